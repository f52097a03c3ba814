/*
 * Home screen showing a random background, a profile summary (nickname, distance, ranking, visited
 * count), a ranking banner pager and a first-launch guide overlay. When the screen restarts or
 * resumes with a non-empty account prefix stored, a ServiceCallTask with MainCallback loads data.
 * Outside classes then pass results in through invokeSetRecord, which copies user details into
 * TreckingApplication and refreshes the side menu, and invokeShowRecord, which fills the views.
 * Profile images load on separate threads that are given this activity. Destroying the screen
 * stops TreckingBgService.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.TreckingBgService;
import com.syneno.bdr.comm.ui.view.TitleBar;
import com.syneno.bdr.comm.utils.GPSManager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Random;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

import app.core.AppLogger;
import app.core.MainMenuClickListener;
import app.core.DataSource;
import app.core.AppUtils;
import app.core.MainPagerAdapter;
import app.core.UserDetails;
import app.core.ServiceCallTask;
import app.core.MainProfileImageLoader;
import app.core.MainCallback;
import app.core.InputUtils;
import app.core.RecordData;
import app.core.PrefStore;
import app.core.MainBitmapLoader;
import app.core.DialogHelper;

public class ActivityMain extends ActivityMenu implements View.OnClickListener {

	private View menuIgnoredView2;

	private TitleBar titleBar;
	private ImageView backgroundImage;

	private boolean isFirstLoad = true;

	private ImageView profileImage;
	private TextView nickNameText;
	private TextView distanceText;
	private TextView rankingText;
	private TextView visitedText;

	private LinearLayout totalDistanceButton;
	private LinearLayout rankingButton;
	private LinearLayout visitedButton;

	private ViewPager bannerPager;
	private CirclePageIndicator bannerIndicator;
	private MainPagerAdapter bannerAdapter;
	private ArrayList<UserDetails> rankingItems;

	private RelativeLayout mainGuide;

	private ServiceCallTask loadTask;
	/**
	 * Created while the activity is initialised on the main thread, so the Handler is bound to the
	 * main looper; getHandler exposes it to the image loader threads.
	 */
	private Handler handler = new Handler();
	private DataSource loadCallback = new MainCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen calls setContentView directly instead of setContentLayout, so it configures
		// its own title bar in initViews.
		setContentView(R.layout.activitymain);

		backgroundImage = (ImageView) findViewById(R.id.imgDulBg);
		backgroundImage.setBackgroundColor(Color
				.parseColor(com.viewpagerindicator.R.g("")));
		// nextInt(length) returns an index from 0 to length-1; with four ids, for example, it
		// picks one of indices 0 to 3.
		Random random = new Random();
		int resIdIndex = random.nextInt(backgroundResIds.length);
		backgroundImage.setImageResource(backgroundResIds[resIdIndex]);

		initViews();

		// Launch DroidX malware scan
		DroidXLibraryManager mgr = DroidXLibraryManager.getInstance();
		if (mgr != null) {
			AppLogger.info(GPSManager.decode(""));
			mgr.runMalwareScan();
		}
	}

	private void initViews() {
		titleBar = (TitleBar) findViewById(R.id.tbTitle);
		titleBar.setTitlebarType(TitleBar.TitleType.DEFAULT,
				TitleBar.LeftBtnType.MENU, TitleBar.RightBtnType.DEFAULT);
		titleBar.setTitleBackground(R.color.color_trans_parent);
		titleBar.setTitleText(getString(R.string.title_main));

		// Repeats the menu wiring from ActivityMenu.initResideMenu against this screen's layout,
		// which is set only after super.onCreate has run. The left button gets
		// MainMenuClickListener here.
		menuIgnoredView2 = findViewById(R.id.vMenuIgnored);
		getResideMenu().addIgnoredView(menuIgnoredView2);
		findViewById(R.id.ibtnLeft).setOnClickListener(
				new MainMenuClickListener(this));

		bannerIndicator = (CirclePageIndicator) findViewById(R.id.idcBanner);
		bannerPager = (ViewPager) findViewById(R.id.vpBanner);
		rankingItems = new ArrayList<UserDetails>();
		bannerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(),
				rankingItems);

		LinearLayout viewRecord = (LinearLayout) findViewById(R.id.llRecord);
		ViewGroup.LayoutParams params = viewRecord.getLayoutParams();
		// Heights are percentages of the screen height in integer math, multiplied before dividing
		// so the fraction is not lost. On a 1920 px screen this gives 1920*16/100 = 307 px, and
		// the banner gets 1920*18/100 = 345 px (345.6 truncated).
		params.height = AppUtils.getScreenHeight(getApplicationContext()) * 16 / 100;
		viewRecord.setLayoutParams(params);
		
		ViewGroup.LayoutParams params2 = bannerPager.getLayoutParams();
		params2.height = AppUtils.getScreenHeight(getApplicationContext()) * 18 / 100;
		bannerPager.setLayoutParams(params2);
		
		// The adapter was built with rankingItems, which stays empty until the first
		// showRecordData call fills it.
		bannerPager.setAdapter(bannerAdapter);
		bannerIndicator.setViewPager(bannerPager);

		totalDistanceButton = (LinearLayout) findViewById(R.id.llTotalDistanceButton);
		rankingButton = (LinearLayout) findViewById(R.id.llRankingButton);
		visitedButton = (LinearLayout) findViewById(R.id.llVisitedButton);

		totalDistanceButton.setOnClickListener(this);
		rankingButton.setOnClickListener(this);
		visitedButton.setOnClickListener(this);

		mainGuide = (RelativeLayout) findViewById(R.id.rlMainGuide);
		// The guide overlay is clickable only on first launch. Tapping it hides it and calls
		// PrefStore.setAutoLogin(false) in onClick.
		if (!PrefStore.isFirstLaunch()) {
			mainGuide.setVisibility(View.GONE);
		} else {
			mainGuide.setVisibility(View.VISIBLE);
			mainGuide.setOnClickListener(this);
		}

		profileImage = (ImageView) findViewById(R.id.ivProfile);
		nickNameText = (TextView) findViewById(R.id.tvNickName);
		distanceText = (TextView) findViewById(R.id.tvTotalDistance);
		rankingText = (TextView) findViewById(R.id.tvRanking);
		visitedText = (TextView) findViewById(R.id.tvVisited);

		profileImage.setOnClickListener(this);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// When the screen comes back after being stopped, Android calls onRestart before onResume,
		// so in that case this load and the one in onResume both start.
		if (PrefStore.getAccountPrefix() != null
				&& !TextUtils.isEmpty(PrefStore.getAccountPrefix())) {
			loadTask = new ServiceCallTask(this, loadCallback, false);
			loadTask.execute();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (PrefStore.getAccountPrefix() != null
				&& !TextUtils.isEmpty(PrefStore.getAccountPrefix())) {
			loadTask = new ServiceCallTask(this, loadCallback, false);
			loadTask.execute();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ivProfile:
			Intent intent = new Intent(this, ActivitySetting.class);
			// FLAG_ACTIVITY_CLEAR_TOP: if ActivitySetting is already in the task, the activities
			// above it are finished and that instance comes to the front instead of a second copy
			// being stacked.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.llTotalDistanceButton:
			startActivity(new Intent(this, ActivityRecord.class));
			break;
		case R.id.llRankingButton:
			startActivity(new Intent(this, ActivityRanking.class));
			break;
		case R.id.llVisitedButton:
			startActivity(new Intent(this, ActivityTreckingVisited.class));
			break;
		case R.id.rlMainGuide:
			PrefStore.setAutoLogin(false);
			mainGuide.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the background tracking service together with this screen. The library service is
		// stopped only when its chkProc check returns true.
		stopService(new Intent(ActivityMain.this, TreckingBgService.class));
		if (DroidXLibraryManager.getInstance(getApplicationContext())
				.chkProc()) {
			DroidXLibraryManager.getInstance(getApplicationContext())
					.stopService();
		}
	}

	public static void invokeSetRecord(ActivityMain activityMain,
			RecordData userInfo) {
		activityMain.applyUserInfo(userInfo);
	}

	/**
	 * Uses the record's image path with a prefix when the path is non-empty and differs from the
	 * comparison string. Otherwise it falls back to the device id from PrefStore.
	 */
	private void applyUserInfo(RecordData userInfo) {
		if (!InputUtils.isEmpty(userInfo.getImageUrl())
				&& !userInfo.getImageUrl().equals(GPSManager.decode(""))) {
			TreckingApplication.setImageUrl(com.viewpagerindicator.R.g("")
					+ userInfo.getImageUrl());
		} else {
			TreckingApplication.setImageUrl(PrefStore.getDeviceId());
		}

		TreckingApplication.setVisitedCount(userInfo.getVisitedCount());
		// An empty distance, or one equal to the comparison string, is replaced by a fixed default
		// before being stored.
		if (InputUtils.isEmpty(userInfo.getDistance())
				|| GPSManager.decode("").equals(userInfo.getDistance())) {
			TreckingApplication.setDistance(com.viewpagerindicator.R.g(""));
		} else {
			TreckingApplication.setDistance(userInfo.getDistance());
		}
		TreckingApplication.setNickName(userInfo.getNickName());
		TreckingApplication.setCalorie(userInfo.getCalorie());
		TreckingApplication.setRanking(userInfo.getRanking());

		// Runs last, after every TreckingApplication value has been written for this record.
		getResideMenu().setUserInfo();
	}

	public static void invokeShowRecord(ActivityMain activityMain,
			RecordData recordData) {
		activityMain.showRecordData(recordData);
	}

	private void showRecordData(RecordData recordData) {
		getResources().getStringArray(R.array.array_rank);

		nickNameText.setText(recordData.getNickName());

		// The banner list is filled only on the first load of each activity instance, and later
		// loads leave it unchanged. When the record has no items, one placeholder UserDetails is
		// added so the pager still has a page.
		if (isFirstLoad) {
			isFirstLoad = false;
			rankingItems.clear();
			if (recordData.getItems() == null
					|| recordData.getItems().size() == 0) {
				UserDetails emptyItem = new UserDetails();
				emptyItem.setDepartment(GPSManager.decode(""));
				emptyItem.setNote(com.viewpagerindicator.R.g(""));
				emptyItem.setFirstName(GPSManager.decode(""));
				emptyItem.setAddress(com.viewpagerindicator.R.g(""));
				rankingItems.add(emptyItem);
			} else {
				rankingItems.addAll(recordData.getItems());
			}
			// rankingItems was changed in place after being handed to the adapter, so the adapter
			// must be notified to redraw.
			bannerAdapter.notifyDataSetChanged();
		}

		if (InputUtils.isEmpty(recordData.getDistance())
				|| GPSManager.decode("").equals(recordData.getDistance())) {
			distanceText.setText(com.viewpagerindicator.R.g(""));
		} else {
			distanceText.setText(String.format(
					getString(R.string.text_main_distance_format),
					recordData.getDistance()));
		}

		// The ranking text changes only for a usable value; otherwise the previous text stays on
		// screen.
		if (!InputUtils.isEmpty(recordData.getRanking())
				&& !GPSManager.decode("").equals(recordData.getRanking())) {

			rankingText.setText(recordData.getRanking());
		}

		// The format string receives two values in this order: the visited count, then the total.
		visitedText
				.setText(String.format(
						getString(R.string.text_main_visited_format),
						recordData.getVisitedCount(),
						recordData.getTotalVisited()));

		// With no usable image path, MainBitmapLoader runs; otherwise MainProfileImageLoader gets
		// the prefixed URL. Both run on new threads, and getProfileImage and getHandler give them
		// the view and the main-thread Handler.
		if (InputUtils.isEmpty(recordData.getImageUrl())
				|| recordData.getImageUrl().equals(
						com.viewpagerindicator.R.g(""))) {
			Thread t = new Thread(new MainBitmapLoader(this));
			t.start();
		} else {
			String url = GPSManager.decode("") + recordData.getImageUrl();
			Thread t = new Thread(new MainProfileImageLoader(this, url));
			t.start();
		}

		// A non-empty message opens a dialog on every load that carries one, not just the first.
		if (recordData.getMessage() != null
				&& !TextUtils.isEmpty(recordData.getMessage())) {
			DialogHelper.showFinishDialog(this,
					getString(R.string.title_main),
					recordData.getMessage(), false);
		}

	}

	public static ImageView getProfileImage(ActivityMain activityMain) {
		return activityMain.profileImage;
	}

	public static Handler getHandler(ActivityMain activityMain) {
		return activityMain.handler;
	}

	@Override
	public void onBackPressed() {
		// Replaces ActivityMenu's behaviour: with the menu closed, Back shows showMainDialog
		// instead of calling super.onBackPressed.
		if (getResideMenu().isOpened()) {
			getResideMenu().closeMenu();
		} else {
			DialogHelper.showMainDialog(this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
