/*
 * Shows each LibraryCategory as a row with its group name, its image count and up to three preview
 * thumbnails loaded through GlideHelper. Binding first clears all three image slots, then fills
 * them in order according to the list size. An empty list gets a blank placeholder in the main
 * slot. One to three images fill the main slot, then A, then B. Tapping the main picture opens
 * ShowLBCateGoryDetailActivity with the group's name, id and isArt flag.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yanghm.work.activity.R;
import com.normevex.work.activity.ShowLBCateGoryDetailActivity;
import com.normevex.work.bean.LibraryCategory;
import com.normevex.work.glide.GlideHelper;

import java.util.List;

public class LBCategoryListAdapter extends RecyclerView.Adapter<LBCategoryListAdapter.MyViewHolder> {
    private Context context;
    private List<LibraryCategory> mList;
    public LBCategoryListAdapter(Context context, List<LibraryCategory> mList) {
        this.context = context;
        this.mList = mList;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //获取实体
        LibraryCategory libraryCategory = mList.get(position);
        final String lbName = libraryCategory.getGroupName();
        final String groupId = libraryCategory.getGroupId();
        holder.tvLbName.setText(lbName);

        final int isArt = libraryCategory.getIsArt();
        List<String> imageList = libraryCategory.getImageList();
        // The count shows the full list size even when more than three images exist; an empty list
        // shows "0". getImageList must not return null, or size() throws.
        holder.tvCount.setText(String.valueOf(imageList.size()));
        //处理图片显示
        // A recycled row may still show or load another category's previews: each slot is
        // cleared first, and the right ones stay empty unless an image is loaded into them.
        Glide.clear(holder.ivLbPicture);
        Glide.clear(holder.ivLbPictureA);
        Glide.clear(holder.ivLbPictureB);
        // Only A and B are blanked here, because every branch below sets the main slot, either to
        // the placeholder or to a load.
        holder.ivLbPictureA.setImageDrawable(null);
        holder.ivLbPictureB.setImageDrawable(null);
        // Example: with 5 images the count reads "5", the slots load indexes 0, 1 and 2, and
        // indexes 3 and 4 are not shown.
        if(imageList.size() == 0) {
            holder.ivLbPicture.setImageResource(R.drawable.bg_blank_iv);
        }else if(imageList.size()==1 ) {
            // Each URL is the image host prefix joined directly with the stored path, with no
            // separator added.
            String  imageUrl = "http://images.example" + imageList.get(0);
            GlideHelper.getInstance().loadImage(context,imageUrl,holder.ivLbPicture);
        }else if(imageList.size() == 2) {
            String imageUrl = "http://images.example" + imageList.get(0);
            GlideHelper.getInstance().loadImage(context,imageUrl,holder.ivLbPicture);
            String imageUrl1 = "http://images.example" + imageList.get(1);
            GlideHelper.getInstance().loadImage(context,imageUrl1,holder.ivLbPictureA);
        }else if(imageList.size() >= 3) {
            String imageUrl = "http://images.example" + imageList.get(0);
            GlideHelper.getInstance().loadImage(context,imageUrl,holder.ivLbPicture);
            String imageUrl1 = "http://images.example" + imageList.get(1);
            GlideHelper.getInstance().loadImage(context,imageUrl1,holder.ivLbPictureA);
            String imageUrl2 = "http://images.example" + imageList.get(2);
            GlideHelper.getInstance().loadImage(context,imageUrl2,holder.ivLbPictureB);
        }
        //设置点击事件
        holder.ivLbPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are keyed lbName, groupId and isArt; isArt goes in as an int extra.
                Intent intent = new Intent(context,ShowLBCateGoryDetailActivity.class);
                intent.putExtra("lbName",lbName);
                intent.putExtra("groupId",groupId);
                intent.putExtra("isArt",isArt);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the inflated row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_library_category, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        //左侧图片
        private ImageView ivLbPicture;
        //右侧上图片
        private ImageView ivLbPictureA;
        //右侧下图片
        private ImageView ivLbPictureB;
        //图片个数
        private TextView tvCount;
        //作品集名称
        private TextView tvLbName;
        public MyViewHolder(View view) {
            super(view);
            ivLbPicture = (ImageView) view.findViewById(R.id.iv_category_picture);
            tvCount = (TextView) view.findViewById(R.id.tv_count);
            ivLbPictureA = (ImageView) view.findViewById(R.id.iv_category_pictureA);
            ivLbPictureB = (ImageView) view.findViewById(R.id.iv_category_pictureB);
            tvLbName = (TextView) view.findViewById(R.id.tv_category_name);
        }
    }

}
