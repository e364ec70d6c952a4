/*
 * Serializable per-AMC settings row holding a code, a numeric ID and a name, an integer limit, an
 * active flag, seven per-operation permission flags, last-modified stamps and a selection flag.
 * Every field is a String, int or boolean, so default Java serialization covers the whole object
 * without any further types. The permission flags are read through is...() methods and written
 * through set...() methods that drop the leading "Is" of the field name.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class AMCReportTable implements Serializable {
        private String  AMCCode;
        private int  AMCId;
        /**
         * Plain int with no bounds check; it reads 0 until set, and negative values are stored as
         * given.
         */
        private int  AMCLimit;
        private boolean  IsActive;
        /**
         * The seven permission flags (additional purchase, fresh purchase, redemption, SIP,
         * spread, switch, XSIP) all default to false. A row built with the no-arg constructor
         * therefore allows none of them until each flag is set.
         */
        private boolean  IsAddtionalPurchaseAllowed;
        private boolean  IsFreshPurchaseAllowed;
        private boolean  IsRedemptionAllowed ;
        private boolean  IsSIPAllowed;
        private boolean  IsSpreadAllowed;
        private boolean  IsSwitchAllowed;
        private boolean  IsXSIPAllowed;
        private String  LastModifiedBy;
        /**
         * Both last-modified fields are unparsed strings; nothing here validates or formats them.
         */
        private String  LastModifiedOn;
        /**
         * Unlike AMCCode and AMCId, this field is accessed through getAmcName and setAmcName, with
         * lower-case "mc".
         */
        private String AmcName ;
        /**
         * Selection flag, kept separate from the permission flags; it also starts false and
         * changes only through setSelected.
         */
        private boolean isSelected=false;

        /**
         * Leaves the strings null, the ints 0 and every flag false.
         */
        public AMCReportTable() {
        }

        public String getAMCCode() {
                return AMCCode;
        }

        public int getAMCId() {
                return AMCId;
        }

        public int getAMCLimit() {
                return AMCLimit;
        }

        public String getAmcName() {
                return AmcName;
        }

        public String getLastModifiedBy() {
                return LastModifiedBy;
        }

        public String getLastModifiedOn() {
                return LastModifiedOn;
        }

        public boolean isActive() {
                return IsActive;
        }

        public boolean isAddtionalPurchaseAllowed() {
                return IsAddtionalPurchaseAllowed;
        }

        public boolean isFreshPurchaseAllowed() {
                return IsFreshPurchaseAllowed;
        }

        public boolean isRedemptionAllowed() {
                return IsRedemptionAllowed;
        }

        public boolean isSIPAllowed() {
                return IsSIPAllowed;
        }

        public boolean isSelected() {
                return isSelected;
        }

        public boolean isSpreadAllowed() {
                return IsSpreadAllowed;
        }

        public boolean isSwitchAllowed() {
                return IsSwitchAllowed;
        }

        public boolean isXSIPAllowed() {
                return IsXSIPAllowed;
        }

        public void setAMCCode(String AMCCode) {
                this.AMCCode = AMCCode;
        }

        public void setAMCId(int AMCId) {
                this.AMCId = AMCId;
        }

        public void setAMCLimit(int AMCLimit) {
                this.AMCLimit = AMCLimit;
        }

        public void setActive(boolean active) {
                IsActive = active;
        }

        public void setAddtionalPurchaseAllowed(boolean addtionalPurchaseAllowed) {
                IsAddtionalPurchaseAllowed = addtionalPurchaseAllowed;
        }

        public void setAmcName(String amcName) {
                AmcName = amcName;
        }

        public void setFreshPurchaseAllowed(boolean freshPurchaseAllowed) {
                IsFreshPurchaseAllowed = freshPurchaseAllowed;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
                LastModifiedBy = lastModifiedBy;
        }

        public void setLastModifiedOn(String lastModifiedOn) {
                LastModifiedOn = lastModifiedOn;
        }

        public void setRedemptionAllowed(boolean redemptionAllowed) {
                IsRedemptionAllowed = redemptionAllowed;
        }

        public void setSIPAllowed(boolean SIPAllowed) {
                IsSIPAllowed = SIPAllowed;
        }

        public void setSelected(boolean selected) {
                isSelected = selected;
        }

        public void setSpreadAllowed(boolean spreadAllowed) {
                IsSpreadAllowed = spreadAllowed;
        }

        public void setSwitchAllowed(boolean switchAllowed) {
                IsSwitchAllowed = switchAllowed;
        }

        public void setXSIPAllowed(boolean XSIPAllowed) {
                IsXSIPAllowed = XSIPAllowed;
        }
}
