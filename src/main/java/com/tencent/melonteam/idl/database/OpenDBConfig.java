package com.tencent.melonteam.idl.database;

/** How IRADatabaseModule opens a database: the schema version, and whether read-only. */
public class OpenDBConfig {

    public final int version;
    private final boolean readOnly;

    public OpenDBConfig(int version, boolean readOnly) {
        this.version = version;
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public String toString() {
        return "OpenDBConfig{version=" + version + ", readOnly=" + readOnly + '}';
    }
}
