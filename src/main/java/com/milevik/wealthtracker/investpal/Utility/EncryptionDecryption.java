package com.milevik.wealthtracker.investpal.Utility;

import com.milevik.wealthtracker.Constants.KeyConstant;

/**
 * The request cipher of the investpal half.
 */
public class EncryptionDecryption extends com.milevik.wealthtracker.Utils.EncryptionDecryption {

    public EncryptionDecryption() {
        // All cipher behaviour comes from the parent; this class only supplies its own passphrase.
        super(KeyConstant.passphraseipal);
    }
}
