// Stand-in for the first ad network's SDK entry (QySdk): init succeeds on the main looper and the ad
// client hands out IQYNative loaders. failLoads is a switch for tests: when set, every ad load fails;
// answerDelayMs makes every ad load answer that much later, as a slow network does.
package com.mcto.sspsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QySdk {
    public static volatile boolean failLoads;
    public static volatile long answerDelayMs;

    public interface InitCallBack {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, QySdkConfig config, InitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(callBack::success);
    }

    public static AdClient getAdClient() {
        return new AdClient();
    }

    public static class AdClient {
        public IQYNative createAdNative(Activity activity) {
            return new IQYNative(activity);
        }
    }
}
