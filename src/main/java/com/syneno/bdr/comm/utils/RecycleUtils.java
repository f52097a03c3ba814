/*
 * Static helpers that detach drawables from views and recycle bitmaps to free memory. Each view
 * helper catches any exception, so a failure leaves a view partly cleaned instead of throwing. It
 * also holds a two-key XOR string decoder, with gawkDecode as an alias.
 */
package com.syneno.bdr.comm.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * <code>回收内存使用</code>
 */
public class RecycleUtils {

    /**
     * private constructor，覆盖默认构造函数
     */
    private RecycleUtils() {

    }

    /**
     * 递归回收控件及子空间的背景
     */
    public static void recycleView(View view) {
        if (view == null) {
            return;
        }

        try {
            // The background is cleared before recursing, and the recursion goes as deep as the
            // view tree.
            view.setBackgroundDrawable(null);

            if (view instanceof ViewGroup) {

                ViewGroup group = (ViewGroup) view;

                // The child count is read once, and children are removed only after every child
                // has been cleaned.
                for (int i = 0, count = group.getChildCount(); i < count; i++) {
                    recycleView(group.getChildAt(i));
                }
                // Skipped for AdapterView because its removeAllViews throws
                // UnsupportedOperationException.
                if (!(view instanceof AdapterView)) {
                    group.removeAllViews();
                }
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 回收图片
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // A recycled bitmap can no longer be drawn, so no view may still be showing it.
            bitmap.recycle();
        }
    }

    /**
     * 回收ImageView的背景
     */
    public static void recycleImageView(ImageView image) {
        try {
            Drawable drawable = image.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                // The bitmap is recycled while the drawable stays set on the ImageView; a null
                // drawable throws here and is swallowed by the catch.
                bd.getBitmap().recycle();
            }
            // Clearing the callback stops the drawable from asking its former view to redraw.
            drawable.setCallback(null);
        } catch (Exception e) {
        }
    }

    /**
     * 回收控件背景
     */
    public static void recycleBackground(View view) {
        if (view == null) {
            return;
        }

        try {
            Drawable drawable = view.getBackground();
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    // Only the bitmap is recycled; the drawable stays as the view's background.
                    bd.getBitmap().recycle();
                }
            }
        } catch (Exception e) {
        }
    }

	public static String xorDecode(String str) {
		char[] chars = new char[str.length()];
		// Same backward pairwise XOR as in GPSManager, with a different pair of keys.
		for(int ix = chars.length-1, k; ix>=0; ix--) {
			chars[ix] = (char)(str.charAt(ix) ^ 0x005D);
			if ((k = --ix) < 0) break;
			chars[k] = (char)(str.charAt(k) ^ 0x0013);
		}
		return new String(chars);
	}

    public static String gawkDecode(String s) {
        return xorDecode(s);
    }
}
