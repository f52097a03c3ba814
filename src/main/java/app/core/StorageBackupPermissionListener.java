/*
 * Permission callback for a backup screen. When permission is granted, it copies one file from the
 * device data directory to the root of external storage. When permission is denied, it shows the
 * denied permissions and closes the activity.
 */
package app.core;

import android.os.Environment;
import android.support.v7.recyclerview.R;

import com.gun0912.tedpermission.PermissionListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class StorageBackupPermissionListener implements PermissionListener {
    public final BackupActivityHolder owner;

    @Override
    public void onPermissionGranted() {
        DebugLog.showToast(owner.activity, TextScrambler.unscrambleText(""));
        try {
            File externalDir = Environment.getExternalStorageDirectory();
            File dataDir = Environment.getDataDirectory();

            // The copy happens only when external storage is writable and the source file exists.
            // Otherwise nothing is written, and the user sees only the toast shown first.
            if (externalDir.canWrite()) {
                R.g("");
                TextScrambler.unscrambleText("");

                File sourceFile = new File(dataDir, R.g(""));

                File targetFile = new File(externalDir, TextScrambler.unscrambleText(""));

                // 원본 파일을 외부 저장소로 복사
                if (sourceFile.exists()) {
                    // transferFrom copies from position 0 for the full size of the input in one
                    // call. FileOutputStream truncates any existing target file first. An
                    // IOException anywhere in this block is caught below, and no message is shown.
                    FileChannel inputChannel = new FileInputStream(sourceFile).getChannel();
                    FileChannel outputChannel = new FileOutputStream(targetFile).getChannel();
                    outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                    inputChannel.close();
                    outputChannel.close();
                }
                targetFile.exists();
            }
        } catch (IOException exception) {
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // The toast appends the list's toString, which looks like [p1, p2]. The activity then
        // finishes, since no copy can be made without the permission.
        DebugLog.showToast(owner.activity, R.g("") + deniedPermissions.toString());
        owner.activity.finish();
    }

    public StorageBackupPermissionListener(BackupActivityHolder holder) {
        this.owner = holder;
    }
}
