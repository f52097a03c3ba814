package com.gun0912.tedpermission;

import java.util.ArrayList;

/** Stand-in for TedPermission's listener (the library is not served): told whether the permissions were granted. */
public interface PermissionListener {
	void onPermissionGranted();

	void onPermissionDenied(ArrayList<String> deniedPermissions);
}
