/*
 * Holds one row of the MLDSummary table and, through Gson, one JSON object of the same shape. Each
 * mapped field carries the same name as its column and its JSON key, so a parsed object can be
 * handed to an ORMLite DAO and read back with no mapping code. Quantity and LevelId are ints.
 * Every other value, including rates, values, gains, dates and XIRR, is kept as a String, so
 * callers must parse it before doing arithmetic or comparing dates. The accessors only read and
 * write the fields.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "MLDSummary")
public class MLD {
    /**
     * As an int this reads 0 when the JSON omits the key, whereas the String fields stay null in
     * that case.
     */
    @DatabaseField(columnName = "LevelId")
    @SerializedName("LevelId")
    private int LevelId;

    @DatabaseField(columnName = "Level")
    @SerializedName("Level")
    private String Level;

    /**
     * Only whole units fit here: a fractional JSON number such as 1.5 makes Gson's int parsing
     * fail rather than round.
     */
    @DatabaseField(columnName = "Quantity")
    @SerializedName("Quantity")
    private int Quantity;

    @DatabaseField(columnName = "ISIN")
    @SerializedName("ISIN")
    private String ISIN;

    @DatabaseField(columnName = "ScripName")
    @SerializedName("ScripName")
    private String ScripName;

    public int getLevelId() {
        return LevelId;
    }

    public String getLevel() {
        return Level;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getScripName() {
        return ScripName;
    }

    /**
     * Returns a field declared further down the class. Java allows a member to be used before its
     * declaration, so the order of members has no effect on the mapping.
     */
    public String getSector() {
        return Sector;
    }

    public String getCreditRating() {
        return CreditRating;
    }

    /**
     * Returns the raw String as stored or received, with no parsing or formatting, so an empty or
     * non-numeric value reaches the caller unchanged.
     */
    public String getMarketRate() {
        return MarketRate;
    }

    public String getMarketValue() {
        return MarketValue;
    }

    public String getValueAtCost() {
        return ValueAtCost;
    }

    public String getAbsoluteGainLoss() {
        return AbsoluteGainLoss;
    }

    public String getAbsoluteGainLossPer() {
        return AbsoluteGainLossPer;
    }

    public String getInitial_Observation() {
        return Initial_Observation;
    }

    public String getFinalObservationDate() {
        return FinalObservationDate;
    }

    public String getMarketRateDate() {
        return MarketRateDate;
    }

    public String getPurchaseRate() {
        return PurchaseRate;
    }

    public String getUnderlying() {
        return Underlying;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getXIRR() {
        return XIRR;
    }

    public String getSource() {
        return Source;
    }

    /**
     * The fields from here on are declared after the accessors but are mapped the same way, with
     * each column name equal to its JSON key.
     */
    @DatabaseField(columnName = "Sector")
    @SerializedName("Sector")
    private String Sector;

    @DatabaseField(columnName = "CreditRating")
    @SerializedName("CreditRating")
    private String CreditRating;

    /**
     * From here down, numbers and dates are Strings, so sorting or comparing them in a query is
     * textual: for example "9.5" orders after "10.2" because '9' follows '1'.
     */
    @DatabaseField(columnName = "MarketRate")
    @SerializedName("MarketRate")
    private String MarketRate;

    @DatabaseField(columnName = "MarketValue")
    @SerializedName("MarketValue")
    private String MarketValue;

    @DatabaseField(columnName = "ValueAtCost")
    @SerializedName("ValueAtCost")
    private String ValueAtCost;


    @DatabaseField(columnName = "AbsoluteGainLoss")
    @SerializedName("AbsoluteGainLoss")
    private String AbsoluteGainLoss;

    @DatabaseField(columnName = "AbsoluteGainLossPer")
    @SerializedName("AbsoluteGainLossPer")
    private String AbsoluteGainLossPer;

    /**
     * Both the column name and the JSON key keep the underscore, so renaming either annotation
     * value breaks the match with the table column or the payload key.
     */
    @DatabaseField(columnName = "Initial_Observation")
    @SerializedName("Initial_Observation")
    private String Initial_Observation;

    @DatabaseField(columnName = "FinalObservationDate")
    @SerializedName("FinalObservationDate")
    private String FinalObservationDate;

    @DatabaseField(columnName = "MarketRateDate")
    @SerializedName("MarketRateDate")
    private String MarketRateDate;

    @DatabaseField(columnName = "PurchaseRate")
    @SerializedName("PurchaseRate")
    private String PurchaseRate;

    @DatabaseField(columnName = "Underlying")
    @SerializedName("Underlying")
    private String Underlying;

    @DatabaseField(columnName = "PurchaseDate")
    @SerializedName("PurchaseDate")
    private String PurchaseDate;

    @DatabaseField(columnName = "MaturityDate")
    @SerializedName("MaturityDate")
    private String MaturityDate;

    /**
     * Held as text like the other figures, so any return rate must be parsed before it is compared
     * or aggregated.
     */
    @DatabaseField(columnName = "XIRR")
    @SerializedName("XIRR")
    private String XIRR;

    @DatabaseField(columnName = "Source")
    @SerializedName("Source")
    private String Source;

    /**
     * The setters assign without checks. A null String is accepted, and ORMLite writes it as NULL
     * when the object is saved.
     */
    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the parameter would
     * be assigned to itself and the field would stay unchanged.
     */
    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setScripName(String scripName) {
        ScripName = scripName;
    }

    public void setSector(String sector) {
        Sector = sector;
    }

    public void setCreditRating(String creditRating) {
        CreditRating = creditRating;
    }

    public void setMarketRate(String marketRate) {
        MarketRate = marketRate;
    }

    public void setMarketValue(String marketValue) {
        MarketValue = marketValue;
    }

    public void setValueAtCost(String valueAtCost) {
        ValueAtCost = valueAtCost;
    }

    public void setAbsoluteGainLoss(String absoluteGainLoss) {
        AbsoluteGainLoss = absoluteGainLoss;
    }

    public void setAbsoluteGainLossPer(String absoluteGainLossPer) {
        AbsoluteGainLossPer = absoluteGainLossPer;
    }

    public void setInitial_Observation(String initial_Observation) {
        Initial_Observation = initial_Observation;
    }

    public void setFinalObservationDate(String finalObservationDate) {
        FinalObservationDate = finalObservationDate;
    }

    public void setMarketRateDate(String marketRateDate) {
        MarketRateDate = marketRateDate;
    }

    public void setPurchaseRate(String purchaseRate) {
        PurchaseRate = purchaseRate;
    }

    public void setUnderlying(String underlying) {
        Underlying = underlying;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    /**
     * The parameter shadows the field named XIRR, so this. is what directs the write to the field.
     */
    public void setXIRR(String XIRR) {
        this.XIRR = XIRR;
    }

    public void setSource(String source) {
        Source = source;
    }
}
