/*
 * Holds the SDK configuration as mutable static fields, which start at Java defaults (null, false,
 * 0) except MQTT_LAST_RCV_TIME, which starts empty, along with fixed result strings and codes.
 * FPMSCommander reads APP_CODE, APP_SYSTEM_ID, SECRET_KEY and the MQTT fields, so its MQTT and cno
 * methods depend on these being set first.
 */
package kr.co.cynenia.fpms.sdk;

public class FPMSConstants {
	public static String APP_CODE;
	public static String APP_SYSTEM_CD;
	public static String SENDER_ID;
	public static String SERVICE_REG_CODE;
	public static String APP_SYSTEM_ID;
	public static String SERVER_URL_MESSAGE;
	public static String SERVER_URL_SUBSCRIBE;
	/**
	 * Package-private; while it is non-null, FPMSCommander.getCno returns a decrypted value
	 * instead of the stored cno.
	 */
	static String SECRET_KEY;
	
	public static boolean MQTT_ENABLE;
	/**
	 * FPMSCommander.getHostInfo reads this as one server:port entry or a comma-separated list of
	 * such entries.
	 */
	public static String MQTT_HOST;
	public static String MQTT_PASSWORD;
	public static boolean MQTT_CLEAN_SESSION;
	public static boolean MQTT_USE_SSL;
	public static int     MQTT_QOS;
	public static String MQTT_LAST_RCV_TIME = "";
	
	public static String MQTT_CID_FORMAT;
	public static String MQTT_RE_TOPIC;
	public static String MQTT_RC_TOPIC;
	public static String MQTT_P_TOPIC_FORMAT;
	public static String MQTT_A_TOPIC;
	/**
	 * getHostInfo keeps its index in the mq_host_index preference, not in this field.
	 */
	public static int MQTT_HOST_INDEX;
	
	public static final String RESULT_CODE_OK = "0000";
	public static final String RESULT_CODE_NO_PARAM = "9101";
	public static final String RESULT_CODE_INVAL_PARAM = "9102";
	public static final String RESULT_CODE_NOT_DEFINE = "9103";
	public static final String RESULT_CODE_ALREADY_EXIST_USER = "9104";
	public static final String RESULT_CODE_ALREADY_EXIST_DEVICE = "9105";
	public static final String RESULT_CODE_TIMEOUT = "9901";
    public static final String RESULT_CODE_CONNECTION_ERROR = "9902";
    public static final String REULST_CODE_CONNECTION_FAIL = "9903";
    public static final String RESULT_CODE_SYS_ERROR = "9999";
    
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";
    public static final String RESULT_TRUE = "true";
    public static final String RESULT_FALSE = "false";
	public static final String RESULT_CONN_ERR = "con_err";
    public static final String RESULT_TIMEOUT = "timeout";

	public static final int FPMS_TIMEOUT_INTERVAL = 30000;
	
	/**
	 * The authentication-key result codes carry an FPMS prefix, unlike the four-digit RESULT_CODE
	 * values, so the two sets cannot clash.
	 */
	public static final String FPMS_RESULT_CODE_NO_AUTH_KEY = "FPMS9990";
	public static final String FPMS_RESULT_CODE_ERR_AUTH_KEY = "FPMS9991";
	public static final String FPMS_RESULT_CODE_AGE_AUTH_KEY = "FPMS9992";
	public static final String FPMS_RESULT_CODE_DEC_AUTH_KEY = "FPMS9993";
	public static final String FPMS_RESULT_CODE_PRTY_AUTH_KEY = "FPMS9994";
}
