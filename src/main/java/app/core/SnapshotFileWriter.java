/*
 * Saves a map snapshot as a JPEG at a fixed path and then notifies the exercise result activity
 * through onImageSaved. A null snapshot only shows a message. The normal path, the Exception path
 * and the Throwable path each close the stream if it was opened, show a toast and call
 * onImageSaved. The Throwable path then rethrows.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.kakao.friends.R;
import com.syneno.bdr.comm.ui.ActivityExerciseResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SnapshotFileWriter implements GoogleMap.SnapshotReadyCallback {

        public final ActivityExerciseResult activity;

        public SnapshotFileWriter(ActivityExerciseResult activity) {
            this.activity = activity;
        }

        public void onSnapshotReady(Bitmap snapshot) {
            if (snapshot == null) {
                Toast.makeText(this.activity.getApplicationContext(), SocialLoginHelper.decodeString(""), 0).show();
                return;
            }
            // The return value of createNewFile is ignored. If a file already exists at the path,
            // FileOutputStream truncates it.
            File result = new File(R.g(""));
            OutputStream fout = null;
            try {
                result.createNewFile();
                fout = new FileOutputStream(result);
                // Quality 100 is the highest JPEG quality setting.
                snapshot.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (fout != null) {
                        fout.close();
                    }
                    Toast.makeText(this.activity.getApplicationContext(), R.g(""), 0).show();
                    ActivityExerciseResult.onImageSaved(this.activity);
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                return;
            } catch (Throwable th) {
                try {
                    if (fout != null) {
                        fout.close();
                    }
                    Toast.makeText(this.activity.getApplicationContext(), SocialLoginHelper.decodeString(""), 0).show();
                    ActivityExerciseResult.onImageSaved(this.activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                throw th;
            }
            // fout is non-null here, because reaching this point means the try block assigned it.
            try {
                fout.close();
                Toast.makeText(this.activity.getApplicationContext(), SocialLoginHelper.decodeString(""), 0).show();
                ActivityExerciseResult.onImageSaved(this.activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
}
