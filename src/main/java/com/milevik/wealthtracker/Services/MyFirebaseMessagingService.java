/*
 * Receives Firebase Cloud Messaging pushes and routes each data payload by its CategoryId: 100
 * forces a logout and opens the login screen, 0 starts RefreshDataService, and any other value is
 * stored as a Notification row through ORMLite and then either broadcast locally or shown as a
 * system notification. onMessageReceived is the single entry point for messages, and the only
 * state kept on the instance is the notificationUtils field, which only showNotificationMessage
 * sets. onNewToken runs separately and saves each newly issued registration token in
 * UserPreference.
 */
package com.milevik.wealthtracker.Services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.j256.ormlite.dao.Dao;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Database.DAO.NotificationDAO;
import com.milevik.wealthtracker.LoginActivity;
import com.milevik.wealthtracker.Models.Notification;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.Utils.NotificationUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends
        FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class
            .getSimpleName();

    /**
     * Holds the NotificationUtils built by the latest showNotificationMessage call; each call
     * replaces it.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // A message with no data payload is only logged, so nothing is stored, broadcast or shown.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                Map<String,String> data =remoteMessage.getData();
                // Wrapping the string map in a JSONObject lets optInt coerce values such as "100"
                // to numbers. optInt returns 0 when CategoryId is missing or not numeric, so such
                // a payload takes the refresh branch.
                JSONObject json = new JSONObject(data);
                if (json.optInt("CategoryId")==100){
                    handleCategory100(json);
                    return;
                }else if (json.optInt("CategoryId")==0){
                    handleRefreshCategory();
                    return;
                }else {
                    // For example, a CategoryId of "5" coerces to 5, matches neither 100 nor 0,
                    // and is handled as a stored notification.
                    handleDataMessage(json);
                }
            } catch (Exception e) {
                // Any failure while routing is only logged; the message is dropped without a
                // retry.
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Stores the token in UserPreference each time FCM issues a new one.
        new UserPreference(this).setToken(s);
        Log.e("Token", "=>" + s);
    }

    // Resets the lock settings and login state, then sends the user to the login screen
    private void handleCategory100(final JSONObject data) {
        // When the screen was off or the app is in the background, the reset runs directly on this
        // thread and nothing is shown to the user. Otherwise the same reset runs on the main
        // thread, after a toast with the payload's Message.
        if (!ScreenReceiver.wasScreenOn || AppController.IS_APP_IN_BACKGROUND) {
            Common.setPrefBoolean(getApplicationContext(), "help_pref",
                    "isLocked", false);
            Common.setPrefString(getApplicationContext(), "help_pref",
                    "lockPattern", "");
            Common.setPrefString(getApplicationContext(), "help_pref",
                    "forgot", "");
            Common.setPrefBoolean(getApplicationContext(), "help_pref",
                    "isFirst", false);

            UserPreference userPreference = new UserPreference(
                    getApplicationContext());
            userPreference.setIsFirstTime(true);
            userPreference.setIsAuthTypeChosen(false);
            userPreference.setLogin(false);
            com.milevik.wealthtracker.investpal.Utility.Common.ipallogoutprocess(getApplicationContext());
            // Sets the shared static ScreenReceiver flag back to true after the forced logout.
            ScreenReceiver.wasScreenOn=true;
            // NEW_TASK is required to start an activity from a Service context. CLEAR_TASK also
            // removes the activities already in that task, so the user cannot navigate back past
            // the login screen.
            startActivity(new Intent(getApplicationContext(),
                    LoginActivity.class).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            // onMessageReceived runs off the main thread, and a Toast needs a Looper, so this
            // branch posts its work to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Prefixing with "" keeps the text a String. A missing Message gives an empty
                    // toast.
                    Toast.makeText(MyFirebaseMessagingService.this,"" + data.optString("Message"),Toast.LENGTH_SHORT).show();

                    Common.setPrefBoolean(getApplicationContext(), "help_pref",
                            "isLocked", false);
                    Common.setPrefString(getApplicationContext(), "help_pref",
                            "lockPattern", "");
                    Common.setPrefString(getApplicationContext(), "help_pref",
                            "forgot", "");
                    Common.setPrefBoolean(getApplicationContext(), "help_pref",
                            "isFirst", false);

                    UserPreference userPreference = new UserPreference(
                            getApplicationContext());
                    userPreference.setIsFirstTime(true);
                    userPreference.setIsAuthTypeChosen(false);
                    userPreference.setLogin(false);
                    com.milevik.wealthtracker.investpal.Utility.Common.ipallogoutprocess(getApplicationContext());
                    // Unlike the background branch, this start has no CLEAR_TASK flag, so the task
                    // is not cleared and it does not reset ScreenReceiver.wasScreenOn.
                    startActivity(new Intent(getApplicationContext(),
                            LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }
    }

    private void handleDataMessage(JSONObject data) {
        try {
            Notification notification = new Notification();
            // optString yields "" for a missing key. Integer.parseInt then throws on a missing or
            // non-numeric CategoryId or EntityId, and the outer catch logs it, so the notification
            // is neither stored nor shown.
            notification.setCategoryId(Integer.parseInt(data.optString("CategoryId")));
            notification.setEntityType(data.optString("EntityType"));
            notification.setEntityId(Integer.parseInt(data.optString("EntityId")));
            notification.setMemberId(data.optString("MemberID"));
            // optInt gives 0 when NotificationId or BadgeCount is missing or not numeric.
            notification.setNotificationId(data.optInt("NotificationId"));
            notification.setMessage(data.optString("Message"));
            notification.setTitle(data.optString("Title"));
            notification.setFireDate(data.optString("FireDate"));
            notification.setImageUrl(data.optString("ImageUrl"));
            notification.setLargeIconUrl(data.optString("LargeIconUrl"));
            notification.setWebsite(data.optString("Website"));
            notification.setAction1(data.optString("Action1"));
            notification.setAction2(data.optString("Action2"));
            notification.setList(data.optString("List"));
            notification.setBadgeCount(data.optInt("BadgeCount"));
            // Every incoming notification is stored as unseen (0).
            notification.setIsSeen(0);

            final ArrayList<Notification> notifications = new ArrayList<>();
            notifications.add(notification);

            // callBatchTasks runs the inserts as one batch. If saving fails, the inner catch only
            // prints the stack trace, and the broadcast or system notification below still
            // happens.
            final Dao<Notification, Long> dao = new NotificationDAO().getNotificationDao(this);
            try {
                dao.callBatchTasks(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        for (Notification aNotification : notifications) {
                            // dao.create returns the number of rows inserted, which is logged for
                            // each notification.
                            Log.e("==>", "===:" + dao.create(aNotification));
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // optString returns an empty string when a key is missing, matching the values
            // stored above.
            String title = data.optString("Title");
            String message = data.optString("Message");
            String imageUrl = data.optString("ImageUrl");
            String largeIconUrl = data.optString("LargeIconUrl");
            String website = data.optString("Website");
            String action1 = data.optString("Action1");
            String action2 = data.optString("Action2");
            String list = data.optString("List");

            // In the foreground, listeners refresh through the local broadcast and only a sound
            // plays. The system notification is shown only when the app is in the background and
            // the Settings switch is on.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground, broadcast the push message
                Intent pushNotification = new Intent("pushNotification");
                // Sends a local broadcast with the "pushNotification" action and no extras; any
                // receiver must read the new data itself, for example from the stored rows.
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                        pushNotification);

                // play notification sound
                NotificationUtils notificationUtils = new NotificationUtils(
                        getApplicationContext());
                notificationUtils.playNotificationSound();
            } else if (new UserPreference(getApplicationContext()).getNotificationSwitch()) {
                // app is in background, show the notification
                NotificationUtils notificationUtils = new NotificationUtils(
                        getApplicationContext());
                notificationUtils.playNotificationSound();
                showNotificationMessage(getApplicationContext(), title,
                        message, data.optString("FireDate"),imageUrl,
                        largeIconUrl,website,action1,action2, list);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    private void handleRefreshCategory() {
        // Only starts RefreshDataService; no field from the payload is passed to it.
        startService(new Intent(this, RefreshDataService.class));
    }

    private void showNotificationMessage(Context context, String title,
                                         String message, String fireDate, String imageUrl, String largeIconUrl, String website, String action1, String action2, String list) {

        // A new NotificationUtils is built from the given context on every call, so the field
        // always holds the one for the latest notification.
        notificationUtils = new NotificationUtils(context);
        notificationUtils.showNotificationMessage(title, message, fireDate, imageUrl, largeIconUrl,website,action1,action2, list);
    }
}
