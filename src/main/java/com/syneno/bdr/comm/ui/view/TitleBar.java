package com.syneno.bdr.comm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;

import app.core.FinishClickListener;
import app.core.ShortcutMenu;
import app.core.TitleBarBackListener;
import app.core.TitleBarSwitchMap;

/**
 * The bar at the top of the screens: a left button (ibtnLeft), the title as text, image or search field, and the
 * right buttons (ibtnRight1, ibtnRight2), set up by type.
 */
public class TitleBar extends RelativeLayout {

	public enum LeftBtnType {
		BACK, HOME, NONE, MENU, CANCEL;
		// the name the notice, ranking and navigation-app screens use: a back button
		public static final LeftBtnType C = BACK;
	}

	public enum RightBtnType {
		NONE, SETTING, SHARE, EDIT, DONE, ADD, DELETE, SEARCH, CLOSE, DEFAULT, ACTION, NEXT;
		// the name the notice, ranking and navigation-app screens use: no right button
		public static final RightBtnType h = NONE;
	}

	public enum TitleType {
		TEXT, IMAGE, NONE, DEFAULT, SEARCH;
		// the name the notice, ranking and navigation-app screens use: a text title
		public static final TitleType C = TEXT;
	}

	private final Context context;
	private final ImageButton leftButton;
	private final ImageButton rightButton1;
	private final ImageButton rightButton2;
	private final TextView titleText;
	private final ImageView titleImage;
	private final EditText searchEditText;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		leftButton = addButton(R.id.ibtnLeft, ALIGN_PARENT_LEFT, 0);
		rightButton2 = addButton(R.id.ibtnRight2, ALIGN_PARENT_RIGHT, 0);
		rightButton1 = addButton(R.id.ibtnRight1, LEFT_OF, R.id.ibtnRight2);
		titleText = new TextView(context);
		titleText.setTextSize(18);
		addView(titleText, centered());
		titleImage = new ImageView(context);
		titleImage.setImageResource(R.mipmap.ic_launcher);
		addView(titleImage, centered());
		searchEditText = new EditText(context);
		searchEditText.setSingleLine(true);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RIGHT_OF, R.id.ibtnLeft);
		params.addRule(LEFT_OF, R.id.ibtnRight1);
		addView(searchEditText, params);
		setTitlebarType(TitleType.TEXT, LeftBtnType.BACK, RightBtnType.NONE);
	}

	private ImageButton addButton(int id, int rule, int anchor) {
		ImageButton button = new ImageButton(context);
		button.setId(id);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(rule, anchor == 0 ? TRUE : anchor);
		params.alignWithParent = true;
		addView(button, params);
		button.setVisibility(GONE);
		return button;
	}

	private static LayoutParams centered() {
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		return params;
	}

	public static Activity getHostContext(TitleBar titleBar) {
		return (Activity) titleBar.context;
	}

	public void setTitlebarType(TitleType titleType, LeftBtnType leftType, RightBtnType rightType) {
		titleText.setVisibility(GONE);
		titleImage.setVisibility(GONE);
		searchEditText.setVisibility(GONE);
		switch (TitleBarSwitchMap.$SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$TitleType[titleType.ordinal()]) {
		case 2:
			titleImage.setVisibility(VISIBLE);
			break;
		case 3:
			break;
		default:
			if (titleType == TitleType.SEARCH) {
				searchEditText.setVisibility(VISIBLE);
			} else {
				titleText.setVisibility(VISIBLE);
			}
		}

		// a menu or cancel button keeps the listener its screen gave it
		leftButton.setVisibility(VISIBLE);
		switch (TitleBarSwitchMap.$SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$LeftBtnType[leftType.ordinal()]) {
		case 1:
			leftButton.setImageResource(android.R.drawable.ic_media_previous);
			leftButton.setOnClickListener(new TitleBarBackListener(this));
			break;
		case 2:
			leftButton.setImageResource(android.R.drawable.ic_menu_myplaces);
			leftButton.setOnClickListener(new FinishClickListener(this));
			break;
		case 3:
			leftButton.setVisibility(GONE);
			break;
		default:
			leftButton.setImageResource(leftType == LeftBtnType.MENU ? android.R.drawable.ic_menu_sort_by_size
					: android.R.drawable.ic_menu_close_clear_cancel);
		}

		rightButton1.setVisibility(VISIBLE);
		int[] icons = { 0, android.R.drawable.ic_menu_preferences, android.R.drawable.ic_menu_share,
				android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_save, android.R.drawable.ic_menu_add,
				android.R.drawable.ic_menu_delete, android.R.drawable.ic_menu_search,
				android.R.drawable.ic_menu_close_clear_cancel };
		int kind = TitleBarSwitchMap.$SwitchMap$com$knb$bdr$comm$ui$view$TitleBar$RightBtnType[rightType.ordinal()];
		switch (kind) {
		case 1:
			rightButton1.setVisibility(GONE);
			break;
		case 9:
			rightButton1.setImageResource(icons[kind - 1]);
			rightButton1.setOnClickListener(new FinishClickListener(this));
			break;
		case 0:
			if (rightType == RightBtnType.DEFAULT) {
				// the menu screens' right button opens the shortcut menu
				rightButton1.setImageResource(android.R.drawable.ic_menu_more);
				rightButton1.setOnClickListener(new ShortcutMenu(this));
			} else {
				rightButton1.setImageResource(rightType == RightBtnType.NEXT ? android.R.drawable.ic_media_next
						: android.R.drawable.ic_menu_search);
			}
			break;
		default:
			rightButton1.setImageResource(icons[kind - 1]);
		}
	}

	public void setTitleBackground(int resId) {
		setBackgroundResource(resId);
	}

	public void setTitleText(String title) {
		titleText.setText(title);
	}

	public EditText getSearchEditText() {
		return searchEditText;
	}

	// the course screen fades the bar in while its page scrolls
	public void setGoalAlpha(float alpha) {
		setAlpha(alpha);
	}

	// the screen's own listener for the left and right buttons (ActivityBase.setTitleBarClickListener)
	public void setButtonsClickListener(View.OnClickListener listener) {
		leftButton.setOnClickListener(listener);
		rightButton1.setOnClickListener(listener);
		rightButton2.setOnClickListener(listener);
	}
}
