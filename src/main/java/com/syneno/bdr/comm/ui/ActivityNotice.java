/*
 * Shows a notice screen whose list is filled by server calls run through ServiceCallTask, each
 * with a callback object built around this activity. initViews wires the list, its NoticeAdapter
 * over noticeItems, an item click listener and a radio-group listener, then requests the first
 * board by key. The callbacks and listeners live in other classes and read or write this
 * activity's views and state through the static accessors. For example, they store a response with
 * setNoticeList or switch selectedType, which starts at NOTICE_TYPE_FIRST.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.fpms.FPMSWebActivity;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;

import app.core.NoticeIntroResponse;
import app.core.GoalData;
import app.core.NoticeAdapter;
import app.core.NoticeImageLoader;
import app.core.NoticeItemClickListener;
import app.core.NoticeKeyCallback;
import app.core.NoticeListener;
import app.core.NoticeTypeCheckListener;
import app.core.ServiceCallTask;

/**
 * ActivityNotice<br>
 * 공지, 이용약관
 * 
 * 
 */
public class ActivityNotice extends ActivityBase {

	// 목록 유형 코드
	public static final int NOTICE_TYPE_FIRST = 101;
	public static final int NOTICE_TYPE_SECOND = 102;
	public static final int NOTICE_TYPE_THIRD = 103;
	public static final int NOTICE_TYPE_FOURTH = 104;

	private ListView noticeListView;
	private ScrollView introScrollView;
	private ImageView introImage;

	private NoticeAdapter noticeAdapter;
	private ArrayList<GoalData> noticeItems;

	private RadioGroup typeRadioGroup;
	private int selectedType = NOTICE_TYPE_FIRST;

	/**
	 * Cached response. While it is null, loadNotices sends a request; once setNoticeList stores a
	 * non-null value, later loadNotices calls do nothing.
	 */
	private NoticeIntroResponse noticeList;

	// 외부 리스너에서 사용하는 접근자
	public static void showIntroduce(ActivityNotice notice) {
		notice.loadNotices();
	}

	public static int getSelectedType(ActivityNotice notice) {
		return notice.selectedType;
	}

	/**
	 * Stores the type and returns the same value, so a caller can assign and use it in one
	 * expression.
	 */
	public static int setSelectedTab(ActivityNotice notice, int type) {
		notice.selectedType = type;
		return type;
	}

	public static ImageView getIntroImage(ActivityNotice notice) {
		return notice.introImage;
	}

	public static ListView getNoticeListView(ActivityNotice notice) {
		return notice.noticeListView;
	}

	public static RadioGroup getTypeRadioGroup(ActivityNotice notice) {
		return notice.typeRadioGroup;
	}

	public static ScrollView getIntroduceView(ActivityNotice notice) {
		return notice.introScrollView;
	}

	public static ArrayList<GoalData> getNoticeItems(ActivityNotice notice) {
		return notice.noticeItems;
	}

	public static NoticeAdapter getNoticeAdapter(ActivityNotice notice) {
		return notice.noticeAdapter;
	}

	public static NoticeIntroResponse getNoticeList(ActivityNotice notice) {
		return notice.noticeList;
	}

	public static NoticeIntroResponse setNoticeList(ActivityNotice notice, NoticeIntroResponse list) {
		notice.noticeList = list;
		return list;
	}

	public static void triggerWorkerThread(ActivityNotice notice) {
		notice.startWorkerThread();
	}

	public static void setBoardType(ActivityNotice notice, String key) {
		notice.loadNoticesByKey(key);
	}

	/**
	 * initViews<br>
	 * UI를 초기화한다.
	 */
	private void initViews() {
		super.setTitleBar(TitleBar.TitleType.C, TitleBar.LeftBtnType.C, TitleBar.RightBtnType.h);
		typeRadioGroup = (RadioGroup) findViewById(R.id.rgNotice);
		noticeListView = (ListView) findViewById(R.id.lvNotice);
		introScrollView = (ScrollView) findViewById(R.id.svAppIntroduce);
		introImage = (ImageView) findViewById(R.id.ivAppIntroduce);

		noticeItems = new ArrayList<GoalData>();

		noticeAdapter = new NoticeAdapter(this, this, noticeItems);
		noticeListView.setAdapter(noticeAdapter);
		noticeListView.setOnItemClickListener(new NoticeItemClickListener(this));
		typeRadioGroup.setOnCheckedChangeListener(new NoticeTypeCheckListener(this));
		// The first board is requested as soon as the views are wired, without waiting for a radio
		// selection.
		loadNoticesByKey(com.facebook.applinks.R.g(""));
	}// end initViews

	// ////////////////////////////
	// Thread 처리 부분
	// ////////////////////////////

	private void startWorkerThread() {
		// NoticeImageLoader runs on its own new thread, off the main thread, and each call starts
		// another thread.
		Thread runnable = new Thread(new NoticeImageLoader(this));
		runnable.start();
	}// end startWorkerThread

	// ////////////////////////////////////
	// 서버 요청
	// ////////////////////////////////////

	private void loadNotices() {
		if (noticeList == null) {
			// The request passes no string arguments; the callback object decides what is fetched
			// and how the result is applied.
			new ServiceCallTask(this, new NoticeListener(this), false).execute(new String[] {});
		}
	}// end loadNotices

	private void loadNoticesByKey(String key) {
		// Unlike loadNotices, this always sends a new request, even when noticeList is already
		// set.
		new ServiceCallTask(this, new NoticeKeyCallback(this, key), false).execute(new String[] {});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitynotice, getString(R.string.title_notice));
		initViews();
	}// end onCreate

	/**
	 * FPMS 웹페이지를 오픈한다.
	 */
	private void openFpmsWebPage() {
		Intent intent = new Intent(ActivityNotice.this, FPMSWebActivity.class);
		startActivity(intent);
	}// end openFpmsWebPage

}// end ActivityNotice
