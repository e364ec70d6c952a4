/*
 * Shows one client file, or the terms page, inside the settings screen. The static factory stores
 * the document and context in static fields and puts the type in the arguments. onCreateView then
 * takes one of three paths: "About" loads the terms page into the WebView, a "Document" file is
 * downloaded by RemotePDFViewPager, and any other file is shown as an image in the WebView. For
 * the PDF path, the DownloadFile.Listener callbacks swap the pager into the root layout and close
 * the progress HUD. onResume hides the toolbar buttons other than back and sets the title again.
 */
package com.milevik.wealthtracker.Fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Activity.SettingsActivity;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Models.DocImages;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Fragment to load PDF and Other Images using WebView.
 */
public class ViewerFragment extends Fragment implements View.OnClickListener,DownloadFile.Listener{
    /**
     * Static and shared by every instance; initwebviewload sets it before the fragment is created,
     * and onCreateView and onResume read it.
     */
    public static DocImages docImages;
    View fragmentView;
    RemotePDFViewPager pdfViewPager;
    WebView webView;
    private static Context mContext;
    /**
     * Holds the document's file path at first, then the full request URL with that path appended
     * as the FilePath parameter.
     */
    private static String broswerurl;
    private String fileType;
    PDFPagerAdapter pdfAdapter;
    LinearLayout rootLayout;
    private ImageButton btnsettings, btnnews, btnnotification,backBtn;
    public ProgressHUD mProgressHUD;
    MessageDialogFragment alertDialogMsg;
    private long enqueue;
    private DownloadManager dm;

    /**
     * Each call overwrites the static document and context, so any older instance still alive sees
     * the new values too.
     */
    public static ViewerFragment initwebviewload(DocImages obj, Context context, String type) {
        ViewerFragment fragment = new ViewerFragment();
        docImages = obj;
        mContext = context;
        // The type goes in the arguments, which a fragment restored after process death keeps.
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        fragmentView=inflater.inflate(R.layout.fragment_viewer, container, false);

        rootLayout=fragmentView.findViewById(R.id.rootview);

        // The host activity's layout must contain this toolbar and all four buttons, since each is
        // used straight away.
        Toolbar toolBar = getActivity().findViewById(R.id.toolbar);
        btnsettings = (ImageButton) toolBar.findViewById(R.id.btnsettings);
        btnnews = (ImageButton) toolBar.findViewById(R.id.btnnews);
        btnnotification = (ImageButton) toolBar.findViewById(R.id.btnnotification);
        backBtn = (ImageButton) toolBar.findViewById(R.id.backBtn);
        backBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        backBtn.setOnClickListener(this);

        webView=(WebView)fragmentView.findViewById(R.id.webview);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // A scale of 0 leaves the WebView at its default zoom.
        webView.setInitialScale(0);
        webView.getSettings().setBuiltInZoomControls(true);

        // The type is compared case-insensitively against "About" here and again in onResume.
        fileType = getArguments().getString("type");
        if(docImages!=null){
            broswerurl=docImages.getFilePath();
            SettingsActivity.setTitle(docImages.getTitle());
        }else {
            SettingsActivity.setTitle("Terms and Conditions");
        }

        // Loading is attempted only with a connection; otherwise a dialog is shown and the WebView
        // stays empty.
        if(NetworkUtils.isNetworkConnectionAvailable(getContext())){
            Log.e("URL","=>"+broswerurl);
            if(fileType.equalsIgnoreCase("About")){
                webView.setVisibility(View.VISIBLE);
                broswerurl="https://portal.example/TermsAgreement.html";
                webView.loadUrl("https://portal.example/TermsAgreement.html");
            }else {

                // A "Document" file goes down the PDF path; the HUD shown here is closed by
                // onSuccess or onFailure.
                if (docImages.getFileType().equalsIgnoreCase("Document")) {
                    mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                    // For example, a file path of reports/q1.pdf ends the URL with
                    // FilePath=reports/q1.pdf, appended as is.
                    broswerurl = "https://portal-test.example/api/ClientApp/GetClientFile?FilePath=" + broswerurl;
                    // Constructing the pager starts the download, and its result is reported back
                    // to this fragment as the listener.
                    pdfViewPager = new RemotePDFViewPager(mContext, broswerurl, this);
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    broswerurl="https://portal-test.example/api/ClientApp/GetClientFile?FilePath="+broswerurl;
                    // htmlEncode escapes quotes and angle brackets, so the URL stays inside the
                    // single-quoted src attribute; width 100% fits the image to the WebView.
                    String url="<html><img src='"+TextUtils.htmlEncode(broswerurl)+"' width='100%'/></html>";
                    webView.loadData(url,"text/html", "UTF-8");
                }
            }
        }else{
            alertDialogMsg = MessageDialogFragment.newInstance("No Internet Connection", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialogMsg.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialogMsg.dismiss();
                        }
                    }
            );
            alertDialogMsg.show((getActivity()).getSupportFragmentManager(), "fragment_alert_msg");
        }
        // Set after the first load call, so the client governs navigation that happens from here
        // on.
        webView.setWebViewClient(new MyWebView());

        return fragmentView;
    }

    @Override
    public void onClick(View v) {
        // Back is handed to the activity, and any exception from it is only logged.
        if(v.getId() == R.id.backBtn){
            try{
                getActivity().onBackPressed();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        btnsettings.setVisibility(View.GONE);
        btnnews.setVisibility(View.GONE);
        btnnotification.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
        // The title is applied again each time the fragment returns to the foreground.
        if(fileType.equalsIgnoreCase("About")){
            SettingsActivity.setTitle("Terms and Conditions");
        }else if(docImages.getTitle()!=null) {
            SettingsActivity.setTitle(docImages.getTitle());
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after a successful download, so it is closed only in that case.
        if (pdfAdapter != null)
            pdfAdapter.close();
    }


    private class MyWebView extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The link opens in this same WebView, and returning true stops it from going to
            // another app.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Returns the text after the last slash, for example dir/sub/report.pdf gives report.pdf; with
     * no slash, lastIndexOf gives -1, so the whole string is returned.
     */
    public static String extractFileNameFromURL(String fileURL) {
        return fileURL.substring(fileURL.lastIndexOf('/') + 1);
    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        try{
            // Instantiate an adapter for the view pager
            pdfAdapter = new PDFPagerAdapter(getActivity(),extractFileNameFromURL(url));
            pdfViewPager.setAdapter(pdfAdapter);
            // Add the pdfViewPager to the rootLayout
            rootLayout.removeAllViewsInLayout();
            rootLayout.addView(pdfViewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(),"File Not Available !!.",Toast.LENGTH_LONG).show();
        }
        // Placed after the try, so the HUD closes whether the adapter setup worked or threw.
        mProgressHUD.dismiss();
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        Toast.makeText(getActivity(),"File Not Available !!.",Toast.LENGTH_LONG).show();
        mProgressHUD.dismiss();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

}
