package androidx.core;

public class SplashReporter {

    // splash requested
    public static void reportRequest(String unitId, String type) {
        EventReporter.sendStartEvent(unitId, type);
    }

    // splash loaded
    public static void reportLoaded(String unitId, String type) {
        EventReporter.sendRecordEvent(unitId, type);
    }

    // splash shown
    public static void reportShown(String unitId, String type) {
        EventReporter.sendViewEvent(unitId, type);
    }

    // splash clicked
    public static void reportClicked(String unitId, String type) {
        EventReporter.sendClickEvent(unitId, type);
    }

    // splash failed
    public static void reportFailed(String unitId, String type, String message) {
        EventReporter.sendTaggedEvent(unitId, type, message);
    }
}
