/*
 * Runs one online fetch of ad IDs on a worker thread. It builds a JSON request, encrypts it with
 * DesCipher, posts it through HttpUtils, decrypts the reply and hands the parsed AdId lists to the
 * AdIdManager singleton, one list per slot. If the reply is empty, cannot be decrypted or decrypts
 * to empty text, the task asks its OnlineConfigManager to schedule a retry, reports an event and
 * returns early. Once JSON parsing begins, the task always ends by releasing the manager's
 * handler, whether parsing succeeds, finds a non-200 status or throws, so no later retry can fire.
 */
package androidx.core;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.util.DesCipher;

/**
 * Each instance is one attempt; the manager creates a new task for every fetch and every retry.
 */
class ConfigFetchTask extends Task {

    /**
     * Supplies the application context for the HTTP call and the handler used by scheduleRetry and
     * releaseHandler.
     */
    final OnlineConfigManager manager;

    ConfigFetchTask(OnlineConfigManager onlineConfigManager) {
        manager = onlineConfigManager;
    }

    @Override
    public void execute() {
        Map<String, String> paramsMap = null;
        String parmasStr = JsonEncoder.buildInfoJson(paramsMap).toString();
        String body = parmasStr;
        // If encryption throws, body keeps the plain JSON text and the request is still sent,
        // because the catch only logs.
        try {
            body = DesCipher.encrypt(parmasStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The POST blocks this worker thread; TextUtils.isEmpty below treats both a null and an
        // empty reply as a failed fetch.
        String config = HttpUtils.postRequest(manager.appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), body.getBytes());
        if (TextUtils.isEmpty(config)) {
            // The retry is delayed by the manager's handler rather than looping here, so this
            // thread is freed at once.
            OnlineConfigManager.scheduleRetry(manager);
            EventReporter.sendTaggedPairEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // A decryption error is handled like an empty reply: retry, report, return.
            config = DesCipher.decrypt(config);
        } catch (Exception e) {
            e.printStackTrace();
            OnlineConfigManager.scheduleRetry(manager);
            EventReporter.sendTaggedPairEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A reply can decrypt to an empty string; that case also retries instead of reaching the
        // JSON parser.
        if (TextUtils.isEmpty(config)) {
            OnlineConfigManager.scheduleRetry(manager);
            EventReporter.sendTaggedPairEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            JSONObject json = new JSONObject(config);
            // Only a status of 200 leads to parsing; any other status skips to releaseHandler with
            // no retry and no event.
            if (json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 200) {
                // The payload is a JSON string nested inside the outer object and is parsed a
                // second time; if it is missing, optString gives "" and new JSONObject("") throws
                // JSONException, which lands in the catch below.
                config = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                json = new JSONObject(config);
                // A JSONObject's toString is at least "{}", so the has check is what decides.
                if (!TextUtils.isEmpty(json.toString())
                        && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JSONArray platforms = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An absent or empty array skips the loop, but the success event below still
                    // fires.
                    if (platforms != null && platforms.length() > 0) {
                        for (int i = 0; i < platforms.length(); i++) {
                            JSONObject platformObj = platforms.optJSONObject(i);
                            String platformName = platformObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String platformType = platformObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Map the platform type to a slot index: hash first, then an exact string match
                            int typeIndex;
                            // A type whose hash matches but whose text differs gets -1, the same
                            // as an unknown hash.
                            switch (platformType.hashCode()) {
                                case -1939637577:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                                    break;
                                case -1939597221:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                                    break;
                                case -1731423599:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                                    break;
                                case -1396342996:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                                    break;
                                case -1321546630:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                                    break;
                                case -934326481:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                                    break;
                                case -895866265:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                                    break;
                                case 1728557884:
                                    typeIndex = platformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                                    break;
                                default:
                                    typeIndex = -1;
                                    break;
                            }
                            // Each known index parses this platform's ad units and passes the list
                            // to one AdIdManager setter. If a type appears twice, the later
                            // entry's list is passed last.
                            switch (typeIndex) {
                                case 3: {
                                    // parseAdItems returns a new list, possibly empty but not
                                    // null.
                                    List<AdId> rewardAdIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineRewardId(rewardAdIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    rewardAdIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 0: {
                                    List<AdId> adIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineNativeIds(adIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    adIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 6: {
                                    List<AdId> bannerAdIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineBannerId(bannerAdIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    bannerAdIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 5: {
                                    List<AdId> adIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineInterstitalIds(adIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    adIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 1: {
                                    List<AdId> adIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    // The same list instance goes to both setters, so the two
                                    // slots share one object.
                                    AdIdManager.getInstance().setOnlineNativeTmpIds(adIds);
                                    AdIdManager.getInstance().setOnlineNativeTmpBannerIds(adIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    adIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 2: {
                                    List<AdId> adIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineNativeTmpAlphaBannerIds(adIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    adIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 4: {
                                    List<AdId> adIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineInterstitalVideoIds(adIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    adIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                case 7: {
                                    List<AdId> adIds = OnlineConfigManager.parseAdItems(manager, platformObj);
                                    AdIdManager.getInstance().setOnlineHopSplashId(adIds);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    adIds.size();
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    break;
                                }
                                default:
                                    // Unknown types are skipped; continue and break act alike
                                    // here, since nothing follows the switch inside the loop.
                                    continue;
                            }
                        }
                    }
                }
                // By now json refers to the inner payload, so its text is what the event reports,
                // even when no platform matched.
                EventReporter.sendTaggedPairEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
            }
        } catch (JSONException e) {
            // A JSON error reports an event but does not retry; the handler is released just
            // below.
            e.printStackTrace();
            EventReporter.sendTaggedPairEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Removes any pending retry message and drops the handler, so later scheduleRetry calls do
        // nothing.
        OnlineConfigManager.releaseHandler(manager);
    }
}
