/*
 * Configures Room's open helpers in builder style: each setter stores a key, cipher spec,
 * write-ahead logging flag, forced migration flag or DatabaseModule and returns this, so calls can
 * be chained. create combines Room's Configuration with these stored values into a RoomOpenHelper.
 * The values are read only when create runs, so later setter calls do not affect helpers already
 * built.
 */
package com.tencent.melonteam.database.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.wcdb.database.SQLiteCipherSpec;

public class RoomOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private byte[] key;
    private SQLiteCipherSpec cipherSpec;
    private boolean writeAheadLogging;
    private boolean forceMigration;
    private DatabaseModule databaseModule;

    public RoomOpenHelperFactory() {

    }

    public RoomOpenHelperFactory setKey(byte[] key) {
        this.key = key;
        return this;
    }

    public RoomOpenHelperFactory setWriteAheadLogging(boolean enabled) {
        this.writeAheadLogging = enabled;
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // setDatabaseModule must be called before create; otherwise the helper holds a null module
        // and its first open throws NullPointerException.
        RoomOpenHelper helper = new RoomOpenHelper(configuration.context, configuration.name, this.key, this.cipherSpec, configuration.callback, databaseModule);
        helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        helper.setForceMigration(forceMigration);
        return helper;
    }

    public RoomOpenHelperFactory setCipherSpec(SQLiteCipherSpec cipherSpec) {
        this.cipherSpec = cipherSpec;
        return this;
    }

    public RoomOpenHelperFactory setForceMigration(boolean forceMigration) {
        this.forceMigration = forceMigration;
        return this;
    }

    public RoomOpenHelperFactory setDatabaseModule(DatabaseModule databaseModule) {
        this.databaseModule = databaseModule;
        return this;
    }
}
