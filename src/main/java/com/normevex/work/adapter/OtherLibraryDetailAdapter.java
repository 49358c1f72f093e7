/*
 * A RecyclerView adapter that shows each work's image through GlideHelper.loadHeadImage, with its
 * title, and with its description only when it is non-empty. It inflates the same item_detail
 * layout as OtherHomeLikeAdapter. The image URL is built on every bind from the host prefix and
 * the work's image path, with doubled backslashes turned into double slashes.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanghm.work.activity.R;
import com.normevex.work.bean.PersonalLibrary;
import com.normevex.work.glide.GlideHelper;

import java.util.ArrayList;

public class OtherLibraryDetailAdapter extends RecyclerView.Adapter<OtherLibraryDetailAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<PersonalLibrary> mList;
    /**
     * This field is overwritten on every bind, so it holds the URL of whichever row was bound
     * last.
     */
    private String studentImageUrl;
    public OtherLibraryDetailAdapter(Context context, ArrayList<PersonalLibrary> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PersonalLibrary info = mList.get(position);
        studentImageUrl = "http://images.example" + info.getImagePath();
        // The Java literal is two backslash characters, so each such pair in the URL becomes "//".
        // Single backslashes are left unchanged.
        studentImageUrl = studentImageUrl.replace("\\\\","//");
        GlideHelper.getInstance().loadHeadImage(context,holder.ivPicture,studentImageUrl);

        holder.tvTitle.setText(info.getTitle());
        //描述处理逻辑
        if(info.getDescribe() == null || info.getDescribe().equals("")) {
            holder.tvDescribe.setVisibility(View.GONE);
        }else{
            holder.tvDescribe.setVisibility(View.VISIBLE);
            holder.tvDescribe.setText(info.getDescribe());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        //图片
        private ImageView ivPicture;
        //标题
        private TextView tvTitle;
        //描述
        private TextView tvDescribe;
        //学生姓名
        private TextView tvStudentName;
        //标签
        private TextView tvRantage;
        /**
         * The holder looks up the image, title, description and student name views from
         * item_detail.
         */
        public MyViewHolder(View view) {
            super(view);
            ivPicture = (ImageView) view.findViewById(R.id.iv_work_picture);
            tvTitle = (TextView) view.findViewById(R.id.tv_work_title);
            tvDescribe = (TextView) view.findViewById(R.id.tv_wrok_describe);
            tvStudentName = (TextView) view.findViewById(R.id.tv_work_student_name);
        }
    }

}
