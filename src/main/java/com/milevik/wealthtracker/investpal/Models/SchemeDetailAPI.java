/*
 * Models a response whose data object carries a ReportTable list of SchemeDetails, reached through
 * getData().getReportTable(). data is null until it is assigned.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.util.ArrayList;

public class SchemeDetailAPI extends ResponseAPI {
    private ResposeTable data;

    public class ResposeTable {
        ArrayList<SchemeDetails> ReportTable;

        public ArrayList<SchemeDetails> getReportTable() {
            return ReportTable;
        }

        public void setReportTable(ArrayList<SchemeDetails> reportTable) {
            ReportTable = reportTable;
        }
    }

    public ResposeTable getData() {
        return data;
    }

    public void setData(ResposeTable data) {
        this.data = data;
    }

}
