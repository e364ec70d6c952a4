/*
 * Shows a multi-choice dialog over the fragment's groupNames and groupChecked arrays when the
 * group name view is clicked. The item listener writes each tick into groupChecked, and the OK
 * listener then rebuilds groupName and the view's label from those flags.
 */
package com.milevik.wealthtracker.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

class GroupNameClickListener implements View.OnClickListener {
    final TextView groupNameView;
    final ReportsTabFragment fragment;

    GroupNameClickListener(ReportsTabFragment fragment, TextView groupNameView) {
        this.fragment = fragment;
        this.groupNameView = groupNameView;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        alertDialogBuilder.setTitle("Select Group Name");
        // Both arrays supply the items and their starting checks, so they must be the same length,
        // and ticks kept from an earlier dialog show again.
        alertDialogBuilder.setMultiChoiceItems(fragment.groupNames, fragment.groupChecked, new GroupNameItemClickListener(this));
        alertDialogBuilder.setPositiveButton("OK", new GroupNameOkClickListener(this));
        alertDialogBuilder.create().show();
    }


}
