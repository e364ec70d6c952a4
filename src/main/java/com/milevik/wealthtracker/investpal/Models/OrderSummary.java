/*
 * Holds one order's details as a flat set of text fields plus three numeric ones (amount, redeem
 * amount and units), each with a matching getter and setter. No method computes, checks or links
 * fields: every setter stores its argument as given and every getter returns the stored value, so
 * the object is only as consistent as the code that filled it. The class implements Serializable
 * and every field is a String or a double, so an instance can be written with Java serialization
 * and read back with the same values.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every String field null
 * and every double field 0.0 until a setter runs; callers that need a value must set it first.
 */
public class OrderSummary implements Serializable {

    public String getAMCCODE() {
        return AMCCODE;
    }

    public String getAMCSchemeCode() {
        return AMCSchemeCode;
    }

    public String getARN() {
        return ARN;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    /**
     * Returns a primitive double, so an order whose amount was never set reads as 0.0 and cannot
     * be told apart from a real zero amount.
     */
    public double getAmount() {
        return Amount;
    }

    public String getBankCode() {
        return BankCode;
    }

    public String getBankMode() {
        return BankMode;
    }

    public String getBrokerage() {
        return Brokerage;
    }

    public String getCheckHoldings() {
        return CheckHoldings;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getCloseAccountFlag() {
        return CloseAccountFlag;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDPC() {
        return DPC;
    }

    public String getEUINFlag() {
        return EUINFlag;
    }

    public String getEUINNumber() {
        return EUINNumber;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getExchangeRefNo() {
        return ExchangeRefNo;
    }

    public String getFailureRemark() {
        return FailureRemark;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getGenrateToday() {
        return GenrateToday;
    }

    public String getIFSC() {
        return IFSC;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getIsSpread() {
        return IsSpread;
    }

    public String getLastModifiedBy() {
        return LastModifiedBy;
    }

    public String getLastModifiedOn() {
        return LastModifiedOn;
    }

    public String getMFIMFDFlag() {
        return MFIMFDFlag;
    }

    public String getMandateID() {
        return MandateID;
    }

    public String getMinRedeemFlag() {
        return MinRedeemFlag;
    }

    public String getMode() {
        return Mode;
    }

    public String getModelPortFolioName() {
        return ModelPortFolioName;
    }

    /**
     * The NAV is kept and returned as text, not as a number, so a caller doing arithmetic has to
     * parse it and must handle null when it was never set.
     */
    public String getNAV() {
        return NAV;
    }

    public String getNAVAsNoDate() {
        return NAVAsNoDate;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getOrderedBy() {
        return OrderedBy;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPhysicalFlag() {
        return PhysicalFlag;
    }

    public String getRMCode() {
        return RMCode;
    }

    /**
     * Like getAmount, this is a primitive with a 0.0 default, so an unset redeem amount reads as
     * zero.
     */
    public double getRedeemAmount() {
        return RedeemAmount;
    }

    public String getRedeemDate() {
        return RedeemDate;
    }

    public String getReinvestmentFlag() {
        return ReinvestmentFlag;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRnTSchemeCode() {
        return RnTSchemeCode;
    }

    public String getSIPFrequency() {
        return SIPFrequency;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    /**
     * Reads the lowercase field schemename, which is declared together with vcOrderRemarks on one
     * line near the end of the class.
     */
    public String getSchemename() {
        return schemename;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public String getSubBrokerCode() {
        return SubBrokerCode;
    }

    public String getSwitchISIN() {
        return SwitchISIN;
    }

    public String getSwitchSchemeCode() {
        return SwitchSchemeCode;
    }

    public String getTenure() {
        return Tenure;
    }

    public String getToken() {
        return Token;
    }

    /**
     * This date and the other dates and times here (TxnTime, StartDate, EndDate, RedeemDate) are
     * plain Strings, so their format is whatever the setter was given; no parsing or ordering
     * check happens in this class.
     */
    public String getTxnDate() {
        return TxnDate;
    }

    public String getTxnID() {
        return TxnID;
    }

    public String getTxnTime() {
        return TxnTime;
    }

    public String getTxnType() {
        return TxnType;
    }

    public String getUniqueNumber() {
        return UniqueNumber;
    }

    /**
     * Units is a double as well, so fractional values such as 12.345 are kept, subject to binary
     * floating-point rounding.
     */
    public double getUnits() {
        return Units;
    }

    public String getValidateMargin() {
        return ValidateMargin;
    }

    public String getVcOrderRemarks() {
        return vcOrderRemarks;
    }

    /**
     * The parameter has exactly the field's name and shadows it, so the this. prefix is what makes
     * the assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay null.
     */
    public void setAMCCODE(String AMCCODE) {
        this.AMCCODE = AMCCODE;
    }

    public void setAMCSchemeCode(String AMCSchemeCode) {
        this.AMCSchemeCode = AMCSchemeCode;
    }

    public void setARN(String ARN) {
        this.ARN = ARN;
    }

    /**
     * Here the parameter name starts lowercase, and since Java names are case-sensitive it does
     * not shadow AccountNumber, so the bare assignment writes the field.
     */
    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    /**
     * Stores the value unchecked, so negative amounts, NaN and infinities are all accepted as
     * given.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBankMode(String bankMode) {
        BankMode = bankMode;
    }

    public void setBrokerage(String brokerage) {
        Brokerage = brokerage;
    }

    public void setCheckHoldings(String checkHoldings) {
        CheckHoldings = checkHoldings;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setCloseAccountFlag(String closeAccountFlag) {
        CloseAccountFlag = closeAccountFlag;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDPC(String DPC) {
        this.DPC = DPC;
    }

    public void setEUINFlag(String EUINFlag) {
        this.EUINFlag = EUINFlag;
    }

    public void setEUINNumber(String EUINNumber) {
        this.EUINNumber = EUINNumber;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setExchangeRefNo(String exchangeRefNo) {
        ExchangeRefNo = exchangeRefNo;
    }

    public void setFailureRemark(String failureRemark) {
        FailureRemark = failureRemark;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setGenrateToday(String genrateToday) {
        GenrateToday = genrateToday;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setIsSpread(String isSpread) {
        IsSpread = isSpread;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        LastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedOn(String lastModifiedOn) {
        LastModifiedOn = lastModifiedOn;
    }

    public void setMFIMFDFlag(String MFIMFDFlag) {
        this.MFIMFDFlag = MFIMFDFlag;
    }

    public void setMandateID(String mandateID) {
        MandateID = mandateID;
    }

    public void setMinRedeemFlag(String minRedeemFlag) {
        MinRedeemFlag = minRedeemFlag;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setModelPortFolioName(String modelPortFolioName) {
        ModelPortFolioName = modelPortFolioName;
    }

    /**
     * Takes text, so no format check happens here; whatever string is passed, including null, is
     * kept as is.
     */
    public void setNAV(String NAV) {
        this.NAV = NAV;
    }

    public void setNAVAsNoDate(String NAVAsNoDate) {
        this.NAVAsNoDate = NAVAsNoDate;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public void setOrderedBy(String orderedBy) {
        OrderedBy = orderedBy;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPhysicalFlag(String physicalFlag) {
        PhysicalFlag = physicalFlag;
    }

    public void setRMCode(String RMCode) {
        this.RMCode = RMCode;
    }

    /**
     * Like setAmount, this accepts any double without bounds, and nothing ties it to Amount or
     * Units.
     */
    public void setRedeemAmount(double redeemAmount) {
        RedeemAmount = redeemAmount;
    }

    public void setRedeemDate(String redeemDate) {
        RedeemDate = redeemDate;
    }

    public void setReinvestmentFlag(String reinvestmentFlag) {
        ReinvestmentFlag = reinvestmentFlag;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRnTSchemeCode(String rnTSchemeCode) {
        RnTSchemeCode = rnTSchemeCode;
    }

    public void setSIPFrequency(String SIPFrequency) {
        this.SIPFrequency = SIPFrequency;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    /**
     * Uses this. because the parameter shares the lowercase field name exactly.
     */
    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        SubBrokerCode = subBrokerCode;
    }

    public void setSwitchISIN(String switchISIN) {
        SwitchISIN = switchISIN;
    }

    public void setSwitchSchemeCode(String switchSchemeCode) {
        SwitchSchemeCode = switchSchemeCode;
    }

    public void setTenure(String tenure) {
        Tenure = tenure;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTxnDate(String txnDate) {
        TxnDate = txnDate;
    }

    public void setTxnID(String txnID) {
        TxnID = txnID;
    }

    public void setTxnTime(String txnTime) {
        TxnTime = txnTime;
    }

    public void setTxnType(String txnType) {
        TxnType = txnType;
    }

    public void setUniqueNumber(String uniqueNumber) {
        UniqueNumber = uniqueNumber;
    }

    /**
     * Setting units does not recompute Amount, NAV or any other field, and setting those does not
     * change Units.
     */
    public void setUnits(double units) {
        Units = units;
    }

    public void setValidateMargin(String validateMargin) {
        ValidateMargin = validateMargin;
    }

    /**
     * Also relies on this., since the parameter matches the field name vcOrderRemarks.
     */
    public void setVcOrderRemarks(String vcOrderRemarks) {
        this.vcOrderRemarks = vcOrderRemarks;
    }

    /**
     * Like every String field here, this starts as null, and its getter returns null until the
     * setter runs.
     */
    private String AMCCODE;


    private String AMCSchemeCode;


    private String ARN;


    private String AccountNumber;


    /**
     * A primitive double, so unlike the String fields it can never be null; its default is 0.0.
     */
    private double Amount;


    private String BankCode;


    private String BankMode;


    private String Brokerage;


    private String CheckHoldings;


    private String ClientCode;


    private String CloseAccountFlag;


    private String CreatedBy;


    private String CreatedOn;


    private String DPC;


    private String EUINFlag;


    private String EUINNumber;


    private String EndDate;


    private String ExchangeRefNo;


    private String FailureRemark;


    private String FolioNo;


    private String GenrateToday;


    private String IFSC;


    private String ISIN;


    private String IsSpread;


    private String LastModifiedBy;


    private String LastModifiedOn;


    private String MFIMFDFlag;


    private String MandateID;


    private String MinRedeemFlag;


    private String Mode;


    private String ModelPortFolioName;


    private String NAV;


    private String NAVAsNoDate;


    private String OrderSource;


    private String OrderType;


    private String OrderedBy;


    private String PaymentMode;


    private String PaymentStatus;


    private String PhysicalFlag;


    private String RMCode;


    /**
     * Defaults to 0.0 and is separate from Amount, with no code keeping the two in step.
     */
    private double RedeemAmount;


    private String RedeemDate;


    private String ReinvestmentFlag;


    private String Remarks;


    private String RnTSchemeCode;


    private String SIPFrequency;


    private String SchemeCode;


    /**
     * Two fields share one declaration; both are private Strings that start as null, and each has
     * its own getter and setter.
     */
    private String schemename, vcOrderRemarks;


    private String StartDate;


    private String Status;


    private String SubBrokerCode;


    private String SwitchISIN;


    private String SwitchSchemeCode;


    private String Tenure;


    private String Token;


    private String TxnDate;


    private String TxnID;


    private String TxnTime;


    private String TxnType;


    private String UniqueNumber;


    /**
     * Defaults to 0.0, like the other two numeric fields.
     */
    private double Units;


    /**
     * Declared below the accessors that use it, which Java allows for fields, so the order of
     * declarations has no effect.
     */
    private String ValidateMargin;


}
