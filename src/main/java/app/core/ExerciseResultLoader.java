package app.core;

import android.support.print.R;

import com.syneno.bdr.comm.ui.ActivityExerciseResult;

/** Loads the ride's detail from the server once the result map is loaded, then its track, which RouteDrawer draws. */
public class ExerciseResultLoader implements DataSource {

    public final MapLoadedListener listener;

    public ExerciseResultLoader(MapLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {
        return ApiFactory.getDefaultService().requestTripDetail(PrefStore.getAccountPrefix(), ActivityExerciseResult.getRecordId(listener.owner));
    }

    @Override
    public void save(BaseApiResponse response) {
        TripDetail detail = (TripDetail) response;
        if (detail != null) {
            new ImageDownloadTask(listener.owner, R.g("") + detail.getNote(), new RouteDrawer(listener.owner)).execute();
        }
    }
}
