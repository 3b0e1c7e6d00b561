package com.ac.englishtotamiltranslator.tamil_model;

/**
 * One idiom from the remedy1 table: ar_dua is the idiom and en_translation its Tamil meaning.
 */
public class IdiomsDetailItem {
    public String _id;
    public String group_id;
    public String fav;
    public String ar_dua;
    public String en_translation;

    public IdiomsDetailItem(String _id, String group_id, String fav, String ar_dua, String en_translation) {
        this._id = _id;
        this.group_id = group_id;
        this.fav = fav;
        this.ar_dua = ar_dua;
        this.en_translation = en_translation;
    }
}
