/*
 * Shows one notice, chosen by the caller through intent extras, either as page content in a
 * WebView or as text fetched from the server. onCreate sets the title from an extra and reads the
 * notice item and its type. It then builds the text views, starts the request that matches the
 * type, and finally sets up the WebView. The requests run through ServiceCallTask with
 * NoticeDetailTask or NoticeDetailCallback. These reach the views, the notice item, the request
 * holder and the load task through the static accessors.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.ApiException;
import app.core.ArticleInfo;
import app.core.GoalData;
import app.core.NoticeChromeClient;
import app.core.NoticeCloseListener;
import app.core.NoticeDetailCallback;
import app.core.NoticeDetailTask;
import app.core.ResultLoader;
import app.core.ServiceCallTask;
import app.core.SessionData;

/**
 * ActivityNoticeDetail<br>
 * 공지사항 보여주기
 * 
 * 
 */
public class ActivityNoticeDetail extends ActivityBase {

	/**
	 * Read from the extras in onCreate. It stays 0 when there are no extras or the key is missing,
	 * and then initViews starts no request.
	 */
	private int noticeType;

	// 서버에서 데이터를 가져오는 방식
	private TextView titleView;
	private TextView dateView;
	private TextView contentsView;

	private Button listButton;

	private GoalData noticeItem;

	private WebView webView;
	// Indication progress
	private ProgressBar progressBar;

	private ArticleInfo requestHolder;
	private SessionData loadTask;

	/**
	 * showTextContents<br>
	 * 텍스트 컨텐츠를 보여준다.
	 */
	private void showTextContents() {
		if (noticeType == ActivityNotice.NOTICE_TYPE_SECOND) {
			contentsView.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
		} else {
			contentsView.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
		}
	}// end showTextContents

	/**
	 * initWebView<br>
	 * WebView를 초기화한다.
	 */
	private void initWebView() {
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		// Together with wide viewport and overview mode, a scale of 1 lets the page open zoomed
		// out to fit the screen width.
		webView.setInitialScale(1);
		webView.setWebChromeClient(new NoticeChromeClient(this));
	}// end initWebView

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitynoticedetail, getIntent().getStringExtra(ApiException.unscramble("")));

		// Extras are read only when an intent with extras exists; otherwise noticeItem stays null
		// and noticeType stays 0.
		if (getIntent() != null && getIntent().getExtras() != null) {
			noticeItem = (GoalData) getIntent().getExtras().getSerializable(ResultLoader.xorString(""));
			noticeType = getIntent().getExtras().getInt(ApiException.unscramble(""));
		}

		// initViews needs noticeType to be set already, because it picks which request to start
		// from it.
		initViews();
		initWebView();
	}// end onCreate

	/**
	 * initViews<br>
	 * UI를 초기화한다.
	 */
	private void initViews() {
		super.setTitleBar(TitleBar.TitleType.C, TitleBar.LeftBtnType.C, TitleBar.RightBtnType.h);
		titleView = (TextView) findViewById(R.id.tvNoticeTitle);
		dateView = (TextView) findViewById(R.id.tvNoticeDate);
		contentsView = (TextView) findViewById(R.id.tvNoticeContents);
		listButton = (Button) findViewById(R.id.btnNoticeList);
		listButton.setOnClickListener(new NoticeCloseListener(this));
		progressBar = (ProgressBar) findViewById(R.id.webview_progress);
		// The bar starts hidden; setProgressVisible shows or hides it later.
		progressBar.setVisibility(View.GONE);

		// Worked case: 101 loads the web contents and 102 loads text contents from the server,
		// while 103, 104 or 0 start no request.
		if (noticeType == ActivityNotice.NOTICE_TYPE_FIRST) {

			loadWebContents();
		} else if (noticeType == ActivityNotice.NOTICE_TYPE_SECOND) {

			loadContentsFromServer();
		}
	}// end initViews

	// ///////////////////////////////
	// 서버에 요청 메소드
	// ///////////////////////////////

	// 컨텐츠 가져오기
	private void loadContentsFromServer() {
		new ServiceCallTask(this, new NoticeDetailCallback(this), false).execute(new String[] {});
	}// end loadContentsFromServer

	private void loadWebContents() {
		new ServiceCallTask(this, new NoticeDetailTask(this), false).execute(new String[] {});
	}

	// 외부 콜백에서 사용하는 접근자
	public static TextView getTitleView(ActivityNoticeDetail detail) {
		return detail.titleView;
	}

	public static WebView getWebView(ActivityNoticeDetail detail) {
		return detail.webView;
	}

	public static TextView getContentsView(ActivityNoticeDetail detail) {
		return detail.contentsView;
	}

	public static ArticleInfo getRequestHolder(ActivityNoticeDetail detail) {
		return detail.requestHolder;
	}

	public static ArticleInfo setRequestHolder(ActivityNoticeDetail detail, ArticleInfo holder) {
		detail.requestHolder = holder;
		return holder;
	}

	public static GoalData getNoticeItem(ActivityNoticeDetail detail) {
		return detail.noticeItem;
	}

	public static SessionData getLoadTask(ActivityNoticeDetail detail) {
		return detail.loadTask;
	}

	public static SessionData setLoadTask(ActivityNoticeDetail detail, SessionData task) {
		detail.loadTask = task;
		return task;
	}

	public static TextView getDateView(ActivityNoticeDetail detail) {
		return detail.dateView;
	}

	/**
	 * setProgressVisible<br>
	 * Progress를 설정한다.
	 * 
	 * @param isVisible
	 *            : progress를 가시화한다.
	 */
	public void setProgressVisible(boolean isVisible) {
		// GONE is used rather than INVISIBLE, so a hidden bar frees its layout space.
		if (isVisible) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
		}
	}// end setProgressVisible

}// end ActivityNoticeDetail
