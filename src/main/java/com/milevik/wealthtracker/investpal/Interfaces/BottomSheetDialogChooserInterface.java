/*
 * Callback contract with two handlers, each receiving the View that triggered it.
 */
package com.milevik.wealthtracker.investpal.Interfaces;

import android.view.View;

public interface BottomSheetDialogChooserInterface {

    void onCamera(View view);

    void onGallery(View view);
}
