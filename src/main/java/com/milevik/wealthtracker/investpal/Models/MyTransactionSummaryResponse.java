package com.milevik.wealthtracker.investpal.Models;

import java.util.ArrayList;

/**
 * Reply of the my-transactions summary: the ResponseAPI envelope with the summary rows under
 * data.SummaryData.
 */
public class MyTransactionSummaryResponse extends ResponseAPI {
    private SummaryResult data;

    /**
     * Returns the field as it is, so it may be null; callers check it before reading SummaryData.
     */
    public SummaryResult getData() {
        return data;
    }

    public static class SummaryResult {
        private ArrayList<MyTransactionSummaryData> SummaryData;

        public ArrayList<MyTransactionSummaryData> getSummaryData() {
            return SummaryData;
        }
    }
}
