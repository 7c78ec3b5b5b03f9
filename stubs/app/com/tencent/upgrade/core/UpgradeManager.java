// Stand-in for the Tencent upgrade SDK's UpgradeManager (not served): keeps its configuration and answers
// every check with "no new version".
package com.tencent.upgrade.core;

import android.content.Context;

import com.tencent.upgrade.bean.UpgradeConfig;

import java.util.Map;

public final class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private UpgradeConfig config;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, UpgradeConfig config) {
        this.config = config;
    }

    /** The configuration given to init, or null before it. */
    public UpgradeConfig getConfig() {
        return config;
    }

    public void checkUpgrade(boolean manual, Map<String, String> extras, DefaultUpgradeStrategyRequestCallback callback) {
        // Answers at once on the caller's thread, with none of the real manager's network check.
        callback.onReceivedNoStrategy();
    }
}
