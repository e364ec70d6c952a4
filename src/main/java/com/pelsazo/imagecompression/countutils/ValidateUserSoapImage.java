package com.pelsazo.imagecompression.countutils;

import android.os.AsyncTask;

import com.telrinia.adstringocompression.CompressionTechnique;

import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ValidateUserSoapImage {

	private static final String NAMESPACE = "http://tempuri.org/";
    public final String OPERATION_NAME = "RegisterUser";
	
	public ValidateUserSoapImage(){
	}

	
	public String Call(String uName,String deviceId) throws InterruptedException, ExecutionException{
		ValidateSoapTask task= new ValidateSoapTask();
		task.execute(uName,deviceId);
        return task.get();
	}
	
	private class ValidateSoapTask extends AsyncTask<String, Void, String>{

        @Override
		protected String doInBackground(String... args) {
            SoapPrimitive response =null;
            // Create request
            SoapObject request = new SoapObject(NAMESPACE, OPERATION_NAME);

            PropertyInfo unameprop = new PropertyInfo();
            unameprop.type=PropertyInfo.STRING_CLASS;
            request.addProperty("Username",args[0]);
            request.addProperty("UDID",args[1]);
            // Create envelope
            int version = SoapEnvelope.VER11;
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(version);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            // Create HTTP call object
             HttpTransportSE androidHttpTransport = new HttpTransportSE(com.milevik.wealthtracker.Utils.AppController.getAppContext().getString(com.milevik.wealthtracker.R.string.setting_activation_url));


            try {

                androidHttpTransport.call("http://tempuri.org/IService/RegisterUser", envelope);

                response = (SoapPrimitive)envelope.getResponse();
                if(response!=null) {
                    CompressionTechnique.saveBusinessUnits(response.toString());
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return response==null?null:response.toString();

		}
		
		@Override
        protected void onPostExecute(String result) {

        }
	}
}
