/*
 * Shows a delete-or-cancel popup at the bottom center of a host activity's window and dims that
 * window while the popup exists. The constructor inflates the layout, routes both text views'
 * clicks to this class's onClick and installs a dismiss listener that restores full opacity;
 * isShow then displays the popup. Either choice closes the popup, undims the window and reports
 * the tapped view to the registered OnOperateListener through onDelete or onCancel.
 */
package com.normevex.work.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yanghm.work.activity.R;

/**
 * 删除提示框<br>
 */
public class DeletePopupWindow extends PopupWindow implements View.OnClickListener {
	/**
	 * Both click branches call this without a null check, so it must be set through
	 * setOnOperateListener before the popup can be used.
	 */
	private OnOperateListener onOperateListener;
	private Activity mContext;
	//布局
	private View mDeletePopupWindowView;
	//两个按钮控件
	private TextView tvDelete;
	private TextView tvCancel;
	
	public DeletePopupWindow(Activity context) {
		super();
		mContext = context;
		
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mDeletePopupWindowView = inflater.inflate(R.layout.item_delete_popupwindow, null);
		
		//关联
		tvDelete = (TextView) mDeletePopupWindowView.findViewById(R.id.delete_library);
		tvCancel = (TextView) mDeletePopupWindowView.findViewById(R.id.delete_cancel);
		
		// 设置弹出窗体的View
		this.setContentView(mDeletePopupWindowView);
		// 设置弹出窗体的宽
		this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		//设置背景透明度
		setBackgroundAlpha(0.6f);
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimShow);
		//在dismiss中恢复透明度
		onDismiss();
		// mDeletePopupWindowView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mDeletePopupWindowView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// The y value is relative to the root view, so any release above the inner
				// layout's top closes the popup; e.g. with that top at 300, a release at y 120
				// dismisses it and a release at y 310 does not.
				int height = mDeletePopupWindowView.findViewById(R.id.ll_delete_popup).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
						setBackgroundAlpha(1.0f);
					}
				}
				// Consuming every event keeps the whole gesture, including its ACTION_UP, coming
				// to this listener.
				return true;
			}
		});
		
		//事件监听
		tvDelete.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
	}

	/** 判断是否显示 */
	public void isShow(View referView) {
		if (!isShowing()) {
			// 在屏幕底部居中显示弹出窗口
			showAtLocation(referView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			onDismiss();
		}
	}

	/** 添加关闭监听 */
	public void onDismiss() {
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1.0f);
			}
		});
	}
	
	/** 设置监听器 */
	public interface OnOperateListener {
		public void onDelete(View view);
		public void onCancel(View view);
	}
	public void setOnOperateListener(OnOperateListener onOperateListener) {
		this.onOperateListener = onOperateListener;
	}
	
	// 设置窗口背景透明度  0-1.f
	private void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		mContext.getWindow().setAttributes(lp);
	}
	
	@Override
	public void onClick(View view) {
		// The ids come from item_delete_popupwindow; clicks from any other view fall through to
		// default and are ignored.
		switch (view.getId()) {
		case R.id.delete_library:
			dismiss();
			setBackgroundAlpha(1.0f);
			onOperateListener.onDelete(view);
			break;
		case R.id.delete_cancel:
			dismiss();
			setBackgroundAlpha(1.0f);
			onOperateListener.onCancel(view);
			break;
		
		default:
			break;
		}
		
	}
	
		 

}
