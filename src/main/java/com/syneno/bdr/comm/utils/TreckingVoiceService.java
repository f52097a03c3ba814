/*
 * A started service that plays one sound clip per start command. It reads an int code from the
 * intent extras, maps it to a raw resource with getSoundResId, creates a MediaPlayer for that
 * resource and starts playback with a VoicePlaybackCompletion listener. When the sound preference
 * is off, it stops itself without playing. Binding is not supported, since onBind returns null.
 */
package com.syneno.bdr.comm.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v7.appcompat.R;

import app.core.PrefStore;
import app.core.VoicePlaybackCompletion;

public class TreckingVoiceService extends Service {
	
	/**
	 * Sound codes 1001 to 1012; a caller puts one in the start intent's extras, and each maps to
	 * one raw clip.
	 */
	public static final int ALARM_1 = 1000 + 1;
	public static final int ALARM_2 = 1000 + 2;
	public static final int DARAMI_START = 1000 + 3;
	public static final int DARAMI_END = 1000 + 4;
	public static final int ON_ROUTE = 1000 + 5;
	public static final int OUT_OF_ROUTE = 1000 + 6;
	
	public static final int TRACK_START_KN = 1000 + 7;
	public static final int TRACK_START_US = 1000 + 8;
	public static final int TRACK_END = 1000 + 9;

	public static final int TRACK_GUIDE = 1000 + 10;
	public static final int TRANS_TOCK = 1000 + 11;
	public static final int TRACK_OUT_IN = 1000 + 12;

	private MediaPlayer mediaPlayer;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(!PrefStore.isSoundEnabled()){
			stopSelf();
		}else{

			// The intent can be null when the system restarts the service, so playback only
			// happens for an intent that carries extras.
			if(intent != null && intent.getExtras() != null) {
				
				// A missing key gives 0, which matches no code, so getSoundResId returns -1.
				int voiceValue = intent.getExtras().getInt(R.g(""));
				
				mediaPlayer = new MediaPlayer();
				// MediaPlayer.create returns null if the resource cannot be opened, so voiceValue
				// must be one of the codes above before playSound runs.
				mediaPlayer = MediaPlayer.create(this.getApplicationContext(), getSoundResId(voiceValue));
				
				this.playSound(this.getApplicationContext(), voiceValue);
			}
		}
		
		return super.onStartCommand(intent, flags, startId);
	}
	private void playSound(Context context, int reason) {
		mediaPlayer.start();
	    mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletion(this));
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	/**
	 * Unknown codes give -1, which is not a valid resource id.
	 */
	private int getSoundResId(int voiceResId){
		int retVal = -1;
		
		switch(voiceResId){
		case ALARM_1:
			retVal = com.syneno.bdr.R.raw.effect_alram_1;
			break;
		case ALARM_2:
			retVal = com.syneno.bdr.R.raw.effect_alram_2;
			break;
		case DARAMI_START:
			retVal = com.syneno.bdr.R.raw.effect_alarm_darami_start;
			break;
		case DARAMI_END:
			retVal = com.syneno.bdr.R.raw.effect_alarm_darami_end;
			break;
		case ON_ROUTE:
			retVal = com.syneno.bdr.R.raw.effect_alarm_onroute;
			break;
		case OUT_OF_ROUTE:
			retVal = com.syneno.bdr.R.raw.effect_alarm_outofroute;
			break;
		case TRACK_START_KN:
			retVal = com.syneno.bdr.R.raw.effect_alarm_trecking_start_kn;
			break;
		case TRACK_START_US:
			retVal = com.syneno.bdr.R.raw.effect_alarm_trecking_start_us;
			break;
		case TRACK_END:
			retVal = com.syneno.bdr.R.raw.effect_alarm_trecking_end;
			break;
		case TRACK_GUIDE:
			retVal = com.syneno.bdr.R.raw.effect_alarm_trecking_guide;
			break;
		case TRANS_TOCK:
			retVal = com.syneno.bdr.R.raw.transkey_tock;
			break;
		case TRACK_OUT_IN:
			retVal = com.syneno.bdr.R.raw.effect_alarm_track_out_in;
			break;
		}
		
		return retVal;
	}
	
}
