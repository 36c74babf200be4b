/*
 * Unchecked database error carrying only a message, which getErrorMessage returns unchanged.
 */
package com.tencent.melonteam.idl.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String error) {
        super(error);
    }

    public String getErrorMessage() {
        return this.getMessage();
    }
}
