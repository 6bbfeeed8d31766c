/*
 * Initializes QySdk once per process. init builds a config from the given app id, the
 * application's label and an OAID supplier, then passes it to QySdk.init. The SDK's callbacks
 * forward to the caller's SdkCallback. The initialized flag is set only on the success path, after
 * onSuccess runs, so a call made before success is reported, or after a failure, starts a fresh
 * initialization.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk;

import android.content.Context;

import androidx.core.DeviceInfo;
import androidx.core.DeviceInfoManager;

import com.mcto.sspsdk.QyCustomMade;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QySdkConfig;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;

public class SdkInitializer {
    private boolean initialized = false;
    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static SdkInitializer instance = new SdkInitializer();
    }

    private static final String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void init(String appId, SdkCallback callback) {
        if (initialized) {
            return;
        }
        DeviceInfoManager deviceIdManager = DeviceInfoManager.getInstance();

        final DeviceInfo deviceInfo = deviceIdManager.getDeviceInfo();
        final Context context = ApplicationUtils.getInstance().getContext();

        QySdkConfig.Builder configBuilder = QySdkConfig.newAdConfig()
                .appId(appId);
        // The SDK receives the application's label as its app name
        Context appContext = ApplicationUtils.getInstance().getContext();
        // Falls back to an empty app name if the label lookup throws.
        String appName = "";
        try {
            appName = String.valueOf(appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()));
        } catch (Exception e) {
        }
        QySdkConfig qySdkConfig = configBuilder
                .appName(appName)
                .debug(false)
                .qyCustomMade(new QyCustomMade() {

                    @Override
                    public String getOaid() {
                        // The OAID comes from the DeviceInfo captured when init ran and is read
                        // each time the SDK asks.
                        return deviceInfo.getOaid();
                    }
                }).build();


        QySdk.init(context, qySdkConfig, new QySdk.InitCallBack() {
            @Override
            public void fail(int i, String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Failure passes only the SDK's message to the caller and drops the int code.
                // initialized stays false, so a later init tries again.
                SdkCallback failCallback = callback;
                if (failCallback != null) {
                    failCallback.onFail(s);
                }
            }

            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markInitialized(SdkInitializer.this, callback);
            }
        });
    }

    /**
     * Runs the success callback before setting the flag, so code inside onSuccess still sees
     * initialized as false. A null callback just sets the flag.
     */
    static void markInitialized(SdkInitializer initializer, SdkCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (callback != null) {
            callback.onSuccess();
        }
        initializer.initialized = true;
    }
}
