/*
 * Click handler that closes the given PopupWindow.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

/**
* 대화상자 닫기.
*/
public class PopupDismissListener implements View.OnClickListener {
	public final JsAction action;
	public final PopupWindow window;

	public PopupDismissListener(
			JsAction action,
			PopupWindow window) {
		this.action = action;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.dismiss();
	}
}
