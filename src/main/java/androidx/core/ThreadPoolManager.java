package androidx.core;

/**
 * The app's pool ({@link O0o0o0ooOoO00OOO}) under the name the config loaders use.
 */
public class ThreadPoolManager extends O0o0o0ooOoO00OOO {

    public static O0o0o0ooOoO00OOO getInstance() {
        return O0oO000o00o0O0o0();
    }
}
