/*
 * Runnable that starts TreckingVoiceService from the activity of its TreckingStopRunnable. The
 * intent carries one integer extra.
 */
package app.core;

import android.content.Intent;

import com.syneno.bdr.comm.utils.TreckingVoiceService;

public class VoiceServiceStarter implements Runnable {

    public final TreckingStopRunnable owner;

    public VoiceServiceStarter(TreckingStopRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.activity, TreckingVoiceService.class);
        intent.putExtra(DataHolder.decodeString(""), 1004);
        // The intent targets TreckingVoiceService by class, so only that service receives the
        // extra.
        this.owner.activity.startService(intent);
    }
}
