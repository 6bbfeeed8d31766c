package androidx.core;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.base.ConfigManager;
import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.config.game.AdSwitchConfig;
import org.brilaria.saturn.stark.iqiyi.config.game.GameConfig;
import org.brilaria.saturn.stark.iqiyi.util.DesCipher;

/**
 * 加载广告配置的任务
 */
class AdConfigFetchTask extends Task {
    final AdConfigLoader loader;
    AdConfigFetchTask(AdConfigLoader loader) {
        this.loader = loader;
    }
    @Override
    public void execute() {
        HashMap<String, Object> map = new HashMap<>();
        if (ConfigManager.getInstance().isSplit()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String originUrl = JsonEncoder.buildInfoJson(map).toString();
        String encryptUrl = originUrl;
        try {
            encryptUrl = DesCipher.encrypt(originUrl);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        String result = HttpUtils.postRequest(loader.appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), encryptUrl.getBytes());

        if(TextUtils.isEmpty(result)){
            AdConfigLoader.scheduleRetry(loader);
            AdConfigLoader.reportStatus(loader, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String decodeResult = result;
        try {
            decodeResult = DesCipher.decrypt(result);
        }catch (Exception ex){
            ex.printStackTrace();
            AdConfigLoader.scheduleRetry(loader);
            AdConfigLoader.reportStatus(loader, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if(TextUtils.isEmpty(decodeResult)) {
            AdConfigLoader.scheduleRetry(loader);
            AdConfigLoader.reportStatus(loader, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            JSONObject reportObj = new JSONObject(decodeResult);
            if(200 == reportObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                JSONObject configObj = new JSONObject(reportObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if(!TextUtils.isEmpty(configObj.toString())) {
                    AdShowConfigManager.getInstance().setAdAllOpen(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setIcoAdOpen(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setIcoAdNum(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setIcoAdRote(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setHomeAdOpen(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setHomeAdType(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setPageSwitchOpen(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setPageSwitchAdType(configObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setStartPageAdType(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setStartPageOpen(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setBackAdOpen(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setBackAdType(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setPt(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setYlhp(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setCsjp(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setOnp(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdShowConfigManager.getInstance().setFs(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdShowConfigManager.getInstance().setFst(configObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    GameConfig.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setTimeout(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setCount(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setPrimaryEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setFetchTimeout(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setValues(configObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setSecondaryEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setRequestTimeout(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    GameConfig.getInstance().setRatio(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdSwitchConfig.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdSwitchConfig.getInstance().setSpare(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdSwitchConfig.getInstance().setReserved(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    ConfigStore.getInstance().setInterval(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ConfigStore.getInstance().setThreshold(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ConfigStore.getInstance().setLimit(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ConfigStore.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    PrivacyToggle.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    PrivacyToggle.getInstance().setRatio(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    PrivacyToggle.getInstance().setMode(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    PrivacyToggle.getInstance().setLevel(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    SwitchSettings.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    SwitchSettings.getInstance().setRate(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    SwitchSettings.getInstance().setCount(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    SwitchSettings.getInstance().setLimit(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    FlagConfig.getInstance().setDelay(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FlagConfig.getInstance().setThreshold(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FlagConfig.getInstance().setLimit(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FlagConfig.getInstance().setRatio(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FlagConfig.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FlagConfig.getInstance().setVisible(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FlagConfig.getInstance().setLevel(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    FeatureSwitches.getInstance().setLevel(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FeatureSwitches.getInstance().setScale(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FeatureSwitches.getInstance().setCount(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FeatureSwitches.getInstance().setRate(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FeatureSwitches.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FeatureSwitches.getInstance().setMode(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    FeatureSwitches.getInstance().setLimit(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    ConsentToggle.getInstance().setMode(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ConsentToggle.getInstance().setRatio(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ConsentToggle.getInstance().setEnabled(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ConsentToggle.getInstance().setLevel(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdConfig.getInstance().setLimit(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdConfig.getInstance().setLevel(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdConfig.getInstance().setMode(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdConfig.getInstance().setCount(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdConfig.getInstance().setTimeout(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdConfig.getInstance().setValue(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    AdSettings.getInstance().setCount(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdSettings.getInstance().setRatio(configObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdSettings.getInstance().setLimit(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdSettings.getInstance().setDelay(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdSettings.getInstance().setLevel(configObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    if(configObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        JSONArray array = configObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(null != array && array.length() > 0) {
                            JSONObject value = array.optJSONObject(0);
                            int defaultStep = value.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int reportCount = value.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ThrottleManager.getInstance().setStoredStep(defaultStep);
                            ThrottleManager.getInstance().setStoredCount(reportCount);
                        }
                    }

                    OnlineConfigManager.getInstance(loader.appContext).fetchConfig();

                }
                AdConfigLoader.reportStatus(loader, StringDecoder.decode(new byte[]{}, new byte[]{}),configObj.toString());
            }
        }catch (JSONException ex){
            ex.printStackTrace();
            AdConfigLoader.reportStatus(loader, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdConfigLoader.releaseHandler(loader);
    }

}
