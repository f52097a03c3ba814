/*
 * Builds a modal dialog from one shared layout and lets callers switch which parts of it show.
 * Both constructors set the layout, look up the title, message, custom-content, permission and
 * button views, and make this dialog the click handler for the close, positive and negative
 * buttons. The message text and a custom view share one slot, so whichever setter ran last decides
 * which of the two is visible. Taps are reported through onClick to the ResultCallback together
 * with the extras bundle. Only the close and negative paths dismiss the dialog; the positive path
 * leaves closing to the callback.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;

public class BaseCommonDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null. onClick checks it before calling, so a dialog with no callback still closes
     * from the close and negative buttons.
     */
    public ResultCallback listener;
    public Context context;

    public View customView;

    /**
     * 타이틀 영역
     */
    private RelativeLayout dialogLayout;
    private TextView titleView;
    private ImageButton closeButton;
    /**
     * 메시지 영역
     */
    private LinearLayout permissionArea;
    private TextView messageView;
    private LinearLayout contentContainer;

    /**
     * 버튼 영역
     */
    private LinearLayout buttonLayout;
    private Button positiveButton;
    private Button negativeButton;

    /**
     * Passed unchanged to every onResult call. Only the three-argument constructor sets it, so it
     * stays null when the two-argument constructor is used.
     */
    public Bundle extras;

    /**
     * Adds the amount on top of the root layout's current left and right padding and keeps top and
     * bottom as they are. For example, 16 on the left plus 8 gives 24. Each call reads the current
     * values, so repeated calls add up.
     */
    public void addContentPadding(int padding) {
        int beforePaddingLeft = dialogLayout.getPaddingLeft();
        int beforePaddingRight = dialogLayout.getPaddingRight();
        int beforePaddingTop = dialogLayout.getPaddingTop();
        int beforePaddingBottom = dialogLayout.getPaddingBottom();
        dialogLayout.setPadding(beforePaddingLeft + padding,
                beforePaddingTop, beforePaddingRight + padding, beforePaddingBottom);
        dialogLayout.invalidate();
    }

    /**
     * setContentView has to run before initViews, because findViewById finds nothing until the
     * layout is set.
     */
    public BaseCommonDialog(Context context, ResultCallback aListener, Bundle bundle) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_common);
        initViews();

        this.context = context;
        this.listener = aListener;
        this.extras = bundle;
    }

    public void setNegativeVisible(boolean visibleNegative) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
        negativeButton.setVisibility(visibleNegative ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setMessage(SpannableStringBuilder message) {
        // Showing the message view hides the custom-content container, which undoes an earlier
        // setCustomView.
        messageView.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        messageView.setText(message);
    }

    public void setMessageText(String message) {
        messageView.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        messageView.setText(message);
    }

    public void setButtonsVisible(boolean visible) {
        buttonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setListener(ResultCallback dialogListener) {
        this.listener = dialogListener;
    }

    /**
     * addView appends, so a second call stacks both views in the container while customView keeps
     * only the last one.
     */
    public void setCustomView(View contentView) {
        customView = contentView;
        messageView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.addView(contentView);
    }

    public void setPositiveEnabled(boolean enabled) {
        positiveButton.setEnabled(enabled);
        // The background follows the enabled state, so a disabled button also looks disabled.
        positiveButton.setBackgroundResource(enabled ? R.drawable.bg_btn_popup_blue : R.drawable.shape_btn_popup_gray);
    }

    /**
     * Replaces this dialog as the positive button's click handler. After this call onClick no
     * longer receives positive taps, and the ResultCallback gets no true result from that button.
     */
    public void setPositiveListener(View.OnClickListener onClickListener) {
        positiveButton.setOnClickListener(onClickListener);
    }

    public void setTitleIcon(int titleIcon) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(titleIcon, 0, 0, 0);
    }

    /**
     * 다이얼로그를 닫을 때 실행할 함수를 구현할 수 있다.
     */
    public void onDismissed() {
        /* 아무일도 하지 않는다. */
    }

    /**
     * On close or negative, the callback runs before dismiss, so the dialog is still showing while
     * it executes; onDismissed runs after dismiss. The positive case does not dismiss.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.ibtnClose:
            case R.id.btnNegative:
                if (listener != null) {
                    listener.onResult(false, this, extras);
                }
                dismiss();
                onDismissed();
                break;

            case R.id.btnPositive:
                if (listener != null) {
                    listener.onResult(true, this, extras);
                }
                break;
        }
    }

    /**
     * The permission area takes the message view's place. The link's clicks go to an
     * AppDetailClickListener built with this dialog.
     */
    public void showPermissionLink() {
        permissionArea.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.message_link)).setOnClickListener(new AppDetailClickListener(this));
    }

    private void initViews() {
        dialogLayout = (RelativeLayout) findViewById(R.id.rlDialog);
        titleView = (TextView) findViewById(R.id.tvTitle);
        closeButton = (ImageButton) findViewById(R.id.ibtnClose);
        closeButton.setOnClickListener(this);
        positiveButton = (Button) findViewById(R.id.btnPositive);
        negativeButton = (Button) findViewById(R.id.btnNegative);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        contentContainer = (LinearLayout) findViewById(R.id.llViewContainer);
        buttonLayout = (LinearLayout) findViewById(R.id.llPopupButtonLayout);
        messageView = (TextView) findViewById(R.id.tvMessage);
        permissionArea = (LinearLayout) findViewById(R.id.perm_area);
        // Turning off cancel means the back key and outside taps do not close the dialog, so it
        // closes only through its buttons or through caller code.
        setCancelable(false);
    }

    /**
     * This constructor leaves extras null, so onResult receives a null bundle.
     */
    public BaseCommonDialog(Context context, ResultCallback aListener) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_common);
        initViews();

        this.context = context;

        this.listener = aListener;
    }

}
