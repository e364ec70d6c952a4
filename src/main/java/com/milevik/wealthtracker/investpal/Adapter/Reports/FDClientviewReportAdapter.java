/*
 * Shows fixed-deposit client records as folding cells grouped under sticky headers keyed by client
 * UCC, and handles the actions each cell offers. getView fills a recycled FoldingCell through a
 * ViewHolder, picking labels, colors and visible buttons for each record. It also attaches click
 * listeners that read the row position from the clicked view's tag and look the record up again in
 * mDataset. PDF and re-initiate requests go to the setFDDataListener, while the non-Mahindra PIS
 * path calls the GetFDPIS endpoint itself through Retrofit and opens GeneratePISActivity with the
 * returned HTML. mDataset holds the rows on screen; mDatasetFilter keeps the full list that filter
 * searches and updateData replaces.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.GeneratePISActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.FDClientView;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.ramotion.foldingcell.FoldingCell;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Rows come from getView and headers from getHeaderView/getHeaderId, so consecutive rows with the
 * same header id share one sticky header.
 */
public class FDClientviewReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Rows currently shown. Every position passed to getView and getHeaderId, and every position
     * stored in a view tag, indexes into this list.
     */
    private ArrayList<FDClientView> mDataset = new ArrayList<>();
    /**
     * Unfiltered copy that filter searches. It holds the same record objects as mDataset.
     */
    private ArrayList<FDClientView> mDatasetFilter = new ArrayList<>();
    /**
     * Positions marked as unfolded through registerToggle, registerFold and registerUnfold. Keys
     * are positions in mDataset, not records, so a key points at a different record after filter
     * or updateData.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    int animationDuration = 1000;//default duration
    Context context;
    int foldCount = 3;//default fold count
    private int resource;
    /**
     * foldedHeight, animationDuration and foldCount are passed to cell.initialize on every bind,
     * together with the status color.
     */
    int foldedHeight = 30;
    private LayoutInflater mInflater;
    /**
     * Receives PDF requests (getPDF) and re-initiate requests (fDData). It is called without a
     * null check, so the constructor must get a non-null listener.
     */
    Interface_methods.setFDDataListener dataListener;
    MessageDialogFragment messageDialog;
    /**
     * Holder of the cell being bound. Each getView call sets it before use, and the click
     * listeners never read it.
     */
    ViewHolder viewHolder;
    /**
     * Set by generatePIS and dismissed in both of its callbacks. A second request started before
     * the first returns replaces this reference.
     */
    ProgressHUD progressHud;

    /**
     * Copies the records into both lists, so later changes to the caller's list do not reach the
     * adapter. resource must inflate to a FoldingCell that contains all the ids looked up in
     * getView.
     */
    public FDClientviewReportAdapter(ArrayList<FDClientView> objects,
                                     int resource, Context context, Interface_methods.setFDDataListener fddataListener) {
        mDataset.addAll(objects);
        mDatasetFilter.addAll(objects);
        this.context = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
        dataListener = fddataListener;
    }

    @Override
    public int getCount() {
        // Counts the filtered rows, not the full list.
        return mDataset.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataset.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change whenever filtering reorders or removes rows.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Both recycled views and views inflated from resource must be FoldingCells, or this cast
        // throws ClassCastException.
        FoldingCell cell = (FoldingCell) view;

        if (cell == null) {
            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            // binding view parts to view holder
            viewHolder = new ViewHolder();
            viewHolder.status = cell.findViewById(R.id.txtStatus);
            viewHolder.schemeName = cell.findViewById(R.id.schemeName);
            viewHolder.appNo = cell.findViewById(R.id.appNo);
            viewHolder.investAmount = cell.findViewById(R.id.investAmount);
            viewHolder.transDate = cell.findViewById(R.id.transDate);
            viewHolder.schemeNameMore = cell.findViewById(R.id.schemeNameMore);
            viewHolder.appNoMore = cell.findViewById(R.id.appNoMore);
            viewHolder.statusMore = cell.findViewById(R.id.statusMore);
            viewHolder.transDateMore = cell.findViewById(R.id.transDateMore);
            viewHolder.interestRateMore = cell.findViewById(R.id.interestRateMore);
            viewHolder.fdrNoMore = cell.findViewById(R.id.fdrNoMore);
            viewHolder.tenureMore = cell.findViewById(R.id.tenureMore);
            viewHolder.depositOptionMore = cell.findViewById(R.id.depositOptionMore);
            viewHolder.maturityAmountMore = cell.findViewById(R.id.maturityAmtMore);
            viewHolder.investAmountMore = cell.findViewById(R.id.investAmountMore);
            viewHolder.initiatedByMore = cell.findViewById(R.id.txtInitiatedByMore);
            viewHolder.modeMore = cell.findViewById(R.id.txtModeMore);
            viewHolder.source = cell.findViewById(R.id.txtSource);
            viewHolder.sourceMore = cell.findViewById(R.id.txtSourceMore);
            viewHolder.startDateMore = cell.findViewById(R.id.startDateMore);
            viewHolder.maturityDateMore = cell.findViewById(R.id.maturityDateMore);
            viewHolder.frequencyMore = cell.findViewById(R.id.frequencyMore);
            viewHolder.schemeNameTwoMore = cell.findViewById(R.id.schemeNameTwoMore);
            viewHolder.colorLayout = cell.findViewById(R.id.layoutColor);
            viewHolder.generatePisMore = cell.findViewById(R.id.txtGeneratePISMore);
            viewHolder.fdrPdfButton = cell.findViewById(R.id.ivFDRPDF);
            viewHolder.reInitiateButton = cell.findViewById(R.id.ivReInitiate);
            viewHolder.fdrPdfMoreButton = cell.findViewById(R.id.ivFDRPDFMore);
            viewHolder.reInitiateMoreButton = cell.findViewById(R.id.ivReInitiateMore);
            viewHolder.fdaPdf = cell.findViewById(R.id.txtFDAPdf);
            cell.setTag(viewHolder);
        } else {
            // Both branches fold the recycled cell, so every reused cell starts collapsed whatever
            // unfoldedIndexes holds.
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            viewHolder = (ViewHolder) cell.getTag();
        }

        // bind data from selected element to view through view holder
        final FDClientView item = mDataset.get(position);
        // The company code fills both scheme-name fields. A null or empty code shows "NA".
        if (item.getCompanyCode() != null && !item.getCompanyCode().isEmpty()) {
            viewHolder.schemeName.setText(item.getCompanyCode());
            viewHolder.schemeNameMore.setText(item.getCompanyCode());
        } else {
            viewHolder.schemeName.setText("NA");
            viewHolder.schemeNameMore.setText("NA");
        }
        // A null or non-numeric investment amount makes parseDouble throw. The exception is
        // caught, so both amount fields keep the text left from the cell's previous bind.
        try {

            viewHolder.investAmount.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(item.getInvestmentAmount())));
            viewHolder.investAmountMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " + Common.decimal_format_amount.format(Double.parseDouble(item.getInvestmentAmount())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The created date is converted with Common.convertDate using the format constant shown,
        // for both the folded and the unfolded face.
        viewHolder.transDate.setText(Common.convertDate(item.getCreatedDate(), Common.dateFormat_yyyyMMddTHHmmss));
        viewHolder.transDateMore.setText(Common.convertDate(item.getCreatedDate(), Common.dateFormat_yyyyMMddTHHmmss));
        if (item.getInterestRate() != null && !item.getInterestRate().isEmpty()) {
            viewHolder.interestRateMore.setText(item.getInterestRate());
        } else {
            viewHolder.interestRateMore.setText("NA");
        }
        if (item.getFDRNo() != null && !item.getFDRNo().isEmpty()) {
            viewHolder.fdrNoMore.setText(item.getFDRNo());
        } else {
            viewHolder.fdrNoMore.setText("NA");
        }

        // The company code is compared null-safely here and in the listeners, so a null company
        // code is treated as a non-Mahindra row.
        if ("Mahindra".equalsIgnoreCase(item.getCompanyCode())) {
            // Mahindra rows join form and application numbers with a slash. For example, form
            // "A12" and application "987" give "Application No: A12/987", and a missing
            // application number gives "Application No: A12/NA".
            if (item.getAppFormNo() != null && !item.getAppFormNo().isEmpty()) {

                if (item.getApplNo() != null && !item.getApplNo().isEmpty()) {
                    viewHolder.appNoMore.setText("Application No: " + item.getAppFormNo() + "/" + item.getApplNo());
                    viewHolder.appNo.setText("Application No: " + item.getAppFormNo() + "/" + item.getApplNo());
                } else {
                    viewHolder.appNoMore.setText("Application No: " + item.getAppFormNo() + "/NA");
                    viewHolder.appNo.setText("Application No: " + item.getAppFormNo() + "/NA");
                }
            } else {
                // Without a form number, the unfolded face shows only "NA" while the folded face
                // keeps the "Application No:" prefix.
                viewHolder.appNoMore.setText("NA");
                viewHolder.appNo.setText("Application No: NA");
            }
        } else {
            // Non-Mahindra rows hide the FDR PDF buttons on both faces and show the form number
            // alone.
            viewHolder.fdrPdfMoreButton.setVisibility(View.GONE);
            viewHolder.fdrPdfButton.setVisibility(View.GONE);
            if (item.getAppFormNo() != null && !item.getAppFormNo().isEmpty()) {
                viewHolder.appNoMore.setText("Application No: " + item.getAppFormNo());
                viewHolder.appNo.setText("Application No: " + item.getAppFormNo());
            } else {
                viewHolder.appNoMore.setText("NA");
                viewHolder.appNo.setText("Application No: NA");
            }
        }
        viewHolder.tenureMore.setText(item.getTenorMonth());
        viewHolder.depositOptionMore.setText(item.getDepositOption());
        // The maturity amount is shown as received, with only the rupee symbol in front and no
        // number formatting.
        viewHolder.maturityAmountMore.setText(context.getResources().getString(R.string.rupee_symbol) + " " + item.getMaturityAmount());
        if (item.getStartDate() != null && !item.getStartDate().isEmpty()) {
            viewHolder.startDateMore.setText(Common.convertDate(item.getStartDate(), Common.dateFormat_yyyyMMddTHHmmss));
        } else {
            viewHolder.startDateMore.setText("NA");
        }
        viewHolder.maturityDateMore.setText(Common.convertDate(item.getFDMaturityDate(), Common.dateFormat_yyyyMMddTHHmmss));
        if (item.getInterestPayoutFreq() != null && !item.getInterestPayoutFreq().isEmpty()) {
            viewHolder.frequencyMore.setText(item.getInterestPayoutFreq());
        } else {
            viewHolder.frequencyMore.setText("NA");
        }
        viewHolder.schemeNameTwoMore.setText(item.getSchemeName());
        // A missing status stays as an empty string, so the equals and equalsIgnoreCase checks
        // below never see null and such rows fall to the non-Success color.
        String status = "";
        if (item.getStatus() != null && !item.getStatus().isEmpty()) {
            status = item.getStatus();
            viewHolder.status.setText(item.getStatus());
            viewHolder.statusMore.setText(item.getStatus());
        } else {
            viewHolder.status.setText("NA");
            viewHolder.statusMore.setText("NA");
        }

        if (item.getInitiatedBy() != null && !item.getInitiatedBy().isEmpty()) {
            viewHolder.initiatedByMore.setText(item.getInitiatedBy());
        } else {
            viewHolder.initiatedByMore.setText("NA");
        }

        if (item.getPaymentType() != null && !item.getPaymentType().isEmpty()) {
            viewHolder.modeMore.setText(item.getPaymentType());
        } else {
            viewHolder.modeMore.setText("NA");
        }
        if (item.getSource() != null && !item.getSource().isEmpty()) {
            // A source of ANDROID or iOS, in any case, shows as "Source: Mobile". For example
            // "android" gives "Source: Mobile" and "WEB" gives "Source: WEB".
            if (item.getSource().equalsIgnoreCase("ANDROID") || item.getSource().equalsIgnoreCase("iOS")) {
                viewHolder.source.setText("Source: Mobile");
                viewHolder.sourceMore.setText("Source: Mobile");
            } else {
                viewHolder.source.setText("Source: " + item.getSource());
                viewHolder.sourceMore.setText("Source: " + item.getSource());
            }
        } else {
            viewHolder.source.setText("Source: NA");
            viewHolder.sourceMore.setText("Source: NA");
        }

        // The match is exact and case-sensitive. Only "Success" gets cat_fp; "success", "Failure"
        // or a missing status get cat_ap. The same color goes to the status label, the color strip
        // and cell.initialize.
        if (status.equals("Success")) {
            viewHolder.status.setBackgroundColor(context.getResources().getColor(R.color.cat_fp));
            viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_fp)));
            cell.initialize(foldedHeight, animationDuration, context.getResources().getColor(R.color.cat_fp), foldCount);
        } else {
            viewHolder.status.setBackgroundColor(context.getResources().getColor(R.color.cat_ap));
            viewHolder.colorLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.cat_ap)));
            cell.initialize(foldedHeight, animationDuration, context.getResources().getColor(R.color.cat_ap), foldCount);
        }

        // The position is stored as an Integer tag and parsed back through toString, so the
        // listener finds the row this view was last bound to.
        viewHolder.generatePisMore.setTag(position);
        viewHolder.generatePisMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mahindra rows ask the listener for the PDF using the record's IsPISGen value and
                // ID. Other rows encrypt the ID as Base64 under key FDRNO and request the PIS HTML
                // directly, using the client's full name as the title.
                if ("Mahindra".equalsIgnoreCase(item.getCompanyCode())) {

                    int position = Integer.parseInt(view.getTag().toString());
                    FDClientView fdclientView = mDataset.get(position);
                    dataListener.getPDF(fdclientView.getIsPISGen(), fdclientView.getID(), Common.PDF_FILE_TYPE);
                } else {
                    int position = Integer.parseInt(view.getTag().toString());
                    FDClientView fdclientView = mDataset.get(position);
                    Map<String, String> params1 = new HashMap<>();
                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    params1.put("FDRNO", encryptionDecryption.encryptAsBase64(fdclientView.getID()));
                    generatePIS(params1, fdclientView.getFullname());
                }
            }
        });
        // Mahindra rows show Generate PIS when IsPISGen is non-empty. Other rows show it only when
        // IsSuccess equals "true", ignoring case, so "TRUE" shows it and "yes" or null hide it.
        if ("Mahindra".equalsIgnoreCase(item.getCompanyCode())) {
            if (item.getIsPISGen() != null && !item.getIsPISGen().isEmpty() && item.getIsPISGen().length() > 0) {
                viewHolder.generatePisMore.setVisibility(View.VISIBLE);
            } else {
                viewHolder.generatePisMore.setVisibility(View.GONE);
            }
        } else {
            if (item.getIsSuccess() != null && !item.getIsSuccess().isEmpty()) {
                if (item.getIsSuccess().equalsIgnoreCase("true")) {
                    viewHolder.generatePisMore.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.generatePisMore.setVisibility(View.GONE);
                }
            } else {
                viewHolder.generatePisMore.setVisibility(View.GONE);
            }
        }

        // The FDA PDF link appears only when IsFDAGen is non-empty. Its click passes that value
        // and the record ID to the listener.
        if (item.getIsFDAGen() != null && !item.getIsFDAGen().isEmpty() && item.getIsFDAGen().length() > 0) {
            viewHolder.fdaPdf.setVisibility(View.VISIBLE);
        } else {
            viewHolder.fdaPdf.setVisibility(View.GONE);
        }
        viewHolder.fdaPdf.setTag(position);
        viewHolder.fdaPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int position = Integer.parseInt(view.getTag().toString());
                FDClientView fdclientView = mDataset.get(position);
                dataListener.getPDF(fdclientView.getIsFDAGen(), fdclientView.getID(), Common.PDF_FILE_TYPE);
            }
        });
        // Re-initiation is offered only for client-initiated Mahindra deposits whose status is
        // Cancelled BY User, Failure or No Response, compared case-insensitively. A missing
        // status is compared as an empty string and never matches.
        if (item.getInitiatedBy() != null && item.getInitiatedBy().equalsIgnoreCase("client") && (status.equalsIgnoreCase("Cancelled BY User") || status.equalsIgnoreCase("Failure") || status.equalsIgnoreCase("No Response")) && "Mahindra".equalsIgnoreCase(item.getCompanyCode())) {
            viewHolder.reInitiateButton.setVisibility(View.VISIBLE);
            viewHolder.reInitiateMoreButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.reInitiateButton.setVisibility(View.GONE);
            viewHolder.reInitiateMoreButton.setVisibility(View.GONE);
        }
        // Both re-initiate buttons carry the position and share callReInitiate, so the folded and
        // unfolded faces act the same.
        viewHolder.reInitiateButton.setTag(position);
        viewHolder.reInitiateMoreButton.setTag(position);
        viewHolder.reInitiateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callReInitiate(view);
            }
        });
        viewHolder.reInitiateMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callReInitiate(view);
            }
        });

        return cell;
    }

    /**
     * Rebuilds mDataset from mDatasetFilter using the default locale for lower-casing. It keeps
     * records whose full name, UCC or non-null status contains the text; for example, "fail" keeps
     * a record with status "Failure". Empty text restores every record. charText, and each
     * record's full name and UCC, must be non-null or this throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (charText.length() == 0) {
            mDataset.addAll(mDatasetFilter);
        } else {
            for (FDClientView wp : mDatasetFilter) {
                if (wp.getFullname().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getUCC().toLowerCase(Locale.getDefault()).contains(charText) || (wp.getStatus()!=null && wp.getStatus().toLowerCase(Locale.getDefault()).contains(charText))) {
                    mDataset.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists with the new records, which drops any filter in effect. unfoldedIndexes
     * is left as it was.
     */
    public void updateData(ArrayList<FDClientView> fdClientViews) {
        mDataset.clear();
        mDataset.addAll(fdClientViews);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        notifyDataSetChanged();
    }


    // simple methods for register cell state changes
    public void registerToggle(int position) {
        // Flips the position's membership in unfoldedIndexes. For example, toggling position 4
        // twice leaves 4 absent.
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    public void registerFold(int position) {
        unfoldedIndexes.remove(position);

    }

    public void registerUnfold(int position) {
        unfoldedIndexes.add(position);

    }

    /**
     * Fields ending in More belong to the unfolded content; the others belong to the folded face.
     * The holder is cached as the cell's tag and reused on recycle.
     */
    public class ViewHolder {
        TextView status;
        TextView schemeName;
        TextView appNo;
        TextView investAmount;
        TextView transDate;

        TextView schemeNameMore;
        TextView appNoMore;
        TextView statusMore;
        TextView transDateMore;
        TextView interestRateMore;
        TextView fdrNoMore;
        TextView tenureMore;
        TextView depositOptionMore;
        TextView maturityAmountMore;
        TextView startDateMore;
        TextView maturityDateMore;
        TextView frequencyMore;
        TextView schemeNameTwoMore;
        TextView generatePisMore;
        TextView investAmountMore;
        TextView initiatedByMore;
        TextView modeMore;
        TextView source;
        TextView sourceMore;
        TextView fdaPdf;
        LinearLayout colorLayout;
        ImageView fdrPdfButton;
        ImageView reInitiateButton;
        ImageView fdrPdfMoreButton;
        ImageView reInitiateMoreButton;

    }

    /**
     * Reads the row from the button's position tag and hands the whole record to the listener.
     * Visibility in getView is the only gate on which rows can reach this.
     */
    private void callReInitiate(View view) {
        int position = Integer.parseInt(view.getTag().toString());
        FDClientView fdclientView = mDataset.get(position);
        dataListener.fDData(fdclientView);
    }

    /**
     * When offline, this shows the no-connection dialog and sends nothing. Otherwise it shows a
     * progress HUD, builds a Retrofit client with Common.getRequestHeader, and posts the map
     * asynchronously. A successful body is opened as HTML in GeneratePISActivity, with "to" as its
     * title. context must be a FragmentActivity for the dialog paths, because it is cast to one.
     */
    public void generatePIS(Map<String, String> fromJsonMap, final String to) {
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {

            progressHud = ProgressHUD.show(context, "Connecting", true, false, null);
            NetworkConstants.logtimber("/api/Clientapp/GetFDPIS", "FDClientviewReportAdapter");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.generatePIS myInterface = retrofit.create(Interface_methods.generatePIS.class);
            Call<ResponseBody> call = myInterface.getAllData(fromJsonMap);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // The HUD is dismissed before the response is checked, so it closes on both
                    // success and error responses.
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    if (response.isSuccessful()) {
                        String from = "";
                        try {
                            // string() reads and consumes the body. If reading throws IOException,
                            // the activity still opens, with an empty pisHtml extra.
                            from = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(context, GeneratePISActivity.class);
                        intent.putExtra("pisHtml", from);
                        intent.putExtra("title", to);
                        context.startActivity(intent);
                    } else {
                        String error_msg = String.valueOf(response.body());
                        Common.showDiyaMessage("" + error_msg, ((FragmentActivity) context).getSupportFragmentManager());

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // A network or conversion failure logs the message, shows it in a dialog with
                    // a "Response Failed." prefix, and then closes the HUD.
                    Log.e("Failure", String.valueOf(throwable.getMessage()));
                    Common.showDiyaMessage("Response Failed." + throwable.getMessage(), ((FragmentActivity) context).getSupportFragmentManager());

                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                }


            });

        } else {
            String error_msg = context.getResources().getString(R.string.no_internetconnection);
            // The dialog is kept in a field so its own button callbacks can dismiss it. Both
            // buttons dismiss it the same way.
            messageDialog =
                    MessageDialogFragment.newInstance(error_msg, "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View v) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View v) {
                            messageDialog.dismiss();
                        }
                    });
            messageDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "fragment_alert_msg");
        }
    }


    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        // A recycled header view reuses its cached HeaderViewHolder. Both buttons are tagged with
        // the header's position, which the click handlers parse back.
        HeaderViewHolder holder = null;
        if (view == null) {
            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.row_fd_header, viewGroup, false);
            holder.headerText = (TextView) view.findViewById(R.id.txtHeader);
            holder.pdfButton = view.findViewById(R.id.imgPdf);
            holder.excelButton = view.findViewById(R.id.imgExcel);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        holder.pdfButton.setTag(i);
        holder.excelButton.setTag(i);
        // The header text is the UCC plus the part of the full name before its first hyphen. For
        // example, UCC "1001" with "Ravi Kumar-AB12" gives "1001 - Ravi Kumar". A full name that
        // starts with a hyphen leaves an empty name part.
        String headerString = mDataset.get(i).getUCC() + " - " + mDataset.get(i).getFullname().split("-")[0];
        holder.headerText.setText(headerString);
        holder.pdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = Integer.parseInt(view.getTag().toString());
                Toast.makeText(context, "Pdf Clicked." + position, Toast.LENGTH_SHORT).show();
                dataListener.getPDF("", "01", Common.PDF_FILE_TYPE);
            }
        });
        holder.excelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = Integer.parseInt(view.getTag().toString());
                Toast.makeText(context, "Excel Clicked." + position, Toast.LENGTH_SHORT).show();
                dataListener.getPDF("", "01", Common.PDF_FILE_TYPE);
            }
        });
        return view;
    }

    class HeaderViewHolder {
        ImageView pdfButton;
        ImageView excelButton;
        TextView headerText;

    }

    @Override
    public long getHeaderId(int i) {
        // The UCC must be a plain integer string. For example, "1001" gives header id 1001, while
        // a value such as "A1001" makes Long.parseLong throw NumberFormatException. Rows that
        // share a UCC get the same id and so share one header.
        return Long.parseLong(mDataset.get(i).getUCC());
    }
}
