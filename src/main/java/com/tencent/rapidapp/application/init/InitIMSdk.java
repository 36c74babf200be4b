package com.tencent.rapidapp.application.init;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

import app.chat.ExtensionMessageFactory;
import app.chat.PushHelper;
import app.im.Callback;
import app.im.ChatSession;
import app.im.ImClient;
import app.base.lib.util.init.Initializer;
import app.log.Logger;
import app.ioc.ServiceLocator;

/**
 * IM初始化流程
 *
 */
public class InitIMSdk extends Initializer implements Observer<Integer> {
    /**
     * IM startup step. It also observes the session LiveData, receiving an Integer that is turned
     * into the IM red point count.
     */
    private static final String TAG = "ra.im.InitIMSdk";
    public static final String NO_BADGE_VALUE = "-1";

    /**
     * Kept in a field for observeAppLifecycle, which runs later on the main thread.
     */
    public ImClient chatService = null;

    /**
     * Must run off the main thread. A callback arriving on another thread posts to the main looper
     * and counts down there, so awaiting on the main thread would never return.
     */
    @WorkerThread
    @Override
    public void doStep() {
        IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();
        ImClient imService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService = imService;

        if (loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
            long start = System.currentTimeMillis();
            // Counted down exactly once, on either success or failure, so the step resumes either
            // way.
            CountDownLatch latch = new CountDownLatch(1);
            String uid = loginLogic.getAccountId();
            Logger.infoRaw(TAG, "already login. start int msg service uid:" + uid);
            // Same app id as RACommunicationConfig, passed as a string.
            imService.startMsgService(uid, String.valueOf(1000567), new ExtensionMessageFactory(), new Callback<Void>() {
                @Override
                public void onSuccess(Void arg) {
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Logger.infoRaw(TAG, "posted init im success " + (System.currentTimeMillis() - start));
                            latch.countDown();
                            // observeForever is called on the main thread, as LiveData requires.
                            imService.getConversationManager().getC2cList().getUnreadCountLiveData().observeForever(InitIMSdk.this);
                        });
                    } else {
                        Logger.infoRaw(TAG, "init im success " + (System.currentTimeMillis() - start));
                        latch.countDown();
                        imService.getConversationManager().getC2cList().getUnreadCountLiveData().observeForever(InitIMSdk.this);
                        imService.getConversationManager().refreshConversationList(new Callback() {
                            @Override
                            public void onSuccess(Object V) {
                                Logger.infoRaw(TAG, "refreshConversationList success");
                            }

                            @Override
                            public void onFailed(int errCode, String errMsg) {
                                Logger.warn(TAG, "refreshConversationList failed errorCode:%d, msg:%s", errCode, errMsg);
                            }
                        });
                    }
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Logger.error(TAG, "posted init im failed errorCode:%d, msg:%s", errCode, msg);
                            latch.countDown();
                        });
                    } else {
                        Logger.error(TAG, "init im failed errorCode:%d, msg:%s", errCode, msg);
                        latch.countDown();
                    }
                }
            });
            try {
                // Waits with no timeout until startMsgService reports back. An interrupt is only
                // printed, and the step continues.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        // 如果APP初始化时已经登录直接触发回调，否则等待登录成功再回调
        loginLogic.addStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChanged(int oldState, int newState) {
                if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    Logger.infoRaw(TAG, "logout");
                    // The observer is removed on logout and added again after each successful
                    // message service start.
                    imService.getConversationManager().getC2cList().getUnreadCountLiveData().removeObserver(InitIMSdk.this);
                    imService.clearHistory();
                } else if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    String uid = loginLogic.getAccountId();
                    Logger.infoRaw(TAG, "onLoginStateChange. start int msg service uid:" + uid);
                    imService.startMsgService(uid, String.valueOf(1000567), new ExtensionMessageFactory(), new Callback<Void>() {
                        @Override
                        public void onSuccess(Void arg) {
                            Logger.infoRaw(TAG, "onLoginStateChange init im success");
                            imService.getConversationManager().getC2cList().getUnreadCountLiveData().observeForever(InitIMSdk.this);
                            imService.getConversationManager().refreshConversationList(new Callback() {
                                @Override
                                public void onSuccess(Object V) {
                                    Logger.infoRaw(TAG, "refreshConversationList success");
                                }

                                @Override
                                public void onFailed(int errCode, String errMsg) {
                                    Logger.warn(TAG, "refreshConversationList failed errorCode:%d, msg:%s", errCode, errMsg);
                                }
                            });
                        }

                        @Override
                        public void onFailed(int errCode, String msg) {
                            Logger.error(TAG, "onLoginStateChange init im failed errorCode:%d, msg:%s", errCode, msg);
                            // A failed start leaves no red point observer attached.
                            imService.getConversationManager().getC2cList()
                                    .getUnreadCountLiveData()
                                    .removeObserver(InitIMSdk.this);
                        }
                    });
                }
            }
        });
        // Lifecycle observers are added on the main thread; this step itself runs on a worker
        // thread.
        new Handler(Looper.getMainLooper()).post(this::observeAppLifecycle);
        imService.addListener(new ImClient.ClientOptions() {

            @Override
            public String getUserId() {
                return null;
            }

            // Only the first muted session is passed to the online push handler. It is posted to
            // EventBus only when it is also an IMControlMessage.
            @Override
            public void onSessionsChanged(ArrayList<ChatSession> list) {
                ChatSession session = null;
                for (ChatSession sess : list) {
                    if (sess.isMuted()) {
                        session = sess;
                        break;
                    }
                }
                if (session != null) {
                    PushHelper.handleOnlinePush(session);
                }
                if (session instanceof IMControlMessage) {
                    EventBus.getDefault().post((IMControlMessage) session);
                }
            }

            @Override
            public void onSessionChanged(ChatSession session) {
            }

            @Override
            public int getAppId() {
                return -1;
            }
        });
        // Offline push extras go straight to PushHelper.
        imService.setExtraAttributes(extra -> {
            PushHelper.handleOfflinePush(extra);
        });
    }


    /**
     * Relies on chatService having been set by doStep before this is posted.
     */
    public void observeAppLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onApplicationEnterForeground() {
                Logger.infoRaw(TAG, "onApplicationEnterForeground");
                chatService.setForeground(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                Logger.infoRaw(TAG, "onMoveToBackground");
                chatService.setForeground(false);
            }
        });
    }


    @Override
    public void onChanged(Integer integer) {
        IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();
        String uid = loginLogic.getAccountId();
        if (uid == null) {
            return;
        }
        RedPointBadgeManager redPointBadgeManager = RedPointBadgeManager.getInstance();
        RedPointEntity imRedPoint = new RedPointEntity(uid);
        imRedPoint.type = NO_BADGE_VALUE;
        imRedPoint.count = integer;
        Logger.debugRaw(TAG, "IM set redpoint to count: " + integer);
        redPointBadgeManager.putRedPoint(imRedPoint);
    }
}
