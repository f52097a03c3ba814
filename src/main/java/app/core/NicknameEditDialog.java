package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.bdr.R;

public class NicknameEditDialog extends CommonDialog {

	private boolean busy = false;
	private EditText nicknameInput;
	private Button checkButton;
	private TextView statusText;
	private String nickname = "";
	private DataSource dupCallback = new EditTextSubmitTask(this);
	private DataSource checkCallback = new TaskCallback(this);
	private View.OnClickListener checkClickListener = new ControllerClickListener(
			this);
	private ServiceCallTask checkTask;

	private void initViews() {
		nicknameInput = (EditText) findViewById(R.id.etNickname);
		nicknameInput.setFilters(InputUtils.getInputFilters());

		checkButton = (Button) findViewById(R.id.btnNicknameDuplCheck);
		statusText = (TextView) findViewById(R.id.tvCheckResult);

		checkButton.setOnClickListener(checkClickListener);

		setPositiveListener(new ConnectClickListener(this));
	}

	public NicknameEditDialog(Context context, ResultCallback cb, Bundle args) {
		super(context, cb, args);

		setNegativeVisible(false);

		View view = View.inflate(this.context, R.layout.dialog_nickname_edit, null);
		setCustomView(view);
		setTitleText(context.getString(R.string.title_dialog_nickname_edit));

		initViews();
	}

	public static EditText getNicknameInput(NicknameEditDialog dialog) {
		return dialog.nicknameInput;
	}

	public static TextView getStatusText(NicknameEditDialog dialog) {
		return dialog.statusText;
	}

	public static String getNickname(NicknameEditDialog dialog) {
		return dialog.nickname;
	}

	public static String setNickname(NicknameEditDialog dialog, String value) {
		dialog.nickname = value;
		return value;
	}

	public static DataSource getDupCallback(NicknameEditDialog dialog) {
		return dialog.dupCallback;
	}

	public static void requestNicknameCheck(NicknameEditDialog dialog) {
		dialog.checkNickname();
	}

	public static boolean isBusy(NicknameEditDialog dialog) {
		return dialog.busy;
	}

	public static boolean setBusy(NicknameEditDialog dialog, boolean value) {
		dialog.busy = value;
		return value;
	}

	private void checkNickname() {
		nickname = nicknameInput.getText().toString();
		if (InputUtils.isEmpty(nickname) || !InputUtils.isValid(nickname)) {
			Toast.makeText(context,
					com.facebook.share.R.g(""),
					Toast.LENGTH_SHORT).show();
			nicknameInput.requestFocus();
			return;
		}

		checkTask = new ServiceCallTask((Activity) context,
				checkCallback, false);
		checkTask.execute();

		AppUtils.hideKeyboard(nicknameInput);
	}
}
