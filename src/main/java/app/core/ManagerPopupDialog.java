package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class ManagerPopupDialog extends CommonDialog {
	
	private TextView messageView;
	private ImageView icon;
	private ScrollView scrollView;

	public ManagerPopupDialog(Context context, ResultCallback listener, Bundle extras) {
		super(context, listener, extras);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		setNegativeVisible(false);
		setCustomView(View.inflate(this.context, R.layout.dialog_manager, null));
		setTitle(R.string.app_name);
		
		initViews();
	}
	
	private void initViews() {
		icon = (ImageView)findViewById(R.id.ivManagerPopup);
		messageView = (TextView) findViewById(R.id.tvManagerPopup);
		scrollView = (ScrollView) findViewById(R.id.svManagerPopup);
	}

	public void showMessage(String title, String imgPath, String message) {
		setTitleText(title);
		messageView.setText(message);
		if (InputUtils.isEmpty(imgPath)) {
			icon.setVisibility(View.GONE);
			messageView.setVisibility(View.VISIBLE);
		} else {
			icon.setVisibility(View.VISIBLE);
			messageView.setVisibility(View.GONE);
			new ImageLoadTask(context, icon, 2)
			.execute(new StringBuilder(android.arch.lifecycle.livedata.core.R.g("")).append(imgPath).toString());
		}
	}
}
