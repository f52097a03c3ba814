/*
 * Lets the user pick one navigation app out of three check boxes and records the choice as a
 * numeric code in PrefStore. initViews attaches one shared NaviSettingListener to every box, then
 * checks the box that matches the code read from PrefStore.getMaxItems. The static accessors and
 * invoke methods let that listener reach the boxes and the select methods. Each select method
 * stores its code through PrefStore.setOffset and unchecks the other two boxes. The third choice
 * first checks that its app is installed, and opens a dialog instead when it is not.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;
import com.skp.Tmap.TMapTapi;

import app.core.CommonDialog;
import app.core.NaviAppDialogCallback;
import app.core.NaviSettingListener;
import app.core.PrefStore;

public class ActivityNaviAppSetting extends ActivityBase implements View.OnClickListener {

	private CheckBox inaviBox;
	private CheckBox kakaoBox;
	private CheckBox tmapBox;

	/**
	 * Codes saved for the chosen app. initViews maps 100, 200 and 300 to a box; any other value,
	 * such as -1, leaves all three boxes unchecked.
	 */
	public static final int NO_NAVI_CODE = -1;
	public static final int INAVI_CODE = 100;
	public static final int KAKAO_CODE = 200;
	public static final int TMAP_CODE = 300;

	// 네비 선택 체크 리스너
	private CompoundButton.OnCheckedChangeListener checkedListener = new NaviSettingListener(this);

	/**
	 * initViews<br>
	 * UI를 초기화한다.
	 */
	private void initViews() {
		super.setTitleBar(TitleBar.TitleType.C, TitleBar.LeftBtnType.C, TitleBar.RightBtnType.h);
		inaviBox = (CheckBox) findViewById(R.id.cbInavi);
		kakaoBox = (CheckBox) findViewById(R.id.cbKakaoNavi);
		tmapBox = (CheckBox) findViewById(R.id.cbTmap);
		// Listeners are attached before the saved choice is restored, so checking a box below also
		// fires checkedListener.
		inaviBox.setOnCheckedChangeListener(checkedListener);
		kakaoBox.setOnCheckedChangeListener(checkedListener);
		tmapBox.setOnCheckedChangeListener(checkedListener);

		int naviCode = PrefStore.getMaxItems();
		if (naviCode == INAVI_CODE) {
			inaviBox.setChecked(true);
		} else if (naviCode == KAKAO_CODE) {
			kakaoBox.setChecked(true);
		} else if (naviCode == TMAP_CODE) {
			tmapBox.setChecked(true);
		}
	}// end initViews

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitynaviappsetting, getString(R.string.title_navi_app_setting));

		initViews();

	}// end onCreate

	private void selectInavi() {
		PrefStore.setOffset(INAVI_CODE);
		// Unchecking a box that was checked fires checkedListener for that box as well.
		tmapBox.setChecked(false);
		kakaoBox.setChecked(false);
	}// end selectInavi

	private void selectKakao() {
		PrefStore.setOffset(KAKAO_CODE);
		inaviBox.setChecked(false);
		tmapBox.setChecked(false);
	}// end selectKakao

	private void selectTmap() {
		// Unlike the other two choices, this one is saved only when TMapTapi reports the app
		// installed. Otherwise nothing is stored, no box is unchecked and a dialog opens with a
		// callback given this box's id.
		TMapTapi tMapTapi = new TMapTapi(this);
		boolean isTmapInstalled = tMapTapi.isTmapApplicationInstalled();
		if (isTmapInstalled) {
			PrefStore.setOffset(TMAP_CODE);
			inaviBox.setChecked(false);
			kakaoBox.setChecked(false);
		} else {
			showOptionDialog(R.id.cbTmap);
		}
	}// end selectTmap

	/**
	 * 네비 선택 다이얼로그<br>
	 * 
	 * @param naviId
	 */
	private void showOptionDialog(int naviId) {
		CommonDialog dialog = new CommonDialog(this, new NaviAppDialogCallback(this, naviId));
		dialog.setTitle(R.string.title_navi_app_setting);
		dialog.setMessageText(android.support.documentfile.R.g(""));
		dialog.setNegativeVisible(false);
		dialog.show();
	}// end showOptionDialog

	// 외부 리스너에서 사용하는 접근자
	public static CheckBox getTmapBox(ActivityNaviAppSetting setting) {
		return setting.tmapBox;
	}

	public static void invokeSelectInavi(ActivityNaviAppSetting setting) {
		setting.selectInavi();
	}

	public static CheckBox getInaviBox(ActivityNaviAppSetting setting) {
		return setting.inaviBox;
	}

	public static void invokeSelectKakao(ActivityNaviAppSetting setting) {
		setting.selectKakao();
	}

	public static CheckBox getKakaoBox(ActivityNaviAppSetting setting) {
		return setting.kakaoBox;
	}

	public static void invokeSelectTmap(ActivityNaviAppSetting setting) {
		setting.selectTmap();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}// end switch
	}// end onClick

}// end ActivityNaviAppSetting
