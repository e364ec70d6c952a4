// Stand-in backend (stub server): the investpal half's endpoints (investpal Interface_methods and
// InterfaceMethodsParallel): sign-in, data initialisation and dashboard lists, MF schemes and order
// placement, baskets, payment pages. Reports, FD, IPO, files and SOA are in IpalReports.
package server;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.put;
import static server.Store.d;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Ipal {
    static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    final StubServer srv;
    final Store st;
    final IpalReports rep;

    Ipal(StubServer srv) { this.srv = srv; this.st = srv.store; this.rep = new IpalReports(this); }

    void register() {
        srv.route(this::login, "clientapp/login");
        srv.route(this::verifyOtp, "clientapp/verifyotp");
        srv.route(this::checkWealthUser, "clientapp/checkwealthuser");
        srv.route(r -> ok("Success", "Logout", new JsonArray()), "/islogoutfromwealth");
        srv.route(this::easyAccess, "/easyaccess");
        srv.route(this::allData, "/getalldata");
        srv.route(this::txnView, "/getclientalltxnview");
        srv.route(this::defaultDashboard, "/getdefaultdashboard");
        srv.route(r -> ok("Success", "ActiveFD", master("ActiveFD"), "FDRates", master("FDRates")), "/getfddetails");
        srv.route(this::ipoDetails, "/getipodetails");
        srv.route(this::ifdFamily, "/getclientifdrm_familydetail");
        srv.route(this::access, "/getclientfh_accessrights");
        srv.route(this::fcm, "/getnotificationdatabyclients");
        srv.route(r -> ok("Success", "ClientMFAMC", mfBy(r, "amc")), "/getclientmf_amc");
        srv.route(r -> ok("Success", "ClientMFAssetClass", mfBy(r, "asset")), "/getclientmf_assetclass");
        srv.route(r -> ok("Success", "ClientMFAssetCategory", mfBy(r, "cat")), "/getclientmf_assetclasscategory");
        srv.route(r -> ok("Success", "ClientMFSchemeRating", mfBy(r, "rating")), "/getclientmfschemerating");
        srv.route(r -> ok("Success", "ClientMFSector", mfSplit(r, "_sectors", "SectorName")), "/getclientmfsector");
        srv.route(r -> ok("Success", "ClientMFSecurity", mfSplit(r, "_top", "SecurityName")), "/getclientmfsecurity");
        srv.route(this::sipCalendar, "/getclientmf_sipcalendar");
        srv.route(this::sipTxn, "/getclientmf_siptrxnview");
        srv.route(r -> ok("Success", "DashboardPopup", master("DashboardPopup")), "/getdashboardpopup");
        srv.route(this::banner, "/getdashboardbanner");
        srv.route(r -> charts(r, "SENSEX"), "/api/mfonline/getcharts_sensex");
        srv.route(r -> charts(r, "NIFTY"), "/api/mfonline/getcharts_nifty");
        // MF invest
        srv.route(this::amcList, "/getamclist");
        srv.route(this::schemeByAmount, "/getschemebyamount");
        srv.route(this::schemesByAmc, "/getschemesbyamc");
        srv.route(this::switchIn, "/getswitchinschemelist");
        srv.route(r -> ok("Success", "SCHEMEISINandAmount", byIsin(r)), "/getschemebyisinandamount");
        srv.route(r -> ok("Success", "SCHEMEISIN", byIsin(r)), "/getschemebyisin");
        srv.route(this::sipDates, "/getsipdates");
        srv.route(this::schemeDetails, "/getschemedetails");
        srv.route(this::euin, "/geteuin");
        srv.route(this::folioUnits, "/foliounitsbyisin");
        srv.route(this::mandateIds, "/getmandateid");
        srv.route(this::placeOrder, "/placeordernormal");
        srv.route(r -> placeMultiple(r, false), "/placeordernormalmultiple_buy");
        srv.route(r -> placeMultiple(r, true), "/placeordernormalmultiple_xsip");
        srv.route(this::placeBasket, "/placeorderbasket");
        srv.route(this::individualBucket, "/getindividualbucket");
        srv.route(this::companyBucket, "/getcompanybucket");
        srv.route(this::batch, "/getbatchdetails");
        srv.route(this::paymentLink, "/getpaymentlink");
        srv.route(this::paymentStatus, "/getpaymentstatus");
        srv.route(this::bseLink, "/getbselink");
        srv.route(this::morningStar, "/getmorningstarlink");
        srv.route(this::payPage, "/payment/pay");
        srv.route(this::paid, "/payment/done");
        srv.route(r -> "<html><body><h3>BSE StAR MF</h3><p>Redemption requests for " + esc(r.get("ucc"))
                + " are accepted through the order screens.</p></body></html>", "/payment/bse");
        rep.register();
    }

    // ---- clients ----

    /** Clients named by the request's client fields (comma/pipe lists allowed); the family when fam and the client is its head. */
    List<JsonObject> clients(StubServer.Req r, boolean fam) {
        LinkedHashSet<JsonObject> out = new LinkedHashSet<>();
        for (String k : new String[]{"ClientCode", "ClientID", "CLIENTID", "CltID", "UCC", "ClientUCC", "FamilyClientId", "UserID", "UserId", "Pan", "PAN", "RequestedBy"}) {
            String v = r.f.get(k);
            if (v == null || v.trim().isEmpty()) continue;
            for (String p : v.split("[,|~]")) {
                JsonObject c = st.client(p.trim());
                if (c == null) for (JsonObject x : st.clients) if (s(x, "PAN").equalsIgnoreCase(p.trim())) c = x;
                if (c != null) out.add(c);
            }
            if (!out.isEmpty()) break;
        }
        if (fam) {
            List<JsonObject> more = new ArrayList<>();
            for (JsonObject c : out) if (Store.b(c, "Head")) more.addAll(st.family(c));
            out.addAll(more);
        }
        return new ArrayList<>(out);
    }

    Set<String> keys(StubServer.Req r, boolean fam) { return Store.keys(clients(r, fam)); }

    JsonObject ifd(String code) {
        for (JsonElement e : st.root.getAsJsonArray("ifds")) if (s(e.getAsJsonObject(), "IFDCode").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return st.root.getAsJsonArray("ifds").get(0).getAsJsonObject();
    }

    List<JsonObject> master(String table) { return st.rows(table, null, null, null); }

    static String esc(String s) { return Docs.x(s); }

    // ---- sign-in ----

    Object login(StubServer.Req r) {
        JsonObject u = st.user(r.get("UserID"));
        if (u == null || !Store.b(u, "InvPal") || !s(u, "Password").equals(r.f.getOrDefault("UserPWD", "")))
            return fail("Invalid Username or Password.");
        st.newOtp(s(u, "UserID"));
        JsonObject o = ok("OTP has been sent to your registered mobile number and email id.");
        o.addProperty("id", s(u, "ClientID")); // the user's client id: the app looks the user up by it
        return o;
    }

    JsonArray userDetails(JsonObject c) {
        JsonObject d = new JsonObject();
        Store.set(d, "ClientCode", s(c, "ClientCode"), "ClientID", s(c, "ClientID"), "DOB", s(c, "DOB"), "EmailID", s(c, "Email"),
                "FirstName", s(c, "FirstName"), "Gender", s(c, "Gender"), "IFDCode", s(c, "IFDCode"), "IsCKYCDone", (int) d(c, "CKYC"),
                "LastName", s(c, "LastName"), "PanNo", s(c, "PAN"), "UCC", s(c, "UCC"), "UserIndentification", s(c, "ClientID"));
        JsonArray a = new JsonArray();
        a.add(d);
        return a;
    }

    JsonArray pattern(JsonObject u) {
        JsonArray a = new JsonArray();
        if (!s(u, "Pattern").isEmpty()) {
            JsonObject p = new JsonObject();
            Store.set(p, "AccessType", s(u, "AccessType").isEmpty() ? "1" : s(u, "AccessType"), "PassCode", s(u, "Pattern"),
                    "UserID", s(u, "UserID"));
            a.add(p);
        }
        return a;
    }

    Object verifyOtp(StubServer.Req r) {
        JsonObject u = st.user(r.get("UserID"));
        if (u == null || !Store.b(u, "InvPal")) return fail("Invalid user.");
        String id = s(u, "UserID");
        if ("2".equals(r.get("Flag"))) {
            st.newOtp(id);
            JsonObject o = ok("OTP has been sent to your registered mobile number.");
            o.addProperty("id", id);
            return o;
        }
        String otp = st.otp(id);
        if (otp == null || !otp.equals(r.get("OTP"))) return fail("Invalid OTP. Please try again.");
        st.otps.remove(id.toLowerCase());
        JsonObject o = ok("OTP verified successfully.", "UserDetails", userDetails(st.clientOf(u)), "PatternMapped", pattern(u));
        o.addProperty("id", id);
        return o;
    }

    Object checkWealthUser(StubServer.Req r) {
        JsonObject u = st.user(r.get("UserID"));
        if (u == null || !Store.b(u, "InvPal")) return fail("User is not registered for InvestPal.");
        return ok("Success", "UserDetails", userDetails(st.clientOf(u)), "PatternMapped", pattern(u));
    }

    Object easyAccess(StubServer.Req r) {
        JsonObject u = st.user(r.get("UserID", "UserId"));
        if (u == null) return fail("Invalid user.");
        u.addProperty("Pattern", r.get("PassCode", "Pin", "MPIN"));
        if (!r.get("AccessType").isEmpty()) u.addProperty("AccessType", r.get("AccessType"));
        return ok("Saved successfully.");
    }

    // ---- data initialisation ----

    Object allData(StubServer.Req r) {
        List<JsonObject> fam = clients(r, true);
        if (fam.isEmpty()) return fail("Client not found.");
        JsonObject head = fam.get(0);
        JsonArray ucc = new JsonArray(), group = new JsonArray(), members = new JsonArray(), access = new JsonArray(), acc = new JsonArray();
        JsonObject g = new JsonObject();
        Store.set(g, "GroupID", (int) d(head, "FamilyID") % 100000, "GroupName", s(head, "LastName") + " Family",
                "GroupDescription", "Family of " + Store.name(head), "ClientCode", s(head, "ClientCode"), "DOB", s(head, "DOB"),
                "PAN", s(head, "PAN"), "IFDCode", s(head, "IFDCode"), "RelationShip", "Self", "ClientName", Store.name(head));
        group.add(g);
        for (JsonObject c : fam) {
            JsonObject u = new JsonObject();
            Store.set(u, "ucc", s(c, "UCC"), "Name", Store.name(c), "IsTradingAccess", Store.b(c, "Trading"));
            ucc.add(u);
            JsonObject m = new JsonObject();
            Store.set(m, "GroupID", g.get("GroupID").getAsInt(), "ClientCode", s(c, "ClientCode"), "DOB", s(c, "DOB"), "PAN", s(c, "PAN"),
                    "IFDCode", s(c, "IFDCode"), "Relationship", s(c, "Relation"), "ClientName", Store.name(c));
            members.add(m);
            JsonObject a = new JsonObject();
            Store.set(a, "ClientID", s(c, "ClientID"), "ClientCode", s(c, "ClientCode"), "UCC", s(c, "UCC"), "ClientName", Store.name(c),
                    "PAN", s(c, "PAN"), "DOB", s(c, "DOB"), "IsFamilyHead", Store.b(c, "Head"), "IsTradingAccess", Store.b(c, "Trading"),
                    "IsCKYCDone", (int) d(c, "CKYC"));
            access.add(a);
            JsonObject b = new JsonObject();
            Store.set(b, "AccountNo", s(c, "BankAcc"), "AccountType", s(c, "BankType"), "BankID", s(c, "BankID"), "BankName", s(c, "BankName"),
                    "BankNo", s(c, "BankID"), "UCC", s(c, "UCC"));
            acc.add(b);
        }
        Set<String> k = Store.keys(fam);
        JsonArray ifdData = new JsonArray();
        JsonObject i = new JsonObject();
        i.addProperty("IFDCode", s(head, "IFDCode"));
        ifdData.add(i);
        return ok("Success", "AMC", master("AMC"), "Category", master("Category"), "Options", master("Options"),
                "UCC", ucc, "Group", group, "GroupMembers", members, "GroupMemberUCCAccess", access,
                "FDMaturity", st.rows("FDMaturity", k, null, null), "FIMaturity", st.rows("FIMaturity", k, null, null),
                "FDAccountDetails", acc, "FDPDFDetail", master("FDPDFDetail"), "IFDData", ifdData);
    }

    Object txnView(StubServer.Req r) {
        List<JsonObject> cs = clients(r, true);
        JsonArray total = new JsonArray(), progress = new JsonArray();
        for (JsonObject c : cs) {
            Set<String> k = Store.keys(Collections.singletonList(c));
            JsonObject t = new JsonObject();
            Store.set(t, "ClientCode", s(c, "ClientCode"), "ClientID", s(c, "ClientID"), "FD", !st.rows("FDClient", k, null, null).isEmpty(),
                    "FI", !st.rows("FIHolding", k, null, null).isEmpty(), "IPO", !st.rows("IPOData", k, null, null).isEmpty(),
                    "MF", !st.rows("ComprehensivePortFolio", k, null, null).isEmpty(), "PMS", false, "SD", false);
            total.add(t);
            JsonObject p = t.deepCopy();
            boolean mf = false;
            for (JsonObject o : orders(k)) if (isOpen(o)) mf = true;
            Store.set(p, "MF", mf, "FromDate", Store.fmt(daysAgo(30), ISO), "ToDate", Store.fmt(new Date(), ISO));
            progress.add(p);
        }
        List<JsonObject> tx = new ArrayList<>(st.rows("TransactionReport", Store.keys(cs), null, null));
        tx.sort((a, b) -> cmpDate(s(b, "Date"), s(a, "Date")));
        JsonArray top = new JsonArray();
        for (JsonObject t : tx.subList(0, Math.min(5, tx.size()))) {
            JsonObject o = new JsonObject();
            Store.set(o, "Amount", String.format("%.2f", d(t, "Amount")), "ProductType", s(t, "Producttypecode"), "SchemeName", s(t, "Scheme"),
                    "TransactionDate", s(t, "Date"), "TransactionType", s(t, "TransType"));
            top.add(o);
        }
        return ok("Success", "TotalAllTrnView", total, "InpreogressAllTrnView", progress, "Top5Transaction", top);
    }

    static int cmpDate(String a, String b) {
        Date x = Store.date(a), y = Store.date(b);
        if (x == null || y == null) return 0;
        return x.compareTo(y);
    }

    static Date daysAgo(int n) { return new Date(System.currentTimeMillis() - n * 86400000L); }

    Object defaultDashboard(StubServer.Req r) {
        List<JsonObject> cs = clients(r, true);
        if (cs.isEmpty()) return fail("Client not found.");
        Set<String> k = Store.keys(cs);
        double mfMv = 0, mfInv = 0, fdInv = 0, fiInv = 0;
        for (JsonObject h : st.rows("ComprehensivePortFolio", k, null, null)) { mfMv += d(h, "CurrentMV"); mfInv += d(h, "CostOfCurrentHolding"); }
        for (JsonObject f : st.rows("FDClient", k, null, null)) if (!s(f, "Status").toLowerCase().contains("pending")) fdInv += d(f, "InvestmentAmount");
        for (JsonObject f : st.rows("FIHolding", k, null, null)) fiInv += d(f, "Investment Amount");
        double fdMv = fdInv * 1.035, fiMv = fiInv * 1.04, tot = mfMv + fdMv + fiMv;
        JsonObject ifd = ifd(s(cs.get(0), "IFDCode"));
        JsonObject dd = new JsonObject();
        Store.set(dd, "TotalValue", f2(tot), "MF_MV", f2(mfMv), "MF_Inv", f2(mfInv), "MF_InvValue", f2(mfInv), "MF_Per", f2(pct(mfMv, tot)),
                "FD_MV", f2(fdMv), "FD_Inv", f2(fdInv), "FD_InvValue", f2(fdInv), "FD_Per", f2(pct(fdMv, tot)), "FI_MV", f2(fiMv),
                "FI_Inv", f2(fiInv), "FI_InvValue", f2(fiInv), "FI_Per", f2(pct(fiMv, tot)), "IFDCode", s(ifd, "IFDCode"),
                "IFDName", s(ifd, "IFDName"), "IFDEmail", s(ifd, "Email"), "IFDMobile", s(ifd, "Mobile"));
        double inv = mfInv + fdInv + fiInv;
        dd.addProperty("CAGR", f2(inv == 0 ? 0 : (tot / inv - 1) * 100 / 1.5));
        JsonArray a = new JsonArray();
        a.add(dd);
        JsonArray def = new JsonArray();
        JsonObject x = new JsonObject();
        int trx = 0;
        for (JsonObject o : orders(k)) if (!s(o, "Status").equals("Cancelled")) trx++;
        Store.set(x, "Opportunity", String.valueOf(master("Schemes").size()), "InvPack", String.valueOf(master("BucketList").size()),
                "InvVal", f2(inv / 100000), "Trxns", String.valueOf(trx + st.rows("TransactionReport", k, null, null).size()));
        def.add(x);
        return ok("Success", "Dashboarddata", a, "DefaultDashboard", def, "OtherProduct", master("OtherProduct"));
    }

    static String f2(double v) { return String.format("%.2f", v); }

    static double pct(double a, double tot) { return tot == 0 ? 0 : a * 100 / tot; }

    Object ipoDetails(StubServer.Req r) {
        List<JsonObject> cs = clients(r, true);
        JsonArray bids = new JsonArray(), dp = new JsonArray(), accts = new JsonArray();
        for (JsonObject ipo : master("ActiveIPO")) for (JsonObject c : cs) {
            JsonObject b = new JsonObject();
            Store.set(b, "Address", s(c, "Address"), "appliedForBid", "N", "BankAccNo", s(c, "BankAcc"), "BankLocation", s(c, "BankLocation"),
                    "BankName", s(c, "BankName"), "ClientID", s(c, "ClientID"), "Contact", s(c, "Mobile"), "Email", s(c, "Email"),
                    "Name", Store.name(c), "UPINO", s(c, "UPI"), "DPID", s(c, "DPID"), "IFSCCode", s(c, "IFSC"), "IPOCode", s(ipo, "Code"),
                    "IPOID", (int) d(ipo, "iD"), "IPOName", s(ipo, "Name"), "PAN", s(c, "PAN"));
            bids.add(b);
        }
        for (JsonObject c : cs) {
            JsonObject x = new JsonObject();
            Store.set(x, "PAN", s(c, "PAN"), "DPID", s(c, "DPID"));
            dp.add(x);
            JsonObject a = new JsonObject();
            Store.set(a, "BankAccNo", s(c, "BankAcc"), "BankLocation", s(c, "BankLocation"), "BankName", s(c, "BankName"), "IFSCCode", s(c, "IFSC"),
                    "PAN", s(c, "PAN"), "UPINO", s(c, "UPI"));
            accts.add(a);
        }
        return ok("Success", "ActiveIPO", master("ActiveIPO"), "IPOValues", master("IPOValues"), "IPOCategory", master("IPOCategory"),
                "IPOBids", bids, "DistinctDPID", dp, "DistinctAccounts", accts);
    }

    Object ifdFamily(StubServer.Req r) {
        List<JsonObject> cs = clients(r, true);
        if (cs.isEmpty()) return fail("Client not found.");
        JsonObject ifd = ifd(s(cs.get(0), "IFDCode"));
        JsonArray fam = new JsonArray(), ifdA = new JsonArray(), rm = new JsonArray();
        for (JsonObject c : cs) {
            JsonObject f = new JsonObject();
            Store.set(f, "CLIENTNAME", Store.name(c), "CONTACTNO", s(c, "Mobile"), "EMAIL", s(c, "Email"), "CLIENTCODE", s(c, "ClientCode"));
            fam.add(f);
        }
        JsonObject i = new JsonObject();
        Store.set(i, "CUSTOMERCARE", s(ifd, "CustomerCare"), "EMAIL", s(ifd, "Email"), "IFDCODE", s(ifd, "IFDCode"), "IFDNAME", s(ifd, "IFDName"),
                "MOBILE", s(ifd, "Mobile"));
        ifdA.add(i);
        JsonObject m = new JsonObject();
        Store.set(m, "RMCODE", s(ifd, "RMCode"), "RMCONTACTNO", s(ifd, "RMMobile"), "RMEMAILID", s(ifd, "RMEmail"), "RMID", (long) d(ifd, "RMID"),
                "RMNAME", s(ifd, "RMName"));
        rm.add(m);
        return ok("Success", "FamilyDetail", fam, "IfdDetail", ifdA, "RMDetail", rm);
    }

    Object access(StubServer.Req r) {
        List<JsonObject> cs = clients(r, true);
        JsonArray client = new JsonArray(), family = new JsonArray();
        for (JsonObject c : cs) {
            JsonObject a = new JsonObject();
            Store.set(a, "OLYMPUSID", s(c, "ClientID"), "ClientCode", s(c, "ClientCode"), "IsUCC", !s(c, "UCC").isEmpty(), "IsBasket", true,
                    "IsClient", true, "IsTrading", Store.b(c, "Trading"), "IsFamilyHead", Store.b(c, "Head"), "ClientName", Store.name(c),
                    "SHOW_DASHBAORD", 1);
            client.add(a);
            if (Store.b(c, "Head")) family.add(a.deepCopy());
        }
        return ok("Success", "ClientAcces", client, "FamilyAccess", family);
    }

    Object fcm(StubServer.Req r) {
        Set<String> k = keys(r, true);
        String seen = r.get("NotificationID", "NotificationId");
        List<JsonObject> rows = st.rows("NotificationFCM", k, null, null);
        for (JsonObject n : rows) if (!seen.isEmpty() && s(n, "NotificationID").equals(seen)) { Store.set(n, "IsMobileRead", true, "isSeen", true); }
        return ok("Success", "NotificationFCM", rows);
    }

    Object banner(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        String sec = r.get("Section");
        for (JsonObject b : master("DashboardBanner")) if (sec.isEmpty() || java.util.Arrays.asList(sec.split(",")).contains(s(b, "Section"))) out.add(b);
        return ok("Success", "DashboardBanner", out);
    }

    Object charts(StubServer.Req r, String index) {
        JsonArray company = new JsonArray();
        for (JsonObject p : master("IndexPoints")) if (s(p, "index").equalsIgnoreCase(index)) {
            JsonObject o = new JsonObject();
            Store.set(o, "lname", index, "prevclose", s(p, "prevclose"), "currprice", s(p, "last_price"), "currtime", s(p, "tradedate"));
            company.add(o);
        }
        JsonObject cl = new JsonObject();
        cl.add("company", company);
        JsonObject data = new JsonObject();
        data.add("companylist", cl);
        return Wealth.wrap(data, "Getcharts");
    }

    // ---- MF analytics from the stored holdings ----

    JsonObject scheme(String code) {
        if (code == null || code.isEmpty()) return null;
        for (JsonObject s : master("Schemes"))
            if (s(s, "SchemeCode").equalsIgnoreCase(code) || s(s, "ISIN").equalsIgnoreCase(code) || s(s, "_amfi").equals(code)) return s;
        return null;
    }

    List<JsonObject> holdings(StubServer.Req r) { return st.rows("ComprehensivePortFolio", keys(r, true), null, null); }

    List<JsonObject> mfBy(StubServer.Req r, String by) {
        Map<String, double[]> agg = new LinkedHashMap<>();
        Map<String, JsonObject> any = new LinkedHashMap<>();
        double tot = 0;
        String flt = r.get("AssetClass");
        for (JsonObject h : holdings(r)) {
            JsonObject sc = scheme(s(h, "ISIN"));
            if (sc == null) continue;
            if (by.equals("cat") && !flt.isEmpty() && !flt.equals("0") && !flt.equalsIgnoreCase(s(sc, "_assetid")) && !flt.equalsIgnoreCase(s(sc, "_asset"))) continue;
            if (by.equals("rating") && !r.get("Rating").isEmpty() && !r.get("Rating").equals("0") && !r.get("Rating").equals(s(sc, "_rating"))) continue;
            String k = by.equals("amc") ? s(sc, "_amc") : by.equals("asset") ? s(sc, "_asset") : by.equals("cat") ? s(sc, "_cat") : s(sc, "ISIN");
            agg.computeIfAbsent(k, x -> new double[1])[0] += d(h, "CurrentMV");
            any.putIfAbsent(k, sc);
            tot += d(h, "CurrentMV");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : agg.entrySet()) {
            JsonObject sc = any.get(e.getKey()), o = new JsonObject();
            double v = e.getValue()[0];
            if (by.equals("amc")) o.addProperty("AMCName", e.getKey());
            else if (by.equals("asset")) { Store.set(o, "AssetID", s(sc, "_assetid"), "AssetName", e.getKey()); }
            else if (by.equals("cat")) { Store.set(o, "AssetCategory", e.getKey(), "AssetClass", s(sc, "_asset"), "AssetID", s(sc, "_assetid")); }
            else {
                Store.set(o, "AMFI", s(sc, "_amfi"), "AMFIEncry", Crypto.encrypt(s(sc, "_amfi"), Crypto.IPAL_KEY), "FundRating", s(sc, "_rating"),
                        "ISIN", s(sc, "ISIN"), "ISINEncry", Crypto.encrypt(s(sc, "ISIN"), Crypto.IPAL_KEY), "SchemeName", s(sc, "SchemeName"));
            }
            Store.set(o, "AUM", f2(v), "Per_AUM", f2(pct(v, tot)));
            out.add(o);
        }
        return out;
    }

    /** Sector or security split: each holding's value spread by its scheme's weights ("name:percent,..."). */
    List<JsonObject> mfSplit(StubServer.Req r, String field, String nameKey) {
        Map<String, Double> agg = new LinkedHashMap<>();
        double tot = 0;
        String flt = r.get("AssetClass");
        for (JsonObject h : holdings(r)) {
            JsonObject sc = scheme(s(h, "ISIN"));
            if (sc == null) continue;
            if (!flt.isEmpty() && !flt.equals("0") && !flt.equalsIgnoreCase(s(sc, "_assetid"))) continue;
            for (String part : s(sc, field).split(",")) {
                int i = part.lastIndexOf(':');
                if (i < 0) continue;
                double v = d(h, "CurrentMV") * Double.parseDouble(part.substring(i + 1)) / 100;
                agg.merge(part.substring(0, i), v, Double::sum);
                tot += v;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : agg.entrySet()) {
            JsonObject o = new JsonObject();
            Store.set(o, nameKey, e.getKey(), "AUM", f2(e.getValue()), "Per_AUM", f2(pct(e.getValue(), tot)), "Total", f2(tot));
            out.add(o);
        }
        out.sort((a, b) -> Double.compare(d(b, "AUM"), d(a, "AUM")));
        return out;
    }

    Object sipCalendar(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(keys(r, true))) {
            if (!s(o, "Short").equals("XSIP") || s(o, "Status").equals("Cancelled")) continue;
            JsonObject c = st.client(s(o, "UCC"));
            JsonObject x = new JsonObject();
            Store.set(x, "ClientCode", s(o, "UCC"), "ClientID", s(c, "ClientID"), "ClientName", Store.name(c), "CreatedBy", s(o, "RequestedBy"),
                    "CreatedOn", s(o, "TxnDate"), "ID", s(o, "TxnID"), "ProductCode", s(o, "SchemeCode"), "ProductDescription", s(o, "SchemeName"),
                    "SIPAmount", f2(d(o, "Amount")), "SIPFromDate", s(o, "StartDate"), "SIPRegDate", s(o, "TxnDate"), "SIPToDate", s(o, "EndDate"),
                    "SipUniqueNo", s(o, "TxnID"), "SystematicDayOfMonth", sipDay(o));
            out.add(x);
        }
        return ok("Success", "ClientMFCalendarView", out);
    }

    static String sipDay(JsonObject o) {
        Date d = Store.date(s(o, "StartDate"));
        return d == null ? s(o, "SIPDate") : Store.fmt(d, "d");
    }

    Object sipTxn(StubServer.Req r) {
        Set<String> k = keys(r, true);
        Set<String> sipIsins = new LinkedHashSet<>();
        double sipAmt = 0;
        for (JsonObject o : orders(k)) if (s(o, "Short").equals("XSIP") && !s(o, "Status").equals("Cancelled")) { sipIsins.add(s(o, "ISIN")); sipAmt += d(o, "Amount"); }
        double cost = 0, mv = 0, red = 0, gl = 0;
        for (JsonObject h : st.rows("ComprehensivePortFolio", k, null, null)) if (sipIsins.contains(s(h, "ISIN"))) {
            cost += d(h, "CostOfCurrentHolding"); mv += d(h, "CurrentMV"); gl += d(h, "RealisedPNL");
        }
        for (JsonObject g : st.rows("GainLoss", k, null, null)) red += d(g, "RedeemdUnits") * d(g, "RedemptionNav");
        JsonObject x = new JsonObject();
        Store.set(x, "CAGR", f2(cost == 0 ? 0 : (mv / cost - 1) * 100), "CostOfMarketValue", f2(mv), "DistinctCnt", String.valueOf(sipIsins.size()),
                "RealizedGL", f2(gl), "RedValue", f2(red), "SIPAmt", f2(sipAmt), "TotalCurrentInv", f2(cost));
        JsonArray a = new JsonArray();
        a.add(x);
        return ok("Success", "ClientMFSipTxnView", a);
    }

    // ---- schemes ----

    JsonObject amcReport(JsonObject a) {
        JsonObject o = new JsonObject();
        Store.set(o, "AMCCode", s(a, "AMCDionCode"), "AMCId", (int) d(a, "ID"), "AMCLimit", 0, "AmcName", s(a, "AMCName"));
        for (String k : new String[]{"IsActive", "IsAddtionalPurchaseAllowed", "IsFreshPurchaseAllowed", "IsRedemptionAllowed", "IsSIPAllowed",
                "IsSpreadAllowed", "IsSwitchAllowed", "IsXSIPAllowed"}) Store.set(o, k, !k.equals("IsSpreadAllowed"), "LastModifiedBy", "admin",
                        "LastModifiedOn", s(a, "ModifiedOn"), "isSelected", false);
        return o;
    }

    Object amcList(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : master("AMC")) a.add(amcReport(x));
        JsonObject o = ok("Success");
        o.getAsJsonObject("data").add("ReportTable", a);
        return o;
    }

    boolean match(String want, String have) {
        if (want.isEmpty() || want.equals("0") || want.equals("-1") || want.equalsIgnoreCase("ALL")) return true;
        for (String w : want.split(",")) if (have.toLowerCase().contains(w.trim().toLowerCase())) return true;
        return false;
    }

    List<JsonObject> schemes(String amc, String type, String option, double amount) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : master("Schemes")) {
            if (!match(amc, s(s, "_amc") + "|" + s(s, "AMCCode"))) continue;
            if (!match(type, s(s, "SchemeType") + "|" + s(s, "_cat") + "|" + s(s, "_asset"))) continue;
            if (!match(option, s(s, "_opt"))) continue;
            if (amount > 0 && amount < d(s, "MinPurAmt")) continue;
            out.add(s);
        }
        return out;
    }

    Object schemeByAmount(StubServer.Req r) {
        double amt = 0;
        try { amt = Double.parseDouble(r.get("Amount")); } catch (Exception ignored) { }
        List<JsonObject> out = schemes(r.get("AMCName"), r.get("SchemeType"), r.get("Option"), amt);
        String tok = r.get("Token");
        if (!tok.isEmpty() && !tok.equals("0")) out.removeIf(s -> !s(s, "Token").equals(tok));
        return ok("Success", "SchemeDetails", out);
    }

    Object schemesByAmc(StubServer.Req r) {
        List<JsonObject> out = schemes(r.get("AMC"), r.get("SchemeType"), r.get("Option"), 0);
        String tok = r.get("SchemeToken");
        if (!tok.isEmpty() && !tok.equals("0")) out.removeIf(s -> !s(s, "Token").equals(tok) && !s(s, "SchemeCode").equals(tok));
        return ok("Success", "ReportTable", out);
    }

    Object switchIn(StubServer.Req r) {
        JsonObject from = scheme(r.get("ISIN"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : master("Schemes"))
            if (from != null && s(s, "_amc").equals(s(from, "_amc")) && !s(s, "ISIN").equals(s(from, "ISIN"))) out.add(s);
        if (from != null) out.add(0, from);
        return ok("Success", "ReportTable", out);
    }

    List<JsonObject> byIsin(StubServer.Req r) {
        String isin = r.get("SearchString", "ISIN");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : master("Schemes")) if (s(s, "ISIN").equalsIgnoreCase(isin) || s(s, "SchemeCode").equalsIgnoreCase(isin)) out.add(s);
        return out;
    }

    List<JsonObject> frequencies(JsonObject sc) {
        List<JsonObject> out = new ArrayList<>();
        int pos = 0;
        for (String f : s(sc, "_freq").split(",")) {
            if (f.isEmpty()) continue;
            JsonObject o = new JsonObject();
            Store.set(o, "AMCCode", s(sc, "AMCCode"), "SIPDates", s(sc, "_days"), "SIPFrequency", f);
            int gap = f.startsWith("Q") ? 90 : f.startsWith("W") ? 7 : 30;
            Store.set(o, "SIPInstallmentGap", gap, "SIPMaximumGap", 90, "SIPMinimumGap", gap, "SIPMaximumInstallmentAmount", 999999999.0,
                    "SIPMaximumInstallmentNumbers", 9999, "SIPMinimumInstallmentAmount", (int) Math.max(500, d(sc, "MinPurAmt") / 10),
                    "SIPMinimumInstallmentNumbers", f.startsWith("Q") ? 4 : 6, "SIPMultiplierAmount", 1, "SIPStatus", "Active",
                    "SchemeCode", s(sc, "SchemeCode"), "SchemeISIN", s(sc, "ISIN"), "SchemeName", s(sc, "SchemeName"), "isSelected", false,
                    "position", pos++);
            out.add(o);
        }
        return out;
    }

    Object schemeDetails(StubServer.Req r) {
        JsonObject sc = scheme(r.get("SchemeCode"));
        if (sc == null) sc = scheme(r.get("ISIN"));
        if (sc == null) return fail("Scheme not found.");
        return ok("Success", "SchemeFrequencyDetails", frequencies(sc));
    }

    Object sipDates(StubServer.Req r) {
        JsonObject sc = scheme(r.get("SchemeCode"));
        String days = sc == null ? "1,5,10,15,20,25" : s(sc, "_days");
        Set<Integer> ok = new LinkedHashSet<>();
        for (String x : days.split(",")) try { ok.add(Integer.parseInt(x.trim())); } catch (Exception ignored) { }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < 62; i++, c.add(Calendar.DAY_OF_MONTH, 1)) if (ok.contains(c.get(Calendar.DAY_OF_MONTH))) {
            JsonObject o = new JsonObject();
            o.addProperty("Vailddates", Store.fmt(c.getTime(), "dd/MM/yyyy"));
            out.add(o);
        }
        return ok("Success", "SIPDates", out);
    }

    Object euin(StubServer.Req r) {
        JsonObject ifd = ifd(r.get("RequestedBy", "IFDCode"));
        JsonObject o = new JsonObject();
        Store.set(o, "vcEuinNo", s(ifd, "EUIN"), "vcAMFICertificationNo", s(ifd, "ARN"), "EUIN", s(ifd, "EUIN"), "RegistrationNo", s(ifd, "ARN"));
        JsonArray a = new JsonArray();
        a.add(o);
        return ok("Success", "EUIN", a);
    }

    Object folioUnits(StubServer.Req r) {
        String isin = r.get("ISIN");
        List<JsonObject> cs = clients(r, false);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : st.rows("ComprehensivePortFolio", Store.keys(cs), null, null)) if (s(h, "ISIN").equalsIgnoreCase(isin)) {
            JsonObject o = new JsonObject();
            Store.set(o, "FolioNo", s(h, "FolioNo"), "ISIN", isin, "UCC", s(h, "UCC"),
                    "RemainingUnits", d(h, "BalanceUnits") - pendingUnits(s(h, "UCC"), isin));
            out.add(o);
        }
        return ok("Success", "FolioUnits", out);
    }

    double pendingUnits(String ucc, String isin) {
        double u = 0;
        for (JsonObject o : orders(null))
            if (s(o, "UCC").equalsIgnoreCase(ucc) && s(o, "ISIN").equalsIgnoreCase(isin) && isOpen(o) && s(o, "Short").matches("R|SO|STP|SWP")) u += d(o, "Units");
        return u;
    }

    Object mandateIds(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.rows("MandateRegistration", keys(r, false), null, null))
            if (s(m, "Status").equalsIgnoreCase("APPROVED")) { JsonObject o = new JsonObject(); o.addProperty("MandateId", s(m, "MandateId")); out.add(o); }
        return ok("Success", "MandateInfo", out);
    }

    // ---- orders ----

    List<JsonObject> orders(Set<String> keys) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st.orders) {
            for (JsonObject o : st.orders) if (keys == null || keys.contains(s(o, "UCC").toLowerCase())) out.add(o);
        }
        return out;
    }

    static boolean isOpen(JsonObject o) { String s = s(o, "Status"); return s.equals("AMO") || s.equals("Accepted") || s.equals("Ordered"); }

    JsonObject order(long id) {
        for (JsonObject o : orders(null)) if ((long) d(o, "TxnID") == id) return o;
        return null;
    }

    static String[] kind(String action, String folio) {
        String a = action.trim().toUpperCase();
        if (a.contains("XSIP") || a.equals("SIP")) return new String[]{"XSIP", "XSIP"};
        if (a.contains("STP")) return new String[]{"STP", "STP"};
        if (a.contains("SWP")) return new String[]{"SWP", "SWP"};
        if (a.contains("SWITCH") || a.equals("SO") || a.equals("S")) return new String[]{"SWITCH", "SO"};
        if (a.equals("R") || a.contains("REDEEM") || a.contains("SELL") || a.contains("REDEMPTION")) return new String[]{"Redeem", "R"};
        if (a.equals("AP") || a.contains("ADD") || !folio.isEmpty()) return new String[]{"Add. Purchase", "AP"};
        return new String[]{"Fresh Purchase", "FP"};
    }

    /** After 3 pm, before 9 am or at the weekend an order waits as an after-market order (AMO). */
    static boolean marketClosed() {
        Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        int h = c.get(Calendar.HOUR_OF_DAY), dw = c.get(Calendar.DAY_OF_WEEK);
        return dw == Calendar.SATURDAY || dw == Calendar.SUNDAY || h < 9 || h >= 15;
    }

    /** Validates and stores one order; returns null on success or the failure message. */
    String store(JsonObject o, String batch) {
        JsonObject sc = scheme(s(o, "SchemeCode"));
        if (sc == null) sc = scheme(s(o, "ISIN"));
        JsonObject c = st.client(s(o, "UCC"));
        if (c == null) return "Invalid client code " + s(o, "UCC") + ".";
        if (sc == null) return "Scheme not found.";
        String sh = s(o, "Short");
        double amt = d(o, "Amount"), units = d(o, "Units");
        if (sh.matches("FP|AP|XSIP") && amt <= 0) return "Please enter a valid amount.";
        if (sh.equals("FP") && amt < d(sc, "MinPurAmt")) return "Minimum purchase amount for this scheme is " + (long) d(sc, "MinPurAmt") + ".";
        if (sh.equals("XSIP") && s(o, "MandateID").isEmpty()) return "Mandate ID is required for XSIP.";
        if (sh.matches("R|SO|STP|SWP")) {
            double held = 0;
            for (JsonObject h : st.rows("ComprehensivePortFolio", Store.keys(Collections.singletonList(c)), null, null))
                if (s(h, "ISIN").equals(s(sc, "ISIN")) && (s(o, "FolioNo").isEmpty() || s(h, "FolioNo").equals(s(o, "FolioNo")))) held += d(h, "BalanceUnits");
            double nav = d(sc, "NAVValue");
            if (units <= 0 && amt > 0 && nav > 0) units = Math.round(amt / nav * 1000) / 1000.0;
            if (s(o, "AllUnits").equalsIgnoreCase("Y")) units = held - pendingUnits(s(o, "UCC"), s(sc, "ISIN"));
            if (units <= 0 || units > held - pendingUnits(s(o, "UCC"), s(sc, "ISIN")) + 1e-6) return "Insufficient units in the folio.";
            o.addProperty("Units", units);
        }
        long id = st.nextId();
        Store.set(o, "TxnID", id, "BatchID", batch, "ClientID", s(c, "ClientID"), "ClientName", Store.name(c), "SchemeCode", s(sc, "SchemeCode"),
                "SchemeName", s(sc, "SchemeName"), "ISIN", s(sc, "ISIN"), "Token", s(sc, "Token"), "AMC", s(sc, "_amc"), "AMCCode", s(sc, "AMCCode"),
                "NAV", d(sc, "NAVValue"), "Status", marketClosed() ? "AMO" : "Accepted", "Payment", sh.matches("FP|AP|XSIP") ? "UNPAID" : "NA",
                "TxnDate", Store.fmt(new Date(), ISO), "ExchRef", String.valueOf(id + 31000000L));
        if (o.has("SwitchISIN") && !s(o, "SwitchISIN").isEmpty()) {
            JsonObject to = scheme(s(o, "SwitchISIN"));
            if (to != null) { Store.set(o, "SwitchSchemeCode", s(to, "SchemeCode"), "SwitchScheme", s(to, "SchemeName")); }
        }
        synchronized (st.orders) { st.orders.add(o); }
        st.log("order " + id + " " + s(o, "Type") + " " + s(o, "UCC") + " " + s(o, "SchemeCode") + " " + amt);
        return null;
    }

    JsonObject failure(JsonObject o, String msg) {
        JsonObject f = new JsonObject();
        Store.set(f, "Amount", f2(d(o, "Amount")), "ISIN", s(o, "ISIN"), "Message", msg,
                "schemeName", s(o, "SchemeName").isEmpty() ? s(o, "SchemeCode") : s(o, "SchemeName"), "TransactionType", s(o, "Type"),
                "UCC", s(o, "UCC"));
        return f;
    }

    static String iso(String apiDate) {
        Date d = Store.date(apiDate);
        return d == null ? "" : Store.fmt(d, ISO);
    }

    Object placeOrder(StubServer.Req r) {
        String type = r.get("OrderType");
        long txn = 0;
        try { txn = Long.parseLong(r.get("TransactionID")); } catch (Exception ignored) { }
        if (type.equalsIgnoreCase("Cancel") || type.equalsIgnoreCase("Delete") || type.equalsIgnoreCase("Modify")) {
            JsonObject old = order(txn);
            JsonArray fails = new JsonArray();
            if (old == null || !isOpen(old)) {
                fails.add(failure(old == null ? new JsonObject() : old, "Order " + txn + " cannot be changed now."));
                return ok("Request processed.", "OrderFailureSummary", fails);
            }
            if (type.equalsIgnoreCase("Modify")) {
                if (!r.get("Amount").isEmpty()) old.addProperty("Amount", d(toObj(r), "Amount"));
                for (String[] m : new String[][]{{"StartDate", "StartDate"}, {"EndDate", "EndDate"}}) if (!r.get(m[0]).isEmpty()) old.addProperty(m[1], iso(r.get(m[0])));
                for (String k : new String[]{"SIPDate", "Tenure", "MandateID", "SIPFrequency", "FolioNo"}) if (!r.get(k).isEmpty()) old.addProperty(k.equals("SIPFrequency") ? "Freq" : k, r.get(k));
                if (!r.get("Units").isEmpty() && !r.get("Units").equals("0")) old.addProperty("Units", d(toObj(r), "Units"));
                fails.add(failure(old, "Order " + txn + " modified successfully."));
                return ok("Order modified successfully.", "OrderFailureSummary", fails);
            }
            old.addProperty("Status", "Cancelled");
            fails.add(failure(old, "Order " + txn + " cancelled successfully."));
            return ok("Order cancelled successfully.", "OrderFailureSummary", fails);
        }
        String[] k = kind(r.get("Action"), r.get("FolioNo"));
        JsonObject o = new JsonObject();
        Store.set(o, "UCC", r.get("ClientCode", "UCC"), "SchemeCode", r.get("SchemeCode"), "ISIN", r.get("ISININo", "ISIN"), "Type", k[0],
                "Short", k[1], "Amount", num(r.get("Amount")), "Units", num(r.get("Units")), "AllUnits", r.get("AllUnits"),
                "FolioNo", r.get("FolioNo"), "Freq", r.get("SIPFrequency"), "SIPDate", r.get("SIPDate"), "StartDate", iso(r.get("StartDate")),
                "EndDate", iso(r.get("EndDate")), "Tenure", r.get("Tenure"), "MandateID", r.get("MandateID"), "GenToday", r.get("GenerateToday"),
                "SwitchISIN", r.get("SwitchSchemeISIN"), "Reinvest", r.get("ReinvestmentFlag"), "EUIN", r.get("EUINNumber"), "ARN", r.get("ARN"),
                "IFDCode", r.get("IFDCode"), "RequestedBy", r.get("RequestedBy"), "Source", r.get("Source"));
        String batch = String.valueOf(st.nextId());
        String err = store(o, batch);
        if (err != null) return fail(err);
        JsonObject res = ok("Your " + k[0] + " order has been placed. Order No. " + s(o, "TxnID") + ".", "OrderFailureSummary", new JsonArray());
        res.addProperty("id", batch);
        return res;
    }

    static double num(String v) {
        try { return Double.parseDouble(v.replace(",", "")); } catch (Exception e) { return 0; }
    }

    static JsonObject toObj(StubServer.Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : r.f.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    JsonObject finish(List<JsonObject> placed, JsonArray fails, String batch) {
        String msg = placed.isEmpty() ? "No order could be placed." : placed.size() + " order(s) placed successfully.";
        JsonObject res = placed.isEmpty() ? fail(msg) : ok(msg);
        put(res, "OrderFailureSummary", fails, "OrderSummary", summaries(placed));
        if (!placed.isEmpty()) res.addProperty("id", batch);
        return res;
    }

    Object placeMultiple(StubServer.Req r, boolean xsip) {
        String batch = String.valueOf(st.nextId());
        List<JsonObject> placed = new ArrayList<>();
        JsonArray fails = new JsonArray();
        for (String rec : r.get("data", "Data").split("\\|")) {
            if (rec.trim().isEmpty()) continue;
            String[] p = (rec + "~~~~~~~~~~~~~~").split("~", -1);
            JsonObject o = new JsonObject();
            Store.set(o, "Token", p[0], "ISIN", p[1], "UCC", p[2], "SchemeCode", p[3], "EUIN", p[4], "IFDCode", p[5],
                    "RequestedBy", r.get("RequestedBy"), "Source", r.get("Source"));
            if (xsip) {
                Store.set(o, "Type", "XSIP", "Short", "XSIP");
                // Token~ISIN~UCC~SchemeCode~EUIN~IFD~Amount~~StartDate~Freq~GenToday~Tenure~MandateID~SipDate~EndDate
                Store.set(o, "Amount", num(p[6]), "StartDate", iso(p[8]), "Freq", p[9], "GenToday", p[10], "Tenure", p[11], "MandateID", p[12],
                        "SIPDate", p[13], "EndDate", iso(p[14]));
            } else {
                Store.set(o, "Amount", num(p[6]), "FolioNo", p[7]);
                String[] k = kind("", p[7]);
                Store.set(o, "Type", k[0], "Short", k[1]);
            }
            String err = store(o, batch);
            if (err == null) placed.add(o); else fails.add(failure(o, err));
        }
        return finish(placed, fails, batch);
    }

    Object placeBasket(StubServer.Req r) {
        String batch = String.valueOf(st.nextId());
        List<JsonObject> placed = new ArrayList<>();
        JsonArray fails = new JsonArray();
        for (String rec : r.get("data", "Data").split("\\|")) {
            if (rec.trim().isEmpty()) continue;
            String[] p = (rec + "~~~~~~~~~~~~~~~~").split("~", -1);
            JsonObject o = new JsonObject();
            Store.set(o, "UCC", p[0], "SchemeCode", p[1], "ISIN", p[2], "Token", p[3], "Amount", num(p[4]));
            boolean x = p[5].toUpperCase().contains("XSIP");
            Store.set(o, "Type", x ? "XSIP" : p[8].isEmpty() ? "Fresh Purchase" : "Add. Purchase",
                    "Short", x ? "XSIP" : p[8].isEmpty() ? "FP" : "AP", "FolioNo", p[8], "Freq", p[9], "StartDate", iso(p[10]), "Tenure", p[11],
                    "EndDate", iso(p[12]), "MandateID", p[13], "SIPDate", p[14], "GenToday", p[15], "IFDCode", r.get("IFDCode"),
                    "RequestedBy", r.get("RequestedBy"), "Source", r.get("Source"), "Basket", "Y");
            String err = store(o, batch);
            if (err == null) placed.add(o); else fails.add(failure(o, err));
        }
        return finish(placed, fails, batch);
    }

    List<JsonObject> summaries(List<JsonObject> os) {
        Store.Table t = st.table("OrderSummary");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : os) {
            JsonObject x = t.newRow();
            Store.set(x, "AMCCODE", s(o, "AMCCode"), "AMCSchemeCode", s(o, "SchemeCode"), "ARN", s(o, "ARN"), "Amount", d(o, "Amount"),
                    "ClientCode", s(o, "UCC"), "CreatedBy", s(o, "RequestedBy"), "CreatedOn", s(o, "TxnDate"), "DPC", "Y", "EUINFlag", "Y",
                    "EUINNumber", s(o, "EUIN"), "EndDate", s(o, "EndDate"), "ExchangeRefNo", s(o, "ExchRef"), "FolioNo", s(o, "FolioNo"),
                    "GenrateToday", s(o, "GenToday"), "ISIN", s(o, "ISIN"), "MandateID", s(o, "MandateID"), "NAV", f2(d(o, "NAV")),
                    "OrderSource", s(o, "Source"), "OrderType", s(o, "Short"), "PaymentStatus", s(o, "Payment"), "PhysicalFlag", "N",
                    "SIPFrequency", s(o, "Freq"), "SchemeCode", s(o, "SchemeCode"), "schemename", s(o, "SchemeName"), "StartDate", s(o, "StartDate"),
                    "Status", s(o, "Status"), "Tenure", s(o, "Tenure"), "Token", s(o, "Token"), "TxnDate", s(o, "TxnDate"), "TxnID", s(o, "TxnID"),
                    "TxnType", s(o, "Type"), "Units", d(o, "Units"), "UniqueNumber", s(o, "ExchRef"), "ReinvestmentFlag", s(o, "Reinvest"),
                    "Remarks", s(o, "Status").equals("AMO") ? "Order will be sent to the exchange on the next business day." : "Order accepted.");
            x.remove("FailureRemark"); // a placed order has no failure remark (the app treats any remark as a failed order)
            out.add(x);
        }
        return out;
    }

    Object batch(StubServer.Req r) {
        String b = r.get("BatchID");
        List<JsonObject> os = new ArrayList<>();
        for (JsonObject o : orders(null)) if (s(o, "BatchID").equals(b)) os.add(o);
        if (os.isEmpty()) return fail("No orders found for batch " + b + ".");
        return ok("Success", "OrderSummary", summaries(os));
    }

    // ---- baskets ----

    Object individualBucket(StubServer.Req r) {
        List<JsonObject> cs = clients(r, true);
        Set<String> k = Store.keys(cs);
        Map<String, double[]> amc = new LinkedHashMap<>(), cat = new LinkedHashMap<>(), cls = new LinkedHashMap<>(), sch = new LinkedHashMap<>();
        Map<String, JsonObject> schemeOf = new LinkedHashMap<>();
        double tot = 0;
        for (JsonObject h : st.rows("ComprehensivePortFolio", k, null, null)) {
            JsonObject sc = scheme(s(h, "ISIN"));
            if (sc == null) continue;
            double v = d(h, "CurrentMV");
            amc.computeIfAbsent(s(sc, "_amc"), x -> new double[1])[0] += v;
            cat.computeIfAbsent(s(sc, "_cat"), x -> new double[1])[0] += v;
            cls.computeIfAbsent(s(sc, "_asset"), x -> new double[1])[0] += v;
            sch.computeIfAbsent(s(sc, "SchemeCode"), x -> new double[1])[0] += v;
            schemeOf.put(s(sc, "SchemeCode"), sc);
            schemeOf.putIfAbsent("cat:" + s(sc, "_cat"), sc);
            schemeOf.putIfAbsent("cls:" + s(sc, "_asset"), sc);
            tot += v;
        }
        long cc = cs.isEmpty() ? 0 : (long) d(cs.get(0), "ClientID");
        JsonArray amcRows = new JsonArray(), categoryRows = new JsonArray(), classRows = new JsonArray(), schemeRows = new JsonArray(), pw = new JsonArray(), rs = new JsonArray();
        for (Map.Entry<String, double[]> e : amc.entrySet()) {
            JsonObject o = aum(e.getValue()[0], tot, cc); Store.set(o, "AMCName", e.getKey(), "CompanyCode", e.getKey()); amcRows.add(o);
        }
        for (Map.Entry<String, double[]> e : cat.entrySet()) {
            JsonObject o = aum(e.getValue()[0], tot, cc); Store.set(o, "AssetCategory", e.getKey(),
                    "AssetClass", s(schemeOf.get("cat:" + e.getKey()), "_asset")); categoryRows.add(o);
        }
        for (Map.Entry<String, double[]> e : cls.entrySet()) {
            JsonObject o = aum(e.getValue()[0], tot, cc); Store.set(o, "AssetCode", s(schemeOf.get("cls:" + e.getKey()), "_assetid"),
                    "AssetDescription", e.getKey()); classRows.add(o);
        }
        for (Map.Entry<String, double[]> e : sch.entrySet()) {
            JsonObject o = aum(e.getValue()[0], tot, cc); Store.set(o, "SchemeCode", e.getKey(),
                    "SchemeName", s(schemeOf.get(e.getKey()), "SchemeName")); schemeRows.add(o);
        }
        double fd = 0, fi = 0;
        for (JsonObject f : st.rows("FDClient", k, null, null)) fd += d(f, "InvestmentAmount");
        for (JsonObject f : st.rows("FIHolding", k, null, null)) fi += d(f, "Investment Amount");
        double all = tot + fd + fi;
        JsonObject p = new JsonObject();
        Store.set(p, "ClientCode", cc, "ClientId", cc, "FDMobilisation", fd, "FIMobilisation", fi, "MFMobilisation", tot,
                "PercentageAllocationFD", pct(fd, all), "PercentageAllocationFI", pct(fi, all), "PercentageAllocationMF", pct(tot, all),
                "TotalMobilisation", all);
        pw.add(p);
        for (JsonObject o : orders(k)) if (s(o, "Short").equals("XSIP") && !s(o, "Status").equals("Cancelled")) {
            JsonObject x = new JsonObject();
            Store.set(x, "SIPRegDate", s(o, "TxnDate"),
                    "SystematicDayOfMonth", Integer.parseInt(sipDay(o).replaceAll("\\D", "").isEmpty() ? "1" : sipDay(o).replaceAll("\\D", "")),
                    "SIPAmount", d(o, "Amount"), "SIPUniqueNo", (long) d(o, "TxnID"), "ClientCode", cc, "ClientId", cc);
            rs.add(x);
        }
        return ok("Success", "BucketInfo", master("BucketInfo"), "AMCWiseAUM", amcRows, "AssetCategoryWiseAUM", categoryRows, "AssetClassWiseAUM", classRows,
                "SchemeWiseAUM", schemeRows, "ProductWiseAllocation", pw, "RunningSip", rs);
    }

    static JsonObject aum(double v, double tot, long cc) {
        JsonObject o = new JsonObject();
        Store.set(o, "AUM", Math.round(v * 100) / 100.0, "TotalAUM", Math.round(tot * 100) / 100.0,
                "PercentageAllocation", Math.round(pct(v, tot) * 100) / 100.0, "ClientCode", cc);
        return o;
    }

    Object companyBucket(StubServer.Req r) {
        return ok("Success", "BucketList", master("BucketList"), "BucketInfo", master("BucketInfo"));
    }

    // ---- payments ----

    String base() { return "http://127.0.0.1:" + srv.port; }

    Object paymentLink(StubServer.Req r) {
        String ucc = r.get("UCC", "ClientCode");
        if (st.client(ucc) == null) return fail("Invalid client code.");
        int n = 0;
        for (JsonObject o : orders(Store.keys(Collections.singletonList(st.client(ucc))))) if (s(o, "Payment").equals("UNPAID") && isOpen(o)) n++;
        if (n == 0) return fail("There are no orders awaiting payment.");
        JsonObject res = ok("Success");
        res.addProperty("FileUrl", base() + "/payment/pay?ucc=" + ucc);
        return res;
    }

    Object payPage(StubServer.Req r) {
        String ucc = r.get("ucc");
        StringBuilder b = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>Pay for your orders</h3><table border=1>");
        double tot = 0;
        for (JsonObject o : orders(Store.keys(Collections.singletonList(st.client(ucc))))) if (s(o, "Payment").equals("UNPAID") && isOpen(o)) {
            b.append("<tr><td>").append(s(o, "TxnID")).append("</td><td>").append(esc(s(o, "SchemeName"))).append("</td><td>").append(f2(d(o, "Amount"))).append("</td></tr>");
            tot += d(o, "Amount");
        }
        b.append("</table><p>Total: ").append(f2(tot)).append("</p><a id=\"pay\" href=\"/payment/done?ucc=").append(esc(ucc)).append("\">Pay now</a></body></html>");
        return b.toString();
    }

    Object paid(StubServer.Req r) {
        String ucc = r.get("ucc");
        int n = 0;
        for (JsonObject o : orders(Store.keys(Collections.singletonList(st.client(ucc))))) if (s(o, "Payment").equals("UNPAID") && isOpen(o)) { o.addProperty("Payment", "PAID"); n++; }
        return "<html><body><h3>Payment successful</h3><p>" + n + " order(s) paid.</p></body></html>";
    }

    Object paymentStatus(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String rec : r.get("Data").split("\\|")) {
            String[] p = rec.split("~");
            if (p.length < 2) continue;
            for (JsonObject o : orders(null)) if (s(o, "UCC").equalsIgnoreCase(p[0]) && s(o, "ExchRef").equals(p[1])) {
                JsonObject x = new JsonObject();
                Store.set(x, "ExchangeReferenceNo", s(o, "ExchRef"), "UCC", s(o, "UCC"),
                        "Status", s(o, "Payment").equals("PAID") ? "APPROVED" : "PAYMENT NOT INITIATED FOR GIVEN ORDER");
                out.add(x);
            }
        }
        return ok("Success", "PaymentStatus", out);
    }

    Object bseLink(StubServer.Req r) {
        JsonObject res = ok("Success");
        res.addProperty("FileUrl", base() + "/payment/bse?ucc=" + r.get("UCC"));
        return res;
    }

    Object morningStar(StubServer.Req r) {
        JsonObject sc = scheme(r.get("ISIN"));
        JsonObject o = new JsonObject();
        String url = base() + "/payment/bse?ucc=" + r.get("ISIN");
        if (sc != null) url = "https://www.morningstar.in/mutualfunds/" + s(sc, "ISIN") + "/overview.aspx";
        for (String k : new String[]{"status", "Status"}) o.addProperty(k, sc == null ? "F" : "S");
        for (String k : new String[]{"message", "Message"}) o.addProperty(k, sc == null ? "Scheme not rated." : url);
        for (String k : new String[]{"chatmessage", "Chatmessage", "ChatMessage"}) o.addProperty(k, sc == null ? "" : "Rating: " + s(sc, "_rating") + " star");
        return o;
    }
}
