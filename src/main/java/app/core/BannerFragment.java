/*
 * Fragment that shows one banner page from the UserDetails passed in its arguments. The page has
 * an icon or a remote image, a URL-decoded title and a URL-decoded body, and a tap anywhere on it
 * goes to a DelayedClickListener. onCreate must run before onCreateView, because the view code
 * reads the banner field that onCreate sets.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BannerFragment extends Fragment {
	private UserDetails banner;
	private static final String TAG = R.g("");
	
	public static BannerFragment newInstance() {
		return new BannerFragment();
	}
	
	/**
	 * Static accessor that lets other classes in the package read the banner; it returns null
	 * until onCreate has run.
	 */
	public static UserDetails getBanner(BannerFragment fragment) {
		return fragment.banner;
	}
	
	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		
		// Arguments must be set before the fragment is created, because the banner is read from
		// them as a Serializable under a decoded key.
		this.banner = (UserDetails) getArguments().getSerializable(PushMessageEncoder.decodeXor(""));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle passedInstanceState) {
		RelativeLayout main = (RelativeLayout) View.inflate(getActivity(), com.syneno.bdr.R.layout.layout_main_banner_pager, null);
		ImageView ivBanner = (ImageView) main.findViewById(com.syneno.bdr.R.id.ivBanner);
		TextView tvBannerTitle = (TextView) main.findViewById(com.syneno.bdr.R.id.tvBannerTitle);
		TextView tvBannerContents = (TextView) main.findViewById(com.syneno.bdr.R.id.tvBannerContents);
		Button btnBanner = (Button) main.findViewById(com.syneno.bdr.R.id.btnBanner);

		// When the department differs from the decoded constant, the fixed saving icon is shown.
		// Otherwise a null or empty department hides the image, and any other value is loaded
		// asynchronously by ImageLoadTask.
		if (!PushMessageEncoder.decodeXor("").equalsIgnoreCase(banner.getDepartment())) {
			ivBanner.setImageResource(com.syneno.bdr.R.drawable.ico_main_saving);
			ivBanner.setVisibility(View.VISIBLE);
		} else {
			if (banner.getDepartment() == null || banner.getDepartment().equals("")) {
				ivBanner.setVisibility(View.GONE);
			} else {
				new ImageLoadTask(getContext(), ivBanner, 4).execute(banner.getDepartment());
				ivBanner.setVisibility(View.VISIBLE);
			}
		}

		// Both calls share one try block, so if the first decode throws, the body text is never
		// set.
		try {
			tvBannerTitle.setText(URLDecoder.decode(banner.getNote(), R.g("")));
			tvBannerContents.setText(URLDecoder.decode(banner.getFirstName(), PushMessageEncoder.decodeXor("")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The click listener goes on the whole page, not on the button.
		main.setOnClickListener(new DelayedClickListener(BannerFragment.this));
		
		return main;
	}


}
