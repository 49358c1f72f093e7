/*
 * Shows a full-height side popup that lets the user pick up to three categories from the
 * application's shared category list. Child clicks in the expandable list add the picked category
 * to recordMask and append a removable chip to mLLContCollect, rejecting duplicates and anything
 * past three chips. Tapping a chip removes its entry and rebuilds all remaining chips from
 * recordMask. After every change setData rebuilds ids and cgNames as comma-joined strings that
 * callers read through getIds and getCgNames.
 */
package com.normevex.work.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.yanghm.work.activity.R;
import com.normevex.work.adapter.SearchExpandeAdapter;
import com.normevex.work.application.YMHApplication;
import com.normevex.work.bean.Category;
import com.normevex.work.bean.ChildrenCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 分类选择Pop(侧滑菜单中选择分类)
 */
public class SlideMenuPopupWindow extends PopupWindow {
	/**
	 * Maps category id to category name for the current picks; it is the single source the chips
	 * and both joined strings are rebuilt from.
	 */
	private Map<String, String> recordMask = new HashMap<String, String>();
	private Activity mContext;
	private View mSlidePopupWindowView;
	private LinearLayout mLLContCollect;
	private TextView tvCont;
	private SearchExpandeAdapter adapter;
	private ExpandableListView expandableListView;
	private String ids;
	private String cgNames;
	private String categoryId;
	private String categoryName;

	/**
	 * The same list backs the adapter and the child-click lookup, so group and child positions
	 * index straight into it.
	 */
	private List<Category> mList=YMHApplication.getInstance().getmList();

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getCgNames() {
		return cgNames;
	}

	public void setCgNames(String cgNames) {
		this.cgNames = cgNames;
	}

	public SlideMenuPopupWindow(Activity context) {
		super();
		mContext = context;

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mSlidePopupWindowView = inflater.inflate(R.layout.item_slidingmenu_popupwindow, null);

		// 关联ids
		mLLContCollect = (LinearLayout) mSlidePopupWindowView.findViewById(R.id.item_slide_ll_collect);
		expandableListView = (ExpandableListView) mSlidePopupWindowView.findViewById(R.id.expandableListView);

		// 设置没有箭头
		expandableListView.setGroupIndicator(null);
		expandableListView.setDivider(null);
		// 设置弹出窗体的View
		this.setContentView(mSlidePopupWindowView);
		// 设置弹出窗体的宽
		this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// 设置背景透明度
		setBackgroundAlpha(0.4f);
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimShow);
		// 在dismiss中恢复透明度
		onDismiss();

		expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				// Positions from the click map into mList's group and then into that group's child
				// list.
				ChildrenCategory cdCategory = mList.get(groupPosition).getCdList().get(childPosition);
				String mCid = cdCategory.getCid();
				String mCgname = cdCategory.getCategoryName();
				if (recordMask.containsKey(mCid)) {
					Toast.makeText(mContext, "已添加", Toast.LENGTH_SHORT).show();
				} else {
					// The three-pick limit is enforced through the chip container's child count,
					// not the size of recordMask.
					if (mLLContCollect.getChildCount() < 3) {
						mLLContCollect.addView(addContTextView(mCgname, mCid));
						recordMask.put(mCid, mCgname);
						System.out.println("Add-recordMask=" + recordMask);
						setData();
					} else {
						Toast.makeText(mContext, "最大容许3个", Toast.LENGTH_SHORT).show();
					}
				}
				// Returning false reports the child click as unhandled to the list view.
				return false;
			}
		});

		adapter = new SearchExpandeAdapter(mContext, mList);
		System.out.println("Alert-Personal=" + mList);
		expandableListView.setAdapter(adapter);
		// mSlidePopupWindowView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mSlidePopupWindowView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				int height = mSlidePopupWindowView.findViewById(R.id.ll_slide_popup).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
						setBackgroundAlpha(1.0f);
					}
				}
				return true;
			}
		});
	}

	/**
	 * 设置文本样式
	 */
	public TextView addContTextView(String content, final String cid) {
		tvCont = new TextView(mContext);
		// Chips fill the container's height and size to their text, with a 12 px gap on the right.
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lParams.rightMargin = 12;
		tvCont.setLayoutParams(lParams);
		tvCont.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		tvCont.setTextColor(Color.BLACK);
		tvCont.setPadding(25, 0, 25, 0);
		tvCont.setGravity(Gravity.CENTER);
		tvCont.setText(content);
		// The id stored as tag is what the click handler later uses as the recordMask key to
		// remove.
		tvCont.setTag(cid);
		tvCont.setBackgroundResource(R.drawable.shp_btn_pink_normal);
		tvCont.setClickable(true);
		tvCont.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removing every chip and recreating the rest from recordMask keeps views and map
				// in step, at the cost of reordering chips to the map's iteration order.
				mLLContCollect.removeAllViews();
				recordMask.remove(v.getTag());
				if (recordMask.size() > 0) {
					for (String key : recordMask.keySet()) {
						mLLContCollect.addView(addContTextView(recordMask.get(key), key));
						System.out.println("Sub-recordMask=" + recordMask);
						setData();
					}
				} else {
					setData();
				}
			}
		});
		return tvCont;
	}

	/**
	 * 设置分类id和分类名
	 */
	public void setData() {
		// 得到分类id
		categoryId = getCategoryId();
		System.out.println("AddLibrary-categoryId=" + categoryId);
		// 得到分类名
		categoryName = getCategoryName();
		System.out.println("AddLibrary-categoryName=" + categoryName);
	}

	/**
	 * 得到分类id
	 */
	public String getCategoryId() {
		List<String> cidList = new ArrayList<String>();
		Set<String> keys = recordMask.keySet();
		Iterator<String> it = keys.iterator();

		while (it.hasNext()) {
			String k = it.next();
			cidList.add(k);
		}
		// List.toString wraps items in brackets and separates them with a comma and space, so ids
		// "7" and "12" give "[7, 12]" and the substring yields "7, 12"; an empty map gives "[]"
		// and an empty string.
		String listCid = cidList.toString();
		// Key order follows HashMap iteration, so the resulting order can differ from the order
		// the categories were picked.
		ids = listCid.substring(1, listCid.length() - 1);
		return ids;
	}
	
	/**
	 * 得到分类名
	 */
	public String getCategoryName() {
		List<String> cgNameList = new ArrayList<String>();
		Set<String> keys = recordMask.keySet();
		Iterator<String> it = keys.iterator();
		while (it.hasNext()) {
			String k = it.next();
			String v = recordMask.get(k);
			cgNameList.add(v);
		}
		String listCgname = cgNameList.toString();
		// Names are collected by walking the same key set, so their order lines up with the ids
		// string built by getCategoryId.
		cgNames = listCgname.substring(1, listCgname.length() - 1);
		return cgNames;
	}

	/**
	 * 决策是否显示
	 */
	public void isShow(View referView) {
		if (!isShowing()) {
			// 在屏幕左侧显示弹出窗口
			showAtLocation(referView, Gravity.LEFT, 0, 0);
		} else {
			onDismiss();
		}
	}

	/**
	 * 添加关闭监听
	 */
	public void onDismiss() {
		this.setOnDismissListener(new OnDismissListener() {

			public void onDismiss() {
				setBackgroundAlpha(1.0f);
			}
		});
	}

	// 设置窗口背景透明度 0-1.f
	private void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		// Writing the attributes back is what applies the new alpha to the host activity's window.
		mContext.getWindow().setAttributes(lp);
	}

}
