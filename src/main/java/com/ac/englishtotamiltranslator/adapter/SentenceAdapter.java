/*
 * Shows sentence entries (word, example and meaning) in a list, with buttons on each row to copy,
 * share or speak the word. Filtering matches the typed text as a prefix of each item's word in
 * allItems, and publishResults replaces displayedItems, which every row lookup reads. Each adapter
 * holds one TextToSpeech engine. getView creates it lazily and shutdown frees it, so callers must
 * call shutdown when the adapter leaves the screen. Row buttons look up their item by position in
 * displayedItems when they are clicked, not when the row was built.
 */
package com.ac.englishtotamiltranslator.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.tamil_model.SentenseItem;
import com.ac.englishtotamiltranslator.utils.ShareAndCopy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SentenceAdapter extends BaseAdapter implements Filterable {

    /**
     * Full list that the filter searches; it is not changed by filtering.
     */
    public List<SentenseItem> allItems;
    private List<SentenseItem> displayedItems = null;
    /**
     * Null until the first getView call, and again after shutdown.
     */
    private TextToSpeech tts;
    Context context;

    public SentenceAdapter(List<SentenseItem> sentences,Context context)
    {
        allItems = sentences;
        this.context = context;
        // Same list object as allItems until a filter result is published.
        this.displayedItems = sentences;
    }

    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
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
                    ArrayList<SentenseItem> filteredResults = new ArrayList<>();
                    // Upper-casing both sides makes the prefix match case-insensitive: "go"
                    // matches "Good morning".
                    String filterPattern = constraint.toString().toUpperCase();

                    for (SentenseItem sentenseItem : allItems)
                    {
                        if(sentenseItem.word.toUpperCase().startsWith(filterPattern))
                        {
                            filteredResults.add(sentenseItem);
                        }
                    }

                    results.values = filteredResults;
                    results.count = filteredResults.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list becomes either allItems or the new filtered list, and the view
                // redraws from it.
                displayedItems = (ArrayList<SentenseItem>) results.values;
                notifyDataSetChanged();
            }
        };

        return filter;
    }

    @Override
    public SentenseItem getItem(int position) {
        return displayedItems.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A fresh row is created on every call; convertView is not reused. The first row built creates
     * the TextToSpeech engine that every row speaks through, until shutdown() frees it.
     */
    public View getView(final int position, android.view.View convertView, ViewGroup parent) {
        // The inflater is looked up again for every row.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view1 = mInflater.inflate(R.layout.list_sentence_item, null);

        TextView word = (TextView) view1.findViewById(R.id.world);
        TextView sample = (TextView) view1.findViewById(R.id.sample);
        TextView meaning = (TextView) view1.findViewById(R.id.meaning);
        ImageView copy = (ImageView) view1.findViewById(R.id.copy_tv);
        ImageView share = (ImageView) view1.findViewById(R.id.share_tv);
        final ImageView speak = (ImageView) view1.findViewById(R.id.speack_tv);

         // Engine setup is asynchronous, and the speak view captured here belongs to the row being
         // built on this call. The setEnabled in onInit therefore touches only that row's button.
         if (tts == null) tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The engine speaks US English; if language data is missing or unsupported,
                    // the error is logged and the button is left as it was.
                    int result = tts.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                    } else {
                        speak.setEnabled(true);
                    }

                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }
        });

        word.setText(displayedItems.get(position).getWord());
        sample.setText(displayedItems.get(position).getExample());
        meaning.setText(displayedItems.get(position).getMeaning());

        Log.e("Onclick", "bottomsheet copy");
        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Copied text is the ads_id string resource, a newline, then "word => meaning"; a
                // word "Hello" with meaning M gives that resource, a newline, then "Hello => M".
                Uri uri = Uri.parse(context.getString(R.string.ads_id));
                StringBuilder sb = new StringBuilder();
                // position is captured as final, so the item is read from displayedItems at click
                // time; a filter published since the row was built changes which item sits there.
                sb.append(uri).append("\n").append(displayedItems.get(position).word).append(" => ").append(displayedItems.get(position).meaning);
                ShareAndCopy.Copyclipbord(context, sb.toString());
            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri appLink = Uri.parse(context.getString(R.string.ads_id));
                StringBuilder sb = new StringBuilder();
                sb.append(appLink).append("\n").append(displayedItems.get(position).word).append(" => ").append(displayedItems.get(position).meaning);

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                // The subject holds only the resource string; the text holds the full "word =>
                // meaning" message built above.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,appLink.toString());
                sendIntent.putExtra(Intent.EXTRA_TEXT,sb.toString());
                // The chooser lets the user pick the receiving app, with the title "Share To..".
                context.startActivity(Intent.createChooser(sendIntent,"Share To.."));
            }
        });

        speak.setOnClickListener(new View.OnClickListener() {
            private void speakWord() {
                    // Speaks through the engine shared by every row; QUEUE_FLUSH drops any
                    // utterance still playing.
                    tts.speak(displayedItems.get(position).word, TextToSpeech.QUEUE_FLUSH, null);

            }
            @Override
            public void onClick(View v) {
                speakWord();
            }
        });

        return view1;
    }

    /**
     * Shuts down the rows' speech engine when the list no longer shows this adapter; a row built
     * later creates a new one.
     */
    public void shutdown() {
        // The null check makes a second shutdown call do nothing.
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
    }

}
