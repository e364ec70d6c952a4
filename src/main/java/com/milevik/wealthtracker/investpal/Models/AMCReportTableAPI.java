/*
 * Response type that adds a data payload to ResponseAPI; callers reach the rows through
 * getData().getReportTable().
 */
package com.milevik.wealthtracker.investpal.Models;

import java.util.ArrayList;

public class AMCReportTableAPI extends ResponseAPI {
        /**
         * Resolves to the nested AMCData below, not to the separate Models.AMCData class.
         */
        private AMCData data;

        public AMCData getData() {
                return data;
        }

        public void setData(AMCData data) {
                this.data = data;
        }

        /**
         * Non-static inner class, so each instance is tied to an enclosing AMCReportTableAPI
         * object.
         */
        public class AMCData {
                ArrayList<AMCReportTable> ReportTable;

                public ArrayList<AMCReportTable> getReportTable() {
                        return ReportTable;
                }

                public void setReportTable(ArrayList<AMCReportTable> reportTable) {
                        ReportTable = reportTable;
                }
        }
}
