/*
 * Response model for a scheme listing: it takes the inherited response fields from ResponseAPI and
 * adds a data object whose ResposeTable wraps the list of SchemeDetails. Callers reach the schemes
 * through getData().getSchemeDetails(), and either step can be null when the payload omits it.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.util.ArrayList;

public class SchemeListingDetailAPI extends ResponseAPI {
    public SchemeListingDetailAPI() {
    }

    private ResposeTable data;

    public ResposeTable getData() {
        return data;
    }

    public void setData(ResposeTable data) {
        this.data = data;
    }

    public class ResposeTable {
        public ResposeTable() {
        }

        ArrayList<SchemeDetails> SchemeDetails;

        public ArrayList<SchemeDetails> getSchemeDetails() {
            return SchemeDetails;
        }

        public void setSchemeDetails(ArrayList<com.milevik.wealthtracker.investpal.Models.SchemeDetails> schemeDetails) {
            SchemeDetails = schemeDetails;
        }
    }
}
