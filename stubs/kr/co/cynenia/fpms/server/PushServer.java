/* Replacement for the push server, which can't be had: a plain Java program (not part of the app) that
 * answers the push SDK's HTTP commands (getToken, subscribe, unsubscribe, isSubscribe on the subscribe
 * URL; getDetail on the message URL) and publishes messages over MQTT on an embedded Moquette broker.
 * Everything listens on 127.0.0.1 only. To send a message: POST CMD=send&msg=<text> [&cno=<number>]
 * [&detail=<text>] to the message URL. */
package kr.co.cynenia.fpms.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

public class PushServer implements HttpHandler {

	private final int httpPort;
	private final int mqttPort;
	/** The SDK's APP_SYSTEM_ID: clients listen on p/<systemId>/<systemId>_<cno>/msg. */
	private final String systemId;

	private Server broker;
	private HttpServer http;
	private MqttClient publisher;

	/** app_code -> issued token */
	private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
	/** app_code + "/" + cno -> the subscribe request's parameters */
	final Map<String, Map<String, String>> subscriptions = new ConcurrentHashMap<String, Map<String, String>>();
	/** msg_id -> the message as getDetail serves it */
	final Map<String, JSONObject> messages = new ConcurrentHashMap<String, JSONObject>();
	private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

	public PushServer(int httpPort, int mqttPort, String systemId) {
		this.httpPort = httpPort;
		this.mqttPort = mqttPort;
		this.systemId = systemId;
	}

