/*
 * Maps one row of the UCC table through ORMLite and one JSON object through Gson, so the same
 * object can be stored locally and exchanged as JSON; the column for ucc is "UCC" while its JSON
 * key is lower-case.
 */
package com.milevik.wealthtracker.Models.IpalDBModel;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "UCC")
public class UCC implements Serializable {

    /**
     * generatedId makes ORMLite assign ID on insert, so new objects need not set it.
     */
    @DatabaseField(columnName = "ID",generatedId = true)
    private int ID;

    @DatabaseField(columnName = "UCC")
    @SerializedName("ucc")
    private String ucc;

    @DatabaseField(columnName = "Name")
    @SerializedName("Name")
    private String Name;


    /**
     * A boxed Boolean, so it stays null when the column or JSON key is absent, and unboxing
     * getTradingAccess() into a boolean would then throw.
     */
    @DatabaseField(columnName = "IsTradingAccess")
    @SerializedName("IsTradingAccess")
    private Boolean IsTradingAccess;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public Boolean getTradingAccess() {
        return IsTradingAccess;
    }



    public String getUcc() {
        return ucc;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTradingAccess(Boolean tradingAccess) {
        IsTradingAccess = tradingAccess;
    }

    public void setUcc(String ucc) {
        this.ucc = ucc;
    }
}
