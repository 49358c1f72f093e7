/*
 * Reads the default display's width and height in pixels through the window system service, and
 * converts dp to pixels using the system screen density.
 */
package com.normevex.work.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 *  获取屏幕的宽和高
*/
public class WindowUtils {

	public int getWidth(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getWidth();
	}
	
	public int getHeight(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getHeight();
	}

	/**
	 * Uses system resources, not a context; at 480 dpi the scale is 480/160 = 3, so 10 dp gives
	 * 30.5, truncated to 30.
	 */
	public int dp2px( float dipValue) {
		final float scale = Resources.getSystem().getDisplayMetrics().densityDpi;
		return (int) (dipValue * (scale / DisplayMetrics.DENSITY_DEFAULT) + 0.5f);
	}

	
}
