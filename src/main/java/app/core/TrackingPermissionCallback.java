package app.core;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/**
 * 권한 요청 후 처리기
 *
 */
public class TrackingPermissionCallback implements BooleanArrayCallback {

	public final ActivityTrecking activity;

	public TrackingPermissionCallback(ActivityTrecking activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Boolean[] result) {
		if (result != null) {
			if (result[0] || result[1]) {
				// 권한을 하나라도 획득시
				// 권한 획득 처리기로 넘어감
				ActivityTrecking.handlePermissionResult(activity, result, true);
			} else {
				ActivityTrecking.onPermissionsDenied(activity);
			}
		}
	}

}
