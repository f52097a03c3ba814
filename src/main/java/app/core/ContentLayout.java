package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.places.R;
import com.nshc.nfilter.util.NFilterUtils;

public class ContentLayout extends ViewGroup {

    static private Context appContext;
    private View contentView;
    private boolean intercepting = false;

    public ContentLayout(Context context) {
        this(context, null);
        appContext = context;
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getResources().getDisplayMetrics();
        int wSize = getDefaultSize(0, widthMeasureSpec);

        int hSize = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(wSize, hSize);

        int wChildSpec = getChildMeasureSpec(widthMeasureSpec, 0, wSize);
        int hChildSpec = getChildMeasureSpec(heightMeasureSpec, 0, hSize);
        // leave room for the on-screen navigation bar
        hChildSpec -= getNavigationBarHeight();

        contentView.measure(wChildSpec, hChildSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return intercepting;
    }

    public boolean isIntercepting() {
        return intercepting;
    }

    public void setIntercepting(boolean value) {
        intercepting = value;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;

        contentView.layout(0, 0, width, height);
    }

    public void setContentView(View view) {
        if (contentView != null) removeView(contentView);
        contentView = view;
        addView(contentView);
    }

    public int getNavigationBarHeight() {
        boolean hasMenuKey = ViewConfiguration.get(appContext).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        if (!hasMenuKey && !hasBackKey) { //if both menu key and back key do not exists, then this device uses NavigationBar
            Resources resources = appContext.getResources();
            int orientation = resources.getConfiguration().orientation;

            int resourceId;
            if (NFilterUtils.isTablet(appContext)) {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ?
                        R.g("") : com.kakao.usermgmt.R.g(""), R.g(""), com.kakao.usermgmt.R.g(""));
            } else {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ?
                        R.g("") : com.kakao.usermgmt.R.g(""), R.g(""), com.kakao.usermgmt.R.g(""));
            }

            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

}
