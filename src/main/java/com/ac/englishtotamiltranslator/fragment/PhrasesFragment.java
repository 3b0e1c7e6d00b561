/*
 * Screen listing sentences from the database with a search box. On creation it loads the first 50
 * sentences into one adapter kept for the view's lifetime. Each text change either builds a new
 * adapter over up to five LIKE matches or puts the kept adapter back. Since every SentenceAdapter
 * owns a speech engine, a search adapter is shut down whenever it is replaced, and both the shown
 * and the kept adapters are shut down when the view is destroyed. Toolbar navigation goes through
 * the host's onBackPressed, which needs the host to be PharsesActivity.
 */
package com.ac.englishtotamiltranslator.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.adapter.SentenceAdapter;
import com.ac.englishtotamiltranslator.database.DatabaseHelper;
import com.ac.englishtotamiltranslator.tamil_model.SentenseItem;
import com.ac.englishtotamiltranslator.ui.PharsesActivity;

import java.util.List;

public class PhrasesFragment extends Fragment {
    /**
     * Initial list from getSentences, shown again whenever the search box is emptied.
     */
    List<SentenseItem> sentences;
    SentenceAdapter sentenceAdapter;
    EditText searchInput;
    ListView listView;
    /**
     * Queries rely on the database file already holding the tables, since the helper's onCreate
     * creates none.
     */
    DatabaseHelper database;
    private void setupToolbar(View root) {
        // The casts below throw ClassCastException if the fragment is hosted by any activity other
        // than PharsesActivity.
        Toolbar toolbar = root.findViewById(R.id.toolbar_layout);
        ((PharsesActivity) this.getActivity()).setSupportActionBar(toolbar);
        ((PharsesActivity) this.getActivity()).getSupportActionBar().setTitle("");
        TextView mToolbarText = toolbar.findViewById(R.id.toolbar_title);
        mToolbarText.setText("Phrases");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PharsesActivity) PhrasesFragment.this.getActivity()).onBackPressed();

            }
        });
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_phrases, container, false);
        searchInput = root.findViewById(R.id.searchbox);
        ImageView mButtonBack = root.findViewById(R.id.back_btn);
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        database = new DatabaseHelper(getContext());
        sentences = database.getSentences();
        listView = root.findViewById(R.id.listView);
        sentenceAdapter = new SentenceAdapter(sentences,getActivity());
        listView.setAdapter(sentenceAdapter);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Both branches replace the search results' adapter shown so far, so its speech
                // engine is shut down first.
                if (listView.getAdapter() != sentenceAdapter) ((SentenceAdapter) listView.getAdapter()).shutdown();
                //Search Query
                if (s.toString().length() > 0) {
                    // This local shadows the field, so the field keeps the initial 50 sentences.
                    List<SentenseItem> sentences = database.searchSentences(s.toString());
                    Log.d("size",sentenceAdapter.getCount()+" :: "+sentences.size());
                    SentenceAdapter sentenceAdapter1 = new SentenceAdapter(sentences,getActivity());
                    // A new adapter is built on each keystroke: typing "go" builds two, and the
                    // first is shut down when the second replaces it; the adapter's own Filter is
                    // not used here.
                    listView.setAdapter(sentenceAdapter1);
                    Log.d("size",sentenceAdapter1.getCount()+" :: "+sentences.size());

                } else if(s.toString().length() == 0)
                {
                    // Restores the kept adapter, whose list is still the initial load.
                    listView.setAdapter(sentenceAdapter);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        setupToolbar(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SentenceAdapter) listView.getAdapter()).shutdown();
        sentenceAdapter.shutdown();
    }

}
