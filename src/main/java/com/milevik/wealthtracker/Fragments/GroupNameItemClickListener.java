/*
 * Writes each tick or untick straight into the fragment's groupChecked array at the item's index,
 * before OK is pressed.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.DialogInterface;

class GroupNameItemClickListener implements DialogInterface.OnMultiChoiceClickListener {
    final GroupNameClickListener listener;

    GroupNameItemClickListener(GroupNameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int indexSelected, boolean isChecked) {
            listener.fragment.groupChecked[indexSelected] = isChecked;
    }
}
