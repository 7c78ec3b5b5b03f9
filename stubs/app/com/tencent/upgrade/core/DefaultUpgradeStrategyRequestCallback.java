// Stand-in for the Tencent upgrade SDK's default check callback (not served): no new version, nothing to show.
package com.tencent.upgrade.core;

public class DefaultUpgradeStrategyRequestCallback {
    public void onReceivedNoStrategy() {
    }
}
