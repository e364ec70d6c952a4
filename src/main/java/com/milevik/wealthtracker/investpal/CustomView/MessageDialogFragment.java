package com.milevik.wealthtracker.investpal.CustomView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

/**
 * A message with up to two buttons; each button hands its click to the listener, which dismisses.
 */
public class MessageDialogFragment extends DialogFragment {

    private String message, positiveText, negativeText;
    private boolean showPositive, showNegative;
    private Interface_methods.messageDialogButton listener;

    /**
     * Use this rather than the constructor. The texts and flags apply to the OK and Cancel
     * buttons. A hidden button is GONE and takes no room. With a null listener, either button just
     * dismisses.
     */
    public static MessageDialogFragment newInstance(String message, String positiveText, String negativeText,
                                                    boolean showPositive, boolean showNegative,
                                                    Interface_methods.messageDialogButton listener) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.message = message;
        fragment.positiveText = positiveText;
        fragment.negativeText = negativeText;
        fragment.showPositive = showPositive;
        fragment.showNegative = showNegative;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_message, container, false);
        ((TextView) view.findViewById(R.id.txtMessage)).setText(message);
        Button ok = view.findViewById(R.id.btnOk);
        Button cancel = view.findViewById(R.id.btnCancel);
        ok.setText(positiveText);
        cancel.setText(negativeText);
        ok.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        cancel.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        // With a listener, the click is only passed on, with the button view. The listener must
        // dismiss the dialog itself, or it stays open.
        ok.setOnClickListener(v -> {
            if (listener != null) listener.onClickPositiveButton(v);
            else dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onClickNegativeButton(v);
            else dismiss();
        });
        return view;
    }
}
