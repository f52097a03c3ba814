/*
 * Abstract broadcast receiver for the app's "<package>.PUSH_RECEIVE" action. It routes each push
 * by its extras to one of three paths: a thread follow-up, a GCM bundle or an MQTT payload. Each
 * path builds a JSON object with "_A" and "_H" parts and hands it to the subclass's onFPMSReceive.
 * Duplicates are filtered against FPMSCommander's received-id list. Messages still awaiting
 * details are tracked in a second "from GCM" id list, with their JSON stored in preferences under
 * the message id. After a message is delivered, its id is added to the received list, removed from
 * the pending list and its stored JSON deleted, in that order.
 */
package kr.co.cynenia.fpms.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSPreferenceUtil;
import kr.co.cynenia.fpms.sdk.util.FPMSUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FPMSReceiver extends BroadcastReceiver {

    /**
     * Subclass hook. Its return value matters only on the MQTT path: null leaves the message
     * pending, while a non-null result's "_A._UNIQUE_ID" is reported as received over MQTT.
     */
    protected abstract JSONObject onFPMSReceive(final Context context, JSONObject intentJson);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores the broadcast entirely when no app codes are registered or the intent carries no
        // extras.
        if (FPMSCommander.getFPMSAppCodes(context) == null || intent == null || intent.getExtras() == null) {
            return;
        }

        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        FPMSLogger.i("onReceive() >>> " + action);

        if (action.equalsIgnoreCase(context.getPackageName() + ".PUSH_RECEIVE")) {
            boolean isMQTTEnabled = FPMSCommander.isMqttEnabled(context);
            boolean isMQ = extras.getBoolean("from_mq", false);
            boolean isThread = extras.getBoolean("fromThread", false);

            try {
                // fromThread wins. Otherwise from_mq false means a GCM bundle, and from_mq true is
                // handled only while MQTT is enabled, so an MQTT push with MQTT disabled is
                // dropped.
                if (isThread) {
                    onReceiveFromThread(context, extras);
                } else {
                    if (!isMQ) {
                        onReceiveFromGCM(context, extras);
                    } else if (isMQTTEnabled) {
                        onReceiveFromMQTT(context, extras);
                    }
                }
            } catch (JSONException e) {
                // Malformed or missing JSON fields end processing of this push silently; the trace
                // is printed only in debug mode.
                if (FPMSLogger.isDEBUG()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the follow-up carrying the fetched details: its "DATA" is merged into the JSON
     * stored under the message id and shown with isShown false. Cleanup of the id runs even when
     * nothing was stored or it was a duplicate.
     */
    private void onReceiveFromThread(Context context, Bundle extras) throws JSONException {
        FPMSLogger.d("onReceiveFromThread() >>> ");

        String payload = extras.getString("payload");
        JSONObject jInputData = new JSONObject(payload);
        jInputData = jInputData.getJSONObject("DATA");

        // Both text fields must be present, or getString throws and the whole follow-up is skipped
        // before cleanup.
        jInputData.put("TXT_DTL_CN", FPMSUtil.decodeToUTF8(jInputData.getString("TXT_DTL_CN")));
        jInputData.put("MSG_CN", FPMSUtil.decodeToUTF8(jInputData.getString("MSG_CN")));

        String msgId = jInputData.getString("MSG_ID");

        // An empty string means no pending JSON was stored for this id, so there is nothing to
        // deliver.
        String originalPayload = (String) FPMSPreferenceUtil.getInstance(context).get(msgId, "");
        if (!originalPayload.isEmpty()) {
            if (!isDuplicatedMessage(context, msgId)) {
                JSONObject jsonResultAlert = new JSONObject(originalPayload);
                jsonResultAlert.getJSONObject("_A").put("DATA", jInputData);
                jsonResultAlert.getJSONObject("_H").put("isShown", false);
                onFPMSReceive(context, jsonResultAlert);
            }
        }

        FPMSCommander.addReceivedPushMessageId(context, msgId);
        FPMSCommander.removeReceivedPushMessageIdFromGCM(context, msgId);
        FPMSPreferenceUtil.getInstance(context).remove(msgId);
    }

    /**
     * For PUSH messages, the id is recorded as pending with its JSON before details are requested.
     * A failed detail lookup therefore leaves the entry in place for onReceiveFromThread to
     * complete.
     */
    private void onReceiveFromGCM(Context context, Bundle extras) throws JSONException {
        FPMSLogger.d("onReceiveFromGCM() >>> ");

        // GCM MESSAGE ==> JSON
        JSONObject json = convertToJsonFromReceivedGCMBundle(extras);
        if (json == null) {
            return;
        }

        // A bundle without TYPE throws here and is swallowed by onReceive; any other TYPE is
        // ignored on this path.
        if (json.getString("TYPE").equals("PUSH")) {
            JSONObject jA = json.getJSONObject("_A");
            String msgId = jA.getString("_UNIQUE_ID");
            String apDc = json.getString("ap_dc");
            JSONObject replyAlert;

            // For a duplicate, getDetail is still called, but its result is discarded and nothing
            // is delivered.
            if (isDuplicatedMessage(context, msgId)) {
                FPMSApiHelper.getInstance(context).getDetail(apDc, msgId);
                return;
            } else if (!isExistReceivedConfirmWaitMessage(context, msgId)) {
                FPMSCommander.addReceivedPushMessageIdFromGCM(context, msgId);
                FPMSPreferenceUtil.getInstance(context).put(msgId, json.toString());
            }

            replyAlert = FPMSApiHelper.getInstance(context).getDetail(apDc, msgId);

            // Delivery needs RESULT_CODE "0000" and a DATA object; anything else returns with the
            // pending id and stored JSON untouched.
            if (!(replyAlert != null
                    && replyAlert.has("RESULT_CODE") && replyAlert.getString("RESULT_CODE").equals("0000")
                    && replyAlert.has("DATA") && replyAlert.get("DATA") instanceof JSONObject)) {
                return;
            }

            JSONObject jDATA = replyAlert.getJSONObject("DATA");
            jDATA.put("TXT_DTL_CN", FPMSUtil.decodeToUTF8(jDATA.getString("TXT_DTL_CN")));
            jDATA.put("MSG_CN", FPMSUtil.decodeToUTF8(jDATA.getString("MSG_CN")));

            json.getJSONObject("_A").put("DATA", jDATA);
            // Marked as shown here, unlike the thread path, which delivers with isShown false.
            json.getJSONObject("_H").put("isShown", true);
            onFPMSReceive(context, json);

            FPMSCommander.addReceivedPushMessageId(context, msgId);
            FPMSCommander.removeReceivedPushMessageIdFromGCM(context, msgId);
            FPMSPreferenceUtil.getInstance(context).remove(msgId);
        }
    }

    /**
     * MQTT payloads carry "_A" and "_H" as JSON strings, so they are parsed into objects before
     * use, and every message gets isShown true.
     */
    private void onReceiveFromMQTT(Context context, Bundle extras) throws JSONException {
        FPMSLogger.d("onReceiveFromMQTT() >>> ");

        String payload = extras.getString("payload");
        JSONObject inputJSON = new JSONObject(payload);
        inputJSON.put("_A", new JSONObject(inputJSON.getString("_A")));
        inputJSON.put("_H", new JSONObject(inputJSON.getString("_H")));
        inputJSON.getJSONObject("_H").put("isShown", true);

        if (inputJSON.getString("TYPE").equals("PUSH")) {
            // A local notification is passed straight to the subclass without duplicate checks or
            // id tracking.
            if (inputJSON.has("local_noti") && inputJSON.getString("local_noti").equalsIgnoreCase("Y")) {
                onFPMSReceive(context, inputJSON);
                return;
            }

            String msgId = inputJSON.getJSONObject("_A").getString("_UNIQUE_ID");

            if (isDuplicatedMessage(context, msgId)) {
                return;
            }

            JSONObject responseJSON = onFPMSReceive(context, inputJSON);

            if (responseJSON == null) {
                if (!isExistReceivedConfirmWaitMessage(context, msgId)) {
                    FPMSCommander.addReceivedPushMessageIdFromGCM(context, msgId);
                    FPMSPreferenceUtil.getInstance(context).put(msgId, inputJSON.toString());
                }
            } else {
                String responseMsgId = responseJSON.getJSONObject("_A").getString("_UNIQUE_ID");
                // A case-insensitive "success" marks the id received and clears it from pending;
                // any other result stores it as pending with the incoming JSON.
                String publishResult = FPMSService.getFasMqttService().publishReceivedTopicImmediatelyByMQTT(responseMsgId);

                if (publishResult.equalsIgnoreCase("success")) {
                    FPMSCommander.addReceivedPushMessageId(context, responseMsgId);
                    FPMSCommander.removeReceivedPushMessageIdFromGCM(context, responseMsgId);
                } else {
                    if (!isExistReceivedConfirmWaitMessage(context, responseMsgId)) {
                        FPMSCommander.addReceivedPushMessageIdFromGCM(context, responseMsgId);
                        FPMSPreferenceUtil.getInstance(context).put(responseMsgId, inputJSON.toString());
                    }
                }
            }
        } else {
            // Non-PUSH types bypass duplicate checks and tracking.
            onFPMSReceive(context, inputJSON);
        }
    }

    /**
     * "_A" and "_H" bundle values are parsed as JSON objects and every other value is stored as
     * its string form. Any parse error makes the whole conversion return null.
     */
    private JSONObject convertToJsonFromReceivedGCMBundle(Bundle extras) {
        JSONObject json;

        try {
            json = new JSONObject();
            for (String key : extras.keySet()) {
                if (key.equals("_A") || key.equals("_H")) {
                    json.put(key, new JSONObject(extras.getString(key)));
                } else {
                    json.put(key, extras.get(key).toString());
                }
            }
        } catch (JSONException e) {
            if (FPMSLogger.isDEBUG()) {
                e.printStackTrace();
            }
            return null;
        }

        return json;
    }

    /**
     * Linear scan of the received-id list; a null list means nothing has been received, so the
     * result is false.
     */
    private boolean isDuplicatedMessage(Context context, String msgId) {
        String[] msgIds = FPMSCommander.getReceivedPushMessageIds(context);

        if (msgIds != null) {
            for (int i=0; i<msgIds.length; i++) {
                if (msgId.equals(msgIds[i])) {
                    FPMSLogger.w("removeDuplicatedMessage() >>> " + msgId);

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 해당 msgId가 GET DETAIL 결과 수신 대기 중인 것을 의미하는지 확인.
     */
    private boolean isExistReceivedConfirmWaitMessage(Context context, String msgId) {
        // True when the id is already in the pending list, which keeps a retried message from
        // being added or stored twice.
        String[] receivedGCMMsgIds = FPMSCommander.getReceivedMessageIdsFromGCM(context);

        if (receivedGCMMsgIds != null) {
            for (int i=0; i<receivedGCMMsgIds.length; i++) {
                if (msgId.equals(receivedGCMMsgIds[i])) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Helper for subclasses: true only when "_A._EX2" equals "DEL_MSG"; a missing "_A" or "_EX2"
     * is printed and yields false.
     */
    protected boolean isDelMessage(JSONObject json) {
        try {
            String extra = json.getJSONObject("_A").getString("_EX2");
            if (extra != null && extra.equals("DEL_MSG")) {
                FPMSLogger.w("isDelMessage() >>> " + json.getJSONObject("_H").getString("_D"));
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

}
