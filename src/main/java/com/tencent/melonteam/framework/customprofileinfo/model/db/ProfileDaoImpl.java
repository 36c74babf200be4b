/*
 * Stores and loads CustomProfileInfo records in the profiles table of a RoomDatabase, one row per
 * profile, looked up by uid. Writes go through insertProfile, which runs the shared insertion
 * adapter inside a transaction. The adapter binds each field to one of 31 numbered placeholders,
 * turning nested objects into JSON strings and booleans into 1 or 0. findProfile, getProfile and
 * observeProfile run the same select by uid and rebuild the object column by column with the
 * matching fromJson calls, so column names and converters must stay in step between the insert
 * statement and all three readers. observeProfile returns LiveData that re-runs the query whenever
 * the invalidation tracker reports a change to profiles.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;

/**
 * Suppresses unchecked warnings because insertionAdapter is held as a raw EntityInsertionAdapter,
 * so passing a CustomProfileInfo to its insert method is an unchecked call. The class extends
 * ProfileDao and overrides its lookup and save methods, all working against the single
 * roomDatabase given to the constructor.
 */
@SuppressWarnings("unchecked")
public final class ProfileDaoImpl extends ProfileDao {
    /**
     * Every query, transaction and invalidation observer in this class goes through this database;
     * it is set once at construction and shared by all methods.
     */
    private final RoomDatabase roomDatabase;

