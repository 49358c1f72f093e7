/*
 * Binds each PersonalLibrary record to a list row showing a picture, title, student name, creation
 * date and a public or private icon. The picture is sized to the screen width and the record's own
 * width and height, and gets rounded corners. Tapping the picture fills an Intent and the one
 * shared PersonalLibraryItem from the row, stores that item on the application object and opens
 * the detail screen. The share button opens a one-key share panel. The field info is shared state:
 * getView sets it for each row it binds, and each click handler resets it to its own row before
 * use, because showShare reads info instead of taking a record.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanghm.work.activity.R;
import com.normevex.work.activity.AlertLibraryActivity;
import com.normevex.work.application.YMHApplication;
import com.normevex.work.bean.PersonalLibrary;
import com.normevex.work.bean.PersonalLibraryItem;
import com.normevex.work.util.ImageLoadFresco;
import com.normevex.work.util.WindowUtils;

import java.util.List;

/**
 * 作品适配器
 */

public class PersonalLibraryAdapter extends BaseAdapter {
    private Context context;
    private List<PersonalLibrary> mList;
    private LayoutInflater inflater;
    /**
     * One instance serves every row: each picture click overwrites all its fields and hands this
     * same object to the application.
     */
    private PersonalLibraryItem libraryItem = new PersonalLibraryItem();

    /**
     * Record of the row bound most recently; showShare reads it, so every click handler must point
     * it at its own row first.
     */
    PersonalLibrary info = null;
    private int mWidth;
    private int mHeight;

    /**
     * Gap in pixels, subtracted from the screen width when the picture height is worked out.
     */
    private int mScale;

    /**
     * Screen size is measured once here, and every row is later sized from these stored values.
     */
    public PersonalLibraryAdapter(Context context, List<PersonalLibrary> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);

        WindowUtils windowUtils = new WindowUtils();
        mWidth = windowUtils.getWidth(context);
        mHeight = windowUtils.getHeight(context);
        mScale = windowUtils.dp2px(3.0F);// 间隙3dp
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle; its views are found once
        // and kept in the tag for later binds.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_other_library, parent, false);

            viewHolder.ivPicture = (SimpleDraweeView) convertView.findViewById(R.id.iv_work_picture);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_work_title);
            viewHolder.tvStudentName = (TextView) convertView.findViewById(R.id.tv_wrok_studentName);
            viewHolder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_work_createtime);
            viewHolder.ivIsPublic = (ImageView) convertView.findViewById(R.id.iv_work_isPublic);
            viewHolder.btnShare = (Button) convertView.findViewById(R.id.id_btn_share);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        info = mList.get(position);
        // 点击时使用当前行的数据
        final PersonalLibrary item = info;
        // getImagePath is appended to the image host to load the picture. The detail click passes
        // the bare path; share puts the host in front of each path itself.
        String imageUrl = "http://img.library.example" + info.getImagePath();

        ViewGroup.LayoutParams lp = viewHolder.ivPicture.getLayoutParams();
        // Height is (screen width minus gap) times picture height over picture width, multiplied
        // before dividing to keep integer precision. For example, a width of 1080 with a gap of 9
        // gives 1071, and a record of 800 by 600 gives 1071*600/800 = 803. Text that is not a
        // number throws NumberFormatException, and a width of "0" throws ArithmeticException.
        lp.height = (mWidth - mScale) * Integer.valueOf(info.getHeigth()) / Integer.valueOf(info.getWidth());

        viewHolder.ivPicture.setLayoutParams(lp);

        // A fresh hierarchy with a 6-pixel corner radius is set on every bind, replacing whatever
        // the recycled view had.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(6);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy hierarchy = builder.build();
        hierarchy.setRoundingParams(roundingParams);
        viewHolder.ivPicture.setHierarchy(hierarchy);

        new ImageLoadFresco.LoadImageFrescoBuilder(context, viewHolder.ivPicture, imageUrl).setIsRadius(true).build();
        viewHolder.tvTitle.setText(info.getTitle());
        viewHolder.tvStudentName.setText(info.getStudentName());
        String time = info.getCreateDate();
        // The date is the text before the first "T", with dashes turned into dots. With no "T",
        // indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
        int index = time.indexOf("T");
        String createTime = time.substring(0, index).replace("-", ".");
        viewHolder.tvCreateTime.setText(createTime);
        // Only the value 1 shows the public icon; every other value shows the private one.
        if(info.getOpusIsPublic() == 1){
            viewHolder.ivIsPublic.setImageResource(R.drawable.bg_ispublic_true);
        }else{
            viewHolder.ivIsPublic.setImageResource(R.drawable.bg_ispublic_false);
        }
        // 设置图片点击监听
        viewHolder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can come after other rows have been bound, so info is pointed back at
                // this row's record before it is read.
                info = item;
                // 进入我的详情页面
                Intent intent = new Intent(context, AlertLibraryActivity.class);
                intent.putExtra("imageId", info.getImageId());
                intent.putExtra("imagepath", info.getImagePath());
                intent.putExtra("title", info.getTitle());
                intent.putExtra("describe", info.getDescribe());
                intent.putExtra("createdate", info.getCreateDate());
                intent.putExtra("diyCagegory", info.getDiyCagegory());
                intent.putExtra("isPublic", info.getOpusIsPublic());
                intent.putExtra("Width", info.getWidth());
                intent.putExtra("Height", info.getHeigth());
                // LibraryItem存值
                libraryItem.setImageId(info.getImageId());
                libraryItem.setImagePath(info.getImagePath());
                libraryItem.setTitle(info.getTitle());
                libraryItem.setDescribe(info.getDescribe());
                libraryItem.setCreatedate(info.getCreateDate());
                // The shared item's isPublic comes from getStuIsPublic, while the Intent's
                // "isPublic" extra comes from getOpusIsPublic.
                libraryItem.setIsPublic(info.getStuIsPublic());
                libraryItem.setOpusIsPublic(info.getOpusIsPublic());
                libraryItem.setDiyCagegory(info.getDiyCagegory());
                // The item is stored before startActivity is called.
                YMHApplication.getInstance().setLibraryItem(libraryItem);
                context.startActivity(intent);
            }
        });

        // 分享按钮监听
        viewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showShare reads info, so it is set to this row first.
                info = item;
                showShare(context);
            }
        });
        return convertView;
    }

    /**
     * 分享功能listener
     *
     * @param context
     */
    private void showShare(Context context) {
        // Inits ShareSDK on every call, then fills the panel from info. The title link and site
        // link use the detail thumbnail path, the image uses the thumbnail path and the url uses
        // the full image path, each joined to the image host.
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(info.getTitle());
        // titleUrl跳转链接
        oks.setTitleUrl("http://img.library.example" + info.getThumbnailDeatialImagePath());
        // text是分享文本
        oks.setText(info.getDescribe());
        // imageUrl图片的网络路径
        oks.setImageUrl("http://img.library.example" + info.getThumbnailImagePath());
        // url链接
        oks.setUrl("http://img.library.example" + info.getImagePath());
        // site是分享此内容的网站名称
        oks.setSite(context.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://img.library.example" + info.getThumbnailDeatialImagePath());

        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Holds the views found once per inflated row, so recycled rows skip findViewById.
     */
    class ViewHolder {
        SimpleDraweeView ivPicture;
        TextView tvTitle;
        TextView tvStudentName;
        TextView tvCreateTime;
        ImageView ivIsPublic;
        Button btnShare;
    }

}
