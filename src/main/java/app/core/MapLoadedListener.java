/*
 * When the map finishes loading, notifies the exercise result screen. If a load was pending, it
 * clears that flag and starts a service call task with an ExerciseResultLoader.
 */
package app.core;

import com.google.android.gms.maps.GoogleMap;
import com.syneno.bdr.comm.ui.ActivityExerciseResult;

public class MapLoadedListener implements GoogleMap.OnMapLoadedCallback {

    public MapLoadedListener(ActivityExerciseResult result) {
        this.owner = result;
    }

    @Override
    public void onMapLoaded() {
        ActivityExerciseResult.applyMapLoaded(owner);
        if(!ActivityExerciseResult.isLoadPending(owner)) return;
        // Clearing the flag before starting the task keeps a second map-loaded callback from
        // starting another load.
        ActivityExerciseResult.clearLoadPending(owner);
        new ServiceCallTask(owner, new ExerciseResultLoader(this), false).execute(new String[0]);
    }

    public final ActivityExerciseResult owner;

}
