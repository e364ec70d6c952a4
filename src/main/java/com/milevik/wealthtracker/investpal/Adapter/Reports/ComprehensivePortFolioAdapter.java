/*
 * Binds portfolio holding rows to a sticky-header list of folding cells and starts buy, sell,
 * switch, STP and SWP orders from each row's buttons. Rows live in two lists: mDatasetFilter holds
 * the full set and mDataset holds the rows currently shown, which filter and updateData rebuild
 * before calling notifyDataSetChanged. Headers group rows by client ID. A transaction button posts
 * an encrypted request for the scheme's flags. If the flag for that order type is "Y" and the
 * client access check passes, the matching order fragment replaces the rlMain container.
 */
package com.milevik.wealthtracker.investpal.Adapter.Reports;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.STPOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SWPOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SellOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SwitchOrderFragment;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortFolio;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailFlagAPI;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailsFlags;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ComprehensivePortFolioAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private LayoutInflater mInflater;
    /**
     * Rows currently shown. Every adapter callback and click handler indexes into this list, so
     * positions refer to it and not to mDatasetFilter.
     */
    private ArrayList<ComprehensivePortFolio> mDataset =new ArrayList<>();
    /**
     * Full source set that filter searches and updateData resets. It holds every row, not the
     * filtered ones.
     */
    private ArrayList<ComprehensivePortFolio> mDatasetFilter =new ArrayList<>();
    /**
     * Positions recorded as unfolded by registerUnfold. They are indexes into mDataset, so an
     * entry points at a different row once the list is filtered or replaced.
     */
    private HashSet<Integer> unfoldedIndexes = new HashSet<>();
    private FragmentManager mFragmentManager ;
    ClientAppDbHelper dbHelper;
    /**
     * Holder of the most recently bound cell. getView overwrites it on each call, so it is only
     * meaningful within that call.
     */
    ViewHolder viewHolder;
    Context context;
    private int resource;



    /**
     * Copies the rows into mDatasetFilter only and leaves mDataset empty. getCount stays zero and
     * nothing is shown until filter or updateData fills mDataset. The fragment manager is kept for
     * the access check, not for opening order screens.
     */
    public ComprehensivePortFolioAdapter(ArrayList<ComprehensivePortFolio> dataSet, int res,Context con,FragmentManager fragmentManager) {
        this.mDatasetFilter.addAll(dataSet);
        this.context=con;
        this.resource=res;
        this.mInflater =LayoutInflater.from(con);
        dbHelper=ClientAppDbHelper.getInstance(this.context);
        this.mFragmentManager=fragmentManager;
    }

    /**
     * Returns false when neither a client nor a family access record exists for the row's client
     * ID. The client record is looked up first and the family record only when it is null.
     * Otherwise the result comes from Utils.checkAccessAndCaptureLogs, which receives the row's
     * total profit, the code "8", the fragment manager and the label "MFInvestNow".
     */
    private boolean isTransactionAllowed(ComprehensivePortFolio schemeDetail) {
        // Get the client ID and access details
        String temp = String.valueOf(schemeDetail.getClientID());
        Log.e("clientId",temp);
        ClientFamilySelection clientAccessDetail = dbHelper.getClientAccessDetails(temp);

        // Check if the client access details are not available and retrieve family access details
        if (clientAccessDetail == null) {
            clientAccessDetail = dbHelper.getFamilyAccessDetails(temp);
        }

        // Check if the client access details are available
        return clientAccessDetail != null &&
                Utils.checkAccessAndCaptureLogs(context, clientAccessDetail, schemeDetail.getTotalProfit(),"8", mFragmentManager, "MFInvestNow");
    }

    public void filter(String charText)
    {
        // Lowercasing with the default locale, here and on each field below, makes the match
        // case-insensitive, e.g. "equity" matches a scheme named "EQUITY FUND".
        charText = charText.toLowerCase(Locale.getDefault());
        mDataset.clear();
        // An empty query restores every source row.
        if (charText.length() == 0)
        {
            mDataset.addAll(mDatasetFilter);
        }
        else
        {
            for (ComprehensivePortFolio wp : mDatasetFilter) {
                // The else-if chain stops at the first matching field, so a row is added once even
                // when several fields match. Client name is read directly and must be non-null.
                // The other fields go through String.valueOf, so a null one becomes the text
                // "null" instead of throwing.
                if (((wp.getClientName()).toLowerCase(Locale.getDefault())).contains(charText)) {
                    mDataset.add(wp);
                } else if (((String.valueOf(wp.getUCC())).toLowerCase(Locale.getDefault())).contains(charText)) {
                    mDataset.add(wp);
                }else if ((String.valueOf(wp.getSchemeName())).toLowerCase(Locale.getDefault()).contains(charText)) {
                    mDataset.add(wp);
                }else if ((String.valueOf(wp.getFolioNo())).toLowerCase(Locale.getDefault()).contains(charText)) {
                    mDataset.add(wp);
                }
            }
        }
        // Redraws the list; positions held in unfoldedIndexes are not remapped to the new rows.
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with the same client ID share one sticky header, e.g. IDs 7, 7, 9 give one
        // header above the first row and another above the third.
        return mDataset.get(position).getClientID();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Reuses a recycled header view and its holder when one is passed in, inflating row_header
        // only for new views.
        if (convertView == null)
        {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.title = convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        }
        else
        {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Header text is the client code, " - " and the client name of the row at this position.
        String name = mDataset.get(position).getClientCodeValue()+" - "+mDataset.get(position).getClientName();
        holder.title.setText(name);

        return convertView;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs change whenever filtering changes the list.
        return position;
    }
    /**
     * Never returns null. When there are no groups, or no group access record for this UCC, a
     * fresh GroupMemberUCCAccess is built. Its name, code and UCC are filled from the member
     * record only if dbHelper.getUCC() is non-null and getMember finds the UCC; otherwise those
     * fields stay unset. Code and UCC both take the member's UCC.
     */
    public GroupMemberUCCAccess getSelectedClient(String ucc){
        GroupMemberUCCAccess mGroupMemberUCCAccess = dbHelper.getGroupMemberUCCAcces(ucc);
        ArrayList<Group> mGroupList = dbHelper.getGroupCount();
        if (mGroupList == null || mGroupList.size() <= 0 || mGroupMemberUCCAccess == null) {
            mGroupMemberUCCAccess = new GroupMemberUCCAccess();
            if (dbHelper.getUCC() != null) {
                UCC client = dbHelper.getMember(ucc);
                if (client != null) {
                    mGroupMemberUCCAccess.setClientName(client.getName());
                    mGroupMemberUCCAccess.setClientCode(client.getUCC());
                    mGroupMemberUCCAccess.setUCC(client.getUCC());
                }

            }
        }
        return mGroupMemberUCCAccess;
    }



    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {
        // The cast holds because new cells are inflated from resource, whose root must be a
        // FoldingCell.
        FoldingCell cell = (FoldingCell) convertView;
        if (cell == null) {

            // A new cell looks up each view once and stores them in a ViewHolder kept as the
            // cell's tag.
            cell = (FoldingCell) mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.schemeName = (TextView) cell.findViewById(R.id.schemeName);
            viewHolder.xirr = (VerticalTextView) cell.findViewById(R.id.xirr);
            viewHolder.currentMV = (TextView) cell.findViewById(R.id.currentMV);
            viewHolder.balanceUnit = (TextView) cell.findViewById(R.id.balanceUnit);
            viewHolder.navDate = (TextView) cell.findViewById(R.id.navDate);
            viewHolder.schemeNameMore = (TextView) cell.findViewById(R.id.schemeNameMore);
            viewHolder.uccMore = (TextView) cell.findViewById(R.id.uccMore);
            viewHolder.ucc = (TextView) cell.findViewById(R.id.ucc);
            viewHolder.unitMore = (TextView) cell.findViewById(R.id.unitMore);
            viewHolder.currentMVMore = (TextView) cell.findViewById(R.id.currentMVMore);
            viewHolder.xirrMore = (TextView) cell.findViewById(R.id.xirrMore);
            viewHolder.amountInvested = (TextView) cell.findViewById(R.id.amountInvested);
            viewHolder.nav = (TextView) cell.findViewById(R.id.nav);
            viewHolder.holdingCost = (TextView) cell.findViewById(R.id.holdingCost);
            viewHolder.folioNo = (TextView) cell.findViewById(R.id.folioNo);
            viewHolder.absoluteReturn = (TextView) cell.findViewById(R.id.absoluteReturn);
            viewHolder.realizedGainLoss = (TextView) cell.findViewById(R.id.realizedgainloss);
            viewHolder.unrealizedGainLoss = (TextView) cell.findViewById(R.id.unrealizedgainloss);
            viewHolder.buyButton = cell.findViewById(R.id._buy);
            viewHolder.sellButton = cell.findViewById(R.id._sell);
            viewHolder.switchButton = cell.findViewById(R.id._switch);
            viewHolder.xsipButton = cell.findViewById(R.id._xsip);
            viewHolder.stpButton = cell.findViewById(R.id._stp);
            viewHolder.swpButton = cell.findViewById(R.id._swp);
            viewHolder.transactionLayout = cell.findViewById(R.id.transactionLayout);

            cell.setTag(viewHolder);

        } else {
            // for existing cell set valid state (without animation)
            if (unfoldedIndexes.contains(position)) {
                cell.fold(true);
            } else {
                cell.fold(true);
            }
            viewHolder = (ViewHolder) cell.getTag();
        }

        // bind data from selected element to view through view holder
        final ComprehensivePortFolio portfolio = mDataset.get(position);

        // Lowercases and then capitalizes each word, e.g. "LARGE CAP FUND - GROWTH" becomes "Large
        // Cap Fund - Growth". The scheme name must be non-null.
        viewHolder.schemeName.setText(WordUtils.capitalize(portfolio.getSchemeName().toLowerCase()));
        viewHolder.xirr.setText(""+ Common.decimal_format_2.format(portfolio.getXIRRPer()));

        viewHolder.schemeNameMore.setText(WordUtils.capitalize(portfolio.getSchemeName().toLowerCase()));

        // A missing or empty UCC shows "NA" in both UCC views. The same test further down hides
        // the order buttons for such rows.
        if(portfolio.getUCC()==null || portfolio.getUCC().isEmpty()){
            viewHolder.ucc.setText("NA");
            viewHolder.uccMore.setText("UCC : "+"NA");
        }
        else {
            viewHolder.ucc.setText(""+portfolio.getUCC());
            viewHolder.uccMore.setText("UCC : "+portfolio.getUCC());
        }

        // Market value, cost and gains use two decimals and units and NAV three, via
        // Utils.formatDouble. XIRR and absolute return use Common.decimal_format_2, and amount
        // invested uses decimal_format_amount.
        viewHolder.currentMV.setText(Utils.formatDouble(portfolio.getCurrentMV(),2));
        viewHolder.currentMVMore.setText(Utils.formatDouble(portfolio.getCurrentMV(),2));

        viewHolder.unitMore.setText(""+ Utils.formatDouble(portfolio.getBalanceUnits(),3));
        viewHolder.balanceUnit.setText(""+ Utils.formatDouble(portfolio.getBalanceUnits(),3));
        viewHolder.xirrMore.setText(""+ Common.decimal_format_2.format(portfolio.getXIRRPer()));
        viewHolder.amountInvested.setText(""+ Common.decimal_format_amount.format(portfolio.getAmountInvested()));

        viewHolder.nav.setText(""+ Utils.formatDouble(portfolio.getLatestNAV(),3));
        viewHolder.holdingCost.setText(""+ Utils.formatDouble(portfolio.getCostOfCurrentHolding(),2));
        viewHolder.folioNo.setText(""+portfolio.getFolioNo());
        viewHolder.absoluteReturn.setText(""+ Common.decimal_format_2.format(portfolio.getABSPer()));
        viewHolder.realizedGainLoss.setText(""+ Utils.formatDouble(portfolio.getRealisedPNL(),2));
        viewHolder.unrealizedGainLoss.setText(""+ Utils.formatDouble(portfolio.getUnrealisedPNL(),2));

        // The NAV date is converted with Common.dateFormat_yyyyMMddTHHmmss before display; a null
        // date shows "NA".
        if(portfolio.getLatestNAVdate()!=null)
            viewHolder.navDate.setText(""+ Common.convertDate(portfolio.getLatestNAVdate(),Common.dateFormat_yyyyMMddTHHmmss));
        else
            viewHolder.navDate.setText("NA");

        // Only the buy button is tagged with its position.
        viewHolder.buyButton.setTag(position);
        // Each handler captures position and reads mDataset again at click time, so it acts on
        // whatever row sits at that index when pressed. Buy sends transaction type "AP" with order
        // type "buy".
        viewHolder.buyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setSwitchDataFromISIN(mDataset.get(position).getISIN(),"AP","buy",position,mDataset.get(position).getUCC());
                    }
                }

        );
        viewHolder.sellButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("SELL","=>");
                        // Sell requests transaction type "R" and leads to the sell screen when
                        // allowed.
                        setSwitchDataFromISIN(mDataset.get(position).getISIN(),"R","sell",position,mDataset.get(position).getUCC());
                    }
                }
        );
        viewHolder.switchButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switch sends "SWITCH" as the transaction type and "switch" as the order
                        // type.
                        setSwitchDataFromISIN(mDataset.get(position).getISIN(),"SWITCH","switch",position,mDataset.get(position).getUCC());
                        Log.e("SWITCH","=>");
                    }
                }
        );
        viewHolder.xsipButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This handler only logs; no request is made.
                        Log.e("XSIP","=>");
                    }
                }
        );
        viewHolder.stpButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("STP","=>");
                        // STP, and SWP below, pass the same text as both transaction type and
                        // order type.
                        setSwitchDataFromISIN(mDataset.get(position).getISIN(),"STP","STP",position,mDataset.get(position).getUCC());
                    }
                }
        );
        viewHolder.swpButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("SWP","=>");
                        setSwitchDataFromISIN(mDataset.get(position).getISIN(),"SWP","SWP",position,mDataset.get(position).getUCC());
                    }
                }
        );

        // Rows without a UCC cannot start orders, because the layout holding all six buttons is
        // hidden.
        if (mDataset.get(position).getUCC() == null || mDataset.get(position).getUCC().isEmpty()) {
            viewHolder.transactionLayout.setVisibility(View.GONE);
        } else {
            viewHolder.transactionLayout.setVisibility(View.VISIBLE);
        }

        return cell;
    }

    // simple methods for register cell state changes
    public void registerToggle(int pos) {
        // Flips the recorded state for pos: a recorded position is removed, any other is added.
        if (unfoldedIndexes.contains(pos))
            registerFold(pos);
        else
            registerUnfold(pos);
    }

    public void registerFold(int pos) {
        // The int is boxed to Integer, so this removes the value itself. Removing an absent
        // position does nothing.
        unfoldedIndexes.remove(pos);
    }

    public void registerUnfold(int pos) {
        // Adding an already recorded position leaves the set unchanged.
        unfoldedIndexes.add(pos);
    }

    /**
     * Caches every view getView binds, so lookups happen once per cell. Several values have both a
     * plain field and a ...More field, and getView sets both.
     */
    public class ViewHolder {
        TextView schemeName,ucc,balanceUnit,currentMV,schemeNameMore,uccMore,unitMore,currentMVMore,xirrMore,amountInvested,nav,
                holdingCost,folioNo,absoluteReturn,realizedGainLoss,unrealizedGainLoss,navDate;
        TextView buyButton,sellButton,switchButton,xsipButton,stpButton,swpButton;
        LinearLayout transactionLayout;

        /**
         * XIRR in the first view uses the custom VerticalTextView.
         */
        VerticalTextView xirr;
    }
    /**
     * Runs on the caller's thread only long enough to show a progress dialog and queue the
     * request. The result is handled later in the callbacks, which pick the order screen from
     * order_type.
     */
    public void setSwitchDataFromISIN(final String ISIN, final String TxnType, final String order_type, final int position, String ucc) {
        // Shown before the request. onResponse dismisses it first thing and onFailure dismisses it
        // too, so every callback path closes it.
        final Dialog progressDoalog = ProgressHUD.show(context,"Connecting",true,false,null);
        Map<String, String> data = new HashMap<>();
        EncryptionDecryption ee = new EncryptionDecryption();
        new UserPreferenceipal(context);
        // Every field, including the fixed ones, is encrypted and Base64 encoded before sending.
        // RequestedBy is the UCC of the row at position.
        data.put("RequestedBy", ee.encryptAsBase64(mDataset.get(position).getUCC()));
        data.put("TxnType", ee.encryptAsBase64(TxnType));
        data.put("ISIN", ee.encryptAsBase64(ISIN));
        data.put("Mode", ee.encryptAsBase64("PHYSICAL"));
        data.put("DivFlag", ee.encryptAsBase64(""));
        // A 5000 amount is sent only for an additional purchase (TxnType "AP"). Every other value
        // sends "0".
        if(TxnType.equalsIgnoreCase("AP"))
            data.put("Amount", ee.encryptAsBase64("5000"));
        else
            data.put("Amount", ee.encryptAsBase64("0"));
        // Folio number of the row at position.
        data.put("FolioNo", ee.encryptAsBase64(mDataset.get(position).getFolioNo()));

        Log.e("=>", data.toString());
        NetworkConstants.logtimber("/api/Clientapp/GetSwitchInSchemeList", "Scheme4SwitchINFragment");
        // Builds a new Retrofit client for each request, with NetworkConstants.BaseUrl, the
        // headers from Common.getRequestHeader and a Gson converter for SchemeDetailFlagAPI.
        Interface_methods.getSchemeDetailFlag methods = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_methods.getSchemeDetailFlag.class);
        // enqueue sends asynchronously. On Android, Retrofit delivers the callbacks on the main
        // thread, which lets them show toasts and commit fragment transactions.
        Call<SchemeDetailFlagAPI> call = methods.getAllData(data);
        call.enqueue(new Callback<SchemeDetailFlagAPI>() {
            @Override
            public void onResponse(Call<SchemeDetailFlagAPI> call, Response<SchemeDetailFlagAPI> response) {
                // dismiss the progress dialog
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
                // Only a successful HTTP response is parsed. Any other status logs its message and
                // shows nothing to the user.
                if (response.isSuccessful()) {
                    SchemeDetailFlagAPI SchemeDetailFlagAPI = response.body();

                    // Status "s", in either case, means the lookup succeeded. Any other status
                    // shows the not-allowed toast.
                    if (SchemeDetailFlagAPI.getMyStatus().equalsIgnoreCase("s")) {

                        // A null flag list shows the not-allowed toast, while an empty one falls
                        // through with only a log line.
                        if (SchemeDetailFlagAPI.getData().getFlagList() != null) {
                            if (SchemeDetailFlagAPI.getData().getFlagList().size() > 0) {

                                ArrayList<SchemeDetailsFlags> schemeDetailsFlagsList = new ArrayList<>();
                                schemeDetailsFlagsList = SchemeDetailFlagAPI.getData().getFlagList();
                                if (schemeDetailsFlagsList.size() > 0) {
                                    // Only the first flag entry is consulted.
                                    SchemeDetailsFlags schemeDetailsFlags = schemeDetailsFlagsList.get(0);
                                    // order_type picks the flag to test: PurAllowed for buy,
                                    // SwitchFLAG for switch, STPFLAG for STP, SWPFLAG for SWP and
                                    // RedAllowed for sell. An order type matching none of these
                                    // does nothing.
                                    if (order_type.equalsIgnoreCase("buy")) {

                                        // "Y" in either case allows the order. The flag must be
                                        // non-null here, as in the STP, SWP and sell branches.
                                        if (schemeDetailsFlags.getPurAllowed().equalsIgnoreCase("Y")) {
                                            // When the access check fails, no fragment is opened
                                            // and this method shows no message.
                                            if(isTransactionAllowed(mDataset.get(position))) {
                                                GroupMemberUCCAccess mGroupMemberUCCAccess = getSelectedClient(mDataset.get(position).getUCC());
                                                Fragment mFragment = BuyOrderFragment.newInstance(mDataset.get(position), mGroupMemberUCCAccess);
                                                // context must be an AppCompatActivity. The
                                                // transaction uses its support fragment manager,
                                                // replaces rlMain and adds to the back stack so Back
                                                // returns to the portfolio.
                                                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                                // The fragment's toString serves as both its tag and
                                                // its back-stack name.
                                                transaction.replace(R.id.rlMain, mFragment, mFragment.toString());
                                                transaction.addToBackStack(mFragment.toString());
                                                transaction.commit();
                                            }
                                        } else {
                                            Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (order_type.equalsIgnoreCase("switch")) {


                                        // Only this branch checks for a null flag, treating it as
                                        // not allowed.
                                        if (schemeDetailsFlags.getSwitchFLAG() != null && schemeDetailsFlags.getSwitchFLAG().equalsIgnoreCase("Y")) {
                                            if(isTransactionAllowed(mDataset.get(position))) {
                                                GroupMemberUCCAccess mGroupMemberUCCAccess = getSelectedClient(mDataset.get(position).getUCC());
                                                Fragment mFragment = SwitchOrderFragment.newInstance(mDataset.get(position), mGroupMemberUCCAccess);
                                                FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
                                                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                                transaction.replace(R.id.rlMain, mFragment,mFragment.toString());
                                                transaction.addToBackStack(mFragment.toString());
                                                transaction.commit();
                                            }
                                        } else {
                                            Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();

                                        }
                                    } else if (order_type.equalsIgnoreCase("STP")) {


                                        // Same sequence as buy, opening STPOrderFragment when
                                        // STPFLAG is "Y".
                                        if (schemeDetailsFlags.getSTPFLAG().equalsIgnoreCase("Y")) {
                                            if(isTransactionAllowed(mDataset.get(position))) {
                                                GroupMemberUCCAccess mGroupMemberUCCAccess = getSelectedClient(mDataset.get(position).getUCC());
                                                Fragment mFragment = STPOrderFragment.newInstance(mDataset.get(position), mGroupMemberUCCAccess);
                                                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                                transaction.replace(R.id.rlMain, mFragment, mFragment.toString());
                                                transaction.addToBackStack(mFragment.toString());
                                                transaction.commit();
                                            }
                                        } else {
                                            Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();

                                        }
                                    } else if (order_type.equalsIgnoreCase("SWP")) {


                                        // Same sequence, opening SWPOrderFragment when SWPFLAG is
                                        // "Y".
                                        if (schemeDetailsFlags.getSWPFLAG().equalsIgnoreCase("Y")) {
                                            if(isTransactionAllowed(mDataset.get(position))) {
                                                GroupMemberUCCAccess mGroupMemberUCCAccess = getSelectedClient(mDataset.get(position).getUCC());
                                                Fragment mFragment = SWPOrderFragment.newInstance(mDataset.get(position), mGroupMemberUCCAccess);
                                                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                                transaction.replace(R.id.rlMain, mFragment, mFragment.toString());
                                                transaction.addToBackStack(mFragment.toString());
                                                transaction.commit();
                                            }
                                        } else {
                                            Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();

                                        }
                                    } else if (order_type.equalsIgnoreCase("sell")) {
                                        // Sell checks RedAllowed and opens SellOrderFragment
                                        // through the same steps.
                                        if (schemeDetailsFlags.getRedAllowed().equalsIgnoreCase("Y")) {
                                            if(isTransactionAllowed(mDataset.get(position))) {
                                                GroupMemberUCCAccess mGroupMemberUCCAccess = getSelectedClient(mDataset.get(position).getUCC());
                                                Fragment mFragment = SellOrderFragment.newInstance(mDataset.get(position), mGroupMemberUCCAccess);
                                                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                                transaction.replace(R.id.rlMain, mFragment, mFragment.toString());
                                                transaction.addToBackStack(mFragment.toString());
                                                transaction.commit();
                                            }
                                        } else {
                                            Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                }
                            }
                            Log.e("STATUS", "=>" + SchemeDetailFlagAPI.getMyStatus() + SchemeDetailFlagAPI.getMessage());
                        }else {
                            Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, "This scheme is not allowed for the selected transaction type", Toast.LENGTH_SHORT).show();
                        Log.e("STATUS", "=>" + SchemeDetailFlagAPI.getMyStatus() + SchemeDetailFlagAPI.getMessage());
                    }


                    // Logged for each successful HTTP response, after whichever branch ran above.
                    Log.e("STATUS", "=>" + SchemeDetailFlagAPI.getMyStatus() + SchemeDetailFlagAPI.getMessage());
                } else {
                    Log.e("STATUS", "=>" + response.message());
                }
            }

            @Override
            public void onFailure(Call<SchemeDetailFlagAPI> call, Throwable t) {
                // Network and conversion failures only log and close the dialog; no toast is
                // shown.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        });

    }

    /**
     * Replaces both lists with the new rows, so any active filter is dropped and every row is
     * shown. unfoldedIndexes is left unchanged.
     */
    public void updateData(ArrayList<ComprehensivePortFolio> schemeDetailList) {
        mDataset.clear();
        mDataset.addAll(schemeDetailList);
        mDatasetFilter.clear();
        mDatasetFilter.addAll(mDataset);
        this.notifyDataSetChanged();
    }
    /**
     * Holds the header's title view so recycled headers skip findViewById.
     */
    class HeaderViewHolder
    {
        TextView title;

    }
}
