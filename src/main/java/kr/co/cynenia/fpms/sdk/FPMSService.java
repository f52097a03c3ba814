/*
 * Runs an Android service that owns one shared MQTT client and a polling thread, all held in
 * static fields so the SDK's static helpers reach the same state. onCreate starts GetDetailThread.
 * onStartCommand cancels the restart alarm and connects on a worker thread. onDestroy registers
 * the restart alarm, then stops and joins the thread. The loop reads stored message ids, fetches
 * their details, broadcasts them to the app, and retries the broker connection while disconnected.
 * Commands go to the broker as query-string payloads through messagePublish.
 */
package kr.co.cynenia.fpms.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.ibm.micro.client.mqttv3.MqttClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kr.co.cynenia.fpms.sdk.message.FPMSMsg;
import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSSecurityUtil;
import kr.co.cynenia.fpms.sdk.util.FPMSUtil;

import org.json.JSONObject;

public class FPMSService extends Service {

	/**
	 * Limits are counted in loop passes, and a pass usually sleeps 3 or 5 seconds. With 5-second
	 * sleeps, a reconnect is tried on the 13th pass (about 65 s) and the CPU wake on the 37th.
	 */
	private static final int maxRunLoopCountForHeartBeat = 60;		// MQTT heartbeat command count
	private static final int maxRunLoopCountForTryToConnect = 12;	// MQTT try to connect count
	private static final int maxRunLoopCountForWake = 36;			// CPU wake command count
	private static Context mContext;

	private static final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Set for the length of addClient so that onStartCommand and connectToMQTTBroker skip starting
	 * a second connect while one is in progress.
	 */
	private static boolean isAddingFasMqttClient = false;
	
	private static int runLoopCount = 0;
	private static int runLoopCountForWake = 0;
	
	/**
	 * Only the first instance built is remembered; later constructions leave it unchanged.
	 */
	private static FPMSService fasMqttService_ = null;
	public static int retryCount = 0;
	
	public static MqttClient mqttClient;
	public static FPMSMqttClient client;
	private GetDetailThread mThread;
	
	

	public FPMSService() {
		if(fasMqttService_ == null)
			fasMqttService_ = this;
	}
	
	static FPMSService getFasMqttService() {
		return fasMqttService_;
	}

