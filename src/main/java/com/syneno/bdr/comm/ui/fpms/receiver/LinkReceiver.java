/*
 * Handles a broadcast whose action is this app's package name plus a fixed suffix, and picks one
 * of three actions from a type extra. The first action looks up a stored PushBox record by push
 * key through PushBoxDao and reads package, activity and URL values from the record's rsrv4 JSON.
 * It builds an intent URI for the send type, then launches it inside the target app if that
 * package is installed, or opens a store page otherwise. The other two actions view a link through
 * an action intent or open AlramDetailActivity with a link URL. onReceive stores its Context in a
 * field that isAppInstalled and openMarket read, so those helpers work only after that assignment.
 */
package com.syneno.bdr.comm.ui.fpms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.syneno.bdr.comm.ui.fpms.AlramDetailActivity;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBox;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBoxDao;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import app.core.AppConfig;
import app.core.AppLogger;
import app.core.PushMessageEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkReceiver extends BroadcastReceiver {
    /**
     * Assigned at the start of each onReceive call and read by isAppInstalled and openMarket; it
     * is null until the first broadcast arrives.
     */
    private Context context = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // Broadcasts with any other action are ignored, and a null action throws a
        // NullPointerException here.
        if (intent.getAction().equals(context.getPackageName() + JsAction.decode(""))) {
            AppLogger.debug(PushMessageEncoder.decode("") + intent.getStringExtra(JsAction.decode("")));

            // A JSONException from building the condition or parsing rsrv4 is dropped with no log.
            // URISyntaxException from Intent.parseUri and UnsupportedEncodingException from
            // URLEncoder.encode only print a stack trace. In each of these cases nothing is
            // launched.
            try {
                // intent.getExtras() is assumed non-null, and a type matching none of the three
                // branches does nothing.
                if (PushMessageEncoder.decode("").equals(intent.getExtras().getString(JsAction.decode("")))) {
                    AppLogger.info(PushMessageEncoder.decode(""));

                    String pushKey = intent.getExtras().getString(JsAction.decode(""));
                    // Defaults to an empty string, so the equalsIgnoreCase chain below never
                    // receives null.
                    String sendType = "";

                    if (intent.getExtras().getString(PushMessageEncoder.decode("")) != null) {
                        sendType = intent.getExtras().getString(JsAction.decode(""));
                    }

                    AppLogger.info(
                            PushMessageEncoder.decode("") + pushKey + JsAction.decode("") + sendType);

                    PushBoxDao dao = PushBoxDao.getInstance(context);

                    // The lookup condition is passed to dao.get as a JSON string holding only the
                    // push key.
                    JSONObject selectCondition = new JSONObject();
                    selectCondition.put(PushMessageEncoder.decode(""), pushKey);

                    // 앱 패키지명 정의.
                    String appMarketId = PushMessageEncoder.decode("");

                    // Any environmentMode other than 2 switches the target package; appMarketId is
                    // both the install-check target and the package the launched intent is pinned
                    // to.
                    if (AppConfig.environmentMode != 2) {
                        appMarketId = JsAction.decode("");
                    }

                    // A missing record ends handling silently, without opening any app or store
                    // page.
                    PushBox vo = dao.get(JsAction.decode(""), selectCondition.toString(), true);

                    if (vo == null) {
                        return;
                    }

                    // Null fields become empty strings so the parse and equalsIgnoreCase below
                    // don't hit null. An empty rsrv4 still fails to parse and throws
                    // JSONException, which ends handling silently.
                    if (vo.getRsrv4() == null) {
                        vo.setRsrv4("");
                    }

                    if (vo.getRmrkCntn1() == null) {
                        vo.setRmrkCntn1("");
                    }

                    JSONObject rsrv4 = new JSONObject(vo.getRsrv4());

                    // When rmrkCntn1 matches this marker, ignoring case, handling stops here and
                    // nothing is launched.
                    if (vo.getRmrkCntn1().equalsIgnoreCase(PushMessageEncoder.decode(""))) {
                        new StringBuilder().append(JsAction.decode("")).append(appMarketId)
                                .append(PushMessageEncoder.decode("")).toString();
                        return;
                    }

                    // Each value stays empty when rsrv4 lacks its key, and empty values are still
                    // concatenated into the URI.
                    String packages = "";
                    String activity = "";
                    String url = "";
                    String data = "";

                    if (rsrv4.has(JsAction.decode(""))) {
                        packages = rsrv4.getString(PushMessageEncoder.decode(""));
                    }

                    if (rsrv4.has(JsAction.decode(""))) {
                        activity = rsrv4.getString(PushMessageEncoder.decode(""));
                    }

                    if (rsrv4.has(JsAction.decode(""))) {
                        url = rsrv4.getString(PushMessageEncoder.decode(""));
                    }

                    // Each send type assembles the URI differently. Some branches URL-encode an
                    // inner string built from the package, activity or URL and wrap it with
                    // appMarketId, and others use only appMarketId. The final else covers every
                    // unmatched type. The result must parse under Intent.URI_INTENT_SCHEME further
                    // down.
                    if (sendType.equalsIgnoreCase(JsAction.decode(""))) {
                        String incomeIntentScheme = PushMessageEncoder.decode("");

                        incomeIntentScheme += packages + JsAction.decode("") + activity;
                        // URLEncoder.encode with a charset name throws
                        // UnsupportedEncodingException when the name is unsupported.
                        incomeIntentScheme = PushMessageEncoder.decode("") + URLEncoder.encode(incomeIntentScheme, JsAction.decode("")) + PushMessageEncoder.decode("");

                        incomeIntentScheme += appMarketId + JsAction.decode("");

                        data = incomeIntentScheme;
                    }
                    else if (sendType.equalsIgnoreCase(PushMessageEncoder.decode(""))) {
                        String urlData = JsAction.decode("");

                        urlData += url + PushMessageEncoder.decode("") + packages + JsAction.decode("");

                        data = PushMessageEncoder.decode("") + URLEncoder.encode(urlData, JsAction.decode("")) + PushMessageEncoder.decode("") + appMarketId + JsAction.decode("");
                    }
                    else if (sendType.equalsIgnoreCase(PushMessageEncoder.decode(""))) {
                        String urlData = JsAction.decode("");

                        urlData += url + PushMessageEncoder.decode("") + packages + JsAction.decode("");

                        data = PushMessageEncoder.decode("") + URLEncoder.encode(urlData, JsAction.decode("")) + PushMessageEncoder.decode("") + appMarketId + JsAction.decode("");
                    }
                    else if (sendType.equalsIgnoreCase(PushMessageEncoder.decode(""))) {
                        data = JsAction.decode("") + appMarketId + PushMessageEncoder.decode("");
                    }
                    else if (sendType.equalsIgnoreCase(JsAction.decode(""))) {
                        data = PushMessageEncoder.decode("") + appMarketId + JsAction.decode("");
                    }
                    else {
                        String urlData = PushMessageEncoder.decode("") + url + JsAction.decode("") + packages + PushMessageEncoder.decode("");

                        data = JsAction.decode("") + URLEncoder.encode(urlData, PushMessageEncoder.decode("")) + JsAction.decode("") + appMarketId + PushMessageEncoder.decode("");
                    }

                    AppLogger.debug(JsAction.decode("") + data);

                    // 해당 앱이 설치되어 있는지 판별
                    if (isAppInstalled(appMarketId)) {
                        // 앱이 이미 설치되어 있는경우
                        Intent intentOpen = Intent.parseUri(data, Intent.URI_INTENT_SCHEME);
                        // Clearing the selector and any component that names another package, then
                        // setting the package, keeps the parsed URI from resolving to an activity
                        // outside appMarketId. FLAG_ACTIVITY_NEW_TASK is required because a
                        // receiver's Context is not an Activity.
                        intentOpen.setSelector(null);
                        if (intentOpen.getComponent() != null
                                && !appMarketId.equals(intentOpen.getComponent().getPackageName())) {
                            intentOpen.setComponent(null);
                        }
                        intentOpen.setPackage(appMarketId);
                        intentOpen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentOpen);
                    } else {
                        // 앱이 설치되어 있지 않는경우
                        openMarket(appMarketId);
                    }
                }
                else if (PushMessageEncoder.decode("").equals(intent.getExtras().getString(JsAction.decode("")))) {
                    String link = "";

                    if (intent.getExtras().getString(PushMessageEncoder.decode("")) != null) {
                        link = intent.getExtras().getString(JsAction.decode(""));
                    }

                    try {
                        // Any failure to build or start this intent, including no handling
                        // activity, is caught here and logged with the link, so it never reaches
                        // the outer catches.
                        Intent intentOpen = new Intent(PushMessageEncoder.decode(""), Uri.parse(link));

                        AppLogger.info(JsAction.decode("") + Uri.parse(link));

                        intentOpen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentOpen);
                    } catch (Exception e) {
                        AppLogger.error(PushMessageEncoder.decode("") + link);
                        e.printStackTrace();
                    }
                }
                else if (JsAction.decode("").equals(intent.getExtras().getString(PushMessageEncoder.decode("")))) {
                    // linkUrl falls back to an empty string before being handed to
                    // AlramDetailActivity.
                    String linkUrl = intent.getExtras().getString(JsAction.decode("")) != null ? intent.getExtras().getString(PushMessageEncoder.decode("")) : "";
                    Intent detailView = new Intent(context, AlramDetailActivity.class);
                    detailView.putExtra(JsAction.decode(""), linkUrl);
                    detailView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(detailView);
                }
            } catch (JSONException e) {
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports whether appMarketId is installed by asking PackageManager for its info, with
     * NameNotFoundException meaning absent. The returned info is discarded. Relies on the context
     * field set in onReceive.
     */
    private boolean isAppInstalled(String appMarketId) {
        boolean bFlag = false;
        PackageManager pm = context.getApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo(appMarketId, PackageManager.GET_ACTIVITIES);
            bFlag = true;
        } catch (PackageManager.NameNotFoundException e) {
            bFlag = false;
        }

        return bFlag;
    }

    /**
     * Opens a store page by appending appMarketId to a fixed URI prefix and firing an intent with
     * a fixed action, in a new task because the caller is a receiver.
     */
    private void openMarket(String appMarketId) {
        String marketString = PushMessageEncoder.decode("") + appMarketId;
        Intent marketIntent = new Intent();

        marketIntent.setAction(JsAction.decode(""));
        marketIntent.setData(Uri.parse(marketString));
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(marketIntent);
    }
}
