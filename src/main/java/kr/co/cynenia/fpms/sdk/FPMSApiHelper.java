package kr.co.cynenia.fpms.sdk;

import android.content.Context;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import kr.co.cynenia.fpms.sdk.network.FPMSError;
import kr.co.cynenia.fpms.sdk.network.HttpHelper;
import kr.co.cynenia.fpms.sdk.network.OnResponseListener;
import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSSecurityUtil;
import kr.co.cynenia.fpms.sdk.util.FPMSUtil;
import kr.co.cynenia.fpms.sdk.util.SecurityDBHelper;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * FPMS API 관련 헬퍼(구독 비구독 기타 질의) 클래스
 * 
 */
public class FPMSApiHelper {

    private String QUERY_CLIENT_URL = "";				// FPMS 구독/ 비구독 및 기타 질의용 Client URL
    private String QUERY_CLIENT_BOX_URL = "";			// FPMS 메시지 수신함 질의용 Client URL
    
    private boolean isDataRetry = false;

    private static FPMSApiHelper INSTANCE = null;
    private Context context = null;			
    private String APP_CODE = "";
    
	synchronized public static FPMSApiHelper getInstance(Context context) {
		if (INSTANCE == null)
			INSTANCE = new FPMSApiHelper(context);
		return INSTANCE;
	}
	
	private FPMSApiHelper(Context context) {
		this.context = context;
		QUERY_CLIENT_URL = FPMSConstants.SERVER_URL_SUBSCRIBE;
		QUERY_CLIENT_BOX_URL = FPMSConstants.SERVER_URL_MESSAGE;
		this.APP_CODE = FPMSConstants.APP_CODE;
		FPMSLogger.i("AppCode : " + APP_CODE + ", QUERY_CLIENT_URL : " + QUERY_CLIENT_URL + ", QUERY_CLIENT_BOX_URL : " + QUERY_CLIENT_BOX_URL);
	}

