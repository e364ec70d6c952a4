/*
 * Shows the QTD, YTD and MTD strings passed in its arguments in a frameless dialog. onCreateView
 * reads these strings from the arguments before initViews puts them into the views. Tapping the
 * background closes the dialog. Tapping the underlined portfolio link first calls the listener set
 * through setclickBack, if one is set, with ('portfolio', -1), and then closes the dialog.
 */
package com.milevik.wealthtracker.Fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.Utils;

public class XirrFragment extends DialogFragment {

    private View mRootView;
    TextView txtQtd, txtYtd, txtMtd;
    String qtdText;
    String ytdText;
    String mtdText;

    private RelativeLayout mainLayout;
    private Interface_methods.OnClickBack listener;
    private TextView mClickPortfolio;

    private void initViews(){
        txtQtd = mRootView.findViewById(R.id.txtQTD);
        txtYtd = mRootView.findViewById(R.id.txtYTD);
        txtMtd = mRootView.findViewById(R.id.txtMTD);
        txtQtd.setText(qtdText);
        txtYtd.setText(ytdText);
        txtMtd.setText(mtdText);
        mClickPortfolio = (TextView) mRootView.findViewById(R.id.click_portfolio);
        // OR-ing in the flag keeps the existing paint flags and adds an underline.
        mClickPortfolio.setPaintFlags(mClickPortfolio.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mClickPortfolio.setText(getResources().getString(R.string.click_portfolio));
        mainLayout = (RelativeLayout) mRootView.findViewById(R.id.mainLayout);
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mClickPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.getBackData("portfolio", -1);
                }
                dismiss();
            }
        });

        Utils.setScreenToFirebase(getActivity(), "Xirr Fragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.MenuFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.xirr_layout, null);
        Bundle bundle = getArguments();
        // Without arguments the three strings stay null, and the text views show empty text.
        if (bundle != null) {
            qtdText = bundle.getString("QTD");
            ytdText = bundle.getString("YTD");
            mtdText = bundle.getString("MTD");
        }
        initViews();


        return  mRootView;
    }

    /**
     * Sets the listener that the portfolio link notifies; until one is set, the link only closes
     * the dialog.
     */
    public void setclickBack(Interface_methods.OnClickBack setclickBack){
        this.listener=setclickBack;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The bundle starts empty, so a caller must add 'QTD', 'YTD' and 'MTD' to getArguments()
     * before the view is created for those values to appear.
     */
    public static XirrFragment newInstance() {

        Bundle args = new Bundle();

        XirrFragment fragment = new XirrFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
