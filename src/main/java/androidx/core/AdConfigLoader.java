package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

/**
 * 加载广告配置
 */
public class AdConfigLoader {
    //重试次数
    private int retryCount = 0;
    private volatile static AdConfigLoader instance;
    final Context appContext;
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (257 == msg.what) {
                //超过重试次数，不再重试了
                if(retryCount > 3) {
                    return;
                }
                ThreadPoolManager.getInstance().execute(new AdConfigFetchTask(AdConfigLoader.this));
                retryCount++;
            }
        }
    };

    private AdConfigLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static AdConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (StringDecoder.decode(new byte[]{}, new byte[]{})) {
                if (instance == null) {
                    instance = new AdConfigLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取服务器上的广告配置
     */
    public void fetchConfig() {
        ThreadPoolManager.getInstance().execute(new AdConfigFetchTask(this));
    }

    /**
     * 释放Handler
     */
    static void releaseHandler(AdConfigLoader loader){
        if(null != loader.handler) {
            loader.handler.removeCallbacksAndMessages(null);
            loader.handler = null;
        }
    }

    static void scheduleRetry(AdConfigLoader loader) {
        if(null != loader.handler) {
            loader.handler.sendEmptyMessageDelayed(257, 5 * 1000L);
        }
    }

    /**
     * 上报结果事件
     */
    static void reportStatus(AdConfigLoader loader, String status, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),content);
        EventReporter.sendEventParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

}
