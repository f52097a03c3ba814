/*
 * DataSource for the ranking screen. fetch requests rankings with the account prefix, a category
 * chosen by whether the first argument is empty, both arguments and the loader's own category.
 * save shows any non-null result as a RankingVO.
 */
package app.core;

import com.facebook.common.R;
import com.syneno.bdr.comm.network.resources.RankingVO;
import com.syneno.bdr.comm.ui.ActivityRanking;

public class RankingLoader implements DataSource {
	public final ActivityRanking activity;
	public final String category;
	
	public void save(BaseApiResponse paramResponse) {
		if (paramResponse != null) {
			ActivityRanking.invokeShowRanking(this.activity, (RankingVO) paramResponse);
		}
	}
	
	/**
	 * Needs at least two arguments. The local category shadows the field, and the field is passed
	 * last.
	 */
	public BaseApiResponse fetch(String... rankType) throws ApiException {
		ApiService apiService = new ApiFactory().getDefaultService();
		String category = InputUtils.isEmpty(rankType[0]) ? RouteResponseParser.unscrambleText("") : R.g("");
		return apiService.requestRanking(PrefStore.getAccountPrefix(), category, rankType[0], rankType[1], this.category);
	}
	
	public RankingLoader(ActivityRanking activity, String category) {
		this.activity = activity;
		this.category = category;
	}
}
