package kr.co.cynenia.fpms.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import kr.co.cynenia.fpms.server.PushServer;

/**
 * Starts the push server replacement and its broker on free ports of 127.0.0.1 and points the SDK,
 * initialized from the app's fpms.xml, at them.
 */
public class PushTestSupport {

	public static final String PHONE = "01012345678";

	public static PushServer start(Context context) throws Exception {
		// The SDK keeps singletons across Robolectric's per-test applications.
		clear(FPMSApiHelper.class, "INSTANCE");
		clear(kr.co.cynenia.fpms.sdk.util.FPMSPreferenceUtil.class, "instance");
		clear(kr.co.cynenia.fpms.sdk.util.SecurityDBHelper.class, "instance");
		clear(kr.co.cynenia.smart.sqlite.SqliteTxService.class, "sharedInstance");
		FPMSService.client = null;
		FPMSService.mqttClient = null;

		int httpPort = freePort();
		int mqttPort = freePort();
		PushServer server = new PushServer(httpPort, mqttPort, "bdr");
		server.start();

		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(PHONE);
		FPMSSdk.initialize(context, "fpms.xml");
		FPMSSdk.setQueryClientUrl(FPMSConstants.SERVER_URL_SUBSCRIBE.replace(":8090", ":" + httpPort));
		FPMSSdk.setQueryClientBoxUrl(FPMSConstants.SERVER_URL_MESSAGE.replace(":8090", ":" + httpPort));
		FPMSConstants.MQTT_HOST = FPMSConstants.MQTT_HOST.replace(":1883", ":" + mqttPort);
		return server;
	}

	private static void clear(Class<?> type, String field) throws Exception {
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}
}
