package app.core;

import android.os.Handler;
import android.view.View;

import com.kakao.auth.Session;
import com.kakao.util.KakaoParameterException;

/**
 * 소셜 공유 다이얼로그의 카카오 클릭 리스너
 *
 * 이미 공유 중이면 3초 뒤 지연 작업을 실행하고,
 * 아니면 카카오 세션 상태에 따라 스토리 포스팅 또는 로그인을 처리합니다.
 *
 */

public class KakaoLoginClickListener implements View.OnClickListener{
    public KakaoLoginClickListener(ShareSelectDialog shareSelectDialog){
        this.owner = shareSelectDialog;
    }

    public final ShareSelectDialog owner;

    public void onClick(View view){
        if(ShareSelectDialog.isShared(this.owner)) {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedUpdate(this), 3000);
        } else {
            ShareSelectDialog.setShared(this.owner, true);
            if(Session.getCurrentSession().isOpened()){
                try {
                    ShareSelectDialog.getHelper(this.owner).postPhotoToStory();
                } catch (KakaoParameterException e) {
                    e.printStackTrace();
                }
            } else {
                ShareSelectDialog.getHelper(this.owner).login();
            }
        }
    }
}
