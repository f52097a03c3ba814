package app.core;

import com.syneno.bdr.comm.ui.ActivityTravelInfoDetail;

/**
 * Fetches travel info by the id the detail activity holds. save stores the reply, cast to
 * AccountInfo, on the activity and then calls invokeShowDetail. A reply of any other type throws
 * ClassCastException before the detail is shown.
 */
public class TravelInfoCallback implements DataSource {
    public final ActivityTravelInfoDetail detail;

    public TravelInfoCallback(ActivityTravelInfoDetail detail) {
        this.detail = detail;
    }

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {
        return new ApiFactory().getClient().getTravelInfo(ActivityTravelInfoDetail.getTravelInfoId(detail));
    }

    @Override
    public void save(BaseApiResponse response) {
        ActivityTravelInfoDetail.setAccountInfo(detail, (AccountInfo) response);
        ActivityTravelInfoDetail.invokeShowDetail(detail);
    }
}
