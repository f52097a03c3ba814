/*
 * Static entry points that build and show the app's dialogs. Most methods create a
 * BaseCommonDialog with a result listener, set its title and message, may hide the negative button
 * or turn off cancelling, and call show. The rest construct a dedicated dialog class from a
 * callback and a Bundle of arguments, then show it. Several methods near the end are alternate
 * names that forward to these builders, so different screens can keep their own call names. No
 * state is kept between calls, and each call makes a new dialog.
 */
package app.core;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.dialog.RegionEditDialog;

import java.util.Calendar;

public class DialogHelper {
	public static final int REQUEST_CODE = 101;

	/**
	 * 공통 메시지 팝업 호출
	 * @param context 액티비티
	 * @param title 공통 메시지 팝업 타이틀
	 * @param message 공통 메시지 팝업에 표시할 메시지 
	 */	
	public static void showMessageDialog(Context context, String title, SpannableStringBuilder message) {
		// The message here is styled text, so it goes through setMessage rather than the
		// setMessageText used by the String variants.
		BaseCommonDialog dialog = new BaseCommonDialog(context, new DismissDialogListener());
		dialog.setTitleText(title);
		dialog.setMessage(message);		
		// The negative button is hidden, so the user can only acknowledge the message.
		dialog.setNegativeVisible(false);
		dialog.show();
	}
	
	public static void showMainDialog(Context context){		
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException here, before the dialog is built.
		final Activity activity = (Activity)context;		
		BaseCommonDialog dialog = new BaseCommonDialog(context, new DialogDismissHandler());
		dialog.setTitleText(context.getString(R.string.title_main));
		dialog.setMessageText(RouteResponseParser.unscrambleText(""));
		dialog.show();	
	}	
	/**
	 * Four-argument form: the caller's callback receives the result and the negative button is
	 * hidden, unlike showConfirm below.
	 */
	public static void showConfirmDialog(Context context, String title, String message, ResultCallback callback) {
		BaseCommonDialog dialog = new BaseCommonDialog(context, callback);
		dialog.setTitleText(title);
		dialog.setMessageText(message);
		dialog.setNegativeVisible(false);
		dialog.show();
	}
	
	/**
	 * The body is the inflated signup-complete layout, set as a custom view instead of message
	 * text.
	 */
	public static void showSignupCompleteDialog(Context context, ResultCallback callback){
		BaseCommonDialog dialog = new BaseCommonDialog(context, callback);
		dialog.setTitleText(context.getString(R.string.title_dialog_signup_complete));
		View customView = View.inflate(context, R.layout.dialog_signup_complete, null);
		
		dialog.setCustomView(customView);
		
		dialog.setNegativeVisible(false);
		dialog.show();
	}
	
