package com.milevik.wealthtracker.investpal.CustomView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

/**
 * A message card with a close button; closing tells the listener, which dismisses.
 */
public class MessageDialogDiyaFragment extends DialogFragment {

    private String message;
    private Interface_methods.messageDialog listener;

    /**
     * Use this rather than the constructor. The message and listener live only in fields. With a
     * null listener, the close button just dismisses.
     */
    public static MessageDialogDiyaFragment newInstance(String message, Interface_methods.messageDialog listener) {
        MessageDialogDiyaFragment fragment = new MessageDialogDiyaFragment();
        fragment.message = message;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_layout_diya, container, false);
        ((TextView) view.findViewById(R.id.msgTxt)).setText(message);
        // With a listener, closing is left entirely to it. onDone must dismiss the dialog, or it
        // stays up.
        view.findViewById(R.id.closeMsg).setOnClickListener(v -> {
            if (listener != null) listener.onDone();
            else dismiss();
        });
        return view;
    }
}
