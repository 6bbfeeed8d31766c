/*
 * Keeps a second, separate shared set of placement id lists for five ad formats: banner, reward,
 * interstitial, native and hop splash. It works like AdIdManager but has its own lists and
 * counters, so rotating here never moves AdIdManager's position, and the reverse also holds.
 * String setters build disabled AdId entries with zero weight and price, while setOnline variants
 * copy in prepared AdId objects after shuffling the caller's list. Getters hand out the live
 * lists, and Round methods cycle through them with one counter per list.
 */
package org.brilaria.saturn.stark.iqiyi.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.util.AllUtils;

public class AdIdTManager {
    /**
     * The JVM builds this on the first access through getInstance, giving one instance for the
     * process.
     */
    private static final class InstanceHolder {
        static final AdIdTManager INSTANCE = new AdIdTManager();
    }

    public static synchronized AdIdTManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Final lists that the setters clear and refill, so references taken from the getters stay
     * current.
     */
    private final List<AdId> bannerIds = new ArrayList<>();
    private final List<AdId> rewardIds = new ArrayList<>();
    private final List<AdId> interstitalIds = new ArrayList<>();
    private final List<AdId> nativeIds = new ArrayList<>();
    private final List<AdId> hopSplashIds = new ArrayList<>();

    /**
     * One rotation counter per list, never reset when a list is replaced; with four ids and
     * banner_num at 6, the next banner pick is index 2.
     */
    private int banner_num;
    private int reward_num;
    private int native_num;
    private int interstital_num;
    private int splash_num;

    private AdIdTManager() {
    }

    public List<AdId> getBannerId() {
        return bannerIds;
    }

    /**
     * Returns null for an empty list, which also avoids a modulo by zero; otherwise it returns the
     * entry at counter modulo size, then increments the counter.
     */
    public AdId getBannerIdRound() {
        if (getBannerId().isEmpty()) return null;
        int i = banner_num % getBannerId().size();
        banner_num++;
        return getBannerId().get(i);

    }

    public List<AdId> getHopSplashId() {
        return hopSplashIds;
    }

    public AdId getHopSplashIdRound() {
        if (getHopSplashId().isEmpty()) return null;
        int i = splash_num % getHopSplashId().size();
        splash_num++;
        return getHopSplashId().get(i);

    }


    public AdId getInterstitalIdRound() {
        if (getInterstitalIds().isEmpty()) return null;
        int i = interstital_num % getInterstitalIds().size();
        interstital_num++;
        return getInterstitalIds().get(i);

    }

    public List<AdId> getInterstitalIds() {
        return interstitalIds;
    }

    public AdId getNativeIdRound() {
        if (getNativeIds().isEmpty()) return null;
        int i = native_num % getNativeIds().size();
        native_num++;
        return getNativeIds().get(i);

    }

    public List<AdId> getNativeIds() {
        return nativeIds;
    }


    public List<AdId> getRewardId() {
        return rewardIds;
    }

    public AdId getRewardIdRound() {
        if (getRewardId().isEmpty()) return null;
        int i = reward_num % getRewardId().size();
        reward_num++;
        return getRewardId().get(i);

    }

    /**
     * Null or empty input returns before the clear and keeps the old banner ids; otherwise the
     * array passes through AllUtils.shuffleArray and each string becomes a disabled AdId.
     */
    public void setBannerId(String[] bannerPlacementId) {
        if (bannerPlacementId == null || bannerPlacementId.length <= 0) {
            return;
        }
        bannerIds.clear();
        AllUtils.shuffleArray(bannerPlacementId);
        for (String pid : bannerPlacementId) {
            bannerIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

    public void setHopSplashId(String[] hopSplashPlacementId) {
        if (hopSplashPlacementId == null || hopSplashPlacementId.length <= 0) {
            return;
        }
        hopSplashIds.clear();
        AllUtils.shuffleArray(hopSplashPlacementId);
        for (String poid : hopSplashPlacementId) {
            hopSplashIds.add(new AdId(poid, 0D, 0, 0D));
        }
    }

    public void setInterstitalIds(String[] interstitalPlacementId) {
        if (interstitalPlacementId == null || interstitalPlacementId.length <= 0) {
            return;
        }
        interstitalIds.clear();
        AllUtils.shuffleArray(interstitalPlacementId);
        for (String pid : interstitalPlacementId) {
            interstitalIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

    public void setNativeIds(String[] nativePlacementId) {
        if (nativePlacementId == null || nativePlacementId.length <= 0) {
            return;
        }
        nativeIds.clear();
        AllUtils.shuffleArray(nativePlacementId);
        for (String pid : nativePlacementId) {
            nativeIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

    /**
     * Collections.shuffle permutes the caller's list in place, then its AdId references are copied
     * in unchanged.
     */
    public void setOnlineBannerId(List<AdId> _bannerIds) {
        if (_bannerIds == null || _bannerIds.size() <= 0) {
            return;
        }
        bannerIds.clear();
        Collections.shuffle(_bannerIds);
        bannerIds.addAll(_bannerIds);
    }

    public void setOnlineHopSplashId(List<AdId> _hopSplashIds) {
        if (_hopSplashIds == null || _hopSplashIds.size() <= 0) {
            return;
        }
        hopSplashIds.clear();
        Collections.shuffle(_hopSplashIds);
        hopSplashIds.addAll(_hopSplashIds);
    }

    public void setOnlineInterstitalIds(List<AdId> _interstitalIds) {
        if (_interstitalIds == null || _interstitalIds.size() <= 0) {
            return;
        }
        interstitalIds.clear();
        Collections.shuffle(_interstitalIds);
        interstitalIds.addAll(_interstitalIds);
    }

    public void setOnlineNativeIds(List<AdId> _nativeIds) {
        if (_nativeIds == null || _nativeIds.size() <= 0) {
            return;
        }
        nativeIds.clear();
        Collections.shuffle(_nativeIds);
        nativeIds.addAll(_nativeIds);
    }


    /**
     * Sets the reward ids from prepared objects, which keep their own enabled, weight and price
     * values.
     */
    public void setOnlineRewardId(List<AdId> _rewardIds) {
        if (_rewardIds == null || _rewardIds.size() <= 0) {
            return;
        }
        rewardIds.clear();
        Collections.shuffle(_rewardIds);
        rewardIds.addAll(_rewardIds);
    }

    /**
     * Sets the reward ids from strings, each entry disabled with zero weight and price.
     */
    public void setRewardId(String[] rewardPlacementId) {
        if (rewardPlacementId == null || rewardPlacementId.length <= 0) {
            return;
        }
        rewardIds.clear();
        AllUtils.shuffleArray(rewardPlacementId);
        for (String pid : rewardPlacementId) {
            rewardIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

}
