package app.core;

import com.syneno.bdr.comm.ui.ActivityMenu;
import com.syneno.bdr.comm.ui.view.ResideMenu;

/**
 * Both menu callbacks are empty, so opening or closing the menu triggers nothing here.
 */
public class ResideMenuListener implements ResideMenu.OnMenuListener {
	public final ActivityMenu menu;

	public ResideMenuListener(ActivityMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onMenuOpened() {
	}

	@Override
	public void onMenuClosed() {
	}
}
