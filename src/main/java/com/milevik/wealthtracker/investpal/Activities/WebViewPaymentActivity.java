/*
 * Web screen that either loads a sell URL passed in the intent or fetches a payment link for the
 * client UCC given in the "txtProduct" extra. Every navigation is routed through a custom client.
 * When a URL containing the payment return path is reached, the client sends the user to
 * MainActivity's order book and finishes this screen. Errors from the link fetch are shown in a
 * simple dialog.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

public class WebViewPaymentActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private String paymentLink;
    private String clientUCC;
    private TextView title;
    private ImageView imgBack;

    private String urlForSell;

    private MessageDialogFragment mAlertDialog;

    /**
     * Common.getPaymentLink reports a link through setObject, which loads it, and an error message
     * through setDtObject, which shows it; null values from either are ignored.
     */
    public void getPaymentLink() {
        Common.getPaymentLink(WebViewPaymentActivity.this, clientUCC,
                new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object obj) {
                        if (obj != null) {
                            paymentLink = obj.toString();
                            webView.loadUrl(paymentLink);
                        }
                    }

                    @Override
                    public void setDtObject(Object obj) {
                        if (obj != null) {
                            showDialog(obj.toString());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_payment);

        webView = findViewById(R.id.webView);
        title = findViewById(R.id.checkOutLbl);
        // This second lookup replaces the first, so the view with id webview is the one configured
        // and used.
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        urlForSell = getIntent().getStringExtra("urlForSell");
        clientUCC = getIntent().getStringExtra("txtProduct");

        // A non-empty urlForSell takes precedence over the UCC; when both are missing, nothing
        // loads and the title keeps its layout text.
        if(urlForSell != null && !urlForSell.isEmpty()) {
            paymentLink = urlForSell;
            webView.loadUrl(paymentLink);
            title.setText("Sell units");
        }
        else if(clientUCC != null) {
            getPaymentLink();
            title.setText("Make Payments");
        }

        WebViewClientImpl webViewClient = new WebViewClientImpl();
        webView.setWebViewClient(webViewClient);

        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
    }

    /*
     * Custom client that returns to the order book once the payment return URL is reached
     */
    private class WebViewClientImpl extends WebViewClient {
        /**
         * Returning true keeps the WebView from navigating by itself; any URL other than the
         * return page is loaded again into the same view by hand.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String uriToString = uri.toString();
            // The match is a plain substring test on the full URL, so query strings and hosts do
            // not affect it.
            if (uriToString.contains("/Home/PaymentReturnMethod")) {
                // MainActivity receives for="orderbook" so it can open the order book.
                startActivity(new Intent(WebViewPaymentActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("for", "orderbook"));
                finish();
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * OK only dismisses the dialog, and the user stays on the web screen.
     */
    public void showDialog(String strmsg) {
        mAlertDialog = MessageDialogFragment.newInstance(
                strmsg, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View view) {
                        mAlertDialog.dismiss();
                    }

                    @Override
                    public void onClickNegativeButton(View view) {
                    }

                });
        mAlertDialog.show(getSupportFragmentManager(), "alert");
    }

}
