/*
 * Shows an FD payment page in a WebView and watches the URLs it navigates to for the payment
 * result. The page URL comes from the "fdPaymentUrl" extra, and the "fdPaymentCompany" extra
 * selects which URL pattern handleUri looks for. A matching URL finishes the activity, either at
 * once or after a message dialog. On success the payment id is returned under "FdPaymentId" with
 * RESULT_OK; the header back button finishes without setting a result.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

public class FDPaymentActivity extends AppCompatActivity
{
    /**
     * Stays empty unless the extra is supplied, which sends handleUri down the msg= parsing
     * branch.
     */
    String paymentCompany = "";
    WebView webView;
    ImageButton backButton;
    private MessageDialogDiyaFragment alertDialog;


    /**
     * Decides whether the WebView should stop a navigation. It returns true for a recognised
     * result URL after acting on it, and false so every other URL loads normally.
     */
    private boolean handleUri(Uri uri)
    {
        Log.i("Uri", "Uri =" + uri);
        String url = uri.toString();
        // For the company code held in Common, reaching any URL that contains
        // /fdonline/landingpage counts as completion and returns the fixed id "00" with RESULT_OK.
        if (paymentCompany.equalsIgnoreCase(Common.MAHINDRA_COMPANY_CODE))
        {
            if (url.contains("/fdonline/landingpage"))
            {
                Intent intent = new Intent();
                intent.putExtra("FdPaymentId", "00");
                setResult(Activity.RESULT_OK, intent);
                // Activity finished ok, return the data
                finish();
                return true;
            }
        }

        else
        {
            if (url.contains("/FD_Payment_Response.aspx?msg="))
            {
                // The text after "msg=" is split on '|'; the fourth field is the status and the
                // first is returned as the payment id. Example: msg=P1|a|b|SUCCESS gives status
                // SUCCESS and id P1. With fewer than four fields the status is empty, which takes
                // the failure branch.
                int slashID = url.indexOf("msg=");
                url = url.substring(slashID + 4);
                final String[] a = url.split("\\|");
                String stat = a.length > 3 ? a[3] : "";
                if (stat.equalsIgnoreCase("SUCCESS"))
                {
                    // On success, RESULT_OK is set and the activity finishes only after the user
                    // dismisses the dialog.
                    alertDialog = MessageDialogDiyaFragment.newInstance("Payment Completed Successfully.", new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {
                            alertDialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("FdPaymentId", a[0]);
                            setResult(Activity.RESULT_OK, intent);
                            // Activity finished ok, return the data
                            finish();
                        }
                    });
                    alertDialog.show(getSupportFragmentManager(), "alert");
                } else
                {
                    // On failure the activity finishes without setResult, so the caller receives
                    // the default canceled result.
                    alertDialog = MessageDialogDiyaFragment.newInstance("Payment Failed.", new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {
                            alertDialog.dismiss();
                            finish();
                        }
                    });
                    alertDialog.show(getSupportFragmentManager(), "alert");
                }
                // Returning true stops the WebView from loading the result URL itself.
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdpayment);

        String fdPaymentUrl = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            fdPaymentUrl = extras.getString("fdPaymentUrl");
            if (extras.getString("fdPaymentCompany") != null)
            {
                paymentCompany = extras.getString("fdPaymentCompany");
            }
        }

        backButton = findViewById(R.id.backBtn);
        webView = findViewById(R.id.webViewFdPayment);
        webView.getSettings().setJavaScriptEnabled(true);
        // Clears cache, history, form data, find matches and stored SSL decisions before the
        // payment page is loaded.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearMatches();
        webView.clearSslPreferences();

        webView.loadUrl(fdPaymentUrl);

        try
        {
            webView.setWebViewClient(new WebViewClient()
                                     {
                                         @Override
                                         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
                                         {
                                             super.onReceivedError(view, request, error);
                                             Log.e("FDPaymentError", error.toString());
                                         }

                                         @Nullable
                                         @Override
                                         public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
                                         {
                                             return super.shouldInterceptRequest(view, request);
                                         }

                                         @Override
                                         public void onPageFinished(WebView view, String url)
                                         {
                                             super.onPageFinished(view, url);
                                             Log.i("Uripf", "Uri =" + url);
                                         }


                                         // Newer platform versions call this request-based
                                         // overload, and older ones call the deprecated String
                                         // overload below; both go through handleUri.
                                         @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                         @Override
                                         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                                         {
                                             final Uri uri = request.getUrl();
                                             return handleUri(uri);
                                         }

                                         @SuppressWarnings("deprecation")
                                         @Override
                                         public boolean shouldOverrideUrlLoading(WebView view, String url)
                                         {
                                             Uri uri = Uri.parse(url);
                                             return handleUri(uri);
                                         }

                                     }
            );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // setiing header back listeners
        backButton.setOnClickListener(new View.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(View v)
                                          {
                                              finish();
                                          }
                                      }
        );
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        Log.e("OnLowMemory", "=>I AM HERE<=");
    }
}
