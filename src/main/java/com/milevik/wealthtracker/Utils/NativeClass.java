package com.milevik.wealthtracker.Utils;

import com.milevik.wealthtracker.R;

/**
 * Gives the addresses and the database passphrase. Each value comes from the app's settings file
 * (res/values/settings.xml); a value handed in is handed on as given.
 */
public class NativeClass {

    private static String setting(int id) {
        // Needs AppController.onCreate to have run; before that, getAppContext throws.
        return AppController.getAppContext().getString(id);
    }

    public String localName(String value) {
        return value;
    }

    public String getMyString() {
        return setting(R.string.setting_db_passphrase);
    }

    /**
     * Live and UAT addresses come from separate settings; the caller picks which getter to use.
     */
    public String getLiveBaseUrl() {
        return setting(R.string.setting_ipal_base_url);
    }

    public String getLiveURPUrl() {
        return setting(R.string.setting_ipal_urp_url);
    }

    public String getUATBaseUrl() {
        return setting(R.string.setting_uat_base_url);
    }

    public String getJmFinUrl() {
        return setting(R.string.setting_web_link_url);
    }
}
