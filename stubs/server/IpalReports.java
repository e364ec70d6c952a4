// Stand-in backend (stub server): investpal reports (order book, AMO, order status, SIP/STP/SWP
// registrations and dues, holdings, gains, transactions), FD and IPO flows, files, SOA and logs.
package server;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.Store.d;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

class IpalReports {
    static final String ISO = Ipal.ISO, US = "MM/dd/yyyy hh:mm:ss a";
    final Ipal ip;
    final StubServer srv;
    final Store st;

    IpalReports(Ipal ip) { this.ip = ip; this.srv = ip.srv; this.st = ip.st; }

    void register() {
        srv.route(r -> ok("Success", "ReportTable", ordersAs(r, "OrderBook", ORDER_BOOK, o -> statusOk(r, o), true)), "/getorderbook");
        srv.route(r -> ok("Success", "AMOOrderReport", ordersAs(r, "AMOOrderReport", AMO, Ipal::isOpen, false)), "/getamoorderreport");
        srv.route(r -> ok("Success", "OrderStatusreport", ordersAs(r, "OrderStatusreport", ORDER_STATUS, o -> !s(o, "Status").equals("AMO"), true)), "/getorderstatusreport");
        srv.route(r -> ok("Success", "XSIPRegistrationReport", ordersAs(r, "XSIPRegistrationReport", XSIP_REG, o -> s(o, "Short").equals("XSIP"), true)), "/getxsipregistrationreport");
        srv.route(r -> ok("Success", "STPSWPRegistrationReport", ordersAs(r, "STPSWPRegistrationReport", STP_REG, o -> s(o, "Short").matches("STP|SWP"), true)), "/getstpswpregistrationreport");
        srv.route(r -> ok("Success", "SIPDueReport", dues(r, "SIPDueReport", SIP_DUE, "XSIP")), "/getsipduereport");
        srv.route(r -> ok("Success", "STPDueReport", dues(r, "STPDueReport", STP_DUE, "STP"), "SWPDueReport", dues(r, "SWPDueReport", SWP_DUE, "SWP")), "/getstpswpduereport");
        srv.route(this::runningSips, "/getrunningsipreportdata");
        srv.route(r -> ok("Success", "MandateRegistration", dated(r, "MandateRegistration", false)), "/getmandateregistrationreport");
        srv.route(this::txnData, "/get_transactiondata");
        srv.route(this::schemewise, "/get_schemewiseholding");
        srv.route(this::gainLoss, "/getmf_gainloss");
        srv.route(this::gainSummary, "/getmfcapitalgainlosssummary");
        srv.route(this::comprehensive, "/getcomprehensiveportfolio");
        srv.route(r -> ok("Success", "PortfolioSummary", st.rows("PortfolioSummary", ip.keys(r, false), null, null)), "/getcomprehensiveportfoliosummary");
        srv.route(this::myTransactions, "/getmytransactionreportdata");
        // FD
        srv.route(r -> ok("Success", "BankDetail", banks(r)), "/getbajajbankdetails");
        srv.route(r -> fdAdd(r, false), "/fdbidadd", "/fdmahindraadd");
        srv.route(r -> fdAdd(r, true), "/fdrenewal");
        srv.route(this::fdrNumbers, "/getfdrnumbers");
        srv.route(r -> ok("Success", "CMSBraches", search(r, "CMSBraches")), "/getcmsbranchdetails");
        srv.route(r -> ok("Success", "OtherBanks", search(r, "OtherBanks")), "/getmahindraotherbanks");
        srv.route(this::ckyc, "/checkckybyucc");
        srv.route(r -> ok("Success", "FDClient", dated(r, "FDClient", false)), "/getfdclientreport");
        srv.route(this::fdDetail, "/getfddetailbyid");
        srv.route(this::pis, "/getfdpis");
        srv.route(r -> ok("Success", "FDHolding", fdHolding(r)), "/getfdholdingreport");
        srv.route(r -> ok("Success", "FIHolding", st.rows("FIHolding", ip.keys(r, true), null, Store.date(r.get("RptDATE")))), "/getfiholdingreport");
        srv.route(this::fdPayPage, "/fd/pay");
        srv.route(this::fdPaid, "/fd_payment_response.aspx");
        srv.route(this::fdConfirm, "/fd/confirm");
        // IPO
        srv.route(this::ipoAdd, "/ipobidadd");
        srv.route(this::ipoBidding, "/ipobidding");
        srv.route(this::ipoModify, "/ipobidmodification");
        srv.route(this::ipoCancel, "/ipobidcancelation");
        srv.route(r -> r.get("UPI").matches("[\\w.\\-]{2,}@[a-zA-Z]{2,}") ? ok("UPI ID is valid.") : fail("Invalid UPI ID."), "/validateupiihandler");
        srv.route(this::ipoReport, "/getiporeport");
        // files
        srv.route(r -> pdf(r, "Transaction Statement", "TransactionData"), "/gettransactionalpdf");
        srv.route(this::urp, "/geturp_pdf");
        srv.route(this::excel, "/exportexcelfile");
        srv.route(r -> new StubServer.Bin(Docs.xls("NAV as on " + Store.fmt(new Date(), "dd-MMM-yyyy"), navRows()), "application/vnd.ms-excel", "NAV.xls"), "/exportnavexcelfile");
        srv.route(r -> new StubServer.Bin(Docs.pdf(Collections.singletonList("File " + r.get("FilePath", "FileName", "URL"))), "application/pdf", "file.pdf"),
                "/getclientfile", "/api/employee/getfilebyurl");
        // SOA and logs
        srv.route(this::soaSearch, "/getamcfoliosearchdata");
        srv.route(this::soaResult, "/getamcfolioresultdata");
        srv.route(this::soaRequest, "/generategetmailsoarequest");
        srv.route(r -> { st.log("access " + r.f); return ok("Success"); }, "/appaccesslogs");
        srv.route(r -> { st.log("capture " + r.f); JsonObject o = ok("Success"); o.addProperty("MessageOfFixes", ""); return o; }, "/capturelog");
        srv.route(r -> { st.log("interest " + r.f); return ok("Thank you for your interest. Your advisor will contact you."); }, "/getclientproductinterestlog");
    }

    interface P { boolean test(JsonObject o); }

    // ---- order-based reports: "ModelKey=orderField", "ModelKey='literal'" ----

