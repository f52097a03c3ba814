package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.bdr.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 휴대폰 인증 팝업
 */
public class CertificationDialog extends CommonDialog
{
	private EditText phoneEdit;
	private EditText certEdit;

	private Button requestButton;
	private TextView timerText;
	private TimerTask timerTask;
	private Timer timer;

	private View.OnClickListener requestClickListener = new CertButtonListener(this);

	private ServiceCallTask requestTask;
	private DataSource sendCallback = new PhoneNumberTask(this);
	private DataSource verifyCallback = new SubmitCredentialsTask(this);

	/**
	 * Initializes a new instance of the CertificationDialog class.
	 *
	 * @param context
	 * @param callback
	 * @param extras
	 */
	public CertificationDialog(Context context, ResultCallback callback, Bundle extras)
	{
		super(context, callback, extras);

		this.getWindow().setSoftInputMode(	
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		this.setNegativeVisible(false);
		this.setPositiveEnabled(false);

		View view = View.inflate(this.context, R.layout.dialog_phone_number_edit, null);
		this.setCustomView(view);

		this.setTitle(R.string.title_dialog_phone_number_edit);

		this.initViews();
	}

	private void initViews()
	{
		this.requestButton = (Button)findViewById(R.id.btnCertNoReq);
		requestButton.setOnClickListener(requestClickListener);

		this.phoneEdit = (EditText)findViewById(R.id.etPhoneNumber);
		this.certEdit = (EditText)findViewById(R.id.etCertNumber);

		phoneEdit.setFilters(InputUtils.buildInputFilters());

		this.timerText = (TextView)findViewById(R.id.tvTimer);

		this.setPositiveListener(requestClickListener);
	}

	/**
	 * 인증번호 요청
	 * 
	 * @param phone
	 */
	private void requestCert(String phone)
	{
		if (InputUtils.isEmpty(phone))
		{
			String msg = com.kakao.friends.R.g("");
			Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
			return;
		}

		this.requestTask = new ServiceCallTask((Activity)this.context, sendCallback, false);
		requestTask.execute();
	}

	/**
	 * 인증번호 확인
	 * 
	 * @param cert
	 */
	private void verifyCert(String cert)
	{
		if (InputUtils.isEmpty(cert))
		{
			String msg = com.facebook.share.R.g("");
			Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
			return;
		}

		requestTask = new ServiceCallTask((Activity)this.context, verifyCallback, false);
		requestTask.execute();
	}

	@Override
	public void onDismissed()
	{
		if(timer == null)
		{
			return;
		}

		this.timer.cancel();
		this.timer.purge();
		this.timer = null;

		if(timerTask == null)
		{
			return;
		}

		this.timerTask.cancel();
		this.timerTask = null;
	}

	public static EditText getPhoneEdit(CertificationDialog activity)
	{
		return activity.phoneEdit;
	}

	public static void requestCertFor(CertificationDialog activity, String phone)
	{
		activity.requestCert(phone);
	}

	public static EditText getCertEdit(CertificationDialog activity)
	{
		return activity.certEdit;
	}

	public static TextView getTimerText(CertificationDialog activity)
	{
		return activity.timerText;
	}

	public static void startTimerFor(CertificationDialog activity)
	{
		activity.startTimer();
	}

	public static void verifyCertFor(CertificationDialog activity, String cert)
	{
		activity.verifyCert(cert);
	}

	private void startTimer() {
		this.setPositiveEnabled(true);

		if(timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;

			timerTask.cancel();
			timerTask = null;
		}

		timerTask = new CountdownTask(CertificationDialog.this);
		timer = new Timer();
		timer.schedule(timerTask, 0, 1000);
	}
}
