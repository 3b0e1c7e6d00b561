/*
 * Backs a list of dictionary rows that each show an English word beside its paired translation,
 * and lets the list narrow as the user types. The constructor points both the shown list and the
 * full list at the same given list. The filter builds a new list of prefix matches from the full
 * list, and publishResults swaps that list into the shown list and asks the view to redraw.
 * getCount, getItem and getView all read the shown list, so they follow whatever the last filter
 * published.
 */
package com.ac.englishtotamiltranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;

import java.util.ArrayList;
import java.util.List;

public class DictionaryAdapter extends BaseAdapter implements Filterable {
    /**
     * Public and replaced by publishResults, so reading it after a filter gives the filtered list
     * rather than the one passed to the constructor.
     */
    public List<ListItem> items;
    // The full list that the filter matches against; items holds the rows shown.
    private List<ListItem> allItems;
    private LayoutInflater inflater = null;

    public DictionaryAdapter(List<ListItem> db_items, Context mContext)
    {
        // Both fields reference the same list object at first, so changes the caller makes to that
        // list appear in both until a filter replaces items.
        items = db_items;
        allItems = db_items;
        inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public int getCount() {
        return items.size();
    }
    @Override
    public Filter getFilter() {
        // A new Filter object is built on each call; the ones built share this adapter's fields.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                //If there's nothing to filter on, return the original data for your list
                if(constraint == null || constraint.length() == 0) {
                    results.values = allItems;
                    results.count = allItems.size();
                }
                else {
                    ArrayList<ListItem> filteredResults = new ArrayList<>();
                    // Both sides are upper-cased, so "ap" becomes "AP" and matches "Apple" through
                    // "APPLE".
                    String filterPattern = constraint.toString().toUpperCase();

                    for (ListItem item : allItems)
                        if(item.EnglishWord.toUpperCase().startsWith(filterPattern)) {
                            // perform a case-insensitive prefix match
                            filteredResults.add(item);
                        }

                    results.values = filteredResults;
                    results.count = filteredResults.size();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values holds either allItems itself or the new ArrayList built above.
                items = (List<ListItem>) results.values;
                notifyDataSetChanged();
            }
        };

        return filter;
    }
    public Object getItem(int position) {
        return items.get(position);
    }
    public long getItemId(int position) {
        // The id is the row position, so the same word gets a different id once a filter moves it.
        return position;
    }
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the passed-in view is not reused; a null parent
        // means the list does not act as the layout parent while inflating.
        View vi = inflater.inflate(R.layout.list_item, null);
        TextView english_word = (TextView) vi.findViewById(R.id.world);
        TextView hindi_word = (TextView) vi.findViewById(R.id.sample);

        english_word.setText(items.get(position).EnglishWord);
        // The second text view shows the HindiWord field of the item.
        hindi_word.setText(items.get(position).HindiWord);

        return vi;
    }
}
