/*
 * One page of the app introduction pager. onCreate takes a ProfileBean from the fragment's
 * arguments. onCreateView then loads an image from a fixed prefix plus the bean's getPhone value
 * and sets the bean's getAvatarUrl value as the page text.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.mapviewer.NMapPOIflagType;

public class IntroPagerFragment extends Fragment {

	/** 표시할 페이지 */
	private ProfileBean page;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView view = (ScrollView)View.inflate(getActivity(), R.layout.layout_app_introduce_pager, null);

		ImageView imageView = (ImageView) view.findViewById(R.id.ivAppIntroduceImage);
		TextView textView = (TextView) view.findViewById(R.id.tvAppIntroduceText);

		// 이미지 표시
		ImageLoadTask task = new ImageLoadTask(getContext(), imageView, 3,  true);
		task.execute(com.facebook.common.R.g("") + page.getPhone());

		// 텍스트 표시
		textView.setText(page.getAvatarUrl());

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The caller must set the arguments, because newInstance attaches none; without them
		// getArguments returns null and this line throws NullPointerException. Android runs
		// onCreate before onCreateView, so page is set before onCreateView uses it.
		page = (ProfileBean)getArguments().getSerializable(NMapPOIflagType.decodeString(""));
	}

	public static IntroPagerFragment newInstance() {
		IntroPagerFragment fragment = new IntroPagerFragment();
		return fragment;
	}
}
