/*
 * Models a response whose data object carries a list of SchemeDetailsFlags. The SerializedName
 * annotation makes Gson read the JSON key ReportTable into flagList, so renaming the Java field
 * does not change the JSON mapping.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchemeDetailFlagAPI extends ResponseAPI {
    private ResposeTable data;

    public class ResposeTable {
        @SerializedName("ReportTable")
        ArrayList<SchemeDetailsFlags> flagList;

        public ArrayList<SchemeDetailsFlags> getFlagList() {
            return flagList;
        }

        public void setFlagList(ArrayList<SchemeDetailsFlags> flagList) {
            this.flagList = flagList;
        }
    }

    public ResposeTable getData() {
        return data;
    }

    public void setData(ResposeTable data) {
        this.data = data;
    }

}
