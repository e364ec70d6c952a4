/*
 * Static strings: two passphrases, an app folder name, and the tCode value that Common.getToken
 * passes to NativeClass.
 */
package com.milevik.wealthtracker.Constants;

public class KeyConstant {

    public static final String passphrase = "UHYwk4XBaLBwYcJ0OgRk";
    public static final String passphraseipal = "Y2ahQY39SNYkTRgrJQ==";
    public static final String appfolder = "Wealth";
    public static final String tCode = "bW9iaWxldGVzdDpTZGZzNWdoZ0AxMjM6";

}
