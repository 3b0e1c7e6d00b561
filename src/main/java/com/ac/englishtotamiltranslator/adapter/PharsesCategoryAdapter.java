/*
 * Backs the phrase category list. getView inflates a row only when the list offers none to reuse,
 * writes the category name into it, and attaches a click listener that starts
 * PharsesDetailActivity with the category's cat_id and cat_name as the "groupid" and "name"
 * extras. The count and items come from the list passed to the constructor, and the position
 * doubles as the item id.
 */
package com.ac.englishtotamiltranslator.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.PharsesItem;
import com.ac.englishtotamiltranslator.ui.PharsesDetailActivity;

import java.util.List;

/**
 * One row per phrase category; tapping a row opens that category's phrases.
 */
public class PharsesCategoryAdapter extends BaseAdapter {
    List<PharsesItem> items;
    Context context;

    public PharsesCategoryAdapter(List<PharsesItem> items, Context context) {
        this.items = items;
        this.context = context;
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
     * position is final so the click listener can read it. A reused row gets a fresh listener on
     * each call, so a tap opens the category now bound to that row, not one it showed before.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pharses_category, parent, false);
        }
        TextView categoryName = convertView.findViewById(R.id.pharses_category_name);
        categoryName.setText(items.get(position).cat_name);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cat_id is the value the items table keeps in id_cat, which the detail screen
                // queries by.
                Intent intent = new Intent(context, PharsesDetailActivity.class);
                intent.putExtra("groupid", items.get(position).cat_id);
                intent.putExtra("name", items.get(position).cat_name);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
