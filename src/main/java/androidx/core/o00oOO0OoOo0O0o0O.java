package androidx.core;

/**
 * The app's pool ({@link O0o0o0ooOoO00OOO}) under the name the ad managers use.
 */
public class o00oOO0OoOo0O0o0O extends O0o0o0ooOoO00OOO {
}
