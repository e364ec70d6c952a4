/*
 * Shows a modal progress dialog that can carry a message. The static show method builds the dialog
 * with the ProgressHUD style and layout, fills in or hides the message, sets cancel behaviour,
 * centres and dims the window, and shows it. setMessage changes the text later.
 */
package com.milevik.wealthtracker.investpal.ProgressDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevik.wealthtracker.R;

public class ProgressHUD extends Dialog {
    public ProgressHUD(Context context) {
        super(context);
    }

    public ProgressHUD(Context context, int theme) {
        super(context, theme);
    }

    public static ProgressHUD show(Context context, CharSequence charSequence, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        ProgressHUD dialog = new ProgressHUD(context, R.style.ProgressHUD);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_hud);
        // A null or empty message hides the view; 8 is View.GONE, so the hidden view takes no
        // space.
        if (charSequence != null && charSequence.length() != 0) {
            TextView messageView = (TextView) dialog.findViewById(R.id.message);
            messageView.setText(charSequence);
        } else {
            dialog.findViewById(R.id.message).setVisibility(8);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancelListener);
        // 17 is Gravity.CENTER. The change is made on the window's live attributes, which are then
        // set again below along with the 0.5 dim of the content behind the dialog.
        dialog.getWindow().getAttributes().gravity = 17;
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(attributes);
        dialog.show();
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void setMessage(CharSequence charSequence) {
        // 0 is View.VISIBLE, which shows again a message view that show hid. A null or empty
        // argument leaves the current text and visibility unchanged.
        if (charSequence != null && charSequence.length() > 0) {
            this.findViewById(R.id.message).setVisibility(0);
            TextView textView = (TextView)this.findViewById(R.id.message);
            textView.setText(charSequence);
            textView.invalidate();
        }
    }
}
