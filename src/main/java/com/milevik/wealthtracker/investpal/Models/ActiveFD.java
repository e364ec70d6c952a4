/*
 * Holder for one company's FD listing: company code and name, two URLs, display strings for icon,
 * color and favicon, five float values, and a minimum and maximum tenure. The accessors store and
 * return values unchanged, with no validation. Unlike several other model classes here, it is not
 * Serializable.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ActiveFD {

        /**
         * AddUrl and ProductDownloadUrl are plain strings; nothing here checks that they are
         * well-formed.
         */
        private String AddUrl ;
        /**
         * The five float fields default to 0.0f and hold about seven significant decimal digits,
         * so a value such as 0.1 is stored only approximately.
         */
        private float BajajGroupEmployees ;
        private String CompanyCode ;
        private String CompanyName ;
        private float ExistingFDCustomers ;
        private float ExistingLoanCustomers;
        private float OnRenewal ;
        private float SeniorCitizenAddition ;
        private String ProductDownloadUrl ;
        /**
         * These five fields have package access, so other classes in the Models package can read
         * and write them directly, bypassing the accessors.
         */
        String IconImage;
        /**
         * Kept as text; nothing here parses or checks the color.
         */
        String Color;
        String Favicon;
        /**
         * Nothing enforces MinTenure <= MaxTenure; both read 0 until set, and each setter accepts
         * any int.
         */
        int MinTenure;
        int MaxTenure;

        public String getAddUrl() {
                return AddUrl;
        }

        public float getBajajGroupEmployees() {
                return BajajGroupEmployees;
        }

        public String getColor() {
                return Color;
        }

        public String getCompanyCode() {
                return CompanyCode;
        }

        public String getCompanyName() {
                return CompanyName;
        }

        public float getExistingFDCustomers() {
                return ExistingFDCustomers;
        }

        public float getExistingLoanCustomers() {
                return ExistingLoanCustomers;
        }

        public String getFavicon() {
                return Favicon;
        }

        public String getIconImage() {
                return IconImage;
        }

        public int getMaxTenure() {
                return MaxTenure;
        }

        public int getMinTenure() {
                return MinTenure;
        }

        public float getOnRenewal() {
                return OnRenewal;
        }

        public String getProductDownloadUrl() {
                return ProductDownloadUrl;
        }

        public float getSeniorCitizenAddition() {
                return SeniorCitizenAddition;
        }

        public void setAddUrl(String addUrl) {
                AddUrl = addUrl;
        }

        public void setBajajGroupEmployees(float bajajGroupEmployees) {
                BajajGroupEmployees = bajajGroupEmployees;
        }

        public void setColor(String color) {
                Color = color;
        }

        public void setCompanyCode(String companyCode) {
                CompanyCode = companyCode;
        }

        public void setCompanyName(String companyName) {
                CompanyName = companyName;
        }

        public void setExistingFDCustomers(float existingFDCustomers) {
                ExistingFDCustomers = existingFDCustomers;
        }

        public void setExistingLoanCustomers(float existingLoanCustomers) {
                ExistingLoanCustomers = existingLoanCustomers;
        }

        public void setFavicon(String favicon) {
                Favicon = favicon;
        }

        public void setIconImage(String iconImage) {
                IconImage = iconImage;
        }

        public void setMaxTenure(int maxTenure) {
                MaxTenure = maxTenure;
        }

        public void setMinTenure(int minTenure) {
                MinTenure = minTenure;
        }

        public void setOnRenewal(float onRenewal) {
                OnRenewal = onRenewal;
        }

        public void setProductDownloadUrl(String productDownloadUrl) {
                ProductDownloadUrl = productDownloadUrl;
        }

        public void setSeniorCitizenAddition(float seniorCitizenAddition) {
                SeniorCitizenAddition = seniorCitizenAddition;
        }
}
