/*
 * Backs the phrase detail list from the PharsesDetailItem list given to the constructor. getView
 * reuses an offered row or inflates item_pharses_detail, then puts en and cat_txt into its two
 * text views; the position doubles as the item id.
 */
package com.ac.englishtotamiltranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.PharsesDetailItem;

import java.util.List;

/**
 * One row per phrase: the English text above the Tamil text.
 */
public class PharsesDetailAdapter extends BaseAdapter {
    List<PharsesDetailItem> items;
    Context context;
    String title;

    public PharsesDetailAdapter(List<PharsesDetailItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Both texts are written on every call because a reused row still shows the phrase it held
     * before; skipping either one would leave stale text.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pharses_detail, parent, false);
        }
        TextView english = convertView.findViewById(R.id.pharses_english);
        TextView tamil = convertView.findViewById(R.id.pharses_tamil);
        english.setText(items.get(position).en);
        tamil.setText(items.get(position).cat_txt);
        return convertView;
    }
}