    static final String ORDER_BOOK = "ARN=ARN,AmcName=AMC,Amount=Amount,BrokerRefNo=ExchRef,CheckHoldings='N',ClientCode=UCC,ClientId=ClientID,"
            + "ClientName=ClientName,CloseAccountFlag='N',DPC='Y',EUINFlag='Y',EUINNumber=EUIN,EndDate=EndDate,ExchangeRefNo=ExchRef,FolioNo=FolioNo,"
            + "GenrateToday=GenToday,ISIN=ISIN,IsSpread='N',MandateID=MandateID,MinRedeemFlag='N',Mode='PHYSICAL',NAV=NAV,NAVDate=_navdate,Option=_opt,"
            + "OrderNAV=NAV,OrderRemarks=_remark,OrderSource=Source,OrderType=Short,OrderedBy=RequestedBy,PaymentMode='NETBANKING',PaymentStatus=Payment,"
            + "PhysicalFlag='N',RedeemAmount=_redeem,RedeemDate=_redeemdate,RnTSchemeCode=SchemeCode,SIPFrequency=Freq,SchemeCode=SchemeCode,SchemeName=SchemeName,"
            + "ShortTxnType=Short,StartDate=StartDate,StartDay=_day,Status=Status,SwitchISIN=SwitchISIN,SwitchScheme=SwitchScheme,SwitchSchemeCode=SwitchSchemeCode,"
            + "Tenure=Tenure,Token=Token,Token1=Token,TxnDate=TxnDate,TxnID=TxnID,TxnType=Type,Units=Units,ValidateMargin='N',inBatchID=BatchID";
    static final String AMO = "ClientCode=UCC,BrokerRefNo=ExchRef,ClientName=ClientName,CheckHoldings='N',ClientId=ClientID,CloseAccountFlag='N',DPC='Y',"
            + "EndDate=_endus,ExchangeRefNo=ExchRef,FolioNo=FolioNo,GenrateToday=GenToday,ISIN=ISIN,IsSpread='N',MandateID=MandateID,MinRedeemFlag='N',"
            + "Mode='PHYSICAL',Option=_opt,OrderRemarks=_remark,OrderSource=Source,OrderedBy=RequestedBy,PhysicalFlag='N',RedeemAmount=_redeem,"
            + "SIPFrequency=Freq,SchemeCode=SchemeCode,StartDay=_day,StartDate=_startus,SwitchISIN=SwitchISIN,SwitchSchemeCode=SwitchSchemeCode,Token=Token,"
            + "TxnDate=TxnDate,TxnID=TxnID,Amount=Amount,Status=Status,SchemeName=SchemeName,TxnType=Type,MFIMFDFlag='MFD',NAV=NAV,NAVDate=_navdate,"
            + "Units=Units,ValidateMargin='N',Tenure=Tenure";
    static final String ORDER_STATUS = "ALLOTMENTAMT=_allotamt,ALLOTTEDNAV=_allotnav,ALLOTTEDUNIT=_allotunits,ALLUnitsFlag=AllUnits,AllotmentDate=_allotdate,"
            + "Amount=Amount,BuySell=Short,ClientCode=UCC,ClientId=ClientID,ClientMode='P',ClientName=ClientName,CurrentValue=_cur,DPC='Y',DPFolioNo=FolioNo,"
            + "DPTrans='P',Date=_txnus,EUIN=EUIN,EUINDECL='Y',FOLIONO1=FolioNo,FolioNo=FolioNo,ID=TxnID,ISIN=ISIN,Internalrefno=BatchID,IsCanceled=_cancel,"
            + "IsRMS='N',MFIMFDFlag='MFD',MemberCode=IFDCode,OrderNo=ExchRef,OrderRemark=_remark,OrderStatus=_ostatus,OrderSubType='NRM',OrderType=Type,"
            + "RTATRANSNO=ExchRef,RedempitionAMT=_redeem,RedempitionAmount=_redeem,RedempitionNAV=_allotnav,RedempitionQuantity=_redunits,"
            + "RedempitionUNIT=_redunits,RedemptionDate=_dmydash,SIPRegnDate=_dmy,SchemeCode=SchemeCode,SchemeName=SchemeName,SettNo=BatchID,"
            + "SettlementType='MF',Time=_time,Units=Units,UserID=RequestedBy,UserType='CLIENT'";
    static final String XSIP_REG = "Amount=Amount,ChildOrderNumber=ExchRef,ErrorMessage='',FirstOrderToday=GenToday,Frequency=Freq,OrderedBy=RequestedBy,"
            + "SipOrderNo=ExchRef,TxnType=Type,ClientCode=UCC,ClientName=ClientName,FolioNo=FolioNo,ISIN=ISIN,MFIMFDFlag='MFD',Status=_sipstatus,Remarks=_remark,"
            + "SIPCancellationDate=_canceldate,SIPRegDate=_dmy,SIPRegNo=TxnID,SIPStartDate=_startdmy,SchemeCode=SchemeCode,MandateID=MandateID,TxnID=ExchRef,"
            + "Token=Token,SchemeName=SchemeName,SIPEndDate=_enddmy,ReinvestmentFlag=Reinvest,NAV=NAV,TotalInstalments=_total,InstalementsPaid=_paid,"
            + "InstalmentsPending=_pending,ErrorCode='0',paymentStatus=Payment,StartDate=StartDate";
    static final String STP_REG = "AMCCode=AMCCode,ARN=ARN,AmcName=AMC,Amount=Amount,ClientCode=UCC,ClientCode1=UCC,ClientMode='P',ClientName=ClientName,"
            + "vcClientName=ClientName,DPC='Y',EUINDECL='Y',EUINNumber=EUIN,EndDate=EndDate,FirstOrderToday=GenToday,FolioNo=FolioNo,FolioNo1=FolioNo,"
            + "Frequency=Freq,ISIN=ISIN,InstalementsPaid=_paid,InstalmentsPending=_pending,IsPaused='N',IsTopup='N',MFIMFDFlag='MFD',NAV=NAV,OrderNAV=NAV,"
            + "OrderedBy=RequestedBy,RegDate=TxnDate,ReinvestmentFlag=Reinvest,Remarks=_remark,SIPCancellationDate=_canceldate,SIPEndDate=EndDate,"
            + "SIPOrderNo=ExchRef,SIPRegDate=TxnDate,SIPRegNo=TxnID,SIPStartDate=StartDate,SchemeCode=SchemeCode,SchemeName=SchemeName,SettlementType='MF',"
            + "StartDate=StartDate,Status=_sipstatus,SwitchISIN=SwitchISIN,SwitchSchemeName=SwitchScheme,TRAXMODE='P',Token=Token,TotalInstalments=_total,"
            + "TxnID=TxnID,TxnTime=_time,TxnType=Short,Units=Units,UserID=RequestedBy,UserType='CLIENT',vcTrxnStatus=Status,inBatchID=BatchID";
    static final String SIP_DUE = "AMCNAME=AMC,ClientCode=UCC,ClientId=ClientID,ClientName=ClientName,CreatedOn=TxnDate,DPTrans='P',DueDate=_dueDate,"
            + "EntryBy=RequestedBy,FirstOrderToday=GenToday,FrequencyType=Freq,InstallmentAmt=Amount,InternalRefNo=TxnID,MandateID=MandateID,MemCd=IFDCode,"
            + "NoOfInstallmentsPaid=_paid,PrevPaiddate=_prev,RegnDate=TxnDate,SIPRegnNumber=TxnID,SchemeCode=SchemeCode,SchemeName=SchemeName,SchType='XSIP',"
            + "TotalInstallmentAmtPaid=_paidamt";
    static final String STP_DUE = "ClientCode=UCC,Clientcode=UCC,ClientName=ClientName,DueDate=_due,FromSchemeName=SchemeName,InstallmentAmt=Amount,"
            + "InternalRefNo=TxnID,No_OfInstallmentsPaid=_paid,SchemeCode=SchemeCode,SchemeName=SchemeName,STPRegDate=TxnDate,STPRegNo=TxnID,SWPRegNo=TxnID,"
            + "AMCName=AMC,FromAMCName=AMC,ToAMCName=AMC,DPTrans='P',EUIN_No=EUIN,EUINDeclaration='Y',EntryBy=RequestedBy,FirstOrderFlag=GenToday,"
            + "FirstOrderToday=GenToday,FolioNo=FolioNo,FrequencyType=Freq,InstallmentUnits=Units,MemberCode=IFDCode,PrevPaidDate=_prev,RegDate=TxnDate,"
            + "Remarks=_remark,ToSchemeName=SwitchScheme,TotalInstallmentAmtPaid=_paidamt,TotalInstallmentAmtSold=_paidamt,UnitsSold=_unitssold";
    static final String SWP_DUE = "ClientCode=UCC,Clientcode=UCC,ClientName=ClientName,DueDate=_due,InstallmentAmt=Amount,InternalRefNo=TxnID,"
            + "No_OfInstallmentsPaid=_paid,SchemeCode=SchemeCode,SchemeName=SchemeName,SWPRegNo=TxnID,AMCName=AMC,DPTrans='P',EUIN_No=EUIN,"
            + "EUINDeclaration='Y',EntryBy=RequestedBy,FirstOrderFlag=GenToday,FirstOrderToday=GenToday,FolioNo=FolioNo,FrequencyType=Freq,"
            + "InstallmentUnits=Units,MemberCode=IFDCode,PrevPaidDate=_prev,RegDate=TxnDate,Remarks=_remark,TotalInstallmentAmtPaid=_paidamt,"
            + "TotalInstallmentAmtSold=_paidamt,UnitsSold=_unitssold";

