/*
 * Record of one folio: client code, ID and name, folio number, and product code, ID and name, all
 * held as strings. It also carries two mutable flags, one for selection and one for disabling.
 * Getters and setters pass values through unchanged. The flags change only when setSelected or
 * setDisable is called.
 */
package com.milevik.wealthtracker.investpal.Models;

public class AMCFolioResultData {

        private String ClientCode;
        private String ClientID;
        private String ClientName;
        private String FolioNo;
        private String ProductCode;
        /**
         * Held as a String, while AMCData keeps its product ID as an int, so matching the two
         * needs a conversion.
         */
        private String ProductID;
        private String ProductName;
        /**
         * Both flags start false and change independently, so a record can be selected and
         * disabled at the same time.
         */
        private boolean isSelected = false;
        private boolean isDisable = false;

        /**
         * Leaves every string null and both flags false.
         */
        public AMCFolioResultData() {
        }

        public String getClientCode() {
                return ClientCode;
        }

        public String getClientID() {
                return ClientID;
        }

        public String getClientName() {
                return ClientName;
        }

        public String getFolioNo() {
                return FolioNo;
        }

        public String getProductCode() {
                return ProductCode;
        }

        public String getProductID() {
                return ProductID;
        }

        public String getProductName() {
                return ProductName;
        }

        public boolean isDisable() {
                return isDisable;
        }

        public boolean isSelected() {
                return isSelected;
        }

        public void setClientCode(String clientCode) {
                ClientCode = clientCode;
        }

        public void setClientID(String clientID) {
                ClientID = clientID;
        }

        public void setClientName(String clientName) {
                ClientName = clientName;
        }

        public void setDisable(boolean disable) {
                isDisable = disable;
        }

        public void setFolioNo(String folioNo) {
                FolioNo = folioNo;
        }

        public void setProductCode(String productCode) {
                ProductCode = productCode;
        }

        public void setProductID(String productID) {
                ProductID = productID;
        }

        public void setProductName(String productName) {
                ProductName = productName;
        }

        public void setSelected(boolean selected) {
                isSelected = selected;
        }
}
