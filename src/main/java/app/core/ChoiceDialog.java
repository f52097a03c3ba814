/*
 * Shows a dialog, styled with the common dialog theme, that holds a forward or reverse choice in
 * an int field starting at FORWARD. The constructor must set the content view before bindViews,
 * because bindViews looks up the image views and click targets in that layout. Each click listener
 * receives the dialog itself and reaches its state only through the static accessors, which read
 * or write the selection, the two images and the callback.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.syneno.bdr.R;

/**
 * GPX 방향 선택 다이얼로그
 *
 * 순방향/역방향 선택을 위한 다이얼로그입니다.
 *
 *
 */

//ChoiceDialog: GPX 방향 선택
public class ChoiceDialog extends Dialog {

    // ===== 선택 상태 =====
    public static final int FORWARD = 0;   // 순방향
    public static final int REVERSE = 1;   // 역방향
    /**
     * Meant to hold FORWARD (0) or REVERSE (1), but the static setter stores whatever int it is
     * given.
     */
    private int selected = FORWARD;

    private Activity activity;
    private ProgressListener callback;
    private ImageView forwardImage;
    private ImageView reverseImage;

    public ChoiceDialog(Activity activity, ProgressListener callback)
    {
        super(activity, R.style.CommonDialog);

        this.activity = activity;
        // Must come before bindViews, because findViewById on a dialog returns null until a layout
        // is set, and the casts and listener calls would then fail.
        setContentView(R.layout.dialog_gpx_choice_layout);
        this.callback = callback;

        init();
        bindViews();
    }
    private void init() {
    }
    // 뷰 바인딩 및 리스너 설정
    private void bindViews() {
        forwardImage = (ImageView)findViewById(R.id.img_forward);
        reverseImage = (ImageView)findViewById(R.id.img_reverse);

        // 순방향 선택
        findViewById(R.id.layout_foward).setOnClickListener(new RadioToggleClickListener(this));
        // 역방향 선택
        findViewById(R.id.layout_reverse).setOnClickListener(new RadioButtonClickListener(this));
        // The close icon and the negative button each get their own cancel listener instance,
        // while the positive button gets a dismiss listener.
        findViewById(R.id.ibtnClose).setOnClickListener(new ChoiceCancelClickListener(this));
        findViewById(R.id.btnNegative).setOnClickListener(new ChoiceCancelClickListener(this));
        findViewById(R.id.btnPositive).setOnClickListener(new DismissClickListener(this));
    }

    // 뷰 및 선택 상태 접근자
    public static ImageView getReverseImage(ChoiceDialog c) { return c.reverseImage; }
    public static int getSelected(ChoiceDialog c){ return c.selected; }
    // 선택 상태 setter
    public static int setSelected(ChoiceDialog c, int selected) { return c.selected = selected; }
    public static ImageView getForwardImage(ChoiceDialog c){ return c.forwardImage; }
    public static ProgressListener getCallback(ChoiceDialog c){ return c.callback; }
}
