package androidx.core;

public class O0oOOOO0oO {

    // splash requested
    public static void O0OOOOOo000O0OoO0(String unitId, String type) {
        EventReporter.sendStartEvent(unitId, type);
    }

    // splash loaded
    public static void oOOo00OOOO0O(String unitId, String type) {
        EventReporter.sendRecordEvent(unitId, type);
    }

    // splash shown
    public static void oO0OoO0o0oO0oo00(String unitId, String type) {
        EventReporter.sendViewEvent(unitId, type);
    }

    // splash clicked
    public static void oOooo0o0000oO(String unitId, String type) {
        EventReporter.sendClickEvent(unitId, type);
    }

    // splash failed
    public static void oooOOO00o0O0o00(String unitId, String type, String message) {
        EventReporter.sendTaggedEvent(unitId, type, message);
    }
}
