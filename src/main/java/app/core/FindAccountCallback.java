/*
 * Data source for the find-account screen. fetch reads the activity's inputs and sends one
 * findAccount request through the default service. save turns the reply into dialogs. save casts
 * whatever response it receives to SimpleTextBean, so it must receive the kind of object fetch
 * returns.
 */
package app.core;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.facebook.core.R;
import com.syneno.bdr.comm.ui.ActivityFindAccountInfo;

public class FindAccountCallback implements DataSource {

	public final ActivityFindAccountInfo activity;

	public FindAccountCallback(ActivityFindAccountInfo activity)
	{
		this.activity = activity;
	}

	@Override
	public BaseApiResponse fetch(String... params) throws ApiException {

		new ApiFactory();
		final ApiContract service = ApiFactory.getDefaultService();

		// The request type is picked from the find type. PASSWORD gets one R.g value and any other
		// type gets a different one.
		final String tpGb = ActivityFindAccountInfo.getFindType(activity)
				.equals(ActivityFindAccountInfo.FindType.PASSWORD)? android.support.swiperefreshlayout.R.g(""):R.g("");
		String userName = ActivityFindAccountInfo.getIdInput(activity).getText().toString();
		// When tpGb equals the value chosen for PASSWORD, the typed ID is discarded and an empty
		// name is sent.
		userName = tpGb.equals(android.support.swiperefreshlayout.R.g(""))? "":userName;

		// userName is sent as both the second and the fourth argument. The birth date is the year
		// followed by the month and day. A month or day below 10 gets an R.g prefix and others
		// don't: month 3 is prefixed, month 11 is not.
		return service.findAccount(
			tpGb,
			userName,
			ActivityFindAccountInfo.getEmailInput(activity).getText().toString(),
			userName,
			ActivityFindAccountInfo.getBirthYear(activity)+
					""+((ActivityFindAccountInfo.getBirthMonth(activity)<10)? R.g("")+ActivityFindAccountInfo.getBirthMonth(activity): ActivityFindAccountInfo.getBirthMonth(activity))+
					""+((ActivityFindAccountInfo.getBirthDay(activity)<10)? android.support.swiperefreshlayout.R.g("")+ActivityFindAccountInfo.getBirthDay(activity): ActivityFindAccountInfo.getBirthDay(activity)),
			String.valueOf(ActivityFindAccountInfo.getTypeCode(activity))
		);
	}

	@Override
	public void save(BaseApiResponse apiResponse) {

		final SimpleTextBean respbean = (SimpleTextBean)apiResponse;

		final SpannableStringBuilder textSb = new SpannableStringBuilder();

		// An empty second value, or one equal to the R.g value, means no account was found, and an
		// alert shows msg_find_user_nothing. textSb stays empty in that branch, and the message
		// dialog below is still shown.
		if(InputUtils.isEmpty((CharSequence) respbean.getSecond()) || respbean.getSecond().equals(R.g(""))){
			String msg = activity.getString(com.syneno.bdr.R.string.msg_find_user_nothing);
			DialogHelper.showAlert(activity, android.support.swiperefreshlayout.R.g(""), msg);
		}
		else {

			// The first value selects the ID format. The bold span covers characters 10 to 10 +
			// length - 1, so a 5-character ID is bold from 10 through 14. setSpan throws if the
			// formatted text is shorter than that end. EXCLUSIVE_EXCLUSIVE keeps text typed at
			// either edge from joining the span.
			if (R.g("").equals(respbean.getFirst())){
				String idStr = respbean.getSecond();
				textSb.append(String.format(activity.getString(com.syneno.bdr.R.string.msg_find_id_format), respbean.getSecond()));
				textSb.setSpan(new StyleSpan(Typeface.BOLD), 10, 10+idStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			else if(android.support.swiperefreshlayout.R.g("").equals(respbean.getFirst())){
				String idStr = respbean.getSecond();
				textSb.append(String.format(activity.getString(com.syneno.bdr.R.string.msg_find_pw_format), respbean.getSecond()));
				textSb.setSpan(new StyleSpan(Typeface.BOLD), 11, 11+idStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		DialogHelper.showMessageDialog(activity,R.g(""), textSb);
	}
}
