/*
 * Downloads and decodes a resource from a URL off the main thread while a non-cancellable loading
 * dialog covers the screen, then reports the decoded TrackData to a callback. AsyncTask runs
 * onPreExecute, doInBackground and onPostExecute in that order. The result field is the only state
 * carried from the background step to the UI step.
 */
package app.core;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.syneno.bdr.comm.utils.RecycleUtils;

import java.net.URL;

public class ImageDownloadTask extends AsyncTask<Void, Void, Void> {
    private Activity activity;
    private TrackDownloadCallback callback;
    private LoadingDialog loadingDialog;
    private TrackData result;
    private String url;

    public ImageDownloadTask(Activity act, String imageURL, TrackDownloadCallback callback) {
        this.activity = act;
        this.url = imageURL;
        this.callback = callback;
    }

    public void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }

    public Void doInBackground(Void... params) {
        try {
            // Any failure, such as a malformed URL, a network error or a decode error, is caught
            // and logged, and it leaves result null.
            this.result = new ImageDecoder().decode(new URL(this.url).openStream());
        } catch (Exception e) {
            Log.e(RecycleUtils.xorDecode(""), e.getMessage(), e);
        }
        return null;
    }

    public void onPostExecute(Void param) {
        this.loadingDialog.dismiss();
        // On failure the dialog is still dismissed, but the callback is never called.
        if (this.result != null) {
            this.callback.onResult(this.result);
        }
    }
}