	public static Context getContext() {
		return mContext;
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	@Override
	public void onCreate() {
		FPMSLogger.v("FPMSService Start...");
		
		// Stores the application context so the static field does not keep this service instance
		// alive.
		mContext = getApplicationContext();

		
		// mThread belongs to the instance, so each created service starts exactly one polling
		// loop.
		if(mThread==null) {
			mThread = new GetDetailThread();
			mThread.start();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		mContext = getApplicationContext();
		// The service is running again, so the repeating restart broadcast set in onDestroy is no
		// longer needed.
		unregisterRestartAlarm();

		if(isAddingFasMqttClient) return START_STICKY_COMPATIBILITY;
		
		final String topic = FPMSCommander.getMqttTopic(mContext);
		FPMSLogger.v("startId : " + startId +", subscribe topic = " +topic);
		
		// An empty topic skips connecting. The connect runs on its own thread so this callback
		// returns without waiting on the synchronized addClient.
		if((client==null || !client.isConnected()) && !"".equals(topic)) {
			FPMSLogger.v("topic is not empty, trying to connect..");
			new Thread(new Runnable() {

				public void run() {
					addClient(mContext, FPMSCommander.getMqttClientId(mContext), topic);
				}
				
			}).start();
		}
		
		// If this service was killed, let it restart.
		return START_STICKY_COMPATIBILITY;
    }
    
    /**
     * Synchronized on the class, so the start thread and the polling loop connect one at a time.
     * When offline it returns before setting the flag. An existing client is restarted rather than
     * replaced, so its callback is attached only once.
     */
    private static synchronized void addClient (Context context, String clientId, String subscribeTopic){
		if(!FPMSUtil.isOnline(context)) return;
		
		isAddingFasMqttClient = true;
    	mContext = context;
    	// MQTT 수신 리스너달린 클라이언트
    	if(client ==null) {
    		client = new FPMSMqttClient(context, clientId, subscribeTopic);
			client.setMqttCallback(new FPMSMqttCallback(mContext));
			client.startClient();
		}else {
			client.startClient();
		}
		FPMSLogger.w("================= addClient - clientId : "+clientId+", topic : "+subscribeTopic);
		isAddingFasMqttClient = false;
    }

    /**
     * Same checks as onStartCommand, but addClient runs on the calling thread, which is the
     * polling loop.
     */
    private static void connectToMQTTBroker() {
    	if(isAddingFasMqttClient) return;
    	
		String topic = FPMSCommander.getMqttTopic(mContext);
		
		if((client==null || !client.isConnected()) && !"".equals(topic)) {
			addClient(mContext, FPMSCommander.getMqttClientId(mContext), topic);
		}
    }
    
    private static void sendHeartBeatToMQTTBroker() {
		messagePublish(FPMSConstants.APP_CODE, FPMSConstants.MQTT_RC_TOPIC, "");
    }
    
    /**
     * Returns true once publish has been called on a connected client, and false when the client
     * is null or disconnected. The payload uses the platform default charset.
     */
    public static boolean messagePublish(String category, String topic, String message) {
    	
    	FPMSLogger.v("prepare to publish...");
    	if(FPMSService.client!=null) {
    		if(FPMSService.client.isConnected()) {
    			FPMSLogger.v("connected client id : " + FPMSService.client.getClientId() + ", message : " +message);
    			FPMSService.client.publish(topic, FPMSConstants.MQTT_QOS, message.getBytes());
    		}else {
        		FPMSLogger.e("MQTT client is not connected!!!");
        		return false;
        	}
    		return true;
		}else {
        	FPMSLogger.e("MQTT client is null!!!");
        	return false;
        }

    }

    /**
     * Holds a partial wake lock for 3 seconds on the calling thread, so the polling loop pauses
     * for that time while the CPU stays awake.
     */
    private static void wakeUpService() {
    	FPMSLogger.d("wakeUpService() >>> ");
		
		PowerManager pm = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, FPMSService.class.getSimpleName());
		wl.acquire();
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		wl.release();
    }
    
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onDestroy() {
		FPMSLogger.v("");
		
		// The alarm is registered first, so a restart is scheduled even if the join below is
		// interrupted.
		registerRestartAlarm();
		
		if(mThread!=null && mThread.isRunning()) {
			mThread.setRunning(false);
		}
		
		try {
			// The loop checks its flag only at the top of each pass, so this join can block for up
			// to a full sleep plus any detail request already in flight.
			if(mThread!=null) mThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private void registerRestartAlarm(){
		FPMSLogger.d("registerRestartAlarm() >>> ");

		Intent intent = new Intent(getApplicationContext(), FPMSServiceManager.class);
		intent.setAction("kr.co.cynenia.fpms.sdk.PersistentService");
		// Request code, intent class and action match unregisterRestartAlarm, so both
		// PendingIntents are equal and cancel removes this alarm.
		PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
		long firstTime = SystemClock.elapsedRealtime();
		// For example, with elapsedRealtime at 50,000 ms the first broadcast fires at 60,000 ms
		// and then every 10 seconds.
		firstTime += 10 * 1000; // 10초 이후에 알람이벤트 발생
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

		// 10초 간격으로 알람이벤트 발생
		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, 10*1000, sender);
	}
	//복구 Alarm 취소
	private void unregisterRestartAlarm(){
		FPMSLogger.d("unregisterRestartAlarm() >>> ");
		
    	Intent intent = new Intent(getApplicationContext(), FPMSServiceManager.class);
    	intent.setAction("kr.co.cynenia.fpms.sdk.PersistentService");
		PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(sender);
	}
	
	static void restartDelayed(final Context context) {
		FPMSLogger.d("restartDelayed");
		
		// Calls isEmpty on the result, so getCno must not return null here.
		String phoneNum = FPMSCommander.getCno(context, FPMSConstants.APP_CODE);
		
		if(phoneNum.isEmpty()) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			phoneNum = prefs.getString("push_mpno", "");
			// A stored encrypted number is used only when a secret key is set. If decryption
			// fails, the cno stays empty.
			if(!phoneNum.isEmpty() && FPMSConstants.SECRET_KEY!=null) {
				try {
					phoneNum = FPMSSecurityUtil.decryptAES(phoneNum, FPMSConstants.SECRET_KEY);
					FPMSCommander.setCno(context, FPMSConstants.APP_CODE, phoneNum);
				} catch (Exception e) {
					FPMSLogger.w(e.getMessage());
				}
			}
		}
		
		// Math.random is in [0,1), so the delay ranges from 1000 to 2999 ms.
		int delayed = (int) (Math.random()*2000) + 1000;

		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Reads cno when the task runs, so a value restored above is used. If it is still
				// empty, startFPMSService disconnects and clears the stored ids.
				FPMSSdk.startFPMSService(context, FPMSCommander.getCno(context, FPMSConstants.APP_CODE));
			}
		}, delayed);		// 1~3초 사이 임의 지연 후 서비스 재시작
	}

	public class GetDetailThread extends Thread{
		
		/**
		 * volatile so that setRunning, called from onDestroy on another thread, is seen by the
		 * loop.
		 */
		private volatile boolean isRunning = true;
		
		public void run(){
			while(isRunning){
				
				runLoopCount++;
				runLoopCountForWake++;
				
				if(runLoopCountForWake>maxRunLoopCountForWake) {
					wakeUpService();
					runLoopCountForWake = 0;
				}
				
				if(FPMSUtil.isOnline(mContext)){
					int useGcm = 1;
					String messageIds = FPMSCommander.getReceivedMessageIdsFromGCM(mContext, useGcm);
					FPMSLogger.i("FPMSService run() >>> : messageIds = "+messageIds);
					if(FPMSService.client!=null && FPMSService.client.isConnected()) {
						// While connected, the counter is only reset after it passes 60, so no
						// reconnect is attempted.
						if(runLoopCount>maxRunLoopCountForHeartBeat) {
							runLoopCount = 0;
						}
					}
					else if(runLoopCount>maxRunLoopCountForTryToConnect) {
						connectToMQTTBroker();
						
						runLoopCount = 0;
					}
					
					// With no pending ids the loop sleeps 5 s. Otherwise it fetches details and
					// then waits 3 s.
					if(messageIds == null || "".equals(messageIds)) {
						try {
							Thread.sleep(5000);

						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					else {
						FPMSApiHelper apiHelper = FPMSApiHelper.getInstance(mContext);
						
						// The ids are not removed here; removal happens in
						// publishReceivedTopicCallback.
						JSONObject jsonObj = apiHelper.getDetail(messageIds);
						if (jsonObj != null) {
							Bundle data = new Bundle();
							data.putBoolean("fromThread", true);
							data.putString("payload", jsonObj.toString());

							// The broadcast action is the host package name plus ".PUSH_RECEIVE".
							// It is sent only when getDetail returns non-null.
							Intent messageReceived = new Intent(mContext.getPackageName() + ".PUSH_RECEIVE");
							messageReceived.putExtras(data);
							mContext.sendBroadcast(messageReceived);
						}
						
						try {
							Thread.sleep(3000);

						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
				}else{
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}

		public boolean isRunning() {
			return isRunning;
		}

		public void setRunning(boolean isRunning) {
			this.isRunning = isRunning;
		}
	}
	
	public void publishReceivedTopicCallback(String msgIds) {
		FPMSLogger.d("FPMSService.publishReceivedTopicCallBack() >>> "+msgIds);

		try {
			// Splits a comma list, so "12,15" removes 12 and then 15. A null argument throws
			// inside the try and is only printed.
			ArrayList<String> msgArray = new ArrayList<String>(Arrays.asList(msgIds.split(",")));

			for(int i=0; i<msgArray.size(); i++){
				String msgId = msgArray.get(i);
				
				FPMSCommander.removeReceivedPushMessageIdFromGCM(mContext, msgId);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String publishReceivedTopicImmediatelyByMQTT(String msgId) {
		return publishReceivedTopicImmediatelyByMQTT(msgId, "Immediately");
	}
	
	public String publishReceivedTopicImmediatelyByMQTT(String msgId, String addition_info){
		FPMSLogger.i("publishReceivedTopicImmediatelyByMQTT() >>> "+msgId);

		// Request parameters: url, app_code, cno, msg_id, additional_info, CMD(getDetail)
		FPMSMsg msg = new FPMSMsg();
		msg.setArg("url", FPMSConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FPMSConstants.APP_CODE);
		msg.setArg("cno", FPMSCommander.getCno(getApplicationContext(), FPMSConstants.APP_CODE));
		
		msg.setArg("msg_id", msgId);
		msg.setArg("additional_info", addition_info);
		
		msg.setArg("CMD", "getDetail");
		
		// Passes false, so the id is not removed from the stored list after publishing.
		return publishReceivedTopicByMQTT(msg, false);
	}
	
	/**
	 * Returns "success", "fail" (client missing or disconnected) or "con_err" (any exception).
	 */
	public String publishReceivedTopicByMQTT(FPMSMsg job, boolean isSingleMsgId){
		FPMSLogger.d("publishReceivedTopicByMQTT() >>> "+isSingleMsgId);

		String optionParam = "";

		String returnCode = "";

		try {
			Map<String,String> list = job.getArgList();
			Iterator<String>  itr = list.keySet().iterator();
			String key = "";
			while(itr.hasNext()){
				key = itr.next();

				if(key.equals("url")){
					continue;
				}

				// Builds key=value pairs in the map's iteration order and skips url. For example,
				// app_code=A and msg_id=7 give "&app_code=A&msg_id=7".
				optionParam += "&" + key + "=" + list.get(key);
			}

			// Removes only the leading "&", turning the example into "app_code=A&msg_id=7". With
			// no arguments the string stays empty.
			optionParam = optionParam.replaceFirst("&", "");
			
			FPMSLogger.d("params="+optionParam);
			
			boolean result = FPMSService.messagePublish(FPMSConstants.APP_CODE, FPMSConstants.MQTT_RC_TOPIC, optionParam);

			if(result) {
				if(isSingleMsgId) {
					String immediateMsgId =list.get("msg_id");
					// Runs only after a successful publish, so a failed send leaves the id stored
					// for the polling loop.
					publishReceivedTopicCallback(immediateMsgId);
				}
				returnCode = "success";
			} else {
				returnCode = "fail";
			}
		} catch (Exception e) {
			e.printStackTrace();
			returnCode = "con_err";
		}

		return returnCode;
	}

	public static boolean readMessageFromPush(String[] msgIds) {
		return readMessageFromPush(FPMSConstants.APP_CODE, msgIds);
	}
	
	public static boolean readMessageFromPush(String appCode, String[] msgIds) {
		boolean result = false;
		if(msgIds==null||msgIds.length==0) return result;
		
		StringBuilder message = new StringBuilder();
		for(String m : msgIds) {
			message.append(m).append(",");
		}
		// Removes the trailing separator, so {"3","5"} becomes "3,5" instead of "3,5,".
		message.deleteCharAt(message.lastIndexOf(","));
		result = FPMSService.readMessageFromPush(appCode, message.toString());
		return result;
	}
	
	public static boolean readMessageFromPush(String msgId) {
		return readMessageFromPush(FPMSConstants.APP_CODE, msgId);
	}

	public static boolean readMessageFromPush(String appCode, String msgId) {
		// Nothing is queued while disconnected; the caller gets false and must retry.
		if(FPMSService.client == null || !FPMSService.client.isConnected()){
			return false;
		}
		
		if(msgId!=null) {
			StringBuilder message = new StringBuilder();
			message.append("CMD=updateCategoryIsRead");
			message.append("&app_code=").append(appCode);
			message.append("&cno=").append(FPMSCommander.getCno(mContext, appCode));
			message.append("&msg_id=").append(msgId);
			
			FPMSLogger.d("readMessageFromPush() >>> "+FPMSConstants.MQTT_RE_TOPIC+", "+FPMSConstants.MQTT_QOS+", "+message.toString());
			// Read receipts go to the MQTT_RE_TOPIC topic, unlike messagePublish, which sends to
			// MQTT_RC_TOPIC.
			FPMSService.client.publish(FPMSConstants.MQTT_RE_TOPIC, FPMSConstants.MQTT_QOS, message.toString().getBytes());
			
			return true;
		}else {
			return false;
		}
	}
}
