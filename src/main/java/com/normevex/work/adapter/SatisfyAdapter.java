/*
 * Shows one satisfaction question per SatisfyList record, naming its teacher, with three radio
 * buttons for the answer. The answers are kept in choices by row position rather than in the
 * views. Each bind restores the checked button from choices, and each button's click listener
 * records its own view id there, which is the same id that RadioGroup.check takes back.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yanghm.work.activity.R;
import com.normevex.work.bean.SatisfyList;

import java.util.List;

public class SatisfyAdapter extends BaseAdapter {
    private Context context;
    private List<SatisfyList> stList;
    private LayoutInflater inflater;
    // The choice made in each row, by position, since rows are recycled for other teachers.
    private SparseIntArray choices = new SparseIntArray();

    public SatisfyAdapter(Context context, List<SatisfyList> stList) {
        this.context = context;
        this.stList = stList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stList.size();
    }

    @Override
    public Object getItem(int position) {
        return stList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_satisfy, parent, false);

            holder.ivTeacher = (ImageView) convertView.findViewById(R.id.teacher_Head);
            holder.tvTeacher = (TextView) convertView.findViewById(R.id.tv_teacherName);
            holder.rgSatisfy = (RadioGroup) convertView.findViewById(R.id.rg_satisfy);
            holder.rbSatisfyA = (RadioButton) convertView.findViewById(R.id.rb_satisfyA);
            holder.rbSatisfyB = (RadioButton) convertView.findViewById(R.id.rb_satisfyB);
            holder.rbSatisfyC = (RadioButton) convertView.findViewById(R.id.rb_satisfyC);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SatisfyList satisfyList = stList.get(position);
        String teacher = satisfyList.getTeacherName();
        // The question text is rebuilt from the teacher name each time the row is bound.
        holder.tvTeacher.setText("尊敬的会员您好! 是否对帮助您上传作品的" + teacher + "老师满意?");
        // -1 clears a choice that the recycled view kept from another row.
        holder.rgSatisfy.check(choices.get(position, -1));
        // Listeners are set again on each bind so the position they capture belongs to the row now
        // shown, not the one the recycled view last held.
        holder.rbSatisfyA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices.put(position, view.getId());
            }
        });
        holder.rbSatisfyB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices.put(position, view.getId());
            }
        });
        holder.rbSatisfyC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choices.put(position, view.getId());
            }
        });


        return convertView;
    }


    /**
     * Views found once per inflated row.
     */
    class ViewHolder {
        ImageView ivTeacher;
        TextView tvTeacher;
        RadioGroup rgSatisfy;
        RadioButton rbSatisfyA;
        RadioButton rbSatisfyB;
        RadioButton rbSatisfyC;
    }
}
