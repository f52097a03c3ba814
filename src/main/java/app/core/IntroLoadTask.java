package app.core;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityIntro;
import com.syneno.bdr.comm.utils.RecycleUtils;

import java.util.ArrayList;

public class IntroLoadTask extends AsyncTask<Void, Void, Void> {
    public final ActivityIntro activity;
    private LoadingDialog progressDialog;
    private CourseData info;
    private Throwable error;
    private int retryIndex = 0;

    public IntroLoadTask(ActivityIntro activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new LoadingDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public Void doInBackground(Void... params) {
        new ApiFactory();
        ApiContract service = ApiFactory.getDefaultService();

        String firstArg = RecycleUtils.xorDecode("");
        String secondArg = ExtraKeys.decodeString("");
        try {
            info = service.fetchCourseData(firstArg, secondArg);
        } catch (ApiException apiException) {
            error = apiException;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void results) {
        progressDialog.dismiss();

        if (error != null) {
            if (((ApiException) error).getErrorCode() != null) {
                if (((ApiException) error).getErrorCode().equals(ExtraKeys.decodeString(""))) {
                    DialogHelper.showAlert(activity, activity.getString(R.string.sample_title_alert), error.getMessage());
                } else if (((ApiException) error).getErrorCode().equals(RecycleUtils.xorDecode(""))) {
                    DialogHelper.showAlert(activity, activity.getString(R.string.sample_title_alert), error.getMessage());
                } else {
                    CommonDialog dialog = new CommonDialog(activity, new IntroExitListener(IntroLoadTask.this));
                    dialog.setTitleText(ExtraKeys.decodeString(""));
                    dialog.setMessageText(error.getMessage());
                    dialog.setNegativeVisible(false);
                    dialog.show();
                }
            } else {
                CommonDialog dialog = new CommonDialog(activity, new ExitAfterDismissListener(this));
                dialog.setTitleText(RecycleUtils.xorDecode(""));
                dialog.setMessageText(error.getMessage());
                dialog.setNegativeVisible(false);
                dialog.show();
            }
        }

        if (isCancelled() == false && info != null) {
            String localValue = ExtraKeys.decodeString("").replaceAll(RecycleUtils.xorDecode(""), "");
            String serverValue = info.getDescription().replaceAll(ExtraKeys.decodeString(""), "");

            if (Integer.parseInt(localValue) < Integer.parseInt(serverValue)) {
                if (InputUtils.isEmpty(info.getCode()) == false) {
                    if (info.getCode().equals(RecycleUtils.xorDecode(""))) {
                        DialogHelper.showListenerDialog(activity, new ForceUpdateListener(this), true);
                    } else if (info.getCode().equals(ExtraKeys.decodeString(""))) {
                        DialogHelper.showListenerDialog(activity, new IntroDialogListener(this), false);
                    }
                }
            } else {
                if (info.getCheckpoints().size() > 0) {
                    showUpdateOptions();
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new IntroLoader(this), 1000);
                }
            }
        }
    }

    private void showUpdateOptions() {
        ArrayList<IntroPopupMessage> profiles = info.getCheckpoints();

        Bundle args = new Bundle();
        ManagerPopupDialog dialog = new ManagerPopupDialog(activity, new IntroCompletionListener(this, profiles), args);
        dialog.showMessage(profiles.get(retryIndex).getEmail(), profiles.get(retryIndex).getPhone(), profiles.get(retryIndex).getNickname());
        dialog.setCancelable(false);
        dialog.show();
    }

    public static int incrementRetryIndex(IntroLoadTask task)
    {
        return task.retryIndex++;
    }

    public static int getRetryIndex(IntroLoadTask task)
    {
        return task.retryIndex;
    }

    public static CourseData getInfo(IntroLoadTask task)
    {
        return task.info;
    }
    public static void triggerUpdateOptions(IntroLoadTask task)
    {
        task.showUpdateOptions();
    }
}
