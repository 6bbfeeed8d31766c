package androidx.core;

import java.util.HashMap;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

/**
 * The report poster the throttle uses; {@link PostTask} posts one report and tells its listener how it went.
 */
public class ReportPoster extends ConfigFetcher2 {

    public static class PostTask implements Runnable {
        private final ReportPoster fetcher;
        private final String key;
        private final ReportListener listener;

        public PostTask(ReportPoster fetcher, String key, ReportListener listener) {
            this.fetcher = fetcher;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void run() {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            if (fetcher.post(map)) {
                listener.onReported();
            } else {
                listener.onFailed();
            }
        }
    }
}
