package com.ac.englishtotamiltranslator.tamil_model;

import java.io.Serializable;

/**
 * One row of the Dictionary table; Serializable so it can travel as the "word" intent extra.
 * HindiWord holds the Tamil meaning (the column is named Hindi), and Fav is "1" for a favourite.
 */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String HindiWord;
    public String WordId;
    public String Fav;

    public ListItem(String word, String meaning, String id) {
        this.EnglishWord = word;
        this.HindiWord = meaning;
        this.WordId = id;
    }

    public ListItem(String word, String meaning, String id, String fav) {
        this.EnglishWord = word;
        this.HindiWord = meaning;
        this.WordId = id;
        this.Fav = fav;
    }
}
