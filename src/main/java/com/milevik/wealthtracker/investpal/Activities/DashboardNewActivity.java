/*
 * Hosts the dashboard screen. onCreate passes the launching intent's "for", "FROM" and
 * "NOTIFICATION_ID" extras into a new DashboardNewFragment, which is added only on a fresh start.
 * It then finds the floating menu button, builds the report client list and wires the button's
 * listeners, in that order. The client list lives in the static reportSelectedClients so other
 * classes can read it through getReportSelectedClient. The floating button opens an
 * AppMenuFragment dialog when tapped, or can be dragged; after a drag, releasing it slides it
 * toward an edge of its parent.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.CustomView.AppMenuFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.DashBoard.DashboardNewFragment;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;

public class DashboardNewActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, DashboardNewFragment.OnFragmentInteractionListener {

    /**
     * Static so code outside the activity can reach the floating menu button; assigned in
     * initViews and replaced by each new instance of the activity.
     */
    public static ImageView ivAppFabMenu;
    /**
     * Registered from outside through setCloseMenuListener; onBackPressed calls it without a null
     * check, so it must be set before DashboardNewFragment reports the circular menu as open.
     */
    private static Interface_methods.CloseCircularMenu closeMenuListener;
    String forExtra = "";
    String fromExtra = "";
    String notificationId = "";
    private float downRawX;
    private float downRawY;
    private static final float CLICK_DRAG_TOLERANCE = 10; // Largest movement still treated as a tap on the FAB
    private ClientAppDbHelper dbHelper;
    private ArrayList<Group> groups;
    private GestureDetector gestureDetector;
    /**
     * Offset from the finger to the button's top-left corner, captured on ACTION_DOWN so a drag
     * moves the button without it jumping under the finger.
     */
    float touchOffsetX;
    float touchOffsetY;
    /**
     * Clients chosen for reports; rebuilt by getUCC each time an instance initialises, and null
     * until then unless getReportSelectedClient has created it.
     */
    public static ArrayList<GroupMemberUCCAccess> reportSelectedClients;

    /**
     * Lazily creates an empty list if nothing has filled it yet, so callers never receive null.
     */
    public static ArrayList<GroupMemberUCCAccess> getReportSelectedClient() {
        if (reportSelectedClients == null) {
            reportSelectedClients = new ArrayList<GroupMemberUCCAccess>();
        }

        return reportSelectedClients;
    }

    /**
     * Rebuilds reportSelectedClients from one of three sources, in priority order. First is the
     * database's group member access for the logged-in user, used when at least one group exists.
     * Next is an entry built from the database UCC plus preference fields. Last is an entry built
     * wholly from preferences, with the name made of first and last name joined by a space. Every
     * branch adds exactly one entry. The two built entries are marked selected; the database entry
     * keeps whatever selection it was loaded with.
     */
    private ArrayList<GroupMemberUCCAccess> getUCC() {
        UserPreferenceipal pref = new UserPreferenceipal(this);
        reportSelectedClients = new ArrayList<GroupMemberUCCAccess>();

        GroupMemberUCCAccess grpMemUccAcc = dbHelper.getGroupMemberUCCAccess(pref.getUserID());
        groups = dbHelper.getGroupCount();

        if (groups != null && groups.size() > 0 && grpMemUccAcc != null)
            reportSelectedClients.add(grpMemUccAcc);
        else if (dbHelper.getUCC() != null) {
            UCC ucc = dbHelper.getUCC();
            GroupMemberUCCAccess dummyaddObject = new GroupMemberUCCAccess();

            // Guards the second UCC lookup; if it returns null, the entry is still added, with
            // only the selected flag set.
            if (ucc != null) {

                dummyaddObject.setClientName(ucc.getName());
                dummyaddObject.setClientCode(pref.getClientCode());
                dummyaddObject.setUCC(ucc.getUCC());
                dummyaddObject.setClientID(pref.getClientID());
                dummyaddObject.setPAN(pref.getPan());
            }

            reportSelectedClients.add(dummyaddObject);
            dummyaddObject.setSelected(true);
        } else {
            GroupMemberUCCAccess dummyaddObject = new GroupMemberUCCAccess();

            String nm = pref.getFirstName();
            nm = nm + " " + pref.getLastName();

            dummyaddObject.setClientName(nm);
            dummyaddObject.setClientCode(pref.getClientCode());
            dummyaddObject.setUCC(pref.getUCC());
            dummyaddObject.setPAN(pref.getPan());
            dummyaddObject.setClientID(pref.getClientID());
            dummyaddObject.setSelected(true);
            reportSelectedClients.add(dummyaddObject);
        }

        return reportSelectedClients;
    }

    public static void setCloseMenuListener(Interface_methods.CloseCircularMenu closeMenuListener) {
        DashboardNewActivity.closeMenuListener = closeMenuListener;
    }

    /**
     * Replaces the content of R.id.container and tags the fragment with its class name. When
     * addToBackStack is true, the same name is used for the back stack entry, so Back undoes the
     * replacement.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.replace(R.id.container, fragment,
                fragment.getClass().getName());
        transaction.commit();

    }

    /**
     * Depends on initViews having found ivAppFabMenu. The detector built here is checked first in
     * onTouch to recognise single taps.
     */
    public void initListner() {

        ivAppFabMenu.setOnClickListener(this);
        ivAppFabMenu.setOnTouchListener(this);
        gestureDetector = new GestureDetector(this, new Common.SingleTapConfirm());
    }

    /**
     * getUCC reads from dbHelper, so the helper must be fetched first.
     */
    public void initValues() {

        dbHelper = ClientAppDbHelper.getInstance(DashboardNewActivity.this);
        getUCC();
    }

    public void initViews() {
        ivAppFabMenu = (ImageView) findViewById(R.id.ivAppFabMenu);

    }

    @Override
    public void onBackPressed() {

        // While the circular menu is open, Back only closes it through the registered listener;
        // otherwise normal back navigation runs.
        if (DashboardNewFragment.isCircularMenuOn) {
            closeMenuListener.closeMenu();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivAppFabMenu:
                // The dialog's callback body is empty, so data sent back from the menu is dropped.
                AppMenuFragment alertDialog = AppMenuFragment.newInstance(new AppMenuFragment.OnClickBack() {
                    @Override
                    public void getBackData(Object obj, int type) {
                    }
                });
                alertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                break;
        }
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_new_ipal);

        if (getIntent() != null) {
            // Becomes null when the intent has no "for" extra, and that null is passed on in the
            // bundle.
            forExtra = getIntent().getStringExtra("for");
        }
        // NOTIFICATION_ID is read only when FROM is present; otherwise both keep their
        // empty-string defaults.
        if(getIntent()!=null && getIntent().getStringExtra("FROM")!=null)
        {
            fromExtra= getIntent().getStringExtra("FROM");
            notificationId= getIntent().getStringExtra("NOTIFICATION_ID");
        }
        Fragment fragment = new DashboardNewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("firstCall", true);
        bundle.putString("for", forExtra);
        bundle.putString("NOTIFICATION_ID",notificationId);
        bundle.putString("FROM",fromExtra);
        fragment.setArguments(bundle);
        // On re-creation the fragment manager restores the earlier fragment, so a new one is added
        // only on first creation and the bundle above goes unused.
        if (savedInstanceState == null)
            addFragment(fragment, false);

        // Order matters: initListner attaches listeners to the button that initViews finds.
        initViews();
        initValues();
        initListner();
    }

    @Override

    protected void onResume() {
        super.onResume();
        ((AppController) getApplicationContext()).onActivityResumed(DashboardNewActivity.this);
        String className = getClass().getSimpleName();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        // Reports the screen name and the activity's class name to Firebase Analytics on every
        // resume.
        analytics.setCurrentScreen(this, "DashBoard_Screen", className);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Drives the floating button. A confirmed single tap opens the menu. Otherwise the raw touch
     * stream drags the button inside its parent, and on release a short movement counts as a click
     * while a longer one snaps the button toward an edge.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Returning early on a confirmed tap keeps the drag logic below from also acting on this
        // event.
        if (gestureDetector.onTouchEvent(motionEvent)) {

            AppMenuFragment alertDialog = AppMenuFragment.newInstance(new AppMenuFragment.OnClickBack() {
                @Override
                public void getBackData(Object obj, int type) {

                }
            });
            alertDialog.show(getSupportFragmentManager(), "fragment_alert_msg");

            return true;
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("MovableFAB", "ACTION_DOWN");
                // Raw screen coordinates are kept so ACTION_UP can measure the total movement
                // since the press.
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                touchOffsetX = view.getX() - downRawX;
                touchOffsetY = view.getY() - downRawY;
                return true; // Consumed

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                // Example: with touchOffsetX of -30 and raw X of 200, newX is 170. It is then
                // clamped to 0 through parentWidth - viewWidth so the button stays inside its
                // parent.
                float newX = motionEvent.getRawX() + touchOffsetX;
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = motionEvent.getRawY() + touchOffsetY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                // A zero duration moves the button at once, so it tracks the finger.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true; // Consumed

            case MotionEvent.ACTION_UP:
                float upRawX = motionEvent.getRawX();
                float upRawY = motionEvent.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Movement under 10 pixels on both axes, for example a shift of 4 by 6, counts as
                // a tap. It is treated as a click only if performClick reports one was handled;
                // otherwise it falls through to the drag branch.
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE && view.performClick()) { // A click
                    return true;
                } else { // A drag
                    View viewParentUp = (View) view.getParent();

                    float positionX;
                    float positionY;

                    positionY = view.getY();
                    positionX = view.getX();

                    // Each edge keeps a 15-pixel gap between the button and the parent's border.
                    float leftViewMargin = 15;
                    float rightViewMargin = 15;

                    float topViewMargin = 15;
                    float bottomViewMargin = 15;

                    // leftDist and rightDist are measured from view.getY(), while topDist and
                    // bottomDist are measured from view.getX(), each against the parent's bounds.
                    float leftDist = view.getY() - viewParentUp.getTop();
                    float rightDist = viewParentUp.getBottom() - view.getY();
                    float topDist = view.getX() - viewParentUp.getLeft();
                    float bottomDist = viewParentUp.getRight() - view.getX();


                    // The branch is chosen by comparing the smaller X-based distance with the
                    // smaller Y-based distance. The main axis moves to an edge, and the other axis
                    // is shifted only when the button sits within the margin. Example for the
                    // bottom side: with parent height and bottom of 1000 and a button height of
                    // 100, positionY = min(900, 900) - 15 = 885.
                    if (Math.min(topDist, bottomDist) >
                            Math.min(leftDist, rightDist)) {
                        // Top or bottom
                        if (view.getY() > viewParentUp.getHeight() / 2) {
                            // Bottom side
                            positionY = Math.min(viewParentUp.getHeight() - view.getHeight(), viewParentUp.getBottom() - view.getHeight());
                            positionY -= bottomViewMargin;

                        } else {
                            // Top side
                            positionY = Math.max(0, viewParentUp.getTop());
                            positionY += topViewMargin;

                        }

                        if ((view.getX() + viewParentUp.getLeft()) < leftViewMargin) {
                            positionX = viewParentUp.getLeft() + leftViewMargin;

                        }
                        if ((viewParentUp.getRight() - view.getX()) - view.getWidth() < rightViewMargin) {
                            positionX = viewParentUp.getRight() - view.getWidth();
                            positionX -= rightViewMargin;
                        }

                    } else {
                        // Left or right
                        if (view.getX() > viewParentUp.getWidth() / 2) {
                            // Right side
                            positionX = Math.max(0, viewParentUp.getRight() - view.getWidth());
                            positionX -= rightViewMargin;

                        } else {
                            // Left side
                            positionX = Math.min(viewParentUp.getWidth() - view.getWidth(), viewParentUp.getLeft());
                            positionX += leftViewMargin;

                        }

                        if ((view.getY() + viewParentUp.getTop()) < topViewMargin) {
                            positionY = viewParentUp.getTop() + topViewMargin;

                        }
                        if ((viewParentUp.getBottom() - view.getY() - view.getHeight()) < bottomViewMargin) {
                            positionY = viewParentUp.getBottom() - view.getHeight();
                            positionY -= bottomViewMargin;

                        }
                    }
                    // A 400 ms animation slides the button to its chosen edge position.
                    view.animate()
                            .x(positionX)
                            .y(positionY)
                            .setDuration(400)
                            .start();
                    Log.d("MovableFAB", "ACTION_UP");
                }
                // After a drag the release is reported as not consumed, so the view's own touch
                // handling also sees it.
                return false; // Not consumed
            default:
                return false;
        }
    }
}
