package com.milevik.wealthtracker.investpal.Models;

/**
 * Response of the investpal API: the ResponseAPI envelope with its lists under the JSON key "data".
 */
public class MyRetro extends ResponseAPI {

    /**
     * Null when the response has no "data" key, so check it before reading the lists.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
