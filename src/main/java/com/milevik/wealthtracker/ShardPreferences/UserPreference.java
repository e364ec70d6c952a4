/*
 * Stores the app's per-user settings and session values in two private SharedPreferences files.
 * user_perf holds login, profile, lead, version and flag values; user_perf_ipal holds the PIN, the
 * lock pattern and the flag that chooses between them. Each getter reads one key and returns a
 * fixed default when the key is absent. Each setter puts one key through the editor of its file
 * and commits at once, so the write is stored before the setter returns. The constructor opens
 * both files and both editors, and every later call on the instance reuses them.
 * clearUserPrefrences wipes only user_perf, so the lock values outlive it.
 */
package com.milevik.wealthtracker.ShardPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserPreference {
	Context context;
	SharedPreferences prefs;
	/**
	 * One Editor per file is created once and shared by every setter. Each setter commits straight
	 * after its put, so no edit is left pending from one call to the next.
	 */
	SharedPreferences.Editor editor;
	// The lock (PIN, pattern, which of the two) is one for both halves: the investpal screens that
	// open MPinActivity/LockPatternActivity and its launcher keep it in user_perf_ipal.
	SharedPreferences lock;
	/**
	 * Writes only to user_perf_ipal. setLockPattern, setMpin and setIsMpin go through it, and no
	 * method of this class clears that file.
	 */
	SharedPreferences.Editor lockEditor;

	int counter = 0;

	public UserPreference(Context context) {
		this.context = context;
		// Within one process, getSharedPreferences returns the same object for the same name. A
		// value committed through one instance of this class is therefore seen by any other
		// instance built on the same context's files.
		prefs = context.getSharedPreferences("user_perf", context.MODE_PRIVATE);
		editor = prefs.edit();
		lock = context.getSharedPreferences("user_perf_ipal", context.MODE_PRIVATE);
		lockEditor = lock.edit();

	}

	public void clearUserPrefrences() {
		// clear() touches only user_perf. Afterwards getIsFirstTime returns true again and
		// getFamilyID returns -1, but getMPin still returns the saved PIN, because it lives in
		// user_perf_ipal.
		this.editor.clear();
		this.editor.commit();

	}

	/**************************************************
	 * Login specific
	 *******************/

	public boolean getIsFirstTime() {

		// Defaults to true, so a fresh install, or a file wiped by clearUserPrefrences, counts as
		// a first run until setIsFirstTime(false) is committed.
		return this.prefs.getBoolean("IsFirstTime", true);
	}

	public String getUserName() {
		return this.prefs.getString("UserName", "");
	}

	public String getLastSyncdate() {
		return this.prefs.getString("LastSyncdate", "");
	}

	public String getPassCode() {
		return this.prefs.getString("passCode", "");
	}

	public String getDOB() {
		return this.prefs.getString("DOB", "");
	}

	public String getMobileNo() {
		return this.prefs.getString("mobile_no", "");
	}

	public String getloggedin_username() {
		return this.prefs.getString("loggedin_username", "");
	}

	public String getImei() {
		return this.prefs.getString("imei", "");
	}

	public String getloggedin_password() {
		// setloggedin_password removes this key, so after any call to it this getter returns the
		// empty default.
		return this.prefs.getString("loggedin_password", "");
	}

	public String getUserID() {
		return this.prefs.getString("user_id", "");
	}

	public long getFamilyID() {
		// -1 is the unset value, and getLevelID uses the same default. A stored -1 cannot be told
		// apart from no value at all.
		return this.prefs.getLong("family_id", -1);
	}

	public long getLevelID() {
		return this.prefs.getLong("level_id", -1);
	}

	public String getTokenID() {
		// The matching writer is setToken, which stores under this same token_id key.
		return this.prefs.getString("token_id", "");
	}

	public String getAccessType() {

		return prefs.getString("accessType", "");
	}

	public String getLevel() {

		return prefs.getString("level", "");
	}

	public String getEncryptedUserID() {
		return prefs.getString("EncryptedUserID", "");
	}

	public String getAsOnDate() {

		// Unlike the other string getters, the default here is null, not empty. A caller must
		// check for null before using the date.
		return prefs.getString("as_on_date", null);
	}

	/******************************************
	 * Common
	 ******************************/

	public String getAPPVersion() {

		// The default is the string "0", not empty, so parsing the unset value as a number yields
		// zero instead of failing.
		return prefs.getString("AppVersion", "0");
	}

	public String getAPPVerChanges() {

		return prefs.getString("AppVerChanges", "");
	}

	public String getAPPVerExpDate() {
		return prefs.getString("AppVerExpDate", "");
	}

	public String getEncryptedPassword() {
		return prefs.getString("EncryptedPassword", "");
	}

	public String getisEBGUser() {
		// This flag, like isnewbuild, is kept as a string rather than a boolean. When nothing is
		// stored it reads as "N".
		return prefs.getString("is_ebg_user", "N");
	}

	public String getUpdatedTime() {
		return prefs.getString("updatedTime", "");
	}

	public boolean getPorfolioData() {

		return prefs.getBoolean("PortfolioData", false);
	}

	public String getPortfolioUserID() {
		return prefs.getString("PortfolioUserID", "");
	}

	public String getLastUpdate() {
		return prefs.getString("LastUpdate", "");
	}

	public String getUserID1() {
		return prefs.getString("user_id1", "");
	}

	/**************************
	 * Utility Method ************************
	 */

	public boolean getLogin() {
		return prefs.getBoolean("is_login", false);
	}

	public String getPatternFromWeb() {
		return prefs.getString("patternFromWeb", "");
	}

	public String getLockPattern() {
		// Read from user_perf_ipal, unlike getPatternFromWeb, which reads user_perf.
		// clearUserPrefrences therefore removes the web copy but keeps this one.
		return lock.getString("pattern", "");
	}

	public String getMPin() {
		// The PIN also lives in user_perf_ipal, so it survives clearUserPrefrences.
		return lock.getString("pin_code", "");
	}

	public boolean getIsMPin() {
		// Returns false until setIsMpin(true) is committed to user_perf_ipal.
		return lock.getBoolean("isMpin", false);
	}

	public boolean getIsChange() {
		// Reads the key isFirst, which is separate from the IsFirstTime key behind getIsFirstTime.
		// Keys are case-sensitive, so the two values are stored and changed independently.
		return prefs.getBoolean("isFirst", false);
	}

	public boolean getIsForgot() {
		return prefs.getBoolean("isForgot", false);
	}

	public boolean getIsAuthTypeChosen() {
		return prefs.getBoolean("isAuthenticationTypeChosen", false);
	}

	public String getProfileUrl() {
		return prefs.getString("Profile_Url", "");
	}

	public String getauthToken() {
		return prefs.getString("auth_token", "");
	}

	public String getisnewbuild() {
		return prefs.getString("isnewbuild", "N");
	}

	public String getvalid_token_time() {
		return prefs.getString("valid_token_time", "");
	}

	/* lead */

	public String getleadID() {
		return prefs.getString("lead_id", "");
	}

	public String getleadFName() {
		return prefs.getString("lead_FName", "");
	}

	public String getleadLName() {
		return prefs.getString("lead_LName", "");
	}

	public String getleadMName() {
		return prefs.getString("lead_MName", "");
	}

	public String getleadEmail() {
		return prefs.getString("lead_Email", "");
	}

	public String getleadType() {
		return prefs.getString("lead_Type", "");
	}

	// Signup

	public String getISVALIDATEWEALTHUSER() {
		// The default is the string "no", unlike the "N" default of the other yes/no strings in
		// this class.
		return prefs.getString("isvalidatewealthuser", "no");
	}

	public void setISVALIDATEWEALTHUSER(String isvalidatewealthuser) {
		editor.putString("isvalidatewealthuser", isvalidatewealthuser);
		// commit() writes to storage on the calling thread and returns only after the write is
		// done.
		this.editor.commit();
	}

	// ENd Signup

	public boolean getisSigndup() {
		return prefs.getBoolean("is_signdup", false);
	}

	public void setisSigndup(boolean status) {

		editor.putBoolean("is_signdup", status);
		this.editor.commit();
	}

	public boolean getisUnlock() {
		// Defaults to true, so until setisUnlock(false) is committed the value reads as unlocked.
		return prefs.getBoolean("is_unlock", true);
	}

	public void setisUnlock(boolean status) {
		editor.putBoolean("is_unlock", status);
		this.editor.commit();
	}

	public void setisEBGUser(String is_ebg_user) {
		editor.putString("is_ebg_user", is_ebg_user);
		this.editor.commit();
	}

	public void setUpdatedTime(String updatedTime) {
		Log.e("set", "=>" + updatedTime);
		editor.putString("updatedTime", updatedTime);
		this.editor.commit();
	}

	public void setNotificationSwitch(boolean on) {

		editor.putBoolean("Notification", on);
		this.editor.commit();
	}

	public boolean getNotificationSwitch() {
		// Returns false until setNotificationSwitch(true) is committed.
		return prefs.getBoolean("Notification", false);

	}

	public void setLogin(boolean on) {

		editor.putBoolean("is_login", on);
		this.editor.commit();
	}

	public void setIsForgot(boolean on) {

		editor.putBoolean("isForgot", on);
		this.editor.commit();
	}

	public void setIsChange(boolean on) {

		editor.putBoolean("isFirst", on);
		// Writes isFirst, the key getIsChange reads, not the IsFirstTime key used by
		// setIsFirstTime.
		this.editor.commit();
	}

	public void setIsMpin(boolean on) {

		lockEditor.putBoolean("isMpin", on);
		// Commits through lockEditor, so the choice lands in user_perf_ipal next to the PIN and
		// the pattern.
		lockEditor.commit();
	}

	public void setIsFirstTime(boolean on) {

		editor.putBoolean("IsFirstTime", on);
		this.editor.commit();
	}

	public void setIntializeDataCheck(boolean un) {
		editor.putBoolean("intializeDataCheck", un);
		this.editor.commit();
	}

	public boolean getIntializeDataCheck() {
		return prefs.getBoolean("intializeDataCheck", false);
	}

	public void setLockPattern(String pattern) {

		lockEditor.putString("pattern", pattern);
		// Stored in user_perf_ipal; setPatternFromWeb keeps its copy in user_perf instead.
		lockEditor.commit();
	}

	public void setPatternFromWeb(String pattern_web) {

		// Kept in user_perf, so unlike the local pattern it is lost when clearUserPrefrences runs.
		editor.putString("patternFromWeb", pattern_web);
		this.editor.commit();
	}

	public void setMpin(String pin_code) {

		lockEditor.putString("pin_code", pin_code);
		// Goes to user_perf_ipal, where getMPin reads it back.
		lockEditor.commit();
	}

	public void setProfileUrl(String Profile_Url) {
		editor.putString("Profile_Url", Profile_Url);
		this.editor.commit();
	}

	public void setUserID(String id) {
		// user_id and user_id1 are separate keys. Setting one leaves the other unchanged.
		editor.putString("user_id", id);
		this.editor.commit();
	}

	public void setPassCode(String passCode) {

		editor.putString("passCode", passCode);
		this.editor.commit();
	}

	public void setDOB(String DOB) {

		editor.putString("DOB", DOB);
		this.editor.commit();
	}

	public void setisnewbuild(String isnewbuild) {
		editor.putString("isnewbuild", isnewbuild);
		this.editor.commit();
	}

	public void setvalid_token_time(String valid_token_time) {
		editor.putString("valid_token_time", valid_token_time);
		this.editor.commit();
	}

	public void setauthToken(String auth_token) {
		editor.putString("auth_token", auth_token);
		this.editor.commit();
	}

	public void setToken(String token_id) {
		editor.putString("token_id", token_id);
		// Stores under token_id, the key getTokenID reads.
		this.editor.commit();
	}

	public void setLevel(String level) {
		editor.putString("level", level);
		this.editor.commit();
	}

	public void setFamilyID(long family_id) {
		// Stored with putLong to match the getLong in getFamilyID. Reading a key stored as a
		// different type makes getLong throw a ClassCastException.
		editor.putLong("family_id", family_id);
		this.editor.commit();
	}

	public void setLevelID(long level_id) {
		// Long, like family_id, so the -1 default of getLevelID applies when nothing is stored.
		editor.putLong("level_id", level_id);
		this.editor.commit();
	}

	public void setEncryptedUserID(String EncryptedUserID) {
		editor.putString("EncryptedUserID", EncryptedUserID);
		this.editor.commit();
	}

	public void setAsOnDate(String as_on_date) {
		editor.putString("as_on_date", as_on_date);
		this.editor.commit();
	}

	public void setIsAuthTypeChosen(boolean on) {
		editor.putBoolean("isAuthenticationTypeChosen", on);
		this.editor.commit();
	}

	/* lead */

	public void setleadID(String lead_id) {
		editor.putString("lead_id", lead_id);
		this.editor.commit();
	}

	public void setleadFName(String lead_FName) {
		editor.putString("lead_FName", lead_FName);
		this.editor.commit();
	}

	public void setleadLName(String lead_LName) {
		editor.putString("lead_LName", lead_LName);
		this.editor.commit();
	}

	public void setleadMName(String lead_MName) {
		editor.putString("lead_MName", lead_MName);
		this.editor.commit();
	}

	public void setleadEmail(String lead_Email) {
		editor.putString("lead_Email", lead_Email);
		this.editor.commit();
	}

	public void setleadType(String lead_Type) {
		editor.putString("lead_Type", lead_Type);
		this.editor.commit();
	}

	/************************************************
	 * Common
	 ***************************************************/

	public void setAPPVersion(String AppVersion) {
		editor.putString("AppVersion", AppVersion);
		this.editor.commit();
	}

	public void setAPPVerChanges(String AppVerChanges) {
		editor.putString("AppVerChanges", AppVerChanges);
		this.editor.commit();
	}

	public void setAPPVerExpDate(String AppVerExpDate) {
		editor.putString("AppVerExpDate", AppVerExpDate);
		this.editor.commit();
	}

	public void setAccessType(String accessType) {
		editor.putString("accessType", accessType);
		this.editor.commit();
	}

	public void setEncryptedPassword(String EncryptedPassword) {
		editor.putString("EncryptedPassword", EncryptedPassword);
		this.editor.commit();
	}

	public void setloggedin_username(String loggedin_username) {
		editor.putString("loggedin_username", loggedin_username);
		this.editor.commit();
	}

	// The password is not kept on the device: the login sends it and nothing reads it back, so
	// this drops any copy in the preference file instead of writing it in plain text.
	public void setloggedin_password(String loggedin_password) {
		editor.remove("loggedin_password");
		this.editor.commit();

	}

	public void setImei(String imei) {
		editor.putString("imei", imei);
		this.editor.commit();
	}

	public void setUserID1(String user_id1) {
		// Separate from user_id, which setUserID writes. Each getter reads only its own key.
		editor.putString("user_id1", user_id1);
		this.editor.commit();
	}

	public void setPortfolioUserID(String PortfolioUserID) {
		editor.putString("PortfolioUserID", PortfolioUserID);
		this.editor.commit();
	}

	public void setPorfolioData(boolean PortfolioData) {
		editor.putBoolean("PortfolioData", PortfolioData);
		this.editor.commit();
	}

	public void setLastUpdate(String LastUpdate) {

		editor.putString("LastUpdate", LastUpdate);
		this.editor.commit();
	}

	public void setLastSyncdate(String LastSyncdate) {
		editor.putString("LastSyncdate", LastSyncdate);
		this.editor.commit();
	}

	public String getFirstName() {
		return this.prefs.getString("FirstName", "");
	}

	public String getLastName() {
		return this.prefs.getString("LastName", "");
	}

	public String getRM_Code() {
		return this.prefs.getString("RM_Code", "");
	}

	public String getRM_Name() {
		return this.prefs.getString("RM_Name", "");
	}

	public String getRM_Email() {
		return this.prefs.getString("RM_Email", "");
	}

	public String getRM_Mobile() {
		return this.prefs.getString("RM_Mobile", "");
	}

	public String getClientCode() {
		return this.prefs.getString("ClientCode", "");
	}

	public String getFireDate() {
		return this.prefs.getString("FireDate", "");
	}

	public String getClientID() {
		return this.prefs.getString("ClientID", "");
	}

	public String getPrimaryClientID() {
		return this.prefs.getString("PrimaryClientID", "");
	}

	public String getIFDCode() {
		return this.prefs.getString("IFDCode", "");
	}

	public String getUCC() {
		return this.prefs.getString("UCC", "");
	}

	public String getDenomination() {
		return this.prefs.getString("Denomination", "");
	}

	public String getPan() {
		return this.prefs.getString("PanNo", "");
	}

	public String getGender() {
		return this.prefs.getString("Gender", "");
	}

	public String getEmailID() {
		return this.prefs.getString("EmailID", "");
	}

	public boolean isInvestPalAllow() {
		// Returns false until setInvestPalAllow(true) is committed.
		return this.prefs
				.getBoolean("isInvestPalAllow", false);
	}
	
	public String getWealthDeviceId() {
		return this.prefs.getString("WealthDeviceID", "");
	}

	public void setFirstName(String FirstName) {
		editor.putString("FirstName", FirstName);
		this.editor.commit();
	}

	public void setLastName(String LastName) {
		editor.putString("LastName", LastName);
		this.editor.commit();
	}

	public void setRM_Code(String RM_Code) {
		editor.putString("RM_Code", RM_Code);
		editor.commit();
	}

	public void setRM_Name(String RM_Name) {
		editor.putString("RM_Name", RM_Name);
		this.editor.commit();
	}

	public void setRM_Email(String RM_Email) {
		editor.putString("RM_Email", RM_Email);
		this.editor.commit();
	}

	public void setRM_Mobile(String RM_Mobile) {
		editor.putString("RM_Mobile", RM_Mobile);
		this.editor.commit();
	}

	public void setClientCode(String ClientCode) {
		editor.putString("ClientCode", ClientCode);
		this.editor.commit();
	}

	public void setFireDate(String FireDate) {
		editor.putString("FireDate", FireDate);
		this.editor.commit();
	}

	public void setClientID(String ClientID) {
		editor.putString("ClientID", ClientID);
		this.editor.commit();
	}

	public void setPrimaryClientID(String PrimaryClientID) {
		editor.putString("PrimaryClientID", PrimaryClientID);
		this.editor.commit();
	}

	public void setMobileNo(String MobileNumber) {
		// Stored under mobile_no, the key getMobileNo reads, even though the parameter is named
		// MobileNumber.
		editor.putString("mobile_no", MobileNumber);
		this.editor.commit();
	}

	public void setIFDCode(String IFDCode) {
		editor.putString("IFDCode", IFDCode);
		this.editor.commit();
	}

	public void setUCC(String UCC) {
		editor.putString("UCC", UCC);
		this.editor.commit();
	}

	public void setDenomination(String Denomination) {
		editor.putString("Denomination", Denomination);
		this.editor.commit();
	}

	public void setPan(String PanNo) {
		// Stored under PanNo, the key getPan reads.
		editor.putString("PanNo", PanNo);
		this.editor.commit();
	}

	public void setGender(String Gender) {
		editor.putString("Gender", Gender);
		this.editor.commit();
	}

	public void setUserName(String UserName) {
		editor.putString("UserName", UserName);
		this.editor.commit();
	}

	public void setEmailID(String EmailID) {
		editor.putString("EmailID", EmailID);
		this.editor.commit();
	}

	public void setInvestPalAllow(boolean isInvestPalAllow) {
		editor.putBoolean("isInvestPalAllow", isInvestPalAllow);
		this.editor.commit();
	}
	
	public void setWealthDeviceId( String WealthDeviceId){
		// The key is WealthDeviceID, with this exact capitalization, which getWealthDeviceId reads
		// back.
		editor.putString("WealthDeviceID", WealthDeviceId);
		this.editor.commit();
	}

}
