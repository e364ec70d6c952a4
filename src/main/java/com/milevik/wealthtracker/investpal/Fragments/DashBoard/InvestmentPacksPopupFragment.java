/*
 * Shows a dialog for one model-portfolio basket: onCreate restores the basket from the arguments
 * and applies a frameless style, and onCreateView binds the views, loads the selected client from
 * preferences, wires the clicks and fills the title, image and description. The picture and text
 * are picked from keywords in the basket name. The invest button runs an access check on the
 * selected client, then opens MainActivity with an extra that tells it which order flow to start.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Utils;

/**
 * Dialog that describes one model-portfolio basket and offers an order flow for it; the basket is
 * handed in through the constructor, which also keeps it in the arguments for a re-created
 * instance.
 */
public class InvestmentPacksPopupFragment extends DialogFragment {
    private ClientAppDbHelper mDbHelper;
    private TextView bucketDesc;
    private RelativeLayout mDismissPopup;
    private Button investNowBtn;
    private TextView title;
    private ImageView iv_inv_pack;
    private BucketList objBucket;
    /**
     * Placeholder until onCreateView replaces it with the client stored in preferences; the
     * invest-button access check reads this field when pressed.
     */
    private ClientFamilySelection selectedClient = new ClientFamilySelection();
    public InvestmentPacksPopupFragment() {
        // Used when the framework re-creates the dialog; onCreate reads the basket back.
    }

    /**
     * Keeps the basket both in the field and as a serializable argument under "bucket", because
     * onCreate overwrites the field from the arguments; a re-created dialog gets its basket only
     * from there.
     */
    public InvestmentPacksPopupFragment(BucketList objBucket) {
        this.objBucket = objBucket;
        Bundle args = new Bundle();
        args.putSerializable("bucket", objBucket);
        setArguments(args);
    }

    private void setListeners() {
        mDismissPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        investNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless the access check passes; the check receives the selected
                // client loaded in onCreateView.
                if (Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,0,"8",getFragmentManager(),"MFInvestNow")) {
                    // Only a name equal to "IFD Basket", ignoring case, takes the IFD flow, which
                    // sends no basket ID and logs no analytics event; any other basket passes its
                    // model-portfolio ID so MainActivity can open that basket's order.
                    if(objBucket.getMFBSEModelPortfolioName().equalsIgnoreCase("IFD Basket"))
                    {
                        Intent intent = new Intent(getActivity(), MainActivity.class).putExtra("for", "ifdbasket");
                        startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(getActivity(), MainActivity.class).putExtra("for", "basket").putExtra("basketID",objBucket.getInMFBSEModelPortfolioId());
                        startActivity(intent);
                        AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getActivity()), "Basket_Order_From_Dashboard", null);
                    }
                }
            }
        });
    }

    /**
     * Picks image and description from the first keyword found in the lower-cased basket name, so
     * the order of checks settles ties: "Large and Mid Cap" matches "large and mid" before "mid
     * and" is tried, while "Mid and Small Cap" only reaches the "mid and" branch. A name with no
     * keyword gets the generic basket image and an empty description.
     */
    private void setValues() {

        title.setText(objBucket.getMFBSEModelPortfolioName());


        if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("elss"))
        {
            iv_inv_pack.setImageResource(R.drawable.elss_basket);
            bucketDesc.setText(getResources().getString(R.string.elss));
        }
        else if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("focus"))
        {

            iv_inv_pack.setImageResource(R.drawable.focus);
            bucketDesc.setText(getResources().getString(R.string.focused));
        }

        else if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("large and mid")){

            iv_inv_pack.setImageResource(R.drawable.large_cap);
            bucketDesc.setText(getResources().getString(R.string.largemidcap));
        }
        else if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("mid and"))
        {

            iv_inv_pack.setImageResource(R.drawable.midcap);
            bucketDesc.setText(getResources().getString(R.string.midsmallcap));
        }
        else if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("multi"))
        {

            iv_inv_pack.setImageResource(R.drawable.multicap);
            bucketDesc.setText(getResources().getString(R.string.multicap));
        }
        else if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("hybrid"))
        {

            iv_inv_pack.setImageResource(R.drawable.hybrid_basket);
            bucketDesc.setText(getResources().getString(R.string.hybrid));
        }
        else if(objBucket.getMFBSEModelPortfolioName().toLowerCase().contains("ifd"))
        {

            iv_inv_pack.setImageResource(R.drawable.basket);
            bucketDesc.setText(getResources().getString(R.string.ifdbasket));
        }
        else
        {

            iv_inv_pack.setImageResource(R.drawable.basket);
            bucketDesc.setText("");
        }




    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        objBucket = (BucketList) getArguments().getSerializable("bucket");
        // setStyle has to run before the dialog is created in onCreateDialog, so it sits here
        // rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_investment_packs_popup, container);
        bucketDesc=view.findViewById(R.id.bucketDesc);
        mDismissPopup = view.findViewById(R.id.vw_close);
        title = view.findViewById(R.id.title);
        iv_inv_pack = view.findViewById(R.id.iv_inv_pack);
        investNowBtn = view.findViewById(R.id.investNowBtn);
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        UserPreferenceipal userPreferenceipal=new UserPreferenceipal(getActivity());
        // Replaces the placeholder client; the click handler reads the field when pressed, so it
        // sees this stored client.
        selectedClient = userPreferenceipal.getSelectedClient();
        setListeners();
        // setValues reads objBucket, which onCreate has already restored from the arguments by the
        // time the view is built.
        setValues();
        return view;
    }
}
