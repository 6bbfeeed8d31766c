package androidx.core;

/**
 * Hears how a report to the report server went.
 */
public interface oO0o0o0O0ooo00000 {

    // the report failed
    void O0oO000o00o0O0o0();

    // the report was taken
    void OOO0OoOO0oO0OOO0O00();
}
