package app.core;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivitySetting;

import java.io.IOException;

public class ImageUploadTask implements DataSource {
	public final ActivitySetting activity;
	public final Bitmap bitmap;

	public ImageUploadTask(ActivitySetting activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void save(BaseApiResponse response) {
		if (response != null) {
			Toast.makeText(activity, StringUnscrambler.unscramble(""), Toast.LENGTH_SHORT).show();
			ActivitySetting.getUserPic(activity).setImageBitmap(AppUtils.toCircleBitmap(bitmap));
			ActivitySetting.invokeLoadProfile(activity);
		}
	}

	@Override
	public BaseApiResponse fetch(String... args) throws ApiException {
		try {
			ApiContract contract = ApiFactory.getDefaultService();
			byte[] byteArray = ActivitySetting.loadFileBytes(ActivitySetting.getOutputFile(activity));

	        if (byteArray != null) {

	        	byte[] encodeByte = Base64.encode(byteArray, 0);
	        	String encodedString = new String(encodeByte);

	    		return contract.requestAuth(PrefStore.getAccountPrefix(), ActivitySetting.getOutputFile(activity).getName(), String.valueOf(ActivitySetting.getOutputFile(activity).length()), encodedString);
	        }
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