    /**
     * Built once in the constructor and reused by every insertProfile call; its statement text and
     * bind order are kept together in the anonymous class below.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * The adapter is created here against the same database the readers query, so inserts and
     * reads hit the same profiles table.
     */
    public ProfileDaoImpl(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // The anonymous adapter pairs the SQL text with the binding of one CustomProfileInfo;
        // EntityInsertionAdapter prepares the statement from createQuery and calls bind for each
        // entity it inserts.
        this.insertionAdapter = new EntityInsertionAdapter<CustomProfileInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind: uid is 1,
                // profession 2, and so on up to morePhoto at 31. Adding or moving a column means
                // renumbering every later bindX call. With OR REPLACE, a row that clashes with an
                // existing one on a unique or primary key constraint is deleted and replaced, so
                // the insert does not fail.
                return "INSERT OR REPLACE INTO `profiles`(`uid`,`profession`,`organization`,`signature`,`height`,`weight`,`cover`,`video`,`faceList`,`skillList`,`identifyInfo`,`randID`,`hasIdentify`,`offShelf`,`company`,`school`,`degree`,`income`,`hometown`,`completion`,`aboutMe`,`interest`,`demand`,`wantTos`,`tagInfos`,`nativeLand`,`business`,`recommendLevel`,`questionInfo`,`self`,`morePhoto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomProfileInfo value) {
                // Nullable text fields bind SQL NULL instead of a string, so a missing value reads
                // back as absent rather than as empty text; the same pattern repeats for each
                // plain string column.
                if (value.uid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.uid);
                }
                if (value.profession == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.profession);
                }
                if (value.organization == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.organization);
                }
                if (value.signature == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.signature);
                }
                // height, weight and completion are boxed integers: null becomes NULL, otherwise
                // the value is unboxed and widened to long for bindLong, so 175 binds as 175L. The
                // readers check isNull first, which keeps NULL and zero distinct.
                if (value.height == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.height);
                }
                if (value.weight == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.weight);
                }
                // Nested objects are stored as JSON text produced by the matching nested type's
                // toJson, and a null result binds NULL. cover and video both use ProfileCover, so
                // both columns hold the same JSON shape and are read back with
                // ProfileCover.fromJson.
                String _tmp;
                _tmp = CustomProfileInfo.ProfileCover.toJson(value.cover);
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                String _tmp_1;
                _tmp_1 = CustomProfileInfo.ProfileCover.toJson(value.video);
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                String _tmp_2;
                _tmp_2 = CustomProfileInfo.FaceEntry.toJson(value.faceList);
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                String _tmp_3;
                // skillList and wantTos (column 24) both go through CustomProfileInfoItem.toJson,
                // so the two columns share one JSON format.
                _tmp_3 = CustomProfileInfo.CustomProfileInfoItem.toJson(value.skillList);
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                String _tmp_4;
                _tmp_4 = CustomProfileInfo.IdentityEntry.toJson(value.identifyInfo);
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                if (value.randId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.randId);
                }
                // Booleans are stored as 1 for true and 0 for false, and the readers turn any
                // nonzero value back into true. These two columns never receive NULL because the
                // fields are primitive.
                final int _tmp_5;
                _tmp_5 = value.hasIdentify ? 1 : 0;
                stmt.bindLong(13, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.offShelf ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                String _tmp_7;
                // company, school, degree and income all use CertificationItem's converter,
                // filling columns 15 to 18 in that order.
                _tmp_7 = CustomProfileInfo.CertificationItem.toJson(value.company);
                if (_tmp_7 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_7);
                }
                String _tmp_8;
                _tmp_8 = CustomProfileInfo.CertificationItem.toJson(value.school);
                if (_tmp_8 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_8);
                }
                String _tmp_9;
                _tmp_9 = CustomProfileInfo.CertificationItem.toJson(value.degree);
                if (_tmp_9 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_9);
                }
                String _tmp_10;
                _tmp_10 = CustomProfileInfo.CertificationItem.toJson(value.income);
                if (_tmp_10 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_10);
                }
                if (value.hometown == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.hometown);
                }
                if (value.completion == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.completion);
                }
                String _tmp_11;
                // aboutMe, interest and demand share CustomProfileDetail's converter and fill
                // columns 21 to 23.
                _tmp_11 = CustomProfileInfo.CustomProfileDetail.toJson(value.aboutMe);
                if (_tmp_11 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_11);
                }
                String _tmp_12;
                _tmp_12 = CustomProfileInfo.CustomProfileDetail.toJson(value.interest);
                if (_tmp_12 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_12);
                }
                String _tmp_13;
                _tmp_13 = CustomProfileInfo.CustomProfileDetail.toJson(value.demand);
                if (_tmp_13 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_13);
                }
                String _tmp_14;
                _tmp_14 = CustomProfileInfo.CustomProfileInfoItem.toJson(value.wantTos);
                if (_tmp_14 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_14);
                }
                String _tmp_15;
                // The field is tagInfo but the column it fills is tagInfos; the readers look the
                // value up again by the column name tagInfos.
                _tmp_15 = CustomProfileInfo.TagEntry.toJson(value.tagInfo);
                if (_tmp_15 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_15);
                }
                String _tmp_16;
                _tmp_16 = CustomProfileInfo.RegionInfo.toJson(value.nativeLand);
                if (_tmp_16 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_16);
                }
                String _tmp_17;
                _tmp_17 = CustomProfileInfo.AliasInfo.toJson(value.business);
                if (_tmp_17 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_17);
                }
                // recommendLevel is bound straight from the field with no null branch, so this
                // column always gets a number.
                stmt.bindLong(28, value.recommendLevel);
                String _tmp_18;
                // question fills the questionInfo column and introduction fills the self column.
                // Because field and column names differ, renaming either side means updating all
                // three readers as well.
                _tmp_18 = CustomProfileInfo.QuestionDetail.toJson(value.question);
                if (_tmp_18 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_18);
                }
                String _tmp_19;
                _tmp_19 = CustomProfileInfo.Introduction.toJson(value.introduction);
                if (_tmp_19 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_19);
                }
                String _tmp_20;
                // morePhoto takes the last placeholder, 31, matching the final column in
                // createQuery.
                _tmp_20 = CustomProfileInfo.ExtraInfo.toJson(value.morePhoto);
                if (_tmp_20 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_20);
                }
            }
        };
    }

    /**
     * Returns the first row whose uid equals the argument, or null when none matches. The query
     * object comes from Room's shared pool and is handed back in the finally block, along with
     * closing the cursor, so both are freed even when a column lookup or a converter throws. Only
     * the first row is read; any later rows are ignored.
     */
    @Override
    public CustomProfileInfo findProfile(String uid) {
        // acquire takes a query from Room's pool sized for one argument; the single ? is filled
        // from uid below.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from profiles where uid = ?", 1);
        int _argIndex = 1;
        // A null uid is bound as NULL. In SQL, uid = NULL is never true, so such a call returns
        // null rather than matching rows that have no uid.
        if (uid == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, uid);
        }
        final Cursor _cursor = roomDatabase.query(_sql);
        try {
            // Column positions are looked up by name once before reading, so the select * result
            // may list columns in any order. A name missing from the table makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
            final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
            final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
            final int _cursorIndexOfFaceList = _cursor.getColumnIndexOrThrow("faceList");
            final int _cursorIndexOfSkillList = _cursor.getColumnIndexOrThrow("skillList");
            final int _cursorIndexOfIdentifyInfo = _cursor.getColumnIndexOrThrow("identifyInfo");
            final int _cursorIndexOfRandID = _cursor.getColumnIndexOrThrow("randID");
            final int _cursorIndexOfHasIdentify = _cursor.getColumnIndexOrThrow("hasIdentify");
            final int _cursorIndexOfOffShelf = _cursor.getColumnIndexOrThrow("offShelf");
            final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
            final int _cursorIndexOfSchool = _cursor.getColumnIndexOrThrow("school");
            final int _cursorIndexOfDegree = _cursor.getColumnIndexOrThrow("degree");
            final int _cursorIndexOfIncome = _cursor.getColumnIndexOrThrow("income");
            final int _cursorIndexOfHometown = _cursor.getColumnIndexOrThrow("hometown");
            final int _cursorIndexOfCompletion = _cursor.getColumnIndexOrThrow("completion");
            final int _cursorIndexOfAboutMe = _cursor.getColumnIndexOrThrow("aboutMe");
            final int _cursorIndexOfInterest = _cursor.getColumnIndexOrThrow("interest");
            final int _cursorIndexOfDemand = _cursor.getColumnIndexOrThrow("demand");
            final int _cursorIndexOfWantTos = _cursor.getColumnIndexOrThrow("wantTos");
            final int _cursorIndexOfTagInfos = _cursor.getColumnIndexOrThrow("tagInfos");
            final int _cursorIndexOfNativeLand = _cursor.getColumnIndexOrThrow("nativeLand");
            final int _cursorIndexOfBusiness = _cursor.getColumnIndexOrThrow("business");
            final int _cursorIndexOfRecommendLevel = _cursor.getColumnIndexOrThrow("recommendLevel");
            final int _cursorIndexOfQuestionInfo = _cursor.getColumnIndexOrThrow("questionInfo");
            final int _cursorIndexOfSelf = _cursor.getColumnIndexOrThrow("self");
            final int _cursorIndexOfMorePhoto = _cursor.getColumnIndexOrThrow("morePhoto");
            final CustomProfileInfo _result;
            // moveToFirst is false for an empty result, which is how a missing profile becomes a
            // null return.
            if(_cursor.moveToFirst()) {
                _result = new CustomProfileInfo();
                _result.uid = _cursor.getString(_cursorIndexOfUid);
                _result.profession = _cursor.getString(_cursorIndexOfProfession);
                _result.organization = _cursor.getString(_cursorIndexOfOrganization);
                _result.signature = _cursor.getString(_cursorIndexOfSignature);
                // isNull is checked before getInt so that a NULL height comes back as null instead
                // of a number.
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _result.height = null;
                } else {
                    _result.height = _cursor.getInt(_cursorIndexOfHeight);
                }
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _result.weight = null;
                } else {
                    _result.weight = _cursor.getInt(_cursorIndexOfWeight);
                }
                // Each JSON column's raw string is passed to the fromJson of the same nested type
                // that wrote it, so the read and write converters must stay paired; cover and
                // video both use ProfileCover.
                _result.cover = CustomProfileInfo.ProfileCover.fromJson(_cursor.getString(_cursorIndexOfCover));
                _result.video = CustomProfileInfo.ProfileCover.fromJson(_cursor.getString(_cursorIndexOfVideo));
                _result.faceList = CustomProfileInfo.FaceEntry.fromJson(_cursor.getString(_cursorIndexOfFaceList));
                _result.skillList = CustomProfileInfo.CustomProfileInfoItem.fromJson(_cursor.getString(_cursorIndexOfSkillList));
                _result.identifyInfo = CustomProfileInfo.IdentityEntry.fromJson(_cursor.getString(_cursorIndexOfIdentifyInfo));
                _result.randId = _cursor.getString(_cursorIndexOfRandID);
                // Reverses the 1/0 encoding from bind: 1 gives true, 0 gives false, and any other
                // nonzero value also gives true.
                _result.hasIdentify = _cursor.getInt(_cursorIndexOfHasIdentify) != 0;
                _result.offShelf = _cursor.getInt(_cursorIndexOfOffShelf) != 0;
                _result.company = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfCompany));
                _result.school = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfSchool));
                _result.degree = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfDegree));
                _result.income = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfIncome));
                _result.hometown = _cursor.getString(_cursorIndexOfHometown);
                if (_cursor.isNull(_cursorIndexOfCompletion)) {
                    _result.completion = null;
                } else {
                    _result.completion = _cursor.getInt(_cursorIndexOfCompletion);
                }
                _result.aboutMe = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfAboutMe));
                _result.interest = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfInterest));
                _result.demand = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfDemand));
                _result.wantTos = CustomProfileInfo.CustomProfileInfoItem.fromJson(_cursor.getString(_cursorIndexOfWantTos));
                _result.tagInfo = CustomProfileInfo.TagEntry.fromJson(_cursor.getString(_cursorIndexOfTagInfos));
                _result.nativeLand = CustomProfileInfo.RegionInfo.fromJson(_cursor.getString(_cursorIndexOfNativeLand));
                _result.business = CustomProfileInfo.AliasInfo.fromJson(_cursor.getString(_cursorIndexOfBusiness));
                // recommendLevel is read with getInt and no isNull check, matching the write side,
                // which always binds a number.
                _result.recommendLevel = _cursor.getInt(_cursorIndexOfRecommendLevel);
                _result.question = CustomProfileInfo.QuestionDetail.fromJson(_cursor.getString(_cursorIndexOfQuestionInfo));
                // The self column feeds introduction, mirroring placeholder 30 in the insert.
                _result.introduction = CustomProfileInfo.Introduction.fromJson(_cursor.getString(_cursorIndexOfSelf));
                _result.morePhoto = CustomProfileInfo.ExtraInfo.fromJson(_cursor.getString(_cursorIndexOfMorePhoto));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released; release returns the query to the
            // pool for reuse.
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Returns LiveData that reads the profile on the database's query executor and reads it again
     * after each change to profiles. The bound query is kept for the life of the LiveData because
     * every recompute reuses it with the same uid; it is released only in finalize.
     */
    @Override
    public LiveData<CustomProfileInfo> observeProfile(String uid) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from profiles where uid = ?", 1);
        int _argIndex = 1;
        if (uid == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, uid);
        }
        // ComputableLiveData runs compute on roomDatabase's query executor rather than the calling
        // thread and publishes the result to the LiveData that getLiveData hands out at the end.
        return new ComputableLiveData<CustomProfileInfo>(roomDatabase.getQueryExecutor()) {
            // Created on the first compute and kept, so later computes don't register a second
            // observer.
            private InvalidationTracker.Observer _observer;

            @Override
            protected CustomProfileInfo compute() {
                // Registering inside compute rather than up front ties the observer to the first
                // real load, and the null check limits it to one registration per LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("profiles") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate marks the value stale, so compute runs again and
                            // publishes a fresh row, or null if the row is gone.
                            invalidate();
                        }
                    };
                    // A weak observer lets the tracker drop it once this LiveData object is no
                    // longer referenced, so the tracker does not keep it reachable.
                    roomDatabase.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same _sql is used on every run; only the cursor belongs to one run and is
                // closed below.
                final Cursor _cursor = roomDatabase.query(_sql);
                try {
                    final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                    final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
                    final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
                    final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
                    final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
                    final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                    final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
                    final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
                    final int _cursorIndexOfFaceList = _cursor.getColumnIndexOrThrow("faceList");
                    final int _cursorIndexOfSkillList = _cursor.getColumnIndexOrThrow("skillList");
                    final int _cursorIndexOfIdentifyInfo = _cursor.getColumnIndexOrThrow("identifyInfo");
                    final int _cursorIndexOfRandID = _cursor.getColumnIndexOrThrow("randID");
                    final int _cursorIndexOfHasIdentify = _cursor.getColumnIndexOrThrow("hasIdentify");
                    final int _cursorIndexOfOffShelf = _cursor.getColumnIndexOrThrow("offShelf");
                    final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
                    final int _cursorIndexOfSchool = _cursor.getColumnIndexOrThrow("school");
                    final int _cursorIndexOfDegree = _cursor.getColumnIndexOrThrow("degree");
                    final int _cursorIndexOfIncome = _cursor.getColumnIndexOrThrow("income");
                    final int _cursorIndexOfHometown = _cursor.getColumnIndexOrThrow("hometown");
                    final int _cursorIndexOfCompletion = _cursor.getColumnIndexOrThrow("completion");
                    final int _cursorIndexOfAboutMe = _cursor.getColumnIndexOrThrow("aboutMe");
                    final int _cursorIndexOfInterest = _cursor.getColumnIndexOrThrow("interest");
                    final int _cursorIndexOfDemand = _cursor.getColumnIndexOrThrow("demand");
                    final int _cursorIndexOfWantTos = _cursor.getColumnIndexOrThrow("wantTos");
                    final int _cursorIndexOfTagInfos = _cursor.getColumnIndexOrThrow("tagInfos");
                    final int _cursorIndexOfNativeLand = _cursor.getColumnIndexOrThrow("nativeLand");
                    final int _cursorIndexOfBusiness = _cursor.getColumnIndexOrThrow("business");
                    final int _cursorIndexOfRecommendLevel = _cursor.getColumnIndexOrThrow("recommendLevel");
                    final int _cursorIndexOfQuestionInfo = _cursor.getColumnIndexOrThrow("questionInfo");
                    final int _cursorIndexOfSelf = _cursor.getColumnIndexOrThrow("self");
                    final int _cursorIndexOfMorePhoto = _cursor.getColumnIndexOrThrow("morePhoto");
                    final CustomProfileInfo _result;
                    // Same row mapping as findProfile; a deleted or never-saved profile makes the
                    // LiveData emit null.
                    if(_cursor.moveToFirst()) {
                        _result = new CustomProfileInfo();
                        _result.uid = _cursor.getString(_cursorIndexOfUid);
                        _result.profession = _cursor.getString(_cursorIndexOfProfession);
                        _result.organization = _cursor.getString(_cursorIndexOfOrganization);
                        _result.signature = _cursor.getString(_cursorIndexOfSignature);
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _result.height = null;
                        } else {
                            _result.height = _cursor.getInt(_cursorIndexOfHeight);
                        }
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _result.weight = null;
                        } else {
                            _result.weight = _cursor.getInt(_cursorIndexOfWeight);
                        }
                        _result.cover = CustomProfileInfo.ProfileCover.fromJson(_cursor.getString(_cursorIndexOfCover));
                        _result.video = CustomProfileInfo.ProfileCover.fromJson(_cursor.getString(_cursorIndexOfVideo));
                        _result.faceList = CustomProfileInfo.FaceEntry.fromJson(_cursor.getString(_cursorIndexOfFaceList));
                        _result.skillList = CustomProfileInfo.CustomProfileInfoItem.fromJson(_cursor.getString(_cursorIndexOfSkillList));
                        _result.identifyInfo = CustomProfileInfo.IdentityEntry.fromJson(_cursor.getString(_cursorIndexOfIdentifyInfo));
                        _result.randId = _cursor.getString(_cursorIndexOfRandID);
                        _result.hasIdentify = _cursor.getInt(_cursorIndexOfHasIdentify) != 0;
                        _result.offShelf = _cursor.getInt(_cursorIndexOfOffShelf) != 0;
                        _result.company = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfCompany));
                        _result.school = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfSchool));
                        _result.degree = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfDegree));
                        _result.income = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfIncome));
                        _result.hometown = _cursor.getString(_cursorIndexOfHometown);
                        if (_cursor.isNull(_cursorIndexOfCompletion)) {
                            _result.completion = null;
                        } else {
                            _result.completion = _cursor.getInt(_cursorIndexOfCompletion);
                        }
                        _result.aboutMe = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfAboutMe));
                        _result.interest = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfInterest));
                        _result.demand = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfDemand));
                        _result.wantTos = CustomProfileInfo.CustomProfileInfoItem.fromJson(_cursor.getString(_cursorIndexOfWantTos));
                        _result.tagInfo = CustomProfileInfo.TagEntry.fromJson(_cursor.getString(_cursorIndexOfTagInfos));
                        _result.nativeLand = CustomProfileInfo.RegionInfo.fromJson(_cursor.getString(_cursorIndexOfNativeLand));
                        _result.business = CustomProfileInfo.AliasInfo.fromJson(_cursor.getString(_cursorIndexOfBusiness));
                        _result.recommendLevel = _cursor.getInt(_cursorIndexOfRecommendLevel);
                        _result.question = CustomProfileInfo.QuestionDetail.fromJson(_cursor.getString(_cursorIndexOfQuestionInfo));
                        _result.introduction = CustomProfileInfo.Introduction.fromJson(_cursor.getString(_cursorIndexOfSelf));
                        _result.morePhoto = CustomProfileInfo.ExtraInfo.fromJson(_cursor.getString(_cursorIndexOfMorePhoto));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Unlike findProfile, only the cursor is closed here, because _sql must stay
                    // bound for the next recompute.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query goes back to the pool only when this object is collected, since
                // compute may still need it until then.
                _sql.release();
            }
        }.getLiveData();
    }

    /**
     * Saves one profile inside a transaction. setTransactionSuccessful marks the work as done, and
     * endTransaction in finally either commits it or, if insert threw first, rolls it back.
     * Because the insert uses OR REPLACE, calling this again with the same key overwrites the
     * stored row. A committed write to profiles can trigger the observer that observeProfile
     * registers on that table.
     */
    @Override
    public void insertProfile(CustomProfileInfo user) {
        roomDatabase.beginTransaction();
        try {
            // insert binds the entity through the adapter's bind and executes the INSERT OR
            // REPLACE statement.
            insertionAdapter.insert(user);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Same lookup as findProfile, with the same null-when-no-row result and the same cleanup of
     * cursor and pooled query; the read runs on the calling thread.
     */
    @Override
    public CustomProfileInfo getProfile(String uid) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from profiles where uid = ?", 1);
        int _argIndex = 1;
        if (uid == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, uid);
        }
        final Cursor _cursor = roomDatabase.query(_sql);
        try {
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
            final int _cursorIndexOfOrganization = _cursor.getColumnIndexOrThrow("organization");
            final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
            final int _cursorIndexOfFaceList = _cursor.getColumnIndexOrThrow("faceList");
            final int _cursorIndexOfSkillList = _cursor.getColumnIndexOrThrow("skillList");
            final int _cursorIndexOfIdentifyInfo = _cursor.getColumnIndexOrThrow("identifyInfo");
            final int _cursorIndexOfRandID = _cursor.getColumnIndexOrThrow("randID");
            final int _cursorIndexOfHasIdentify = _cursor.getColumnIndexOrThrow("hasIdentify");
            final int _cursorIndexOfOffShelf = _cursor.getColumnIndexOrThrow("offShelf");
            final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
            final int _cursorIndexOfSchool = _cursor.getColumnIndexOrThrow("school");
            final int _cursorIndexOfDegree = _cursor.getColumnIndexOrThrow("degree");
            final int _cursorIndexOfIncome = _cursor.getColumnIndexOrThrow("income");
            final int _cursorIndexOfHometown = _cursor.getColumnIndexOrThrow("hometown");
            final int _cursorIndexOfCompletion = _cursor.getColumnIndexOrThrow("completion");
            final int _cursorIndexOfAboutMe = _cursor.getColumnIndexOrThrow("aboutMe");
            final int _cursorIndexOfInterest = _cursor.getColumnIndexOrThrow("interest");
            final int _cursorIndexOfDemand = _cursor.getColumnIndexOrThrow("demand");
            final int _cursorIndexOfWantTos = _cursor.getColumnIndexOrThrow("wantTos");
            final int _cursorIndexOfTagInfos = _cursor.getColumnIndexOrThrow("tagInfos");
            final int _cursorIndexOfNativeLand = _cursor.getColumnIndexOrThrow("nativeLand");
            final int _cursorIndexOfBusiness = _cursor.getColumnIndexOrThrow("business");
            final int _cursorIndexOfRecommendLevel = _cursor.getColumnIndexOrThrow("recommendLevel");
            final int _cursorIndexOfQuestionInfo = _cursor.getColumnIndexOrThrow("questionInfo");
            final int _cursorIndexOfSelf = _cursor.getColumnIndexOrThrow("self");
            final int _cursorIndexOfMorePhoto = _cursor.getColumnIndexOrThrow("morePhoto");
            final CustomProfileInfo _result;
            // A null result here means no row matched uid, not a read failure; a failure surfaces
            // as an exception after the finally block has run.
            if(_cursor.moveToFirst()) {
                _result = new CustomProfileInfo();
                _result.uid = _cursor.getString(_cursorIndexOfUid);
                _result.profession = _cursor.getString(_cursorIndexOfProfession);
                _result.organization = _cursor.getString(_cursorIndexOfOrganization);
                _result.signature = _cursor.getString(_cursorIndexOfSignature);
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _result.height = null;
                } else {
                    _result.height = _cursor.getInt(_cursorIndexOfHeight);
                }
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _result.weight = null;
                } else {
                    _result.weight = _cursor.getInt(_cursorIndexOfWeight);
                }
                _result.cover = CustomProfileInfo.ProfileCover.fromJson(_cursor.getString(_cursorIndexOfCover));
                _result.video = CustomProfileInfo.ProfileCover.fromJson(_cursor.getString(_cursorIndexOfVideo));
                _result.faceList = CustomProfileInfo.FaceEntry.fromJson(_cursor.getString(_cursorIndexOfFaceList));
                _result.skillList = CustomProfileInfo.CustomProfileInfoItem.fromJson(_cursor.getString(_cursorIndexOfSkillList));
                _result.identifyInfo = CustomProfileInfo.IdentityEntry.fromJson(_cursor.getString(_cursorIndexOfIdentifyInfo));
                _result.randId = _cursor.getString(_cursorIndexOfRandID);
                _result.hasIdentify = _cursor.getInt(_cursorIndexOfHasIdentify) != 0;
                _result.offShelf = _cursor.getInt(_cursorIndexOfOffShelf) != 0;
                _result.company = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfCompany));
                _result.school = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfSchool));
                _result.degree = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfDegree));
                _result.income = CustomProfileInfo.CertificationItem.fromJson(_cursor.getString(_cursorIndexOfIncome));
                _result.hometown = _cursor.getString(_cursorIndexOfHometown);
                if (_cursor.isNull(_cursorIndexOfCompletion)) {
                    _result.completion = null;
                } else {
                    _result.completion = _cursor.getInt(_cursorIndexOfCompletion);
                }
                _result.aboutMe = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfAboutMe));
                _result.interest = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfInterest));
                _result.demand = CustomProfileInfo.CustomProfileDetail.fromJson(_cursor.getString(_cursorIndexOfDemand));
                _result.wantTos = CustomProfileInfo.CustomProfileInfoItem.fromJson(_cursor.getString(_cursorIndexOfWantTos));
                _result.tagInfo = CustomProfileInfo.TagEntry.fromJson(_cursor.getString(_cursorIndexOfTagInfos));
                // nativeLand uses RegionInfo and business uses AliasInfo, the same converters used
                // when writing columns 26 and 27.
                _result.nativeLand = CustomProfileInfo.RegionInfo.fromJson(_cursor.getString(_cursorIndexOfNativeLand));
                _result.business = CustomProfileInfo.AliasInfo.fromJson(_cursor.getString(_cursorIndexOfBusiness));
                _result.recommendLevel = _cursor.getInt(_cursorIndexOfRecommendLevel);
                _result.question = CustomProfileInfo.QuestionDetail.fromJson(_cursor.getString(_cursorIndexOfQuestionInfo));
                _result.introduction = CustomProfileInfo.Introduction.fromJson(_cursor.getString(_cursorIndexOfSelf));
                _result.morePhoto = CustomProfileInfo.ExtraInfo.fromJson(_cursor.getString(_cursorIndexOfMorePhoto));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here because this query is used once; observeProfile instead holds its
            // query until finalize.
            _sql.release();
        }
    }
}
