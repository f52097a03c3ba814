package com.syneno.bdr.comm.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.gun0912.tedpermission.TedPermission;
import com.syneno.bdr.R;

import java.util.ArrayList;

import app.core.AppConfig;
import app.core.CodeGuardStarter;
import app.core.DialogHelper;
import app.core.IntroCallback;
import app.core.IntroDismissListener;
import app.core.CodeGuardExitListener;
import app.core.IntroHandler;
import app.core.IntroLoadTask;
import app.core.IntroPermissionListener;
import app.core.PrefStore;
import app.core.ProfileBean;
import app.core.SecurityCallbackListener;
import btworks.codeguard.agent.CodeGuardTask;
import net.melvivio.droidx3.library.com.knb.bdr.DroidXLibraryService;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * The launcher: on the first start a permission notice (IntroCallback), then the permissions, the device checks
 * (DroidX rooting check, CodeGuard integrity check); only when the integrity check passes does it load the app's
 * start data (IntroLoadTask) and open the next screen.
 */
public class ActivityIntro extends Activity {

	private static final int MSG_CODEGUARD = 514;

	public static ArrayList<ProfileBean> introData;
	public static ArrayList<ProfileBean> info;

	public CodeGuardTask codeGuardTask;
	public Handler handler = new IntroHandler(this);

	private DroidXLibraryManager droidXManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		((TextView) findViewById(R.id.tvVersion)).setText(String.format(getString(R.string.text_version_format),
				AppConfig.getAppVersion(this)));
		if (PrefStore.isFirstLaunch()) {
			DialogHelper.showPermissionDialog(this, getString(R.string.app_name), new IntroCallback(this));
		} else {
			proceed(this);
		}
	}

	// asks for the permissions the app needs; IntroPermissionListener goes on with onPermissionsGranted
	public static void proceed(ActivityIntro intro) {
		TedPermission.with(intro).setPermissionListener(new IntroPermissionListener(intro))
				.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_PHONE_STATE)
				.check();
	}

	public static void onPermissionsGranted(ActivityIntro intro) {
		intro.droidXManager = DroidXLibraryManager.getInstance(intro.getApplicationContext(), DroidXLibraryService.class);
		intro.droidXManager.setDXCallbackListener(new SecurityCallbackListener(intro));
		intro.droidXManager.startService();
		intro.handler.post(new CodeGuardStarter(intro));
	}

	public static DroidXLibraryManager getDroidXManager(ActivityIntro intro) {
		return intro.droidXManager;
	}

	public static void setRooted(ActivityIntro intro, boolean rooted) {
		if (rooted) {
			new AlertDialog.Builder(intro).setTitle(R.string.sample_title_alert).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new IntroDismissListener(intro)).show();
		}
	}

	// the integrity check's answer (CodeGuardStarter set this handler): refused means the app closes
	public void handleIntroMessage(Message msg) {
		if (msg.what != MSG_CODEGUARD) {
			return;
		}
		if (msg.arg1 == 0) {
			new IntroLoadTask(this).execute();
		} else {
			new AlertDialog.Builder(this).setTitle(R.string.sample_title_alert).setMessage(String.valueOf(msg.obj))
					.setCancelable(false).setPositiveButton(android.R.string.ok, new CodeGuardExitListener(this)).show();
		}
	}

	// the next screen: the main screen for a signed-in user, else the app's introduction with the intro pages
	public static void openNext(ActivityIntro intro, ArrayList<ProfileBean> pages) {
		if (pages != null) {
			introData = pages;
		}
		Class<?> next = PrefStore.isAgreed() ? ActivityMain.class : ActivityAppIntroduce.class;
		intro.startActivity(new Intent(intro, next));
		intro.finish();
	}
}
