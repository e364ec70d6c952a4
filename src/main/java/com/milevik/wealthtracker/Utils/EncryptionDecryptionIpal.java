package com.milevik.wealthtracker.Utils;

import com.milevik.wealthtracker.Constants.KeyConstant;

/**
 * The request cipher for fields sent to the investpal host.
 */
public class EncryptionDecryptionIpal extends EncryptionDecryption {

    public EncryptionDecryptionIpal() {
        // Same cipher as the base class, only keyed with the investpal passphrase.
        super(KeyConstant.passphraseipal);
    }
}
