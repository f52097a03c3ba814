package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * 비밀번호 변경 다이얼로그의 필드 초기화 터치 리스너
 *
 * 입력 필드를 터치 시 입력값을 비우고 필터를 다시 설정합니다.
 * 필터 타입: 6868156910171058480L 식별자 사용
 *
 * - 입력 필드 리셋
 * - 필터 재설정 (최대 15자)
 * - 키보드 숨김
 *
 *
 */

public class ClearFieldTouchListener implements View.OnTouchListener{
    public ClearFieldTouchListener(PasswordEditDialog passwordEditDialog){
        this.owner = passwordEditDialog;
    }

    public final PasswordEditDialog owner;

    public boolean onTouch(View view, MotionEvent event){
        // 키보드 내리기
        AppUtils.hideKeyboard(view);
        if(event.getAction() == MotionEvent.ACTION_UP){
            PasswordEditDialog.getNewPasswordInput(this.owner).setText("");
            PasswordEditDialog.getFilter(this.owner).setDesc(PreferenceKeys.decode(""));
            PasswordEditDialog.getFilter(this.owner).setMaxLength(15);
            PasswordEditDialog.getFilter(this.owner).onNFilter(view, 6868156910171058480L, 2);
            return true;
        }
        return false;
    }
}
