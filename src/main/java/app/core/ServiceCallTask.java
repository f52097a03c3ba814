package app.core;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.drawerlayout.R;

public class ServiceCallTask extends AsyncTask<String, Void, Void> {
    private static final String LOG_TAG = R.g("");

    private LoadingDialog progressDialog;

    private Activity activity;
    private DataSource callback;
    private Throwable error;
    private BaseApiResponse result;

    private boolean cancelOnError = false;

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (activity == null)
            return;

        progressDialog = new LoadingDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public Void doInBackground(String... params) {
            try {
                if (callback != null)
                    result = callback.fetch(params);
            } catch (ApiException apiException) {
                DebugLog.logMessage(R.g(""), apiException.getMessage());
                error = apiException;
            }
        return null;
    }

    @Override
    public void onPostExecute(Void results) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (error != null) {
            if (InputUtils.isEmpty(((ApiException) error).getErrorCode()) == false) {
                if (((ApiException) error).getErrorCode().equals(android.support.swiperefreshlayout.R.g(""))) {
                    DialogHelper.showSimpleDialog(activity, activity.getString(com.syneno.bdr.R.string.title_main), error.getMessage());
                } else {
                    DialogHelper.showFinishDialog(activity, activity.getString(com.syneno.bdr.R.string.title_main), error.getMessage(), false);
                }
            } else {
                DialogHelper.showFinishDialog(activity, activity.getString(com.syneno.bdr.R.string.title_main), error.getMessage(), cancelOnError);
            }
        }

        if (isCancelled() == false && result != null && callback != null) {
            callback.save(result);
        }
    }

    public ServiceCallTask(Activity activity, DataSource callback, boolean cancelOnError) {
        this.activity = activity;
        this.callback = callback;
        this.cancelOnError = cancelOnError;
    }
}