	/**
	 * This and the dedicated dialog builders below pass the callback and the Bundle straight to
	 * the dialog's constructor; what each dialog reads from args is decided by that class.
	 */
	public static void showIdDuplCheck(Context context, ResultCallback callback, Bundle args){
        IdDuplCheckDialog dialog = new IdDuplCheckDialog(context, callback, args);
        dialog.show();

	}
	
	
	public static void showFinishDialog(Context context, String title, String message, boolean result){
		// Same Activity requirement as showMainDialog; the result flag and the activity are handed
		// to FinishActivityCallback.
		final Activity activity = (Activity)context;				
		BaseCommonDialog dialog = new BaseCommonDialog(context, new FinishActivityCallback(result, activity));
		dialog.setTitleText(title);
		dialog.setMessageText(message);
		dialog.setNegativeVisible(false);
		// Made non-cancelable and with the negative button hidden, which leaves the single
		// remaining button as the intended way out. The stop-service and logout dialogs below use
		// the same setup.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	public static void showStopServiceDialog(Context context, String title, String message) {
		final Activity activity = (Activity)context;				
		BaseCommonDialog dialog = new BaseCommonDialog(context, new StopServiceListener());
		dialog.setTitleText(title);
		dialog.setMessageText(message);
		dialog.setNegativeVisible(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	public static void showLogoutConfirmDialog(Context context, String title, String message){
		final Activity activity = (Activity)context;
		BaseCommonDialog dialog = new BaseCommonDialog(context, new LogoutConfirmListener(activity));
		dialog.setTitleText(title);
		dialog.setMessageText(message);
		dialog.setNegativeVisible(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	/** The course screen's name for showSimpleDialog. */
	public static void showMessage(Context context, String title, String message) {
		showSimpleDialog(context, title, message);
	}

	/**
	 * Plain one-button notice closed through a DismissDialogListener; showMessage and showAlert
	 * both end up here.
	 */
	public static void showSimpleDialog(Context context, String title, String message){
		BaseCommonDialog dialog = new BaseCommonDialog(context,  new DismissDialogListener());
		dialog.setTitleText(title);
		dialog.setMessageText(message);		
		dialog.setNegativeVisible(false);
		dialog.show();
		
	}
	/**
	 * Takes an Activity rather than a Context because PasswordEditDialog is constructed with one.
	 */
	public static void showPasswordEditDialog(Activity activity, ResultCallback callback, Bundle args){
		PasswordEditDialog dialog = new PasswordEditDialog(activity, callback, args);
		dialog.show();
	}
	
	public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener){
		// Opens on today's date. Calendar.MONTH is zero-based, which is what DatePickerDialog
		// expects, so no adjustment is made; the listener also receives the month zero-based.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog dialog = new DatePickerDialog(context, listener, year, month, day);
		
		dialog.show();
	}
	
	public static void showNetworkErrorDialog(Context context){
		BaseCommonDialog dialog = new BaseCommonDialog(context, new DialogResultHandler(context));
		
		dialog.setTitleText(context.getString(R.string.text_network));
		dialog.setMessageText(RouteResponseParser.unscrambleText(""));
		dialog.show();		
		
	}
	
	public static void showToggleDialog(Activity activity, ResultCallback callback, boolean isPrivate){
		BaseCommonDialog dialog = new BaseCommonDialog(activity, callback);
		// A private setting shows one message and hides the negative button. Otherwise a different
		// message is shown and the negative button is not hidden, so the user can back out.
		if(isPrivate){
			dialog.setMessageText(RouteResponseParser.unscrambleText(""));
			dialog.setNegativeVisible(false);
		} else {
			dialog.setMessageText(android.support.mediacompat.R.g(""));
		}
		dialog.setCancelable(false);
		// The title is set after the branch and is the same in both cases.
		dialog.setTitleText(RouteResponseParser.unscrambleText(""));
		dialog.show();
	}
	
	
	/**
	 * Same pattern as the other dedicated dialogs, with requestCode also passed to the
	 * constructor.
	 */
	public static void showSnsSettingDialog(Context context, ResultCallback callback, Bundle args, int requestCode){
		SnsSettingDialog dialog = new SnsSettingDialog(context, callback, args, requestCode);
		dialog.show();
	}
	
	public static void showPermissionDialog(Context context, String message, ResultCallback callback){
        BaseCommonDialog dialog = new BaseCommonDialog(context, callback);
        // The caller's text is shown as the title and no message text is set; showPermissionLink
        // supplies the dialog's permission link.
        dialog.setTitleText(message);
        dialog.showPermissionLink();
        dialog.show();
	}
	
	public static void showEmergencyDialog(Context context, ResultCallback callback, Bundle args){
		EmergencyDialog dialog = new EmergencyDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showHeightPickerDialog(Context context, ResultCallback callback, Bundle args){
		HeightPickerDialog dialog = new HeightPickerDialog(context, callback, args);
		dialog.show();
	}
	public static void showBirthdayPickerDialog(Context context, ResultCallback callback, Bundle args){
		BirthdayPickerDialog dialog = new BirthdayPickerDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showGenderSelectDialog(Context context, ResultCallback callback, Bundle args){
		GenderSelectDialog dialog = new GenderSelectDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showNicknameDialog(Context context, ResultCallback callback, Bundle args){
		NicknameEditDialog dialog = new NicknameEditDialog(context, callback, args);
		dialog.show();
	}

	public static void showExerciseTypeDialog(Context context, ResultCallback callback, Bundle args){
		ExerciseTypeDialog dialog = new ExerciseTypeDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showRegionEditDialog(Context context, ResultCallback callback, Bundle args){
		RegionEditDialog dialog = new RegionEditDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showGoalOptionDialog(Context context, ResultCallback callback, Bundle args){
		GoalOptionDialog dialog = new GoalOptionDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showPhotoEditDialog(Context context, ResultCallback callback, Bundle args){
		PhotoEditDialog dialog = new PhotoEditDialog(context, callback, args);
		dialog.show();
	}
	
	
	public static void showWeightGoalDialog(Context context, ResultCallback callback, Bundle args){
		WeightGoalDialog dialog = new WeightGoalDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showWeightUpdateDialog(Context context, ResultCallback callback, Bundle args){
		WeightUpdateDialog dialog = new WeightUpdateDialog(context, callback, args);
		dialog.show();
	}
	
	
	public static void showCertificationDialog(Context context, ResultCallback callback, Bundle args){
		CertificationDialog dialog = new CertificationDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showSettingsDialog(Context context){
		Bundle args = new Bundle();
		// Uses the three-argument constructor with a new, empty Bundle.
		BaseCommonDialog dialog = new BaseCommonDialog(context, new SettingsConfirmListener(), args);		
		dialog.setTitleText(RouteResponseParser.unscrambleText(""));
		dialog.setMessageText(android.support.mediacompat.R.g(""));
		dialog.show();
	}
	
	public static void showBackupConfirmDialog(Activity activity){
		BaseCommonDialog dialog = new BaseCommonDialog(activity, new ConfirmBackupDialogListener(activity));
		dialog.setTitleText(activity.getString(R.string.title_main));
		dialog.setMessageText(activity.getString(R.string.msg_logout));
		dialog.show();				
	}
	
	public static void showLoadConfirmDialog(Activity activity){
		BaseCommonDialog dialog = new BaseCommonDialog(activity, new ConfirmLoadDialogListener(activity));
		dialog.setTitleText(activity.getString(R.string.title_main));
		dialog.setMessageText(activity.getString(R.string.msg_user_drop));
		dialog.show();					
	}
	
	public static void showInviteEmployeeDialog(Context context, ResultCallback callback, Bundle args){
		InviteEmployeeDialog dialog = new InviteEmployeeDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showDistanceGoalDialog(Context context, ResultCallback callback, Bundle args){
		DistanceGoalDialog dialog = new DistanceGoalDialog(context, callback, args);
		dialog.show();
	}
	
	public static void showGpsSettingDialog(Context context){
		BaseCommonDialog dialog = new BaseCommonDialog(context, new StartActivityListener(context));
		dialog.setTitleText(context.getString(R.string.btn_setting_gps_setting));
		dialog.setMessageText(android.support.mediacompat.R.g(""));
		dialog.show();		
	}
	
	public static void showTreckingDialog(Context context) {
		BaseCommonDialog dialog = new BaseCommonDialog(context, new StartActivityOnConfirm(context));
		dialog.setNegativeVisible(false);
		dialog.setTitleText(context.getString(R.string.title_trecking));
		dialog.setMessageText(android.support.mediacompat.R.g(""));
		dialog.show();
	}

	// the names under which the goal screens open their dialogs
	public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
		// Forwarding alias with the same behaviour as showDatePicker, including the zero-based
		// month given to the listener.
		showDatePicker(context, listener);
	}

	public static void showStartWeightDialog(Activity activity) {
		// Opens the weight update dialog with a DismissDialogListener and an empty Bundle, so no
		// caller callback or arguments reach it.
		showWeightUpdateDialog(activity, new DismissDialogListener(), new Bundle());
	}

	public static void showConfirmDialog(Context context, ResultCallback callback, Bundle args) {
		// This three-argument overload opens the goal option dialog; the four-argument
		// showConfirmDialog above is the message dialog. showDialog below does the same as this
		// one.
		showGoalOptionDialog(context, callback, args);
	}

	public static void showDialog(Context context, ResultCallback callback, Bundle args) {
		showGoalOptionDialog(context, callback, args);
	}

	public static void showConfirm(Context context, String title, String message, ResultCallback callback) {
		// Unlike showConfirmDialog, the negative button is not hidden here, so callers get a
		// two-button confirm; showAlertDialog forwards here.
		BaseCommonDialog dialog = new BaseCommonDialog(context, callback);
		dialog.setTitleText(title);
		dialog.setMessageText(message);
		dialog.show();
	}

	// the intro's alert is the simple dialog
	public static void showAlert(Context context, String title, String message){
		showSimpleDialog(context, title, message);
	}

	// the intro's update notice; a forced update has no way on (no negative button)
	public static void showListenerDialog(Context context, ResultCallback callback, boolean forced){
		// No title or message is set here; only the button layout depends on the arguments.
		BaseCommonDialog dialog = new BaseCommonDialog(context, callback);
		dialog.setNegativeVisible(!forced);
		dialog.show();
	}
	// the name the signup check uses for the confirm dialog
	public static void showAlertDialog(Context context, String title, String message, ResultCallback callback) {
		showConfirm(context, title, message, callback);
	}
}
