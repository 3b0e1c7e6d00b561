package com.ac.englishtotamiltranslator.tamil_model;

/**
 * One row of the sentence table: a word, its meaning and an example sentence.
 */
public class SentenseItem {
    public String id;
    public String word;
    public String meaning;
    public String example;

    public SentenseItem(String id, String word, String meaning, String example) {
        this.id = id;
        this.word = word;
        this.meaning = meaning;
        this.example = example;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getExample() {
        return example;
    }
}
