/*
 * Shows one swipeable row per client for a multi-client purchase, and writes each row's typed
 * amount and folio number back into the client list passed in. When the amount field loses focus
 * with text in it, the amount, the client's UCC and the scheme ISIN are encrypted and sent to a
 * scheme lookup. A scheme found in the reply replaces the client's scheme object; otherwise a
 * message dialog explains the result. Folio numbers can be picked from a popup built from the
 * folio map keyed by UCC. A swipe reveals a delete button that removes the client after
 * confirmation, but it refuses to remove the only remaining client.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.DrawableClickListener;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BuyMultipleClientListAdapter extends RecyclerView.Adapter<BuyMultipleClientListAdapter.MyViewHolder> {
    /**
     * Keeps the open or closed state of each swipe layout keyed by the client's UCC. A recycled
     * row therefore shows the state of the client now bound to it, and closeLayout can close a row
     * by UCC.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    /**
     * Holds the dialog most recently created by showMessageDialog so that its own button callbacks
     * can dismiss it.
     */
    MessageDialogFragment messageDialog;
    private Context mContext;
    /**
     * Maps each UCC to its folio list. A UCC with no entry yields null, which openFolioList treats
     * as nothing to show.
     */
    HashMap<String, ArrayList<FolioUnits>> folioUnitsByUCC;
    /**
     * Holds the caller's list by reference and edits it in place, so the caller sees amount,
     * folio, scheme and removal changes.
     */
    private List<GroupMemberUCCAccess> clientlist;
    /**
     * Refers to the progress indicator shown during a scheme lookup. Each call to
     * searchSchemeByAmountISIN replaces it.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Holds the delete dialog currently shown, so its button callbacks can dismiss it.
     */
    private MessageDialogFragment mAlertDialog;

    /**
     * The context must be a FragmentActivity, because every dialog this adapter shows casts it to
     * reach the support fragment manager.
     */
    public BuyMultipleClientListAdapter(Context context, List<GroupMemberUCCAccess> clientList, HashMap<String, ArrayList<FolioUnits>> folioUnitsByUCC) {
        this.clientlist = clientList;
        this.mContext = context;
        this.folioUnitsByUCC = folioUnitsByUCC;
    }

    /**
     * Caches the views of one client row so a recycled row is rebound without looking them up
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public SwipeRevealLayout swipeRevealLayout;
        public TextView clientName;
        public TextView clientCode;
        public EditText amount, folioNo;
        public TextInputLayout layoutamount;
        public TextInputLayout layoutfolio;
        public ImageView imgDelete;
        public ImageView expandClient;
        public LinearLayout expandaLayout;
        public LinearLayout clientDetail;
        public TextView amountVal;

        public MyViewHolder(View view) {
            super(view);
            clientName = (TextView) view.findViewById(R.id.clientName);
            clientCode = (TextView) view.findViewById(R.id.clientCode);
            amount = (EditText) view.findViewById(R.id.amount);
            folioNo = (EditText) view.findViewById(R.id.folioNo);
            layoutamount = view.findViewById(R.id.layoutamount);
            layoutfolio = view.findViewById(R.id.folioLayout);
            swipeRevealLayout = view.findViewById(R.id.swipe_layout);
            imgDelete = view.findViewById(R.id.imgDelete);
            expandClient = view.findViewById(R.id.expandClient);
            expandaLayout = view.findViewById(R.id.expandaLayout);
            clientDetail = view.findViewById(R.id.clientDetail);
            amountVal = view.findViewById(R.id.amountVal);
            // The length cap is applied once, when the holder is created, so it stays on the field
            // when the row is recycled.
            amountFilter(amount);

        }


    }

    /**
     * Replaces any filters the field already had with a single cap of 9 characters. It limits
     * length only and does not check which characters are typed.
     */
    private void amountFilter(EditText etAmount) {
        etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
    }

    @Override
    public int getItemCount() {
        return clientlist.size();
    }

    /**
     * Builds the folio number strings in the same order as folios, so the clicked position indexes
     * straight back into folios. A null or empty list shows no popup. Choosing an item sets the
     * trimmed folio number on the field, which fires the field's text watchers and so stores the
     * choice on the client.
     */
    public void openFolioList(final EditText folioView, final ArrayList<FolioUnits> folios) {
        if (folios != null && folios.size() > 0) {
            ArrayList<String> folio = new ArrayList<>();
            for (int i = 0; i < folios.size(); i++) {
                folio.add(folios.get(i).getFolioNo());
            }
            final ListPopupWindow popup = new ListPopupWindow(mContext);
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.list_item, folio);
            popup.setAdapter(adapter);
            popup.setAnchorView(folioView);
            popup.setModal(true);
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    folioView.setText(folios.get(position).getFolioNo().trim());
                    popup.dismiss();
                }
            });
            // Makes the popup as wide as the folio field it drops down from.
            popup.setWidth(folioView.getWidth());
            popup.show();

        }

    }

    /**
     * The client must already have a scheme object, because its ISIN is sent and its limit is read
     * on failure. The reply arrives later through the callback, and this method returns at once.
     */
    public void searchSchemeByAmountISIN(final String amount, final GroupMemberUCCAccess groupMemberUCCAccessList) {
        if (mProgressHUD != null) {
            mProgressHUD = null;
        }
        mProgressHUD = ProgressHUD.show(mContext, "Connecting", true, false, null);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        Interface_methods.SchemeByISIN_Amount client = retrofit.create(Interface_methods.SchemeByISIN_Amount.class);
        // Every request field is Base64-encrypted with EncryptionDecryption. The transaction type
        // is always "FP".
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        map.put("RequestedBy", encryptionDecryption.encryptAsBase64(groupMemberUCCAccessList.getUCC()));
        map.put("TransactionType", encryptionDecryption.encryptAsBase64("FP"));
        map.put("SearchString", encryptionDecryption.encryptAsBase64(groupMemberUCCAccessList.getSchemeObj().getISIN()));
        map.put("Amount", encryptionDecryption.encryptAsBase64(amount));
        NetworkConstants.logtimber("/api/Clientapp/GetSchemeByISINandAmount", "BuyMultipleClientListAdapter");
        // Retrofit runs the call in the background and, on Android, delivers onResponse and
        // onFailure on the main thread, so the callbacks can touch dialogs and views.
        Call<MyRetro> call = client.getAllData(map);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                try {
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A reply without a success HTTP code shows the fixed text "FAIL".
                if (response.isSuccessful()) {
                    MyRetro getSchemeISIN = response.body();
                    // A status of "s", in any case, marks a successful lookup. Any other status
                    // shows the server's message.
                    if (getSchemeISIN.getMyStatus().equalsIgnoreCase("s")) {
                        if (getSchemeISIN.getData().getSCHEMEISINandAmount() != null && getSchemeISIN.getData().getSCHEMEISINandAmount().size() > 0) {
                            // Only the first scheme in the reply is used. It replaces the client's
                            // scheme object, so later lookups send its ISIN.
                            SchemeDetails schemeDetails = getSchemeISIN.getData().getSCHEMEISINandAmount().get(0);
                            groupMemberUCCAccessList.setSchemeObj(schemeDetails);
                        } else {
                            Log.e("FAIL", "=>");
                            // This branch runs when the reply has no scheme. If the row has a
                            // folio and the amount is below getMaxPurAmtMul, a minimum-amount
                            // message is shown. For example, with a folio set and a limit of 1000,
                            // an amount of "500" shows the minimum message, while "1500" shows the
                            // server's message.
                            if (groupMemberUCCAccessList.getFolioNo() != null && groupMemberUCCAccessList.getFolioNo().length() > 0 && Double.parseDouble(amount) < groupMemberUCCAccessList.getSchemeObj().getMaxPurAmtMul()) {
                                showMessageDialog("Amount should be greater than equal to " + groupMemberUCCAccessList.getSchemeObj().getMaxPurAmtMul());
                            } else {
                                showMessageDialog(getSchemeISIN.getMessage());
                            }

                        }
                    } else {
                        showMessageDialog(getSchemeISIN.getMessage());
                    }
                } else {
                    showMessageDialog("FAIL");
                }
            }

            // A network or parsing failure is only logged and the indicator hidden. No dialog is
            // shown to the user.
            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });

    }

    /**
     * Shows a one-button message dialog. Both button callbacks only dismiss it.
     */
    public void showMessageDialog(String msg) {

        messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View v) {
                messageDialog.dismiss();

            }
        });
        messageDialog.show((((FragmentActivity) mContext).getSupportFragmentManager()), "fragment_alert_msg");
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Binding by UCC lets the helper restore this client's swipe state on a recycled row.
        binderHelper.bind(holder.swipeRevealLayout, clientlist.get(position).getUCC());
        holder.clientName.setText(clientlist.get(position).getClientName());
        holder.clientCode.setText(clientlist.get(position).getUCC());
        holder.amount.setText(clientlist.get(position).getAmount());

        // Touching the field's right-hand drawable opens the folio popup for the client at the
        // holder's current position, looked up by that client's UCC.
        holder.folioNo.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(holder.folioNo) {
            @Override
            public boolean onDrawableClick() {
                openFolioList(holder.folioNo, folioUnitsByUCC.get(clientlist.get(holder.getAdapterPosition()).getUCC()));
                return true;
            }
        });
        // MeuTextWatcher reads the row index from this tag. Because the tag is set before setText,
        // any watcher already on a recycled field writes the new text to the newly bound client.
        holder.folioNo.setTag(position);
        holder.folioNo.setText(clientlist.get(position).getFolioNo());
        holder.folioNo.addTextChangedListener(new MeuTextWatcher(holder.folioNo));
        // Shows the rupee symbol followed by the stored amount, exactly as the string stands.
        holder.amountVal.setText(mContext.getResources().getString(R.string.rupee_symbol) + clientlist.get(position).getAmount());
        holder.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing non-empty text clears the "Required" error that the bind may have set.
                if (!holder.amount.getText().toString().isEmpty()) {
                    holder.layoutamount.setError(null);
                    holder.layoutamount.setErrorEnabled(false);
                    // Uses the holder's current position. An emptied field is not written
                    // back, so the list keeps the last non-empty amount.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        clientlist.get(current).setAmount(holder.amount.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping the client header toggles the expanded section. Expanding also shows the
        // collapse icon, and collapsing hides both and rebinds every row.
        holder.clientDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.expandaLayout.getVisibility() == View.GONE) {
                    Common.expand(holder.expandaLayout);
                    holder.expandClient.setVisibility(View.VISIBLE);
                } else {
                    Common.collapse(holder.expandaLayout);
                    holder.expandaLayout.setVisibility(View.GONE);
                    holder.expandClient.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            }
        });

        // The collapse icon does the same as collapsing from the header.
        holder.expandClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.collapse(holder.expandaLayout);
                holder.expandaLayout.setVisibility(View.GONE);
                holder.expandClient.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
        });


        // Leaving the amount field with text in it stores the amount and starts a scheme lookup.
        // Both use the position captured when the row was bound.
        holder.amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!holder.amount.getText().toString().isEmpty()) {
                        clientlist.get(position).setAmount(holder.amount.getText().toString());
                        searchSchemeByAmountISIN(holder.amount.getText().toString(), clientlist.get(position));
                    }
                }
            }
        });
        // Only an empty string is marked "Required". A null amount shows no error.
        if (clientlist.get(position).getAmount() != null && clientlist.get(position).getAmount().isEmpty()) {
            holder.layoutamount.setError("Required");
            holder.layoutamount.setErrorEnabled(true);
        }

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is never left empty: with one client left, the dialog refuses deletion
                // and its OK button only closes the swipe layout.
                if (clientlist.size() == 1) {
                    mAlertDialog = MessageDialogFragment.newInstance("you can't delete. There should be at least one client to proceed", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            mAlertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            mAlertDialog.dismiss();
                            binderHelper.closeLayout(clientlist.get(holder.getAdapterPosition()).getUCC());
                        }
                    });
                    mAlertDialog.show((((FragmentActivity) mContext).getSupportFragmentManager()), "fragment_alert_msg");
                } else {
                    mAlertDialog = MessageDialogFragment.newInstance("Are you sure you want to remove?", "Yes", "No", true, true, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            // "No" closes this row's swipe layout so the delete button is hidden
                            // again.
                            binderHelper.closeLayout(clientlist.get(holder.getAdapterPosition()).getUCC());
                            mAlertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            mAlertDialog.dismiss();
                            // Removes by the holder's current position and then rebinds every row,
                            // so the tags and positions captured at bind time are renewed.
                            clientlist.remove(holder.getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    });
                    mAlertDialog.show((((FragmentActivity) mContext).getSupportFragmentManager()), "fragment_alert_msg");
                }
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a row with the list as parent but does not attach it, as RecyclerView requires.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiple_clients_buy, parent, false);
        return new MyViewHolder(itemView);
    }

    // Stores the folio number typed into a row's field; the row position is kept in the view's tag
    private class MeuTextWatcher implements TextWatcher {

        /**
         * The folio field being watched. Its tag holds the index of the client it is bound to.
         */
        private View v;

        public MeuTextWatcher(View v) {
            this.v = v;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The row index is read from the tag on every change, so it follows the latest bind.
            int position = Integer.parseInt(v.getTag().toString());
            // Text that is blank or only whitespace is stored as an empty string. Any other text
            // is stored as typed, without trimming.
            if (s != null && s.toString().trim().length() > 0) {
                clientlist.get(position).setFolioNo(s.toString());
            } else {
                clientlist.get(position).setFolioNo("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


}
