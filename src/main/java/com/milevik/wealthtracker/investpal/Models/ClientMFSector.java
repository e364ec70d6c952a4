/*
 * Holds one sector row: a name, an amount, a percentage share and a total, all kept as strings
 * with no parsing.
 */
package com.milevik.wealthtracker.investpal.Models;

public class ClientMFSector {

    private String AUM;
    private String Per_AUM;
    private String SectorName;
    /**
     * Total is held separately from AUM, and nothing here relates the two or recomputes Per_AUM
     * from them.
     */
    private String Total;

    public String getAUM() {
        return AUM;
    }

    public String getPer_AUM() {
        return Per_AUM;
    }

    public String getSectorName() {
        return SectorName;
    }

    public String getTotal() {
        return Total;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setPer_AUM(String per_AUM) {
        Per_AUM = per_AUM;
    }

    public void setSectorName(String sectorName) {
        SectorName = sectorName;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
