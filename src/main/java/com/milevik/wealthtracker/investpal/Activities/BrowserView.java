/*
 * Full-screen web page viewer. The launching intent supplies a title and a URL, and the URL loads
 * in a JavaScript-enabled WebView that keeps followed links inside itself. The back image closes
 * the screen. The title is set in onResume, after the view lookups done in onCreate.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;

import org.apache.commons.lang3.text.WordUtils;

public class BrowserView extends AppCompatActivity {

    WebView webView;
    String url, title;

    ImageView closeButton;
    TextView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browserview);

        closeButton = findViewById(R.id.imgBtnClose);
        titleView = findViewById(R.id.txttoolbartitle);

        closeButton.setImageResource(R.drawable.ic_back);

        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("URL");
        Log.e("URL", "=>"+url);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new AppWebViewClients());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // A URL whose text from its last dot on is ".pdf" in any case, such as ".../report.PDF",
        // is wrapped in an embedded document viewer address, because the WebView does not render
        // PDFs itself.
        if(url.length() > 0) {
            String str = url.substring(url.lastIndexOf("."), url.length());
            if(str.equalsIgnoreCase(".pdf")) {
                url = "http://docs.google.com/gview?embedded=true&url=" + url;
            }
            webView.loadUrl(url);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public class AppWebViewClients extends WebViewClient {

        /**
         * Returning true after loading the link here keeps every navigation inside this WebView
         * rather than handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AppController) getApplicationContext()).onActivityResumed(this);

        // Lower-casing before capitalizing normalizes mixed input: "ABOUT US" becomes "About Us".
        titleView.setText(WordUtils.capitalize(title.toLowerCase()));
    }

}
