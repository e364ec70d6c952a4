package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.OrderBaseFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SipDatePickerDialogFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per client of a multi-client XSIP: mandate, amount, frequency, start date ("generate
 * today" or a SIP date), tenure and the derived end date. Every edit is written straight into the
 * client's GroupMemberUCCAccess, which MultipleClientsXSIPOrderFragment validates and sends. A row
 * whose mandate or start date was cleared to "" by the fragment's checks shows "Required".
 */
public class XsipMultipleClientListAdapter extends RecyclerView.Adapter<XsipMultipleClientListAdapter.MyViewHolder> {
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private Context mContext;
    private ArrayList<GroupMemberUCCAccess> clientList;
    private ArrayList<SchemeFrequencyDetails> lstSchemeFrequency;
    private HashMap<String, ArrayList<Mandate>> mandateMap;
    private MessageDialogFragment alertDialog;

    /**
     * The context must be a FragmentActivity: the date picker and the dialogs use its fragment
     * manager.
     */
    public XsipMultipleClientListAdapter(Context context, ArrayList<GroupMemberUCCAccess> clientList,
                                         ArrayList<SchemeFrequencyDetails> lstSchemeFrequency, HashMap<String, ArrayList<Mandate>> mandateMap) {
        this.mContext = context;
        this.clientList = clientList;
        this.lstSchemeFrequency = lstSchemeFrequency;
        this.mandateMap = mandateMap;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public SwipeRevealLayout swipeRevealLayout;
        public LinearLayout clientLayout, mainLayout, startTodayLayout, manualTenureLayout;
        public TextView clientName, clientCode, amountVal, minAmount, minVal, maxVal;
        public ImageView expandClient, imgDelete;
        public TextInputLayout layoutMandateID, layoutamount, layoutStartDt, layoutEndDt;
        public EditText mandateID, amount, sipDate, endDate, tenureVal;
        public RecyclerView frequencyView;
        public CheckBox generateToday;
        public SeekBar tenureView;
        GroupMemberUCCAccess client;

        public MyViewHolder(View view) {
            super(view);
            swipeRevealLayout = view.findViewById(R.id.swipe_layout);
            clientLayout = view.findViewById(R.id.clientLayout);
            mainLayout = view.findViewById(R.id.mainLayout);
            clientName = view.findViewById(R.id.clientName);
            clientCode = view.findViewById(R.id.clientCode);
            amountVal = view.findViewById(R.id.amountVal);
            expandClient = view.findViewById(R.id.expandClient);
            imgDelete = view.findViewById(R.id.imgDelete);
            layoutMandateID = view.findViewById(R.id.layoutMandateID);
            mandateID = view.findViewById(R.id.mandateID);
            layoutamount = view.findViewById(R.id.layoutAmount);
            amount = view.findViewById(R.id.amount);
            minAmount = view.findViewById(R.id.minAmount);
            frequencyView = view.findViewById(R.id.frequencyView);
            startTodayLayout = view.findViewById(R.id.layoutStartToday);
            generateToday = view.findViewById(R.id.generateToday);
            layoutStartDt = view.findViewById(R.id.layoutsipDate);
            sipDate = view.findViewById(R.id.sipDate);
            manualTenureLayout = view.findViewById(R.id.tenure_manual);
            tenureVal = view.findViewById(R.id.tenureVal);
            tenureView = view.findViewById(R.id.tenureView);
            minVal = view.findViewById(R.id.minVal);
            maxVal = view.findViewById(R.id.maxVal);
            layoutEndDt = view.findViewById(R.id.layoutEndDate);
            endDate = view.findViewById(R.id.endDate);
            mandateID.setFocusable(false);
            sipDate.setFocusable(false);
            endDate.setFocusable(false);
            frequencyView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            // The listeners are set once per holder and write to the client bound last.
            amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (client != null) {
                        client.setAmount(s.toString().trim());
                        amountVal.setText(mContext.getResources().getString(R.string.rupee_symbol) + s.toString().trim());
                    }
                }
            });
            tenureVal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (client == null)
                        return;
                    int tenure;
                    try {
                        tenure = Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        tenure = 0;
                    }
                    client.setTenure(tenure);
                    tenureView.setProgress(tenure);
                    setEndDate(MyViewHolder.this);
                }
            });
            tenureView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // positions below the frequency's minimum instalments are ignored
                    if (fromUser && client != null && client.getSelectedFrequency() != null
                            && progress >= client.getSelectedFrequency().getSIPMinimumInstallmentNumbers())
                        tenureVal.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return clientList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiple_clients_xsip, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final GroupMemberUCCAccess client = clientList.get(position);
        holder.client = null;
        binderHelper.bind(holder.swipeRevealLayout, client.getUCC());
        holder.clientName.setText(client.getClientName());
        holder.clientCode.setText(client.getUCC());
        holder.amount.setText(client.getAmount());
        holder.mandateID.setText(client.getMandateID());
        holder.sipDate.setText(client.getStartDate());
        holder.endDate.setText(client.getEndDate());
        holder.generateToday.setOnCheckedChangeListener(null);
        holder.generateToday.setChecked(client.isGenerateToday());
        holder.tenureVal.setText(client.getTenure() > 0 ? String.valueOf(client.getTenure()) : "");
        holder.client = client;
        holder.amountVal.setText(mContext.getResources().getString(R.string.rupee_symbol) + client.getAmount());

        // the fragment's checks clear a missing mandate or start date to "" to mark the row
        holder.layoutMandateID.setError(client.getMandateID() != null && client.getMandateID().isEmpty() ? "Required" : null);
        holder.layoutStartDt.setError(client.getStartDate() != null && client.getStartDate().isEmpty() ? "Required" : null);
        holder.layoutamount.setError(client.getAmount() == null || client.getAmount().isEmpty() ? "Required" : null);
        setFrequencyLimits(holder, client.getSelectedFrequency());
        holder.tenureView.setProgress(client.getTenure());

        int selectedPosition = -1;
        for (int i = 0; i < lstSchemeFrequency.size(); i++)
            if (client.getSelectedFrequency() != null && lstSchemeFrequency.get(i).getSIPFrequency().equalsIgnoreCase(client.getSelectedFrequency().getSIPFrequency()))
                selectedPosition = i;
        FrequecyListAdapter frequencyAdapter = new FrequecyListAdapter(lstSchemeFrequency, mContext, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                // a new frequency offers other dates, so the chosen ones are cleared
                client.setSelectedFrequency((SchemeFrequencyDetails) object);
                client.setStartDate(null);
                client.setEndDate(null);
                client.setSipDate(null);
                holder.sipDate.setText("");
                holder.endDate.setText("");
                setFrequencyLimits(holder, client.getSelectedFrequency());
                getSIPDates(client);
            }

            @Override
            public void setDtObject(Object dtObject) {
            }
        });
        frequencyAdapter.setSelectedPosition(selectedPosition);
        holder.frequencyView.setAdapter(frequencyAdapter);

        holder.clientLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mainLayout.getVisibility() == View.GONE) {
                    Common.expand(holder.mainLayout);
                    holder.expandClient.setRotation(90);
                } else {
                    Common.collapse(holder.mainLayout);
                    holder.expandClient.setRotation(270);
                }
            }
        });

        holder.mandateID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<Mandate> mandates = mandateMap == null ? null : mandateMap.get(client.getUCC());
                if (mandates == null || mandates.isEmpty())
                    return;
                ArrayList<String> ids = new ArrayList<>();
                for (Mandate mandate : mandates)
                    ids.add(mandate.getMandateId());
                final ListPopupWindow popup = new ListPopupWindow(mContext);
                popup.setAdapter(new ArrayAdapter<>(mContext, R.layout.list_item, ids));
                popup.setAnchorView(holder.mandateID);
                popup.setModal(true);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        client.setMandateID(mandates.get(pos).getMandateId());
                        holder.mandateID.setText(client.getMandateID());
                        holder.layoutMandateID.setError(null);
                        popup.dismiss();
                    }
                });
                popup.show();
            }
        });

        holder.generateToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                client.setGenerateToday(isChecked);
                client.setStartDate(null);
                client.setEndDate(null);
                client.setSipDate(null);
                holder.sipDate.setText("");
                holder.endDate.setText("");
                if (client.getSelectedFrequency() != null)
                    getSIPDates(client);
            }
        });

        holder.sipDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (client.getSelectedFrequency() == null) {
                    showMessageDialog("Kindly select frequency to proceed");
                    return;
                }
                if (client.getSipDates() == null || client.getSipDates().isEmpty()) {
                    showMessageDialog("Dates are not found");
                    return;
                }
                SipDatePickerDialogFragment.newInstance(client.getSipDate(), client.getSipDates(), null, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {
                        String start = Common.convertDate(object.toString(), Common.dateFormat_ddMMyyyy_FD);
                        client.setStartDate(start);
                        holder.sipDate.setText(start);
                        holder.layoutStartDt.setError(null);
                        setEndDate(holder);
                    }

                    @Override
                    public void setDtObject(Object dtObject) {
                        // the raw picked date, so the picker reopens on it; the SIP date is its day
                        client.setSipDate(Common.convertDate(dtObject.toString(), Common.dateFormat_ddMMyyyy_FD).split(" ")[0]);
                    }
                }).show(((FragmentActivity) mContext).getSupportFragmentManager(), "sipDtFragment");
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clientList.size() == 1) {
                    binderHelper.closeLayout(client.getUCC());
                    showMessageDialog("you can't delete. There should be at least one client to proceed");
                    return;
                }
                alertDialog = MessageDialogFragment.newInstance("Are you sure you want to remove?", "Yes", "No", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        binderHelper.closeLayout(client.getUCC());
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                        clientList.remove(client);
                        notifyDataSetChanged();
                    }
                });
                alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");
            }
        });
    }

    private void setFrequencyLimits(MyViewHolder holder, SchemeFrequencyDetails frequency) {
        if (frequency == null) {
            holder.tenureView.setEnabled(false);
            holder.minVal.setText("");
            holder.maxVal.setText("");
            holder.minAmount.setText("");
            return;
        }
        holder.tenureView.setEnabled(true);
        holder.tenureView.setMax(frequency.getSIPMaximumInstallmentNumbers());
        holder.minVal.setText(String.valueOf(frequency.getSIPMinimumInstallmentNumbers()));
        holder.maxVal.setText(String.valueOf(frequency.getSIPMaximumInstallmentNumbers()));
        holder.minAmount.setText("Minimum Purchase " + mContext.getResources().getString(R.string.rupee_symbol) + frequency.getSIPMinimumInstallmentAmount());
    }

    /**
     * Loads the client's allowed debit dates for its frequency and "generate today" choice.
     */
    private void getSIPDates(final GroupMemberUCCAccess client) {
        Common.getSIPdates(mContext, client.getSchemeObj().getAMCCode(), client.getSchemeObj().getSchemeCode(), client.getSelectedFrequency().getSIPFrequency(),
                new Interface_methods.SchemeDateListener() {
                    @Override
                    public void setSchemeDateDetail(ArrayList<SIPDates> sipDates) {
                        client.setSipDates(sipDates);
                        if (sipDates == null || sipDates.isEmpty())
                            showMessageDialog("Dates are not found");
                    }
                }, "XSIP", client.isGenerateToday() ? "Y" : "N");
    }

    private void setEndDate(MyViewHolder holder) {
        GroupMemberUCCAccess client = holder.client;
        if (client == null)
            return;
        String end = "";
        if (client.getSelectedFrequency() != null && client.getTenure() > 0 && client.getStartDate() != null && !client.getStartDate().isEmpty())
            end = OrderBaseFragment.getEndDate(client.getStartDate(), client.getTenure(), client.getSelectedFrequency().getSIPFrequency());
        client.setEndDate(end);
        holder.endDate.setText(end);
    }

    private void showMessageDialog(String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");
    }
}
