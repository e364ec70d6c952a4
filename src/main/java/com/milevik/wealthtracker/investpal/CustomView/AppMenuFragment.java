/*
 * Shows a frameless dialog that, 100 ms after its view is built, opens a bottom-right popup of
 * seven main-menu rows. A tap either opens a six-row invest-now popup or dismisses the dialog and
 * starts an activity with a "for" extra naming the target. Both adapters act on row positions, so
 * the label order in showFabMenu and showInvestNowFabMenu must match the position checks.
 * onCreateView fills the fields the adapters read and must run before either popup appears.
 * Main-menu taps are reported through OnClickBack, and onDismiss closes whichever popup is still
 * open.
 */
package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves as the anchor and lifetime for the popups: its own layout shows no menu rows, and those
 * rows live in PopupWindows that take their window token from menuView.
 */
public class AppMenuFragment extends DialogFragment {

    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    private OnClickBack callBackListener;
    private View menuView;
    private LinearLayout menuLayout;
    private FragmentManager fragmentManager;
    /**
     * A single Animation instance, loaded in onCreateView, is started on every row's button in
     * both adapters.
     */
    Animation rotateAnimation;
    private UserPreferenceipal pref;
    /**
     * Starts as an empty object and is replaced in onCreateView by the client stored in
     * UserPreferenceipal; the submenu's access checks and openActivity read it.
     */
    private ClientFamilySelection selectedClient = new ClientFamilySelection();
    private OtherProductDialogFragment alertDialog;
    /**
     * Reloaded from the database on each openActivity call; only its first element is used.
     */
    private ArrayList<IfdDetail> ifdDetailsList = new ArrayList<>();
    /**
     * Kept as fields so onDismiss can close them; each call to showFabMenu or showInvestNowFabMenu
     * builds a new PopupWindow and overwrites the matching field.
     */
    private PopupWindow menuPopup, investNowPopup;
    private ClientAppDbHelper mDbHelper;
    /**
     * Read once in onCreateView; when true, the main menu hides rows 1 (Transactions) and 4
     * (Packs).
     */
    boolean isFromWealth;

    public AppMenuFragment() {
    }

    /**
     * The bundle is empty; only the listener field carries state into the fragment.
     */
    public static AppMenuFragment newInstance(OnClickBack mCallBackListener) {
        AppMenuFragment fragment = new AppMenuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.callBackListener = mCallBackListener;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBackListener == null) {
            dismiss();
        }
        // setStyle has to run here, before the dialog is built in onCreateDialog, for the no-frame
        // style and the MenuFragmentStyle theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.MenuFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the layout root's own layout params are not applied;
        // the inflated view becomes the dialog content.
        menuView = inflater.inflate(R.layout.menu_layout_ipal, null);
        menuLayout = menuView.findViewById(R.id.layout1);
        rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        // This is the activity's fragment manager, not this fragment's child manager, and it is
        // used for the access-check dialogs and the no-UCC alert.
        fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        pref = new UserPreferenceipal(getActivity());
        selectedClient = pref.getSelectedClient();
        isFromWealth = pref.getIsFromWealth();

        mDbHelper = ClientAppDbHelper.getInstance(getActivity());

