// Stand-in for Tencent Cloud TTS's offline-licence info (com.tencent.cloud.libqcloudtts, not served): the stand-in has no offline engine, so it is never handed out.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public class QCloudOfflineAuthInfo {
}
