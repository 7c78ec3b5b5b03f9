// Stand-in for Tencent TAI oral evaluation (com.tencent.taisdk, not served; a cloud service plus the device's microphone): records nothing (silence for the time between start and stop, 16 kHz 16-bit mono) and, on stop, reports that audio as one last chunk and a result whose score a test sets with setSuggestedScore (0 unless set); without the microphone permission or a reference text it reports an error. Callbacks come on the main thread.
package com.tencent.taisdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TAIOralEvaluation {
    /** PCM bytes recorded per millisecond: 16 kHz, 16 bit, mono. */
    public static final int BYTES_PER_MS = 32;

    private static volatile double suggestedScore;

    /** The score every following evaluation reports. */
    public static void setSuggestedScore(double score) {
        suggestedScore = score;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TAIOralEvaluationListener listener;
    private long startedAt = -1;

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public void startRecordAndEvaluation(Context context, String refText) {
        final TAIOralEvaluationListener l = listener;
        if (l == null) {
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            handler.post(() -> l.onEvaluationError(new TAIOralEvaluationData(), new TAIError(-1, "no permission to record audio")));
            return;
        }
        if (refText == null || refText.trim().isEmpty()) {
            handler.post(() -> l.onEvaluationError(new TAIOralEvaluationData(), new TAIError(-2, "empty reference text")));
            return;
        }
        startedAt = SystemClock.uptimeMillis();
    }

    public void stopRecordAndEvaluation() {
        final TAIOralEvaluationListener l = listener;
        if (startedAt < 0 || l == null) {
            return;
        }
        final TAIOralEvaluationData data = new TAIOralEvaluationData();
        data.seqId = 1;
        data.bEnd = true;
        data.audio = new byte[(int) (SystemClock.uptimeMillis() - startedAt) * BYTES_PER_MS];
        startedAt = -1;
        final TAIOralEvaluationRet ret = new TAIOralEvaluationRet();
        ret.suggestedScore = suggestedScore;
        handler.post(() -> {
            l.onEvaluationData(data, ret);
            l.onFinalEvaluationData(data, ret);
        });
    }
}
