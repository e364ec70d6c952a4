/*
 * Holds one scheme holding for one client, with units, NAV, market value, profit and return
 * figures, and offers static comparators for sorting lists of these records. Most amounts are
 * doubles, while a few fields such as SoldUnits, DividendPayoutAmt and the dates stay as text. The
 * comparators keep no state, so callers pass them to a sort and can reuse them. Implementing
 * Serializable lets whole objects go through Java serialization, and every instance field is a
 * primitive or a String.
 */
package com.milevik.wealthtracker.Models;

import java.io.Serializable;
import java.util.Comparator;

public class ComprehensivePortFolio implements Serializable {
	private String SchemeName;
	private long ProductID;
	private String ISIN;
	private String AMFICode;
	private double AmountInvested;
	private String LatestNAVdate;
	private double BalanceUnits;
	private String FolioNo;
	private String SchRcomndFlag;
	private long ClientID;
	private String ClientName;
	private String ClientCodeValue;
	private String SchRcomndID;
	private double CurrentMV;
	private double Reinvested_Bonus_Units;
	private double PurchasedUnits;
	/**
	 * SoldUnits is text while PurchasedUnits and BalanceUnits are doubles, so any unit arithmetic
	 * must parse it first.
	 */
	private String SoldUnits;
	private double LatestNAV;
	private double RealisedPNL;
	private String DividendPayoutAmt;
	private double UnrealisedPNL;
	private int isTradeAccess;
	private long SchemeID;
    private int NoOfTrnx;
    private String FirstPurchasedate;
    private double TotalProfit;
    private double XIRRPer;
    private double ABSPer;
    private String UCC;
    private double CostOfCurrentHolding;

    public String getUCC() {
        return UCC;
    }

    public void setUCC(String UCC) {
        this.UCC = UCC;
    }

	public long getSchemeID() {
		return SchemeID;
	}

	public void setSchemeID(long schemeID) {
		SchemeID = schemeID;
	}

	public String getClientCodeValue() {
		return ClientCodeValue;
	}

	public void setClientCodeValue(String clientCodeValue) {
		ClientCodeValue = clientCodeValue;
	}

	/**
	 * This is the only constructor, so every instance starts with numeric fields at 0 and strings
	 * null, and is filled through the setters.
	 */
	public ComprehensivePortFolio(){
	}

	public int getIsTradeAccess() {
		return isTradeAccess;
	}

	public void setIsTradeAccess(int isTradeAccess) {
		this.isTradeAccess = isTradeAccess;
	}

