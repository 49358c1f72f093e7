/*
 * Shows categories as expandable groups and their child categories as children, reading both
 * straight from cgList by position on every call. Group rows show the category name with the
 * spacer always visible. The arrow image is never changed, so it does not follow the expanded
 * state. Child rows show only the child's name.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanghm.work.activity.R;
import com.normevex.work.bean.Category;
import com.normevex.work.bean.ChildrenCategory;

import java.util.List;

/**
 * 号段适配器
 */

public class SearchExpandeAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<Category> cgList;
    private LayoutInflater inflater;

    public SearchExpandeAdapter(Context context, List<Category> cgList) {
        this.context = context;
        this.cgList = cgList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return cgList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each Category's child list must not be null, or this call throws NullPointerException.
        return cgList.get(groupPosition).getCdList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cgList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cgList.get(groupPosition).getCdList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so children in different groups share ids;
        // hasStableIds returning false keeps the list from relying on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final GroupViewHolder gvHolder;

        // Group rows are inflated once and their views cached in the tag.
        if (convertView == null) {
            gvHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_group_tv, parent, false);
            gvHolder.tvForm = (TextView) convertView.findViewById(R.id.tv_form);
            gvHolder.ivForm = (ImageView) convertView.findViewById(R.id.iv_form);
            gvHolder.tvSpace = (TextView) convertView.findViewById(R.id.space_group);

            convertView.setTag(gvHolder);
        } else {
            gvHolder = (GroupViewHolder) convertView.getTag();
        }

        Category cateGory = cgList.get(groupPosition);
        gvHolder.tvForm.setText(cateGory.getCategoryName());
        // Set on every bind regardless of isExpanded, so a recycled group view always shows the
        // spacer.
        gvHolder.tvSpace.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childHolder;

        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_children_tv, parent, false);
            childHolder.tvChild = (TextView) convertView.findViewById(R.id.tv_child);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // The child record is read again by both positions rather than from getChild.
        ChildrenCategory cdCategory = cgList.get(groupPosition).getCdList().get(childPosition);
        childHolder.tvChild.setText(cdCategory.getCategoryName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list report clicks on child rows.
        return true;
    }

    class GroupViewHolder {
        TextView tvForm;
        ImageView ivForm;
        TextView tvSpace;
    }

    class ChildViewHolder {
        TextView tvChild;
    }
}
