package com.syneno.bdr.comm.ui;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingLocationService;
import com.syneno.bdr.comm.trecking.AbsFragment;
import com.syneno.bdr.comm.trecking.AppMenuBean;
import com.syneno.bdr.comm.trecking.NaverMapFragment;
import com.syneno.bdr.comm.ui.view.TitleBar;
import com.syneno.bdr.comm.utils.GPSManager;

import app.core.AnimationStateListener;
import app.core.ChoiceDialog;
import app.core.BaseCommonDialog;
import app.core.DismissHandlerListener;
import app.core.ExerciseTypeListener;
import app.core.GeocodeTask;
import app.core.HeightAnimation;
import app.core.IndexListener;
import app.core.InputUtils;
import app.core.TrackingMapUpdater;
import app.core.PrefsStore;
import app.core.ServiceCallTask;
import app.core.TextDecoder;
import app.core.TrackData;
import app.core.TrackingActionListener;
import app.core.TrackingLoadCallback;
import app.core.TrackingMessageHandler;
import app.core.TrackingPanelAnimation;
import app.core.TrackingPollHandler;
import app.core.TrackingReceiver;
import app.core.TrackingRowAdapter;
import app.core.TrackingServiceConnection;
import app.core.TrackingTextUpdater;
import app.core.TrackingViewUpdater;
import app.core.TreckingClickListener;
import app.core.TreckingStopCallback;
import app.core.TreckingStopRunnable;
import app.core.TripDetail;
import app.core.VisibilityAnimationListener;
import app.core.WeatherCallbackHolder;

/**
 * The tracking screen: starts the location service, shows the time, distance and speeds of the ride from the
 * locations that the service reports, draws them on the map and opens the result when the ride stops.
 */
public class ActivityTrecking extends ActivityBase implements View.OnClickListener {

	private static boolean tracking = false;
	private static final String[] MODE_NAMES = { "", "", "", "" };

	public long startTime;
	public Bundle record = new Bundle();

