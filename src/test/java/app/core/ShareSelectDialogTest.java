package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.kakao.auth.Session;
import com.syneno.bdr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Sharing a ride photo: Kakao story post after sign-in, and Facebook's share call. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ShareSelectDialogTest {
    private Activity activity;
    private String photoPath;

    @Before
    public void setUp() throws Exception {
        // what the device does at start: the SDK's init provider from the manifest
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.syneno.bdr.FacebookInitProvider");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photoPath = photo.getAbsolutePath();
    }

    @Test
    public void kakaoStorySignsInThenPostsThePhotoAndCloses() {
        ShareSelectDialog dialog = new ShareSelectDialog(activity, photoPath);
        dialog.show();
        ShadowToast.reset();

        dialog.findViewById(R.id.btn_kakaostory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Session.getCurrentSession().isOpened());
        assertTrue(dialog.isShowing());

        // a second click within 3 s only clears the busy flag
        dialog.findViewById(R.id.btn_kakaostory).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        dialog.findViewById(R.id.btn_kakaostory).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signInThroughTheSessionCallbackAsksForTheProfileThenPosts() {
        // what the ride result's snapshot does for a Kakao story post
        SocialLoginHelper helper = new SocialLoginHelper(activity, photoPath);
        helper.startSessionCallback();
        ShadowToast.reset();

        helper.login();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void facebookButtonHandsThePhotoToFacebooksShareDialog() {
        ShareSelectDialog dialog = new ShareSelectDialog(activity, photoPath);
        dialog.show();

        dialog.findViewById(R.id.btn_facebook).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
    }
}
