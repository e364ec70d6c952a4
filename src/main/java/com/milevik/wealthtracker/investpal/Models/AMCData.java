/*
 * Plain holder for a product's numeric ID and name; unset values read as 0 and null, and the
 * setters store their input unchanged.
 */
package com.milevik.wealthtracker.investpal.Models;

public class AMCData {
        private int ProductID;
        private String ProductName;

        public int getProductID() {
                return ProductID;
        }

        public String getProductName() {
                return ProductName;
        }

        public void setProductID(int productID) {
                ProductID = productID;
        }

        public void setProductName(String productName) {
                ProductName = productName;
        }
}
