/*
 * Settings screen that shows the user's profile (picture, nickname and formatted phone number),
 * toggles the guide-audio preference and opens further settings screens. onResume starts a profile
 * service call with a UserInfoCallback. Only the static setUserInfo assigns userInfo, so
 * setUserInfo followed by invokeRefreshUserInfo is how fetched data reaches the views. Changing
 * the picture runs in a fixed order: capturePhoto or pickGallery, then onActivityResult,
 * startCrop, and finally processPhoto, which scales, saves and uploads the image. pickedUri,
 * captureUri and cropUri carry file locations from one step to the next, so each step relies on
 * the earlier one having set them.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.ActivitySettingCallback;
import app.core.AppUtils;
import app.core.DataSource;
import app.core.DebugLog;
import app.core.DialogHelper;
import app.core.ImageLoadTask;
import app.core.ImageUploadTask;
import app.core.InputUtils;
import app.core.PrefStore;
import app.core.ServiceCallTask;
import app.core.SettingPickerListener;
import app.core.StringCodec;
import app.core.UserInfo;
import app.core.UserInfoCallback;

public class ActivitySetting extends ActivitySns implements
		View.OnClickListener {
	private RelativeLayout accountSettingBtn;
	private RelativeLayout connectivitySettingBtn;
	private RelativeLayout logoutBtn;
	private RelativeLayout userDropBtn;
	private RelativeLayout gpsSettingBtn;
	private RelativeLayout etcSettingBtn;
	private RelativeLayout userGuideBtn;
	private RelativeLayout errorBtn;
	private RelativeLayout guideAudioBtn;
	private ImageView radioOnOff;
	private ImageButton picEditBtn;
	private ImageButton phoneEditBtn;

	private TextView versionText;

	private TextView nickNameText;
	private TextView phoneText;

	/**
	 * onActivityResult uses these codes to tell the three results apart: capturePhoto launches
	 * with REQUEST_CAPTURE, pickGallery with REQUEST_GALLERY and startCrop with REQUEST_CROP.
	 */
	public static final int REQUEST_CAPTURE = 100;
	public static final int REQUEST_GALLERY = 200;
	public static final int REQUEST_CROP = 300;

	/**
	 * Read from the launching intent's extras, and false when there are none; it is only read back
	 * through isShowGuide.
	 */
	private boolean showGuide = false;

	private ImageView userPic;
	/**
	 * Null until setUserInfo is called; refreshUserInfo does nothing while it is null, but the
	 * account-setting click still passes it along.
	 */
	private UserInfo userInfo;

	/**
	 * A new task replaces this on every loadProfile, and the previous one is not cancelled.
	 */
	private ServiceCallTask profileTask;

	/**
	 * Width and height in pixels of the uploaded thumbnail; both sides are forced to this value,
	 * so a non-square crop is stretched.
	 */
	private static final int THUMB_SIZE = 150;

	private Bitmap photoBitmap;
	private Uri pickedUri; // 선택하거나 촬영한 사진의 URI
	private Uri captureUri; // crop 결과 이미지의 URI
	private Uri cropUri; // 축소한 이미지를 저장할 URI

	/**
	 * Set by processPhoto to the thumbnail file and read through getOutputFile; it stays null
	 * until the first crop completes.
	 */
	private File outputFile;
	private File tempFile;

	/**
	 * Created once with this activity and reused by every loadProfile call.
	 */
	private DataSource profileCallback = new UserInfoCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activitysetting, getString(R.string.title_setting));

		// Checks both the intent and its extras for null, so showGuide keeps its false default
		// when either is missing.
		if (getIntent() != null) {
			if (getIntent().getExtras() != null) {
				showGuide = getIntent().getExtras().getBoolean(StringCodec.decode(""), false);
			}
		}

		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);

		accountSettingBtn = (RelativeLayout) findViewById(R.id.rlAccountSettingBtn);
		connectivitySettingBtn = (RelativeLayout) findViewById(R.id.rlConnectivitySettingBtn);
		logoutBtn = (RelativeLayout) findViewById(R.id.rlLogoutBtn);
		userDropBtn = (RelativeLayout) findViewById(R.id.rlUserDropBtn);
		gpsSettingBtn = (RelativeLayout) findViewById(R.id.rlGpsSettingBtn);
		etcSettingBtn = (RelativeLayout) findViewById(R.id.rlEtcSettingBtn);
		userGuideBtn = (RelativeLayout) findViewById(R.id.rlUserGuideBtn);
		errorBtn = (RelativeLayout) findViewById(R.id.rlErrorBtn);
		guideAudioBtn = (RelativeLayout) findViewById(R.id.rlGuideAudioBtn);
		radioOnOff = (ImageView) findViewById(R.id.imgRadioOnOff);

		accountSettingBtn.setOnClickListener(this);
		connectivitySettingBtn.setOnClickListener(this);
		logoutBtn.setOnClickListener(this);
		userDropBtn.setOnClickListener(this);
		gpsSettingBtn.setOnClickListener(this);
		etcSettingBtn.setOnClickListener(this);
		userGuideBtn.setOnClickListener(this);
		errorBtn.setOnClickListener(this);
		guideAudioBtn.setOnClickListener(this);

		picEditBtn = (ImageButton) findViewById(R.id.ibtnPicEdit);
		phoneEditBtn = (ImageButton) findViewById(R.id.ibtnPhoneEdit);
		picEditBtn.setOnClickListener(this);
		phoneEditBtn.setOnClickListener(this);

		userPic = (ImageView) findViewById(R.id.ivUserPic);

		versionText = (TextView) findViewById(R.id.tvVersion);
		versionText.setText(String.format(getString(R.string.text_version_format), StringCodec.decode("")));

		nickNameText = (TextView) findViewById(R.id.tvNickName);
		phoneText = (TextView) findViewById(R.id.tvPhoneNumber);
		userPic.setOnClickListener(this);

		// Sets the toggle image from the stored preference so that it matches when the screen
		// opens.
		boolean isSound = PrefStore.isSoundEnabled();
		if (isSound) {
			radioOnOff.setBackgroundResource(R.drawable.btn_toggle_on);
		} else {
			radioOnOff.setBackgroundResource(R.drawable.btn_toggle_off);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlAccountSettingBtn:
			// Passes the current userInfo, which is still null if the profile has not been applied
			// yet.
			Intent intent = new Intent(this, ActivityAccountSetting.class);
			intent.putExtra(StringCodec.decode(""), userInfo);
			startActivity(intent);
			break;
		case R.id.rlConnectivitySettingBtn:
			startActivity(new Intent(this, ActivityConnectivitySetting.class));
			break;
		case R.id.rlLogoutBtn:
			logout();
			break;
		case R.id.ibtnPhoneEdit:
			editPhone();
			break;
		case R.id.rlUserDropBtn:
			dropUser();
			break;
		case R.id.rlGpsSettingBtn:
			startActivity(new Intent(this, ActivityGpsSetting.class));
			break;
		case R.id.rlEtcSettingBtn:
			startActivity(new Intent(this, ActivityEtcSetting.class));
			break;
		case R.id.rlUserGuideBtn:
			startActivity(new Intent(this, ActivityUserGuide.class));
			break;
		case R.id.rlErrorBtn:
			Intent webIntent = new Intent(StringCodec.decode(""));
			webIntent.setData(Uri.parse(StringCodec.decode("")));
			startActivity(webIntent);
			break;
		case R.id.rlGuideAudioBtn:
			// Reads the stored value, shows the opposite image, then stores the negation, so the
			// image and the preference change together on each tap.
			boolean isSound = PrefStore.isSoundEnabled();
			if (isSound) {
				radioOnOff.setBackgroundResource(R.drawable.btn_toggle_off);
			} else {
				radioOnOff.setBackgroundResource(R.drawable.btn_toggle_on);
			}

			PrefStore.setSoundEnabled(!isSound);
			break;
		case R.id.ibtnPicEdit:
		// The edit button and the picture itself both open the same photo dialog.
		case R.id.ivUserPic:
			editPicture();
			break;

		default:
			break;
		}
	}

	private void logout() {
		DialogHelper.showBackupConfirmDialog(this);
	}

	private void dropUser() {
		DialogHelper.showLoadConfirmDialog(this);
	}

	private void editPhone() {
		Bundle bundle = new Bundle();

		// Uses an empty bundle; the ActivitySettingCallback, which holds this activity, handles
		// what the dialog returns.
		DialogHelper.showCertificationDialog(this, new ActivitySettingCallback(this), bundle);
	}

	@Override
	public void onSnsResult(String code, String msg,
			String userPicUri2, String userInfoStr) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DebugLog.showToast(this, StringCodec.decode("") + requestCode + StringCodec.decode("") + resultCode);
		// A cancelled capture, pick or crop stops the flow here, so no crop or upload follows.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case REQUEST_CAPTURE:
			// 촬영한 사진은 이미 pickedUri 에 저장되어 있다.
			startCrop();
			break;
		case REQUEST_GALLERY:
			// Stores the chosen image's URI, because startCrop uses pickedUri as the crop input.
			pickedUri = data.getData();
			DebugLog.logDebug(StringCodec.decode(""), pickedUri.getPath().toString());
			// 가져온 파일을 프로필 이미지 규격에 맞도록 resize 한다.
			startCrop();
			break;
		case REQUEST_CROP:

			// The crop activity wrote its output to captureUri, which startCrop set before
			// launching it.
			processPhoto();
			break;

		}
	}

	/**
	 * Decodes the crop output at captureUri, scales it to 150x150, writes the result as a JPEG to
	 * cropUri, deletes the crop output and uploads the scaled bitmap. It depends on startCrop
	 * having set both URIs earlier.
	 */
	private void processPhoto() {

		photoBitmap = BitmapFactory.decodeFile(captureUri.getPath());
		Bitmap thumbImage = Bitmap.createScaledBitmap(photoBitmap, THUMB_SIZE,
				THUMB_SIZE, false);
		outputFile = new File(cropUri.getPath());

		saveBitmap(thumbImage, cropUri.getPath());

		// After the thumbnail is saved the full-size crop output is deleted, so only the thumbnail
		// file stays on disk.
		tempFile = new File(captureUri.getPath());
		tempFile.delete();

		// The in-memory thumbnail is uploaded, not the file just written.
		new ServiceCallTask(this, new ImageUploadTask(this, thumbImage), false).execute();
	}

	private void startCrop() {
		// Both file names are built from the same millisecond timestamp, so one crop's output and
		// thumbnail share a prefix.
		long epc0 = System.currentTimeMillis();
		String a_filename1 = epc0 + StringCodec.decode("");
		String a_filename2 = epc0 + StringCodec.decode("");

		// Builds a folder under the app's external Pictures directory and creates it if it is
		// missing.
		String a_dir1 = getApplicationContext().getExternalFilesDir(
				Environment.DIRECTORY_PICTURES)
				+ StringCodec.decode("") + getString(R.string.app_directory_name) + StringCodec.decode("");
		File file1 = new File(a_dir1);

		if (!file1.exists()) {
			file1.mkdirs();
		}

		// Makes sure a fixed-name file exists in that folder; a failure to create it is only
		// printed.
		File file = new File(file1, StringCodec.decode(""));
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Kept in fields because processPhoto runs only after the crop activity returns and needs
		// both locations.
		captureUri = Uri.fromFile(new File(file1, a_filename1));
		cropUri = Uri.fromFile(new File(file1, a_filename2));

		// The crop intent reads pickedUri and writes to captureUri; its result comes back as
		// REQUEST_CROP.
		Intent intent = new Intent(StringCodec.decode(""));
		intent.setDataAndType(pickedUri, StringCodec.decode(""));
		intent.putExtra(StringCodec.decode(""), true);
		intent.putExtra(StringCodec.decode(""), true);
		intent.putExtra(StringCodec.decode(""), 1);
		intent.putExtra(StringCodec.decode(""), 1);
		intent.putExtra(StringCodec.decode(""), captureUri);
		startActivityForResult(intent, REQUEST_CROP);
	}

	private void loadProfile() {
		// Every call builds a new ServiceCallTask around the shared profileCallback, because a
		// task object runs only once.
		profileTask = new ServiceCallTask(this, profileCallback, true);
		profileTask.execute();
	}

	/**
	 * Creates the file if needed (it does nothing if the file exists) and writes JPEG at quality
	 * 100. Errors are printed, not thrown, and the stream is closed in finally whether or not the
	 * write worked.
	 */
	private void saveBitmap(Bitmap bitmap, String path) {
		OutputStream out = null;

		File fileCacheItem = new File(path);
		try {
			fileCacheItem = new File(path);
			fileCacheItem.createNewFile();
			out = new FileOutputStream(fileCacheItem);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Copies userInfo into the views and into application-wide state, and does nothing when
	 * userInfo is null.
	 */
	private void refreshUserInfo() {
		if (userInfo == null) {
			return;
		}
		String userPicUri;
		// An empty picture, or one equal to a fixed value, loads an image keyed by the device id
		// instead.
		if (InputUtils.isEmpty(userInfo.getPicture())
				|| userInfo.getPicture().equals(StringCodec.decode(""))) {
			userPicUri = PrefStore.getDeviceId();
			new ImageLoadTask(this, userPic, 1, true).execute(userPicUri);
		} else {
			// Otherwise the stored picture path gets a prefix and is loaded; the same prefixed
			// value is also stored in TreckingApplication.
			userPicUri = StringCodec.decode("") + userInfo.getPicture();
			new ImageLoadTask(this, userPic, 1, true).execute(userPicUri);
			TreckingApplication.setUserPicUrl(StringCodec.decode("") + userInfo.getPicture());
		}
		nickNameText.setText(userInfo.getNickName());
		TreckingApplication.setNickName(userInfo.getNickName());
		// Runs after the application-level nickname (and picture URL, if any) has been set.
		getSideMenu().setUserInfo();

		String phoneDisp = userInfo.getPhoneNumber();
		if (!InputUtils.isEmpty(phoneDisp)) {
			// Groups 11 digits as 3-4-4 and 10 digits as 3-3-4 with a separator between groups,
			// e.g. 01012345678 becomes 010, 1234, 5678. Other lengths are shown as they are, and
			// an empty number leaves the text view unchanged.
			if (phoneDisp.length() == 11) {
				phoneDisp = phoneDisp.substring(0, 3) + StringCodec.decode("")
						+ phoneDisp.substring(3, 7) + StringCodec.decode("")
						+ phoneDisp.substring(7);
			} else if (phoneDisp.length() == 10) {
				phoneDisp = phoneDisp.substring(0, 3) + StringCodec.decode("")
						+ phoneDisp.substring(3, 6) + StringCodec.decode("")
						+ phoneDisp.substring(6);
			}
			phoneText.setText(phoneDisp);
		}

		// parseInt and parseFloat throw NumberFormatException on null or non-numeric strings, and
		// this method does not catch it.
		PrefStore.setColor(Integer.parseInt(userInfo.getColor()));
		PrefStore.setScale(Float.parseFloat(userInfo.getScale()));
		PrefStore.setTimeoutSeconds(Integer.parseInt(userInfo.getTimeoutSeconds()));

	}

	/**
	 * Sizes the buffer to the file length cast to int and reads until it is full. An IOException,
	 * including the one thrown on an early end of file, is caught and printed. The result is null
	 * if the file cannot be opened, and otherwise a buffer that may be only partly filled.
	 */
	private static byte[] readFileBytes(File file) throws IOException {
		byte[] buffer = null;
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			buffer = new byte[(int) file.length()];
			int offset = 0;
			int numRead = 0;
			// read returns -1 at end of file, which ends the loop; each call asks only for the
			// bytes still missing.
			while (offset < buffer.length
					&& (numRead = is.read(buffer, offset, buffer.length
							- offset)) >= 0) {
				offset += numRead;
			}
			if (offset < buffer.length) {
				throw new IOException(StringCodec.decode("") + file.getName());
			}
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				is.close();
			}
		}
		return buffer;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the profile each time the screen resumes, including after the camera, gallery
		// and crop screens return.
		loadProfile();
	}

	/**
	 * Names the camera output file after the current time in the same folder that startCrop uses,
	 * and stores its URI in pickedUri before launching so the REQUEST_CAPTURE branch can find it.
	 */
	private void capturePhoto() {
		long epc0 = System.currentTimeMillis();
		String a_filename1 = epc0 + StringCodec.decode("");

		String a_dir1 = getApplicationContext().getExternalFilesDir(
				Environment.DIRECTORY_PICTURES)
				+ StringCodec.decode("") + getString(R.string.app_directory_name) + StringCodec.decode("");
		File file1 = new File(a_dir1);

		if (!file1.exists()) {
			file1.mkdirs();
		}
		pickedUri = Uri.fromFile(new File(file1, a_filename1));
		AppUtils.openActionForResult(this, REQUEST_CAPTURE, pickedUri);
	}

	private void editPicture() {
		Bundle bundle = new Bundle();
		// The SettingPickerListener holds this activity; invokeCapturePhoto and invokePickGallery
		// are the outside entry points to the two picture sources.
		DialogHelper.showPhotoEditDialog(this, new SettingPickerListener(this), bundle);
	}

	private void pickGallery() {
		AppUtils.openGalleryForActivity(this, REQUEST_GALLERY);
	}

	public static File getOutputFile(ActivitySetting activitySetting) {
		return activitySetting.outputFile;
	}

	public static void invokePickGallery(ActivitySetting activitySetting) {
		activitySetting.pickGallery();
	}

	public static ImageView getUserPic(ActivitySetting activitySetting) {
		return activitySetting.userPic;
	}

	public static void invokeLoadProfile(ActivitySetting activitySetting) {
		activitySetting.loadProfile();
	}

	/**
	 * The only place userInfo is assigned; it returns the value it was given.
	 */
	public static UserInfo setUserInfo(ActivitySetting activitySetting, UserInfo userInfo) {
		activitySetting.userInfo = userInfo;
		return userInfo;
	}

	public static void invokeRefreshUserInfo(ActivitySetting activitySetting) {
		activitySetting.refreshUserInfo();
	}

	public static void invokeCapturePhoto(ActivitySetting activitySetting) {
		activitySetting.capturePhoto();
	}

	public static boolean isShowGuide(ActivitySetting activitySetting) {
		return activitySetting.showGuide;
	}

	/**
	 * Public entry point to the private readFileBytes, with the same null and partial-buffer
	 * results.
	 */
	public static byte[] loadFileBytes(File file) throws IOException {
		return readFileBytes(file);
	}

	public static boolean setShowGuide(ActivitySetting activitySetting, boolean showGuide) {
		activitySetting.showGuide = showGuide;
		return showGuide;
	}
}
