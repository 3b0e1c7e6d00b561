package com.ac.englishtotamiltranslator.tamil_model;

/**
 * One idiom group from the remedy_group1 table.
 */
public class IdiomsItem {
    public String g_id;
    public String rg_name;

    public IdiomsItem(String g_id, String rg_name) {
        this.g_id = g_id;
        this.rg_name = rg_name;
    }
}
