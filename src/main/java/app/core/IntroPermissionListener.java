/*
 * Bridges the permission request to the intro screen: a grant resumes the intro flow, and a denial
 * of any permission closes the activity.
 */
package app.core;

import com.gun0912.tedpermission.PermissionListener;
import com.syneno.bdr.comm.ui.ActivityIntro;

import java.util.ArrayList;

public class IntroPermissionListener implements PermissionListener {
	public final ActivityIntro intro;

	public IntroPermissionListener(ActivityIntro intro) {
		this.intro = intro;
	}

	@Override
	public void onPermissionGranted() {
		ActivityIntro.onPermissionsGranted(intro);
	}

	@Override
	public void onPermissionDenied(ArrayList<String> arrayList) {
		intro.finish();		
	}
}
