package app.core;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syneno.bdr.R;

/**
 * One page of the travel information pager (travel, festival, food, lodging): the places near the current
 * location, asked for with that page's key (TravelInfoTask) and shown in a grid (TravelInfoAdapter).
 */
public class PageUtils extends Fragment {
	public static final String ARG_PAGE = "page";
	private static final int PAGE_SIZE = 20;

	private final String[] pageKeys = { R.g(""), R.g(""), R.g(""), R.g("") };
	private final ItemListResponse itemList = new ItemListResponse();
	private int page;
	private TravelInfoAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		page = getArguments() != null ? getArguments().getInt(ARG_PAGE) : 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_travel_info, container, false);
		RecyclerView list = (RecyclerView) view.findViewById(R.id.rvTravelInfo);
		list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		adapter = new TravelInfoAdapter(this, getActivity(), itemList.getItems());
		list.setAdapter(adapter);
		return view;
	}

	/** Asks for this page's places around the given location. */
	public void updateLocation(Location location) {
		if (getActivity() != null) {
			new ServiceCallTask(getActivity(), new TravelInfoTask(this), false)
					.execute(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
		}
	}

	public static int getPageType(PageUtils fragment) {
		return fragment.page;
	}

	public static int getPageIndex(PageUtils fragment) {
		return fragment.page;
	}

	public static String[] getPageKeys(PageUtils fragment) {
		return fragment.pageKeys;
	}

	public static ItemListResponse getItemList(PageUtils fragment) {
		return fragment.itemList;
	}

	public static void refreshList(PageUtils fragment) {
		if (fragment.adapter != null) {
			fragment.adapter.notifyDataSetChanged();
		}
	}

	/** A full page came back, so the server may hold more. */
	public static boolean hasMorePages(PageUtils fragment) {
		return fragment.itemList.getItems().size() >= PAGE_SIZE;
	}
}
