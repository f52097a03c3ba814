/*
 * Receives MQTT client events and forwards each message payload as a broadcast inside the host
 * app. A message with a payload is decoded as UTF-8 and sent with the action
 * <package>.PUSH_RECEIVE and the extras from_mq=true and payload. A lost connection is logged, and
 * FPMSService.restartDelayed is called. A delivery is only logged.
 */
package kr.co.cynenia.fpms.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ibm.micro.client.mqttv3.MqttCallback;
import com.ibm.micro.client.mqttv3.MqttDeliveryToken;
import com.ibm.micro.client.mqttv3.MqttMessage;
import com.ibm.micro.client.mqttv3.MqttTopic;

import java.io.UnsupportedEncodingException;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

public class FPMSMqttCallback implements MqttCallback {
    /**
     * Used to read the package name and to send broadcasts, and kept for the callback's lifetime.
     */
    private Context context;

    public FPMSMqttCallback(Context context) {
        this.context = context;
    }

    @Override
    public void connectionLost(Throwable exception) {
        // Reconnecting is left to FPMSService.
        FPMSLogger.e(exception.getMessage());
        FPMSService.restartDelayed(context);
    }

    @Override
    public void messageArrived(MqttTopic topic, MqttMessage message) {
        // Ignore messages without payload.
        if(message.getPayload() == null)
            return;

        String msg = null;
        try {
            // Every Java platform supports UTF-8, so the checked exception is not expected and the
            // catch only prints the trace.
            msg = new String(message.getPayload(), "UTF-8");
            Bundle extra = new Bundle();
            extra.putBoolean("from_mq", true);
            extra.putString("payload", msg);

            // The action is prefixed with the host app's package, and setPackage limits delivery
            // to that package, so only its own receivers get the payload.
            Intent intent = new Intent(context.getPackageName() + ".PUSH_RECEIVE");
            intent.setPackage(context.getPackageName());
            intent.putExtras(extra);
            context.sendBroadcast(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deliveryComplete(MqttDeliveryToken token) {
        FPMSLogger.i("isComplete : " + token.isComplete());
    }
}