	private Handler handler;
	private Handler pollHandler;
	private ProgressDialog waitDialog;
	private TreckingLocationService service;
	private boolean serviceBound;
	private TrackingServiceConnection connection;
	private IndexListener serviceListener = new TrackingReceiver(this);
	private NaverMapFragment mapFragment;
	private TextView statusView, detailView, exerciseTypeView;
	private TextView label1View, label2View, label3View, label4View;
	private ViewGroup controlLayout;
	private View idleLayout, runningLayout, startButton, stopButton, settingsButton;
	private View resizeView, collapsedLayout, expandedLayout;
	private CharSequence trackingUrl;
	private int exerciseType;
	private int modeIndex;
	private String trkSrno;
	private String recordId;
	private Bundle courseInfo;
	private float distance;
	private Location lastLocation;
	private boolean trackingStopped, stopRequested;
	// a course's ride (its detail and GPX; the map is the screen's one menu entry) and the weather's request
	private TripDetail tripDetail;
	private TrackData gpx;
	private boolean[] routeFlags;
	private AppMenuBean mapMenu = new AppMenuBean();
	private GeocodeTask weatherTask;
	private TrackingRowAdapter recordAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_trecking, getString(R.string.title_trecking));
		handler = new TrackingMessageHandler(this);
		pollHandler = new TrackingPollHandler(this);
		connection = new TrackingServiceConnection(this);
		statusView = (TextView) findViewById(R.id.tvTrackingStatus);
		detailView = (TextView) findViewById(R.id.tvTrackingDetail);
		exerciseTypeView = (TextView) findViewById(R.id.tvExerciseType);
		label1View = (TextView) findViewById(R.id.tvTrackingTime);
		label2View = (TextView) findViewById(R.id.tvTrackingDistance);
		label3View = (TextView) findViewById(R.id.tvTrackingSpeed);
		label4View = (TextView) findViewById(R.id.tvTrackingAvgSpeed);
		controlLayout = (ViewGroup) findViewById(R.id.llTrackingControl);
		idleLayout = findViewById(R.id.llTrackingIdle);
		runningLayout = findViewById(R.id.llTrackingRunning);
		startButton = findViewById(R.id.btnTrackingStart);
		stopButton = findViewById(R.id.btnTrackingStop);
		settingsButton = findViewById(R.id.btnTrackingSetting);
		resizeView = findViewById(R.id.rlTrackingPanel);
		collapsedLayout = findViewById(R.id.llTrackingCollapsed);
		expandedLayout = findViewById(R.id.llTrackingExpanded);
		startButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		super.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.ACTION);
		super.setTitleBarClickListener(new TreckingClickListener(this));
		((RadioGroup) findViewById(R.id.rgExcerciseType)).setOnCheckedChangeListener(new ExerciseTypeListener(this));
		recordAdapter = new TrackingRowAdapter(this);
		((ListView) findViewById(R.id.lvTrackingRecord)).setAdapter(recordAdapter);
		resizeView.setOnClickListener(this);

		recordId = String.valueOf(System.currentTimeMillis());
		mapFragment = new NaverMapFragment();
		trkSrno = getIntent().getStringExtra(TextDecoder.decode(""));
		mapMenu.mFragment = mapFragment;
		if (!InputUtils.isEmpty(trkSrno))
			new ServiceCallTask(this, new TrackingLoadCallback(this), false).execute();
		mapFragment.TRK_SRNO = trkSrno;
		getSupportFragmentManager().beginTransaction().replace(R.id.flTrackingMap, mapFragment).commit();

		Intent intent = new Intent(this, TreckingLocationService.class);
		startService(intent);
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnTrackingStart) {
			if (gpx != null)
				new ChoiceDialog(this, new TrackingActionListener(this)).show();
			else
				buttonActions(1);
		} else if (v.getId() == R.id.btnTrackingStop) {
			BaseCommonDialog dialog = new BaseCommonDialog(this, new TreckingStopCallback(this), null);
			dialog.show();
		} else if (v.getId() == R.id.rlTrackingPanel) {
			// the panel expands to its figures (llTrackingExpanded) or collapses back to its minimum height
			Animation animation;
			if (expandedLayout.getVisibility() == View.VISIBLE) {
				animation = new TrackingPanelAnimation(this, resizeView.getHeight(), 0f, 1f);
				animation.setAnimationListener(new VisibilityAnimationListener(this));
			} else {
				animation = new HeightAnimation(this, resizeView.getHeight(), expandedLayout.getLayoutParams().height - resizeView.getHeight(), 1f, 0f);
				animation.setAnimationListener(new AnimationStateListener(this));
			}
			animation.setDuration(300);
			resizeView.startAnimation(animation);
		}
	}

	/** The controls' actions: 1 starts the ride (at once, or once the direction along a course's GPX is chosen). */
	public void buttonActions(int action) {
		if (action == 1) {
			startTime = System.currentTimeMillis();
			setTracking(true);
			if (service != null) {
				service.handleAction(TreckingLocationService.ACTION_START);
				service.startVoice();
			}
			waitDialog = new ProgressDialog(this);
			waitDialog.setOnDismissListener(new DismissHandlerListener(this));
			waitDialog.show();
			pollHandler.sendEmptyMessage(0);
			for (int i = 0; i < controlLayout.getChildCount(); i++)
				controlLayout.getChildAt(i).setEnabled(false);
			idleLayout.setVisibility(View.GONE);
			startButton.setVisibility(View.GONE);
			runningLayout.setVisibility(View.VISIBLE);
			stopButton.setVisibility(View.VISIBLE);
			settingsButton.setVisibility(View.GONE);
		}
	}

	/** The figures of the ride from the service's report: seconds since the start and the current location. */
	public void updateTracking(int time, int sectionId, Location location, boolean onRoute, int index) {
		if (location == null) {
			return;
		}
		if (weatherTask == null) {
			weatherTask = new GeocodeTask(new double[] { location.getLongitude(), location.getLatitude() }, new WeatherCallbackHolder(this));
			weatherTask.execute();
		}
		if (lastLocation != null) {
			distance += lastLocation.distanceTo(location);
		}
		lastLocation = new Location(location);
		float speed = location.hasSpeed() ? location.getSpeed() * 3.6f : 0f;
		float avgSpeed = time > 0 ? distance / time * 3.6f : 0f;
		new TrackingViewUpdater(this, String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60),
				String.format("%.2f", distance / 1000f), String.format("%.1f", speed), String.format("%.1f", avgSpeed)).run();
		record.putInt(R.g(""), time);
		record.putFloat(R.g(""), distance);
		new TrackingMapUpdater(this, location, time, sectionId).run();
	}

	@Override
	public void onDestroy() {
		if (serviceBound) {
			unbindService(connection);
			serviceBound = false;
		}
		super.onDestroy();
	}

	public static Handler getHandler(ActivityTrecking a) { return a.pollHandler; }
	public static void resetTracking(ActivityTrecking a) { a.pollHandler.removeMessages(0); }
	public static ProgressDialog getWaitDialog(ActivityTrecking a) { return a.waitDialog; }
	public static void setServiceBound(ActivityTrecking a, boolean bound) { a.serviceBound = bound; }
	public static void setService(ActivityTrecking a, TreckingLocationService service) { a.service = service; }
	public static TreckingLocationService getService(ActivityTrecking a) { return a.service; }
	public static IndexListener getServiceListener(ActivityTrecking a) { return a.serviceListener; }
	public static TreckingLocationService getTrackingService(ActivityTrecking a) { return a.service; }
	public static NaverMapFragment getMapFragment(ActivityTrecking a) { return a.mapFragment; }
	public static NaverMapFragment getMapView(ActivityTrecking a) { return a.mapFragment; }
	public static void setStatusText(ActivityTrecking a, String text) { a.statusView.setText(text); }
	public static void setDetailText(ActivityTrecking a, String text) { a.detailView.setText(text); }
	public static CharSequence getTrackingUrl(ActivityTrecking a) { return a.trackingUrl; }
	public static void openTrackingUrl(ActivityTrecking a) {
		a.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(a.trackingUrl.toString())));
	}
	public static void updateTrackingView(ActivityTrecking a) {
		a.runningLayout.setVisibility(tracking ? View.VISIBLE : View.GONE);
		a.idleLayout.setVisibility(tracking ? View.GONE : View.VISIBLE);
	}
	public static TextView getStatusView(ActivityTrecking a) { return a.statusView; }
	public static String[] getModeNames() { return MODE_NAMES; }
	public static int getModeIndex(ActivityTrecking a) { return a.modeIndex; }
	public static TextView getLabel1View(ActivityTrecking a) { return a.label1View; }
	public static TextView getLabel2View(ActivityTrecking a) { return a.label2View; }
	public static TextView getLabel3View(ActivityTrecking a) { return a.label3View; }
	public static TextView getLabel4View(ActivityTrecking a) { return a.label4View; }
	public static void setExerciseType(ActivityTrecking a, int type) { a.exerciseType = type; }
	public static int getExerciseType(ActivityTrecking a) { return a.exerciseType; }
	public static TextView getExerciseTypeView(ActivityTrecking a) { return a.exerciseTypeView; }
	public static boolean isMyLocation(ActivityTrecking a) { return tracking; }
	public static String getTrkSrno(ActivityTrecking a) { return a.trkSrno; }
	public static View getResizeView(ActivityTrecking a) { return a.resizeView; }
	public static View getCollapsedLayout(ActivityTrecking a) { return a.collapsedLayout; }
	public static View getExpandedLayout(ActivityTrecking a) { return a.expandedLayout; }
	public static void setTracking(boolean value) { tracking = value; }
	public static void setDistance(ActivityTrecking a, float value) { a.distance = value; }
	public static void setTrackingStopped(ActivityTrecking a, boolean value) { a.trackingStopped = value; }
	public static void setStopRequested(ActivityTrecking a, boolean value) { a.stopRequested = value; }
	public static View getFirstLayout(ActivityTrecking a) { return a.collapsedLayout; }
	public static View getSecondLayout(ActivityTrecking a) { return a.expandedLayout; }
	public static View getPanelLayout(ActivityTrecking a) { return a.resizeView; }
	public static int getMinHeight(ActivityTrecking a) { return a.resizeView.getMinimumHeight(); }
	public static View getPanelView(ActivityTrecking a) { return a.collapsedLayout; }
	public static View getOverlayView(ActivityTrecking a) { return a.expandedLayout; }
	public static TextView getWeatherText(ActivityTrecking a) { return (TextView) a.findViewById(R.id.tvTrackingWeather); }
	public static View getWeatherIcon(ActivityTrecking a) { return a.findViewById(R.id.ivTrackingWeather); }
	public static GPSManager getLocationTracker(ActivityTrecking a) { return a.service == null ? null : TreckingLocationService.getGpsManager(a.service); }
	public static String getTripId(ActivityTrecking a) { return a.trkSrno; }
	public ViewGroup getControlLayout(ActivityTrecking a) { return a.controlLayout; }
	public View getIdleLayout(ActivityTrecking a) { return a.idleLayout; }
	public View getStartButton(ActivityTrecking a) { return a.startButton; }
	public View getRunningLayout(ActivityTrecking a) { return a.runningLayout; }
	public View getStopButton(ActivityTrecking a) { return a.stopButton; }
	public View getSettingsButton(ActivityTrecking a) { return a.settingsButton; }
	public String getRecordId(ActivityTrecking a) { return a.recordId; }
	public Bundle getCourseInfo(ActivityTrecking a) { return a.courseInfo; }
	public static void setTripDetail(ActivityTrecking a, TripDetail detail) { a.tripDetail = detail; }
	public static TripDetail getTripDetail(ActivityTrecking a) { return a.tripDetail; }
	public static void setTrackData(ActivityTrecking a, TrackData data) { a.gpx = data; }
	public static TrackData getGpx(ActivityTrecking a) { return a.gpx; }
	public static ActivityTrecking getMenuManager(ActivityTrecking a) { return a; }
	public static int getMenuCode(ActivityTrecking a) { return 0; }
	public AppMenuBean findMenuCode(int code) { return mapMenu; }
	public static void setFragment(ActivityTrecking a, AbsFragment fragment) { a.mapFragment = (NaverMapFragment) fragment; }
	public static void refreshMap(ActivityTrecking a) { a.mapFragment.getMaView().invalidate(); }
	public static void setRouteFlags(ActivityTrecking a, boolean[] flags) { a.routeFlags = flags; }
	public static ActivityTrecking getButtonActions(ActivityTrecking a) { return a; }
	public static void setRunning(ActivityTrecking a, boolean running) { setTracking(running); }
	// the service takes the ride's record id into its ride's session (persistState), once restoreState gave it one
	public TreckingLocationService getTrackingClient(ActivityTrecking a) {
		return a.service == null || TreckingLocationService.getSession(a.service) == null ? null : a.service;
	}
	public void setState(ActivityTrecking a, int state) { a.handler.post(new TrackingTextUpdater(a, state, null, null)); }
	public PrefsStore getRecordStore(ActivityTrecking a) { return PrefsStore.getInstance(a.getApplicationContext()); }
	public static TreckingLocationService getTrackingState(ActivityTrecking a) { return a.service; }
	public static TrackingRowAdapter getRecordAdapter(ActivityTrecking a) { return a.recordAdapter; }

	/** Ends the ride: the service stops recording and is stopped. */
	public static void stopTracking(ActivityTrecking a) {
		setTracking(false);
		if (a.service != null) {
			a.service.handleAction(TreckingLocationService.ACTION_STOP);
		}
		a.stopService(new Intent(a, TreckingLocationService.class));
	}

	public static void clearTrackingData(ActivityTrecking a) {
		a.distance = 0f;
		a.lastLocation = null;
		a.record.clear();
	}

	public void finishTracking() {
		finish();
	}

	/** Ends the ride: its end sound, the controls back to idle, and the result of the ride with its figures. */
	public void completeTracking() {
		new TreckingStopRunnable(this).run();
	}
}
