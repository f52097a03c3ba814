package app.core;

import android.os.Build;
import android.widget.Toast;

import com.facebook.common.R;

public class UploadTask implements DataSource {
	public final SubmitCredentialsTask owner;

	public UploadTask(SubmitCredentialsTask task) {
		owner = task;
	}

	@Override
	public BaseApiResponse fetch(String... args) throws ApiException {
		ApiContract contract = ApiFactory.getDefaultService();
        return contract.submit(PrefStore.getAccountPrefix(), CertificationDialog.getPhoneEdit(owner.owner).getText().toString(), R.g(""), AppUtils.getSystemProperty(), AppUtils.getAndroidId(owner.owner.context), Build.MODEL, AppUtils.getMobileCarrier(owner.owner.context));
	}

	@Override
	public void save(BaseApiResponse response) {
		Toast.makeText(owner.owner.context, ImageDecoder.decodeString(""), Toast.LENGTH_SHORT).show();
		owner.owner.listener.onResult(true, owner.owner, owner.owner.extras);
		owner.owner.dismiss();
	}
}
