/*
 * Dialog for choosing where to share an upload. The Kakao Story and Facebook rows appear only when
 * their preference flags are set, and clicking a row flips its icon through a toggle listener. The
 * confirm button hands the result to the callback. The listeners reach the callback and the
 * two-element Boolean array through the static getters.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.syneno.bdr.R;

public class SnsUploadConfirmDialog extends Dialog {

    private BooleanArrayCallback listener;
    private Activity activity;
    /**
     * Boxed Booleans start out as null; initToggles sets both to false, so unboxing them later
     * cannot fail.
     */
    private Boolean[] toggles = new Boolean[2];

    private void initToggles() {
        toggles[0] = false;
        toggles[1] = false;
    }


    public SnsUploadConfirmDialog(Activity context, BooleanArrayCallback listener) {
        super(context, R.style.CommonDialog);
        activity = context;

        // The layout must be set before bindButtons, because findViewById returns null until then.
        setContentView(R.layout.dialog_sns_upload_confirm);

        this.listener = listener;

        initToggles();

        bindButtons();
    }

    private void bindButtons() {
        // Only visibility depends on these flags; click listeners are attached to both rows either
        // way.
        if (PrefStore.isLocked()) {
            findViewById(R.id.layout_kakao_story).setVisibility(View.VISIBLE);
        }
        if (PrefStore.isRememberMe()) {
            findViewById(R.id.layout_facebook).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.ibtnClose).setOnClickListener(new CloseClickListener(this));


        final ImageView imgKakaoStoryViewToggle = (ImageView) findViewById(R.id.img_kakao_story_toggle);
        findViewById(R.id.layout_kakao_story).setOnClickListener(new ToggleClickListener(this, imgKakaoStoryViewToggle));

        final ImageView imgFacebookViewToggle = (ImageView) findViewById(R.id.img_facebook_toggle);
        findViewById(R.id.layout_facebook).setOnClickListener(new ToggleButtonListener(this, imgFacebookViewToggle));


        findViewById(R.id.btn_confirm).setOnClickListener(new DialogSubmitListener(this));
    }

    public static BooleanArrayCallback getListener(SnsUploadConfirmDialog snsUploadConfirmDialog) {
        return snsUploadConfirmDialog.listener;
    }

    /**
     * The live array is returned, not a copy, so toggle listeners change the state the confirm
     * listener reads.
     */
    public static Boolean[] getToggles(SnsUploadConfirmDialog snsUploadConfirmDialog) {
        return snsUploadConfirmDialog.toggles;
    }


}