    /**
     * Orders by ClientID by subtracting the second id, converted to double, from the first and
     * casting the difference to int. For ids 7 and 3 the result is 4, so the first record sorts
     * after the second. A difference outside the int range saturates at Integer.MAX_VALUE or
     * MIN_VALUE, which keeps its sign.
     */
    public static Comparator<ComprehensivePortFolio> clientIdComparatorAsc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            return (int) (s1.getClientID()-(double)s2.getClientID());
        }
    };

    /**
     * Double.compare gives ascending CurrentMV order: equal values return 0, NaN sorts after every
     * number, and -0.0 sorts before 0.0.
     */
    public static Comparator<ComprehensivePortFolio> MarketValueComparatorAsc = new Comparator<ComprehensivePortFolio>() {

        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
			return Double.compare(s1.getCurrentMV(), s2.getCurrentMV());
        }};

    // Descending order
    public static Comparator<ComprehensivePortFolio> MarketValueComparatorDesc = new Comparator<ComprehensivePortFolio>() {

        // The arguments are swapped relative to the ascending comparator, so 500.0 sorts before
        // 120.0 and NaN comes first.
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
			return Double.compare(s2.getCurrentMV(), s1.getCurrentMV());
        }};

    /**
     * Uppercases both scheme names with the default locale and then compares them, so case is
     * ignored: apple and Banana compare as APPLE and BANANA, which puts apple first. Both scheme
     * names must be non-null, because toUpperCase on null throws NullPointerException.
     */
    public static Comparator<ComprehensivePortFolio> schemeComparatorAsc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            String scheme1 = s1.getSchemeName().toUpperCase();
            String scheme2 = s2.getSchemeName().toUpperCase();

            // ascending order
            return scheme1.compareTo(scheme2);
        }
    };


    /**
     * Uses the same uppercase comparison with the operands reversed, so Banana sorts before apple,
     * and a null name throws in the same way.
     */
    public static Comparator<ComprehensivePortFolio> schemeComparatorDesc = new Comparator<ComprehensivePortFolio>() {
        @Override
        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            String scheme1 = s1.getSchemeName().toUpperCase();
            String scheme2 = s2.getSchemeName().toUpperCase();
            return scheme2.compareTo(scheme1);
            // descending order
        }
    };

    /**
     * Sorts by XIRRPer with Double.compare, so 12.5 comes before 18.0 and NaN values land last.
     */
    public static Comparator<ComprehensivePortFolio> XIRRComparatorAsc = new Comparator<ComprehensivePortFolio>() {

        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            return Double.compare(s1.getXIRRPer(), s2.getXIRRPer());
        }};

    /**
     * Reverses XIRRComparatorAsc by swapping its arguments, which puts the highest XIRRPer first.
     */
    public static Comparator<ComprehensivePortFolio> XIRRComparatorDesc = new Comparator<ComprehensivePortFolio>() {

        public int compare(ComprehensivePortFolio s1, ComprehensivePortFolio s2) {
            return Double.compare(s2.getXIRRPer(), s1.getXIRRPer());
        }};

    /**
     * CostOfCurrentHolding is a separately stored value; nothing here derives it from
     * AmountInvested, units or NAV.
     */
    public double getCostOfCurrentHolding() {
		return CostOfCurrentHolding;
	}

	public void setCostOfCurrentHolding(double costOfCurrentHolding) {
		CostOfCurrentHolding = costOfCurrentHolding;
	}

	public double getABSPer() {
        return ABSPer;
    }

    public void setABSPer(double ABSPer) {
        this.ABSPer = ABSPer;
    }

    public int getNoOfTrnx() {
        return NoOfTrnx;
    }

    public void setNoOfTrnx(int noOfTrnx) {
        NoOfTrnx = noOfTrnx;
    }

    public String getFirstPurchasedate() {
        return FirstPurchasedate;
    }

    public void setFirstPurchasedate(String firstPurchasedate) {
        FirstPurchasedate = firstPurchasedate;
    }

    /**
     * TotalProfit, like RealisedPNL and UnrealisedPNL, is stored as set and never computed from
     * the other fields here.
     */
    public double getTotalProfit() {
        return TotalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        TotalProfit = totalProfit;
    }

    public double getXIRRPer() {
        return XIRRPer;
    }

    public void setXIRRPer(double XIRRPer) {
        this.XIRRPer = XIRRPer;
    }

    /**
     * clientIdComparatorAsc reads the long ClientID through this getter.
     */
    public long getClientID() {
		return ClientID;
	}
	public void setClientID(long clientID) {
		ClientID = clientID;
	}
	public String getClientName() {
		return ClientName;
	}
	public void setClientName(String clientName) {
		ClientName = clientName;
	}
	public String getSchRcomndID() {
		return SchRcomndID;
	}
	public void setSchRcomndID(String schRcomndID) {
		SchRcomndID = schRcomndID;
	}
	public double getCurrentMV() {
		return CurrentMV;
	}
	public void setCurrentMV(double currentMV) {
		CurrentMV = currentMV;
	}
	public double getReinvested_Bonus_Units() {
		return Reinvested_Bonus_Units;
	}
	public void setReinvested_Bonus_Units(double reinvested_Bonus_Units) {
		Reinvested_Bonus_Units = reinvested_Bonus_Units;
	}
	public double getPurchasedUnits() {
		return PurchasedUnits;
	}
	public void setPurchasedUnits(double purchasedUnits) {
		PurchasedUnits = purchasedUnits;
	}
	public String getSoldUnits() {
		return SoldUnits;
	}
	public void setSoldUnits(String soldUnits) {
		SoldUnits = soldUnits;
	}
	public double getLatestNAV() {
		return LatestNAV;
	}
	public void setLatestNAV(double latestNAV) {
		LatestNAV = latestNAV;
	}
	public double getRealisedPNL() {
		return RealisedPNL;
	}
	public void setRealisedPNL(double realisedPNL) {
		RealisedPNL = realisedPNL;
	}
	public String getDividendPayoutAmt() {
		return DividendPayoutAmt;
	}
	public void setDividendPayoutAmt(String dividendPayoutAmt) {
		DividendPayoutAmt = dividendPayoutAmt;
	}
	public double getUnrealisedPNL() {
		return UnrealisedPNL;
	}
	public void setUnrealisedPNL(double unrealisedPNL) {
		UnrealisedPNL = unrealisedPNL;
	}
    /**
     * Both scheme comparators call this getter, so a null return here makes them throw.
     */
    public String getSchemeName() {
        return SchemeName;
    }
    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }
    public long getProductID() {
        return ProductID;
    }
    public void setProductID(long productID) {
        ProductID = productID;
    }
    public String getISIN() {
        return ISIN;
    }
    public void setISIN(String iSIN) {
        ISIN = iSIN;
    }
    public String getAMFICode() {
        return AMFICode;
    }
    public void setAMFICode(String aMFICode) {
        AMFICode = aMFICode;
    }
    public double getAmountInvested() {
        return AmountInvested;
    }
    public void setAmountInvested(double amountInvested) {
        AmountInvested = amountInvested;
    }
    public String getLatestNAVdate() {
        return LatestNAVdate;
    }
    public void setLatestNAVdate(String latestNAVdate) {
        LatestNAVdate = latestNAVdate;
    }
    public double getBalanceUnits() {
        return BalanceUnits;
    }
    public void setBalanceUnits(double balanceUnits) {
        BalanceUnits = balanceUnits;
    }
    public String getFolioNo() {
        return FolioNo;
    }
    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }
    public String getSchRcomndFlag() {
        return SchRcomndFlag;
    }
    public void setSchRcomndFlag(String schRcomndFlag) {
        SchRcomndFlag = schRcomndFlag;
    }



}
