/*
 * Provides one Room database per uid for CustomProfileInfo rows, cached as weak references keyed
 * by uid. A call to getDatabase rejects an empty uid and then looks in the cache. On a miss it
 * takes the class lock and checks again. Only then does it call buildDatabase, which stores a weak
 * entry and leaves a strong copy in built. getDatabase takes that copy and clears built, so the
 * new instance is returned even if the weak entry is already cleared. Instances nobody holds
 * strongly may be collected and are then rebuilt on a later call.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.db

import android.text.TextUtils
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.log.Logger
import com.tencent.melonteam.util.app.AppGlobals
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 个人资料数据库，每个 uid 一个库
 */
@Database(
    entities = [CustomProfileInfo::class],
    version = 15, exportSchema = false
)
abstract class ProfileDatabase : RoomDatabase() {

    abstract fun getProfileDao(): ProfileDao

    companion object {
        const val TAG = "ProfileDatabase"
        private const val profileSuffix = "_profile"
        private val instances: ConcurrentHashMap<String, WeakReference<ProfileDatabase>> =
            ConcurrentHashMap<String, WeakReference<ProfileDatabase>>()
        /**
         * This is the hand-off slot from buildDatabase to getDatabase; it is written and read only
         * inside the class lock.
         */
        private var built: ProfileDatabase? = null

        @JvmStatic
        fun getDatabase(uid: String?): ProfileDatabase? {
            if (TextUtils.isEmpty(uid)) {
                Logger.error(TAG, "uid is empty")
                return null
            }
            // The uid is non-empty here, so the elvis fallback only satisfies the type.
            val key = uid ?: ""
            var db = instances[key]?.get()
            if (db == null) {
                synchronized(ProfileDatabase::class.java) {
                    // The check is repeated under the lock so that two threads that both missed do
                    // not build twice.
                    db = instances[key]?.get()
                    if (db == null) {
                        buildDatabase(key)
                        // Taking built rather than the map avoids a null if the weak entry was
                        // collected right after building; resetting it stops the companion from
                        // pinning the instance.
                        db = built
                        built = null
                    }
                }
            }
            return db
        }


        private fun buildDatabase(uid: String) {

            Logger.warn(TAG, "buildDatabaseWithUid :$uid")

            // This guard does not trip from getDatabase, which rejects empty uids first.
            if (TextUtils.isEmpty(uid)) {
                return
            }
            // The file name is uid plus suffix, e.g. uid "42" gives "42_profile".
            val db = Room.databaseBuilder(
                AppGlobals.getApplication(), ProfileDatabase::class.java,
                "$uid$profileSuffix"
            )
                .addCallback(ProfileDatabaseCallback())
                .fallbackToDestructiveMigration()
                .build()
            instances[uid] = java.lang.ref.WeakReference(db)
            built = db
        }

        class ProfileDatabaseCallback : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}
