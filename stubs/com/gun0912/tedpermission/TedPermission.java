package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Small stand-in for TedPermission (the library is not served): asks Android's own runtime-permission API for the
 * permissions not granted yet, through a headless fragment of the activity, and tells the listener the outcome.
 */
public class TedPermission {

	private final Context context;
	private PermissionListener listener;
	private String[] permissions = new String[0];

	private TedPermission(Context context) {
		this.context = context;
	}

	public static TedPermission with(Context context) {
		return new TedPermission(context);
	}

	public TedPermission setPermissionListener(PermissionListener listener) {
		this.listener = listener;
		return this;
	}

	public TedPermission setPermissions(String... permissions) {
		this.permissions = permissions;
		return this;
	}

	public void check() {
		ArrayList<String> denied = new ArrayList<>();
		for (String permission : permissions) {
			if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		if (denied.isEmpty()) {
			listener.onPermissionGranted();
			return;
		}
		RequestFragment fragment = new RequestFragment();
		fragment.listener = listener;
		fragment.requested = denied.toArray(new String[0]);
		((Activity) context).getFragmentManager().beginTransaction().add(fragment, "tedpermission").commit();
	}

	public static class RequestFragment extends Fragment {
		PermissionListener listener;
		String[] requested;

		@Override
		public void onStart() {
			super.onStart();
			if (requested != null) {
				requestPermissions(requested, 1);
				requested = null;
			}
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
			ArrayList<String> denied = new ArrayList<>();
			for (int i = 0; i < results.length; i++) {
				if (results[i] != PackageManager.PERMISSION_GRANTED) {
					denied.add(asked[i]);
				}
			}
			getFragmentManager().beginTransaction().remove(this).commit();
			if (denied.isEmpty()) {
				listener.onPermissionGranted();
			} else {
				listener.onPermissionDenied(denied);
			}
		}
	}
}
