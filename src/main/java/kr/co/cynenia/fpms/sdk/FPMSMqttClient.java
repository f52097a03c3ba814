/*
 * Manages one MQTT connection and one topic subscription for the SDK. The live client is kept in
 * the static FPMSService.mqttClient, so every method here, and other classes, share the same
 * connection. startClient is the entry point: when the device is online it connects if needed and
 * then subscribes. When the device is offline, or when connecting or subscribing fails, it calls
 * FPMSService.restartDelayed and adjusts FPMSService.retryCount. The class registers itself as the
 * client's MqttCallback and forwards connection-lost, delivery and message events to a delegate,
 * which is created as FPMSMqttCallback on first use if none was set.
 */
package kr.co.cynenia.fpms.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.ibm.micro.client.mqttv3.MqttCallback;
import com.ibm.micro.client.mqttv3.MqttClient;
import com.ibm.micro.client.mqttv3.MqttConnectOptions;
import com.ibm.micro.client.mqttv3.MqttDefaultFilePersistence;
import com.ibm.micro.client.mqttv3.MqttDeliveryToken;
import com.ibm.micro.client.mqttv3.MqttException;
import com.ibm.micro.client.mqttv3.MqttMessage;
import com.ibm.micro.client.mqttv3.MqttPersistenceException;
import com.ibm.micro.client.mqttv3.MqttSecurityException;
import com.ibm.micro.client.mqttv3.MqttTopic;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSUtil;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 각 App 별로 Client ID를 주어 고유의 MQTT 연결을 가진다.
 * 하나의 토픽만 연결한다.
 */
public class FPMSMqttClient implements MqttCallback {

    private Context context;
    /**
     * MQTT client id from FPMSCommander, read again on every connect; it names the broker session
     * and the cache folder, while clientId (cid) only appears in the folder name and getClientId.
     */
    private String usedClientId;

    private String clientId;
    private String topic;
    private MqttCallback mqttCallback;
    private String host = "";
    private ArrayList<String> hosts = new ArrayList<String>();
    private boolean isMultiHost = false;

    public FPMSMqttClient(Context context, String cid, String topic) {
        this.context = context;
        this.clientId = cid;
        usedClientId = FPMSCommander.getMqttClientId(context);
        this.topic = topic;
    }

