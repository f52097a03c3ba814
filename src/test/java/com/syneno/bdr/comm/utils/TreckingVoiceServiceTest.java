package com.syneno.bdr.comm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.core.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class TreckingVoiceServiceTest {

	@Test
	public void theVoiceServicePlaysTheSoundTheRideAsksForAndEndsWithIt() {
		Application app = RuntimeEnvironment.getApplication();
		PrefStore.setSoundEnabled(true); // the sound on, as the settings' toggle stores it
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((MediaPlayer p, ShadowMediaPlayer shadow) -> player[0] = shadow);

		Robolectric.buildService(TreckingLocationService.class).create().get().startVoice();
		Intent voice = shadowOf(app).getNextStartedService();
		TreckingVoiceService service = Robolectric.buildService(TreckingVoiceService.class, voice).create().startCommand(0, 1).get();

		assertEquals(R.raw.effect_alarm_darami_start, player[0].getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
		assertTrue(TreckingLocationService.voiceServiceStarted);
		player[0].invokeCompletionListener();
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertFalse(TreckingLocationService.voiceServiceStarted);
	}
}
