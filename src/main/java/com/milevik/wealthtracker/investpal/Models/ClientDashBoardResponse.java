/*
 * Wraps a dashboard payload stored under the JSON key "data" on top of ResponseAPI. The inner
 * DashBoardResponse holds one list of model objects for each portfolio breakdown and each list has
 * a getter and setter, so callers reach a breakdown through getData() and then the matching list
 * getter. No totals are computed here.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClientDashBoardResponse extends ResponseAPI implements Serializable {
    /**
     * The annotation fixes the key as lower-case "data", whatever the field is later called.
     */
    @SerializedName("data")
    private DashBoardResponse data;

    /**
     * Returns null until setData is called or the payload is filled in.
     */
    public DashBoardResponse getData() {
        return data;
    }

    public void setData(DashBoardResponse data) {
        this.data = data;
    }

    /**
     * A non-static inner class: each instance holds a reference to an enclosing
     * ClientDashBoardResponse, and Java serialization writes that outer object too, which works
     * because the outer class is Serializable.
     */
    public class DashBoardResponse implements Serializable {
        ArrayList<AMCWiseAUM> AMCWiseAUM = new ArrayList<>();
        /**
         * Unlike the other lists, BucketInfo has no initializer, so getBucketInfo returns null
         * until it is set or filled, and callers must check for that.
         */
        private ArrayList<IFDBasketInfo> BucketInfo;
        ArrayList<AssetCategoryWiseAUM> AssetCategoryWiseAUM = new ArrayList<>();
        ArrayList<AssetClassWiseAUM> AssetClassWiseAUM = new ArrayList<>();
        ArrayList<ProductWiseAllocation> ProductWiseAllocation = new ArrayList<>();
        ArrayList<SchemeWiseAUM> SchemeWiseAUM = new ArrayList<>();
        ArrayList<RunningSip> RunningSip = new ArrayList<>();

        /**
         * The return type is fully qualified to name the model type, because a field in this class
         * has the same simple name.
         */
        public ArrayList<com.milevik.wealthtracker.investpal.Models.AMCWiseAUM> getAMCWiseAUM() {
            return AMCWiseAUM;
        }

        public ArrayList<com.milevik.wealthtracker.investpal.Models.AssetCategoryWiseAUM> getAssetCategoryWiseAUM() {
            return AssetCategoryWiseAUM;
        }

        public ArrayList<com.milevik.wealthtracker.investpal.Models.AssetClassWiseAUM> getAssetClassWiseAUM() {
            return AssetClassWiseAUM;
        }

        public ArrayList<IFDBasketInfo> getBucketInfo() {
            return BucketInfo;
        }

        public ArrayList<com.milevik.wealthtracker.investpal.Models.ProductWiseAllocation> getProductWiseAllocation() {
            return ProductWiseAllocation;
        }

        public ArrayList<com.milevik.wealthtracker.investpal.Models.RunningSip> getRunningSip() {
            return RunningSip;
        }

        public ArrayList<com.milevik.wealthtracker.investpal.Models.SchemeWiseAUM> getSchemeWiseAUM() {
            return SchemeWiseAUM;
        }

        /**
         * The setters store the caller's list reference itself, so later changes the caller makes
         * to that list show up here too.
         */
        public void setAMCWiseAUM(ArrayList<com.milevik.wealthtracker.investpal.Models.AMCWiseAUM> AMCWiseAUM) {
            this.AMCWiseAUM = AMCWiseAUM;
        }

        public void setAssetCategoryWiseAUM(ArrayList<com.milevik.wealthtracker.investpal.Models.AssetCategoryWiseAUM> assetCategoryWiseAUM) {
            AssetCategoryWiseAUM = assetCategoryWiseAUM;
        }

        public void setAssetClassWiseAUM(ArrayList<com.milevik.wealthtracker.investpal.Models.AssetClassWiseAUM> assetClassWiseAUM) {
            AssetClassWiseAUM = assetClassWiseAUM;
        }

        public void setBucketInfo(ArrayList<IFDBasketInfo> bucketInfo) {
            BucketInfo = bucketInfo;
        }

        public void setProductWiseAllocation(ArrayList<com.milevik.wealthtracker.investpal.Models.ProductWiseAllocation> productWiseAllocation) {
            ProductWiseAllocation = productWiseAllocation;
        }

        public void setRunningSip(ArrayList<com.milevik.wealthtracker.investpal.Models.RunningSip> runningSip) {
            RunningSip = runningSip;
        }

        public void setSchemeWiseAUM(ArrayList<com.milevik.wealthtracker.investpal.Models.SchemeWiseAUM> schemeWiseAUM) {
            SchemeWiseAUM = schemeWiseAUM;
        }
    }
}
