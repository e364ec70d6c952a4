// Stand-in for ORMLite-SQLCipher's OrmLiteSqliteOpenHelper (SQLCipher's native library cannot load
// on this JVM): built on ormlite-android's OrmLiteSqliteOpenHelper over Android's own SQLite, which
// supplies getConnectionSource(), getDao(Class) and close(); onCreate/onUpgrade are handed the
// stand-in net.sqlcipher SQLiteDatabase. NOT ENCRYPTED: getPassword() is part of the contract but
// is never asked for, so the file is plain SQLite.
package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class OrmLiteSqliteOpenHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                   int databaseVersion) {
        // The cursor factory argument is dropped and null is passed on, so Android's SQLite uses
        // its default cursors.
        super(context, databaseName, null, databaseVersion);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                   int newVersion);

    /** The SQLCipher passphrase; not used by this stand-in. */
    protected abstract String getPassword();

    @Override
    public final void onCreate(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource) {
        onCreate(new SQLiteDatabase(database), connectionSource);
    }

    @Override
    public final void onUpgrade(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource,
                                int oldVersion, int newVersion) {
        onUpgrade(new SQLiteDatabase(database), connectionSource, oldVersion, newVersion);
    }
}
