/*
 * Handles push messages delivered through the FPMS SDK callback. onFPMSReceive checks a type
 * field, skips messages that isDelMessage flags, and saves the message to the push box database.
 * Only a newly saved message gets a system notification and a PushPopupActivity popup. saveMessage
 * initializes the shared SQLite service before using PushBoxDao and deduplicates by push key, so a
 * redelivered message is neither stored nor shown again. The message is returned when handled, and
 * null in every other case.
 */
package com.syneno.bdr.comm.ui.fpms.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.maps.android.R;
import com.syneno.bdr.comm.ui.fpms.popup.PushPopupActivity;
import com.syneno.bdr.comm.ui.fpms.pushbox.DefaultJsonConvert;
import com.syneno.bdr.comm.ui.fpms.pushbox.DefaultSqliteDelegateForDDL;
import com.syneno.bdr.comm.ui.fpms.pushbox.DefaultSqliteTxListener;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBox;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBoxDao;

import java.util.HashMap;

import kr.co.cynenia.fpms.sdk.FPMSReceiver;
import kr.co.cynenia.smart.sqlite.SqliteTxService;

import app.core.AppLogger;
import app.core.AppUtils2;
import app.core.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends FPMSReceiver {

    /**
     * Posts a notification whose text is the content before the first separator match and whose
     * tap starts an activity by action, carrying the full message JSON.
     */
    private void showNotification(final Context context, final JSONObject message) {
        AppLogger.warn(JsonUtil.xorTransform(""));

        try {
            String content = message.getString(R.g(""));

            // split keeps the part before the first regex match, and content without a match stays
            // whole.
            if (content != null && content.length()>0) {
                content = content.split(JsonUtil.xorTransform(""))[0];
            }

            Intent notiIntent = new Intent(context.getPackageName() + R.g(""));
            notiIntent.putExtra(JsonUtil.xorTransform(""), message.toString());
            notiIntent.addCategory(R.g(""));

            // 있을 경우, 리턴하고 아닐 경우 새로 생성
            notiIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // The truncated current time is both the PendingIntent request code and the
            // notification id. Each push therefore gets its own notification, and
            // FLAG_UPDATE_CURRENT cannot overwrite another push's extras. Two pushes in the same
            // millisecond would share an id.
            int pushId = (int) System.currentTimeMillis();
            PendingIntent notiPIntent = PendingIntent.getActivity(context, pushId, notiIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification;
            Notification.Builder builder = new Notification.Builder(context);

            notification = builder.setContentTitle(context.getString(com.syneno.bdr.R.string.app_name))
                    .setContentText(content)
                    .setSmallIcon(com.syneno.bdr.R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(notiPIntent)
                    .build();

            // Plain assignment replaces whatever flags build() set, leaving only auto-cancel, so
            // the notification is removed when tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_SOUND;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(JsonUtil.xorTransform(""));
            notificationManager.notify(pushId, notification);

            // A missing nested key throws JSONException here, after the notification has already
            // been posted.
            AppUtils2.appendPushId(context, String.valueOf(pushId));
            AppUtils2.appendPushNotice(context, message.getJSONObject(R.g("")).getString(JsonUtil.xorTransform("")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the popup outside any activity task, keeps it out of recents, and suppresses the
     * user-leave callback of the activity being left.
     */
    private void showPopup(Context context, JSONObject message) {
        AppLogger.warn(JsonUtil.xorTransform(""));

        Intent intent = new Intent(context, PushPopupActivity.class);
        intent.putExtra(R.g(""), message.toString());
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when no record with the push key existed and the insert completed without
     * an exception. Any failure yields false, so no notification or popup follows.
     */
    private boolean saveMessage(Context context, JSONObject message) {
        boolean isSaved = false;
        PushBoxDao dao;

        try {
            // The shared SqliteTxService must be initialized with the DDL delegate and listener
            // before PushBoxDao is used below.
            SqliteTxService.getSharedInstanceForInit(context, JsonUtil.xorTransform(""), 2,
                    new DefaultSqliteDelegateForDDL(), null, null,
                    new DefaultSqliteTxListener(), true);

            // Stamps the receive time into the message before DefaultJsonConvert converts it.
            message.put(R.g(""), System.currentTimeMillis());

            String pushKey = message.getJSONObject(JsonUtil.xorTransform("")).getString(R.g(""));
            HashMap<String, Object> whereCondition = new HashMap<>();
            whereCondition.put(JsonUtil.xorTransform(""), pushKey);

            dao = PushBoxDao.getInstance(context);
            // An existing record for this push key marks the message as a duplicate.
            boolean isExist = (dao.get(R.g(""), whereCondition) != null);

            if (!isExist) { // 조회 결과가 없으면 저장
                PushBox vo = new DefaultJsonConvert(context).convert(message);
                PushBoxDao.getInstance(context).insertData(vo);
                isSaved = true;
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            isSaved = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;
    }


    @Override
    public JSONObject onFPMSReceive(Context context, JSONObject message) {
        AppLogger.info(JsonUtil.xorTransform("") + message.toString());

        try {
            // Messages without the type key, or with a different type value, return null
            // untouched.
            if (message.has(R.g("")) && message.getString(JsonUtil.xorTransform("")).equals(R.g(""))) {
                if (!isDelMessage(message)) {
                    // Notification and popup happen only after a first-time save, so a duplicate
                    // delivery stays silent.
                    if ((saveMessage(context, message))) {
                        showNotification(context, message);
                        showPopup(context, message);

                        return message;
                    }
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
