package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.GpsSeekBarListener;
import app.core.GpsSettingClickListener;
import app.core.PrefStore;

/**
 * GPS setting screen (opened from the settings screen): accuracy, error range and interval are set with seek bars and
 * stored at once (GpsSeekBarListener); the button stores them and offers the device's location settings.
 */
public class ActivityGpsSetting extends ActivityBase {

	private SeekBar accuracyBar;
	private SeekBar errorRangeBar;
	private SeekBar intervalBar;
	private TextView accuracyText;
	private TextView errorRangeText;
	private TextView intervalText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activitygpssetting, getString(R.string.btn_setting_gps_setting));
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

		accuracyBar = (SeekBar) findViewById(R.id.sbGpsAccuracy);
		errorRangeBar = (SeekBar) findViewById(R.id.sbGpsErrorRange);
		intervalBar = (SeekBar) findViewById(R.id.sbGpsInterval);
		accuracyText = (TextView) findViewById(R.id.tvGpsAccuracy);
		errorRangeText = (TextView) findViewById(R.id.tvGpsErrorRange);
		intervalText = (TextView) findViewById(R.id.tvGpsInterval);

		accuracyBar.setProgress(PrefStore.getRefreshInterval());
		errorRangeBar.setProgress(PrefStore.getIndex());
		intervalBar.setProgress(PrefStore.getLastLevel());
		g(this);
		a(this);
		L(this);

		GpsSeekBarListener listener = new GpsSeekBarListener(this);
		accuracyBar.setOnSeekBarChangeListener(listener);
		errorRangeBar.setOnSeekBarChangeListener(listener);
		intervalBar.setOnSeekBarChangeListener(listener);
		findViewById(R.id.btnGpsSetting).setOnClickListener(new GpsSettingClickListener(this));
	}

	/** Shows the accuracy value. */
	public static void g(ActivityGpsSetting setting) {
		setting.accuracyText.setText(String.valueOf(setting.accuracyBar.getProgress()));
	}

	/** Shows the error range value. */
	public static void a(ActivityGpsSetting setting) {
		setting.errorRangeText.setText(String.valueOf(setting.errorRangeBar.getProgress()));
	}

	/** Shows the interval value. */
	public static void L(ActivityGpsSetting setting) {
		setting.intervalText.setText(String.valueOf(setting.intervalBar.getProgress()));
	}

	/** Stores the three values as they stand before the device's location settings are offered. */
	public static void startGpsSettingFlow(ActivityGpsSetting setting) {
		PrefStore.setRefreshInterval(setting.accuracyBar.getProgress());
		PrefStore.setIndex(setting.errorRangeBar.getProgress());
		PrefStore.setLastLevel(setting.intervalBar.getProgress());
	}
}
