/*
 * Binds the fragment_otherproducts layout: inflate builds the view tree and bind resolves a
 * Button, a CardView and a LinearLayout by id into final public fields under a LinearLayout root.
 * bind returns only fully populated bindings and otherwise throws naming the missing id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentOtherproductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView cardViewSipInstallments;

    @NonNull
    public final LinearLayout llOtherProducts;

    private FragmentOtherproductsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull CardView cardViewSipInstallments, @NonNull LinearLayout llOtherProducts) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cardViewSipInstallments = cardViewSipInstallments;
        this.llOtherProducts = llOtherProducts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherproductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherproductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflated root is returned; the explicit addView below attaches
        // it only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_otherproducts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherproductsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            // The resource id is card_view_sip_installments while the field is
            // cardViewSipInstallments, so a search for one name will not find the other.
            id = R.id.card_view_sip_installments;
            CardView cardViewSipInstallments = rootView.findViewById(id);
            if (cardViewSipInstallments == null) {
                break missingId;
            }

            id = R.id.llOtherProducts;
            LinearLayout llOtherProducts = rootView.findViewById(id);
            if (llOtherProducts == null) {
                break missingId;
            }

            // Reached after all three lookups succeed; the cast fails with ClassCastException
            // unless the layout's top view is a LinearLayout.
            return new FragmentOtherproductsBinding((LinearLayout) rootView, btnSubmit,
                    cardViewSipInstallments, llOtherProducts);
        }
        // If btnSubmit is missing, id still holds its id, so the message names btnSubmit even when
        // the other two views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
