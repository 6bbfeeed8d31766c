package androidx.core;

/**
 * What O0Ooo0O0000OoOO queues: an ad unit with its price.
 */
public interface Oo00O0ooOOO0 {
    double getRatio();

    default double o0O00o0OoOoo() {
        return getRatio();
    }
}
