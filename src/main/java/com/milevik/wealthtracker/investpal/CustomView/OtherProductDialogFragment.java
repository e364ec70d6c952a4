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
 * The reply to a product-interest request: the message, with the success image when the interest
 * was registered, and up to two buttons handed to the listener.
 */
public class OtherProductDialogFragment extends DialogFragment {

    private String message, positiveText, negativeText;
    private boolean showPositive, showNegative, isSuccess;
    /**
     * Set only in newInstance; it is not restored, so a recreated dialog closes itself.
     */
    private Interface_methods.messageDialogButton listener;

    public static OtherProductDialogFragment newInstance(String message, String positiveText, String negativeText,
                                                         boolean showPositive, boolean showNegative, boolean isSuccess,
                                                         Interface_methods.messageDialogButton listener) {
        OtherProductDialogFragment fragment = new OtherProductDialogFragment();
        fragment.message = message;
        fragment.positiveText = positiveText;
        fragment.negativeText = negativeText;
        fragment.showPositive = showPositive;
        fragment.showNegative = showNegative;
        fragment.isSuccess = isSuccess;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_other_product_success, container, false);
        ((TextView) view.findViewById(R.id.txtMsg)).setText(message);
        view.findViewById(R.id.imgMsg).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        Button ok = view.findViewById(R.id.btnOk);
        Button cancel = view.findViewById(R.id.btnCancel);
        ok.setText(positiveText);
        cancel.setText(negativeText);
        ok.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        cancel.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(listener::onClickPositiveButton);
        cancel.setOnClickListener(listener::onClickNegativeButton);
        return view;
    }
}
