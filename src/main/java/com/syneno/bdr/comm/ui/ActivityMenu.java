/*
 * Base class for the menu screens. On creation it attaches a ResideMenu with a randomly chosen
 * background and a listener, and wires the left title button to a menu click listener. Every touch
 * goes through the menu, and Back closes an open menu before doing the normal back action.
 * Subclasses reach the menu through getResideMenu or the static getMenu.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.ResideMenu;

import java.util.Random;

import app.core.MenuClickListener;
import app.core.ResideMenuListener;

public class ActivityMenu extends ActivityBase {

	private ResideMenu resideMenu;
	private ActivityMenu activeMenu;
	private View menuIgnoredView;
	private ResideMenu.OnMenuListener menuListener = new ResideMenuListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeMenu = this;
		setupMenu();
	}

	private void setupMenu() {
		initResideMenu();
	}

	public void initResideMenu() {
		Random random = new Random();
		// nextInt(length) gives an index from 0 to length-1 into backgroundDrawables.
		int resIdIndex = random.nextInt(backgroundDrawables.length);

		resideMenu = new ResideMenu(this);
		resideMenu.setBackground(backgroundDrawables[resIdIndex]);
		resideMenu.attachToActivity(this);
		resideMenu.setMenuListener(menuListener);
		// A scale value of 0.8f is passed to the menu.
		resideMenu.setScaleValue(0.8f);
		resideMenu.setShadowVisible(true);

		menuIgnoredView = findViewById(R.id.vMenuIgnored);
		resideMenu.addIgnoredView(menuIgnoredView);

		findViewById(R.id.ibtnLeft).setOnClickListener(
				new MenuClickListener(this));
	}

	@Override
	public void onBackPressed() {
		if (resideMenu.isOpened()) {
			resideMenu.closeMenu();
		} else {
			super.onBackPressed();
		}
	}

	public ResideMenu getResideMenu() {
		return resideMenu;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch on any subclass is handed to resideMenu, and its return value is returned
		// unchanged; super.dispatchTouchEvent is not called here.
		return resideMenu.dispatchTouchEvent(ev);
	}

	public static ResideMenu getMenu(ActivityMenu activityMenu) {
		return activityMenu.resideMenu;
	}
}
