package app.core;

import android.media.MediaPlayer;

import com.syneno.bdr.TreckingLocationService;
import com.syneno.bdr.comm.utils.TreckingVoiceService;

/**
 * 음성 재생 완료 처리기
 *
 */
public class VoicePlaybackCompletion implements MediaPlayer.OnCompletionListener {
	
	public final TreckingVoiceService service;

	public VoicePlaybackCompletion(TreckingVoiceService service) {
		super();
		this.service = service;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (mp != null) {
			// 음성 서비스가 종료된 것으로 기록하고
			TreckingLocationService.voiceServiceStarted		= false;
			
			// 음성 서비스를 중단시킨다.
			service.stopSelf();
		}
	}

}
