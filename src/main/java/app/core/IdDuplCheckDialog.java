/*
 * Asks the user for an ID and checks it in the background. The check button goes to
 * TrackingClickListener and the positive button to SaveClickListener. checkDuplicate validates the
 * text and starts a ServiceCallTask that uses the TextSubmitTask data source. The static accessors
 * let those helper classes read and change the dialog's private input, result view, stored ID and
 * checking flag.
 */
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
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

public class IdDuplCheckDialog extends BaseCommonDialog {
	private EditText idInput;
	private boolean checking = false;
	private Button checkButton;
	private TextView resultText;
	private String inputId = "";
	private ServiceCallTask checkTask;
	
	/**
	 * Field initializers run before the constructor body, so both listeners exist before initViews
	 * attaches clickListener.
	 */
	private DataSource listener2 = new TextSubmitTask(this);;
	private View.OnClickListener clickListener = new TrackingClickListener(this);
	
	public IdDuplCheckDialog(Context context, ResultCallback listener, Bundle parms) {
		super(context, listener, parms);
		setNegativeVisible(false);
		setCustomView(View.inflate(this.context, R.layout.dialog_id_dupl_check, null));
		setTitleText(context.getString(R.string.title_dialog_id_dupl_check));
		// Must come after setCustomView, because the findViewById lookups only find views from the
		// inflated layout.
		initViews();
		setPositiveListener(new SaveClickListener(this));
	}
	
	private void initViews() {
		idInput = (EditText) findViewById(R.id.etUserId);
		idInput.setFilters(StringUtil.getIdFilters());
		checkButton = (Button) findViewById(R.id.btnIdDuplCheck);
		resultText = (TextView) findViewById(R.id.tvCheckResult);
		checkButton.setOnClickListener(clickListener);
	}
	
	private void checkDuplicate() {
		// The text is stored before validation, so getInputId returns the latest entry even when
		// it is rejected.
		inputId = idInput.getText().toString();
		// An empty or invalid ID shows a toast and starts no task.
		if(StringUtil.isEmpty((CharSequence) inputId) || !StringUtil.isValidId(inputId)) {
			Toast.makeText(context, ResponseToWebview.decodeString(""), Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Casts the context to Activity, so the dialog must be built with an Activity context or a
		// ClassCastException follows.
		checkTask = new ServiceCallTask((Activity)context, listener2, false);
		checkTask.execute();
	}
	
	public static EditText getIdInput(IdDuplCheckDialog inst) {
		return inst.idInput;
	}

	public static TextView getResultText(IdDuplCheckDialog inst) {
		return inst.resultText;
	}
	
	public static String getInputId(IdDuplCheckDialog inst) {
		return inst.inputId;
	}
	
	public static String setInputId(IdDuplCheckDialog inst, String newInputId) {
		inst.inputId = newInputId;
		return newInputId;
	}
	
	public static void runCheck(IdDuplCheckDialog inst) {
		inst.checkDuplicate();
	}
	
	public static boolean isChecking(IdDuplCheckDialog inst) {
		return inst.checking;
	}
	
	/**
	 * Returns the value just assigned, so callers can set and test the flag in one expression.
	 */
	public static boolean setChecking(IdDuplCheckDialog inst, boolean val) {
		return inst.checking = val;
	}
}