	/**
	 * 메시지 전송 처리용 메소드 
	 * 
	 * @param urlPath - queryClient url
	 * @param cmd - 명령
	 * @param appCode - 앱코드
	 * @param params - 추가 파라미터
	 * @return
	 */
	private JSONObject getData(String urlPath, String cmd, String appCode, Map<String, String> params) 
	{
		if (!FPMSUtil.isOnline(context)) {
			return null;
		}
		JSONObject res = null;
		try {
			String token = getToken(appCode);
			String authorization = getAuthorization(token);
			
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Authorization", authorization);
			if (params == null) {
				params = new HashMap<String, String>();
			}
			params.put("CMD", cmd);
			params.put("app_code", appCode);
			
			String rawData = HttpHelper.sendPost(urlPath, "POST", params, headers);
			if (rawData != null && !rawData.isEmpty()) {
				res = new JSONObject(rawData);
				FPMSLogger.i("getData() >>> response : " + rawData);
				
				if(!res.isNull("FPMS_RESULT_CODE") && 
					("FPMS9992".equals(res.getString("FPMS_RESULT_CODE")) || 
					 "FPMS9993".equals(res.getString("FPMS_RESULT_CODE")) ||
					 "FPMS9994".equals(res.getString("FPMS_RESULT_CODE"))) && 
					!isDataRetry){
					
					isDataRetry = true;
					
					FPMSCommander.removeApiToken(this.context, appCode);
					
					res = getData(urlPath, cmd, appCode, params);
					isDataRetry = false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			res = null;
		}
		return res;
	}
	
	/**
	 * 인증 토근을 가져온다.
	 * 
	 * @param appCode - 앱코드
	 * @return
	 */
	private String getToken(String appCode) throws Exception 
	{
		String token = FPMSCommander.getApiToken(this.context, appCode);

		// 기존에 발급받은 인증토큰이 있는지 확인한다.
		if(token == null || token.length() == 0)
		{
			String plainText = "KEY_PLACEHOLDER_";
			String apiHashValue = FPMSSecurityUtil.encryptAES(
					this.APP_CODE,							// plain Text
					plainText,								// iv
					plainText								// key
					);
			String encorded = Base64.encodeToString(apiHashValue.getBytes(), Base64.NO_WRAP);
			
			Map<String, String> header = new HashMap<String, String>();
			header.put("Authorization", encorded);
	
			Map<String, String> params = new HashMap<String, String>();
			params.put("CMD", "getToken");
			params.put("app_code", appCode);
			
			String rawData = HttpHelper.sendPost(QUERY_CLIENT_URL, "POST", params, header);
			JSONObject json = (rawData == null || rawData.length() == 0) ? new JSONObject() : new JSONObject(rawData);
			
			if (json.isNull("DATA")) 
			{
				token = "";
			} else {
				JSONObject data = json.getJSONObject("DATA");
				token = data.getString("token");
			}
			
			FPMSCommander.setApiToken(this.context, appCode, token);
		}
		
		return token;
	}

	/**
	 * 서버에 인증할 헤더 토큰값을 생성한다.
	 * 
	 * @param token - 인증 토근값
	 * @return
	 */
	private String getAuthorization(String token) throws Exception 
	{
		
		String tokenIV = token.substring(0, 16);
		String byteArrResult = getToday("yyyyMMddHHmmssSSS", TimeZone.getTimeZone("UTC"));
		String thirdPass = byteArrResult + FPMSSecurityUtil.encryptAES(token, byteArrResult.substring(0, 16), tokenIV);
		
		byte[] byteArrPass = thirdPass.getBytes();
		return Base64.encodeToString(byteArrPass, Base64.NO_WRAP);
	}
	
	/**
	 * 날자 형식 변환(getToday)
	 * 
	 *  > TimeZone.getTimeZone("Asia/Seoul") 설정에서 세부 설정이 가능하다.
	 *
	 * @param format - 날자 포멧
	 * @return
	 */
	private String getToday(String format, TimeZone timeZone) 
	{
		if (format == null || format.length() == 0)
		 {
			return "";
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		sdf.setTimeZone(timeZone);
		
		return sdf.format(new Date());
	}
	
	/* -------------------------------------------------- Published APIs -------------------------------------------------- */
	/**
	 * 폰핑에 단말을 구독등록한다.
	 * 
	 * @return - 0: 구독 실패, 1: 구독 성공, 3: Timeout 
	 */
	public int registerFPMS() {
		return registerFPMS(APP_CODE, null);
	}
	
	/**
	 * 폰핑에 단말을 구독등록한다.
	 * 
	 * @param appCode - 앱코드
	 * @return - 0: 구독 실패, 1: 구독 성공, 3: Timeout
	 */
	public int registerFPMS(String appCode) {
		return registerFPMS(appCode, null);
	}
	
	/**
	 * 폰핑에 단말을 구독등록한다.
	 * 
	 * @param appCode - 앱코드
	 * @param extraParams - FPMS에 등록할 사용자 추가정보
	 * @return - 0: 구독 실패, 1: 구독 성공, 3: Timeout
	 */
	public int registerFPMS(String appCode, HashMap<String, String>extraParams) {
		int status = 0; 
		
		JSONObject result = registerFPMS(appCode, extraParams, null);
		if(result != null) {
			status = isResultSuccess(result, false);
			
			if(status == 1) {
				// statusCode 값을 저장한다.
				FPMSCommander.setFPMSStatusCode(context, appCode, FPMSCommander.REGISTERED);
			}
			return status;
		} 
		return status;
	}

	/**
	 * 폰핑에 단말을 추가 정보를 가지고 구독등록한다.
	 * 
	 * @param appCode - 앱코드
	 * @param extraParams - FPMS에 등록할 사용자 추가정보
	 * @param listener - HTTP 응답 콜백 리스너
	 * @return
	 */
	public JSONObject registerFPMS(String appCode, HashMap<String, String>extraParams , OnResponseListener listener) {
		HashMap<String, String> params = FPMSCommander.getDeviceInfo(context);
		
		try {
			// 암호키를 저장한다.
			SecurityDBHelper secu = SecurityDBHelper.getInstance(context);
			if(!secu.hasSecurityKey()) {
				 String token = getToken(appCode);
				 secu.saveSecurityKey(token.substring(0, 16));
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.putAll(params);
		requestParams.put("overwrite_user", "true");
		
		// 서비스 코드가 존재한다면, 기본 등록값에 추가한다.
		if(FPMSConstants.SERVICE_REG_CODE != null) {
			requestParams.put("sub_setting", FPMSConstants.SERVICE_REG_CODE);
		}
		
		// 외부에서 받아온 사용자 추가정보가 존재한다면, 기본 등록값에 추가한다.
		if (extraParams != null) {
			requestParams.putAll(extraParams);
		}
		
		// 핸드폰 번호가 없으면 구독을 하면 안된다.
		if(requestParams.get("tel_no") == null || requestParams.get("tel_no").trim().equals("")) {
			FPMSLogger.e("핸드폰 번호가 존재하지 않음");
			if(listener != null) listener.onErrorResponse(new FPMSError("핸드폰 번호가 존재하지 않음"));
			return null;
		}
		
		FPMSLogger.i("registerFPMS() >>> request parameters : " + requestParams.toString());
		JSONObject result = getData(QUERY_CLIENT_URL, "subscribe", appCode, requestParams);
		if(listener != null) listener.onResponse(result);
		
		return result;
	}
	
	/**
	 * 폰핑에 단말을 삭제등록한다.
	 * 
	 * @return - 1: 구독삭제 성공, 0: 구독삭제 실패
	 */
	public int unregisterFPMS() {
		return unregisterFPMS(APP_CODE, null);
	}
	
	/**
	 * 폰핑에 단말을 삭제등록한다.
	 * 
	 * @param appCode - 앱코드
	 * @return - 1: 구독삭제 성공, 0: 구독삭제 실패
	 */
	public int unregisterFPMS(String appCode) {
		return unregisterFPMS(appCode, null);
	}
	
	/**
	 * 폰핑에 단말을 추가 구독삭제등록한다.
	 * 
	 * @param appCode - 앱코드
	 * @param extraParams - 추가코드
	 * @return - 1: 구독삭제 성공, 0: 구독삭제 실패
	 */
	public int unregisterFPMS(String appCode, HashMap<String, String>extraParams) {
		int status = 0; 
		
		JSONObject result = unregisterFPMS(appCode, extraParams, null);
		if(result != null) {
			status = isResultSuccess(result, false);
			
			if(status == 1) {
				// statusCode 값을 저장한다.
				FPMSCommander.setFPMSStatusCode(context, appCode, FPMSCommander.UNREGISTERED);
			}
			
			return status;
		} 
		return status;
	}

	
	/**
	 * 폰핑에 단말을 추가 정보를 가지고 구독삭제한다.
	 * 
	 * @param appCode - 앱코드
	 * @param extraParams - 추가코드
	 * @param listener - HTTP 응답 콜백 리스너
	 * @return - 서버 응답 JSON 객체
	 */
	public JSONObject unregisterFPMS(String appCode, HashMap<String, String>extraParams , OnResponseListener listener) {
		HashMap<String, String> params = FPMSCommander.getDeviceInfo(context);
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.putAll(params);
		// 외부에서 받아온 사용자 추가정보가 존재한다면, 기본 등록값에 추가한다.
		if (extraParams != null) {
			requestParams.putAll(extraParams);
		}

		FPMSLogger.i("unregisterFPMS() >>> request parameters : " + requestParams.toString());

		JSONObject result = getData(QUERY_CLIENT_URL, "unsubscribe", appCode, requestParams);
		if(listener != null) listener.onResponse(result);

		return result;
	}
	
	/**
	 * 구독 상태를 조회한다.
	 * 
	 * @return 1: 구독, 0: 구독안됨, 2: 데이터 통신에러, 3: Timeout
	 */
	public int isRegisterFPMS() {
		return isRegisterFPMS(APP_CODE, null);
	}
	
	/**
	 * 구독 상태를 조회한다.
	 * 
	 * @param appCode - 앱코드
	 * @return 1: 구독, 0: 구독안됨, 2: 데이터 통신에러, 3: Timeout
	 */
	public int isRegisterFPMS(String appCode) {
		return isRegisterFPMS(appCode, null);
	}
	
	/**
	 * 구독 상태를 조회한다.
	 * 
	 * @param appCode - 앱코드
	 * @param extraParams - 구독에 추가로 들어갈 구분 코드
	 * @return 1: 구독, 0: 구독안됨, 2: 데이터 통신에러, 3: Timeout
	 */
	public int isRegisterFPMS(String appCode, HashMap<String, String>extraParams) {
		int status = 2;
		
		JSONObject result = isRegisterFPMS(appCode, extraParams, null);
		if(result != null) {
			try 
			{
				if(result.has("DATA")) 
				{
					JSONObject _result =  new JSONObject(result.getString("DATA"));
					if (_result.has("VALUE") && "timeout".equals(_result.getString("VALUE"))) 
					{
						return 3;
					}
				}
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
			status = isResultSuccess(result, true);
		}
		return status;
	}

	/**
	 * 폰핑에 단말 구독여부를 확인한다.
	 * 
	 * @param appCode - 앱코드
	 * @param extraParams - 추가코드
	 * @param listener - HTTP 응답 콜백 리스너
	 * @return 서버 응답 JSON 객체
	 */
	public JSONObject isRegisterFPMS(String appCode, HashMap<String, String>extraParams, OnResponseListener listener) {
		
		FPMSLogger.d("statusCode : " + FPMSCommander.getFPMSStatusCode(context, appCode));
		
		HashMap<String, String> params = FPMSCommander.getDeviceInfo(context);
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.putAll(params);
		
		// 외부에서 받아온 사용자 추가정보가 존재한다면, 기본 등록값에 추가한다.
		if (extraParams != null) {
			requestParams.putAll(extraParams);
		}
		
		FPMSLogger.i("isRegisterFPMS() >>> request parameters : " + requestParams.toString());
		
		JSONObject result = getData(QUERY_CLIENT_URL, "isSubscribe", appCode, requestParams);
		if(listener != null) listener.onResponse(result);
		
		return result;
	}
	
	/**
	 * 푸시메시지 수신후 처리할 Detail 화면에서 사용되는 메시지 내용을 리턴한다.
	 * 
	 * @param msgId - 메시지 ID
	 * @return
	 */
	public JSONObject getDetail(String msgId) {
		return getDetail(APP_CODE, msgId);
	}
	
	/**
	 * 푸시메시지 수신후 처리할 Detail 화면에서 사용되는 메시지 내용을 리턴한다.
	 * 
	 * @param appCode - 앱코드
	 * @param msgId - 메시지 ID
	 * @return
	 */
	public JSONObject getDetail(String appCode, String msgId) {
		if (!FPMSUtil.isOnline(context)) {
			return null;
		}
		
		FPMSLogger.d("getDetail() >>> " + msgId);
		
		// 기본 App Code값으로 cno를 조회한다.
		Map<String, String> params = new HashMap<String, String>();
		params.put("cno", FPMSCommander.getCno(context, FPMSConstants.APP_CODE));
		params.put("msg_id", msgId);

		String result = getDataForGetDetail(QUERY_CLIENT_BOX_URL, "getDetail", appCode, params);
		
		if (result != null && !result.isEmpty()) 
		{
			FPMSLogger.i("getData() >>> response : " + result);
			try {
				JSONObject json = new JSONObject(result);

				// DATA가 제대로 있는지 확인한다.
				if(json.has("RESULT_CODE") && json.getString("RESULT_CODE").equals("0000") && json.has("DATA")) 
				{
					return json;
				}
				else
				{
					FPMSCommander.removeReceivedPushMessageIdFromGCM(context, msgId);
				}
				
			} catch (JSONException e) {
				if (FPMSLogger.isDEBUG()) {
					e.printStackTrace();
				}
				// 메시지 수신이력을 삭제한다.
				FPMSCommander.removeReceivedPushMessageIdFromGCM(context, msgId);
			}
		}
		
		return null;
	}
	
	private String getDataForGetDetail(String urlPath, String cmd, String appCode, Map<String, String> params) {

		String res = null;
		
		try {
			String token = getToken(appCode);
			String authorization = getAuthorization(token);
			
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Authorization", authorization);
			if (params == null) {
				params = new HashMap<String, String>();
			}
			params.put("CMD", cmd);
			params.put("app_code", appCode);
			res = HttpHelper.sendPost(urlPath, "POST", params, headers);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}
	
	/**
	 * 결과물의 코드 (옵션) : 1: 성공. 0: 실패. 3: Timeout
	 * 
	 * @param json - JSON 형태의 결과물
	 * @param isRegister - 구독 여부 조회 결과인지 여부
	 * @return 
	 */
	private int isResultSuccess(JSONObject json, boolean isRegister) {
		
		FPMSLogger.d("##########  isResultSuccess : isRegister[" + isRegister + "], result json => " + json.toString());
		
		int status = 0;
		try {
			
			String result = null;
			if(isRegister) {
				FPMSLogger.d("##########  isSubscribe reulst : " + json.toString());
				if(json.has("DATA") && json.getJSONObject("DATA").has("VALUE")) {
					FPMSLogger.d("##########  isSubscribe reulst : has DATA and VALUE => " + json.getJSONObject("DATA").has("VALUE"));
					result = json.getJSONObject("DATA").getString("VALUE");
					if ("true".equalsIgnoreCase(result)) {
						status = 1;
					}
					// 응답 타임아웃 의 경우에도, 구독을 받아주어야 하기 때문에 타임 아웃 등록한다. 성공(1)과 타임아웃(3)은 구독등록받아주어야한다.
					else if ("timeout".equalsIgnoreCase(result)) {
						status = 3;
					}
				}
				
				if(status == 1) {
					FPMSCommander.putFPMSStatusCode(context, FPMSConstants.APP_CODE, FPMSCommander.REGISTERED);
				}
				else if(status == 0){
					FPMSCommander.putFPMSStatusCode(context, FPMSConstants.APP_CODE, FPMSCommander.UNREGISTERED);
				}
				
				return status;
			} else {
				result = json.getString("RESULT_MSG");
				if ("success".equalsIgnoreCase(result)) {
					status = 1;
				}
				// 응답 타임아웃 의 경우에도, 구독을 받아주어야 하기 때문에 타임 아웃 등록한다. 성공(1)과 타임아웃(3)은 구독등록받아주어야한다.
				else if ("timeout".equalsIgnoreCase(result)) {
					status = 3;
				}
				return status;
			}
		} catch (JSONException e) {
			FPMSLogger.e("**********  isSubscribe result json is error :: 앱 상태값에 따라 기존에 가입되어 있는 상태면 true로 리턴");
			e.printStackTrace();
			int statusCode = FPMSCommander.getFPMSStatusCode(context, FPMSConstants.APP_CODE);
			status = (statusCode == FPMSCommander.REGISTERED) ? 1 : 3;		
		}
		
		return status;
	}
	
	/**
	 * 특정 동작 API에 대해 인증토큰값을 이용해서 암호화한 조합문을 반환한다.
	 * 
	 * @param appCode - 앱코드
	 * @return
	 */
	public String getAuthorizationForFPMSApi(String appCode) {
		String authorization = "";
		try {
			authorization = getAuthorization(getToken(appCode));
		} catch (Exception e) {
			FPMSLogger.w(e.getMessage());
		}
		return authorization;
	}
	
	/**
	 * 특정 동작 API에 대한 인증토큰값을 반환한다.
	 * 
	 * @param appCode - 앱코드
	 * @return
	 */
	public String getTokenForFPMSApi(String appCode) {
		String authorization = "";
		try {
			authorization = getToken(appCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return authorization;
	}
	
	/**
	 * 일반 API 질의를 위한 함수
	 * - 인증 Header를 붙여 임의의 커맨드로 질의한다.
	 * 
	 * @param queryUrl - Query Url
	 * @param cmd - 명령
	 * @param appCode - 앱코드
	 * @param params - 추가 파라미터
	 * @return JSON Object를 리턴
	 */
	public JSONObject getDataForApi(String queryUrl, String cmd, String appCode, Map<String, String> params) {
		return getData(queryUrl, cmd, appCode, params);
	}
}
