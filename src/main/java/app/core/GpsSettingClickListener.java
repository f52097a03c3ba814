/*
 * Click handler for ActivityGpsSetting that, on any click, first starts the activity's GPS setting
 * flow and then shows the GPS setting dialog.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityGpsSetting;

public class GpsSettingClickListener implements View.OnClickListener {
	public final ActivityGpsSetting setting;

	@Override
	public void onClick(View view) {
		ActivityGpsSetting.startGpsSettingFlow(this.setting);
		DialogHelper.showGpsSettingDialog((Context)this.setting);
	}

	public GpsSettingClickListener(ActivityGpsSetting setting) {
		super();
		this.setting = setting;
	}
}
