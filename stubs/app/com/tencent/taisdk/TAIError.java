// Stand-in for Tencent TAI oral evaluation's error (com.tencent.taisdk, not served; a cloud service plus the microphone): a code and a description.
package com.tencent.taisdk;

public class TAIError {
    public int code;
    public String desc;

    public TAIError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
