package com.milevik.wealthtracker.investpal.Adapter.Basket;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FrequecyListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.DrawableClickListener;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.OrderBaseFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SipDatePickerDialogFragment;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * The scheme rows of a basket (BasketListAdapter over BasketInfo, IFDBasketListAdapter over
 * IFDBasketInfo). A tap on a row opens its editor: Lumpsum (folio and amount) or SIP (mandate,
 * amount, frequency, start date, tenure and end date), with the checks of the XSIP checkout. The
 * add button writes the entry into the scheme, marks it selected and reports it to the callback:
 * setDtObject(row view) first, then setObject(scheme) so the list flies the row to the cart. The
 * remove button unselects it (in "Review" mode it also leaves the list) and reports
 * setObject(null), so the cart is recounted. Subclasses only read and write their model.
 */
public abstract class BasketRowAdapter<T> extends RecyclerView.Adapter<BasketRowAdapter.MyViewHolder> {

    protected String mode;
    protected ArrayList<T> lstBasket;
    protected Context mContext;
    protected ArrayList<Mandate> mandateList;
    protected String ucc, clientCode;
    protected Interface_methods.setClickObject clickObject;
    private int expandedPosition = -1;
    private final HashMap<String, ArrayList<SchemeFrequencyDetails>> frequencyMap = new HashMap<>();
    private final HashSet<String> frequencyRequested = new HashSet<>();
    /**
     * Rows switched to the SIP tab but not yet added; a redraw keeps them there.
     */
    private final HashSet<T> sipChosen = new HashSet<>();
    private MessageDialogFragment alertDialog;

    protected BasketRowAdapter(String mode, ArrayList<T> lstBasket, Context context, ArrayList<Mandate> mandateList,
                               String ucc, String clientCode, Interface_methods.setClickObject clickObject) {
        this.mode = mode;
        this.lstBasket = lstBasket;
        this.mContext = context;
        this.mandateList = mandateList;
        this.ucc = ucc;
        this.clientCode = clientCode;
        this.clickObject = clickObject;
    }

    protected abstract int getRowLayout();

    protected abstract int getMinAmountBuyId();

    protected abstract String getSchemeName(T item);

    protected abstract String getNAVValue(T item);

    protected abstract String getAMCCode(T item);

    protected abstract String getISIN(T item);

    protected abstract String getSchemeCode(T item);

    protected abstract long getMinPurAmt(T item);

    protected abstract long getAddPurAmtMul(T item);

    protected abstract String getTxnType(T item);

    protected abstract boolean isSelected(T item);

    protected abstract long getAmount(T item);

    protected abstract String getFolioNumber(T item);

    protected abstract ArrayList<FolioUnits> getLstFolio(T item);

    protected abstract void setLstFolio(T item, ArrayList<FolioUnits> folios);

    protected abstract SchemeFrequencyDetails getSelectedFrequency(T item);

    protected abstract ArrayList<SIPDates> getSipDates(T item);

    protected abstract void setSipDates(T item, ArrayList<SIPDates> sipDates);

    protected abstract String getStartDate(T item);

    protected abstract String getEndDate(T item);

    protected abstract String getTenure(T item);

    protected abstract String getMandateId(T item);

    protected abstract boolean isGenerateToday(T item);

    /**
     * Writes a lumpsum entry: folio (null leaves it), amount, type "Lumpsum", selected.
     */
    protected abstract void setLumpsum(T item, String folio, long amount);

    /**
     * Writes a SIP entry: amount, frequency, start and end date, tenure, mandate, generate today,
     * type "SIP", selected.
     */
    protected abstract void setSip(T item, long amount, SchemeFrequencyDetails frequency, String startDate, String endDate,
                                   String tenure, String mandateId, boolean generateToday);

    /**
     * Takes the scheme out of the cart: not selected, no type.
     */
    protected abstract void clear(T item);

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout schemeLayout, sipLayout, buyLayout, startToday, tenureTxtContainer, sipDtLayout;
        public RelativeLayout expandaLayout;
        public SegmentedGroup basketType;
        public SegmentedTab sipTab, lumpsumTab;
        public TextInputLayout layoutFolioNo, layoutamount, layoutMandateID, layoutSipAmount, layoutStartDt, layoutEndDt;
        public RecyclerView frequencyView;
        public SeekBar tenureView;
        public Button submitBasket, btnCancel;
        public TextView schemeName, nav, txnType, minAmount, minAmountBuy, minVal, maxVal;
        public EditText folioNo, amountBuy, mandateID, edtAmount, sipDate, endDate, tenureVal;
        public CheckBox generateToday;
        public ImageView chkIcon, backIcon;
        public SimpleDraweeView amcIcon;
        SchemeFrequencyDetails frequency;
        String startDate, sipDtVal;

