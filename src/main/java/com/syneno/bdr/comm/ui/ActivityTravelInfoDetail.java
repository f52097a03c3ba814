package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;

import app.core.AccountInfo;
import app.core.BackButtonListener;
import app.core.ItemListParser;
import app.core.ResultLoader;
import app.core.ServiceCallTask;
import app.core.TravelDetailPagerAdapter;
import app.core.TravelInfoCallback;

/**
 * ActivityTravelInfoDetail<br>
 * A travel spot's detail: its pictures in a pager, its name, address, phone and description, fetched by its id.
 */
public class ActivityTravelInfoDetail extends ActivityBase {
	private String travelInfoId;
	private String travelId;
	private AccountInfo accountInfo;
	private final ArrayList<String> pagerItems = new ArrayList<String>();
	private ViewPager pager;
	private TextView titleView;
	private TextView addressView;
	private TextView phoneView;
	private TextView contentsView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitytravelinfodetail, "");
		travelInfoId = getIntent().getStringExtra(ItemListParser.unscramble(""));
		travelId = getIntent().getStringExtra(ResultLoader.xorString(""));
		super.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);
		super.setTitleBarClickListener(new BackButtonListener(this));
		pager = (ViewPager) findViewById(R.id.vpTravelDetail);
		titleView = (TextView) findViewById(R.id.tvTravelTitle);
		addressView = (TextView) findViewById(R.id.tvTravelAddr);
		phoneView = (TextView) findViewById(R.id.tvTravelPhone);
		contentsView = (TextView) findViewById(R.id.tvTravelContents);
		new ServiceCallTask(this, new TravelInfoCallback(this), false).execute(new String[] {});
	}

	private void showDetail() {
		getTitleBar().setTitleText(accountInfo.getTitle());
		titleView.setText(accountInfo.getTitle());
		addressView.setText(accountInfo.getAddress());
		phoneView.setText(accountInfo.getPhone());
		contentsView.setText(accountInfo.getBio());
		pagerItems.clear();
		if (accountInfo.getPhotoUrl() != null && accountInfo.getPhotoUrl().length() > 0) {
			pagerItems.add(accountInfo.getPhotoUrl());
		}
		pager.setAdapter(new TravelDetailPagerAdapter(this, getSupportFragmentManager()));
	}

	public static ArrayList getPagerItems(ActivityTravelInfoDetail activity) {
		return activity.pagerItems;
	}

	public static String getTravelId(ActivityTravelInfoDetail activity) {
		return activity.travelId;
	}

	public static String getTravelInfoId(ActivityTravelInfoDetail activity) {
		return activity.travelInfoId;
	}

	public static void setAccountInfo(ActivityTravelInfoDetail activity, AccountInfo info) {
		activity.accountInfo = info;
	}

	public static void invokeShowDetail(ActivityTravelInfoDetail activity) {
		activity.showDetail();
	}
}
