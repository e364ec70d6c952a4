/*
 * Bid record mapped to JSON by Gson. Every field carries @SerializedName, so the JSON keys stay
 * fixed even if a field is renamed. All six fields are strings with plain accessors.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

public class AddBid {

        /**
         * The first five keys match their field names exactly.
         */
        @SerializedName("APPLNO")
        private String APPLNO ;
        @SerializedName("ASBA")
        private String ASBA ;
        @SerializedName("IPOID")
        private String IPOID ;
        @SerializedName("IPONAME")
        private String IPONAME ;
        @SerializedName("UPIID")
        private String UPIID ;
        /**
         * The key starts with a capital B while the field starts lower-case; the annotation makes
         * Gson read and write "BankAccountNo".
         */
        @SerializedName("BankAccountNo")
        private String bankAccountNo;

        public void setBankAccountNo(String bankAccountNo) {
                this.bankAccountNo = bankAccountNo;
        }

        public String getBankAccountNo() {
                return bankAccountNo;
        }

        public String getAPPLNO() {
                return APPLNO;
        }

        public String getASBA() {
                return ASBA;
        }

        public String getIPOID() {
                return IPOID;
        }

        public String getIPONAME() {
                return IPONAME;
        }

        public String getUPIID() {
                return UPIID;
        }

        public void setAPPLNO(String APPLNO) {
                this.APPLNO = APPLNO;
        }

        public void setASBA(String ASBA) {
                this.ASBA = ASBA;
        }

        public void setIPOID(String IPOID) {
                this.IPOID = IPOID;
        }

        public void setIPONAME(String IPONAME) {
                this.IPONAME = IPONAME;
        }

        public void setUPIID(String UPIID) {
                this.UPIID = UPIID;
        }

}
