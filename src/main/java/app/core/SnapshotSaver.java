/*
 * Writes a map snapshot to a JPEG at a fixed path and then shares it to up to two targets chosen
 * by posts. posts[0] selects story posting through a session-based helper, and posts[1] selects
 * photo sharing through a second login flow. Both can run in one call, each with its own
 * SocialLoginHelper built on the file's absolute path. Each target posts at once if already signed
 * in, or starts a login otherwise.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.kakao.auth.Session;
import com.kakao.util.KakaoParameterException;
import com.syneno.bdr.comm.network.resources.RankingResponse;
import com.syneno.bdr.comm.ui.ActivityExerciseResult;
import com.syneno.bdr.comm.utils.RecycleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SnapshotSaver implements GoogleMap.SnapshotReadyCallback {

        public final ActivityExerciseResult activity;
        /**
         * Must hold at least two non-null Booleans. A shorter array throws
         * ArrayIndexOutOfBoundsException, and a null element throws NullPointerException on
         * unboxing.
         */
        public final Boolean[] posts;

        public SnapshotSaver(ActivityExerciseResult activity, Boolean[] posts) {
            this.activity = activity;
            this.posts = posts;
        }

        public void onSnapshotReady(Bitmap snapshot) {
            // A null bitmap gets a toast only, with no file written and no sharing.
            if (snapshot == null) {
                Toast.makeText(this.activity.getApplicationContext(), RecycleUtils.xorDecode(""), 0).show();
                return;
            }
            File result = new File(RankingResponse.decodeString(""));
            OutputStream fout = null;
            try {
                result.createNewFile();
                fout = new FileOutputStream(result);
                snapshot.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            } catch (Exception e) {
                // Write failures are only printed. The finally block runs after these and after
                // any other throwable from the try block.
                e.printStackTrace();
            } finally {
                // the snapshot is shared even when writing the file failed
                try {
                    if (fout != null) {
                        fout.close();
                    }
                    Toast.makeText(this.activity.getApplicationContext(), RecycleUtils.xorDecode(""), 0).show();
                    Log.d(RankingResponse.decodeString(""), RecycleUtils.xorDecode("") + result.getAbsolutePath() + RankingResponse.decodeString("") + this.posts);
                    if (this.posts[0].booleanValue()) {
                        SocialLoginHelper socialLoginHelper = new SocialLoginHelper(this.activity, result.getAbsolutePath());
                        // The session callback is registered before the session is checked, so it
                        // is in place whichever branch follows.
                        socialLoginHelper.startSessionCallback();
                        if (Session.getCurrentSession().isOpened()) {
                            socialLoginHelper.postPhotoToStory();
                        } else {
                            socialLoginHelper.login();
                        }
                    }
                    if (this.posts[1].booleanValue()) {
                        SocialLoginHelper snsMgmt = new SocialLoginHelper(this.activity, result.getAbsolutePath());
                        // Same pattern as above: callbacks are set up first, then the photo is
                        // shared if already logged in, or a login asking for read permissions
                        // starts.
                        snsMgmt.initCallbacks();
                        if (snsMgmt.isLoggedIn()) {
                            snsMgmt.shareLocalPhoto();
                        } else {
                            snsMgmt.loginWithReadPermissions();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (KakaoParameterException e) {
                    e.printStackTrace();
                }
            }
        }
}
