// Stand-in backend (stub server): the wealth half's endpoints (Constants/Apiservices): login, OTP,
// token, portfolio sync lists, notifications, report PDFs, logout, and the market-data GETs.
package server;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.put;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Wealth {
    static final String EXPIRED = "Token is expired or Invalid.";
    final StubServer srv;
    final Store st;

    Wealth(StubServer srv) { this.srv = srv; this.st = srv.store; }

    void register() {
        srv.route(this::login, "pwgclientapp/login");
        srv.route(this::verifyOtp, "pwgclientapp/verifyotp", "ebgplusapp/verifyotp");
        srv.route(this::token, "/mtoken/api/tokens");
        srv.route(this::version, "pwgclientapp/versioncontrol");
        srv.route(this::clientDetails, "/getclientdetails");
        srv.route(r -> lists(r, false, "PortfolioPerformance", "PortfolioSnapshot"), "/getportfoliodata");
        srv.route(r -> lists(r, false, "AssetWiseSummary", "CapitalPosition", "EquityHolding", "MFHolding", "BondsHolding",
                "DerivativesHolding", "AlternatePMSSPHolding", "CashSummary", "ELD", "MLD", "REITsSumary", "ProductWiseSummary",
                "SectorTop10", "MinMaxHoldingDates"), "/getholdings");
        srv.route(r -> lists(r, true, "IncomeStatemetList", "IncomeStatementChart", "GroupNameList"), "/getincomestatement");
        srv.route(r -> lists(r, true, "LotWisePortfolio"), "/getlotwiseportfolio");
        srv.route(this::realized, "/getrealizedgainloss");
        srv.route(r -> lists(r, false, "Asset", "Product", "Security"), "/gettransactionstatementfilter");
        srv.route(this::notifications, "/wapi/getnotification", "/ebgplusapi/getnotification");
        srv.route(r -> pdf(r, "Report"), "/getpdfforreport");
        srv.route(r -> pdf(r, "Portfolio"), "/getportfoliopdf");
        srv.route(this::pdfMail, "/getpdfonmail");
        srv.route(this::logout, "wapi/logout", "ebgplusapi/logout");
        srv.route(this::userStatus, "/getuserstatus");
        srv.route(r -> market(r, "SENSEX", "20558"), "market.svc/liveindiceschart/bse/20558/d/1");
        srv.route(r -> market(r, "NIFTY", "20559"), "market.svc/liveindiceschart/nse/20559/d/1");
        srv.route(this::news, "market.svc/newssearch/corporate news/all/all/3");
    }

    // ---- sign-in ----

    Object login(StubServer.Req r) {
        JsonObject u = st.user(r.get("UserID"));
        if (u == null || !Store.b(u, "Wealth") || !s(u, "Password").equals(r.f.getOrDefault("UserPWD", "")))
            return fail("Invalid User ID or Password.");
        String id = s(u, "UserID");
        st.newOtp(id);
        JsonObject o = ok("OTP has been sent to your registered mobile number and email id.");
        Store.set(o, "id", id, "IsEBG_CLIENT", Store.b(u, "EBG") ? "Y" : "N");
        return o;
    }

    Object verifyOtp(StubServer.Req r) {
        JsonObject u = st.user(r.get("UserID"));
        if (u == null) return fail("Invalid user.");
        String id = s(u, "UserID");
        if ("2".equals(r.get("Flag"))) {
            st.newOtp(id);
            JsonObject o = ok("OTP has been resent to your registered mobile number.");
            o.addProperty("id", id);
            return o;
        }
        String otp = st.otp(id);
        if (otp == null || !otp.equals(r.get("OTP"))) return fail("Invalid OTP. Please try again.");
        st.otps.remove(id.toLowerCase());
        JsonObject c = st.clientOf(u);
        JsonObject d = new JsonObject();
        Store.set(d, "UserName", id, "FirstName", s(c, "FirstName"), "LastName", s(c, "LastName"), "Gender", s(c, "Gender"), "DOB", s(c, "DOB"),
                "ClientID", s(c, "ClientID"), "ClientCode", s(c, "ClientCode"), "PanNo", s(c, "PAN"), "EmailID", s(c, "Email"),
                "PrimaryClientID", s(c, "ClientID"), "UCC", s(c, "UCC"), "IFDCode", s(c, "IFDCode"), "IsInvPal", Store.b(u, "InvPal"));
        JsonArray a = new JsonArray();
        a.add(d);
        JsonObject o = ok("OTP verified successfully.", "UserDetails", a, "PatternMapped", new JsonArray());
        o.addProperty("id", id);
        return o;
    }

    Object token(StubServer.Req r) {
        JsonObject u = st.user(r.get("Clinet_ID"));
        if (u == null) return fail("Invalid client.");
        String tok = java.util.UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(tok, s(u, "UserID"));
        JsonObject d = new JsonObject();
        Store.set(d, "Client_ID", s(u, "UserID"), "Token", tok,
                "Valid_till", Store.fmt(new Date(System.currentTimeMillis() + 86400000L), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        JsonArray a = new JsonArray();
        a.add(d);
        return ok("Token generated.", "Clientdetails", a);
    }

    Object version(StubServer.Req r) {
        JsonObject o = ok("Success");
        Store.set(o, "Androidversion", "1.0", "versionExpDate", "");
        return o;
    }

    /** The user whose token the Authorization header carries ("basic " + encrypt(token:userID)), or null. */
    String authUser(StubServer.Req r) {
        String h = r.headers.getOrDefault("Authorization", "").trim();
        int i = h.indexOf(' ');
        if (i < 0) return null;
        String plain = Crypto.decrypt(h.substring(i + 1).trim(), Crypto.WEALTH_KEY);
        if (plain == null) {
            try { plain = new String(Base64.getDecoder().decode(h.substring(i + 1).trim()), "UTF-8"); } catch (Exception e) { return null; }
        }
        for (String part : plain.split(":")) if (st.tokens.containsKey(part)) return st.tokens.get(part);
        return null;
    }

    Object userStatus(StubServer.Req r) {
        if (authUser(r) == null) return fail(EXPIRED);
        return ok("Success", "UserStatus", new JsonArray());
    }

    // ---- portfolio lists ----

    /** The client asked for, its level (L2 = family of the head, L3 = the client) and the row keys. */
    class Ctx {
        JsonObject client;
        String level, levelId;
        Set<String> detail = new LinkedHashSet<>(), agg = new LinkedHashSet<>();
        Date from, to;
    }

    Ctx ctx(StubServer.Req r) {
        Ctx c = new Ctx();
        String id = r.get("ClientId", "ClientID", "ClientUCC", "EmployeeCode");
        c.client = st.client(id);
        // A family-level (L2) request names the family by its FamilyID: answer for the family's head.
        if (c.client == null) for (JsonObject m : st.clients) if (s(m, "FamilyID").equals(id) && Store.b(m, "Head")) c.client = m;
        // A linked-account (L4) PDF names the account by its AccountId: answer for that account's client.
        if (c.client == null) for (JsonObject a : st.rows("LinkedAccounts", null, null, null)) if (s(a, "AccountId").equals(id)) c.client = st.client(s(a, "ClientId"));
        if (c.client == null) return null;
        List<JsonObject> fam = st.family(c.client);
        String lv = r.get("Level", "AccountType");
        if (lv.isEmpty()) lv = Store.b(c.client, "Head") && fam.size() > 1 ? "L2" : "L3";
        c.level = lv;
        c.levelId = s(c.client, "ClientID");
        if (lv.equalsIgnoreCase("L2")) {
            c.detail = Store.keys(fam);
            c.agg.add(s(c.client, "FamilyID").toLowerCase());
        } else {
            c.detail = Store.keys(java.util.Collections.singletonList(c.client));
            c.agg.addAll(c.detail);
        }
        c.to = Store.date(r.get("AsOnDate"));
        c.from = Store.date(r.get("FromDate"));
        return c;
    }

    JsonArray emit(String table, Ctx c, Date from, Date to, String group) {
        Store.Table t = st.tables.get(table);
        List<JsonObject> rows = t == null ? new ArrayList<>() : st.rows(table, t.agg ? c.agg : c.detail, from, to);
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.out(rows)) {
            JsonObject o = e.getAsJsonObject();
            // The group filter may name several groups ("Equity, Debt"); income rows carry theirs as Particular.
            String g = o.has("GroupName") ? s(o, "GroupName") : s(o, "Particular");
            if (!group.isEmpty() && !group.equalsIgnoreCase("All") && !table.startsWith("GroupName") && (o.has("GroupName") || o.has("Particular"))
                    && !java.util.Arrays.asList(group.toLowerCase().split("\\s*,\\s*")).contains(g.toLowerCase())) continue;
            if (o.has("Level")) o.addProperty("Level", c.level);
            if (o.has("LevelId") && !table.equals("PortfolioSnapshot")) {
                if (o.get("LevelId").getAsJsonPrimitive().isNumber()) o.addProperty("LevelId", Long.parseLong(c.levelId));
                else o.addProperty("LevelId", c.levelId);
            }
            out.add(o);
        }
        return out;
    }

    Object lists(StubServer.Req r, boolean dated, String... keys) {
        if (authUser(r) == null) return fail(EXPIRED);
        Ctx c = ctx(r);
        if (c == null) return fail("Client details not available.");
        JsonObject o = ok("Success");
        for (String k : keys) put(o, k, emit(k, c, dated ? c.from : null, dated ? c.to : null, r.get("GroupName")));
        o.addProperty("asOnDate", c.to == null ? Store.fmt(new Date(), "dd-MMM-yyyy") : Store.fmt(c.to, "dd-MMM-yyyy"));
        return o;
    }

    Object clientDetails(StubServer.Req r) {
        if (authUser(r) == null) return fail(EXPIRED);
        JsonObject c = st.client(r.get("ClientUCC", "ClientId", "ClientID"));
        if (c == null) return fail("Client details not available in Wealth Application.");
        List<JsonObject> members = Store.b(c, "Head") ? st.family(c) : java.util.Collections.singletonList(c);
        JsonArray prof = new JsonArray();
        JsonObject ifd = ifd(s(c, "IFDCode"));
        for (JsonObject m : members) {
            JsonObject p = new JsonObject();
            Store.set(p, "ClientId", Long.parseLong(s(m, "ClientID")), "IsHead", Store.b(m, "Head"), "Name", Store.name(m),
                    "FamilyId", Long.parseLong(s(m, "FamilyID")), "Email", s(m, "Email"), "Mobile", s(m, "Mobile"), "UCC", s(m, "UCC"),
                    "Source", "ANDROID", "SS", s(ifd, "IFDName"), "SSEmail", s(ifd, "Email"), "SSMobile", s(ifd, "Mobile"), "RM", s(ifd, "RMName"),
                    "RmEmail", s(ifd, "RMEmail"), "RmMobile", s(ifd, "RMMobile"));
            prof.add(p);
        }
        Ctx x = new Ctx();
        x.client = c;
        x.level = members.size() > 1 ? "L2" : "L3";
        x.levelId = s(c, "ClientID");
        x.detail = Store.keys(members);
        x.agg.addAll(x.detail);
        x.agg.add(s(c, "FamilyID").toLowerCase());
        JsonArray mm = new JsonArray();
        for (JsonObject row : st.rows("MinMaxHoldingDates", x.agg, null, null)) {
            JsonObject o = Store.out(java.util.Collections.singletonList(row)).get(0).getAsJsonObject();
            o.addProperty("Level", s(row, "_c").equalsIgnoreCase(s(c, "FamilyID")) ? "L2" : "L3");
            mm.add(o);
        }
        return ok("Success", "ProfileDetails", prof, "LinkedAccounts", emit("LinkedAccounts", x, null, null, ""), "MinMaxHoldingDates", mm);
    }

    JsonObject ifd(String code) {
        if (st.root.has("ifds")) for (JsonElement e : st.root.getAsJsonArray("ifds"))
            if (s(e.getAsJsonObject(), "IFDCode").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return new JsonObject();
    }

    Object realized(StubServer.Req r) {
        if (authUser(r) == null) return fail(EXPIRED);
        Ctx c = ctx(r);
        if (c == null) return fail("Client details not available.");
        JsonArray rows = emit("RealizedGainLoss", c, c.from, c.to, r.get("GroupName"));
        Set<String> groups = new LinkedHashSet<>();
        for (JsonElement e : emit("RealizedGainLoss", c, null, null, "")) groups.add(s(e.getAsJsonObject(), "GroupName"));
        JsonArray gd = new JsonArray();
        for (String g : groups) { JsonObject o = new JsonObject(); o.addProperty("GroupName", g); gd.add(o); }
        JsonArray cnt = new JsonArray();
        JsonObject n = new JsonObject();
        n.addProperty("TrxnCount", rows.size());
        cnt.add(n);
        JsonObject o = ok("Success", "RealizedGainLoss", rows, "GroupNameData", gd, "TrxnCount", cnt);
        o.addProperty("asOnDate", Store.fmt(c.to == null ? new Date() : c.to, "dd-MMM-yyyy"));
        return o;
    }

    // ---- notifications ----

    Object notifications(StubServer.Req r) {
        if (authUser(r) == null) return fail(EXPIRED);
        JsonObject c = st.client(r.get("EmployeeCode", "ClientId", "ClientID"));
        if (c == null) return fail("Client details not available.");
        long last = 0;
        try { last = Long.parseLong(r.get("LastNotficationId")); } catch (Exception ignored) { }
        String seen = r.get("NotificationId", "NotificationID");
        List<JsonObject> rows = st.rows("NOTIFICATIONDATA", Store.keys(st.family(c)), null, null);
        List<JsonObject> out = new ArrayList<>();
        int unseen = 0;
        for (JsonObject n : rows) {
            if (!seen.isEmpty() && s(n, "NotificationId").equals(seen)) n.addProperty("IsSeen", 1);
            if (Store.d(n, "IsSeen") == 0) unseen++;
        }
        for (JsonObject n : rows) if (Store.d(n, "NotificationId") > last) { n.addProperty("NotificationUnseenCount", unseen); out.add(n); }
        return ok("Success", "NOTIFICATIONDATA", out);
    }

    // ---- documents ----

    Object pdf(StubServer.Req r, String kind) {
        if (authUser(r) == null) return fail(EXPIRED);
        Ctx c = ctx(r);
        if (c == null) return fail("Client details not available.");
        String report = r.get("ReportName");
        if (report.isEmpty()) report = "Portfolio Snapshot";
        List<String> tables = new ArrayList<>();
        String rl = report.toLowerCase();
        if (kind.equals("Portfolio") || rl.contains("snapshot")) { tables.add("PortfolioSnapshot"); }
        else if (rl.contains("bond") || rl.startsWith("debt")) tables.add("BondsHolding");
        else if (rl.contains("cash")) tables.add("CashSummary");
        else if (rl.contains("eld")) tables.add("ELD");
        else if (rl.contains("mld") || rl.contains("debenture") || rl.contains("linked debt")) { tables.add("ELD"); tables.add("MLD"); }
        else if (rl.contains("derivative")) tables.add("DerivativesHolding");
        else if (rl.startsWith("pms") || rl.startsWith("sp ") || rl.startsWith("alternate")) tables.add("AlternatePMSSPHolding");
        else if (rl.contains("reit")) tables.add("REITsSumary");
        else if (rl.contains("equity")) tables.add("EquityHolding");
        else if (rl.contains("mutual") || rl.contains("mf")) tables.add("MFHolding");
        else if (rl.contains("gain")) tables.add("RealizedGainLoss");
        else if (rl.contains("income")) tables.add("IncomeStatemetList");
        else if (rl.contains("lot") || rl.contains("transaction")) tables.add("LotWisePortfolio");
        else { tables.add("CapitalPosition"); tables.add("ProductWiseSummary"); }
        List<String> lines = new ArrayList<>();
        lines.add(report + " - " + Store.name(c.client) + " (" + c.level + ")");
        lines.add((c.from == null ? "" : "From " + Store.fmt(c.from, "dd-MMM-yyyy") + " ") + "As on " + (c.to == null ? Store.fmt(new Date(), "dd-MMM-yyyy") : Store.fmt(c.to, "dd-MMM-yyyy")));
        for (String t : tables) {
            lines.add("");
            lines.add(t);
            for (JsonElement e : emit(t, c, c.from, c.to, r.get("GroupName"))) {
                JsonObject o = e.getAsJsonObject();
                // The transaction statement lists the lots (Type Transaction) bought in the period, of the products and scrips asked for.
                if (t.equals("LotWisePortfolio") && rl.contains("transaction") && (!s(o, "Type").equals("Transaction") || !Store.inRange(s(o, "PurchaseDate"), c.from, c.to)
                        || !r.get("Product").isEmpty() && !r.get("Product").contains(s(o, "Product"))
                        || !r.get("Security").isEmpty() && !r.get("Security").contains(s(o, "Security")))) continue;
                // PMS, SP and Alternate reports share one table: each lists its own product's rows.
                if (t.equals("AlternatePMSSPHolding") && !s(o, "ProductName").toLowerCase().startsWith(rl.split(" ")[0])) continue;
                lines.add(Docs.line(o));
            }
        }
        return new StubServer.Bin(Docs.pdf(lines), "application/octet-stream", report.replace(' ', '_') + ".pdf");
    }

    Object pdfMail(StubServer.Req r) {
        if (authUser(r) == null) return fail(EXPIRED);
        st.log("PDF mailed: " + r.get("ReportName") + " for " + r.get("ClientId"));
        return ok("The report has been sent to your registered email id.");
    }

    Object logout(StubServer.Req r) {
        String u = authUser(r);
        st.tokens.values().removeIf(v -> u != null && v.equalsIgnoreCase(u));
        return ok("Logged out successfully.");
    }

    // ---- market data ----

    Object market(StubServer.Req r, String index, String code) {
        JsonArray company = new JsonArray();
        for (JsonObject p : st.rows("IndexPoints", null, null, null))
            if (s(p, "index").equalsIgnoreCase(index)) {
                JsonObject o = new JsonObject();
                Store.set(o, "last_price", s(p, "last_price"), "prevclose", s(p, "prevclose"), "tradedate", s(p, "tradedate"), "co_code", code);
                company.add(o);
            }
        JsonObject cl = new JsonObject();
        cl.add("Company", company);
        JsonObject data = new JsonObject();
        data.add("CompanyList", cl);
        return wrap(data, "LiveIndicesChart");
    }

    Object news(StubServer.Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject n : st.rows("News", null, null, null)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"Heading", "Description", "Date", "Time"}) Store.set(o, k, s(n, k), "heading", s(n, "Heading"),
                    "description", s(n, "Description"), "date", s(n, "Date"), "time", s(n, "Time"));
            items.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("NewsSearch", items);
        JsonObject data = new JsonObject();
        data.add("NewsSearchList", list);
        return wrap(data, "NewsSearch");
    }

    static JsonObject wrap(JsonObject data, String type) {
        JsonObject resp = new JsonObject();
        resp.addProperty("@type", type);
        resp.add("data", data);
        JsonObject o = new JsonObject();
        o.add("response", resp);
        return o;
    }
}
