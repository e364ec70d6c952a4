/*
 * When OK is pressed, turns the groupChecked flags into the fragment's groupName filter string and
 * a label for the group name view.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.DialogInterface;

class GroupNameOkClickListener implements DialogInterface.OnClickListener {
    final GroupNameClickListener listener;

    GroupNameOkClickListener(GroupNameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int indexSelected) {
        // Build a comma-separated list of the checked group names
        listener.fragment.groupName = "";
        // Number of checked names; it chooses between the single name and the count label below.
        int count = 0;
        for (int i = 0; i < listener.fragment.groupNames.length; i++) {
            if (listener.fragment.groupChecked[i]) {
                listener.fragment.groupName += listener.fragment.groupNames[i] + ",";
                count++;
            }
        }
        if (count > 0) {
            // Drops the trailing comma: checking A and C builds "A,C," and then "A,C", and the
            // view shows "2 items selected".
            listener.fragment.groupName = listener.fragment.groupName.substring(0, listener.fragment.groupName.length() - 1);
            if (count == 1) {
                listener.groupNameView.setText(listener.fragment.groupName);
            } else {
                listener.groupNameView.setText(count + " items selected");
            }
        } else {
            // With nothing checked, groupName stays empty and the view goes back to its
            // placeholder text.
            listener.groupNameView.setText("Group Name");

        }

    }
}