    /**
     * A MQTT_HOST with no comma is taken as a single host; a value with a comma must be JSON array
     * text such as ["h1","h2"]. Otherwise the parse error is only printed, isMultiHost stays true
     * and hosts is left as it was; hosts is appended to, never cleared.
     */
    private void setHost() {
        String mqtt_host = FPMSConstants.MQTT_HOST;
        if (mqtt_host.indexOf(",") == -1) {
            host = mqtt_host;
        } else {
            isMultiHost = true;
            try {
                JSONArray jsonArray = new JSONArray(mqtt_host);
                for (int i=0; i<jsonArray.length(); i++) {
                    hosts.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setMqttCallback(MqttCallback mqttCallback) {
        this.mqttCallback = mqttCallback;
    }

    /**
     * Lazily supplies the default callback so the three forwarding methods below never dereference
     * a null delegate.
     */
    private void checkIsNullMqttCallback() {
        if (mqttCallback == null) {
            mqttCallback = new FPMSMqttCallback(context);
        }
    }

    /**
     * Callback used to inform the client that the client has lost its connection to the server.
     */
    @Override
    public void connectionLost(Throwable cause) {
        checkIsNullMqttCallback();

        mqttCallback.connectionLost(cause);
    }

    /**
     * Called when delivery for a message has been completed.
     */
    @Override
    public void deliveryComplete(MqttDeliveryToken token) {
        checkIsNullMqttCallback();

        mqttCallback.deliveryComplete(token);
    }

    /**
     * This method is called when a message arrives from the server.
     */
    @Override
    public void messageArrived(MqttTopic topic, MqttMessage message) throws Exception {
        checkIsNullMqttCallback();

        mqttCallback.messageArrived(topic, message);
    }

    /**
     * MQTT 서버에 접속하고 subscribe를 실행한다.
     */
    public void startClient() {
        // Offline means no connect attempt at all. subscribe still runs after a failed connect
        // because it returns early when the shared client is missing or disconnected.
        if (FPMSUtil.isOnline(context)) {
            if (!isConnected()) {
                connect();
            }
            subscribe();
        } else {
            FPMSService.restartDelayed(context);
        }
    }

    /**
     * MQTT 서버에 접속한다.
     */
    private void connect() {

        FPMSLogger.i("usedClientId : " + usedClientId);

        boolean isClean = FPMSConstants.MQTT_CLEAN_SESSION;
        boolean useSSL = FPMSConstants.MQTT_USE_SSL;

        String serverURI = "";

        if (useSSL) {
            serverURI = "ssl://";
        } else {
            serverURI = "tcp://";
        }

        HashMap<String, String> hostInfo = FPMSCommander.getHostInfo(context);
        if (hostInfo != null) {
            serverURI += hostInfo.get("server") + ":" + hostInfo.get("port");
        }
        FPMSLogger.i("MQTT Connect to " + serverURI);

        // Re-read here so a client id changed since construction is the one used for the session
        // and the cache path.
        usedClientId = FPMSCommander.getMqttClientId(context);

        try {
            String tmpDir = context.getCacheDir().getAbsolutePath() + "/" + usedClientId;
            FPMSLogger.v("defaultFilePath : " + tmpDir);

            String saveDir = tmpDir + "/" + clientId + "-" + serverURI.replaceAll("[:\\/\\.]", "");
            File file = new File(saveDir);
            if (!file.exists()) {
                FPMSLogger.w("file is not exist");
                file.mkdirs();
            }

            MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpDir);
            // Each connect replaces the shared client, so isConnected, subscribe, publish and
            // disconnect all act on the newest one.
            FPMSService.mqttClient = new MqttClient(serverURI, usedClientId, dataStore);
            // Routes library events through this object's forwarding methods to the delegate
            // callback.
            FPMSService.mqttClient.setCallback(this);

            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(isClean);
            // Connection timeout in seconds for the blocking connect call below.
            options.setConnectionTimeout(5);

            // Username and password are sent only when configured as non-empty strings.
            if (!"".equals(FPMSConstants.APP_SYSTEM_ID))
                options.setUserName(FPMSConstants.APP_SYSTEM_ID);
            if (!"".equals(FPMSConstants.MQTT_PASSWORD))
                options.setPassword(FPMSConstants.MQTT_PASSWORD.toCharArray());

            if (useSSL) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers, trust managers and random source make the TLS context use the
                // platform defaults.
                sslContext.init(null, null, null);
                options.setSocketFactory(sslContext.getSocketFactory());
            }

            // Blocks until the broker accepts or the attempt fails; failure arrives as an
            // exception, so the isConnected check below is a second guard.
            FPMSService.mqttClient.connect(options);

            if (FPMSService.mqttClient.isConnected()) {
                FPMSLogger.d("server connected : " + serverURI);
            } else {
                FPMSService.restartDelayed(context);
            }
        } catch (MqttException e) {
            e.printStackTrace();
            FPMSService.restartDelayed(context);
            // While online each failure raises the shared retry counter. When offline the counter
            // is reset and the host index set to -1, since a failure without a network says
            // nothing about the broker.
            if (FPMSUtil.isOnline(context)) {
                FPMSService.retryCount++;
                FPMSLogger.v("retryCount=" + FPMSService.retryCount);
            } else {
                FPMSService.retryCount = 0;
                FPMSCommander.setHostIndex(context, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FPMSService.restartDelayed(context);
            if (FPMSUtil.isOnline(context)) {
                FPMSService.retryCount++;
                FPMSLogger.v("retryCount=" + FPMSService.retryCount);
            } else {
                FPMSService.retryCount = 0;
                FPMSCommander.setHostIndex(context, -1);
            }
        }
    }

    /**
     * MQTT 서버와 연결을 끊는다.
     */
    public void disconnect() {
        // No-op when there is no client or it is already disconnected; a failing disconnect is
        // only printed.
        if (null != FPMSService.mqttClient && FPMSService.mqttClient.isConnected()) {
            try {
                FPMSService.mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * MQTT 서버와의 접속 여부를 반환한다.
     *
     * @return MQTT 서버와의 접속 여부
     */
    public boolean isConnected() {
        return (null != FPMSService.mqttClient && FPMSService.mqttClient.isConnected());
    }

    /**
     * Requires FPMSService.mqttClient to be non-null, i.e. a connect has run. Publish errors are
     * logged and not rethrown, so the caller cannot see whether the message was sent.
     */
    public void publish(String topic, int qos, byte[] payload) {

        MqttTopic topic1 = FPMSService.mqttClient.getTopic(topic);
        MqttMessage message = new MqttMessage(payload);
        message.setQos(qos);

        try {
            topic1.publish(message);
            FPMSLogger.v("published topic : " + topic);

        } catch (MqttPersistenceException e) {
            FPMSLogger.w("publish MqttPersistenceException : " + e);
        } catch (MqttException e) {
            FPMSLogger.w("publish MqttException : " + e);
        }
    }

    /**
     * MQTT 서버에 접속되어 있다면 topic을 subscribe한다.
     */
    public void subscribe() {
        // Subscribing needs a live connection; without one this returns silently and leaves
        // recovery to the caller.
        if (null == FPMSService.mqttClient || !FPMSService.mqttClient.isConnected()) {
            return;
        }

        try {
            FPMSService.mqttClient.subscribe(topic, FPMSConstants.MQTT_QOS);
            // Only a successful subscribe resets the retry counter, so a connection that cannot
            // subscribe keeps counting as failing.
            FPMSService.retryCount = 0;
            FPMSLogger.v("subscribed : " + topic);
        } catch (MqttSecurityException e) {
            FPMSLogger.w("subscribe MqttSecurityException : " + e);
            // Any subscribe failure drops the connection and asks for a delayed restart, so the
            // next attempt reconnects from scratch.
            disconnect();
            FPMSService.restartDelayed(context);
        } catch (MqttException e) {
            FPMSLogger.w("subscribe MqttException : " + e.toString());
            disconnect();
            FPMSService.restartDelayed(context);
        }
    }

    /**
     * MQTT 서버에 접속되어 있다면 topic을 unsubscribe한다.
     */
    public void unsubscribe() {
        // Same guard as subscribe; errors from the broker are only logged.
        if (null == FPMSService.mqttClient || !FPMSService.mqttClient.isConnected()) {
            return;
        }

        try {
            if (null != FPMSService.mqttClient) {
                FPMSService.mqttClient.unsubscribe(topic);
            }
            FPMSLogger.v("unsubscribe : " + topic);
        } catch (MqttException e) {
            FPMSLogger.w("unsubscribe MqttException : " + e.toString());
        }
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Builds a background task that sends a GET to the message server reporting the broker host
     * for this app code and cno, with is_connected=Y.
     */
    private void notifyConnectedMQTTBroker(final Context ctx, final String mqtt_host) throws Exception {
        FPMSLogger.d("server = " + mqtt_host);

        // The task is created but never executed.
        AsyncTask<Void, Void, Void> httpPostTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                String urlString = FPMSConstants.SERVER_URL_MESSAGE;

                String queryString = String.format("%s?CMD=notifyConnectedMQTTBroker&app_code=%s&mqtt_host=%s&cno=%s&is_connected=Y",
                        FPMSConstants.SERVER_URL_MESSAGE, FPMSConstants.APP_CODE, mqtt_host, FPMSCommander.getCno(ctx, FPMSConstants.APP_CODE));

                URL url;
                HttpURLConnection urlConnection = null;

                try {
                    url = new URL(urlString + "?" + queryString);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Connect and read each give up after 3000 ms; any failure is printed inside
                    // the task and never reaches the caller.
                    urlConnection.setConnectTimeout(3000);
                    urlConnection.setReadTimeout(3000);
                    urlConnection.setRequestMethod("GET");

                    InputStream is = urlConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // readLine strips line breaks, so a multi-line response is logged as one
                    // joined string.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    reader.close();
                    is.close();

                    FPMSLogger.d("notifyConnectedMQTTBroker() result = " + sb.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        };
    }

}
