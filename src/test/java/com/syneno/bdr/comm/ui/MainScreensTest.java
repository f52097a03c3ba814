package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.syneno.bdr.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
	public void chosenNaviAppIsStoredAndShownAgain() {
		ActivityConnectivitySetting connectivity = Robolectric.buildActivity(ActivityConnectivitySetting.class).setup().get();
		ActivityNaviAppSetting navi = open(connectivity, R.id.rlNavigationBtn, ActivityNaviAppSetting.class);
		((CheckBox) navi.findViewById(R.id.cbInavi)).setChecked(true);
		((CheckBox) navi.findViewById(R.id.cbKakaoNavi)).setChecked(true);
		assertFalse(((CheckBox) navi.findViewById(R.id.cbInavi)).isChecked());

		ActivityNaviAppSetting again = Robolectric.buildActivity(ActivityNaviAppSetting.class).setup().get();
		assertTrue(((CheckBox) again.findViewById(R.id.cbKakaoNavi)).isChecked());
		assertFalse(((CheckBox) again.findViewById(R.id.cbInavi)).isChecked());
	}

	@Test
	public void gpsSettingIsStoredAndReadBack() {
		ActivityGpsSetting gps = Robolectric.buildActivity(ActivityGpsSetting.class).setup().get();
		((SeekBar) gps.findViewById(R.id.sbGpsAccuracy)).setProgress(42);
		assertEquals("42", ((TextView) gps.findViewById(R.id.tvGpsAccuracy)).getText().toString());
		assertEquals(42, PrefStore.getRefreshInterval());
	}
}
