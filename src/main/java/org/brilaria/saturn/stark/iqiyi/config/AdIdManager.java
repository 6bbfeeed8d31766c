/*
 * Keeps one shared set of ad placement id lists, one per ad format, and hands the ids out in
 * rotation. Each format has four methods. A setter takes raw id strings and builds disabled AdId
 * entries with zero weight and price. A setOnline variant takes ready AdId objects. A getter
 * returns the live list, and a Round method walks the list with its own counter. All lists and
 * counters live in the single instance from getInstance, so every caller shares the same rotation
 * position, and nothing but getInstance itself is synchronized.
 */
package org.brilaria.saturn.stark.iqiyi.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.util.AllUtils;

public class AdIdManager {
    /**
     * The JVM initialises the nested holder class only when getInstance first reads INSTANCE, so
     * the single manager is built at that moment.
     */
    private static final class InstanceHolder {
        static final AdIdManager INSTANCE = new AdIdManager();
    }

    public static synchronized AdIdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The nine lists are final and are only cleared and refilled, never replaced, so a list
     * obtained from a getter reflects later setter calls.
     */
    private final List<AdId> bannerIds = new ArrayList<>();
    private final List<AdId> rewardIds = new ArrayList<>();
    private final List<AdId> interstitalVideoIds = new ArrayList<>();
    private final List<AdId> interstitalIds = new ArrayList<>();
    private final List<AdId> nativeTmpIds = new ArrayList<>();
    private final List<AdId> nativeTmpBannerIds = new ArrayList<>();
    private final List<AdId> nativeTmpAlphaBannerIds = new ArrayList<>();
    private final List<AdId> nativeIds = new ArrayList<>();
    private final List<AdId> hopSplashIds = new ArrayList<>();

    /**
     * Each counter counts Round calls for its matching list and is never reset, not even when that
     * list is replaced.
     */
    private int banner_num;
    private int reward_num;
    private int native_num;
    private int interstitalVideo_num;
    private int interstital_num;
    private int tmp_num;
    private int tmpb_num;
    private int tmpba_num;
    private int splash_num;


    /**
     * Private, so the holder's instance is the only one.
     */
    private AdIdManager() {
    }

    /**
     * Returns the internal list itself, so a caller that changes it also changes what
     * getBannerIdRound hands out.
     */
    public List<AdId> getBannerId() {
        return bannerIds;
    }

    /**
     * Picks the entry at counter modulo list size, then advances the counter, so three ids give
     * indexes 0, 1, 2, 0 and so on. The empty check returns null and also keeps the modulo away
     * from a zero divisor, which would throw ArithmeticException. If setBannerId swaps in two ids
     * while banner_num stands at 5, the next call returns index 1.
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

    /**
     * Same rotation over the hop splash list, driven by splash_num.
     */
    public AdId getHopSplashIdRound() {
        if (getHopSplashId().isEmpty()) return null;
        int i = splash_num % getHopSplashId().size();
        splash_num++;
        return getHopSplashId().get(i);

    }


    /**
     * Rotates through interstitial ids with interstital_num and returns null when the list is
     * empty.
     */
    public AdId getInterstitalIdRound() {
        if (getInterstitalIds().isEmpty()) return null;
        int i = interstital_num % getInterstitalIds().size();
        interstital_num++;
        return getInterstitalIds().get(i);

    }

    public List<AdId> getInterstitalIds() {
        return interstitalIds;
    }

    /**
     * Rotation over interstitial video ids uses its own counter, so it never shifts the plain
     * interstitial position.
     */
    public AdId getInterstitalVideoIdRound() {
        if (getInterstitalVideoIds().isEmpty()) return null;
        int i = interstitalVideo_num % getInterstitalVideoIds().size();
        interstitalVideo_num++;
        return getInterstitalVideoIds().get(i);

    }

    public List<AdId> getInterstitalVideoIds() {
        return interstitalVideoIds;
    }


    /**
     * Native rotation using native_num.
     */
    public AdId getNativeIdRound() {
        if (getNativeIds().isEmpty()) return null;
        int i = native_num % getNativeIds().size();
        native_num++;
        return getNativeIds().get(i);

    }

    public List<AdId> getNativeIds() {
        return nativeIds;
    }


    /**
     * Alpha banner template rotation using tmpba_num, independent of the tmpb_num and tmp_num
     * rotations.
     */
    public AdId getNativeTmpAlphaBannerIdRound() {
        if (getNativeTmpAlphaBannerIds().isEmpty()) return null;
        int i = tmpba_num % getNativeTmpAlphaBannerIds().size();
        tmpba_num++;
        return getNativeTmpAlphaBannerIds().get(i);

    }

    public List<AdId> getNativeTmpAlphaBannerIds() {
        return nativeTmpAlphaBannerIds;
    }

    public AdId getNativeTmpBannerIdRound() {
        if (getNativeTmpBannerIds().isEmpty()) return null;
        int i = tmpb_num % getNativeTmpBannerIds().size();
        tmpb_num++;
        return getNativeTmpBannerIds().get(i);

    }

    public List<AdId> getNativeTmpBannerIds() {
        return nativeTmpBannerIds;
    }

