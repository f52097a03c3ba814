package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.kakao.auth.Session;
import com.syneno.bdr.R;
import com.syneno.bdr.TreckingBgService;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

	// PrefStore keeps its store in a static: each test starts from the application's own, empty one
	@Before
	public void freshPreferences() throws Exception {
		java.lang.reflect.Field prefs = PrefStore.class.getDeclaredField("prefs");
		prefs.setAccessible(true);
		prefs.set(null, null);
		PrefStore.init(RuntimeEnvironment.getApplication());
	}

	private static <T extends android.app.Activity> T open(android.app.Activity from, int buttonId, Class<T> expected) {
		from.findViewById(buttonId).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	@Test
	public void rankingOffersEveryYearSince2013AndAllMonths() {
		ActivityRanking ranking = Robolectric.buildActivity(ActivityRanking.class).setup().get();
		Spinner fromYear = (Spinner) ranking.findViewById(R.id.spFromYear);
		Spinner toMonth = (Spinner) ranking.findViewById(R.id.spMonth);
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertEquals(year - 2013 + 1, fromYear.getCount());
		assertEquals(String.valueOf(year), fromYear.getItemAtPosition(0).toString());
		assertEquals(12, toMonth.getCount());
		assertEquals(Calendar.getInstance().get(Calendar.MONTH), toMonth.getSelectedItemPosition());
	}

	@Test
	public void noticeTabsSwitchBetweenListAndIntroduction() {
		ActivityNotice notice = Robolectric.buildActivity(ActivityNotice.class).setup().get();
		ListView list = (ListView) notice.findViewById(R.id.lvNotice);
		View intro = notice.findViewById(R.id.svAppIntroduce);
		notice.findViewById(R.id.rbtnAppIntroduce).performClick();
		assertEquals(View.VISIBLE, intro.getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		notice.findViewById(R.id.rbtnEvent).performClick();
		assertEquals(View.GONE, intro.getVisibility());
		assertEquals(View.VISIBLE, list.getVisibility());
	}

	@Test
	public void connectivitySettingsKeepTheNaviAppAndTheEmergencyNumber() {
		ActivityConnectivitySetting connectivity = Robolectric.buildActivity(ActivityConnectivitySetting.class).setup().get();
		ActivityNaviAppSetting navi = open(connectivity, R.id.rlNavigationBtn, ActivityNaviAppSetting.class);
		((CheckBox) navi.findViewById(R.id.cbInavi)).setChecked(true);
		((CheckBox) navi.findViewById(R.id.cbKakaoNavi)).setChecked(true);
		assertFalse(((CheckBox) navi.findViewById(R.id.cbInavi)).isChecked());

		ActivityNaviAppSetting again = Robolectric.buildActivity(ActivityNaviAppSetting.class).setup().get();
		assertTrue(((CheckBox) again.findViewById(R.id.cbKakaoNavi)).isChecked());
		assertFalse(((CheckBox) again.findViewById(R.id.cbInavi)).isChecked());

		// the emergency number typed (six digits at most, as its input filter allows) is kept
		connectivity.findViewById(R.id.rlEmergencyContactBtn).performClick();
		android.app.Dialog phone = ShadowDialog.getLatestDialog();
		((EditText) phone.findViewById(R.id.etPhoneNumber)).setText("010123");
		phone.findViewById(R.id.btnPositive).performClick();
		assertFalse(phone.isShowing());
		ActivityConnectivitySetting reopened = Robolectric.buildActivity(ActivityConnectivitySetting.class).setup().get();
		assertEquals("010123", ((TextView) reopened.findViewById(R.id.tvEmergencyContact)).getText().toString());
	}

	@Test
	public void gpsSettingIsStoredAndReadBack() {
		ActivityGpsSetting gps = Robolectric.buildActivity(ActivityGpsSetting.class).setup().get();
		((SeekBar) gps.findViewById(R.id.sbGpsAccuracy)).setProgress(42);
		assertEquals("42", ((TextView) gps.findViewById(R.id.tvGpsAccuracy)).getText().toString());
		assertEquals(42, PrefStore.getRefreshInterval());
	}

	private static String nextScreen(android.app.Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	// the side menu's entry of that label (the title bar may show the same text)
	private static View menuEntry(ActivityMenu screen, int label) {
		ArrayList<View> found = new ArrayList<>();
		screen.getResideMenu().findViewsWithText(found, screen.getString(label), View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (view.getParent() != screen.getTitleBar()
					&& ((TextView) view).getText().toString().equals(screen.getString(label))) {
				return view;
			}
		}
		return null;
	}

	@Test
	public void sideMenuAndShortcutMenuEntriesOpenTheirScreens() {
		ActivityGoal goal = Robolectric.buildActivity(ActivityGoal.class).setup().get();
		int[] labels = { R.string.title_main, R.string.title_activity_record, R.string.title_ranking,
				R.string.title_notice, R.string.title_setting, R.string.title_goal };
		Class<?>[] screens = { ActivityMain.class, ActivityRecord.class, ActivityRanking.class, ActivityNotice.class,
				ActivitySetting.class, null }; // the open screen's own entry only closes the menu
		for (int i = 0; i < labels.length; i++) {
			goal.findViewById(R.id.ibtnLeft).performClick();
			assertTrue(goal.getResideMenu().isOpened());
			menuEntry(goal, labels[i]).performClick();
			assertFalse(goal.getResideMenu().isOpened());
			assertEquals(screens[i] == null ? null : screens[i].getName(), nextScreen(goal));
		}

		Class<?>[] shortcuts = { ActivitySearch.class, ActivityGoalSetting.class, ActivityNotice.class };
		for (int i = 0; i < shortcuts.length; i++) {
			goal.findViewById(R.id.ibtnRight1).performClick();
			ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
					.getContentView();
			popup.getChildAt(i).performClick();
			assertEquals(shortcuts[i].getName(), nextScreen(goal));
		}
	}

	@Test
	public void searchScreenSendsItsSearchOnOpeningAndItFailsThroughTheErrorDialog() throws Exception {
		// (the IME search action stops at AppUtils.hideKeyboard: the input service's name is hidden)
		ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
		assertEquals(View.VISIBLE, search.getTitleBar().getSearchEditText().getVisibility());
		assertEquals(1, ActivityLoginTest.awaitErrorDialogs(1));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, ((ListView) search.findViewById(R.id.lvSearchResult)).getCount());
	}

	@Test
	public void userGuideOpensTheTrackingGuide() {
		Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
				"com.syneno.bdr.FacebookInitProvider"); // the setting screen is an SNS screen
		ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		ActivityUserGuide guide = open(setting, R.id.rlUserGuideBtn, ActivityUserGuide.class);
		open(guide, R.id.rlTranckingBtn, ActivityTrackingGuide.class);
	}

	@Test
	public void trackingNotificationOpensResumeWhichStopsTheService() {
		Robolectric.buildService(TreckingBgService.class).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		Intent touch = shadowOf(notification.contentIntent).getSavedIntent();
		ActivityResume resume = Robolectric.buildActivity(ActivityResume.class, touch).setup().get();
		assertTrue(resume.isFinishing());
		assertEquals(TreckingBgService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void kakaoSampleLogoutClosesTheSessionAndReopensTheSample() {
		Session.getCurrentSession().open(null, null);
		SampleLoginActivity sample = Robolectric.buildActivity(SampleLoginActivity.class).setup().get();
		sample.findViewById(R.id.btnKakaoLogout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Session.getCurrentSession().isOpened());
		assertEquals(SampleLoginActivity.class.getName(), nextScreen(sample));
		assertTrue(sample.isFinishing());
	}
}
