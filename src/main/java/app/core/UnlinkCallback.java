package app.core;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.util.helper.log.Logger;

/**
 * Unlinked 콜백 클래스
 *
 */
public class UnlinkCallback extends UnLinkResponseCallback {
	
	public final UnlinkClickListener owner;

	public UnlinkCallback(UnlinkClickListener owner) {
		super();
		
		this.owner = owner;
	}

	@Override
    public void onFailure(ErrorResult errorResult) {
        Logger.e(errorResult.toString());
    }

    @Override
    public void onSessionClosed(ErrorResult errorResult) {
    	owner.activity.onUnlinked();
    }

    @Override
    public void onNotSignedUp() {
    }

    @Override
    public void onSuccess(Long userId) {
    	owner.activity.onUnlinked();
    }
    
}
