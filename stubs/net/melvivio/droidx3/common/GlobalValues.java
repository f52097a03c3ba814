// Stand-in for the anti-malware library's settings. They steer the native engine, which is absent here: the
// settings are not kept, and there is no pattern or engine version (null).
package net.melvivio.droidx3.common;

public class GlobalValues {

    public static String getInstalledPatternVersion() {
        return null;
    }

    public static String getEmbeddedPatternVersion() {
        return null;
    }

    public static String getEngineVersion() {
        return null;
    }

    public static void setFastscanMode(int mode) {
    }

    public static void setDXLogView(boolean state) {
    }

    public static void setPackageInstallReceiverOption(boolean state) {
    }

    public static void setSDCardMountReceiverOption(boolean state) {
    }

    public static void setbDefaultRemoveDialogMode(boolean state) {
    }

    public static void setUseStorage(boolean state) {
    }

    public static void setUpdateMaxTime(int msec) {
    }

    public static void setIntroView(boolean state) {
    }
}
