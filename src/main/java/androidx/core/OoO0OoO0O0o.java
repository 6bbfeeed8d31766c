package androidx.core;

import java.util.HashMap;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

/**
 * The report poster the throttle uses; {@link oOOOooOoo0} posts one report and tells its listener how it went.
 */
public class OoO0OoO0O0o extends ConfigFetcher2 {

    public static class oOOOooOoo0 implements Runnable {
        private final OoO0OoO0O0o fetcher;
        private final String key;
        private final oO0o0o0O0ooo00000 listener;

        public oOOOooOoo0(OoO0OoO0O0o fetcher, String key, oO0o0o0O0ooo00000 listener) {
            this.fetcher = fetcher;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void run() {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            if (fetcher.post(map)) {
                listener.OOO0OoOO0oO0OOO0O00();
            } else {
                listener.O0oO000o00o0O0o0();
            }
        }
    }
}
