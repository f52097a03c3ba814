/*
 * Shows a ranking list for a month range and an optional search keyword, with the current user's
 * own entry shown apart in a header row. initViews fills four spinners from two shared lists of
 * years and months, selects the current month, loads the user picture and sends the first request.
 * Each request goes through ServiceCallTask with a RankingLoader. The from and to year-month
 * strings come from the spinner selections, and the keyword comes from the search box. showRanking
 * puts the user's entry in the header and appends all other entries to rankItems. Outside
 * listeners reach these steps through the static accessors.
 */
package com.syneno.bdr.comm.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.network.resources.RankingVO;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.core.AppUtils;
import app.core.BitmapLoadRunnable;
import app.core.InputUtils;
import app.core.PrefStore;
import app.core.RankingAdapter;
import app.core.RankingItem;
import app.core.RankingLoader;
import app.core.RankingSpinnerListener;
import app.core.ServiceCallTask;

/**
 * ActivityRanking<br>
 * 
 * 
 */
public class ActivityRanking extends ActivityBase implements View.OnClickListener {

	/**
	 * The year lists run from the current year down to this year inclusive, newest first, so they
	 * hold (current year minus 2013 plus one) entries.
	 */
	private static final int FIRST_RANKING_YEAR = 2013;

	private LinearLayout myRankingLayout;
	private ImageView indicatorImage;
	private TextView myRankingView;
	private TextView distanceView;
	private TextView rankingRightView;
	private ImageButton searchButton;

	private EditText searchEdit;

	private ListView rankingListView;
	private RankingAdapter rankingAdapter;
	/**
	 * Backing list for the ranking adapter. showRanking only appends to it, so it must be cleared
	 * before a new search, as onClick does.
	 */
	private ArrayList<RankingVO.RankItem> rankItems;

	private Spinner fromYearSpinner;
	private Spinner fromMonthSpinner;
	private Spinner toYearSpinner;
	private Spinner toMonthSpinner;

	private ArrayList<RankingItem> yearItems;
	private ArrayList<RankingItem> monthItems;

	private SpinnerAdapter fromYearAdapter;
	private SpinnerAdapter fromMonthAdapter;
	private SpinnerAdapter toYearAdapter;
	private SpinnerAdapter toMonthAdapter;

	private ServiceCallTask rankingTask;

	/**
	 * One shared listener instance serves all four date spinners.
	 */
	private AdapterView.OnItemSelectedListener spinnerListener = new RankingSpinnerListener(this);

	private String searchKeyword;

	private ImageView userPicView;

	/**
	 * True until the first showRanking call; exposed through getFirstLoad.
	 */
	private boolean firstLoad = true;

	/**
	 * initViews<br>
	 * UI를 초기화한다.
	 */
	private void initViews() {
		super.setTitleBar(TitleBar.TitleType.C, TitleBar.LeftBtnType.C, TitleBar.RightBtnType.h);

		myRankingLayout = (LinearLayout) findViewById(R.id.llMyRanking);

		myRankingView = (TextView) findViewById(R.id.tvMyRanking);
		distanceView = (TextView) findViewById(R.id.tvMyDistance);
		rankingRightView = (TextView) findViewById(R.id.tvRankingRight);

		userPicView = (ImageView) findViewById(R.id.ivUserPic);

		// With no picture URL, a bundled placeholder is cropped to a circle right away; otherwise
		// BitmapLoadRunnable runs on a new thread.
		if (TreckingApplication.getUserPicUrl() == null || TextUtils.isEmpty(TreckingApplication.getUserPicUrl())) {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_no_photo);
			userPicView.setImageBitmap(AppUtils.toCircleBitmap(bitmap));
		} else {
			Thread runnable = new Thread(new BitmapLoadRunnable(this));
			runnable.start();
		}

		indicatorImage = (ImageView) findViewById(R.id.ivRankingIndicator);

		searchButton = (ImageButton) findViewById(R.id.ibtnSearchRanking);
		searchButton.setOnClickListener(this);

		searchEdit = (EditText) findViewById(R.id.etSearchRanking);
		searchEdit.setFilters(InputUtils.buildFilters());

		rankingListView = (ListView) findViewById(R.id.lvRanking);
		rankItems = new ArrayList<RankingVO.RankItem>();

