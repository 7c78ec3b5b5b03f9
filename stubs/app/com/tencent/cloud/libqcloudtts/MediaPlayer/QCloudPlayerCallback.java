// Stand-in for Tencent Cloud TTS's player callback (com.tencent.cloud.libqcloudtts, not served; the device's speaker).
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public interface QCloudPlayerCallback {
    void onTTSPlayStart();

    void onTTSPlayWait();

    void onTTSPlayResume();

    void onTTSPlayPause();

    void onTTSPlayStop();

    void onTTSPlayNext(String text, String utteranceId);

    void onTTSPlayError(QPlayerError error);

    void onTTSPlayProgress(String currentWord, int progress);
}
