package com.cydario.stetho.sqlcipher;

import java.io.File;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Supplies the open database handle for a given file, so callers need not know how it is opened or
 * keyed.
 */
public interface DatabaseConnectionProvider {
    /**
     * Opens a connection to the given database file.
     *
     * @param databaseFile the database file
     * @return new connection
     * @throws net.sqlcipher.SQLException if the database cannot be opened
     */
    public SQLiteDatabase openDatabase(File databaseFile) throws SQLException;
}
