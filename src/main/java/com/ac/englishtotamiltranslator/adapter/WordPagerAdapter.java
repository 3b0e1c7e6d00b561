/*
 * Supplies word pages to a ViewPager. instantiateItem inflates a new page for a position, fills it
 * from that ListItem, adds it to the container and returns the page itself as its key.
 * isViewFromObject matches pages to keys by identity, and destroyItem removes that same view.
 */
package com.ac.englishtotamiltranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;

import java.util.ArrayList;

/**
 * One pager page per word, showing the English word above its Tamil meaning.
 */
public class WordPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<ListItem> items;
    boolean isLearnSpell;

    public WordPagerAdapter(Context context, ArrayList<ListItem> items, boolean isLearnSpell) {
        this.context = context;
        this.items = items;
        this.isLearnSpell = isLearnSpell;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the page view as the key; any other key
        // object would leave the pager unable to match its pages.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_word_pager, container, false);
        TextView englishWord = page.findViewById(R.id.pager_english_word);
        TextView tamilWord = page.findViewById(R.id.pager_tamil_word);
        englishWord.setText(items.get(position).EnglishWord);
        tamilWord.setText(items.get(position).HindiWord);
        // The pager leaves adding the page to the adapter, so without this line the page would
        // never appear.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
