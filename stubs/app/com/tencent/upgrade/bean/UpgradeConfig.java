// Stand-in for the Tencent upgrade SDK's UpgradeConfig (not served): the configuration the app builds.
package com.tencent.upgrade.bean;

public final class UpgradeConfig {
    /**
     * Each setter ignores its value, unlike the real builder; build gives a config holding
     * nothing.
     */
    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder systemVersion(String systemVersion) {
            return this;
        }

        public Builder cacheExpireTime(long cacheExpireTime) {
            return this;
        }

        public Builder internalInitMMKVForRDelivery(boolean init) {
            return this;
        }

        public UpgradeConfig build() {
            return new UpgradeConfig();
        }
    }
}
