package app.core;

import android.app.Activity;

// The screen whose database StorageBackupPermissionListener backs up.
public class BackupActivityHolder {

    public Activity activity;
}
