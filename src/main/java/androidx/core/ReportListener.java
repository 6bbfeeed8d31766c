package androidx.core;

/**
 * Hears how a report to the report server went.
 */
public interface ReportListener {

    // the report failed
    void onFailed();

    // the report was taken
    void onReported();
}
