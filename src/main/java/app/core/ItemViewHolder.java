package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 리스트 아이템 뷰홀더
 *
 * 각 아이템을 구성하는 아이콘, 텍스트, 컨테이너 뷰를 담는 뷰홀더 클래스입니다.
 *
 */
//ItemViewHolder: 그리드/리스트 아이템의 뷰 관리
public class ItemViewHolder {
    public ItemViewHolder(ExerciseTypeAdapter exerciseTypeAdapter){
        this.binding = exerciseTypeAdapter;
    }

    // ===== UI 요소 =====
    public ImageView icon;
    public TextView title;
    public final ExerciseTypeAdapter binding;
    public View container;
}
