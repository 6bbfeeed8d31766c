package androidx.core;

import java.util.Date;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.mmkv.MmStorageUtils;

public class ThrottleManager {

    private final String reportedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean reporting = false;

    private ThrottleManager() {}

    public static synchronized ThrottleManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private int getStoredCount() {
        int i = MmStorageUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return i;
    }

    private int getStoredStep() {
        int i = MmStorageUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return i;
    }

    private void countAndReport() {
        if (MmStorageUtils.getBoolean(reportedKey, false)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        long timestamp = Long.parseLong(DeviceInfoManager.getInstance().getDeviceInfo().getFirstRunTime());
        // stop once more than a day has passed since the stored time
        if (new Date(System.currentTimeMillis()).getTime() - timestamp > 86400000L) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (reporting) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        int limit = getStoredCount();
        if (limit <= 0) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // count calls until the stored limit is reached
        int count = MmStorageUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
        if (count < limit) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            return;
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        reporting = true;
        ReportPoster fetcher = new ReportPoster();
        ReportListener listener = new ReportListener() {
            @Override
            public void onFailed() {
                ThrottleManager.this.reporting = false;
            }

            @Override
            public void onReported() {
                ThrottleManager.this.reporting = false;
                MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        };
        String taskKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        ThreadPoolManager.getInstance().executeDelayed(new ReportPoster.PostTask(fetcher, taskKey, listener), 2000L);
    }

    public void onEvent(String eventName) {
        if (getStoredCount() > 0 && getStoredStep() > 0) {
            int step = getStoredStep();
            if (step == 2 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                countAndReport();
                return;
            }
            if (step == 3 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                countAndReport();
                return;
            }
            if (step == 4 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                countAndReport();
                return;
            }
            if (step == 5 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                countAndReport();
            }
            return;
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setStoredStep(int step) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), step);
    }

    public void setStoredCount(int count) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    private static final class SingletonHolder {
        static final ThrottleManager INSTANCE = new ThrottleManager();
    }
}
