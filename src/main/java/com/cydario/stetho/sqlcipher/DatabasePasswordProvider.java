package com.cydario.stetho.sqlcipher;

import java.io.File;

/**
 * Maps each database file to the password used to open it.
 */
public interface DatabasePasswordProvider {
    /**
     * Lookup database password for a particular database.
     *
     * @param databaseFile the database file
     * @return database password
     */
    public String getDatabasePassword(File databaseFile);
}
