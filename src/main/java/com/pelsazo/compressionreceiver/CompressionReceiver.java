package com.pelsazo.compressionreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelsazo.imagecompression.countutils.IncreaseCountSoapImage;
import com.pelsazo.imagecompression.countutils.UtilityClassImage;
import com.telrinia.adstringocompression.CompressionTechnique;
import com.telrinia.adstringocompression.ImageCompresionApplication;

import java.util.concurrent.ExecutionException;

public class CompressionReceiver extends BroadcastReceiver{
    private NetworkUtil networkUtils=new NetworkUtil();

    private IncreaseCountSoapImage countAsyncTask =new IncreaseCountSoapImage();


    private CompressionTechnique comp;
    private UtilityClassImage util=new UtilityClassImage();


    private String getImageCount(){
        SharedPreferences userDetailsPrefs= ImageCompresionApplication.userDetailsPrefs;

        if(userDetailsPrefs !=null){
            return userDetailsPrefs.getString("COUNT", "");
        }else
            return "";
    }



    @Override
    public void onReceive(Context context, Intent arg1) {

        if(networkUtils.getConnectivityStatusString(context)){


            if(!getImageCount().equalsIgnoreCase("")){

                try {
                    countAsyncTask.Call(context, "ExampleCo-" + context.getApplicationInfo().loadLabel(context.getPackageManager()), util.uniqueId(context), getImageCount());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

            }



            comp=new CompressionTechnique(context);
            comp.inIt();

        }
    }




}
