/*
 * Search data source whose request depends on the activity's current category. Category 1 fetches
 * route points, category 5 fetches items, and any other category fetches exercise data filtered by
 * region and sub-region. save casts the response by the same category check and swaps the matching
 * list. It then notifies the result adapter.
 */
package app.core;

import android.util.Log;

import com.syneno.bdr.comm.ui.ActivitySearch;

/**
 * 코스를 찾는 작업
 */
public class SearchRequestTask implements DataSource {

    public final ActivitySearch activity;

    public SearchRequestTask(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public BaseApiResponse fetch(String... args) throws ApiException {
        // 서버에서 처리할 매개변수를 설정
        ApiContract server = new ApiFactory().getDefaultService();
        // Leading and trailing spaces are trimmed before the text is sent.
        String strSearch = ActivitySearch.getSearchEditText2(activity).getText().toString().trim();
        if (ActivitySearch.getCurrentCategory(activity) == 1) {
            return server.requestWithFields(PrefStore.getAccountPrefix(), ProfileParser.decodeString(""), strSearch, "", ""); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (ActivitySearch.getCurrentCategory(activity) == 5) {
            return server.requestItems(PrefStore.getAccountPrefix(), strSearch, "", ""); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            Log.d(ApiException.unscramble(""), ActivitySearch.getRegionName(activity) + ProfileParser.decodeString("") + ActivitySearch.getSubRegionName(activity)); //$NON-NLS-1$ //$NON-NLS-2$
            // Here the category number itself is also sent, together with the region names read
            // from the activity.
            return server.fetchData(ActivitySearch.getCurrentCategory(activity), PrefStore.getAccountPrefix(), strSearch, ActivitySearch.getRegionName(activity), ActivitySearch.getSubRegionName(activity));
        }
    }

    @Override
    public void save(BaseApiResponse response) {
        // Must branch the same way as fetch, since each branch casts the response to the type that
        // branch expects. A category change between the two calls would make the cast throw.
        if (ActivitySearch.getCurrentCategory(activity) == 1) {
            ActivitySearch.getCourseItems(activity).clear();
            // Clear and addAll keep the same list object, which the result adapter may hold.
            ActivitySearch.getCourseItems(activity).addAll(((RouteData) response).getPoints());
        } else if (ActivitySearch.getCurrentCategory(activity) == 5) {
            // 받은 아이템으로 목록을 교체한다.
            ActivitySearch.getTravelItems(activity).clear();
            ActivitySearch.getTravelItems(activity).addAll(((ItemList) response).getItems());
        } else {
            ExerciseData itemResult = (ExerciseData) response;
            // Region data is stored on every response.
            ActivitySearch.setRegionData(activity, itemResult);

            // 어댑터 목록 교체
            ActivitySearch.getItemList(activity).clear();
            ActivitySearch.getItemList(activity).addAll(itemResult.getItems());

            // Region data is applied only while no regions are set, so only the first result fills
            // them.
            if (ActivitySearch.getRegions(activity) == null) {
                ActivitySearch.applyRegionDataTo(activity, itemResult);
            }
        }

        // 리스트 갱신
        ActivitySearch.getResultAdapter(activity).notifyDataSetChanged();
    }
}