		fromYearSpinner = (Spinner) findViewById(R.id.spFromYear);
		fromMonthSpinner = (Spinner) findViewById(R.id.spFromMonth);
		toYearSpinner = (Spinner) findViewById(R.id.spYear);
		toMonthSpinner = (Spinner) findViewById(R.id.spMonth);

		yearItems = new ArrayList<RankingItem>();
		monthItems = new ArrayList<RankingItem>();

		int year = Calendar.getInstance().get(Calendar.YEAR);

		// Index 0 is the current year, so the year spinners start on it by default.
		while (year >= FIRST_RANKING_YEAR) {
			RankingItem fs = new RankingItem(this, null);
			fs.value = String.valueOf(year);
			fs.label = fs.value + com.google.maps.android.R.g("");
			yearItems.add(fs);
			year--;
		}

		// Index idx holds month idx + 1, with values 1 to 12 as plain numbers.
		for (int idx = 0; idx < 12; idx++) {
			int month = (idx + 1);
			RankingItem fs = new RankingItem(this, null);
			fs.value = String.valueOf(month);
			fs.label = fs.value + android.support.interpolator.R.g("");
			monthItems.add(fs);
		}

		// 시작 년 월
		fromYearAdapter = new ArrayAdapter<RankingItem>(this, R.layout.layout_spinner_textview, yearItems);
		fromYearSpinner.setAdapter(fromYearAdapter);
		fromMonthAdapter = new ArrayAdapter<RankingItem>(this, R.layout.layout_spinner_textview, monthItems);
		fromMonthSpinner.setAdapter(fromMonthAdapter);
		fromYearSpinner.setOnItemSelectedListener(spinnerListener);
		fromMonthSpinner.setOnItemSelectedListener(spinnerListener);

		// 끝 년 월
		toYearAdapter = new ArrayAdapter<RankingItem>(this, R.layout.layout_spinner_textview, yearItems);
		// The to spinners get their own adapters, but over the same yearItems and monthItems lists
		// as the from spinners.
		toYearSpinner.setAdapter(toYearAdapter);
		toMonthAdapter = new ArrayAdapter<RankingItem>(this, R.layout.layout_spinner_textview, monthItems);
		toMonthSpinner.setAdapter(toMonthAdapter);

		// Calendar.MONTH is zero-based and index i holds month i + 1, so the raw value selects the
		// current month. For example, a MONTH of 2 selects index 2, whose value is 3.
		fromMonthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
		toMonthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
		toYearSpinner.setOnItemSelectedListener(spinnerListener);
		toMonthSpinner.setOnItemSelectedListener(spinnerListener);

