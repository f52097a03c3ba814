package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syneno.bdr.R;

import java.util.ArrayList;

import app.core.AppIntroduceCallback;
import app.core.IntroPageListener;
import app.core.IntroPagerAdapter;
import app.core.ProfileBean;
import app.core.ServiceCallTask;

/**
 * The app's introduction, opened by the intro for a user who is not signed in: the intro pages the start data
 * brought (ActivityIntro.introData) with a moving page indicator; the start button registers the device
 * (AppIntroduceCallback), which opens the main screen.
 */
public class ActivityAppIntroduce extends ActivityBase implements View.OnClickListener {

	private ArrayList<ProfileBean> introItems;
	private View indicatorView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_app_introduce, getString(R.string.app_name));
		introItems = ActivityIntro.introData != null ? ActivityIntro.introData : new ArrayList<ProfileBean>();
		indicatorView = findViewById(R.id.vAppIntroduceIndicator);
		ViewPager pager = (ViewPager) findViewById(R.id.vpAppIntroduce);
		pager.setAdapter(new IntroPagerAdapter(this, getSupportFragmentManager()));
		pager.addOnPageChangeListener(new IntroPageListener(this));
		findViewById(R.id.btnAppIntroduceStart).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		new ServiceCallTask(this, new AppIntroduceCallback(this), false).execute();
	}

	public static ArrayList<ProfileBean> getIntroItems(ActivityAppIntroduce activity) {
		return activity.introItems;
	}

	public static View getIndicatorView(ActivityAppIntroduce activity) {
		return activity.indicatorView;
	}

	// the indicator's share of one page; negative because scrollTo moves the content the other way
	public static float getPageWidth(ActivityAppIntroduce activity) {
		return -activity.indicatorView.getWidth() / (float) Math.max(1, activity.introItems.size());
	}
}
