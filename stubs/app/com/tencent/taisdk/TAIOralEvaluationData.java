// Stand-in for Tencent TAI oral evaluation's recorded chunk (com.tencent.taisdk, not served; the microphone): the chunk's audio, its number, and whether it is the last.
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    public int seqId;
    public boolean bEnd;
    public byte[] audio;
}
