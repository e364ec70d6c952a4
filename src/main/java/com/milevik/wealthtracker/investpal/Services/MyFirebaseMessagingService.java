/*
 * Routes incoming FCM messages. For a data message it reads CategoryId: 100 resets the sign-in
 * preferences and opens LoginActivity, 0 starts RefreshDataService, 1 is ignored, and any other
 * value goes to handleDataMessage. A message can carry both kinds of payload, and then both are
 * handled. The reset branch reads the static flags ScreenReceiver.wasScreenOn and
 * AppController.IS_APP_IN_BACKGROUND, and writes wasScreenOn. onNewToken broadcasts the new token
 * inside the app and saves it in user preferences.
 */
package com.milevik.wealthtracker.investpal.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.LoginActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.NotificationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives FCM tokens and messages. Data messages addressed to the logged-in user are stored
 * as NotificationFCM rows, to be shown later by LocalNotificationService; a notification payload
 * is shown at once.
 */
public class MyFirebaseMessagingService  extends FirebaseMessagingService{

        private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

        private NotificationUtils notificationUtils;

        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {
            Log.e(TAG, "From: " + remoteMessage.getFrom());
            Log.e("FCM Service","FCM message received");

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

                try {
                    Map<String, String> params = remoteMessage.getData();
                    // FCM data values are strings, so the map becomes a JSONObject whose values
                    // are all strings.
                    JSONObject jpayload = new JSONObject(params);
                    Log.e("FCM", "=>" + jpayload.toString());
                    // optInt turns a numeric string such as "100" into a number. It returns 0 when
                    // the key is missing or not numeric, so such a payload takes the refresh
                    // branch.
                    int CategoryId = jpayload.optInt("CategoryId");
                    // As in the wealth half's push service: 100 resets the login, 0 refreshes the data.
                    if (CategoryId == 100) {
                        handleCategory100(jpayload);
                    } else if (CategoryId == 0) {
                        handleRefreshCategory();
                    } else if (CategoryId != 1) {
                        handleDataMessage(jpayload);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception: " + e.getMessage());
                }
            }

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                showNotification(remoteMessage.getNotification());
            }
        }

        private void showNotification(RemoteMessage.Notification notification) {
            Calendar calendar = Calendar.getInstance();
            try {
                Date formattedDate = calendar.getTime();

                String curDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(formattedDate);
                Log.e("Time", "=>" + curDateTime);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "default";
                    String channelName = "YOUR_CHANNEL_NAME";
                    // Uses the same "default" channel ID as LocalNotificationService but with high
                    // importance. Creating an existing channel again does not raise its
                    // importance, so the first call to create the channel sets it.
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setDescription("");
                    mNotificationManager.createNotificationChannel(mChannel);
                }

                Intent intent = new Intent(this, DashboardNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("for", "EventView123");

                intent.putExtra("FROM", "Notification");

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notification.getTitle()).setSound(defaultSoundUri).setContentText(notification.getBody()).setAutoCancel(true);
                // Uses 1011 as both the request code and the notification ID, so each new
                // notification payload replaces the one shown before, along with its
                // PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1011, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
                mNotificationManager.notify(1011, builder.build());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            stopSelf();
        }

        private void storeRegIdInPref(String token) {
            // Logs the token and saves it in preferences; no server call is made here.
            Log.e(TAG, "sendRegistrationToServer: " + token);
            Log.e("TOKEN", token);
            UserPreferenceipal pref = new UserPreferenceipal(this);
            pref.setToken(token);
        }

        private void showNotificationMessage(Context context, String title, String message, String timeStamp, String categoryName, String accountName, String documentType, String branding, String schemeName, String toUserID) {

            notificationUtils = new NotificationUtils(context);
            notificationUtils.showNotificationMessage(title, message, timeStamp, categoryName, accountName, documentType, branding, schemeName, toUserID);
        }

        @Override
        public void onNewToken(String s) {
            super.onNewToken(s);

            Log.e(TAG, "From:reg Id>>>> " + s);
            // Sends the token to any receiver in the app registered for "registrationComplete",
            // before saving it.
            Intent registrationComplete = new Intent("registrationComplete");
            registrationComplete.putExtra("token", s);
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
            storeRegIdInPref(s);
        }

        /**
         * Expects the payload's "message" key to hold a JSON object string (FCM data values are
         * strings). Anything else fails to parse, and that exception is logged and ignored.
         */
        private void handleDataMessage(JSONObject json) {
            try {
                String finalObject = json.getString("message");
                Gson gson = new Gson();
                NotificationFCM notificationFCM = gson.fromJson(finalObject, NotificationFCM.class);
                UserPreferenceipal preference = new UserPreferenceipal(this);
                // Stores only messages whose EntityId matches the logged-in user ID, ignoring
                // case, and marks them unseen. A missing EntityId throws, and the exception is
                // caught below.
                if (notificationFCM.getEntityId().equalsIgnoreCase(preference.getUserID())) {
                    notificationFCM.setSeen(false);
                    ClientAppDbHelper.getInstance(this).addNotificationFCM(notificationFCM);
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

        private void handleRefreshCategory() {
            // Starts RefreshDataService without any extras.
            startService(new Intent(this, RefreshDataService.class));
        }

        private void handleLogoutScenario(final JSONObject jsonObject) {
            try {
                final String message = jsonObject.opt("Message").toString();
                final String title = jsonObject.opt("Title").toString();
                boolean appInBackground = NotificationUtils.isAppIsInBackground(getApplicationContext());
                if (!appInBackground) {
                    if (NetworkUtils.isNetworkConnectionAvailable(this)) {
                        Common.callLogApi(this, false);
                    } else {
                        Common.ClearDBTask clearDBTask = new Common.ClearDBTask(this, false);
                        clearDBTask.execute();
                    }
                } else {
                    if (NetworkUtils.isNetworkConnectionAvailable(this)) {
                        Common.callLogApi(this, true);
                    } else {
                        Common.ClearDBTask clearDBTask = new Common.ClearDBTask(this, true);
                        clearDBTask.execute();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

        private void handleCategory100(final JSONObject jsonObject) {
            // This branch runs when ScreenReceiver.wasScreenOn is false or the app is in the
            // background.
            if (!ScreenReceiver.wasScreenOn || AppController.IS_APP_IN_BACKGROUND) {
                // Runs the same preference reset as the other branch, then opens LoginActivity
                // with CLEAR_TASK, which removes the app's existing task.
                Common.setPrefBoolean(getApplicationContext(), "help_pref", "isLocked", false);
                Common.setPrefString(getApplicationContext(), "help_pref", "lockPattern", "");
                Common.setPrefString(getApplicationContext(), "help_pref", "forgot", "");
                Common.setPrefBoolean(getApplicationContext(), "help_pref", "isFirst", false);
                UserPreferenceipal pref = new UserPreferenceipal(getApplicationContext());
                pref.setIsFirstTime(true);
                pref.setIsAuthTypeChosen(false);
                pref.setIsLoggedIn(false);
                // Sets the static flag back to true, so the next category-100 message shows the
                // toast instead, unless the app is in the background.
                ScreenReceiver.wasScreenOn = true;
                final Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                // onMessageReceived runs on a worker thread, and a Toast needs a Looper thread, so
                // this work is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyFirebaseMessagingService.this, "" + jsonObject.optString("Message"), Toast.LENGTH_SHORT).show();
                        Common.setPrefBoolean(getApplicationContext(), "help_pref", "isLocked", false);
                        Common.setPrefString(getApplicationContext(), "help_pref", "lockPattern", "");
                        Common.setPrefString(getApplicationContext(), "help_pref", "forgot", "");
                        Common.setPrefBoolean(getApplicationContext(), "help_pref", "isFirst", false);
                        UserPreferenceipal pref = new UserPreferenceipal(getApplicationContext());
                        pref.setIsFirstTime(true);
                        pref.setIsAuthTypeChosen(false);
                        pref.setIsLoggedIn(false);
                        // Uses only NEW_TASK here, so activities already open stay in the back
                        // stack under LoginActivity.
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
            }
        }
}
