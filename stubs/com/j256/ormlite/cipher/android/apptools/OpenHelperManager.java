// Stand-in for ORMLite-SQLCipher's OpenHelperManager (SQLCipher's native library cannot load on
// this JVM): hands on to ormlite-android's OpenHelperManager, which creates the helper once
// through its (Context) constructor and shares it.
package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;

public class OpenHelperManager {

    public static synchronized <T extends OrmLiteSqliteOpenHelper> T getHelper(Context context, Class<T> openHelperClass) {
        return com.j256.ormlite.android.apptools.OpenHelperManager.getHelper(context, openHelperClass);
    }
}
