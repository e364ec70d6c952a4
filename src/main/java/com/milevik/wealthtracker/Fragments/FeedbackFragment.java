/*
 * Shows a feedback form with a text field and a submit button. onCreateView wires the button to
 * onClick, which reads the text and shows a toast when it is empty. showAlert displays a
 * one-button message dialog that cannot be cancelled, and its OK button dismisses the dialog and
 * clears the field.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Interface_methods;

public class FeedbackFragment extends Fragment implements View.OnClickListener {

    EditText feedbackEditText;
    Button submitButton;
    View rootView;
    String feedbackText;
    MessageDialogFragment alertDialogMsg;

    @Override
    public void onClick(View v) {
        // Only the submit button id is handled. The equality test catches only zero-length text,
        // so a field holding only spaces passes.
        switch (v.getId()) {
            case R.id.btnsubmit:
                feedbackText = feedbackEditText.getText().toString();
                if(feedbackText.equalsIgnoreCase("")){
                    Toast.makeText(getActivity(), "Please fill feedback.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);

        feedbackEditText=rootView.findViewById(R.id.txtfeedback);
        submitButton=rootView.findViewById(R.id.btnsubmit);
        submitButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Must be called while the fragment is attached, since getActivity() supplies the fragment
     * manager. With setCancelable(false), the OK button is the only way to close the dialog, and
     * it also empties the feedback field.
     */
    public void showAlert(String msg) {
        alertDialogMsg = MessageDialogFragment.newInstance(msg, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                alertDialogMsg.dismiss();
                feedbackEditText.setText("");
            }

            @Override
            public void onClickNegativeButton(View view) {


            }
        });
        alertDialogMsg.setCancelable(false);
        alertDialogMsg.show(getActivity().getSupportFragmentManager(), "alert");
    }
}
