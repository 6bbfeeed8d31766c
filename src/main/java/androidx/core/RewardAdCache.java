package androidx.core;

public class RewardAdCache extends PriceQueue<IqiyiRewardAdManager> {
    private static final RewardAdCache INSTANCE = new RewardAdCache();

    private RewardAdCache() {}

    public static RewardAdCache getInstance() {
        return INSTANCE;
    }
}
