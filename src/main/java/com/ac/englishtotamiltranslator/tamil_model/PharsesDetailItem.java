package com.ac.englishtotamiltranslator.tamil_model;

/**
 * One row of the items table: a phrase in English (en) and in Tamil (cat_txt).
 */
public class PharsesDetailItem {
    public String _id;
    public String id_cat;
    public String cat_name;
    public String en;
    public String cat_txt;

    public PharsesDetailItem(String _id, String id_cat, String cat_name, String en, String cat_txt) {
        this._id = _id;
        this.id_cat = id_cat;
        this.cat_name = cat_name;
        this.en = en;
        this.cat_txt = cat_txt;
    }
}
