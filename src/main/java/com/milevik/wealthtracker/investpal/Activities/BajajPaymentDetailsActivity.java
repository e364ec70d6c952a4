/*
 * Hosts the payment-details screen: a serialized BuyFD read from the launching intent under
 * "buyFdObj" is passed, under the same key, to a PaymentDetailsFragment placed in the fragment
 * frame.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.PaymentDetailsFragment;
import com.milevik.wealthtracker.investpal.Models.BuyFD;

public class BajajPaymentDetailsActivity extends AppCompatActivity {
    BuyFD buyFd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bajaj_payment_details);

        // With no extras, buyFd stays null and the fragment receives a null argument.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            buyFd = (BuyFD) bundle.getSerializable("buyFdObj");
        }

        Fragment fragment = new PaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("buyFdObj", buyFd);
        fragment.setArguments(args);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame,
                    fragment, PaymentDetailsFragment.class.getSimpleName()).addToBackStack(null)
                    .commit();


    }

}
