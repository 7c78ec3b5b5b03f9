// Stand-in for Tencent Cloud TTS's player (com.tencent.cloud.libqcloudtts, not served; the device's speaker): plays nothing aloud, but queues what it is given as 16 kHz 16-bit mono PCM and reports, on the main thread, the start of the queue, each item, and the wait once the queue has run out after the items' play time; empty audio is refused with an error.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;

public class QCloudMediaPlayer {
    /** PCM bytes played per millisecond: 16 kHz, 16 bit, mono. */
    public static final int BYTES_PER_MS = 32;

    private final QCloudPlayerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();
    private final Object token = new Object();
    private boolean playing;

    public QCloudMediaPlayer(QCloudPlayerCallback callback) {
        this.callback = callback;
    }

    public QPlayerError enqueue(byte[] data, String text, String utteranceId) {
        if (data == null || data.length == 0) {
            return new QPlayerError(-1, "no audio data");
        }
        queue.add(new Object[]{data, text, utteranceId});
        if (!playing) {
            playing = true;
            handler.postAtTime(() -> {
                callback.onTTSPlayStart();
                playNext();
            }, token, SystemClock.uptimeMillis());
        }
        return null;
    }

    private void playNext() {
        Object[] item = queue.poll();
        if (item == null) {
            playing = false;
            callback.onTTSPlayWait();
            return;
        }
        callback.onTTSPlayNext((String) item[1], (String) item[2]);
        long ms = Math.max(1, ((byte[]) item[0]).length / BYTES_PER_MS);
        handler.postAtTime(this::playNext, token, SystemClock.uptimeMillis() + ms);
    }

    public void StopPlay() {
        handler.removeCallbacksAndMessages(token);
        queue.clear();
        if (playing) {
            playing = false;
            callback.onTTSPlayStop();
        }
    }
}