    public AdId getNativeTmpIdRound() {
        if (getNativeTmpIds().isEmpty()) return null;
        int i = tmp_num % getNativeTmpIds().size();
        tmp_num++;
        return getNativeTmpIds().get(i);

    }

    public List<AdId> getNativeTmpIds() {
        return nativeTmpIds;
    }


    public List<AdId> getRewardId() {
        return rewardIds;
    }

    /**
     * Reward rotation using reward_num.
     */
    public AdId getRewardIdRound() {
        if (getRewardId().isEmpty()) return null;
        int i = reward_num % getRewardId().size();
        reward_num++;
        return getRewardId().get(i);

    }

    /**
     * Replaces the banner list with one AdId per string, each built with weight 0, price 0 and
     * enabled 0, so every entry's flag is false. A null or empty array returns early and leaves
     * the current list in place rather than clearing it. The caller's array is passed to
     * AllUtils.shuffleArray before the loop, so the list order follows whatever order that call
     * leaves in the array. The other string-array setters work the same way on their own lists.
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

    public void setInterstitalVideoIds(String[] interstitalVideoPlacementId) {
        if (interstitalVideoPlacementId == null || interstitalVideoPlacementId.length <= 0) {
            return;
        }
        interstitalVideoIds.clear();
        AllUtils.shuffleArray(interstitalVideoPlacementId);
        for (String pid : interstitalVideoPlacementId) {
            interstitalVideoIds.add(new AdId(pid, 0D, 0, 0D));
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

    public void setNativeTmpAlphaBannerIds(String[] nativeTmpAlphaBannerPlacementId) {
        if (nativeTmpAlphaBannerPlacementId == null || nativeTmpAlphaBannerPlacementId.length <= 0) {
            return;
        }
        nativeTmpAlphaBannerIds.clear();
        AllUtils.shuffleArray(nativeTmpAlphaBannerPlacementId);
        for (String pid : nativeTmpAlphaBannerPlacementId) {
            nativeTmpAlphaBannerIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

    public void setNativeTmpBannerIds(String[] nativeTmpBannerPlacementId) {
        if (nativeTmpBannerPlacementId == null || nativeTmpBannerPlacementId.length <= 0) {
            return;
        }
        nativeTmpBannerIds.clear();
        AllUtils.shuffleArray(nativeTmpBannerPlacementId);
        for (String pid : nativeTmpBannerPlacementId) {
            nativeTmpBannerIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

    public void setNativeTmpIds(String[] nativeTmpPlacementId) {
        if (nativeTmpPlacementId == null || nativeTmpPlacementId.length <= 0) {
            return;
        }
        nativeTmpIds.clear();
        AllUtils.shuffleArray(nativeTmpPlacementId);
        for (String pid : nativeTmpPlacementId) {
            nativeTmpIds.add(new AdId(pid, 0D, 0, 0D));
        }
    }

    /**
     * Takes ready AdId objects that keep their own weight, price and enabled values.
     * Collections.shuffle reorders the caller's list in place before its entries are copied in, so
     * the caller sees its own list permuted too. The internal list holds references to the same
     * AdId objects, not copies. Null or empty input leaves the current list untouched, and the
     * other setOnline methods follow this pattern.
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

    public void setOnlineInterstitalVideoIds(List<AdId> _interstitalVideoIds) {
        if (_interstitalVideoIds == null || _interstitalVideoIds.size() <= 0) {
            return;
        }
        interstitalVideoIds.clear();
        Collections.shuffle(_interstitalVideoIds);
        interstitalVideoIds.addAll(_interstitalVideoIds);
    }

    public void setOnlineNativeIds(List<AdId> _nativeIds) {
        if (_nativeIds == null || _nativeIds.size() <= 0) {
            return;
        }
        nativeIds.clear();
        Collections.shuffle(_nativeIds);
        nativeIds.addAll(_nativeIds);
    }

    public void setOnlineNativeTmpAlphaBannerIds(List<AdId> _nativeTmpAlphaBannerIds) {
        if (_nativeTmpAlphaBannerIds == null || _nativeTmpAlphaBannerIds.size() <= 0) {
            return;
        }
        nativeTmpAlphaBannerIds.clear();
        Collections.shuffle(_nativeTmpAlphaBannerIds);
        nativeTmpAlphaBannerIds.addAll(_nativeTmpAlphaBannerIds);
    }

    public void setOnlineNativeTmpBannerIds(List<AdId> _nativeTmpBannerIds) {
        if (_nativeTmpBannerIds == null || _nativeTmpBannerIds.size() <= 0) {
            return;
        }
        nativeTmpBannerIds.clear();
        Collections.shuffle(_nativeTmpBannerIds);
        nativeTmpBannerIds.addAll(_nativeTmpBannerIds);
    }

    public void setOnlineNativeTmpIds(List<AdId> _nativeTmpIds) {
        if (_nativeTmpIds == null || _nativeTmpIds.size() <= 0) {
            return;
        }
        nativeTmpIds.clear();
        Collections.shuffle(_nativeTmpIds);
        nativeTmpIds.addAll(_nativeTmpIds);
    }

    /**
     * Builds the reward list from prepared AdId objects; Collections.shuffle permutes the caller's
     * list before the copy.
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
     * Builds the reward list from raw strings, with every entry disabled and at zero weight and
     * price; null or empty input keeps the old list.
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