        public MyViewHolder(View view, int minAmountBuyId) {
            super(view);
            schemeLayout = view.findViewById(R.id.schemeLayout);
            expandaLayout = view.findViewById(R.id.expandaLayout);
            basketType = view.findViewById(R.id.basketType);
            sipTab = view.findViewById(R.id.element_one);
            lumpsumTab = view.findViewById(R.id.element_two);
            sipLayout = view.findViewById(R.id.sipLayout);
            buyLayout = view.findViewById(R.id.buyLayout);
            layoutFolioNo = view.findViewById(R.id.folioLayout);
            folioNo = view.findViewById(R.id.folioNo);
            layoutamount = view.findViewById(R.id.layoutamount);
            amountBuy = view.findViewById(R.id.amountBuy);
            minAmountBuy = view.findViewById(minAmountBuyId);
            layoutMandateID = view.findViewById(R.id.layoutMandateID);
            mandateID = view.findViewById(R.id.mandateID);
            layoutSipAmount = view.findViewById(R.id.layoutAmount);
            edtAmount = view.findViewById(R.id.edtAmount);
            minAmount = view.findViewById(R.id.minAmount);
            frequencyView = view.findViewById(R.id.frequencyView);
            startToday = view.findViewById(R.id.startToday);
            generateToday = view.findViewById(R.id.generateToday);
            sipDtLayout = view.findViewById(R.id.sipDtLayout);
            layoutStartDt = view.findViewById(R.id.layoutsipDate);
            sipDate = view.findViewById(R.id.sipDate);
            layoutEndDt = view.findViewById(R.id.layoutEndDate);
            endDate = view.findViewById(R.id.endDate);
            tenureTxtContainer = view.findViewById(R.id.tenure_txt_container);
            tenureVal = view.findViewById(R.id.tenureVal);
            tenureView = view.findViewById(R.id.tenureView);
            minVal = view.findViewById(R.id.minVal);
            maxVal = view.findViewById(R.id.maxVal);
            submitBasket = view.findViewById(R.id.submitBasket);
            btnCancel = view.findViewById(R.id.btnCancel);
            schemeName = view.findViewById(R.id.schemeName);
            nav = view.findViewById(R.id.nav);
            txnType = view.findViewById(R.id.txnType);
            chkIcon = view.findViewById(R.id.chkIcon);
            backIcon = view.findViewById(R.id.backIcon);
            amcIcon = view.findViewById(R.id.amcIcon);
            mandateID.setFocusable(false);
            sipDate.setFocusable(false);
            endDate.setFocusable(false);
            frequencyView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // The tenure text and the slider follow each other; the end date follows both.
            tenureVal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        tenureView.setProgress(Integer.parseInt(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        tenureView.setProgress(0);
                    }
                    setEndDate();
                }
            });
            tenureView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && frequency != null && progress >= frequency.getSIPMinimumInstallmentNumbers())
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

        void setEndDate() {
            int tenure;
            try {
                tenure = Integer.parseInt(tenureVal.getText().toString().trim());
            } catch (NumberFormatException e) {
                tenure = 0;
            }
            endDate.setText(frequency == null || tenure <= 0 || startDate == null || startDate.isEmpty()
                    ? "" : OrderBaseFragment.getEndDate(startDate, tenure, frequency.getSIPFrequency()));
        }

        void setFrequency(SchemeFrequencyDetails selected) {
            frequency = selected;
            tenureView.setEnabled(selected != null);
            if (selected != null) {
                tenureView.setMax(selected.getSIPMaximumInstallmentNumbers());
                minVal.setText(String.valueOf(selected.getSIPMinimumInstallmentNumbers()));
                maxVal.setText(String.valueOf(selected.getSIPMaximumInstallmentNumbers()));
                minAmount.setText("Minimum Purchase " + minAmount.getResources().getString(R.string.rupee_symbol) + selected.getSIPMinimumInstallmentAmount());
            }
        }
    }

    @Override
    public int getItemCount() {
        return lstBasket == null ? 0 : lstBasket.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false), getMinAmountBuyId());
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final T item = lstBasket.get(position);
        holder.schemeName.setText(getSchemeName(item));
        holder.nav.setText("NAV " + mContext.getResources().getString(R.string.rupee_symbol) + Common.replaceNullWithEmpty(getNAVValue(item)));
        if (getAMCCode(item) != null)
            holder.amcIcon.setImageURI(Uri.parse(NetworkConstants.AMC_IMAGE_BASE_URL + getAMCCode(item).replace(" ", "-") + ".png"));
        holder.chkIcon.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        holder.txnType.setText(isSelected(item) ? Common.replaceNullWithEmpty(getTxnType(item)) : "");
        holder.btnCancel.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        holder.submitBasket.setText(isSelected(item) ? "Update" : "Add to Cart");
        holder.expandaLayout.setVisibility(expandedPosition == position ? View.VISIBLE : View.GONE);

        // lumpsum part
        holder.folioNo.setText(getFolioNumber(item));
        holder.amountBuy.setText(getAmount(item) > 0 ? String.valueOf(getAmount(item)) : "");
        holder.minAmountBuy.setText("Minimum Purchase " + mContext.getResources().getString(R.string.rupee_symbol) + getMinPurAmt(item));

        // SIP part
        holder.mandateID.setText(getMandateId(item));
        holder.edtAmount.setText(getAmount(item) > 0 ? String.valueOf(getAmount(item)) : "");
        holder.startDate = getStartDate(item);
        holder.sipDtVal = null;
        holder.sipDate.setText(getStartDate(item));
        holder.generateToday.setOnCheckedChangeListener(null);
        holder.generateToday.setChecked(isGenerateToday(item));
        holder.setFrequency(getSelectedFrequency(item));
        holder.tenureVal.setText(getTenure(item));
        holder.endDate.setText(getEndDate(item));
        setFrequencyAdapter(holder, item);

        holder.basketType.setOnSegmentedGroupListener(new SegmentedGroup.OnSegmentedGroupListener() {
            @Override
            public void onSegmentedTabSelected(SegmentedTab tabObject, int tabPosition) {
                boolean sip = tabObject == holder.sipTab;
                if (sip)
                    sipChosen.add(item);
                else
                    sipChosen.remove(item);
                holder.sipLayout.setVisibility(sip ? View.VISIBLE : View.GONE);
                holder.buyLayout.setVisibility(sip ? View.GONE : View.VISIBLE);
                if (sip && holder.expandaLayout.getVisibility() == View.VISIBLE)
                    getFrequency(item);
            }
        });
        // a row keeps the tab picked for it until it is added, also when the list is redrawn
        holder.basketType.setCurrentTab("SIP".equalsIgnoreCase(getTxnType(item)) || sipChosen.contains(item) ? holder.sipTab : holder.lumpsumTab);

        holder.schemeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the rebind of an opened SIP row loads its frequencies
                int pos = holder.getAdapterPosition();
                expandedPosition = expandedPosition == pos ? -1 : pos;
                notifyDataSetChanged();
            }
        });

        holder.folioNo.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(holder.folioNo) {
            @Override
            public boolean onDrawableClick() {
                if (getLstFolio(item) != null)
                    openFolioList(holder.folioNo, getLstFolio(item));
                else
                    Common.getFolioList(mContext, clientCode, ucc, getISIN(item), new Interface_methods.setFolioNumber() {
                        @Override
                        public void setFolioList(ArrayList<FolioUnits> folios) {
                            setLstFolio(item, folios);
                            openFolioList(holder.folioNo, folios);
                        }
                    });
                return true;
            }
        });

        holder.mandateID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mandateList == null || mandateList.isEmpty()) {
                    showMessageDialog("Mandate list not found");
                    return;
                }
                ArrayList<String> ids = new ArrayList<>();
                for (Mandate mandate : mandateList)
                    ids.add(mandate.getMandateId());
                final ListPopupWindow popup = new ListPopupWindow(mContext);
                popup.setAdapter(new ArrayAdapter<>(mContext, R.layout.list_item, ids));
                popup.setAnchorView(holder.mandateID);
                popup.setModal(true);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        holder.mandateID.setText(mandateList.get(pos).getMandateId());
                        popup.dismiss();
                    }
                });
                popup.show();
            }
        });

        holder.generateToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // the dates on offer change with "generate today", so the chosen ones are cleared
                holder.startDate = null;
                holder.sipDate.setText("");
                holder.endDate.setText("");
                if (holder.frequency != null)
                    getSIPDates(item, holder.frequency, isChecked);
            }
        });

        holder.sipDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.frequency == null) {
                    showMessageDialog("Kindly select frequency to proceed");
                    return;
                }
                if (getSipDates(item) == null || getSipDates(item).isEmpty()) {
                    showMessageDialog("Dates are not found");
                    return;
                }
                SipDatePickerDialogFragment.newInstance(holder.sipDtVal, getSipDates(item), null, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {
                        holder.startDate = Common.convertDate(object.toString(), Common.dateFormat_ddMMyyyy_FD);
                        holder.sipDate.setText(holder.startDate);
                        holder.setEndDate();
                    }

                    @Override
                    public void setDtObject(Object dtObject) {
                        holder.sipDtVal = (String) dtObject;
                    }
                }).show(((FragmentActivity) mContext).getSupportFragmentManager(), "sipDtFragment");
            }
        });

        holder.submitBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean added = holder.sipLayout.getVisibility() == View.VISIBLE ? submitSip(holder, item) : submitLumpsum(holder, item);
                if (added) {
                    expandedPosition = -1;
                    clickObject.setDtObject(holder.schemeLayout);
                    clickObject.setObject(item);
                }
            }
        });

        View.OnClickListener remove = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog = MessageDialogFragment.newInstance("Are you sure you want to remove?", "Yes", "No", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                        clear(item);
                        if ("Review".equalsIgnoreCase(mode))
                            lstBasket.remove(item);
                        expandedPosition = -1;
                        clickObject.setDtObject(holder.schemeLayout);
                        clickObject.setObject(null);
                    }
                });
                alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");
            }
        };
        holder.btnCancel.setOnClickListener(remove);
        if (holder.backIcon != null)
            holder.backIcon.setOnClickListener(remove);
    }

    private void setFrequencyAdapter(final MyViewHolder holder, final T item) {
        ArrayList<SchemeFrequencyDetails> frequencies = frequencyMap.get(getISIN(item));
        if (frequencies == null) {
            holder.frequencyView.setAdapter(null);
            return;
        }
        FrequecyListAdapter adapter = new FrequecyListAdapter(frequencies, mContext, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                holder.setFrequency((SchemeFrequencyDetails) object);
                holder.startDate = null;
                holder.sipDate.setText("");
                holder.endDate.setText("");
                getSIPDates(item, holder.frequency, holder.generateToday.isChecked());
            }

            @Override
            public void setDtObject(Object dtObject) {
            }
        });
        int selected = -1;
        for (int i = 0; i < frequencies.size(); i++)
            if (holder.frequency != null && frequencies.get(i).getSIPFrequency().equalsIgnoreCase(holder.frequency.getSIPFrequency()))
                selected = i;
        adapter.setSelectedPosition(selected);
        holder.frequencyView.setAdapter(adapter);
    }

    /**
     * Loads a scheme's frequencies once; the list is redrawn with them.
     */
    private void getFrequency(final T item) {
        if (!frequencyRequested.add(getISIN(item)))
            return;
        Common.getSchemeFrequencyDetails(mContext, getAMCCode(item), getSchemeCode(item), getISIN(item), new Interface_methods.SchemeFrequencyListener() {
            @Override
            public void setSchemeFrequencyDetail(ArrayList<SchemeFrequencyDetails> frequencies) {
                if (frequencies == null || frequencies.isEmpty()) {
                    showMessageDialog("Frequency Detail not found");
                    return;
                }
                frequencyMap.put(getISIN(item), frequencies);
                notifyDataSetChanged();
            }
        });
    }

    private void getSIPDates(final T item, SchemeFrequencyDetails frequency, boolean generateToday) {
        Common.getSIPdates(mContext, getAMCCode(item), getSchemeCode(item), frequency.getSIPFrequency(), new Interface_methods.SchemeDateListener() {
            @Override
            public void setSchemeDateDetail(ArrayList<SIPDates> sipDates) {
                setSipDates(item, sipDates);
                if (sipDates == null || sipDates.isEmpty())
                    showMessageDialog("Dates are not found");
            }
        }, "XSIP", generateToday ? "Y" : "N");
    }

    /**
     * An existing folio makes it an additional purchase, whose minimum is AddPurAmtMul.
     */
    private boolean submitLumpsum(MyViewHolder holder, T item) {
        String folio = holder.folioNo.getText().toString().trim();
        long amount;
        try {
            amount = Long.parseLong(holder.amountBuy.getText().toString().trim());
        } catch (NumberFormatException e) {
            showMessageDialog("Please enter amount to proceed");
            return false;
        }
        long minimum = folio.isEmpty() ? getMinPurAmt(item) : getAddPurAmtMul(item);
        if (amount < minimum) {
            showMessageDialog("Minimum amount should be greater than equal to " + mContext.getResources().getString(R.string.rupee_symbol) + minimum);
            return false;
        }
        setLumpsum(item, folio.isEmpty() ? null : folio, amount);
        return true;
    }

    private boolean submitSip(MyViewHolder holder, T item) {
        SchemeFrequencyDetails frequency = holder.frequency;
        String amountText = holder.edtAmount.getText().toString().trim();
        int tenure;
        try {
            tenure = Integer.parseInt(holder.tenureVal.getText().toString().trim());
        } catch (NumberFormatException e) {
            tenure = 0;
        }
        if (holder.mandateID.getText().toString().isEmpty()) {
            showMessageDialog("Please select mandateID");
        } else if (frequency == null) {
            showMessageDialog("Kindly select frequency to proceed");
        } else if (holder.sipDate.getText().toString().isEmpty()) {
            showMessageDialog("Debit date should not be blank");
        } else if (tenure <= 0) {
            showMessageDialog("tenure should be greater than 0.");
        } else if (amountText.isEmpty() || !amountText.matches("\\d+")) {
            showMessageDialog("amount should be greater than 0.");
        } else if (Long.parseLong(amountText) < frequency.getSIPMinimumInstallmentAmount() || Long.parseLong(amountText) > frequency.getSIPMaximumInstallmentAmount()
                || (frequency.getSIPMultiplierAmount() > 0 && Long.parseLong(amountText) % frequency.getSIPMultiplierAmount() != 0)) {
            showMessageDialog("Amount should be between " + frequency.getSIPMinimumInstallmentAmount() + " and "
                    + frequency.getSIPMaximumInstallmentAmount() + " and in multiple of " + frequency.getSIPMultiplierAmount() + ".");
        } else if (tenure < frequency.getSIPMinimumInstallmentNumbers() || tenure > frequency.getSIPMaximumInstallmentNumbers()) {
            showMessageDialog("Tenure should be between " + frequency.getSIPMinimumInstallmentNumbers() + " and " + frequency.getSIPMaximumInstallmentNumbers());
        } else if (validateDate(holder.startDate, holder.generateToday.isChecked())) {
            setSip(item, Long.parseLong(amountText), frequency, holder.startDate, holder.endDate.getText().toString(),
                    String.valueOf(tenure), holder.mandateID.getText().toString(), holder.generateToday.isChecked());
            return true;
        }
        return false;
    }

    /**
     * With "generate today" the start may be today or later, otherwise Common.generate_today_no
     * days after today or later.
     */
    private boolean validateDate(String startDate, boolean generateToday) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
            Date start = dateFormat.parse(startDate);
            Calendar earliest = Calendar.getInstance();
            earliest.setTime(dateFormat.parse(dateFormat.format(new Date())));
            if (!generateToday)
                earliest.add(Calendar.DAY_OF_YEAR, Common.generate_today_no);
            if (start.before(earliest.getTime())) {
                showMessageDialog(generateToday ? "SIP Start Date should not be previous date"
                        : "SIP Start Date should be after " + Common.generate_today_no + " days from today");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void openFolioList(final EditText folioView, final ArrayList<FolioUnits> folios) {
        if (folios == null || folios.isEmpty())
            return;
        ArrayList<String> numbers = new ArrayList<>();
        for (FolioUnits folio : folios)
            numbers.add(folio.getFolioNo());
        final ListPopupWindow popup = new ListPopupWindow(mContext);
        popup.setAdapter(new ArrayAdapter<>(mContext, R.layout.list_item, numbers));
        popup.setAnchorView(folioView);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                folioView.setText(folios.get(position).getFolioNo().trim());
                popup.dismiss();
            }
        });
        popup.show();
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
