/*
 * Gson fills the private fields by reflection, so no setters are needed, but the field names must
 * match the JSON keys.
 */
package com.ac.englishtotamiltranslator.tamil_model;

import java.util.List;

/**
 * Gson model of assets/facts.json: {"facts": [{"data": "..."}]}.
 */
public class FactJson {
    private List<FactsBean> facts;

    public List<FactsBean> getFacts() {
        return facts;
    }

    public static class FactsBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
