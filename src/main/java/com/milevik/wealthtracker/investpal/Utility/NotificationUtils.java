package com.milevik.wealthtracker.investpal.Utility;

import android.content.Context;

/**
 * The investpal half's name for the push-notification helper; see Utils.NotificationUtils.
 */
public class NotificationUtils extends com.milevik.wealthtracker.Utils.NotificationUtils {

    /**
     * This only passes the context on; all behaviour is the parent's.
     */
    public NotificationUtils(Context context) {
        super(context);
    }
}