    /** The order with the derived values the report columns name with a leading "_". */
    JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        Date t = Store.date(s(o, "TxnDate")), start = Store.date(s(o, "StartDate")), end = Store.date(s(o, "EndDate"));
        if (t == null) t = new Date();
        if (start == null) start = t;
        String stat = s(o, "Status");
        boolean done = stat.equals("Allotted");
        double nav = d(o, "NAV"), units = d(o, "Units"), amt = d(o, "Amount");
        boolean sell = s(o, "Short").matches("R|SO|STP|SWP");
        Store.set(v, "_txnus", Store.fmt(t, US), "_startus", Store.fmt(start, US), "_endus", end == null ? "" : Store.fmt(end, US),
                "_dmy", Store.fmt(t, "dd/MM/yyyy"), "_startdmy", Store.fmt(start, "dd/MM/yyyy"), "_enddmy", end == null ? "" : Store.fmt(end, "dd/MM/yyyy"), "_dmydash", sell ? Store.fmt(t, "dd-MM-yyyy") : "", "_time", Store.fmt(t, "HH:mm:ss"),
                "_navdate", Store.fmt(t, ISO), "_day", Integer.parseInt(Store.fmt(start, "d")), "_opt", s(ip.scheme(s(o, "SchemeCode")), "_opt"),
                "_redeem", sell ? (amt > 0 ? amt : units * nav) : 0, "_redeemdate", sell ? Store.fmt(t, ISO) : "",
                "_redunits", sell ? String.valueOf(units) : "", "_cancel", stat.equals("Cancelled") ? "Y" : "N",
                "_ostatus", stat.equals("Cancelled") ? "CANCELLED" : done ? "ALLOTTED" : s(o, "Payment").equals("PAID") ? "PAYMENT RECEIVED" : "VALID",
                "_allotdate", done ? Store.fmt(t, "dd/MM/yyyy") : "", "_allotnav", done ? String.valueOf(nav) : "",
                "_allotunits", done ? String.valueOf(units > 0 ? units : Math.round(amt / Math.max(nav, 1) * 1000) / 1000.0) : "",
                "_allotamt", done ? String.valueOf(amt) : "",
                "_cur", String.valueOf(Math.round((units > 0 ? units : amt / Math.max(nav, 1)) * nav * 1.02 * 100) / 100.0),
                "_remark", stat.equals("AMO") ? "After market order; it goes to the exchange on the next business day."
                        : stat.equals("Cancelled") ? "Cancelled by client" : "Order accepted",
                "_sipstatus", stat.equals("Cancelled") ? "CANCELLED" : stat.equals("AMO") ? "INPROCESS" : "RUNNING",
                "_canceldate", stat.equals("Cancelled") ? Store.fmt(new Date(), "dd-MM-yyyy") : "");
        int gap = s(o, "Freq").toUpperCase().startsWith("Q") ? 3 : 1;
        int total = (int) Math.max(1, Ipal.num(s(o, "Tenure")));
        int paid = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        Date now = new Date(), prev = null;
        while (!c.getTime().after(now) && paid < total && !stat.equals("Cancelled")) { prev = c.getTime(); paid++; c.add(Calendar.MONTH, gap); }
        Store.set(v, "_total", total, "_paid", paid, "_pending", total - paid, "_due", paid < total ? Store.fmt(c.getTime(), "dd/MM/yyyy") : "",
                "_dueDate", paid < total ? Store.fmt(c.getTime(), ISO) : "", "_prev", prev == null ? "" : Store.fmt(prev, "dd/MM/yyyy"),
                "_paidamt", String.valueOf(paid * amt), "_unitssold", String.valueOf(paid * units));
        return v;
    }

    JsonObject map(String table, String spec, JsonObject v) {
        Store.Table t = st.table(table);
        JsonObject row = t.newRow();
        for (String pair : spec.split(",")) {
            int i = pair.indexOf('=');
            String k = pair.substring(0, i), src = pair.substring(i + 1);
            String val = src.startsWith("'") ? src.substring(1, src.length() - 1) : s(v, src);
            Character ty = t.types.get(k);
            if (ty != null && ty == 'n') { double n = Ipal.num(val); if (n == Math.rint(n) && Math.abs(n) < 1e15) row.addProperty(k, (long) n); else row.addProperty(k, n); }
            else if (ty != null && ty == 'b') row.addProperty(k, val.equalsIgnoreCase("true") || val.equals("Y"));
            else row.addProperty(k, val);
        }
        return row;
    }

    boolean statusOk(StubServer.Req r, JsonObject o) {
        String s = r.get("Status");
        return s.isEmpty() || s.equals("-1") || s.equalsIgnoreCase("ALL") || s.equalsIgnoreCase(s(o, "Status"));
    }

    List<JsonObject> ordersAs(StubServer.Req r, String table, String spec, P p, boolean dated) {
        Set<String> k = ip.keys(r, false);
        Date from = dated ? Store.date(r.get("FromDate")) : null, to = dated ? Store.date(r.get("ToDate")) : null;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> os = ip.orders(k);
        Collections.reverse(os);
        for (JsonObject o : os) {
            if (!p.test(o)) continue;
            if ((from != null || to != null) && !Store.inRange(s(o, "TxnDate"), from, to)) continue;
            out.add(map(table, spec, view(o)));
        }
        return out;
    }

    List<JsonObject> dues(StubServer.Req r, String table, String spec, String type) {
        Date from = Store.date(r.get("FromDate")), to = Store.date(r.get("ToDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ip.orders(ip.keys(r, false))) {
            if (!s(o, "Short").equals(type) || s(o, "Status").equals("Cancelled")) continue;
            JsonObject v = view(o);
            if (s(v, "_due").isEmpty() || ((from != null || to != null) && !Store.inRange(s(v, "_dueDate"), from, to))) continue;
            out.add(map(table, spec, v));
        }
        return out;
    }

    /** Stored rows for the clients, within FromDate/ToDate when the table has a date column. */
    List<JsonObject> dated(StubServer.Req r, String table, boolean fam) {
        return st.rows(table, ip.keys(r, fam), Store.date(r.get("FromDate", "FrDt")), Store.date(r.get("ToDate", "ToDt")));
    }

    // ---- stored-row reports ----

    Object txnData(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        String folio = r.get("FolioNo");
        for (JsonObject t : st.rows("TransactionData", ip.keys(r, false), null, Store.date(r.get("ToDate"))))
            if (folio.isEmpty() || folio.equals("0") || folio.equalsIgnoreCase("ALL") || folio.contains(s(t, "FolioNo"))) out.add(t);
        return ok("Success", "TransactionData", out);
    }

    Object schemewise(StubServer.Req r) {
        List<JsonObject> out = st.rows("SchemewiseHolding", ip.keys(r, false), null, null);
        return ok("Success", "SchemeWiseHolding", out, "SchemewiseHolding", out);
    }

    /** The clients' SIPs running as on ToDt (started by then). */
    Object runningSips(StubServer.Req r) {
        Date asOn = Store.date(r.get("ToDt"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sip : st.rows("RunningSIPData", ip.keys(r, false), null, null))
            if (Store.inRange(s(sip, "StartDate"), null, asOn)) out.add(sip);
        return ok("Success", "RunningSIPData", out);
    }

    /** The folio summaries of the clients with a redemption (GainLoss) between FrDt and ToDt. */
    Object gainSummary(StubServer.Req r) {
        Date from = Store.date(r.get("FrDt")), to = Store.date(r.get("ToDt"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sum : st.rows("MFGainLossSummary", ip.keys(r, false), null, null)) {
            for (JsonObject g : st.rows("GainLoss", null, null, null))
                if (s(g, "FolioNo").equals(s(sum, "FolioNo")) && Store.inRange(s(g, "RedemptionDate"), from, to)) { out.add(sum); break; }
        }
        return ok("Success", "MFGainLossSummary", out);
    }

    Object gainLoss(StubServer.Req r) {
        String fy = r.get("FinacialYear", "FinancialYear");
        Date from = null, to = null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})").matcher(fy);
        if (m.find()) { int y = Integer.parseInt(m.group(1)); from = Store.date(y + "-04-01"); to = Store.date((y + 1) + "-03-31"); }
        List<JsonObject> out = new ArrayList<>();
        String folio = r.get("FolioNo");
        for (JsonObject g : st.rows("GainLoss", ip.keys(r, false), from, to))
            if (folio.isEmpty() || folio.equals("0") || folio.equalsIgnoreCase("ALL") || folio.contains(s(g, "FolioNo"))) out.add(g);
        return ok("Success", "GainLoss", out);
    }

    Object comprehensive(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        boolean active = r.get("IsActiveFolio").equalsIgnoreCase("Y") || r.get("IsActiveFolio").equals("1") || r.get("IsActiveFolio").equalsIgnoreCase("true");
        for (JsonObject h : st.rows("ComprehensivePortFolio", ip.keys(r, false), null, null)) if (!active || d(h, "BalanceUnits") > 0) out.add(h);
        return ok("Success", "ComprehensivePortFolio", out);
    }

    Object myTransactions(StubServer.Req r) {
        JsonObject c = st.client(r.get("FamilyClientId", "UserId", "UserID"));
        List<JsonObject> cs = c == null ? ip.clients(r, true) : Store.b(c, "Head") && !r.get("FamilyClientId").isEmpty() ? st.family(c) : Collections.singletonList(c);
        String prod = r.get("ProductType"), type = r.get("TransactionType"), folio = r.get("FolioNumber");
        // The detail report sends the product's code (MyTransactionReportFragment: MF 1, FD 2, FI 3, IPO 5).
        prod = java.util.Map.of("1", "MF", "2", "FD", "3", "FI", "5", "IPO").getOrDefault(prod, prod);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.rows("TransactionReport", Store.keys(cs), Store.date(r.get("FromDate")), Store.date(r.get("ToDate")))) {
            if (!ip.match(prod, s(t, "Producttypecode"))) continue;
            if (!ip.match(type, s(t, "TransType"))) continue;
            if (!folio.isEmpty() && !folio.equals("0") && !folio.equals(s(t, "FolioNo"))) continue;
            out.add(t);
        }
        Map<String, JsonObject> sum = new java.util.LinkedHashMap<>();
        for (JsonObject t : out) {
            String key = s(t, "ClientCode") + "|" + s(t, "Producttypecode");
            JsonObject x = sum.get(key);
            if (x == null) {
                JsonObject cl = st.client(s(t, "ClientCode"));
                x = new JsonObject();
                Store.set(x, "ClientCode", s(t, "ClientCode"), "ClientName", s(t, "ClientName"), "ClientID", (long) d(cl, "ClientID"),
                        "Type", s(t, "Producttypecode"), "Count", 0, "AppliedAmount", "0", "AllottedAmount", "0",
                        "Producttypecode", s(t, "Producttypecode"), "ProductId", s(t, "Producttypecode"));
                sum.put(key, x);
            }
            Store.set(x, "Count", x.get("Count").getAsInt() + 1, "AppliedAmount", Ipal.f2(d(x, "AppliedAmount") + d(t, "AppliedAmount")),
                    "AllottedAmount", Ipal.f2(d(x, "AllottedAmount") + d(t, "AllottedAmount")));
        }
        return ok("Success", "TransactionReport", out, "SummaryData", new ArrayList<>(sum.values()));
    }

    // ---- FD ----

    List<JsonObject> banks(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ip.clients(r, false)) {
            JsonObject b = new JsonObject();
            Store.set(b, "AccountNo", s(c, "BankAcc"), "AccountType", s(c, "BankType"), "BankId", s(c, "BankID"), "Bank_Name", s(c, "BankName"),
                    "IFSCCode", s(c, "IFSC"), "MICR", s(c, "MICR"));
            out.add(b);
        }
        return out;
    }

    List<JsonObject> search(StubServer.Req r, String table) {
        String q = r.get("SearchString").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : ip.master(table)) if (q.isEmpty() || Docs.line(b).toLowerCase().contains(q)) out.add(b);
        return out;
    }

    Object ckyc(StubServer.Req r) {
        JsonObject c = st.client(r.get("UCC"));
        if (c == null) return fail("Invalid UCC.");
        JsonObject k = new JsonObject();
        boolean done = d(c, "CKYC") == 1;
        Store.set(k, "UCC", s(c, "UCC"), "PAN", s(c, "PAN"), "IsCkycdone", done ? 1 : 0,
                "Message", done ? "CKYC is complete." : "CKYC is pending. Please complete your CKYC to invest in FDs.");
        JsonArray a = new JsonArray();
        a.add(k);
        return ok("Success", "KYCDetail", a);
    }

    JsonObject fd(String id) {
        for (JsonObject f : st.rows("FDClient", null, null, null)) if (s(f, "ID").equals(id) || s(f, "FDRNo").equals(id)) return f;
        return null;
    }

    Object fdAdd(StubServer.Req r, boolean renewal) {
        JsonArray data = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("Data") ? r.json.getAsJsonObject().getAsJsonArray("Data") : new JsonArray();
        if (data.size() == 0) return fail("No deposit details received.");
        JsonObject in = data.get(0).getAsJsonObject();
        JsonObject c = st.client(first(in, "ucc", "UCC"));
        if (c == null) return fail("Invalid UCC.");
        double amt = Ipal.num(first(in, "fdAmount", "FDAmount", "Amount"));
        if (amt <= 0) return fail("Please enter a valid deposit amount.");
        Store.Table t = st.table("FDClient");
        JsonObject f = t.newRow();
        String id = String.valueOf(st.nextId());
        int months = (int) Ipal.num(first(in, "tenorMonth", "TenorMonth"));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, Math.max(1, months));
        String company = first(in, "Companyname", "CompanyName", "companyCode");
        Store.set(f, "_c", s(c, "UCC"), "AppFormNo", "AF" + id, "ApplNo", "AP" + id, "CompanyCode", company,
                "CreatedDate", Store.fmt(new Date(), ISO), "DepositOption", first(in, "depositOption", "DepositOption"));
        String mat = first(in, "MaturityDate");
        Store.set(f, "FDMaturityDate", Store.date(mat) != null ? Store.fmt(Store.date(mat), ISO) : Store.fmt(cal.getTime(), ISO), "FDRNo", "",
                "fullname", Store.name(c), "ID", id, "InitiatedBy", s(c, "UCC"),
                "InterestPayoutFreq", first(in, "interestPayoutFreq", "InterestPayoutFreq"), "InterestRate", first(in, "interest", "Interest"),
                "InvestmentAmount", Ipal.f2(amt), "IsFDAGen", "N", "IsFDRGen", "N", "IsPISGen", "N", "IsSuccess", "N",
                "maturityAmount", first(in, "MaturityAmount"), "NomineeRelationship", first(in, "NomineeRelationship"),
                "PaymentType", first(in, "paymentMode", "PaymentMode"), "SchemeName", company + " Fixed Deposit",
                "Source", first(in, "source", "Source"), "StartDate", Store.fmt(new Date(), ISO), "Status", "Payment Pending",
                "TenorMonth", String.valueOf(months), "UCC", s(c, "UCC"));
        f.add("_in", in);
        if (renewal) {
            JsonObject old = fd(first(in, "FDRNo"));
            if (old != null) old.addProperty("Status", "Renewed");
            f.addProperty("Status", "Renewal Initiated");
        }
        synchronized (t) { t.rows.add(f); }
        st.log("FD " + id + " " + s(c, "UCC") + " " + amt);
        JsonObject res = ok(renewal ? "Your renewal request has been submitted." : "Your deposit application has been saved.");
        res.addProperty("id", id);
        if (!renewal) res.addProperty("FileUrl", ip.base() + "/fd/pay?id=" + id);
        return res;
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) { String v = s(o, k); if (!v.isEmpty()) return v; }
        return "";
    }

    Object fdPayPage(StubServer.Req r) {
        JsonObject f = fd(r.get("id"));
        if (f == null) return "<html><body>Unknown deposit.</body></html>";
        return "<html><body><h3>NEFT payment</h3><p>" + Docs.x(s(f, "SchemeName")) + ": Rs. " + s(f, "InvestmentAmount") + "</p>"
                + "<a id=\"pay\" href=\"/fd/confirm?id=" + s(f, "ID") + "\">Pay</a></body></html>";
    }

    /** The NEFT page's Pay link: marks the deposit paid and redirects to the response URL the app watches for. */
    Object fdConfirm(StubServer.Req r) {
        JsonObject f = fd(r.get("id"));
        if (f == null) return "<html><body>Unknown deposit.</body></html>";
        String msg = s(f, "ID") + "|NEFT" + s(f, "ID") + "|" + s(f, "InvestmentAmount") + "|SUCCESS|";
        paidPage(msg);
        return "redirect:/FD_Payment_Response.aspx?msg=" + msg;
    }

    Object fdPaid(StubServer.Req r) { return paidPage(r.get("msg")); }

    Object paidPage(String msg) {
        String[] p = msg.split("\\|");
        JsonObject f = fd(p[0]);
        if (f != null && p.length > 3 && p[3].equalsIgnoreCase("SUCCESS")) {
            Store.set(f, "Status", "Success", "IsSuccess", "Y", "IsFDRGen", "Y", "IsPISGen", "Y", "FDRNo", "FDR" + p[0]);
        }
        return "<html><body>Payment " + (f == null ? "not found" : s(f, "Status")) + "</body></html>";
    }

    Object fdrNumbers(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.rows("FDClient", ip.keys(r, false), null, null)) if (!s(f, "FDRNo").isEmpty() && !s(f, "Status").equals("Renewed")) {
            JsonObject x = new JsonObject();
            JsonObject c = st.client(s(f, "UCC"));
            Store.set(x, "ClientCode", (int) d(c, "ClientID"), "UCC", s(f, "UCC"), "FDRNo", s(f, "FDRNo"), "Amount", d(f, "InvestmentAmount"));
            out.add(x);
        }
        return ok("Success", "FDRNumbers", out);
    }

    Object fdDetail(StubServer.Req r) {
        JsonObject f = fd(r.get("DetailID", "ID"));
        if (f == null) return fail("Deposit not found.");
        JsonObject in = f.has("_in") ? f.getAsJsonObject("_in") : new JsonObject();
        JsonObject x = st.table("FDDetail").newRow();
        Store.set(x, "ID", s(f, "ID"), "FDAmount", s(f, "InvestmentAmount"), "TenorMonth", s(f, "TenorMonth"), "Interest", s(f, "InterestRate"),
                "CompanyCode", s(f, "CompanyCode"), "UCC", s(f, "UCC"),
                "MaturityDate", Store.fmt(Store.date(s(f, "FDMaturityDate")), "yyyy-MM-dd HH:mm:ss"), "MaturityDate1", s(f, "FDMaturityDate"),
                "MaturityAmount", s(f, "maturityAmount"),
                "ToatlInterestAmount", Ipal.f2(Ipal.num(s(f, "maturityAmount")) - Ipal.num(s(f, "InvestmentAmount"))), "fullname", s(f, "fullname"),
                "depositoption", s(f, "DepositOption"), "interestpayoutfreq", s(f, "InterestPayoutFreq"), "PaymentMode", s(f, "PaymentType"),
                "paymentmode1", s(f, "PaymentType"), "accountno", first(in, "AccountNo"), "AccountType", first(in, "AccountType"),
                "MaturityBank", first(in, "BankName"), "ChequeNo", first(in, "chequeNo"), "chequedate", first(in, "chequeDate"),
                "CustomerCategory", first(in, "CustomerCategory"));
        JsonArray a = new JsonArray();
        a.add(x);
        return ok("Success", "FDDetail", a);
    }

    Object pis(StubServer.Req r) {
        JsonObject f = fd(r.get("FDRNO", "FDRNo"));
        if (f == null) return "<html><body><p>No deposit with FDR number " + Docs.x(r.get("FDRNO")) + ".</p></body></html>";
        StringBuilder b = new StringBuilder("<html><body><h3>Policy Information Sheet</h3><table border=1>");
        for (Map.Entry<String, JsonElement> e : f.entrySet())
            if (!e.getKey().startsWith("_") && e.getValue().isJsonPrimitive()) b.append("<tr><td>").append(e.getKey()).append("</td><td>").append(Docs.x(e.getValue().getAsString())).append("</td></tr>");
        return b.append("</table></body></html>").toString();
    }

    List<JsonObject> fdHolding(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>(dated(r, "FDHolding", false));
        Store.Table t = st.table("FDHolding");
        for (JsonObject f : st.rows("FDClient", ip.keys(r, false), Store.date(r.get("FromDate")), Store.date(r.get("ToDate")))) {
            if (!s(f, "Status").equals("Success")) continue;
            JsonObject c = st.client(s(f, "UCC"));
            JsonObject h = t.newRow();
            Store.set(h, "AMCName", s(f, "CompanyCode"), "ClientID", s(c, "ClientID"), "ClientName", Store.name(c), "Clientcode", s(c, "ClientCode"),
                    "FDRNo", s(f, "FDRNo"), "FLAG", "FD", "InvestmentAmount", s(f, "InvestmentAmount"), "InvestmentDate", s(f, "StartDate"),
                    "LikelyMaturityDate", s(f, "FDMaturityDate"), "PAN", s(c, "PAN"), "ProductType", "FD", "SchemeName", s(f, "SchemeName"),
                    "applicationNo", s(f, "ApplNo"));
            out.add(h);
        }
        return out;
    }

    // ---- IPO ----

    JsonArray dataOf(StubServer.Req r) {
        if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("Data")) {
            JsonElement d = r.json.getAsJsonObject().get("Data");
            if (d.isJsonArray()) return d.getAsJsonArray();
            JsonArray a = new JsonArray(); a.add(d); return a;
        }
        JsonArray a = new JsonArray();
        if (r.json != null && r.json.isJsonObject()) a.add(r.json);
        return a;
    }

    JsonObject bid(String key) {
        for (JsonObject b : st.rows("IPOData", null, null, null)) if (s(b, "ApplicationNo").equals(key) || s(b, "ID").equals(key)) return b;
        return null;
    }

    Object ipoAdd(StubServer.Req r) {
        Store.Table t = st.table("IPOData");
        JsonArray summary = new JsonArray();
        for (JsonElement e : dataOf(r)) {
            JsonObject in = e.getAsJsonObject();
            JsonObject c = st.client(first(in, "CLIENTCODE", "URPCLIENT_ID", "PAN"));
            if (c == null) for (JsonObject x : st.clients) if (s(x, "PAN").equalsIgnoreCase(s(in, "PAN"))) c = x;
            if (c == null) return fail("Client not found for PAN " + s(in, "PAN") + ".");
            long id = st.nextId();
            String app = String.valueOf(id + 5000000L);
            JsonObject b = t.newRow();
            Store.set(b, "_c", s(c, "UCC"), "ID", id, "IPOID", (long) Ipal.num(s(in, "IPOID")), "IPOCODE", s(in, "IPOCODE"),
                    "IPONAME", s(in, "IPONAME"), "IFDCode", first(in, "IFDID"), "PAN", s(c, "PAN"), "ClientName", Store.name(c),
                    "BankAccNo", first(in, "BANK_AC_NO"), "IFSCCode", first(in, "IFSC_CODE"), "BankName", first(in, "BANK_NAME"),
                    "BankLocation", s(c, "BankLocation"), "DPName", first(in, "DEPOSITORY"), "DPID", first(in, "DP_ID"),
                    "ClientID", (long) d(c, "ClientID"), "ClientCode", s(c, "ClientCode"), "Address", first(in, "ADDRESS"), "ApplicationNo", app,
                    "UPINO", first(in, "UPIID"), "FamilyName", first(in, "FAMILY_NAME"), "ClientStatus", first(in, "CLIENT_STATUS"),
                    "_date", Store.fmt(new Date(), ISO));
            for (int i = 1; i <= 3; i++) {
                long q = (long) Ipal.num(s(in, "APPILIEDQTY" + i));
                Store.set(b, "Bid" + i + "AppliedQty1", q, "Bid" + i + "Price1", Ipal.num(s(in, "PRICE" + i)),
                        "Bid" + i + "Cutoff1", s(in, "CUTOFF" + i), "Bid" + i + "ID", q > 0 ? id * 10 + i : 0, "Bid" + i + "status", q > 0 ? 9 : 0,
                        "Bid" + i + "Description", q > 0 ? "Bid placed" : "", "Bid" + i + "OrderNo", q > 0 ? String.valueOf(id * 10 + i) : "");
            }
            Store.set(b, "ApplicationStatus", 9, "ApplicationStatusRemark", "Bid placed", "FileName", "IPO_" + app + ".pdf",
                    "DownloadFileName", "IPO_" + app + ".pdf");
            synchronized (t) { t.rows.add(b); }
            JsonObject sm = new JsonObject();
            Store.set(sm, "ASBA", first(in, "ASBA"), "ADDRESS", s(in, "ADDRESS"), "ApplicationID", String.valueOf(id), "ApplicationNo", app,
                    "APPLIEDQTY1", s(in, "APPILIEDQTY1"), "BANKACCOUNTNO", s(in, "BANK_AC_NO"), "CUTOFF", s(in, "CUTOFF1"), "DPID", s(in, "DP_ID"),
                    "IFSCCODE", s(in, "IFSC_CODE"), "IPOCODE", s(in, "IPOCODE"), "IPOID", s(in, "IPOID"), "IPONAME", s(in, "IPONAME"),
                    "IPOTABLEID", String.valueOf(id), "PAN", s(c, "PAN"), "PDFURL", ip.base() + "/api/Employee/GetFileByURL?URL=IPO_" + app + ".pdf",
                    "PRICE1", s(in, "PRICE1"), "UPIID", s(in, "UPIID"), "URPCLIENTID", s(in, "URPCLIENT_ID"));
            summary.add(sm);
        }
        return ok("Your bid has been saved.", "IPOBidSummary", summary);
    }

    Object ipoBidding(StubServer.Req r) {
        int n = 0;
        for (JsonElement e : dataOf(r)) {
            JsonObject in = e.getAsJsonObject(), b = bid(s(in, "APPLNO"));
            if (b == null) continue;
            Store.set(b, "UPINO", s(in, "UPIID"), "BankAccNo", first(in, "BankAccountNo", "ASBA"), "ApplicationStatus", 11,
                    "ApplicationStatusRemark", "Submitted to exchange");
            for (int i = 1; i <= 3; i++) if (d(b, "Bid" + i + "status") > 0) { Store.set(b, "Bid" + i + "status", 11,
                    "Bid" + i + "Description", "Submitted"); }
            n++;
        }
        return n == 0 ? fail("Application not found.") : ok(n + " application(s) submitted. Please approve the UPI mandate.");
    }

    Object ipoModify(StubServer.Req r) {
        JsonObject in = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : StubServer.open(Ipal.toObj(r), true).getAsJsonObject();
        if (in.has("Data")) in = dataOf(r).get(0).getAsJsonObject();
        JsonObject b = bid(first(in, "ApplicationNo", "ID"));
        if (b == null) return fail("Application not found.");
        if (d(b, "ApplicationStatus") == 13) return fail("This application is cancelled.");
        for (int i = 1; i <= 3; i++) {
            if (s(in, "AppliedQty" + i).isEmpty()) continue;
            long q = (long) Ipal.num(s(in, "AppliedQty" + i));
            Store.set(b, "Bid" + i + "AppliedQty1", q, "Bid" + i + "Price1", Ipal.num(s(in, "Price" + i)),
                    "Bid" + i + "Cutoff1", s(in, "Cutoff" + i), "Bid" + i + "status", q > 0 ? 14 : 0,
                    "Bid" + i + "Description", q > 0 ? "Modified" : "");
            if (q > 0 && d(b, "Bid" + i + "ID") == 0) b.addProperty("Bid" + i + "ID", (long) d(b, "ID") * 10 + i);
        }
        if (!s(in, "DPID").isEmpty()) Store.set(b, "DPID", s(in, "DPID"), "ApplicationStatus", 14, "ApplicationStatusRemark", "Modified");
        return ok("Your bid has been modified.");
    }

    Object ipoCancel(StubServer.Req r) {
        JsonObject in = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        if (in.has("Data")) in = dataOf(r).get(0).getAsJsonObject();
        String id = first(in, "BidId", "BidID");
        for (JsonObject b : st.rows("IPOData", null, null, null)) {
            boolean app = s(b, "ID").equals(id) || s(b, "ApplicationNo").equals(id);
            for (int i = 1; i <= 3; i++) if (app || s(b, "Bid" + i + "ID").equals(id)) { Store.set(b, "Bid" + i + "status", 13,
                    "Bid" + i + "Description", "Cancelled"); }
            boolean all = true;
            for (int i = 1; i <= 3; i++) if (d(b, "Bid" + i + "AppliedQty1") > 0 && d(b, "Bid" + i + "status") != 13) all = false;
            if (app || (all && (s(b, "Bid1ID").equals(id) || s(b, "Bid2ID").equals(id) || s(b, "Bid3ID").equals(id)))) {
                Store.set(b, "ApplicationStatus", 13,
                        "ApplicationStatusRemark", first(in, "CancelRemark").isEmpty() ? "Cancelled" : first(in, "CancelRemark"));
                return ok("Your bid has been cancelled.");
            }
            if (s(b, "Bid1ID").equals(id) || s(b, "Bid2ID").equals(id) || s(b, "Bid3ID").equals(id)) return ok("Your bid has been cancelled.");
        }
        return fail("Bid not found.");
    }

    Object ipoReport(StubServer.Req r) {
        String fy = r.get("FinancialYear", "FinacialYear");
        Date from = null, to = null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})").matcher(fy);
        if (m.find()) { int y = Integer.parseInt(m.group(1)); from = Store.date(y + "-04-01"); to = Store.date((y + 1) + "-03-31"); }
        Set<String> k = ip.keys(r, false);
        String pan = r.get("Pan", "PAN");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.rows("IPOData", null, null, null)) {
            if (!pan.isEmpty() ? !pan.toUpperCase().contains(s(b, "PAN").toUpperCase()) : !k.contains(s(b, "_c").toLowerCase())) continue;
            if ((from != null || to != null) && !Store.inRange(s(b, "_date"), from, to)) continue;
            out.add(b);
        }
        return ok("Success", "IPOData", out);
    }

    // ---- files ----

    Object pdf(StubServer.Req r, String title, String table) {
        List<JsonObject> cs = ip.clients(r, false);
        if (cs.isEmpty()) return fail("Client not found.");
        List<String> lines = new ArrayList<>();
        lines.add(title + " - " + Store.name(cs.get(0)));
        lines.add("Period: " + r.get("FromDate") + " to " + r.get("ToDate"));
        String folio = r.get("FolioNo");
        for (JsonObject t : st.rows(table, Store.keys(cs), Store.date(r.get("FromDate")), Store.date(r.get("ToDate"))))
            if (folio.isEmpty() || folio.equals("0") || folio.contains(s(t, "FolioNo"))) lines.add(Docs.line(Store.out(Collections.singletonList(t)).get(0).getAsJsonObject()));
        return new StubServer.Bin(Docs.pdf(lines), "application/pdf", title.replace(' ', '_') + ".pdf");
    }

    Object urp(StubServer.Req r) {
        String rep = r.get("Report", "ParamProductType");
        String rl = rep.toLowerCase();
        String table = rl.contains("fd") ? "FDClient" : rl.contains("fi") ? "FIHolding" : rl.contains("ipo") ? "IPOData"
                : rl.contains("gain") ? "GainLoss" : rl.contains("sip") ? "RunningSIPData" : rl.contains("hold") || rl.contains("portfolio") ? "ComprehensivePortFolio" : "TransactionReport";
        return pdf(r, rep.isEmpty() ? "Report" : rep, table);
    }

    Object excel(StubServer.Req r) {
        String what = r.get("DownloadFor");
        List<JsonObject> rows;
        String wl = what.toLowerCase();
        if (wl.contains("amc")) rows = ip.mfBy(r, "amc");
        else if (wl.contains("category")) rows = ip.mfBy(r, "cat");
        else if (wl.contains("asset")) rows = ip.mfBy(r, "asset");
        else if (wl.contains("rating")) rows = ip.mfBy(r, "rating");
        else if (wl.contains("sector")) rows = ip.mfSplit(r, "_sectors", "SectorName");
        else if (wl.contains("secur")) rows = ip.mfSplit(r, "_top", "SecurityName");
        else if (wl.contains("sip")) rows = ordersAs(r, "XSIPRegistrationReport", XSIP_REG, o -> s(o, "Short").equals("XSIP"), false);
        else rows = ip.holdings(r);
        if (ip.clients(r, false).isEmpty()) return fail("Client not found.");
        return new StubServer.Bin(Docs.xls(what.isEmpty() ? "MF report" : what, rows), "application/vnd.ms-excel", "MF_" + what.replace(' ', '_') + ".xls");
    }

    List<JsonObject> navRows() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : ip.master("Schemes")) {
            JsonObject o = new JsonObject();
            Store.set(o, "SchemeCode", s(sc, "SchemeCode"), "SchemeName", s(sc, "SchemeName"), "ISIN", s(sc, "ISIN"), "NAV", d(sc, "NAVValue"));
            out.add(o);
        }
        return out;
    }

    // ---- SOA ----

    Object soaSearch(StubServer.Req r) {
        String q = r.get("searchString", "SearchString").toLowerCase();
        List<JsonObject> amc = new ArrayList<>(), folio = new ArrayList<>();
        Set<String> seen = new java.util.HashSet<>();
        for (JsonObject h : ip.holdings(r)) {
            JsonObject sc = ip.scheme(s(h, "ISIN"));
            String a = s(sc, "_amc");
            if (!q.isEmpty() && !a.toLowerCase().contains(q) && !s(h, "FolioNo").toLowerCase().contains(q)) continue;
            if (seen.add("a" + a)) { JsonObject o = new JsonObject(); Store.set(o, "ProductID", (int) d(amcOf(a), "ID"), "ProductName", a); amc.add(o); }
            if (seen.add("f" + s(h, "FolioNo"))) { JsonObject o = new JsonObject(); o.addProperty("FolioNo", s(h, "FolioNo")); folio.add(o); }
        }
        return ok("Success", "AMCData", amc, "FolioData", folio);
    }

    JsonObject amcOf(String name) {
        for (JsonObject a : ip.master("AMC")) if (s(a, "AMCName").equalsIgnoreCase(name)) return a;
        return new JsonObject();
    }

    Object soaResult(StubServer.Req r) {
        String flag = r.get("Flag"), v = r.get("FlagValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : ip.holdings(r)) {
            JsonObject sc = ip.scheme(s(h, "ISIN")), a = amcOf(s(sc, "_amc"));
            boolean byFolio = flag.equalsIgnoreCase("F") || flag.equalsIgnoreCase("FOLIO") || flag.equals("2");
            if (!v.isEmpty() && !(byFolio ? s(h, "FolioNo").equals(v) : s(a, "ID").equals(v) || s(a, "AMCName").equalsIgnoreCase(v))) continue;
            JsonObject c = st.client(s(h, "UCC"));
            JsonObject o = new JsonObject();
            Store.set(o, "ClientCode", s(c, "ClientCode"), "ClientID", s(c, "ClientID"), "ClientName", Store.name(c), "FolioNo", s(h, "FolioNo"),
                    "ProductCode", s(a, "AMCDionCode"), "ProductID", s(a, "ID"), "ProductName", s(a, "AMCName"), "isSelected", false,
                    "isDisable", false);
            out.add(o);
        }
        return ok("Success", "AMCFolioResultData", out);
    }

    Object soaRequest(StubServer.Req r) {
        Set<String> k = ip.keys(r, true);
        if (!r.get("FilePath").isEmpty()) return ok("The statement has been emailed to " + r.get("Email_Id") + ".");
        if (!r.get("ClientName").isEmpty()) {
            Store.Table t = st.table("SOARequestDetails");
            JsonObject c = ip.clients(r, false).isEmpty() ? null : ip.clients(r, false).get(0);
            JsonObject x = t.newRow();
            String id = String.valueOf(st.nextId());
            Store.set(x, "_c", c == null ? "" : s(c, "UCC"), "AMCName", r.get("AMCName"), "ClientName", r.get("ClientName"), "DocGUID", id,
                    "FilePath", "SOA_" + id + ".pdf", "FolioNo", r.get("FolioNo"), "IFDEmail_Id", r.get("Email_Id"), "IsRequestCompleted", true,
                    "PublicationDate", Store.fmt(new Date(), US), "Remarks", "Statement generated", "ReqByCode", r.get("Userid"),
                    "RequestDate", Store.fmt(new Date(), US), "RequestedBy", r.get("Userid"), "SELF", "Y", "Status", "Download",
                    "Title", "Statement of Account - " + r.get("AMCName"));
            synchronized (t) { t.rows.add(x); }
            JsonObject res = ok("Your statement request has been submitted. The statement will be emailed to you.");
            res.addProperty("id", id);
            return res;
        }
        List<JsonObject> rows = st.rows("SOARequestDetails", k, null, null);
        return ok("Success", "SOARequestDetails", rows);
    }
}
