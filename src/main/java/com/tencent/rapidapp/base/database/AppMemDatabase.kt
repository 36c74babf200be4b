/*
 * Keeps one in-memory Room database per user id, and closes or recreates it as the login state
 * changes. ensureDatabase looks up or builds the database for a uid in the shared instances map.
 * Building an instance runs the init block, which registers one login-state observer for the whole
 * process. On logout, that observer removes and closes the current account's database. On login,
 * it makes sure the database exists again.
 */
package com.tencent.rapidapp.base.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.log.Logger
import com.tencent.melonteam.framework.login.ILoginModule
import com.tencent.melonteam.framework.login.LoginModuleProvider
import com.tencent.melonteam.idl.communication.IRALoginStateObserver
import com.tencent.melonteam.idl.communication.RALoginState
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioEntity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

@Database(entities = [QuariRioEntity::class], version = 1)
abstract class AppMemDatabase : RoomDatabase() {
    companion object {
        const val TAG = "AppMemDatabase"

        const val DB_FILE_SUFFIX = "_memdb.db"

        /**
         * Keyed by uid, with null stored under "". The map is shared by ensureDatabase and the
         * login observer.
         */
        val instances = ConcurrentHashMap<String, AppMemDatabase>()

        private val stateObserverAdded = AtomicBoolean(false)

        fun ensureDatabase(uid: String?): AppMemDatabase {
            // A null uid maps to the empty key, so two calls with null return the same database.
            val fixedUid: String = uid ?: ""
            Logger.error(TAG, "login in, ensure database, uid: %s", fixedUid)
            if (instances.containsKey(fixedUid)) {
                return instances[fixedUid]!!
            }
            Logger.error(TAG, "login in, ensure database, uid: %s, create new db", fixedUid)
            // An in-memory database keeps its rows only while it is open, so closing it on logout
            // drops that user's data.
            val db = Room.inMemoryDatabaseBuilder(AppGlobals.getApplication(), AppMemDatabase::class.java)
                .addCallback(object : Callback() {
                })
                .fallbackToDestructiveMigration()
                .build()
            instances[fixedUid] = db
            return db
        }
    }

    private val loginModuleLazy = lazy {
        LoginModuleProvider().getLoginModule()
    }
    private val loginModule: ILoginModule
        get() = loginModuleLazy.value

    /**
     * Only the first instance registers the observer; it works on the shared map, so one
     * observer serves every instance.
     */
    init {
        val module = loginModule
        if (stateObserverAdded.compareAndSet(false, true)) module.addStateObserver(object : IRALoginStateObserver {
            override fun onLoginStateChanged(loginType: Int, state: Int) {
                if (state == RALoginState.STATE_LOGOUT_ING.ordinal) {
                    Logger.errorRaw(TAG, "login out, close database, uid: ${module.accountId}")
                    val db = instances.remove(module.accountId)
                    db?.close()

                } else if (state == RALoginState.STATE_LOGIN_ING.ordinal) {
                    Logger.errorRaw(TAG, "login out, open database, uid: ${module.accountId}")
                    ensureDatabase(module.accountId)
                }
                Logger.errorRaw(TAG, "login state: $state, uid: ${module.accountId}")
            }

        })
    }
}
