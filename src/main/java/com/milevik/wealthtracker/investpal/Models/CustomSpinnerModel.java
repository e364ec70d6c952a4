package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

/**
 * One row of a CustomArrayAdapter spinner: the shown name plus up to four values the caller keeps
 * with it. Serializable because lists of it travel in fragment arguments.
 */
public class CustomSpinnerModel implements Serializable {

    /**
     * Every field is a String, so whole lists serialize into fragment arguments. Any new field
     * must stay Serializable or putting the list in arguments fails.
     */
    private String name;
    /**
     * The values stay null until set; they carry whatever the caller needs beside the shown name,
     * such as a code.
     */
    private String value1;
    private String value2;
    private String value3;
    private String value4;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

}
