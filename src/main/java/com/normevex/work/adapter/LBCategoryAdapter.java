/*
 * Binds a list of PersonalLibrary works into RecyclerView rows, each showing an image sized to its
 * aspect ratio and a title. The constructor reads the screen width and a 3dp margin once, and
 * onBindViewHolder uses them to size every image. Tapping an image does two things before opening
 * AlertCateGoryOpusActivity. It packs the work's fields, the group id and the category name into
 * the Intent. It also fills one shared PersonalLibraryItem and stores it on the YMHApplication
 * singleton, so the next screen has both sources.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yanghm.work.activity.R;
import com.normevex.work.activity.AlertCateGoryOpusActivity;
import com.normevex.work.application.YMHApplication;
import com.normevex.work.bean.PersonalLibrary;
import com.normevex.work.bean.PersonalLibraryItem;
import com.normevex.work.util.ImageLoadFresco;
import com.normevex.work.util.WindowUtils;

import java.util.List;

public class LBCategoryAdapter extends RecyclerView.Adapter<LBCategoryAdapter.LBCategoryViewHolder> {
    private List<PersonalLibrary> mList;
    private Context context;
    /**
     * A single PersonalLibraryItem is shared by every row. Each tap overwrites its fields and
     * hands the same instance to the application, so it always holds the most recently tapped
     * work.
     */
    private PersonalLibraryItem libraryItem = new PersonalLibraryItem();
    private int mWidth;//设备宽度
    private int mHeight;
    /**
     * This is 3dp converted to pixels. It is subtracted from the screen width before image heights
     * are computed.
     */
    private int mScale;//缩放比例值(dp)
    private String gropuId;
    private String cateGoryName;
    public LBCategoryAdapter(Context context, List<PersonalLibrary> mList,String gropuId,String cateGoryName) {
        WindowUtils windowUtils = new WindowUtils();
        mWidth = windowUtils.getWidth(context);
        mHeight = windowUtils.getHeight(context);
        mScale = windowUtils.dp2px(3);//缩放比例值(dp)
        this.context = context;
        this.mList = mList;
        this.gropuId = gropuId;
        this.cateGoryName = cateGoryName;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(LBCategoryViewHolder holder, int position) {
        final PersonalLibrary personalLibrary = mList.get(position);
        final String imageId = personalLibrary.getImageId();
        final String imagePath = personalLibrary.getImagePath();
        //图片加载
        ViewGroup.LayoutParams lp = holder.ivPicture.getLayoutParams();
        // Keeps the source aspect ratio over the available width. For example, width 1080 and
        // mScale 9 with a 600x800 source give 1071*800/600 = 1428 px. The multiplication comes
        // first so the ratio is not truncated early. Both dimension strings must parse as
        // integers, or Integer.valueOf throws NumberFormatException; a width of 0 throws
        // ArithmeticException.
        lp.height = (mWidth - mScale) * Integer.valueOf(personalLibrary.getHeigth()) / Integer.valueOf(personalLibrary.getWidth());
        holder.ivPicture.setLayoutParams(lp);
        String imageUrl = "http://images.example" + imagePath;
        // The builder is given the radius option; the load runs on every bind, so a recycled view
        // switches to the current work's image.
        new ImageLoadFresco.LoadImageFrescoBuilder(context,holder.ivPicture,imageUrl)
                .setIsRadius(true)
                .build();

        final String title = personalLibrary.getTitle();
        holder.tvTitleName.setText(title);
        final String createTime = personalLibrary.getCreateDate();
        final String describe = personalLibrary.getDescribe();
        // The listener captures this bind's final locals. A recycled holder gets a new listener on
        // each bind, so a tap always opens the work the row currently shows.
        holder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlertCateGoryOpusActivity.class);
                intent.putExtra("gropuId",gropuId);
                intent.putExtra("cateGoryName",cateGoryName);
                intent.putExtra("imageId",imageId);
                intent.putExtra("imagepath",imagePath);
                intent.putExtra("title",title);
                intent.putExtra("describe",describe);
                intent.putExtra("createdate",createTime);
                intent.putExtra("Width",personalLibrary.getWidth());
                intent.putExtra("Height",personalLibrary.getHeigth());
                // Copies fields onto the shared item, including the two public flags that the
                // Intent does not carry. It is stored on the application before startActivity, so
                // it is in place when the new activity launches.
                libraryItem.setImageId(personalLibrary.getImageId());
                libraryItem.setImagePath(personalLibrary.getImagePath());
                libraryItem.setTitle(personalLibrary.getTitle());
                libraryItem.setDescribe(personalLibrary.getDescribe());
                libraryItem.setCreatedate(personalLibrary.getCreateDate());
                libraryItem.setIsPublic(personalLibrary.getStuIsPublic());
                libraryItem.setOpusIsPublic(personalLibrary.getOpusIsPublic());
                YMHApplication.getInstance().setLibraryItem(libraryItem);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public LBCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the parent supply layout params only; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lbcategory_detail, parent, false);
        LBCategoryViewHolder holder = new LBCategoryViewHolder(view);
        return holder;
    }

    class LBCategoryViewHolder extends RecyclerView.ViewHolder {
        //图片
        private SimpleDraweeView ivPicture;
        //标题
        private TextView tvTitleName;

        public LBCategoryViewHolder(View view) {
            super(view);

            ivPicture = (SimpleDraweeView) view.findViewById(R.id.iv_categroy_picture);
            tvTitleName = (TextView) view.findViewById(R.id.tv_category_titleName);
        }
    }
}
