/*
 * Lists the other products stored in the local database as checkboxes, lets the client tick some,
 * and sends the chosen product IDs to the server to register interest. onCreateView binds the
 * views, then setListeners inflates one row per OtherProduct, tags each checkbox with its product
 * ID, and wires the submit and back buttons. Submit joins the checked IDs and names with commas,
 * keeps the names in products, and passes the IDs to sendData. sendData posts encrypted fields
 * through Retrofit, and on success its callback builds a thank-you message from products and the
 * first stored IFD record.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.OtherProductDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OtherProduct;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OtherProductFragment extends Fragment {

    LinearLayout productsContainer;
    Button submitButton;
    View rootView;
    ProgressHUD progressHud;
    private ImageView mBackBtn;
    private TextView mTitle;
    /**
     * Comma-joined names of the products checked at the last submit; the success callback in
     * sendData reads it to build its message.
     */
    private String products = "";
    OtherProductDialogFragment dialogFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otherproducts, container, false);
        initValue();
        setListeners();
        return rootView;
    }

    /**
     * Must run before setListeners, which adds rows to productsContainer and sets listeners on
     * submitButton and mBackBtn.
     */
    private void initValue() {
        submitButton = rootView.findViewById(R.id.btnSubmit);
        productsContainer = (LinearLayout) rootView.findViewById(R.id.llOtherProducts);
        mBackBtn = (ImageView) rootView.findViewById(R.id.backBtn);
        mTitle = (TextView) rootView.findViewById(R.id.title);

        mTitle.setText("Other Products");
    }

    private void setListeners() {
        // Products are read from the database once per onCreateView, and each pass inflates a
        // fresh row for every entry.
        ClientAppDbHelper ob = ClientAppDbHelper.getInstance(getActivity());
        ArrayList<OtherProduct> objarr = ob.getOtherProduct();

        for (int i = 0; i < objarr.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.row_other_products, null);
            CheckBox cbProduct = (CheckBox) view.findViewById(R.id.chkBoxOtherProduct);
            TextView txtDesc = (TextView) view.findViewById(R.id.txtDesc);
            OtherProduct objProducts = objarr.get(i);
            // Name and tag are set only when present, so a product with a null ID leaves its
            // checkbox tag unset.
            if (objProducts != null && objProducts.getProductName() != null) {
                cbProduct.setText(objProducts.getProductName().trim());
            }
            if (objProducts != null && objProducts.getProductID() != null) {
                cbProduct.setTag(objProducts.getProductID());
            }
            // The description line is shown only for a non-null, non-empty description and is
            // hidden otherwise.
            if (objProducts.getProductDescription()!=null && !objProducts.getProductDescription().isEmpty()){
                txtDesc.setText(objProducts.getProductDescription().trim());
                txtDesc.setVisibility(View.VISIBLE);
            }else {
                txtDesc.setVisibility(View.GONE);
            }
            productsContainer.addView(view);
        }


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strProdId = "";
                products = "";
                // Each child is cast to LinearLayout with the checkbox as its first child, so the
                // row layout must keep that shape or the cast throws ClassCastException.
                int childcnt = productsContainer.getChildCount();
                for (int i = 0; i < childcnt; i++) {
                    View view1 = productsContainer.getChildAt(i);
                    LinearLayout linear = (LinearLayout) view1;
                    CheckBox cbProducts = (CheckBox) linear.getChildAt(0);
                    if (cbProducts.isChecked()) {
                        // For checked products with IDs 3 and 7 named A and B, this gives "3,7,"
                        // and "A,B," before the trailing commas are cut off.
                        strProdId += cbProducts.getTag().toString() + ",";
                        products += cbProducts.getText().toString() + ",";
                    }
                }
                // An empty ID string means nothing was checked, so a toast is shown and no request
                // is sent.
                if (strProdId.isEmpty()) {
                    Toast.makeText(getActivity(), "Please select atleast one product.", Toast.LENGTH_LONG).show();
                } else {
                    // Removes the single trailing comma from each list, so "3,7," becomes "3,7"
                    // and "A,B," becomes "A,B".
                    strProdId = strProdId.substring(0, strProdId.length() - 1);
                    products = products.substring(0, products.length() - 1);
                    sendData(strProdId);
                }
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Back navigation is wrapped in try so an exception there is only printed.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a HUD, posts the selected product IDs with the client's details, and reports the
     * outcome in an OtherProductDialogFragment.
     */
    private void sendData(String strId) {
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> mapData = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        UserPreferenceipal pref = new UserPreferenceipal(getActivity());
        // The client ID fills both ClientID and CreatedBy, the name is first and last name joined
        // by a space, and every value is passed through encryptAsBase64.
        mapData.put("ClientID", enc.encryptAsBase64(pref.getClientID()));
        mapData.put("ProductIDs", enc.encryptAsBase64(strId));
        mapData.put("ClientCode", enc.encryptAsBase64(pref.getClientCode()));
        mapData.put("ClientName", enc.encryptAsBase64(pref.getFirstName() + " " + pref.getLastName()));
        mapData.put("CreatedBy", enc.encryptAsBase64(pref.getClientID()));
        mapData.put("Flag", enc.encryptAsBase64("MFOtherProduct"));
        mapData.put("Source", enc.encryptAsBase64("Android"));
        NetworkConstants.logtimber("/api/Clientapp/GetClientProductInterestLog", "OtherProductFragment");

        // A new Retrofit instance is built for each submit, with the HTTP client from
        // Common.getRequestHeader and Gson for the MyRetro reply.
        Interface_methods.SendOtherProductsData sendOtherProductsData = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.SendOtherProductsData.class);
        Call<MyRetro> call = sendOtherProductsData.sendOtherProducts(mapData);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // If the fragment was detached while the request ran, the HUD is still dismissed
                // but no dialog is shown.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MyRetro objResponse = response.body();
                    // The status is compared with "s" ignoring case; any other status shows a
                    // retry message.
                    if (objResponse.getMyStatus().equalsIgnoreCase("s")) {
                        ClientAppDbHelper ob = ClientAppDbHelper.getInstance(getActivity());
                        ArrayList<IfdDetail> objArray = new ArrayList<>();
                        objArray = ob.getIFDDetails();
                        // Falls back to a new IfdDetail when no IFD row is stored or the first row
                        // is null, and otherwise uses the first row.
                        IfdDetail objIfd = new IfdDetail();
                        if (objArray != null && objArray.size() > 0) {
                            if (objArray.get(0) != null) {
                                objIfd = objArray.get(0);
                            }
                        }
                        // With products "A,B" the message starts "Thanks for sharing your interest
                        // in A,B products." and then gives the IFD name with the email and mobile
                        // in brackets.
                        String strMsg = "Thanks for sharing your interest in " + products + " products." +
                                " Your IFD " + objIfd.getIFDNAME() + " ( " + objIfd.getEMAIL() +" & "+ objIfd.getMOBILE() + ") " +
                                "will get back to you soon with more details";

                        // The positive button navigates back before dismissing the dialog, so
                        // confirming success also leaves this screen.
                        dialogFragment = OtherProductDialogFragment.newInstance(strMsg, "OK", "", true, false, true, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                getActivity().onBackPressed();
                                dialogFragment.dismiss();
                            }
                        });
                        dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    } else {
                        // A non-success status only dismisses the dialog, leaving the selections
                        // on screen for another submit.
                        dialogFragment = OtherProductDialogFragment.newInstance("Unable to register interest, Please try again.", "OK", "", true, false, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                dialogFragment.dismiss();
                            }
                        });
                        dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } else {
                    // HTTP error path: the text is "FAIL" followed by the body, and the positive
                    // button navigates back inside a try before dismissing.
                    dialogFragment = OtherProductDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialogFragment.dismiss();
                        }
                    });
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Transport failure path: the dialog is built in every case but shown only when
                // attached, and the HUD is dismissed after it is shown.
                dialogFragment = OtherProductDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        getActivity().onBackPressed();
                        dialogFragment.dismiss();
                    }
                });
                if (getActivity() != null)
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
