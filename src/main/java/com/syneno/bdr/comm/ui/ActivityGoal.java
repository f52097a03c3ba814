/*
 * Shows goal pages in a custom pager connected to a tab indicator, with setPagingEnabled(false)
 * applied to the pager. Each resume starts a ServiceCallTask with a GoalDataLoader built on this
 * activity. Static accessors let outside classes holding the activity reach the pager adapter and
 * read or replace the tab titles.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.ScrollDisabledPager;
import com.syneno.bdr.comm.ui.view.TitleBar;
import com.viewpagerindicator.TabPageIndicator;

import app.core.DataSource;
import app.core.ServiceCallTask;
import app.core.GoalPagerAdapter;
import app.core.GoalTouchListener;
import app.core.GoalDataLoader;
import app.core.ItemStore;

public class ActivityGoal extends ActivityMenu implements View.OnClickListener {

	private String[] titles;

	private GoalPagerAdapter pagerAdapter;
	private ServiceCallTask loadTask;
	private DataSource loadCallback = new GoalDataLoader(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activitygoal, getString(R.string.title_goal));
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.MENU,
				TitleBar.RightBtnType.DEFAULT);
		pagerAdapter = new GoalPagerAdapter(this, getSupportFragmentManager());
		ScrollDisabledPager goalPager = (ScrollDisabledPager) findViewById(R.id.vpGoal);
		goalPager.setAdapter(pagerAdapter);
		goalPager.setPagingEnabled(false);

		TabPageIndicator goalTabPageIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		// The indicator is bound only after the pager has its adapter, because
		// TabPageIndicator.setViewPager needs an adapter already set.
		goalTabPageIndicator.setViewPager(goalPager);

		// The touch listener is given this activity, so it can reach the activity's state through
		// the static accessors.
		goalPager.setOnTouchListener(new GoalTouchListener(this));
	}


	private void loadGoals() {
		loadTask = new ServiceCallTask(this, loadCallback, false);
		loadTask.execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so goals are fetched again each time the screen returns to the
		// front.
		loadGoals();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;
		}
	}

	private void handleItem(ItemStore item) {
	}

	public static GoalPagerAdapter getPagerAdapter(ActivityGoal activityGoal) {
		return activityGoal.pagerAdapter;
	}

	/**
	 * Returns its argument, so a caller can store the titles and use them in the same expression.
	 */
	public static String[] setTitles(ActivityGoal activityGoal, String[] titles) {
		activityGoal.titles = titles;
		return titles;
	}

	public static String[] getTitles(ActivityGoal activityGoal) {
		return activityGoal.titles;
	}

}
