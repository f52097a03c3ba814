/*
 * Photo-setting dialog with gallery and camera buttons and with the base dialog's own buttons
 * hidden. Both buttons share one click listener built with this dialog, so that listener must tell
 * the two buttons apart by the view it receives.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.syneno.bdr.R;

public class PhotoEditDialog extends CommonDialog {

    public PhotoEditDialog(Context context, ResultCallback cb, Bundle params) {
        super(context, cb, params);

        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setButtonsVisible(false);

        View dialogView = View.inflate(this.context, R.layout.dialog_photo_edit,
                null);

        // The custom view must be set before initViews runs, because findViewById looks the
        // buttons up in the dialog's content.
        setCustomView(dialogView);
        setTitle(R.string.title_dialog_photo_setting);

        // 뷰 및 리스너 초기화
        initViews();
    }

    private void initViews() {
        // 콘트롤 인스턴스 초기화
        galleryButton = (Button) findViewById(R.id.btnGallery);
        cameraButton = (Button) findViewById(R.id.btnCamera);

        // 클릭 리스너 초기화
        galleryButton.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body after super, so this listener already
     * exists when initViews attaches it.
     */
    private View.OnClickListener clickListener = new PhotoEditClickListener(this);

    private Button cameraButton;
    private Button galleryButton;
}
