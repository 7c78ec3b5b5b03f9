// Stand-in for Tencent Cloud TTS's result listener (com.tencent.cloud.libqcloudtts, not served; a cloud service): synthesised audio and errors.
package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

public interface TtsResultListener {
    void onSynthesizeData(byte[] audio, String sessionId, String utteranceId, int msCurrentSentenceId);

    default void onSynthesizeData(byte[] audio, String sessionId, String utteranceId, int msCurrentSentenceId, String extra) {
        onSynthesizeData(audio, sessionId, utteranceId, msCurrentSentenceId);
    }

    default void onSynthesizeData(byte[] audio, String sessionId, String utteranceId, int msCurrentSentenceId, String extra, String extraData) {
        onSynthesizeData(audio, sessionId, utteranceId, msCurrentSentenceId, extra);
    }

    void onError(TtsError error, String errorCode, String errorInfo);

    void onOfflineAuthInfo(QCloudOfflineAuthInfo offlineAuthInfo);
}
