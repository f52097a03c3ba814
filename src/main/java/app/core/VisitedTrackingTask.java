/*
 * Fetches the visited-route data for the current account over the date range chosen on the visited
 * screen, then stores the RouteData back on that screen.
 */
package app.core;

import com.facebook.applinks.R;
import com.syneno.bdr.comm.ui.ActivityTreckingVisited;

public class VisitedTrackingTask implements DataSource {
    public final ActivityTreckingVisited visited;

    public VisitedTrackingTask(ActivityTreckingVisited visitedActivity) {
        this.visited = visitedActivity;
    }

    @Override
    public BaseApiResponse fetch(String... args) throws ApiException {
        // The varargs are ignored. The account prefix, a resource value and an empty string fill
        // the first three fields, and the start and end dates are each formatted from the screen's
        // year, month and day values.
        return new ApiFactory().getDefaultService().requestWithFields(
                PrefStore.getAccountPrefix(),
                R.g(""),
                "",
                InputUtils.formatDate(ActivityTreckingVisited.getStartYear(visited), ActivityTreckingVisited.getStartMonth(visited), ActivityTreckingVisited.getStartDay(visited)),
                InputUtils.formatDate(ActivityTreckingVisited.getEndYear(visited), ActivityTreckingVisited.getEndMonth(visited), ActivityTreckingVisited.getEndDay(visited))
        );
    }

    @Override
    public void save(BaseApiResponse data) {
        // The cast assumes the fetch returned RouteData, which requestWithFields declares as its
        // return type.
        ActivityTreckingVisited.setRouteData(this.visited, (RouteData) data);
    }
}
