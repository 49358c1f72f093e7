/*
 * A ListView adapter for message records. Each row shows one message's content and the date part
 * of its creation time. Every row also shows the same head image, loaded from the single
 * studentHeadImage path given at construction. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanghm.work.activity.R;
import com.normevex.work.bean.MessageRecord;
import com.normevex.work.glide.GlideHelper;

import java.util.List;

/**
 * 此类为私信服务的适配器
 */
public class MsgRecordAdapter extends BaseAdapter{
    private Context context;
    private List<MessageRecord> mList;
    private LayoutInflater inflater;
    private String studentHeadImage;

    public MsgRecordAdapter(Context context, List<MessageRecord> mList, String studentHeadImage) {
        this.context = context;
        this.mList = mList;
        this.studentHeadImage = studentHeadImage;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated and its child views are cached in a tag only once. Recycled views
        // read that tag back, so findViewById runs only for new rows.
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_message_record,parent,false);
            viewHolder.tvCustomRecord = (TextView) convertView.findViewById(R.id.tv_custom_record);
            viewHolder.ivHead = (ImageView) convertView.findViewById(R.id.student_Head);
            viewHolder.tvCustomTime = (TextView) convertView.findViewById(R.id.tv_custom_time);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MessageRecord record = mList.get(position);
        //加载客户的头像
        String headImageUrl = "http://images.example" + studentHeadImage;
        GlideHelper.getInstance().loadHeadImage(context,viewHolder.ivHead,headImageUrl);
        viewHolder.tvCustomRecord.setText(record.getContent());
        //处理日期格式
        String time = record.getCreateTime().substring(0,record.getCreateTime().lastIndexOf("T"));
        viewHolder.tvCustomTime.setText(time);
        return convertView;
    }
    class ViewHolder {
        TextView tvCustomRecord;//客户咨询内容
        ImageView ivHead;//客户头像
        TextView tvCustomTime;//客户咨询时间
    }
}
