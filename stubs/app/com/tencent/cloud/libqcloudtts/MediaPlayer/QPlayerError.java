// Stand-in for Tencent Cloud TTS's player error (com.tencent.cloud.libqcloudtts, not served; the device's speaker): a code and a message.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public class QPlayerError {
    private final int mCode;
    private final String mMessage;

    public QPlayerError(int code, String message) {
        this.mCode = code;
        this.mMessage = message;
    }

    public int getmCode() {
        return mCode;
    }

    public String getmMessage() {
        return mMessage;
    }
}
