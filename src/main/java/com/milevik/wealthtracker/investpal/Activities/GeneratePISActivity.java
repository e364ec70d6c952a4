/*
 * Shows an HTML document handed over by the launching intent inside a WebView. It also shows a
 * caption from the same intent and a back image that closes the screen. The markup is loaded
 * directly as data rather than fetched from a URL, and any load error the WebView reports appears
 * as a short toast.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;

public class GeneratePISActivity extends AppCompatActivity {


    WebView webView;
    ImageView backImage;
    TextView titleView;
    /**
     * Overwritten in onCreate by the "pisHtml" and "title" extras; getStringExtra returns null for
     * a key that is absent.
     */
    String html="";
    String title="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_pis);
        // assigning id
        webView=(WebView)findViewById(R.id.webViewGeneratePIS);
        backImage=(ImageView) findViewById(R.id.imgBack);
        titleView=(TextView) findViewById(R.id.txtTitle);
        // getting intent
        if(getIntent()!=null)
        {
            html=getIntent().getStringExtra("pisHtml");
            title=getIntent().getStringExtra("title");
        }
        // Zoom controls let wide content in the rendered document be enlarged, and JavaScript is
        // enabled so scripts embedded in the markup can run.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // back click listner
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //attach the title
        titleView.setText(title);

        // The two overloads cover old and new platform callbacks: the deprecated one shows the
        // description as a toast, and the API 23 one unpacks its request and error objects and
        // forwards to it, so both paths produce the same message.
        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(GeneratePISActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

        });
        //loading html
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
