/*
 * Reports an app access to the server from a background JobIntentService. It reads the user ID and
 * the sign-in method from user preferences and encrypts each request value with
 * EncryptionDecryption. It then calls the AppAccessLogs API through Retrofit, blocking until the
 * reply arrives, and logs the reply message.
 */
package com.milevik.wealthtracker.investpal.Services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppAccessLogIntentService  extends JobIntentService {

    public static void enqueueWork(Context context, Intent work) {
        // Uses job ID 11. JobIntentService needs the same ID each time work is queued for this
        // class.
        enqueueWork(context,AppAccessLogIntentService.class,11,work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        serverVerification();
    }

    /**
     * Runs on JobIntentService's worker thread, which is why the blocking execute() call is
     * allowed here. Any failure, including a network error or an encryption error, is printed and
     * dropped without retry.
     */
    private void  serverVerification() {
        try{
            UserPreferenceipal userPreferenceipal = new UserPreferenceipal(this);
            String userId = userPreferenceipal.getUserID();
            String authType="pattern";
            boolean isAuthPin=userPreferenceipal.getIsMPin();
            // Sends "pattern" unless the MPin preference is set, in which case it sends "pin".
            if(isAuthPin)authType="pin";
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            Map<String, String> map = new HashMap<>();
            map.put("AppName", encryptionDecryption.encryptAsBase64("InvestPal"));
            map.put("UserID", encryptionDecryption.encryptAsBase64(userId));
            map.put("Type", encryptionDecryption.encryptAsBase64(authType));
            map.put("DeviceType", encryptionDecryption.encryptAsBase64("Android"));
            NetworkConstants.logtimber("/api/Clientapp/AppAccessLogs","AppAccessLogIntentService");
            MyRetro retro = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Interface_methods.AppAccessLogInterface.class)
                    .getAllData(map)
                    .execute().body();

            // body() is null when the reply has no usable body, such as an HTTP error, so that
            // case is logged as a failure.
            if (retro!=null&&retro.getMessage()!=null){
                Log.e("LogAccessResponse", retro.getMessage());
            }else {
                Log.e("LogAccessResponse","LogAppAcess failed ");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
