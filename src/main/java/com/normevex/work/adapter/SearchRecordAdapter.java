/*
 * Lists saved search records taken from a map of category id to category name. The constructor
 * copies the keys into cidList and the values into cgNameList, walking the same key set in both,
 * so index i in the two lists names one entry. Tapping a name opens the search screen with that id
 * and name. Tapping delete removes the entry from the map and sends that map to the handler with
 * what 103. The lists are filled only by getCategoryId and getCategoryName, so removing from the
 * map does not change the rows this adapter shows.
 */
package com.normevex.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanghm.work.activity.R;
import com.normevex.work.activity.SearchLibraryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SearchRecordAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private HashMap<String, String> map;
    private Handler handler;

    /**
     * Parallel lists: cidList.get(i) is the key whose value is cgNameList.get(i).
     */
    List<String> cidList = new ArrayList<>();
    List<String> cgNameList = new ArrayList<>();

    public SearchRecordAdapter(Context context, HashMap<String, String> map, Handler handler) {
        this.context = context;
        this.map = map;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        System.out.println(map);

        // Both lists are built from one HashMap that is not changed in between, so the two walks
        // over its keys come out in the same order.
        this.cidList = getCategoryId();
        System.out.println("AddLibrary-categoryId=" + cidList);

        this.cgNameList = getCategoryName();
        System.out.println("AddLibrary-categoryName=" + cgNameList);
    }

    /**
     * Appends to cidList instead of replacing it, so calling this again adds every key a second
     * time and the list no longer lines up with cgNameList.
     */
    public List<String> getCategoryId() {
        Set<String> keys = map.keySet();  //得到全部的key
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String k = it.next();  //key
            cidList.add(k);
        }
        return cidList;
    }

    /**
     * Appends each value, so a second call duplicates the names and doubles getCount.
     */
    public List<String> getCategoryName() {
        Set<String> keys = map.keySet();  //得到全部的key
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String k = it.next();  //key
            String v = map.get(k);
            cgNameList.add(v);
        }
        return cgNameList;
    }

    @Override

    public int getCount() {
        // The row count comes from the names list, which has the same length as cidList after the
        // constructor.
        return cgNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return cgNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_record_search, parent, false);

            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_search_record);
            viewHolder.ivDetelet = (ImageView) convertView.findViewById(R.id.iv_search_detelet);
            viewHolder.tvSpace = (TextView) convertView.findViewById(R.id.tv_space);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Id and name are captured as finals so the open-search listener uses this row's values.
        final String Cid = cidList.get(position);
        final String Cgname = cgNameList.get(position);
        viewHolder.tvName.setText(Cgname);
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchLibraryActivity.class);
                intent.putExtra("Cid", Cid);
                intent.putExtra("Cgname", Cgname);
                context.startActivity(intent);
            }
        });

        viewHolder.ivDetelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = new Message();
                msg.what = 103;
                // The id is looked up by position when the click happens, then removed from the
                // map that the adapter shares with its caller.
                String Cid = cidList.get(position);
                map.remove(Cid);
                msg.obj = map;
                // msg.obj is the adapter's own map object, after the removal.
                handler.sendMessage(msg);
            }
        });

        return convertView;
    }

    /**
     * Views found once per inflated row.
     */
    class ViewHolder {
        TextView tvName;
        ImageView ivDetelet;
        TextView tvSpace;
    }
}
