/*
 * Data holder for one AMC record: a numeric ID, a name, a code, a favicon URL, an active flag, an
 * integer listing priority, and creation and modification stamps. Each field has a plain getter
 * and setter with no validation or conversion. Values come out exactly as set, and unset fields
 * read as null, 0 or false.
 */
package com.milevik.wealthtracker.investpal.Models;

public class AMC {
        private String AMCDionCode;
        private String AMCFaviconUrl;
        private String AMCName;
        /**
         * The created and modified by/on fields are plain strings; nothing here parses the
         * timestamps or checks the names.
         */
        private String CreatedBy;
        private String CreatedOn;
        private int ID;
        /**
         * Read through isActive() and written through setActive(), not through accessor names that
         * match the field.
         */
        private boolean IsActive;
        /**
         * Only stored here; nothing in this class sorts or ranks by it, and it reads 0 until set.
         */
        private int ListingPriority;
        private String ModifiedBy;
        private String ModifiedOn;

        public String getAMCDionCode() {
                return AMCDionCode;
        }

        public String getAMCFaviconUrl() {
                return AMCFaviconUrl;
        }

        public String getAMCName() {
                return AMCName;
        }

        public String getCreatedBy() {
                return CreatedBy;
        }

        public String getCreatedOn() {
                return CreatedOn;
        }

        public int getID() {
                return ID;
        }

        public int getListingPriority() {
                return ListingPriority;
        }

        public String getModifiedBy() {
                return ModifiedBy;
        }

        public String getModifiedOn() {
                return ModifiedOn;
        }

        public boolean isActive() {
                return IsActive;
        }

        public void setAMCDionCode(String AMCDionCode) {
                this.AMCDionCode = AMCDionCode;
        }

        public void setAMCFaviconUrl(String AMCFaviconUrl) {
                this.AMCFaviconUrl = AMCFaviconUrl;
        }

        public void setAMCName(String AMCName) {
                this.AMCName = AMCName;
        }

        public void setActive(boolean active) {
                IsActive = active;
        }

        public void setCreatedBy(String createdBy) {
                CreatedBy = createdBy;
        }

        public void setCreatedOn(String createdOn) {
                CreatedOn = createdOn;
        }

        public void setID(int ID) {
                this.ID = ID;
        }

        public void setListingPriority(int listingPriority) {
                ListingPriority = listingPriority;
        }

        public void setModifiedBy(String modifiedBy) {
                ModifiedBy = modifiedBy;
        }

        public void setModifiedOn(String modifiedOn) {
                ModifiedOn = modifiedOn;
        }
}
