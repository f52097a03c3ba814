package app.core;

import android.view.View;

/**
 * Delegation Callback - 닫기 버튼 처리
 */
public class DismissClickListener5 implements View.OnClickListener {
	public final ShareSelectDialog dialog;

	public DismissClickListener5(ShareSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
