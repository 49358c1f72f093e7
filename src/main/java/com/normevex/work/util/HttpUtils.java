/*
 * Shows a status message in a layout with id ll_load_state, found in an activity or in a view, and
 * posts Handler messages carrying a payload after a delay. The layout method removes a tagged
 * first child, sets and shows the text, and sets the refresh button's listener and visibility. The
 * send methods take a message from the handler, fill in what, obj and optionally a result code in
 * arg1, then queue it. Every helper is static, so the lazily created instance holds no state.
 */
package com.normevex.work.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanghm.work.activity.R;

/**
 *  加载状态布局与Handler消息的工具类
*/
public class HttpUtils {
	
	/**
	 * Set by the first getInstance call and returned by every later call.
	 */
	public static HttpUtils httpUtils;

    private HttpUtils() {
            
    }

    public static HttpUtils getInstance() {
            if (httpUtils == null) {
                    httpUtils = new HttpUtils();
            }
            return httpUtils;
    }
    
    /**
     * Reads the no-data string through the view's own context and hides the refresh button.
     */
    public static void showNoData(View view) {
            showMessageForLoadLayout(null, view, view.getContext().getResources().getString(R.string.no_data), null, null, false, false);
    }
    
    public static void showNoData(Activity activity) {
    	showMessageForLoadLayout(activity, null, activity.getResources().getString(R.string.no_data), null, null, false, false);
    }
    
    
    
    /**
     * A non-null activity takes precedence; otherwise view is searched and must be non-null.
     */
    public static void showMessageForLoadLayout(Activity activity, View view, String msg, Drawable leftDrawable,
                    View.OnClickListener onClickListener, boolean isNeedAnimation, boolean isShowReloadBtn) {
    	View layout = null;
    	if (activity != null) {
    		layout = activity.findViewById(R.id.ll_load_state);
		} else {
			layout = view.findViewById(R.id.ll_load_state);
		}

        // If no ll_load_state layout exists, the call changes nothing.
        if (layout != null) {
                //如果这个布局中有tag,将其删除
                if (layout.getTag() != null) {
                        ((LinearLayout)layout).removeViewAt(0);
                        // Clearing the tag after removing child 0 keeps a later call from removing
                        // another child.
                        layout.setTag(null);
                }
                
                //显示布局
                layout.setVisibility(View.VISIBLE);
                //设置提示文字
                TextView txt_msg = (TextView)layout.findViewById(R.id.txt_msg);
                txt_msg.setText(msg);
                txt_msg.setVisibility(View.VISIBLE);
                //设置刷新按钮是否可见
                layout.findViewById(R.id.btn_refresh).setOnClickListener(onClickListener);
                // INVISIBLE still keeps the button's space in the layout, unlike GONE.
                layout.findViewById(R.id.btn_refresh).setVisibility(isShowReloadBtn?View.VISIBLE : View.INVISIBLE);
        }
    }
        
	public static void sendResultMessage(Handler handler, final int what, final boolean isSuccess, final Object object, final int time) {
        if (handler != null) {
        	Message msg = handler.obtainMessage();
                msg.what = what;
                // Receivers tell the outcome apart by arg1: 1001 means success, 1002 failure.
                msg.arg1 = isSuccess ? 1001 : 1002;
                if (object != null) {
	                msg.obj= object; 
        	}
                // The delay is in milliseconds; a null handler means no message is sent.
                handler.sendMessageDelayed(msg, time);
        }
	}
	
	/**
	 * arg1 is not set here, so it keeps the zero of a freshly obtained message.
	 */
	public static void sendResultMessage(Handler handler, final int what, final Object object, final int time) {
        if (handler != null) {
        	Message msg = handler.obtainMessage();
                msg.what = what;
                if (object != null) {
	                msg.obj= object;
	        	}
                handler.sendMessageDelayed(msg,time );
        }
	}

		
}
