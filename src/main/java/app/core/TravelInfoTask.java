/*
 * Loads a page of travel info items for a fragment and refreshes its list. fetch picks the service
 * key for the current page. save replaces the list contents, redraws the list and updates the host
 * activity's load-more state.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityTravelInfo;

public class TravelInfoTask implements DataSource {

    public final PageUtils fragment;

    public TravelInfoTask(PageUtils fragment) {
        this.fragment = fragment;
    }

    public BaseApiResponse fetch(String... params) throws ApiException {
        new ApiFactory();
        // The key is pageKeys[pageIndex]; for example, keys {a, b, c} with index 1 send b. params
        // needs at least two entries.
        return ApiFactory.getDefaultService().send(PageUtils.getPageKeys(this.fragment)[PageUtils.getPageIndex(this.fragment)], params[0], params[1]);
    }

    public void save(BaseApiResponse result) {
        if (result != null) {
            // The list is reset before adding, so each result replaces the old items rather than
            // appending to them. A null result keeps the old list. The result must be an
            // ItemListResponse, or the cast throws.
            PageUtils.getItemList(this.fragment).reset();
            PageUtils.getItemList(this.fragment).addAllItems(((ItemListResponse) result).getItems());
            PageUtils.refreshList(this.fragment);
            // Load-more is updated only when the host activity is an ActivityTravelInfo.
            if (this.fragment.getActivity() instanceof ActivityTravelInfo) {
                ActivityTravelInfo activity = (ActivityTravelInfo) this.fragment.getActivity();
                if (PageUtils.hasMorePages(this.fragment)) {
                    activity.setLoadMore(true);
                } else {
                    activity.setLoadMore(false);
                }
            }
        }
    }
}
