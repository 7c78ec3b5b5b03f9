// Stand-in for Tencent Cloud TTS synthesis (com.tencent.cloud.libqcloudtts, not served; a cloud service): for each text it hands back 16 kHz 16-bit mono PCM silence whose length follows the text (100 ms a character), on the main thread; an empty text reports an error.
package com.tencent.cloud.libqcloudtts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class TtsController {
    /** Bytes of PCM silence per character: 100 ms at 16 kHz, 16 bit, mono. */
    public static final int BYTES_PER_CHAR = 3200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TtsResultListener listener;
    private final Object token = new Object();

    public TtsController(Context context, TtsResultListener listener) {
        this.listener = listener;
    }

    public void synthesize(String text, String utteranceId) {
        final TtsResultListener l = listener;
        final String sessionId = UUID.randomUUID().toString();
        handler.postAtTime(() -> {
            if (l == null) {
                return;
            }
            if (text == null || text.trim().isEmpty()) {
                l.onError(new TtsError(-1, "empty text"), "-1", "empty text");
                return;
            }
            l.onSynthesizeData(new byte[text.length() * BYTES_PER_CHAR], sessionId, utteranceId, 0);
        }, token, android.os.SystemClock.uptimeMillis());
    }

    /** Drops results not yet handed back. */
    public void cancel() {
        handler.removeCallbacksAndMessages(token);
    }

    public void release() {
        cancel();
        listener = null;
    }
}
