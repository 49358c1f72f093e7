/*
 * Shows a centered two-button confirmation popup over a host activity and dims that activity's
 * window while the popup exists. The constructor inflates the layout, sends both button clicks to
 * this class's onClick and installs a dismiss listener that restores full opacity; isShow then
 * puts the popup in the middle of the reference view's window. Each button dismisses the popup,
 * undims the window and passes the tapped view to the registered OnOperateListener.
 */
package com.normevex.work.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yanghm.work.activity.R;

/**
 * 删除分类 
 */
public class DelCategoryPopupWindow extends PopupWindow implements View.OnClickListener {
	/**
	 * onClick calls this directly, so setOnOperateListener must be called before either button can
	 * be tapped.
	 */
	private OnOperateListener onOperateListener;
	private Activity mContext;
	private View mDelCategoryPopupWindowView;
	private TextView tvPrompt;
	private Button btCancle;
	private Button btPositive;

	public DelCategoryPopupWindow(Activity context) {
		super();
		mContext = context;
		mDelCategoryPopupWindowView = LayoutInflater.from(context).inflate(R.layout.item_del_category_popupwindow, null);
		//IDs
		tvPrompt = (TextView)mDelCategoryPopupWindowView.findViewById(R.id.tv_popup_logig);
		btCancle =(Button)mDelCategoryPopupWindowView.findViewById(R.id.bt_popup_cancle);
		btPositive = (Button)mDelCategoryPopupWindowView.findViewById(R.id.bt_popup_positive);
		// 设置弹出窗体的View
		this.setContentView(mDelCategoryPopupWindowView);
		// 设置弹出窗体的宽
		this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		//设置背景透明度
		setBackgroundAlpha(0.5f);
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimShow);
		//在dismiss中恢复透明度
		onDismiss();
		// mDelCategoryPopupWindowView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mDelCategoryPopupWindowView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// The touch y is measured from the root view's top, so a release above the inner
				// layout's top edge counts as outside; e.g. with that edge at 200, a release at y
				// 150 closes the popup.
				int height = mDelCategoryPopupWindowView.findViewById(R.id.ll_logout_popup).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
						setBackgroundAlpha(1.0f);
					}
				}
				// Returning true for every event claims the gesture, so the matching ACTION_UP is
				// delivered to this listener.
				return true;
			}
		});
		
		//事件监听
		btCancle.setOnClickListener(this);
		btPositive.setOnClickListener(this);
	}

	/** 决策是否显示 */
	public void isShow(View referView) {
		if (!isShowing()) {
			// 在屏幕中央显示弹出窗口
			showAtLocation(referView, Gravity.CENTER, 0, 0);
		} else {
			onDismiss();
		}
	}

	/** 添加关闭监听 */
	public void onDismiss() {
		this.setOnDismissListener(new OnDismissListener() {

			public void onDismiss() {
				setBackgroundAlpha(1.0f);
			}
		});
	}

	/**  设置窗口背景透明度  0-1.f */
	private void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		mContext.getWindow().setAttributes(lp);
	}

	/** 设置监听器 */
	public interface OnOperateListener {
		public void onCancel(View view);

		public void onLogout(View view);
	}
	public void setOnOperateListener(OnOperateListener onOperateListener) {
		this.onOperateListener = onOperateListener;
	}

	@Override
	public void onClick(View v) {
		// Both branches dismiss and undim before handing the clicked view to the listener; the
		// positive button is reported through onLogout.
		switch (v.getId()) {
		case R.id.bt_popup_cancle:
			dismiss();
			setBackgroundAlpha(1.0f);
			onOperateListener.onCancel(v);
			break;
		case R.id.bt_popup_positive:
			dismiss();
			setBackgroundAlpha(1.0f);
			onOperateListener.onLogout(v);
			break;

		default:
			break;
		}
		
	}
}
