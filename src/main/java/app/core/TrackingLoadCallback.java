/*
 * Loads a trip's detail for the tracking screen. fetch requests it with the account prefix and the
 * activity's trip id. save stores the response on the activity and, when it is non-null, sets the
 * title bar and starts an image download whose URL is a prefix plus the detail's note.
 */
package app.core;

import android.support.print.R;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/**
 * 트래킹 상세 데이터 로드 콜백
 *
 * 서버에서 트래킹 상세 데이터를 불러와 화면 제목을 설정하고
 * 이미지 다운로드 태스크를 실행합니다.
 */
public class TrackingLoadCallback implements DataSource {
    public TrackingLoadCallback(ActivityTrecking trecking){
        this.activity = trecking;
    }

    public final ActivityTrecking activity;

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {
        return new ApiFactory().getDefaultService().requestTripDetail(PrefStore.getAccountPrefix(), ActivityTrecking.getTripId(this.activity));
    }

    @Override
    public void save(BaseApiResponse response){
        // The cast assumes the service returned a TripDetail; any other response type throws
        // ClassCastException here.
        ActivityTrecking.setTripDetail(this.activity, (TripDetail)response);

        if(ActivityTrecking.getTripDetail(this.activity) != null){
            this.activity.getTitleBar().setTitleText(ActivityTrecking.getTripDetail(this.activity).getTitle());

            ImageDownloadTask imageDownloadTask = new ImageDownloadTask(this.activity, R.g("")+ActivityTrecking.getTripDetail(this.activity).getNote(), new MenuSelectListener(this));
            imageDownloadTask.execute();
        }
    }
}
