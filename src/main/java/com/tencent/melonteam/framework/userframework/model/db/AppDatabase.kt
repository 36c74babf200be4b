/*
 * Provides one Room database per uid for user and friend entities, cached as weak references keyed
 * by uid. getDatabase returns null for an empty uid. Otherwise it reads the cache and, on a miss,
 * re-checks under the class lock. It calls buildDatabase until a live instance can be read back
 * from the map. buildDatabase only opens the database and stores a weak entry, so the caller's
 * local variable is what keeps the result alive. Once no caller holds an instance, it can be
 * collected and is rebuilt on demand.
 */
package com.tencent.melonteam.framework.userframework.model.db

import android.text.TextUtils
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.log.Logger
import com.tencent.melonteam.framework.userframework.model.db.dao.UserDao
import com.tencent.melonteam.util.app.AppGlobals
import androidx.annotation.Nullable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Main database description.
 * 主数据库
 */
@Database(
    entities = [UserEntity::class, FriendEntity::class],
    version = 14, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao

    companion object {
        private const val TAG = "UserDatabase"
        private const val dataSuffix = "_data"

        /**
         * Values are weak, so a cached database disappears once it is unreferenced elsewhere.
         */
        private val instances: ConcurrentHashMap<String, WeakReference<AppDatabase>> =
                ConcurrentHashMap()

        @JvmStatic
        @Nullable
        fun getDatabase(uid: String?): AppDatabase? {
            if (TextUtils.isEmpty(uid)) {
                Logger.error(TAG, "uid is empty")
                return null
            }
            val key = uid ?: ""
            val dbWeak = instances[key]
            var db = dbWeak?.get()
            if (db == null) {
                synchronized(AppDatabase::class.java) {
                    // The second lookup under the lock keeps concurrent callers who both missed
                    // from each building a database.
                    db = instances[key]?.get()
                    // Built again if collected before a strong reference is taken here.
                    while (db == null) {
                        buildDatabase(key)
                        db = instances[key]?.get()
                    }
                }
            }
            return db
        }

        private fun buildDatabase(uid: String) {
            Logger.warn(TAG, "buildDatabaseWithUid :$uid")

            // This guard does not trip from getDatabase, which rejects empty uids before locking.
            if (TextUtils.isEmpty(uid)) {
                return
            }
            // The file name is uid plus suffix, e.g. uid "42" gives "42_data".
            val db = Room.databaseBuilder(
                    AppGlobals.getApplication(), AppDatabase::class.java,
                    "$uid$dataSuffix"
            )
                    .addCallback(AppDatabaseCallback())
                    .fallbackToDestructiveMigration()
                    .build()
            // Only a weak entry is stored, and the strong local db ends when this method returns.
            instances[uid] = WeakReference<AppDatabase>(db)
        }

        class AppDatabaseCallback : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}
