// Stand-in for Tencent Cloud TTS's error (com.tencent.cloud.libqcloudtts, not served; a cloud service): a code and a message.
package com.tencent.cloud.libqcloudtts;

public class TtsError {
    private final int code;
    private final String message;

    public TtsError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
