/*
 * Lists pending upload requests, each row showing a creation time, a name and an agree button.
 * Agree sends message 1001 to the owner's Handler with a Bundle holding state "1", type "1" and
 * the request's teacherApplyId. It then removes the row locally and refreshes, so the owner's
 * handler acts on the request while the list updates at once. The disagree button is disabled on
 * every bind.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.yanghm.work.activity.R;
import com.normevex.work.bean.UploadBean;

import java.util.List;

/**
 * 待处理的作品集上传请求列表
 */
public class NewUploadAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private List<UploadBean> newList;
    /**
     * The owner's Handler receives the agree messages; sendMessage queues each one to that
     * handler's thread.
     */
    private Handler handler;

    public NewUploadAdapter(Context context, List<UploadBean> newList,Handler handler) {
        this.context = context;
        this.newList = newList;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newList.size();
    }

    @Override
    public Object getItem(int position) {
        return newList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_to_be_agree,parent,false);
            viewHolder.tvCreateTime = (TextView) convertView.findViewById(R.id.id_tv_time);
            viewHolder.tvStudentName = (TextView) convertView.findViewById(R.id.id_tv_name);
            viewHolder.btnOk = (Button) convertView.findViewById(R.id.id_btn_agree);
            viewHolder.btnNo = (Button) convertView.findViewById(R.id.id_btn_disagree);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final UploadBean uploadBean = newList.get(position);
        String time = uploadBean.getCreateTime();
        viewHolder.tvCreateTime.setText(time);
        viewHolder.tvStudentName.setText(uploadBean.getName());
        //设置点击事件
        viewHolder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String state = "1";
                final String type = "1";
                //通过handler 传值
                Bundle bundle = new Bundle();
                bundle.putString("state",state);
                bundle.putString("type",type);
                bundle.putString("teacherApplyId",uploadBean.getTeacherApplyId());
                //向Handler传递消息
                Message msg = new Message();
                // The receiving handler tells this message apart by what = 1001 and reads the
                // three strings from its data Bundle.
                msg.what = 1001;
                msg.setData(bundle);
                handler.sendMessage(msg);
                // Removes the item from the same list object the caller passed in, so the caller's
                // list shrinks too. notifyDataSetChanged rebinds every row, so later listeners
                // capture the shifted positions. For example, after index 1 is removed, the old
                // index 2 becomes index 1.
                newList.remove(position);
                NewUploadAdapter.this.notifyDataSetChanged();
            }
        });
        // The disagree button is disabled on every bind and given no listener, so agree is the
        // only active action.
        viewHolder.btnNo.setEnabled(false);
        return convertView;
    }
    class ViewHolder {
        TextView tvCreateTime;
        TextView tvStudentName;
        Button btnOk;
        Button btnNo;
    }

}
