package com.milevik.wealthtracker.Utils;

import com.milevik.wealthtracker.Models.MyRetro;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Callbacks and the two investpal-host calls of the wealth half. The dialog and click callbacks
 * are the investpal ones, so both halves share one message dialog.
 */
public class Interface_methods {

    public interface TokenListener {
        void setSuccessResponse();

        void setFailResponse(String message);
    }

    public interface setClickObject extends com.milevik.wealthtracker.investpal.Utility.Interface_methods.setClickObject {
    }

    public interface messageDialogButton extends com.milevik.wealthtracker.investpal.Utility.Interface_methods.messageDialogButton {
    }

    public interface OnClickBack {
        void getBackData(Object obj, int pos);
    }

    public interface getPaymentLink {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetPaymentLink")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }

    public interface GetNAVExcel {
        @FormUrlEncoded
        @POST("/api/Clientapp/ExportNAVExcelFile")
        Call<ResponseBody> downloadNAVExcel(@FieldMap Map<String, String> fields);
    }
}
