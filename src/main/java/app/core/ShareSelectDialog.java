package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.syneno.bdr.R;

/**
 * Dialog that offers several share targets for one image. The constructor sets the layout, stores
 * the path and activity, prepares a SocialLoginHelper and binds click listeners to four buttons.
 * shareImage decodes the file into a bitmap and opens a photo share dialog. shareLink sends the
 * path as a parsed Uri in an Intent limited to one package. Other classes reach the private
 * methods and the shared flag through the static invoke, get and set methods.
 */
public class ShareSelectDialog extends Dialog {
    private String imagePath;
    private Activity activity;
    private SocialLoginHelper helper;
    /**
     * Starts false and, being private, is changed only through setShared.
     */
    private boolean shared = false;

    /**
     * Creates the helper only on the first call, but gives it a new DismissListener on every call.
     */
    private void initHelper() {
        if (null == helper) {
            helper = new SocialLoginHelper(activity, imagePath);
        }
        helper.setLoginListener(new DismissListener(this));
    }

    private void shareImage() {
        // A null path shows a long toast and returns before BitmapFactory.decodeFile is called.
        if (null == imagePath) {
            Toast.makeText(getContext(), ConfigLoader.decodeString(""), Toast.LENGTH_LONG).show();
            return;
        }
        // The whole file is decoded into memory at full size before it is handed to the share
        // builder.
        Bitmap image = BitmapFactory.decodeFile(imagePath);
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(image)
                .setCaption(GoalResultParser.decodeText(""))
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        // The share dialog is shown on the host activity, not on this dialog's context.
        ShareDialog.show(activity, content);
    }

    public static void invokeShareImage(ShareSelectDialog dialog) {
        dialog.shareImage();
    }

    public static SocialLoginHelper getHelper(ShareSelectDialog dialog) {
        return dialog.helper;
    }

    public static void invokeShareLink(ShareSelectDialog dialog) {
        dialog.shareLink();
    }

    public static boolean isShared(ShareSelectDialog dialog) {
        return dialog.shared;
    }

    /**
     * Returns the value just written, so a caller can assign and test it in one expression.
     */
    public static boolean setShared(ShareSelectDialog dialog, boolean shared) {
        dialog.shared = shared;
        return shared;
    }

    public ShareSelectDialog(Activity activity, String imagePath) {
        // setContentView must run before bindButtons, because findViewById searches this layout.
        super(activity, R.style.CommonDialog);
        setContentView(R.layout.dialog_app_shared);
        this.imagePath = imagePath;
        this.activity = activity;
        // initHelper runs after both fields are set, because SocialLoginHelper is built from
        // activity and imagePath.
        initHelper();
        bindButtons();
    }

    private void shareLink() {
        try {
            // The stored path is parsed directly as a Uri and attached to the intent as an extra.
            Uri bmpUri = Uri.parse(imagePath);
            Intent shareIntent = new Intent(ConfigLoader.decodeString(""));
            shareIntent.setType(GoalResultParser.decodeText(""));
            shareIntent.putExtra(ConfigLoader.decodeString(""), bmpUri);
            shareIntent.setPackage(GoalResultParser.decodeText(""));
            // setPackage limits the intent to one app. If no activity can handle it, startActivity
            // throws ActivityNotFoundException and a long toast is shown instead.
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, ConfigLoader.decodeString(""), Toast.LENGTH_LONG).show();
        }
    }

    private void bindButtons() {
        findViewById(R.id.btn_kakaotalk).setOnClickListener(new KakaoTalkShareClickListener(this));
        findViewById(R.id.btn_kakaostory).setOnClickListener(new KakaoLoginClickListener(this));
        findViewById(R.id.btn_facebook).setOnClickListener(new FacebookShareClickListener(this));
        findViewById(R.id.ibtnClose).setOnClickListener(new ShareCloseClickListener(this));
    }

}