        //Making background menu_layout unclickable
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The popup is shown a moment later rather than here because showAtLocation needs
        // menuView's window token, which exists only after the view is attached to the dialog
        // window; Handler() posts to the looper of the current (main) thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showFabMenu();
            }
        }, 100);


        return menuView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        if (investNowPopup != null && investNowPopup.isShowing()) {
            investNowPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Builds the main-menu popup from a fixed label list. The adapter uses each label's index to
     * choose its icon and its action, so inserting a label shifts every later row's behavior; for
     * example, a label added at index 2 would move "Reports" to index 3, and tapping it would open
     * Ideas.
     */
    private void showFabMenu() {
        LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popup_menu, null);
        menuPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView rv = layout.findViewById(R.id.recView);
        ArrayList<String> data = new ArrayList<>();
        data.add("Invest Online");
        data.add("Transactions");
        data.add("Reports");
        data.add("Ideas");
        data.add("Packs");
        data.add("Dashboard");
        // Empty label for the close row at index 6, which binds to the close icon and only
        // dismisses the dialog.
        data.add("");

        PopupRecyclerViewReportAdapter adapter = new PopupRecyclerViewReportAdapter(getActivity(), data);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        menuPopup.setAnimationStyle(R.style.menu_popup_open_close);
        // Placed at the bottom-right corner of the window that holds menuView, with zero offsets;
        // the style supplies the open and close animation.
        menuPopup.showAtLocation(menuView, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);


    }

    /**
     * Inner (non-static) class: it reads the fragment's isFromWealth, rotateAnimation, menuPopup
     * and callBackListener and calls the fragment's dismiss, so each instance is bound to the
     * fragment that created it.
     */
    public class PopupRecyclerViewReportAdapter extends RecyclerView.Adapter<PopupRecyclerViewReportAdapter.MyViewHolder> {
        private Context mContext;
        private ArrayList<String> data;

        public PopupRecyclerViewReportAdapter(Context context, ArrayList<String> data) {
            this.mContext = context;
            this.data = data;
        }

        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.row_menu_popup, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        public int getItemCount() {
            return data.size();
        }

        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            holder.mTextView.setText(data.get(position));
            // Icons follow position, not label; positions 1 and 2 (Transactions and Reports) both
            // use vc_transactions.
            if (position == 0) {
                holder.btnMenu.setImageResource(R.drawable.ic_invest_now_plus);

            } else if (position == 1) {
                holder.btnMenu.setImageResource(R.drawable.vc_transactions);

            } else if (position == 2) {
                holder.btnMenu.setImageResource(R.drawable.vc_transactions);

            } else if (position == 3) {
                holder.btnMenu.setImageResource(R.drawable.vc_ideas);

            } else if (position == 4) {
                holder.btnMenu.setImageResource(R.drawable.vc_packs);
            } else if (position == 5) {
                holder.btnMenu.setImageResource(R.drawable.ic_dashboard);
            } else if (position == 6) {
                holder.btnMenu.setImageResource(R.drawable.ic_close_white);

            }
            // Every icon is tinted with white_two using SRC_IN, which keeps the icon's shape and
            // replaces its colors.
            holder.btnMenu.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
            // Started on each bind, so a row that is bound again replays the rotation.
            holder.btnMenu.startAnimation(rotateAnimation);
            ViewGroup.LayoutParams params=holder.mRootView.getLayoutParams();

            // Hiding uses both GONE and zero width and height so the row leaves no gap. Positions
            // stay unchanged, so with the flag set, the visible rows 0, 2, 3, 5 and 6 still map to
            // Invest Online, Reports, Ideas, Dashboard and close.
            if(isFromWealth &&(position==1||position==4)){
                holder.mRootView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
                holder.mRootView.setLayoutParams(params);

            }

            holder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at the moment of the tap rather than taken from the
                    // bound position, so it reflects the row's current place in the adapter.
                    if (holder.getAdapterPosition() == 0) {
                        // Only the popup closes here, not the dialog, because the submenu popup
                        // needs menuView as its anchor.
                        menuPopup.dismiss();
                        showInvestNowFabMenu();

                    } else if (holder.getAdapterPosition() == 1) {
                        // Dismissing before startActivity tears down the dialog and, through
                        // onDismiss, any open popup; the "for" extra carries the target name.
                        dismiss();
                        startActivity(new Intent(getActivity(), DashboardNewActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "transactions"));

                    } else if (holder.getAdapterPosition() == 2) {
                        dismiss();
                        // Reports is the only row that starts MainActivity instead of
                        // DashboardNewActivity.
                        startActivity(new Intent(getActivity(), MainActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "report"));


                    } else if (holder.getAdapterPosition() == 3) {
                        dismiss();
                        startActivity(new Intent(getActivity(), DashboardNewActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "ideas"));


                    }
                    else if (holder.getAdapterPosition() == 4) {
                        dismiss();
                        startActivity(new Intent(getActivity(), DashboardNewActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "packs"));


                    }
                    else if (holder.getAdapterPosition() == 5) {
                        dismiss();
                        // Dashboard sends an empty "for" value, unlike every other target.
                        startActivity(new Intent(getActivity(), DashboardNewActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", ""));


                    }
                    else if (holder.getAdapterPosition() == 6) {
                        dismiss();

                    }
                    // This runs for every tap, including the close item and the submenu opener,
                    // and is skipped if callBackListener was never set. pos can
                    // be NO_POSITION (-1) if the row was removed before the tap.
                    if (callBackListener != null)
                        callBackListener.getBackData("Report", holder.getAdapterPosition());

                }
            });

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public LinearLayout mRootView;
            public FloatingActionButton btnMenu;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextView = itemView.findViewById(R.id.txtLbl);
                mRootView = itemView.findViewById(R.id.rootMenu);

                btnMenu = itemView.findViewById(R.id.btnMenu);
            }
        }
    }

    /**
     * Builds the invest-now submenu in the same popup_menu layout as the main menu; index 5,
     * labeled "Invest Online", carries the close icon and returns to the main menu instead of
     * closing the dialog.
     */
    private void showInvestNowFabMenu() {
        LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popup_menu, null);
        investNowPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView rv = layout.findViewById(R.id.recView);
        ArrayList<String> data = new ArrayList<>();
        data.add("MF (Lumpsum)");
        data.add("MF SIP");
        data.add("FDs");
        data.add("IPOs");
        data.add("Other Products");
        data.add("Invest Online");

        PopupRecyclerViewReportAdapter1 adapter = new PopupRecyclerViewReportAdapter1(getActivity(), data);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        investNowPopup.setAnimationStyle(R.style.menu_popup_open_close);
        investNowPopup.showAtLocation(menuView, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);

    }

    public class PopupRecyclerViewReportAdapter1 extends RecyclerView.Adapter<PopupRecyclerViewReportAdapter1.MyViewHolder> {
        private Context mContext;
        private ArrayList<String> data;

        public PopupRecyclerViewReportAdapter1(Context context, ArrayList<String> data) {
            this.mContext = context;
            this.data = data;
        }

        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.row_menu_popup, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        public int getItemCount() {
            return data.size();
        }

        /**
         * Unlike the main-menu adapter, this one hides no rows whatever the value of isFromWealth,
         * and it never calls callBackListener.
         */
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            holder.mTextView.setText(data.get(position));
            if (position == 0) {
                holder.btnMenu.setImageResource(R.drawable.vc_mf_lumsum);

            } else if (position == 1) {
                holder.btnMenu.setImageResource(R.drawable.vc_mf_sip);

            } else if (position == 2) {
                holder.btnMenu.setImageResource(R.drawable.vc_fds);

            } else if (position == 3) {
                holder.btnMenu.setImageResource(R.drawable.vc_mf_ipo);

            } else if (position == 4) {
                holder.btnMenu.setImageResource(R.drawable.vc_other_products);


            } else if (position == 5) {
                holder.btnMenu.setImageResource(R.drawable.ic_close_white);

            }


            holder.btnMenu.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.btnMenu.startAnimation(rotateAnimation);
            holder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == 0) {

                        // Rows 0 and 1 pass the same arguments ("8", "MFInvestNow") to
                        // checkAccessAndCaptureLogs, and row 2 passes "9" and "FDInvestNow";
                        // openActivity runs only when the check returns true.
                        if ((Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, 0, "8", fragmentManager, "MFInvestNow")))
                            openActivity("mf_buy");
                    } else if (holder.getAdapterPosition() == 1) {
                        if ((Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, 0, "8", fragmentManager, "MFInvestNow"))) {
                            openActivity("mf_xsip");
                        }

                    } else if (holder.getAdapterPosition() == 2) {
                        if ((Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, 0, "9", fragmentManager, "FDInvestNow")))
                            openActivity("FD");

                    } else if (holder.getAdapterPosition() == 3) {
                        // The IPO row skips both checkAccessAndCaptureLogs and openActivity's UCC
                        // check and starts the activity at once.
                        startActivity(new Intent(getActivity(), DashboardNewActivity.class).
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "IPO"));

                    } else if (holder.getAdapterPosition() == 4) {
                        // Other Products goes through openActivity's UCC check but not through
                        // checkAccessAndCaptureLogs.
                        openActivity("other_products");


                    } else if (holder.getAdapterPosition() == 5) {
                        // Swapping back: this popup closes and showFabMenu creates a fresh
                        // main-menu PopupWindow that replaces menuPopup. The dialog stays open so
                        // the new popup still has an anchor.
                        investNowPopup.dismiss();
                        showFabMenu();

                    }
                    // Every row except 5 dismisses the dialog, whether or not its access check
                    // passed or an activity was started.
                    if (holder.getAdapterPosition() != 5)
                        dismiss();

                }
            });

        }

        private void openActivity(String forString) {
            // Only a checkAccess result equal to "NO_UCC", ignoring case, stops navigation; any
            // other returned string starts DashboardNewActivity with forString.
            String str = Utils.checkAccess(selectedClient);
            ifdDetailsList = mDbHelper.getIFDDetails();
            IfdDetail ifdDetailsPojo = new IfdDetail();
            // The contact details come from the first stored IFD row. If the list is null or
            // empty, or its first entry is null, a fresh IfdDetail is used instead, so the message
            // is still built.
            if (ifdDetailsList != null && ifdDetailsList.size() > 0)
                if (ifdDetailsList.get(0) != null)
                    ifdDetailsPojo = ifdDetailsList.get(0);
            if (str.equalsIgnoreCase("NO_UCC")) {
                String m = "Currently, You do not have UCC. Kindly contact your " + ifdDetailsPojo.getIFDNAME() + " ( " + ifdDetailsPojo.getEMAIL() + " & " + ifdDetailsPojo.getMOBILE() + ")  to open your online account.";


                // Both buttons only close the alert. Because it is shown on the activity's
                // fragment manager, the alert stays up when the caller then dismisses this dialog.
                alertDialog = OtherProductDialogFragment
                        .newInstance(m, "OK", "", true, false, true, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {
                                alertDialog.dismiss();
                            }
                        });
                alertDialog.show(fragmentManager, "fragment_alert_msg");

            } else {
                startActivity(new Intent(getActivity(), DashboardNewActivity.class).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", forString));
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public LinearLayout mRootView;
            public FloatingActionButton btnMenu;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextView = itemView.findViewById(R.id.txtLbl);
                mRootView = itemView.findViewById(R.id.rootMenu);

                btnMenu = itemView.findViewById(R.id.btnMenu);
            }
        }
    }

    /**
     * Receives the string "Report" and the tapped main-menu position; submenu taps are never
     * reported through it.
     */
    public interface OnClickBack {
        void getBackData(Object data, int pos);
    }
}
