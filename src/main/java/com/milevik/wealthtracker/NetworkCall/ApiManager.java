package com.milevik.wealthtracker.NetworkCall;

import android.content.Context;

import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a prepared Retrofit call and reports its body to an ApiResponseInterface; with showProgress
 * a progress HUD is shown until the answer comes.
 */
public class ApiManager {

    public void callPostAPI(Context context, Call<MyRetro> call, final ApiResponseInterface listener, boolean showProgress) {
        // Null when showProgress is false; dismiss() accepts null, so both callbacks call it
        // unconditionally.
        final ProgressHUD progressHUD = showProgress ? ProgressHUD.show(context, "Please Wait...", true, false, null) : null;
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD goes before the listener runs.
                dismiss(progressHUD);
                MyRetro body = response.body();
                // A successful HTTP code with an empty body also counts as a failure, reported as
                // "F" with the HTTP message.
                if (response.isSuccessful() && body != null) {
                    listener.onSuccess(body.getMyStatus(), body.getMessage(), body);
                } else {
                    listener.onFailure("F", response.message());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                dismiss(progressHUD);
                listener.onFailure("F", t.getMessage());
            }
        });
    }

    private void dismiss(ProgressHUD progressHUD) {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }
}
