// Stand-in for the anti-malware library's constants: the message keys and resource names DroidXLibraryManager uses.
package net.melvivio.droidx3.common;

public class Constants {

    public static final String DX_ACTION = "dx_action";
    public static final String DX_FILE_PATH = "dx_file_path";
    public static final String DX_NOTIFICATION_PARENT_NAME = "dx_notification_parent_name";
    public static final String DX_NOTIFICATION_CHANNEL_ID = "dx_notification_channel";
    public static final String DX_NOTIFICATION_ICON_RES_ID = "dx_notification_icon";
    public static final String DX_NOTIFICATION_ICON_W_RES_ID = "dx_notification_icon_w";
    public static final String NOTIFICATION_MSG = "dx_notification_msg";
    public static final String NOTIFICATION_TILE = "dx_notification_title";
}
