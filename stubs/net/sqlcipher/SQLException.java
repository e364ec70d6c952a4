// Stand-in for SQLCipher's net.sqlcipher.SQLException (SQLCipher's native library cannot load on
// this JVM): the database error type; the stand-in database hands on to Android's SQLite, whose
// errors are android.database.SQLException.
package net.sqlcipher;

public class SQLException extends RuntimeException {

    public SQLException() {
    }

    public SQLException(String message) {
        super(message);
    }
}
