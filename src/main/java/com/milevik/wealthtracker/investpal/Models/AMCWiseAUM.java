/*
 * Serializable per-AMC AUM entry for a client. It holds the AMC's own AUM, the total AUM, a
 * percentage allocation, and client and company codes. Both amounts are BigDecimal, so they keep
 * exact decimal values, while the allocation is a boxed Double.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;
import java.math.BigDecimal;

public class AMCWiseAUM implements Serializable {

        private BigDecimal AUM;
        /**
         * A long here, whereas AMOOrder holds its client code as a String.
         */
        private long ClientCode;
        private String AMCName;
        /**
         * Stays null until set; unboxing an unset value to a double throws NullPointerException.
         */
        private Double PercentageAllocation;
        /**
         * Stored independently of AUM; nothing here derives the percentage from the two amounts.
         */
        private BigDecimal TotalAUM;
        private String CompanyCode;

        public AMCWiseAUM() {
        }

        public String getAMCName() {
                return AMCName;
        }

        public BigDecimal getAUM() {
                return AUM;
        }

        public long getClientCode() {
                return ClientCode;
        }

        public String getCompanyCode() {
                return CompanyCode;
        }

        public Double getPercentageAllocation() {
                return PercentageAllocation;
        }

        public BigDecimal getTotalAUM() {
                return TotalAUM;
        }

        public void setAMCName(String AMCName) {
                this.AMCName = AMCName;
        }

        public void setAUM(BigDecimal AUM) {
                this.AUM = AUM;
        }

        public void setClientCode(long clientCode) {
                ClientCode = clientCode;
        }

        public void setCompanyCode(String companyCode) {
                CompanyCode = companyCode;
        }

        public void setPercentageAllocation(Double percentageAllocation) {
                PercentageAllocation = percentageAllocation;
        }

        public void setTotalAUM(BigDecimal totalAUM) {
                TotalAUM = totalAUM;
        }
}
