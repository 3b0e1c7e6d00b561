package com.ac.englishtotamiltranslator.tamil_model;

/**
 * One row of the category table; cat_id is the value the items table stores in id_cat.
 */
public class PharsesItem {
    public String _id;
    public String cat_id;
    public String cat_name;

    public PharsesItem(String _id, String cat_id, String cat_name) {
        this._id = _id;
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }
}
