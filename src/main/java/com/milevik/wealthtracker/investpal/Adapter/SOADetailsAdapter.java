/*
 * Shows statement-of-account request records in a list whose rows are grouped under sticky
 * client-name headers. Two lists work together: mFilterDataset holds the full set and main_lists
 * holds the rows on screen. Both filter and setFilterData rebuild main_lists and clear the
 * header-id cache, so getHeaderId works out its groups again from the new positions. Each row
 * shows status, dates, folio and remarks, and a "Download" row shows two icons. The download icon
 * fetches the record's file, and the email icon posts an encrypted mail request through Retrofit
 * and reports the server's answer in a dialog, which needs the context to be a FragmentActivity.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SOARequestDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SOADetailsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Rows currently on screen; getCount, getItem, getView, getHeaderId and both click listeners
     * all index into this list.
     */
    private ArrayList<SOARequestDetails> main_lists = new ArrayList<>();
    /**
     * Full data set that filter searches; only setFilterData replaces it.
     */
    private ArrayList<SOARequestDetails> mFilterDataset = new ArrayList<>();
    private MessageDialogFragment alertDialog;
    private ProgressHUD mProgressHUD;
    /**
     * Caches the first position seen for each client name, so every row of one client returns the
     * same header id. Entries are cleared whenever the visible rows are rebuilt.
     */
    private HashMap<String, Long> map = new HashMap<String, Long>();
    /**
     * addAll copies the element references into the adapter's own lists, so adding to or removing
     * from the caller's list later does not change the rows, while the record objects stay shared.
     */
    public SOADetailsAdapter(Context context, ArrayList<SOARequestDetails> list) {
        mContext = context;
        main_lists.addAll(list);
        mFilterDataset.addAll(list);

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Lower-cases the query with the default locale and refills main_lists from mFilterDataset in
     * its original order. A record is kept when its client name, folio number or AMC name contains
     * the query, and the else-if chain adds it only once even if several fields match. For
     * example, "abc" keeps a record whose folio is "ABC123". The header map is cleared because
     * header ids are positions in main_lists, which shift after filtering.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        main_lists.clear();
        map.clear();
        // An empty query restores every record.
        if (charText.length() == 0) {
            main_lists.addAll(mFilterDataset);
        }
        else {

            for (SOARequestDetails model : mFilterDataset) {
                // String.valueOf turns a null client name into the text "null" before
                // lower-casing; the folio and AMC name are lower-cased directly.
                if (String.valueOf(model.getClientName()).toLowerCase(Locale.getDefault()).contains(charText)) {
                    main_lists.add(model);
                } else if (model.getFolioNo().toLowerCase(Locale.getDefault()).contains(charText)) {
                    main_lists.add(model);
                }else if (model.getAMCName().toLowerCase(Locale.getDefault()).contains(charText)){
                    main_lists.add(model);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return main_lists.size();
    }

    @Override
    public Object getItem(int position) {
        return main_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the current main_lists.
        return position;
    }

    /**
     * Overwritten on every getView call and used only within that call.
     */
    ViewHolder viewHolder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused, so each row gets fresh
        // views and listeners.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_soa_detail, null);
        viewHolder = new ViewHolder();
        viewHolder.status = (VerticalTextView) view.findViewById(R.id.txtStatus);
        viewHolder.requestDate = (TextView) view.findViewById(R.id.txtRequestDate);
        viewHolder.amcName = (TextView) view.findViewById(R.id.txtAmcName);
        viewHolder.completedDate = (TextView) view.findViewById(R.id.txtRequestCompletedDate);
        viewHolder.folioNo = (TextView) view.findViewById(R.id.txtFolioNo);
        viewHolder.requestBy = (TextView) view.findViewById(R.id.txtRequestBy);
        viewHolder.remarks = (TextView) view.findViewById(R.id.txtRemarks);
        viewHolder.downloadIcon = (ImageView) view.findViewById(R.id.iv_download);
        viewHolder.emailIcon = (ImageView) view.findViewById(R.id.iv_email);

        SOARequestDetails response = main_lists.get(position);
        viewHolder.status.setText(response.getStatus());

        // Status decides colour and icons, ignoring case: "Pending" turns red and hides both
        // icons, "Download" turns green and shows them. Any other status leaves the layout's
        // defaults.
        if (response.getStatus().equalsIgnoreCase("Pending")) {
            viewHolder.status.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            viewHolder.downloadIcon.setVisibility(View.GONE);
            viewHolder.emailIcon.setVisibility(View.GONE);
        } else if (response.getStatus().equalsIgnoreCase("Download")) {
            viewHolder.status.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            viewHolder.downloadIcon.setVisibility(View.VISIBLE);
            viewHolder.emailIcon.setVisibility(View.VISIBLE);
        }

        // Dates are set only when present and non-empty; Common.convertDate gets the raw value
        // together with the "MM/dd/yyyy hh:mm:ss aa" pattern.
        if (response.getRequestDate() != null && !response.getRequestDate().isEmpty()) {
            viewHolder.requestDate.setText(Common.convertDate(response.getRequestDate(), "MM/dd/yyyy hh:mm:ss aa"));
        }
        viewHolder.amcName.setText(response.getAMCName());
        if (response.getPublicationDate() != null && !response.getPublicationDate().isEmpty()) {
            viewHolder.completedDate.setText(Common.convertDate(response.getPublicationDate(), "MM/dd/yyyy hh:mm:ss aa"));
        }
        viewHolder.folioNo.setText(response.getFolioNo());
        viewHolder.requestBy.setText(response.getRequestedBy());
        viewHolder.remarks.setText(response.getRemarks());


        // The position is stored as the view's tag and parsed back on click, so the listener looks
        // up its record in main_lists at click time.
        viewHolder.emailIcon.setTag(position);
        viewHolder.emailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int pos = Integer.parseInt(view.getTag().toString());
                Toast.makeText(mContext,"Send Mail :"+main_lists.get(pos).getIFDEmail_Id(),Toast.LENGTH_SHORT).show();
                sendMail(main_lists.get(pos));
            }


        });

        viewHolder.downloadIcon.setTag(position);
        viewHolder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = Integer.parseInt(view.getTag().toString());

                // Both read and write storage permissions must already be granted. This only
                // checks them and shows a toast otherwise; it never asks for them.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    String path = main_lists.get(pos).getFilePath();

                    if (path != null && !path.isEmpty()) {
                        // The link is IMAGE_BASE_URL followed directly by the stored path, with no
                        // separator added, so any slash between them must come from one of the two
                        // values.
                        String link = NetworkConstants.IMAGE_BASE_URL + path;
                        if (NetworkUtils.isNetworkConnectionAvailable(mContext)) {
                            // The download starts only when NetworkUtils reports a connection;
                            // otherwise a no-internet dialog is shown.
                            Utils.downloadFile(link,mContext, Boolean.TRUE);
                        } else {
                            // The cast requires the adapter's context to be a FragmentActivity.
                            Common.showDialog(mContext.getResources()
                                            .getString(R.string.no_internetconnection),
                                    ((FragmentActivity) mContext)
                                            .getSupportFragmentManager());
                        }
                    } else {
                        Toast.makeText(mContext, "Unable to find download link.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mContext, "Please provide storage permission for downloads", Toast.LENGTH_LONG).show();

                }
            }
        });
        return view;
    }

    /**
     * Shows a progress HUD, builds a form map in which every value is encrypted as Base64, and
     * posts it asynchronously. The callbacks dismiss the HUD and show a dialog with the server
     * message or the failure text. Only one HUD and one dialog reference are kept, so a second
     * call overwrites the first call's references.
     */
    public void sendMail(final SOARequestDetails soaRequestDetails) {

        mProgressHUD = ProgressHUD.show(mContext, "Connecting", true, false, null);

        Map<String, String> postMap = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        // RequestString and Flag are fixed values that select the mail operation; ClientID is sent
        // as an encrypted empty string.
        postMap.put("RequestString", encryptionDecryption.encryptAsBase64("MailSoaReq"));
        postMap.put("Flag", encryptionDecryption.encryptAsBase64("3"));
        postMap.put("ClientName", encryptionDecryption.encryptAsBase64(soaRequestDetails.getClientName()));
        postMap.put("AMCName", encryptionDecryption.encryptAsBase64(soaRequestDetails.getAMCName()));
        // Folio number, email and file path are trimmed before encryption.
        postMap.put("FolioNo", encryptionDecryption.encryptAsBase64(soaRequestDetails.getFolioNo().trim()));
        postMap.put("Email_Id", encryptionDecryption.encryptAsBase64(soaRequestDetails.getIFDEmail_Id().trim()));
        postMap.put("FilePath", encryptionDecryption.encryptAsBase64(soaRequestDetails.getFilePath().trim()));
        postMap.put("ClientID", encryptionDecryption.encryptAsBase64(""));

        com.milevik.wealthtracker.investpal.Constants.NetworkConstants.logtimber("/api/Clientapp/GenerateGetMailSOARequest","SOADetailsAdapter");

        // A new Retrofit instance is built on each call, using the OkHttp client from
        // Common.getRequestHeader and a Gson converter for the MyRetro reply.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.milevik.wealthtracker.investpal.Constants.NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.sendSOACreationData requestCall = retrofit.create(Interface_methods.sendSOACreationData.class);

        // enqueue runs the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, which lets them show dialogs directly.
        requestCall.getAllData(postMap)
                .enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        if (mProgressHUD != null && mProgressHUD.isShowing()) {
                            mProgressHUD.dismiss();
                        }

                        // isSuccessful means an HTTP 2xx code; only then is the body read as a
                        // MyRetro.
                        if (response.isSuccessful()) {
                            MyRetro resdpnse = response.body();
                            // A status of "s", in any case, marks success, but both branches show
                            // the same OK-only dialog with the server's message.
                            if (resdpnse.getMyStatus().equalsIgnoreCase("s")) {
                                alertDialog = MessageDialogFragment.newInstance(resdpnse.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickNegativeButton(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton(View v) {
                                        alertDialog.dismiss();

                                    }
                                });
                                alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");

                            } else {
                                alertDialog = MessageDialogFragment.newInstance(resdpnse.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickNegativeButton(View v) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton(View v) {
                                        alertDialog.dismiss();

                                    }
                                });
                                alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");
                            }

                        } else {
                            // For a non-2xx reply, Retrofit leaves body() null, so this dialog
                            // reads "FAIL:null".
                            alertDialog = MessageDialogFragment.newInstance("FAIL:" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View v) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View v) {
                                    alertDialog.dismiss();

                                }
                            });
                            alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        // Reached on network or conversion errors; the exception message is shown,
                        // prefixed with "FAIL:".
                        alertDialog = MessageDialogFragment.newInstance("FAIL:" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {
                                alertDialog.dismiss();

                            }
                        });
                        alertDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "fragment_alert_msg");
                        // The message is passed through String.valueOf, since Log.e throws on a
                        // null message. The dialog was already shown before this line.
                        Log.e("Failure:", String.valueOf(t.getMessage()));
                        if (mProgressHUD != null && mProgressHUD.isShowing()) {
                            mProgressHUD.dismiss();
                        }
                    }
                });

    }

    /**
     * Replaces both lists with the new data and clears any active filter. The header-id map is
     * cleared.
     */
    public void setFilterData(ArrayList<SOARequestDetails> list) {
        // Both lists are cleared first, then refilled, and mFilterDataset is copied from the
        // freshly filled main_lists, so no filter stays active.
        main_lists.clear();
        mFilterDataset.clear();
        map.clear();
        main_lists.addAll(list);
        mFilterDataset.addAll(main_lists);
        notifyDataSetChanged();
    }


    @Override
    public long getHeaderId(int position) {
        // The first position at which a client name is asked for becomes that name's header id,
        // and later rows with the same name reuse it. Asked in order for rows A, A, B, A at
        // positions 0 to 3, this gives ids 0, 0, 2, 0. A null name is a valid HashMap key, so all
        // null names share one id.
        long result = position;
        if(map.containsKey(main_lists.get(position).getClientName())) {
            result = map.get(main_lists.get(position).getClientName());
        } else {
            map.put(main_lists.get(position).getClientName(), result);
        }
        return result ;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Unlike rows, header views are recycled through convertView, with the holder kept in the
        // view's tag.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.row_header, parent, false);
            holder.headerText = (TextView) convertView.findViewById(R.id.txtHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // String concatenation turns a null client name into the text "null".
        String headerText = "" + (""+main_lists.get(position).getClientName());
        if(headerText==null)headerText="NA";
        holder.headerText.setText(headerText);

        return convertView;
    }

    class HeaderViewHolder {
        TextView headerText;
    }

    private class ViewHolder {
        TextView requestDate;
        TextView amcName;
        TextView completedDate;
        TextView folioNo;
        TextView requestBy;
        TextView remarks;
        VerticalTextView status;
        ImageView emailIcon, downloadIcon;
    }

}
