/*
 * A ListView adapter for another user's works. Each row shows a thumbnail sized to the work's
 * aspect ratio, its title, the student name and a dotted creation date. The constructor reads the
 * screen width and a 3dp margin once. getView reuses a cached ViewHolder on recycled rows and
 * recomputes the image height every time, because rows hold works of different shapes.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yanghm.work.activity.R;
import com.normevex.work.bean.PersonalLibrary;
import com.normevex.work.util.ImageLoadFresco;
import com.normevex.work.util.WindowUtils;

import java.util.List;

/**
 * 用于显示他人主页的作品集列表
 */
public class OtherHomeAdapter extends BaseAdapter {
    private List<PersonalLibrary> mList;
    private Context context;
    private LayoutInflater inflater;
    private int mWidth;//设备宽度
    private int mHeight;
    /**
     * This is 3dp in pixels, taken off the screen width before image heights are computed.
     */
    private int mScale;//缩放比例值(dp)

    public OtherHomeAdapter(Context context, List<PersonalLibrary> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
        WindowUtils windowUtils = new WindowUtils();
        mWidth = windowUtils.getWidth(context);
        mHeight = windowUtils.getHeight(context);
        mScale = windowUtils.dp2px(3);//缩放比例值(dp)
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_other_library, parent, false);
            //图片
            viewHolder.ivPicture = (SimpleDraweeView) convertView.findViewById(R.id.iv_work_picture);
            //标题
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_work_title);
            //学生名称
            viewHolder.tvStudentName = (TextView) convertView.findViewById(R.id.tv_wrok_studentName);
            //创建时间
            viewHolder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_work_createtime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PersonalLibrary personalLibrary = mList.get(position);
        // The thumbnail path is used here rather than the full image path.
        String imageUrl = "http://images.example"+personalLibrary.getThumbnailImagePath();
        // The height is reset on every bind, because a recycled row still carries the previous
        // work's height.
        ViewGroup.LayoutParams lp = viewHolder.ivPicture.getLayoutParams();
        // For example, width 720 and mScale 6 give 714, and a 400x300 source gives 714*300/400 =
        // 535 with integer truncation. Both dimensions must parse as integers, and a width of 0
        // throws ArithmeticException.
        lp.height = (mWidth - mScale) * Integer.valueOf(personalLibrary.getHeigth()) / Integer.valueOf(personalLibrary.getWidth());
        viewHolder.ivPicture.setLayoutParams(lp);
        new ImageLoadFresco.LoadImageFrescoBuilder(context,viewHolder.ivPicture,imageUrl)
                .setIsRadius(true)
                .build();
        //标题
        viewHolder.tvTitle.setText(personalLibrary.getTitle());
        //学生名称
        viewHolder.tvStudentName.setText(personalLibrary.getStudentName());
        //创作时间
        String time = personalLibrary.getCreateDate();
        // Takes the text before the first "T" and turns dashes into dots, so "yyyy-MM-ddT..."
        // becomes "yyyy.MM.dd". With no "T", index is -1 and substring throws.
        int index = time.indexOf("T");
        String createTime = time.substring(0, index).replace("-", ".");
        viewHolder.tvCreateTime.setText(createTime);
        return convertView;
    }

    class ViewHolder {
        //图片
        SimpleDraweeView ivPicture;
        //标题
        TextView tvTitle;
        //学生姓名
        TextView tvStudentName;
        //创作时间
        TextView tvCreateTime;
    }
}
