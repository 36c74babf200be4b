package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.internal.copyOnWriteList
import com.tencent.hms.internal.repository.model.UserDB
import com.tencent.hms.internal.repository.model.UserDBQueries

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor

internal class UserDBQueriesImpl  ( private val database : HMSDatabaseImpl , private val driver : SqlDriver ) :
 TransacterImpl ( driver ) , UserDBQueries {
 
	/**
	 * Passed to every QueryUserByUids and notified after insertUser and updateUser, so those
	 * queries can re-run on writes.
	 */
	internal val queryUserByUids : List < Query < * >> = copyOnWriteList()

	override fun insertUser ( uid : String , name : String? , avatar_url : String? , remarks :
	String? , busi_buff : ByteArray? , update_timestamp : Long? ) {
		 // OR IGNORE skips a row that would break a table constraint instead of failing, so the
		 // call can leave an existing user unchanged.
		 driver . execute ( 1 , """
        |INSERT OR IGNORE INTO userDB (uid,name,avatar_url,remarks,busi_buff,update_timestamp)
        |VALUES (?1,?2,?3,?4,?5,?6)
        """ . trimMargin ( ) , 6 ) {
		 bindString ( 1 , uid )
		 bindString ( 2 , name )
		 bindString ( 3 , avatar_url )
		 bindString ( 4 , remarks )
		 bindBytes ( 5 , busi_buff )
		 bindLong ( 6 , update_timestamp ) }
		 // Runs after the write, so notified queries re-read the new state; queryUserLog is
		 // notified too.
		 notifyQueries ( database . userDBQueries . queryUserByUids + database .
		 temporaryTriggersQueries . queryUserLog )
		 }
	
	override fun updateUser ( name : String? , avatar_url : String? , remarks : String? , busi_buff
	: ByteArray? , update_timestamp : Long? , uid : String ) {
		 driver . execute ( 2 , """
        |UPDATE userDB
        |SET name=?1,avatar_url=?2,remarks=?3,busi_buff=?4,update_timestamp=?5
        |WHERE uid=?6
        """ . trimMargin ( ) , 6 ) {
		 bindString ( 1 , name )
		 bindString ( 2 , avatar_url )
		 bindString ( 3 , remarks )
		 bindBytes ( 4 , busi_buff )
		 bindLong ( 5 , update_timestamp )
		 bindString ( 6 , uid ) }
		 notifyQueries ( database . userDBQueries . queryUserByUids + database .
		 temporaryTriggersQueries . queryUserLog )
		 }
	
	override fun < T : Any > queryUserByUids ( uid : Collection < String > , mapper : ( String ,
	String? , String? , String? , ByteArray? , Long? ) -> T ) : Query < T > = QueryUserByUids ( uid ) { cursor ->
		 mapper ( cursor . getString ( 0 ) !! , cursor . getString ( 1 ) , cursor . getString ( 2 ) ,
		cursor . getString ( 3 ) , cursor . getBytes ( 4 ) , cursor . getLong ( 5 ) ) }
	
	override fun queryUserByUids ( uid : Collection < String > ) : Query < UserDB > = queryUserByUids ( uid ) {
		 uid , name , avatar_url , remarks , busi_buff , update_timestamp ->
		 UserDB . Impl ( uid , name , avatar_url , remarks , busi_buff , update_timestamp ) }
	
	private inner class QueryUserByUids < out T : Any > ( public val uid : Collection < String > ,
	mapper : ( SqlCursor ) -> T ) : Query < T > ( queryUserByUids , mapper ) {

		override fun execute ( ) : SqlCursor {
			 // One placeholder per uid, numbered from 1, matching the index + 1 binding below;
			 // three uids give three placeholders, ?1 to ?3.
			 val uidIndexes = createArguments ( uid . size , 1 )
			 return driver . executeQuery ( null , """
            |SELECT *
            |FROM userDB
            |WHERE uid IN $uidIndexes
            """ . trimMargin ( ) , uid . size ) {
			 uid . forEachIndexed { index , uid ->
			 bindString ( index + 1 , uid ) } }
			 }
		}
	}
