/*
 * Keeps a single process-wide Room database for red points, whose file name depends on the
 * logged-in account. getCurrentDatabase works out the name from the login state. getDatabase
 * returns the cached instance while the name matches; otherwise it builds an encrypted instance
 * under a class lock and makes that the current one.
 */
package com.tencent.rapidapp.base.redpoint.db;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.room.RoomOpenHelperFactory;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.wcdb.database.SQLiteCipherSpec;

@Database(entities = {RedPointEntity.class}, version = 6, exportSchema = false)
public abstract class RedPointDatabase extends RoomDatabase {
    private static final String TAG ="RedPointDatabase";
    private static final String DB_NAME = "redpoint_db";
    // volatile, so the unlocked check in getDatabase sees an instance published by another thread.
    private static volatile RedPointDatabase instance = null;
    // File name the current instance was built with.
    private static volatile String instanceName = null;

    @VisibleForTesting
    public static RedPointDatabase getDatabase(String dbName) {
        // The unlocked test skips the lock when the cached instance already has this name. The
        // test repeats under the lock so that two threads asking for the same new name build it
        // only once. A different name, for example after an account switch, replaces the cached
        // instance.
        if (instance == null || !dbName.equals(instanceName)) {
            synchronized (RedPointDatabase.class) {
                if (instance == null || !dbName.equals(instanceName)) {
                    // This cipher spec, with page size 4096 and 64000 KDF iterations, goes to the
                    // open helper factory that opens the file.
                    SQLiteCipherSpec cipherSpec = new SQLiteCipherSpec().setPageSize(4096).setKDFIteration(64000);

                    RoomOpenHelperFactory openHelperFactory = new RoomOpenHelperFactory().setDatabaseModule(
                            (DatabaseModule) ServiceLocator.lookup("IDatabaseModule")).
                            setCipherSpec(cipherSpec).setForceMigration(true);
                    RoomDatabase.Builder<RedPointDatabase> builder = Room.databaseBuilder(AppGlobals.getAppContext(),
                            RedPointDatabase.class, dbName).addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Both callbacks log the file name through the static instance field,
                            // not through the db argument.
                            Logger.debugRaw(TAG, "onCreate " + instance.getOpenHelper().getDatabaseName());
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            Logger.debugRaw(TAG, "onOpen " + instance.getOpenHelper().getDatabaseName());
                        }
                    });

                    // With fallbackToDestructiveMigration, Room drops and recreates the tables
                    // when no migration covers a version change, so stored red points are lost.
                    instance =  builder
                            .openHelperFactory(openHelperFactory)
                            .fallbackToDestructiveMigration().build();
                    // Recorded under the lock together with instance, so later calls with the same
                    // name reuse this instance.
                    instanceName = dbName;
                }
            }
        }
        return instance;
    }

    private static String getDbName(){
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationModule == null) {
            Logger.errorRaw(TAG, "fail to communicationService in getDBName");
            return DB_NAME;
        }

        IRALoginLogic loginLogic = communicationModule.getLoginLogic();
        String dbName = DB_NAME;
        // A per-account name is used only when login has succeeded and account info exists: uid
        // "123" gives "123redpoint_db". In every other case, including a missing communication
        // module, the name is "redpoint_db".
        if (loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
            RAAccountInfo accountInfo = loginLogic.getAccountInfo();
            if(accountInfo != null){
                dbName = accountInfo.getUid() + DB_NAME;
            }
        }
        return dbName;
    }

    // The name is looked up on every call, so callers always get the database of the account
    // logged in at that moment.
    public static RedPointDatabase getCurrentDatabase(){
        return getDatabase(getDbName());
    }

    public abstract RedPointDao getRedPointDao();
}
