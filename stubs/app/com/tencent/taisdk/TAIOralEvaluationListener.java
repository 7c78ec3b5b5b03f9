// Stand-in for Tencent TAI oral evaluation's listener (com.tencent.taisdk, not served; a cloud service plus the microphone).
package com.tencent.taisdk;

public interface TAIOralEvaluationListener {
    void onEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet result);

    void onEvaluationError(TAIOralEvaluationData data, TAIError error);

    void onFinalEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet result);

    void onEndOfSpeech(boolean isSpeak);

    void onVolumeChanged(int volume);
}
