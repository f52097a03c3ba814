package com.syneno.bdr.comm.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.ui.ActivityGoal;
import com.syneno.bdr.comm.ui.ActivityMain;
import com.syneno.bdr.comm.ui.ActivityMenu;
import com.syneno.bdr.comm.ui.ActivityNotice;
import com.syneno.bdr.comm.ui.ActivityRanking;
import com.syneno.bdr.comm.ui.ActivityRecord;
import com.syneno.bdr.comm.ui.ActivitySetting;

import java.util.ArrayList;

import app.core.ImageManager;
import app.core.MenuDrawerHost;

/**
 * The side menu of the menu screens: it holds the screen's content, which it shrinks and moves aside to show the
 * user's summary and the menu entries behind it. A swipe to the right opens it (except over the ignored views), a
 * touch on the moved content or a swipe to the left closes it.
 */
public class ResideMenu extends FrameLayout implements MenuDrawerHost, View.OnClickListener {

	public interface OnMenuListener {
		void onMenuOpened();

		void onMenuClosed();
	}

	private static final Class<?>[] SCREENS = { ActivityMain.class, ActivityRecord.class, ActivityGoal.class,
			ActivityRanking.class, ActivityNotice.class, ActivitySetting.class };
	private static final int[] LABELS = { R.string.title_main, R.string.title_activity_record, R.string.title_goal,
			R.string.title_ranking, R.string.title_notice, R.string.title_setting };

	private final Activity activity;
	private final ImageView backgroundView;
	private final ImageView userPicView;
	private final TextView userInfoView;
	private final LinearLayout menuPanel;
	private View content;
	private final ArrayList<View> ignoredViews = new ArrayList<>();
	private OnMenuListener menuListener;
	private float scaleValue = 0.5f;
	private boolean shadowVisible;
	private boolean opened;
	private float downX;
	private boolean downIgnored;

	public ResideMenu(ActivityMenu activity) {
		super(activity);
		this.activity = activity;
		backgroundView = new ImageView(activity);
		backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		menuPanel = new LinearLayout(activity);
		menuPanel.setOrientation(LinearLayout.VERTICAL);
		menuPanel.setPadding(40, 80, 40, 40);
		userPicView = new ImageView(activity);
		menuPanel.addView(userPicView, new LinearLayout.LayoutParams(160, 160));
		userInfoView = new TextView(activity);
		menuPanel.addView(userInfoView);
		for (int i = 0; i < SCREENS.length; i++) {
			TextView item = new TextView(activity);
			item.setText(LABELS[i]);
			item.setTextSize(18);
			item.setPadding(0, 24, 0, 24);
			item.setTag(i);
			item.setOnClickListener(this);
			menuPanel.addView(item);
		}
		menuPanel.setVisibility(GONE);
		addView(menuPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	// takes the activity's content into the menu, which takes its place in the window
	public void attachToActivity(ActivityMenu activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		content = decor.getChildAt(0);
		decor.removeViewAt(0);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		decor.addView(this, 0);
	}

	public void setBackground(int resId) {
		backgroundView.setImageResource(resId);
	}

	public void setMenuListener(OnMenuListener listener) {
		menuListener = listener;
	}

	public void setScaleValue(float scale) {
		scaleValue = scale;
	}

	public void setShadowVisible(boolean visible) {
		shadowVisible = visible;
	}

	public void addIgnoredView(View view) {
		ignoredViews.add(view);
	}

	// the user's summary as the screens last stored it in the application
	public void setUserInfo() {
		userInfoView.setText(TreckingApplication.getNickName() + "\n" + TreckingApplication.getDistance() + "\n"
				+ TreckingApplication.getVisitedCount() + "\n" + TreckingApplication.getCalorie() + "\n"
				+ TreckingApplication.getRanking());
		if (TreckingApplication.getUserPicUrl() == null) {
			userPicView.setImageResource(R.drawable.img_no_photo);
		} else {
			ImageManager.getInstance(activity).displayImage(TreckingApplication.getUserPicUrl(), userPicView);
		}
	}

	public boolean isOpened() {
		return opened;
	}

	public void openMenu() {
		opened = true;
		menuPanel.setVisibility(VISIBLE);
		menuPanel.bringToFront();
		content.setPivotX(0);
		content.setPivotY(content.getHeight() / 2f);
		content.animate().scaleX(scaleValue).scaleY(scaleValue).translationX(getWidth() * 0.6f);
		content.setElevation(shadowVisible ? 24 : 0);
		if (menuListener != null) {
			menuListener.onMenuOpened();
		}
	}

	public void closeMenu() {
		opened = false;
		menuPanel.setVisibility(GONE);
		content.animate().scaleX(1f).scaleY(1f).translationX(0);
		content.setElevation(0);
		if (menuListener != null) {
			menuListener.onMenuClosed();
		}
	}

	@Override
	public void toggle() {
		if (opened) {
			closeMenu();
		} else {
			openMenu();
		}
	}

	@Override
	public void onClick(View item) {
		closeMenu();
		Class<?> screen = SCREENS[(Integer) item.getTag()];
		if (screen != activity.getClass()) {
			activity.startActivity(new Intent(activity, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
	}

	private boolean isOverIgnoredView(MotionEvent ev) {
		Rect rect = new Rect();
		for (View view : ignoredViews) {
			if (view != null && view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			downIgnored = isOverIgnoredView(ev);
			if (opened && ev.getRawX() > getWidth() * 0.6f) {
				closeMenu();
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			float dx = ev.getRawX() - downX;
			if (!opened && !downIgnored && dx > getWidth() / 3f) {
				openMenu();
			} else if (opened && dx < -getWidth() / 3f) {
				closeMenu();
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
