/*
 * Shows linked accounts in a frameless dialog list backed by a static list that newInstance sets.
 * The download button looks for the first selected account, passes it to the listener set with
 * setListener, and dismisses the dialog; if nothing is selected it shows a toast. Tapping the
 * outer layout dismisses without a selection.
 */
package com.milevik.wealthtracker.Fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.LinkedAccountDialogListingAdapter;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class LinkedAccountSelectionDialogFragment extends DialogFragment {

    private  View mRootView;

    private LinkedAccountDialogListingAdapter mLinkedAcctAdapter;
    /**
     * Static, so every instance shares it; newInstance overwrites it, and any dialog built
     * afterwards lists the latest accounts.
     */
    private static ArrayList<LinkedAccounts> mLinkedAccountsList = new ArrayList<>();
    private RecyclerView mRecyLinkedAccts;
    private ImageView mBtnDownload;
    private Interface_methods.OnClickBack listener;
    private TextView mTxtMyAcct;
    private LinearLayout mainLayout;

    /**
     * Ends true only when the loop finds a selected account. An empty list leaves its earlier
     * value, which is false on a new instance.
     */
    boolean selectionMade = false;
    private void initializeViews() {
        mainLayout = mRootView.findViewById(R.id.mainLayout);
        mBtnDownload = mRootView.findViewById(R.id.ivPDF);
        mTxtMyAcct = mRootView.findViewById(R.id.txt_my_acct);
        // OR-ing in the underline flag keeps the view's existing paint flags.
        mTxtMyAcct.setPaintFlags(mTxtMyAcct.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mRecyLinkedAccts = mRootView.findViewById(R.id.rv_linked_accounts);
        mRecyLinkedAccts.setHasFixedSize(true);
        mRecyLinkedAccts.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mLinkedAcctAdapter = new LinkedAccountDialogListingAdapter(mLinkedAccountsList, getActivity());
        mRecyLinkedAccts.setAdapter(mLinkedAcctAdapter);
    }

    private void setListenersToViews() {
        Utils.setScreenToFirebase(getActivity(), "Linked Account Selection Dialog Fragment");

        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops at the first selected account, so only that one is delivered even if
                // several are selected.
                for(int i=0;i<mLinkedAccountsList.size();i++){
                    if(mLinkedAccountsList.get(i).isSelected()){
                        selectionMade = true;

                        // The listener may be unset after the dialog is recreated, so it is
                        // checked before use.
                        if (listener != null) {
                            // The account is passed with -1 as the second argument.
                            listener.getBackData(mLinkedAccountsList.get(i),-1);
                        }
                        // The dialog closes whether or not a listener was set.
                        dismiss();
                        break;
                    }else selectionMade = false;
                }

                if(!selectionMade){
                    Toast.makeText(getActivity(),"Kindly select to proceed",Toast.LENGTH_SHORT).show();
                }

            }
        });


        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Called on an existing instance; the list goes into the static field rather than onto the
     * returned object.
     */
    public LinkedAccountSelectionDialogFragment newInstance(ArrayList<LinkedAccounts> linkedAccounts){
        LinkedAccountSelectionDialogFragment fragObj = new LinkedAccountSelectionDialogFragment();
        mLinkedAccountsList = linkedAccounts;
        return fragObj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog frame and applies the MenuFragmentStyle theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MenuFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The two-argument inflate attaches the layout to container when container is non-null.
        mRootView = inflater.inflate(R.layout.fragment_linked_accounts_selection_dialog, container);
        initializeViews();
        setListenersToViews();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Must be set before the download tap, or the chosen account is not delivered even though the
     * dialog still closes.
     */
    public void setListener(Interface_methods.OnClickBack listener) {
        this.listener = listener;
    }
}