		// The first request uses the current search box text and the default range, which is the
		// current month of the current year on both ends.
		loadRanking(readSearchText(), buildFromYearMonth(), buildToYearMonth());
	}// end initViews

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activityranking, getString(R.string.title_ranking));
		// The window resizes when the keyboard opens, so the search box and list are not covered.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initViews();
	}// end onCreate

	// 외부 리스너에서 사용하는 접근자
	public static Spinner getFromYearSpinner(ActivityRanking ranking) {
		return ranking.fromYearSpinner;
	}

	public static String invokeBuildToYearMonth(ActivityRanking ranking) {
		return ranking.buildToYearMonth();
	}

	public static boolean invokeIsFromNotAfterTo(ActivityRanking ranking) {
		return ranking.isFromNotAfterTo();
	}

	public static int invokeGetPreviousMonth(ActivityRanking ranking) {
		return ranking.getPreviousMonth();
	}

	public static ImageView getUserPicView(ActivityRanking ranking) {
		return ranking.userPicView;
	}

	public static Spinner getFromMonthSpinner(ActivityRanking ranking) {
		return ranking.fromMonthSpinner;
	}

	public static String invokeReadSearchText(ActivityRanking ranking) {
		return ranking.readSearchText();
	}

	public static ArrayList getRankItems(ActivityRanking ranking) {
		return ranking.rankItems;
	}

	public static void invokeShowRanking(ActivityRanking ranking, RankingVO vo) {
		ranking.showRanking(vo);
	}

	public static void invokeLoadRanking(ActivityRanking ranking, String extra, String fromDate, String toDate) {
		ranking.loadRanking(extra, fromDate, toDate);
	}

	public static boolean getFirstLoad(ActivityRanking ranking) {
		return ranking.firstLoad;
	}

	public static String invokeBuildFromYearMonth(ActivityRanking ranking) {
		return ranking.buildFromYearMonth();
	}

	/**
	 * buildToYearMonth<br>
	 * 끝 년-월을 구성한다.
	 * 
	 * @return
	 */
	private String buildToYearMonth() {
		StringBuilder toBuilder = new StringBuilder();
		RankingItem toYear = (RankingItem) toYearSpinner.getSelectedItem();
		RankingItem toMonth = (RankingItem) toMonthSpinner.getSelectedItem();
		toBuilder.append(toYear.value);
		// Joins the year and month values. Months 1 to 9 get an extra string from R.g inserted
		// between them; months 10 to 12 do not. The month always parses, since its value comes
		// from monthItems.
		if (Integer.parseInt(toMonth.value) < 10) {
			toBuilder.append(android.support.interpolator.R.g(""));
		}
		toBuilder.append(toMonth.value);
		return toBuilder.toString();
	}// end buildToYearMonth

	/**
	 * buildFromYearMonth<br>
	 * 시작 년-월을 구성한다.
	 * 
	 * @return
	 */
	private String buildFromYearMonth() {
		StringBuilder fromBuilder = new StringBuilder();
		RankingItem fromYear = (RankingItem) fromYearSpinner.getSelectedItem();
		RankingItem fromMonth = (RankingItem) fromMonthSpinner.getSelectedItem();
		fromBuilder.append(fromYear.value);
		// Same build as buildToYearMonth but from the from spinners: the year value, the extra
		// string only for months below 10, then the month value.
		if (Integer.parseInt(fromMonth.value) < 10) {
			fromBuilder.append(com.google.maps.android.R.g(""));
		}
		fromBuilder.append(fromMonth.value);
		return fromBuilder.toString();

	}// end buildFromYearMonth

	/**
	 * showRanking<br>
	 * 랭킹을 보여준다.
	 * 
	 * @param vo
	 */
	private void showRanking(RankingVO vo) {
		// Cleared before the items are read, so getFirstLoad reports false even if the response
		// holds no items.
		firstLoad = false;

		boolean isMyDataExists = false;

		// Each item goes to exactly one place: the header when its name equals
		// PrefStore.getAccountPrefix, otherwise the end of rankItems.
		for (int idx = 0; idx < vo.getItems().size(); idx++) {
			RankingVO.RankItem rankItem = vo.getItems().get(idx);

			Log.d(com.google.maps.android.R.g(""), android.support.interpolator.R.g("") + rankItem.getExtra());

			if (rankItem.getExtra().equals(com.google.maps.android.R.g(""))) {
			}
			// 내 기록과 일치하는 경우
			if (rankItem.getName().equals(PrefStore.getAccountPrefix())) {

				// The rank text shows the item code, unless the code equals one particular string,
				// in which case another fixed string is shown.
				if (android.support.interpolator.R.g("").equals(rankItem.getCode())) {
					myRankingView.setText(com.google.maps.android.R.g(""));
				} else {
					myRankingView.setText(rankItem.getCode());
				}

				// The distance fills the text_main_distance_format string with the item's value
				// field.
				distanceView.setText(String.format(getString(R.string.text_main_distance_format), rankItem.getValue()));

				// 코드, 이전 코드 정보가 없는 경우 표시를 하지 않는다.
				if (InputUtils.isEmpty((CharSequence) rankItem.getCode()) || rankItem.getCode().equals(android.support.interpolator.R.g(""))) {
				} else if (!InputUtils.isEmpty((CharSequence) rankItem.getDetail())
						&& !rankItem.getDetail().equals(com.google.maps.android.R.g(""))) {
					// Both code and detail must parse as long here, or parseLong throws
					// NumberFormatException.
					long currentCode = Long.parseLong(rankItem.getCode());
					long prevCode = Long.parseLong(rankItem.getDetail());
					// Worked case: previous 5 and current 3 give 2, shown as 2 with the up icon in
					// red. Previous 3 and current 5 give -2, shown as 2 with the down icon in
					// blue, since that branch prints current minus previous. Equal values hide the
					// icon and use gray.
					long codeValue = (prevCode - currentCode);

					if (codeValue == 0) {
						indicatorImage.setVisibility(View.GONE);
						rankingRightView.setTextColor(ContextCompat.getColor(this, R.color.color_m_gray));
						rankingRightView.setText(android.support.interpolator.R.g(""));
					} else if (codeValue < 0) {
						indicatorImage.setVisibility(View.VISIBLE);
						indicatorImage.setImageResource(R.drawable.ico_down);
						rankingRightView.setTextColor(ContextCompat.getColor(this, R.color.color_tk_blue));
						rankingRightView.setText(String.valueOf(currentCode - prevCode));
					} else {
						indicatorImage.setVisibility(View.VISIBLE);
						indicatorImage.setImageResource(R.drawable.ico_up);
						rankingRightView.setTextColor(ContextCompat.getColor(this, R.color.color_tk_red));
						rankingRightView.setText(String.valueOf(codeValue));
					}

				} else {
					// With a code but no previous code, the icon is hidden and a fixed red text is
					// shown instead of a difference.
					rankingRightView.setText(com.google.maps.android.R.g(""));
					rankingRightView.setTextColor(ContextCompat.getColor(this, R.color.color_tk_red));
					indicatorImage.setVisibility(View.GONE);
				}

				// If several items match the account, each one overwrites the header and none of
				// them enters the list.
				isMyDataExists = true;
			} else {
				rankItems.add(vo.getItems().get(idx));
			}

		}// end for

		// With no matching item, including an empty response, the header is hidden.
		myRankingLayout.setVisibility(isMyDataExists ? View.VISIBLE : View.GONE);

		// A new adapter is built on every call, over the whole rankItems list.
		rankingAdapter = new RankingAdapter(this, this, rankItems);
		rankingListView.setAdapter(rankingAdapter);
	}// end showRanking

	/**
	 * isFromNotAfterTo<br>
	 * 조회 시작 날자가 끝 날짜보다 크지 않은 경우 true, 그렇지 않으면 false.
	 * 
	 * @return
	 */
	private boolean isFromNotAfterTo() {
		RankingItem fromYear = (RankingItem) fromYearSpinner.getSelectedItem();
		RankingItem fromMonth = (RankingItem) fromMonthSpinner.getSelectedItem();

		RankingItem toYear = (RankingItem) toYearSpinner.getSelectedItem();
		RankingItem toMonth = (RankingItem) toMonthSpinner.getSelectedItem();

		SimpleDateFormat sdf = new SimpleDateFormat(android.support.interpolator.R.g(""));

		try {
			// The year and month values are joined without padding before parsing with the pattern
			// from R.g. Equal months compare as 0 and give true.
			Date from = sdf.parse(fromYear.value + fromMonth.value);
			Date to = sdf.parse(toYear.value + toMonth.value);

			// <= 0인경우 시작 날짜가 크지 않으므로 true.
			if (from.compareTo(to) <= 0) {
				return true;
			} else {
				return false;
			}

		} catch (ParseException e) {
			// A parse failure is logged and treated as an invalid range.
			e.printStackTrace();
			return false;
		}

	}// end isFromNotAfterTo

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.ibtnSearchRanking:
			// Old results are cleared first, since showRanking appends to rankItems.
			rankItems.clear();
			loadRanking(readSearchText(), buildFromYearMonth(), buildToYearMonth());
			AppUtils.hideKeyboard(searchEdit);
			break;
		}// end switch
	}// end onClick

	// //////////////////////////////////////////
	// 서버 요청 메소드
	// /////////////////////////////////////////
	private void loadRanking(String extra, String fromDate, String toDate) {
		// The keyword and from-date go to execute as arguments, while the to-date goes to the
		// RankingLoader constructor; the task is kept in rankingTask.
		rankingTask = new ServiceCallTask(this, new RankingLoader(this, toDate), false);
		rankingTask.execute(new String[] { extra, fromDate });
	}// end loadRanking

	/**
	 * Returns last month as a zero-based Calendar month, 0 to 11. Calendar.add rolls back across
	 * the year, so a current MONTH of 0 gives 11. The warning is suppressed because MONTH is read
	 * through the prevCal instance rather than the class.
	 */
	@SuppressWarnings("static-access")
	private int getPreviousMonth() {
		Calendar prevCal = Calendar.getInstance();
		prevCal.add(prevCal.MONTH, -1);
		int prevMonth = prevCal.get(prevCal.MONTH);
		Log.d(com.google.maps.android.R.g(""), android.support.interpolator.R.g("") + prevMonth);
		return prevMonth;
	}// end getPreviousMonth

	// ///////////////////////////

	private String readSearchText() {
		// Also keeps the text in searchKeyword, which is overwritten on every call.
		searchKeyword = searchEdit.getText().toString();
		return searchKeyword;
	}// end readSearchText
}// end ActivityRanking