	/** Arguments: [httpPort (8090)] [mqttPort (1883)] [systemId (bdr)]. */
	public static void main(String[] args) throws Exception {
		PushServer server = new PushServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
				args.length > 1 ? Integer.parseInt(args[1]) : 1883, args.length > 2 ? args[2] : "bdr");
		server.start();
		System.out.println("push server: http://127.0.0.1:" + server.httpPort + "/subscribe and /message, broker tcp://127.0.0.1:" + server.mqttPort);
	}

	public void start() throws Exception {
		Properties props = new Properties();
		props.setProperty("host", "127.0.0.1");
		props.setProperty("port", String.valueOf(mqttPort));
		props.setProperty("websocket_port", "disabled");
		props.setProperty("allow_anonymous", "true");
		props.setProperty("persistence_enabled", "false");
		props.setProperty("telemetry_enabled", "false");
		broker = new Server();
		broker.startServer(new MemoryConfig(props));

		publisher = new MqttClient("tcp://127.0.0.1:" + mqttPort, "fpms-server", new MemoryPersistence());
		publisher.connect();

		http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
		http.createContext("/", this);
		http.start();
	}

	public void stop() throws Exception {
		http.stop(0);
		publisher.disconnect();
		publisher.close();
		broker.stopServer();
	}

	@Override
	public void handle(HttpExchange exchange) {
		try {
			Map<String, String> params = parseForm(exchange);
			JSONObject reply = answer(params, exchange.getRequestHeaders().getFirst("Authorization"));
			byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				exchange.sendResponseHeaders(500, -1);
			} catch (Exception ignored) {
			}
		} finally {
			exchange.close();
		}
	}

	JSONObject answer(Map<String, String> params, String authorization) throws Exception {
		String cmd = String.valueOf(params.get("CMD"));
		String appCode = String.valueOf(params.get("app_code"));
		JSONObject reply = new JSONObject().put("CMD", cmd);

		if ("getToken".equals(cmd)) {
			String token = tokens.get(appCode);
			if (token == null) {
				byte[] random = new byte[16];
				new SecureRandom().nextBytes(random);
				StringBuilder hex = new StringBuilder();
				for (byte b : random) hex.append(String.format("%02x", b));
				token = hex.toString();
				tokens.put(appCode, token);
			}
			return ok(reply).put("DATA", new JSONObject().put("token", token));
		}
		if ("send".equals(cmd)) {
			return ok(reply).put("DATA", send(params.get("cno"), params.get("msg"), params.get("detail")));
		}

		String authCode = checkAuthorization(appCode, authorization);
		if (authCode != null) {
			return reply.put("RESULT_CODE", "9999").put("RESULT_MSG", "fail").put("FPMS_RESULT_CODE", authCode);
		}
		String key = appCode + "/" + params.get("cno");
		if ("subscribe".equals(cmd)) {
			subscriptions.put(key, params);
			return ok(reply);
		}
		if ("unsubscribe".equals(cmd)) {
			return subscriptions.remove(key) != null ? ok(reply) : fail(reply);
		}
		if ("isSubscribe".equals(cmd)) {
			return ok(reply).put("DATA", new JSONObject().put("VALUE", String.valueOf(subscriptions.containsKey(key))));
		}
		if ("getDetail".equals(cmd)) {
			JSONObject message = messages.get(String.valueOf(params.get("msg_id")));
			return message == null ? fail(reply) : ok(reply).put("DATA", message);
		}
		return reply.put("RESULT_CODE", "9103").put("RESULT_MSG", "fail");
	}

	public boolean isSubscribed(String appCode, String cno) {
		return subscriptions.containsKey(appCode + "/" + cno);
	}

	/**
	 * Stores the message and publishes it to the topic of each subscriber (or of the one with this
	 * cno). Returns the message id and the number of topics it went to.
	 */
	public JSONObject send(String cno, String text, String detail) throws Exception {
		String msgId = String.valueOf(nextId.incrementAndGet());
		String body = text == null ? "" : text;
		messages.put(msgId, new JSONObject()
				.put("MSG_ID", msgId)
				.put("MSG_CN", URLEncoder.encode(body, "UTF-8"))
				.put("TXT_DTL_CN", URLEncoder.encode(detail == null ? body : detail, "UTF-8")));

		JSONObject payload = new JSONObject()
				.put("TYPE", "PUSH")
				.put("_A", new JSONObject().put("_UNIQUE_ID", msgId).toString())
				.put("_H", new JSONObject().put("_D", body).toString());
		List<String> topics = new ArrayList<String>();
		for (Map<String, String> subscriber : subscriptions.values()) {
			String subscriberCno = subscriber.get("cno");
			if (cno == null || cno.equals(subscriberCno)) {
				String topic = String.format("p/%1$s/%1$s_%2$s/msg", systemId, subscriberCno);
				MqttMessage message = new MqttMessage(payload.toString().getBytes(StandardCharsets.UTF_8));
				message.setQos(1);
				publisher.publish(topic, message);
				topics.add(topic);
			}
		}
		return new JSONObject().put("MSG_ID", msgId).put("SENT", topics.size());
	}

	/**
	 * The SDK's header: Base64 of a 17-digit UTC time stamp followed by the token, AES-encrypted with
	 * the stamp's first 16 characters as iv and the token's first 16 as key. Returns null when it
	 * holds the token issued for this app code, else the SDK's auth error code.
	 */
	private String checkAuthorization(String appCode, String authorization) {
		String token = tokens.get(appCode);
		if (authorization == null || token == null) {
			return "FPMS9990";
		}
		try {
			String decoded = new String(Base64.getDecoder().decode(authorization), StandardCharsets.UTF_8);
			String stamp = decoded.substring(0, 17);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(token.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
					new IvParameterSpec(stamp.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
			String plain = new String(cipher.doFinal(Base64.getDecoder().decode(decoded.substring(17))), StandardCharsets.UTF_8);
			return token.equals(plain) ? null : "FPMS9991";
		} catch (Exception e) {
			return "FPMS9993";
		}
	}

	private static JSONObject ok(JSONObject reply) throws Exception {
		return reply.put("RESULT_CODE", "0000").put("RESULT_MSG", "success");
	}

	private static JSONObject fail(JSONObject reply) throws Exception {
		return reply.put("RESULT_CODE", "9102").put("RESULT_MSG", "fail");
	}

	private static Map<String, String> parseForm(HttpExchange exchange) throws Exception {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		for (int n; (n = in.read(chunk)) > 0;) buf.write(chunk, 0, n);
		String form = buf.toString("UTF-8");
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) form = query + "&" + form;

		Map<String, String> params = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}
}
