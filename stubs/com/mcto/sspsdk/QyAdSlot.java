// Stand-in for the first ad network's SDK ad request (QyAdSlot and its builders).
package com.mcto.sspsdk;

public class QyAdSlot {
    String codeId;

    public static Builder newQySplashAdSlot() {
        return new Builder();
    }

    public static Builder newQyRewardVideoAdSlot() {
        return new Builder();
    }

    public static Builder newQyInterstitialAdSlot() {
        return new Builder();
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    public static Builder newQyNativeAdSlot() {
        return new Builder();
    }

    public static class Builder {
        private final QyAdSlot slot = new QyAdSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder supportPreRequest(boolean support) {
            return this;
        }

        public Builder splashLogo(int logoRes) {
            return this;
        }

        /**
         * This stub ignores the timeout and every other option except codeId; only codeId reaches
         * IQYNative's load check.
         */
        public Builder timeout(int millis) {
            return this;
        }

        public Builder adType(int adType) {
            return this;
        }

        public Builder adCount(int adCount) {
            return this;
        }

        public Builder volumeType(int volumeType) {
            return this;
        }

        public Builder videoPlayOption(QyVideoPlayOption option) {
            return this;
        }

        public Builder autoDownloadInLandingPage(boolean autoDownload) {
            return this;
        }

        public Builder videoAdOrientation(int orientation) {
            return this;
        }

        public QyAdSlot build() {
            return slot;
        }
    }
}
