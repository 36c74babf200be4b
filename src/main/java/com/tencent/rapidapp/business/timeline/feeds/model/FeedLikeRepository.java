/*
 * Looks up the like status between the current user and another uid, caching results and merging
 * concurrent requests. fetchLikeStatus answers from likeStatusCache when it can; otherwise it
 * queues the callback under the uid, and only the first caller for that uid sends a request
 * through requestLikeStatus. The reply is posted to that first caller's Looper, where it serves
 * every queued callback, fills the cache and clears the queue. isBothLike reduces the status to a
 * boolean.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.squareup.wire.Message;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelsaria.BatchGetLikeStatusReq;
import pelsaria.BatchGetLikeStatusRsp;

public class FeedLikeRepository {

	private static final String TAG = "FeedLikeRepository";

	/**
	 * Keyed by uid and key together; entries are never removed, so a cached status is reused for
	 * as long as the singleton lives.
	 */
	private HashMap<CacheKey, BatchGetLikeStatusRsp.LikeStatus> likeStatusCache
			= new HashMap<>();

	/**
	 * Callbacks waiting for an in-flight request, keyed by uid alone; a present entry means a
	 * request is already out. Guarded by the class lock.
	 */
	private HashMap<String, List<NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus>>> pendingCallbacks
			= new HashMap<>();

	/**
	 * volatile so the double-checked locking in getInstance sees a fully built instance.
	 */
	private static volatile FeedLikeRepository instance;

	public static FeedLikeRepository getInstance() {
		if (instance == null) {
			synchronized (FeedLikeRepository.class) {
				if (instance == null) {
					instance = new FeedLikeRepository();
				}
			}
		}
		return instance;
	}

	public void fetchLikeStatus(String uid,
	                        String key,
	                        Looper looper,
	                        NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus> responseCallback
	) {
		Logger.debugRaw(TAG, "getLikeStatePriorityFromCache , uid = " + uid + " ," + "key = " + key);
		BatchGetLikeStatusRsp.LikeStatus likeStatus = likeStatusCache.get(new CacheKey(uid, key));
		if (likeStatus != null) {
			Logger.debugRaw(TAG, "found like status from cache , uid = " + uid + " ," + "key = " + key);
			// A cache hit calls back at once on the caller's thread, not on the given looper, with
			// a null error.
			responseCallback.onResult(null, likeStatus);
		} else {
			List<NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus>> pending;
			synchronized (FeedLikeRepository.class) {
				pending = pendingCallbacks.get(uid);
				if (pending != null) {
					pending.add(responseCallback);
				} else {
					ArrayList<NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus>> callbacks = new ArrayList<>();
					callbacks.add(responseCallback);
					pendingCallbacks.put(uid, callbacks);
				}
			}
			// A later caller only waits: it is answered on the first caller's looper, and the
			// status is cached under the first caller's key, not its own.
			if (pending != null) {
				Logger.debugRaw(TAG, "like status are requiring , uid = " + uid + " ," + "key = " + key);
			} else {
				requestLikeStatus(uid, new NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp>() {
					@Override
					public void onResult(RANetworkError error, BatchGetLikeStatusRsp rsp) {
						new Handler(looper).post(new Runnable() {
							@Override
							public void run() {
								synchronized (FeedLikeRepository.class) {
									List<NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus>> callbacks = pendingCallbacks.get(uid);
									if (callbacks == null) {
										Logger.warnRaw(TAG, "like status callback ,no callback list ! uid = " + uid + " ," + "key = " + key);
									} else {
										boolean isLog = true;
										for (NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus> callback : callbacks) {
											// A null rsp, as sent after a decode failure, counts
											// as an error even when error is null.
											if ((error == null || error.errorCode == 0) && rsp != null) {
												if (isLog) {
													Logger.debugRaw(TAG, "like status callback , uid = " + uid + " ," + "status = " + rsp.userLikeStatusList.get(0).likeStatus);
													isLog = false;
												}
												// A null status is cached as Unknown so the next
												// lookup hits the cache, while the callback still
												// receives the null.
												if (rsp.userLikeStatusList.get(0).likeStatus == null) {
													likeStatusCache.put(new CacheKey(uid, key), BatchGetLikeStatusRsp.LikeStatus.Unknown);
												} else {
													likeStatusCache.put(new CacheKey(uid, key), rsp.userLikeStatusList.get(0).likeStatus);
												}
												callback.onResult(error, rsp.userLikeStatusList.get(0).likeStatus);
											} else {
												if (isLog) {
													Logger.debugRaw(TAG, "like status callback , uid = "+uid+" ," + "error = "+error);
													isLog = false;
												}
												callback.onResult(error, null);
											}
										}
										// Removing the list lets the next miss for this uid send a
										// new request; on error nothing was cached, so that retry
										// goes to the server.
										pendingCallbacks.remove(uid);
									}

								}

							}
						});
					}
				});

			}
		}
	}

	/**
	 * The current user's own uid always resolves to true, posted to the looper without a request.
	 */
	public void isBothLike(String uid, String key, Looper looper, NetworkCallback.ResponseCallback<Boolean> responseCallback) {
		String currentUid = UserRepository.getInstance().getCurrentUid();
		if (TextUtils.equals(uid, currentUid)) {
			new Handler(looper).post(new Runnable() {
				@Override
				public void run() {
					responseCallback.onResult(null, true);
				}
			});
			return;
		}
		this.fetchLikeStatus(uid, key,looper, new NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp.LikeStatus>() {
			@Override
			public void onResult(RANetworkError error, BatchGetLikeStatusRsp.LikeStatus rsp) {
				// Any error, a null status or any status other than BothLike gives false.
				if (error == null || error.errorCode == 0) {
					if (rsp == BatchGetLikeStatusRsp.LikeStatus.BothLike) {
						responseCallback.onResult(error, true);
					} else {
						responseCallback.onResult(error, false);
					}
				} else {
					responseCallback.onResult(error, false);
				}
			}
		});

	}

	private void requestLikeStatus(String uid, NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp> responseCallback) {
		// The batch request carries only this uid, and the reply's first list entry is read as its
		// status.
		ArrayList<String> userIdList = new ArrayList<>(1);
		userIdList.add(uid);
		Message requestMsg = new BatchGetLikeStatusReq.Builder().uidList(userIdList).build();
		IRACommunicationModule communicationModule =
				(IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
		String CMD = "VoiceChat.BatchGetLikeStatus";
		// Sends the Wire-encoded request with a timeout of 5000; both outcomes end in
		// responseCallback.
		communicationModule.getNetworkLogic().sendPackage(CMD, requestMsg.encode(), 5000, new IRASendPackageCallback() {
			@Override
			public void onSuccess(long l, String s, byte[] bytes) {
				try {
					BatchGetLikeStatusRsp rsp = BatchGetLikeStatusRsp.ADAPTER.decode(bytes);
					responseCallback.onResult(null, rsp);
				} catch (IOException e) {
					Logger.errorRaw(TAG, "getBothLikeState e :" + e);
					responseCallback.onResult(null, null);
				}
			}

			@Override
			public void onError(long l, String s, RANetworkError raNetworkError) {
				Logger.errorRaw(TAG, "getBothLikeState Error " + s + " " + raNetworkError.errorMsg);
				responseCallback.onResult(raNetworkError, null);
			}
		});
	}


	/**
	 * Compares uid and key with TextUtils.equals, so nulls match each other; hashCode uses the
	 * same fields, giving 31 * 97 = 3007 for uid "a" and a null key.
	 */
	private static class CacheKey {
		public CacheKey(String uid, String key) {
			this.uid = uid;
			this.key = key;
		}

		public String uid;
		public String key;

		@Override
		public boolean equals(@Nullable Object obj) {
			if (obj instanceof CacheKey) {
				CacheKey objKey = (CacheKey) obj;
				return TextUtils.equals(objKey.key,key) && TextUtils.equals(objKey.uid,uid);
			}
			// Any object that is not a CacheKey falls back to identity comparison, which is false
			// here.
			return super.equals(obj);
		}

		@Override
		public int hashCode() {
			int result = uid != null ? uid.hashCode() : 0;
			result = 31 * result + (key != null ? key.hashCode() : 0);
			return result;
		}
	}


}
