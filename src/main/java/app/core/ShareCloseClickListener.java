/*
 * Click listener that dismisses the ShareSelectDialog it holds, whichever view was clicked.
 */
package app.core;

import android.view.View;

/**
 * Delegation Callback - 닫기 버튼 처리
 */
public class ShareCloseClickListener implements View.OnClickListener {
	public final ShareSelectDialog dialog;

	public ShareCloseClickListener(ShareSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
