/*
 * A RecyclerView adapter for works whose images are sized to half the screen width minus a 3dp
 * margin, loaded through GlideHelper.loadImage. The title row is hidden when the title is null or
 * empty. The description appears only on the first item. The creation date is shown with dots and
 * a label prefix. Every visibility is set in both branches, so recycled holders carry no earlier
 * row's state.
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
import com.normevex.work.util.WindowUtils;

import java.util.ArrayList;

public class OtherHomeLikeAdapter extends RecyclerView.Adapter<OtherHomeLikeAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<PersonalLibrary> mList;
    private int mWidth;//设备宽度
    private int mHeight;
    /**
     * This is 3dp in pixels, taken off the half width before heights are computed.
     */
    private int mScale;//缩放比例值(dp)

    public OtherHomeLikeAdapter(Context context, ArrayList<PersonalLibrary> mList) {
        this.context = context;
        this.mList = mList;
        WindowUtils windowUtils = new WindowUtils();
        mWidth = windowUtils.getWidth(context);
        mHeight = windowUtils.getHeight(context);
        mScale = windowUtils.dp2px(3);//缩放比例值(dp)
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PersonalLibrary info = mList.get(position);
        String imageUrl = "http://images.example" + info.getImagePath();
        //加载图片
        ViewGroup.LayoutParams lp = holder.ivPicture.getLayoutParams();
        // For example, width 1080 and mScale 9 give 540-9 = 531, and an 800x1000 source gives
        // 531*1000/800 = 663. The dimensions must parse as integers, and the width must be
        // nonzero.
        lp.height = ((mWidth/2) - mScale) * Integer.valueOf(info.getHeigth()) / Integer.valueOf(info.getWidth());
        holder.ivPicture.setLayoutParams(lp);

        GlideHelper.getInstance().loadImage(context,imageUrl,holder.ivPicture);
        //判断是否加载标题
        if(info.getTitle() != null && !info.getTitle().equals("")) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(info.getTitle());
        }else{
            holder.tvTitle.setVisibility(View.GONE);
        }
        holder.tvStudentName.setText(info.getStudentName());
        //描述只在第一项显示
        if(info.getDescribe() != null && !info.getDescribe().equals("")) {
            // A non-empty description is still hidden on every row except position 0.
            if(position == 0) {
                holder.tvDescribe.setVisibility(View.VISIBLE);
                holder.tvDescribe.setText(info.getDescribe());
            }else {
                holder.tvDescribe.setVisibility(View.GONE);
            }
        }else{
            holder.tvDescribe.setVisibility(View.GONE);
        }
        //创作时间
        String time = info.getCreateDate().substring(0, info.getCreateDate().lastIndexOf("T")).replace("-", ".");
        holder.tvCreateTime.setText("创作时间:"+time);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is shared with OtherLibraryDetailAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        //图片
        private ImageView ivPicture;
        //标题
        private TextView tvTitle;
        //学生姓名
        private TextView tvStudentName;
        //描述
        private TextView tvDescribe;
        //创作时间
        private TextView tvCreateTime;
        public MyViewHolder(View view) {
            super(view);
            ivPicture = (ImageView) view.findViewById(R.id.iv_work_picture);
            tvTitle = (TextView) view.findViewById(R.id.tv_work_title);
            tvStudentName = (TextView) view.findViewById(R.id.tv_work_student_name);
            tvDescribe = (TextView) view.findViewById(R.id.tv_wrok_describe);
            tvCreateTime = (TextView) view.findViewById(R.id.tv_work_createtime);

        }
    }
}
