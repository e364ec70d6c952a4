package com.milevik.wealthtracker.Utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.milevik.wealthtracker.ShardPreferences.UserPreference;

/**
 * Raised when the server answers "Token is expired or Invalid.". Callers throw and catch it at
 * once, so the reaction happens here on construction: the message is shown in a dialog on the
 * given FragmentManager, and its OK button ends the wealth session (user_perf is_login off) and
 * goes back to the login screen with the task cleared.
 */
public class SessionTimeoutException extends Exception {

    private static final String LOGIN_ACTIVITY = "com.milevik.wealthtracker.LoginActivity";

    public SessionTimeoutException(String message, Context context, FragmentManager fragmentManager) {
        super(message);
        // A dialog shown after the state is saved would throw. The tag check keeps a second expiry
        // from stacking another dialog on the same manager.
        if (fragmentManager != null && !fragmentManager.isStateSaved()
                && fragmentManager.findFragmentByTag(SessionTimeoutDialog.TAG) == null) {
            SessionTimeoutDialog.newInstance(message).show(fragmentManager, SessionTimeoutDialog.TAG);
        }
    }

    public static class SessionTimeoutDialog extends DialogFragment {
        static final String TAG = "session_timeout";

        static SessionTimeoutDialog newInstance(String message) {
            SessionTimeoutDialog dialog = new SessionTimeoutDialog();
            Bundle args = new Bundle();
            // Kept in the arguments so the message survives the fragment being recreated.
            args.putString("message", message);
            dialog.setArguments(args);
            // Back and outside taps cannot dismiss it. OK is the only way out.
            dialog.setCancelable(false);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(requireArguments().getString("message"))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Context context = requireContext();
                            // The login flag is cleared before the login screen starts, so that
                            // screen sees the session as ended.
                            new UserPreference(context).setLogin(false);
                            // CLEAR_TASK needs NEW_TASK. Together they drop every screen of the
                            // old session, so back cannot return to them.
                            startActivity(new Intent().setClassName(context, LOGIN_ACTIVITY)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    })
                    .create();
        }
    }
}
