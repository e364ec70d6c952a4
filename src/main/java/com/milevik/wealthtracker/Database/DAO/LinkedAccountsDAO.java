/*
 * Reads linked accounts from SQLite through an ORMLite Dao. Most queries inner-join each
 * LinkedAccounts row with ProfileDetails on client id to pick up its UCC. Every query method first
 * calls getLinkedAccountDao, which creates the Dao once and keeps it in an instance field. The
 * method then runs a raw or builder query and maps the result rows into model objects. SQL errors
 * are printed to the stack trace, and the method returns the list it already holds, which stays
 * empty if the query never completed.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.Models.ProfileDetails;

import java.util.ArrayList;

public class LinkedAccountsDAO {
    /**
     * Dao kept across calls. It is looked up once by getLinkedAccountDao, and each query method
     * reassigns it to that same cached instance.
     */
    private Dao<LinkedAccounts, Long> accountDao;
    /**
     * Replaced by DbHelper.getHelper(context) on every Dao lookup, even when the Dao is already
     * cached.
     */
    DbHelper dbHelper = null;

    /**
     * An id of 0 returns linked accounts for all clients, and any other value keeps only rows
     * whose LA.ClientId equals it. Because of the inner join, accounts with no matching
     * ProfileDetails row never appear.
     */
    public ArrayList<LinkedAccounts> callRawQuery(Context context, long id) throws SQLException {
        ArrayList<LinkedAccounts> accounts = new ArrayList<>();
        accountDao = getLinkedAccountDao(context);
        String query = "";
        if(id != 0){
            // The numeric id is appended straight into the SQL text, so id 42 ends the query with
            // "WHERE LA.ClientId=42".
            query = "Select LA.*,PD.UCC as UCC from LinkedAccounts as LA"
                    +" Inner JOIN ProfileDetails as PD ON LA.clientID = PD.ClientID WHERE LA.ClientId="+id;
        }else{
            query = "Select LA.*,PD.UCC as UCC from LinkedAccounts as LA"
                    +" Inner JOIN ProfileDetails as PD ON LA.clientID = PD.ClientID";
        }
        try {
            // getResults runs every row through the mapper below before the list is returned.
            accounts = (ArrayList<LinkedAccounts>) accountDao.queryRaw(query,new RawRowMapper<LinkedAccounts>() {

                @Override
                public LinkedAccounts mapRow(String[] columnNames, String[] resultColumns) throws java.sql.SQLException {

                    LinkedAccounts linkedAccounts = new LinkedAccounts();
                    linkedAccounts.setAccountId(Long.parseLong(resultColumns[0]));
                    linkedAccounts.setAccountType(resultColumns[1]);
                    linkedAccounts.setClientId(Long.parseLong(resultColumns[2]));
                    linkedAccounts.setName(resultColumns[3]);
                    linkedAccounts.setSource(resultColumns[4]);
                    linkedAccounts.setUCC(resultColumns[5]);
                    return linkedAccounts;

                }

            }).getResults();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return accounts;
    }

    /**
     * Runs the same join as callRawQuery, with the same meaning for id 0. It then converts each
     * linked account into a ProfileDetails entry, so callers can list linked accounts alongside
     * profiles.
     */
    public ArrayList<ProfileDetails> callRawQueryInProfile(Context context, long id) throws SQLException {
        ArrayList<ProfileDetails> accounts = new ArrayList<>();
        accountDao = getLinkedAccountDao(context);
        String query = "";
        if(id != 0){
            query = "Select LA.*,PD.UCC as UCC from LinkedAccounts as LA"
                    +" Inner JOIN ProfileDetails as PD ON LA.clientID = PD.ClientID WHERE LA.ClientId="+id;
        }else{
            query = "Select LA.*,PD.UCC as UCC from LinkedAccounts as LA"
                    +" Inner JOIN ProfileDetails as PD ON LA.clientID = PD.ClientID";
        }
        try {
            ArrayList<LinkedAccounts> linkedAccounts = (ArrayList<LinkedAccounts>) accountDao.queryRaw(query,new RawRowMapper<LinkedAccounts>() {

                @Override
                public LinkedAccounts mapRow(String[] columnNames, String[] resultColumns) throws java.sql.SQLException {

                    LinkedAccounts account = new LinkedAccounts();
                    account.setAccountId(Long.parseLong(resultColumns[0]));
                    account.setAccountType(resultColumns[1]);
                    account.setClientId(Long.parseLong(resultColumns[2]));
                    account.setName(resultColumns[3]);
                    account.setSource(resultColumns[4]);
                    account.setUCC(resultColumns[5]);
                    return account;

                }

            }).getResults();
            // When the join returns no rows the loop is skipped and an empty list is returned.
            if(linkedAccounts != null && linkedAccounts.size() > 0){
                for (int i = 0; i < linkedAccounts.size(); i++) {
                    ProfileDetails profileDetails = new ProfileDetails();
                    profileDetails.setName(linkedAccounts.get(i).getName());
                    // The entry's client-id slot receives the linked account's AccountId. This
                    // makes entries differ per account even when several accounts share one
                    // client.
                    profileDetails.setClientId(linkedAccounts.get(i).getAccountId());
                    profileDetails.setUCC(linkedAccounts.get(i).getUCC());
                    // Every converted entry is flagged with isHead false.
                    profileDetails.setIsHead(false);
                    accounts.add(profileDetails);
                }
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return accounts;
    }

    /**
     * The given value is matched against LA.AccountId. Any exception thrown here, not only SQL
     * errors, is caught and leaves the returned list empty.
     */
    public ArrayList<LinkedAccounts> getLinkedAccountAccountId(Context context, long uccNo) throws SQLException {
        ArrayList<LinkedAccounts> accounts = new ArrayList<>();
        accountDao = getLinkedAccountDao(context);
        String query = "";
        query = "Select LA.*,PD.UCC as UCC from LinkedAccounts as LA"
                +" Inner JOIN ProfileDetails as PD ON LA.clientID = PD.ClientID WHERE LA.AccountId="+uccNo;
        try {
            accounts = (ArrayList<LinkedAccounts>) accountDao.queryRaw(query,new RawRowMapper<LinkedAccounts>() {

                @Override
                public LinkedAccounts mapRow(String[] columnNames, String[] resultColumns) throws java.sql.SQLException {

                    LinkedAccounts linkedAccounts = new LinkedAccounts();
                    linkedAccounts.setAccountId(Long.parseLong(resultColumns[0]));
                    linkedAccounts.setAccountType(resultColumns[1]);
                    linkedAccounts.setClientId(Long.parseLong(resultColumns[2]));
                    linkedAccounts.setName(resultColumns[3]);
                    linkedAccounts.setSource(resultColumns[4]);
                    linkedAccounts.setUCC(resultColumns[5]);
                    return linkedAccounts;

                }

            }).getResults();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accounts;
    }

    /**
     * The helper is fetched on each call, but getDao runs only while the cached field is null. If
     * getDao throws, the trace is printed and null is returned.
     */
    public Dao<LinkedAccounts, Long> getLinkedAccountDao(Context context) throws SQLException {

        dbHelper = DbHelper.getHelper(context);

        if (accountDao == null) {
            try {
                accountDao = dbHelper.getDao(LinkedAccounts.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return accountDao;
    }

    /**
     * Returns every LinkedAccounts row through an unfiltered query builder, without the
     * ProfileDetails join.
     */
    public ArrayList<LinkedAccounts> getLinkedAccountsArray(Context context) throws SQLException {
        ArrayList<LinkedAccounts> accounts = new ArrayList<>();
        accountDao = getLinkedAccountDao(context);
        try {
            QueryBuilder<LinkedAccounts, Long> inQb = accountDao.queryBuilder();
            accounts = (ArrayList<LinkedAccounts>) inQb.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return accounts;
    }

}
