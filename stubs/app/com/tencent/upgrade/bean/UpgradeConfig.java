// Stand-in for the Tencent upgrade SDK's UpgradeConfig (not served): the configuration the app builds.
package com.tencent.upgrade.bean;

public final class UpgradeConfig {
    public final String appId;
    public final String appKey;
    public final String systemVersion;
    public final long cacheExpireTime;

    private UpgradeConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        systemVersion = builder.systemVersion;
        cacheExpireTime = builder.cacheExpireTime;
    }

    public static final class Builder {
        private String appId;
        private String appKey;
        private String systemVersion;
        private long cacheExpireTime;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder systemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
            return this;
        }

        public Builder cacheExpireTime(long cacheExpireTime) {
            this.cacheExpireTime = cacheExpireTime;
            return this;
        }

        public Builder internalInitMMKVForRDelivery(boolean init) {
            return this;
        }

        public UpgradeConfig build() {
            return new UpgradeConfig(this);
        }
    }
}
