package com.pelsazo.imagecompression.countutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.telrinia.adstringocompression.ImageCompresionApplication;

import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class IncreaseCountSoapImage {

    public final String OPERATION_NAME = "SaveBulkFilesData";
    public final String WSDL_TARGET_NAMESPACE ="http://tempuri.org/";

    private InsertCountTask insertCountTask;
    private Context mContext;

    public IncreaseCountSoapImage() {
        insertCountTask=new InsertCountTask();
    }

    private String getImageCount(){

        SharedPreferences userDetailsPrefs= ImageCompresionApplication.userDetailsPrefs;
        return userDetailsPrefs.getString("COUNT", "");

    }


    private void saveProfileDetails(){

        SharedPreferences.Editor prefsEditor = ImageCompresionApplication.userDetailsPrefs.edit();

        prefsEditor.putString("COUNT", "");

        prefsEditor.commit();

    }

    public void Call(Context context, String uname, String udid,String countval) throws InterruptedException, ExecutionException {
        mContext=context;
        if(insertCountTask.getStatus() != AsyncTask.Status.RUNNING){
            insertCountTask.execute(uname,udid, String.valueOf(countval));
        }
    }

    private class InsertCountTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String result) {
            if(result.trim().equalsIgnoreCase("Success")){
                Log.v("ImageParams", getImageCount());
                saveProfileDetails();
                Log.v("Count Log", "Count updated successfully.");
            }
        }

        @Override
        protected String doInBackground(String... Str) {
            // Create request
            SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
            PropertyInfo unameprop = new PropertyInfo();
            unameprop.setName("Username");
            unameprop.setValue(Str[0]);
            unameprop.setType(String.class);
            request.addProperty(unameprop);
            PropertyInfo deviceIdprop=new PropertyInfo();
            deviceIdprop.setName("UDID");
            deviceIdprop.setValue(Str[1]);
            deviceIdprop.setType(String.class);
            request.addProperty(deviceIdprop);
            PropertyInfo countVal=new PropertyInfo();
            countVal.setName("FileData");
            countVal.setValue(Str[2]);
            countVal.setType(Integer.class);
            request.addProperty(countVal);

            // Create envelope
            int envelopeVersion = SoapEnvelope.VER11;
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(envelopeVersion);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            // Create HTTP call object
            HttpTransportSE androidHttpTransport = new HttpTransportSE(com.milevik.wealthtracker.Utils.AppController.getAppContext().getString(com.milevik.wealthtracker.R.string.setting_activation_url));
            Object response;
            try {
                androidHttpTransport.call("http://tempuri.org/IService/SaveBulkFilesData", envelope);
                response = envelope.getResponse();
            } catch (Exception exception) {
                response = exception.toString();
            }
            return response.toString();
        }
    }
}
