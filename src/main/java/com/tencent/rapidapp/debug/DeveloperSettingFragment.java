/*
 * Builds a developer test screen as one grouped list. A few switches write flags through
 * DebugSettings, and the other rows open activities, deep links or Flutter routes, or run one-off
 * network and IM calls. All rows share one section. The first block is added, then DebugMenu
 * appends its own entries to that same section, then the remaining rows follow, and the section is
 * attached to the list view last. The only state the fragment keeps is a flag that mutes the
 * environment switch's listener while that switch is being put back.
 */
package com.tencent.rapidapp.debug;

import ixnovio.DoUnbindPhoneReq;
import ixnovio.DoUnbindPhoneRsp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.WebViewActivity;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.framework.network.NetworkError;
import com.tencent.melonteam.framework.network.NetworkModuleProvider;
import com.tencent.melonteam.framework.network.NetworkRequest;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.richmedia.audio.view.DemoActivity;
import com.tencent.melonteam.ui.faceRecognition.demo.FaceVerifyDemoActivity;
import com.tencent.melonteam.ui.missionui.VideoViewTestActivity;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.like.widget.SayHelloPopupView;
import com.tencent.rapidapp.business.timeline.publish.view.TimelinePublishActivity;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;
import com.tencent.rapidapp.route.RouteUtil;

import app.util.DisplayUtils;
import app.prefs.Prefs;
import app.ioc.ServiceLocator;
import app.profile.dialog.ActionDialogBuilder;
import app.im.ImClient;
import app.binding.ActivityActionHandler;
import pay.PayManager;
import pay.RechargeRequest;
import app.profile.util.TimeFormatter;
import jonathanfinerty.once.Once;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the developer settings list, all assembled in onCreateView, so each time the view is
 * created the rows are rebuilt and DebugSettings is read again.
 */
public class DeveloperSettingFragment extends BaseFragment {
    private static final String TAG = "DeveloperSettingFragment";

    /**
     * True only while the cancel action restores the environment switch. The listener's own
     * callback from that setChecked call then returns early instead of opening a second dialog.
     */
    private boolean revertingWnsEnv = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself; the
        // container only supplies layout params.
        View root = inflater.inflate(R.layout.debug_dev_fragment_main, container, false /* attachToRoot */);

        QMUITopBarLayout mTopBar = root.findViewById(R.id.title_bar);
        mTopBar.setTitle("开发者测试");

        QMUIGroupListView mGroupListView = root.findViewById(R.id.about_list);
        QMUICommonListItemView uidSwitch = mGroupListView.createItemView("显示uid");
        uidSwitch.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        // The initial state comes from DebugSettings, and the listener writes each toggle straight
        // back with no confirmation, unlike the environment switch below.
        uidSwitch.getSwitch().setChecked(DebugSettings.isShowUid(false));
        uidSwitch.getSwitch().setOnCheckedChangeListener((button, isChecked) -> {
            DebugSettings.setShowUid(isChecked);
        });

        QMUICommonListItemView debugSwitch = mGroupListView.createItemView("Wns测试环境");
        debugSwitch.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        debugSwitch.getSwitch().setChecked(DebugSettings.isDebugEnv());
        // Toggling does not switch the environment right away. The switch already shows the new
        // state, and the dialog decides whether that state is kept (after a logout) or flipped
        // back.
        debugSwitch.getSwitch().setOnCheckedChangeListener((button, isChecked) -> {
            // Ignore the change made when the switch is put back after "cancel"
            if (revertingWnsEnv) {
                return;
            }

            ActionDialogBuilder builder = new ActionDialogBuilder(getActivity());
            builder.setMessage("确定" + (isChecked? "进入": "退出" )+ "测试环境，并重启App吗？");
            // Cancel restores the previous state. For example, turning the switch on gives
            // isChecked true, and cancel calls setChecked(false). That fires this listener again
            // with false, but the flag makes it return early. Clearing the flag right after means
            // later taps by the user are handled normally.
            builder.addAction("取消", (dialog, index) -> {
                dialog.dismiss();
                revertingWnsEnv = true;
                debugSwitch.getSwitch().setChecked(!isChecked);
                revertingWnsEnv = false;
            });
            builder.addAction("确定", (dialog, index) -> {
                dialog.dismiss();

                RACommunicationModule communicationModule = (RACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
                IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();

                // The new environment is stored only inside onLogoutSuccess; the failure and
                // cancel callbacks do nothing, so the stored value changes only when a logout
                // succeeds.
                loginLogic.addLogoutListener(new IRALogoutListener() {
                    @Override
                    public void onLogoutSuccess() {
                        DebugSettings.setDebugEnv(isChecked);
                        AppToast.makeText(root.getContext(), "请点击\"强制停止(ForceStop)\"", Toast.LENGTH_LONG).show();
                        // The 500 ms delay lets the toast appear before the system app-details
                        // screen for this package opens, where the user can force-stop the app as
                        // the toast asks.
                        root.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Uri uri = Uri.parse("package:com.tencent.lovelyvoice");
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                startActivity(intent);
                            }
                        }, 500);
                    }

                    @Override
                    public void onLogoutFailed(int code, String message) {

                    }

                    @Override
                    public void onLogoutCancel() {

                    }
                });
            });
            builder.create().show();
        });

        DebugMenu menuEntries = new DebugMenu(this);

        QMUICommonListItemView showDeleteIconOption = mGroupListView.createItemView("开启删除个人形象入口");
        showDeleteIconOption.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        showDeleteIconOption.getSwitch().setChecked(DebugSettings.isShowDeleteImage(false));
        showDeleteIconOption.getSwitch().setOnCheckedChangeListener((button, isChecked) -> {
            DebugSettings.setShowDeleteImage(isChecked);
        });

        // Fetched once here and captured by the unbind-phone row, which reads the current uid from
        // it at click time.
        IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();

        // Rows appear in the order they are added, so this first block shows before the entries
        // DebugMenu inserts.
        QMUIGroupListView.Section miscSection = QMUIGroupListView.newSection(getContext())
                .setTitle("测试")
                .addItemView(uidSwitch, null)
                .addItemView(debugSwitch, null)
                .addItemView(showDeleteIconOption, null)
                .addItemView(mGroupListView.createItemView("捞日志入口"), (clickedView) -> {
                    Intent intent = new Intent(clickedView.getContext(), OfflineLogDebugActivity.class);
                    startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("清除各种Once"), (clickedView) -> {
                    // Resets two raw preference flags and several Once markers, so code gated on
                    // them sees them as not done again.
                    Prefs.putRawBoolean("close_invited_by_web_entry", false);
                    Prefs.putRawBoolean("close_invited", false);
                    Once.clearDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");
                    Once.clearDone("MatchViewHolder_CERIFICATION_BUBBLE_SHOWED");
                    Once.clearDone("ad_ascribe");
                    // This key is prefixed with today's formatted date, so only today's marker is
                    // cleared; markers from earlier days stay done.
                    Once.clearDone(TimeFormatter.formatDay(System.currentTimeMillis()) +"_expose#recommend#flipped" );
                })
                .addItemView(mGroupListView.createItemView("测试邀请"), (clickedView) -> {
                    WebViewActivity.openInviteFriendWeb(getContext(), "test");
                });
        // DebugMenu adds its rows into the same section, between the invite row and the
        // recording-test row; it is given the list view as well as the section.
        menuEntries.populateSection(miscSection, mGroupListView);

        miscSection.addItemView(mGroupListView.createItemView("录音测试"), (clickedView) -> {
                    Intent intent = new Intent(clickedView.getContext(), DemoActivity.class);
                    startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("相互喜欢测试"), (clickedView) -> {
                    Intent intent = new Intent(clickedView.getContext(), LikeDebugActivity.class);
                    startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("线性卡片测试"), (clickedView) -> {
                    ProfilePageRouter.openGuidePageWithPictures(getContext(),
                            "", "1", (List) null);
                })
                .addItemView(mGroupListView.createItemView("Hippy视频播放测试"), (clickedView) -> {
                    Intent intent = new Intent(clickedView.getContext(), VideoViewTestActivity.class);
                    startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("Party审核列表测试"), clickedView -> {
                    // Deep links use ACTION_MAIN with a custom-scheme URI, so whichever activity
                    // declares that scheme handles it; if none does, startActivity throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://party_review?sessionId=xx"));
                    startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("MissionContract"), (clickedView) -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://mission/MissionContract"));
                    clickedView.getContext().startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("打招呼浮层View测试"), (clickedView) -> {

                    QMUIPopup popup = new QMUIPopup(getContext(), 1);
                    SayHelloPopupView popupView = new SayHelloPopupView(clickedView.getContext());
                    popupView.setLayoutParams(popup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    // Offsets and margins are given in dp and converted to pixels for the screen
                    // density; for example, 10 dp becomes 30 px at density 3.
                    popup.setPositionOffsetYWhenTop(DisplayUtils.dpToPx(clickedView.getContext(), 10.0F));
                    popup.setPositionOffsetX(DisplayUtils.dpToPx(clickedView.getContext(), -100.0F));
                    popup.setPopupLeftRightMinMargin(DisplayUtils.dpToPx(clickedView.getContext(), 150.0F));
                    popup.setSimpleMode(true);
                    popup.setContentView(popupView);
                    popup.setAnimStyle(3);
                    popup.show(clickedView);
                    // Auto-dismisses after 5 seconds (5000 ms). The isShowing check skips the
                    // dismiss if the popup was already closed.
                    clickedView.postDelayed(() -> {
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }
                    }, TimeUnit.SECONDS.toMillis(5));
                })
                .addItemView(mGroupListView.createItemView("MissionDetail"), (clickedView) -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://mission/MissionDetail"));
                    clickedView.getContext().startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("MissionResult"), (clickedView) -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://mission/MissionResult"));
                    clickedView.getContext().startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("验证码"), clickedView -> {
                    ProfilePageRouter.openVerifyInvitationCodePage(this,
                            new LoginModuleProvider().getLoginModule().getAccountId(), "{}",
                            1);
                })
                .addItemView(mGroupListView.createItemView("充值测试"), (clickedView) -> {
                    ActivityActionHandler actionHandler = PayManager.getInstance();
                    RechargeRequest request = new RechargeRequest();
                    // Requests a fixed purchase count of one with canChange set to false; the
                    // payment result goes to a NoOpCallback bound to this fragment.
                    request.canChange = false;
                    request.buyCount = 1;
                    actionHandler.showAction(getActivity(), request, new NoOpCallback(this));
                })
                .addItemView(mGroupListView.createItemView("仅取消完善资料"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the extra info is filled in, with modified set to 0, and args lists
                        // just "extra" as the field name passed to updateUsers for this update.
                        UserExtraInfo info = new UserExtraInfo();
                        info.modified = 0;

                        UserEntity userEntity = new UserEntity();

                        List<String> args = new ArrayList<>();
                        userEntity.setExtra(info);
                        args.add("extra");

                        UserRepository.getInstance().updateUsers(args, userEntity, "", new ResultCallback<Void>() {
                            @Override
                            public void onResult(long code, String msg, Void data) {
                                // A code of 0 counts as success; any other code shows the failure
                                // toast.
                                if (code == 0) {
                                    Log.d(TAG, "onSuccess: 解除用户资料完善成功");
                                    Toast.makeText(getContext(), "解除用户资料完善成功", Toast.LENGTH_SHORT).show();
                                    new LoginModuleProvider().getLoginModule().addLogoutListener(null);
                                } else {
                                    Log.w(TAG, "解除用户资料完善失败");
                                    Toast.makeText(getContext(), "解除用户资料完善失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                })
                .addItemView(mGroupListView.createItemView("取消所有拉黑[仅测试使用]"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActionDialogBuilder builder = new ActionDialogBuilder(getActivity());
                        builder.setMessage("取消所有拉黑[仅测试使用]");
                        builder.addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                        });
                        builder.addAction("确定", (dialog, index) -> {
                            String uid = new LoginModuleProvider().getLoginModule().getAccountInfo().uid;
                            ImClient imClient = (ImClient) ServiceLocator.lookup("IChatService");
                            // Listing tags reports back through CancelBlacklistCallback, which
                            // gets the fragment and the IM client. The dialog is dismissed right
                            // away without waiting for that result.
                            imClient.getTagManager().listTags(new CancelBlacklistCallback(DeveloperSettingFragment.this, imClient));
                            dialog.dismiss();
                        });
                        builder.create().show();
                    }
                })
                .addItemView(mGroupListView.createItemView("解绑手机[仅测试用]"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The observation is bound to this fragment's lifecycle, and onChanged
                        // receives the locally stored user for the uid read at click time.
                        UserRepository.getInstance().observeUserLocal(loginLogic.getAccountInfo().uid).observe(DeveloperSettingFragment.this, new Observer<UserEntity>() {
                            @Override
                            public void onChanged(@Nullable UserEntity entity) {
                                // Without a local user record, no request is sent and only a
                                // failure toast is shown.
                                if (entity == null) {
                                    Log.d(TAG, "onChanged: 找不到当前用户信息，无法解绑");
                                    Toast.makeText(getContext(), "解绑手机失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // The request is built with no fields set and sent under the
                                // VoiceChat.DoUnbindPhone command name.
                                DoUnbindPhoneReq.Builder callReqBuilder = new DoUnbindPhoneReq.Builder();
                                NetworkRequest<DoUnbindPhoneReq> req = new NetworkRequest<>("VoiceChat.DoUnbindPhone", callReqBuilder.build());
                                // The callback decodes replies with DoUnbindPhoneRsp.ADAPTER and
                                // is given a MainThreadExecutor to run its callbacks, which is
                                // where the toasts below are shown.
                                NetworkModuleProvider.getNetworkModule().send(req, new NetworkCallback<DoUnbindPhoneReq, DoUnbindPhoneRsp>(DoUnbindPhoneRsp.ADAPTER, new NetworkCallback.MainThreadExecutor()) {
                                    @Override
                                    protected void onSuccess(@NonNull NetworkRequest<DoUnbindPhoneReq> request, @Nullable DoUnbindPhoneRsp response) {
                                        super.onSuccess(request, response);
                                        Log.d(TAG, "onSuccess: 解绑手机成功");
                                        Toast.makeText(getContext(), "解绑手机成功", Toast.LENGTH_SHORT).show();

                                        new LoginModuleProvider().getLoginModule().addLogoutListener(null);
                                    }

                                    @Override
                                    protected void onError(@NonNull NetworkRequest<DoUnbindPhoneReq> request, @NonNull NetworkError networkError) {
                                        super.onError(request, networkError);
                                        Log.d(TAG, "onError: 解绑手机失败 %s", networkError);
                                        Toast.makeText(getContext(), "解绑手机失败" + networkError.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                })
                .addItemView(mGroupListView.createItemView("IM测试"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://debug"));
                        view.getContext().startActivity(intent);
                    }
                })
                .addItemView(mGroupListView.createItemView("资料卡测试"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .addItemView(mGroupListView.createItemView("audio测试"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), AudioTestActivity.class);
                        startActivity(intent);

                    }
                })
                .addItemView(mGroupListView.createItemView("陌生人广场"), (clickedView) -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://debug_stranger_list"));
                    clickedView.getContext().startActivity(intent);
                })
                .addItemView(mGroupListView.createItemView("人脸识别"), clickedView -> {
                    startActivity(new Intent(getActivity(), FaceVerifyDemoActivity.class));
                })
                .addItemView(mGroupListView.createItemView("动态发表"), clickedView -> {
                    startActivity(new Intent(getActivity(), TimelinePublishActivity.class));
                })
                .addItemView(mGroupListView.createItemView("名片页"), clickedView -> {
                    ProfilePageRouter.openPartyCardPage(this, 1000);
                })
                .addItemView(mGroupListView.createItemView("Flutter/选图"), clickedView -> {
                    // Flutter routes start from the app's current activity rather than from this
                    // fragment, and every extra is passed to the named page as a string.
                    Bundle extra = new Bundle();
                    extra.putString("roomId", "");
                    extra.putString("uin", new LoginModuleProvider().getLoginModule().getAccountId());
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/ImagePartyCodePage", extra);
                })
                .addItemView(mGroupListView.createItemView("图片任务"), clickedView -> {
                    Bundle extra = new Bundle();
                    extra.putString("gID", "G_1087");//群ID
                    extra.putString("partyCodeID", "124476194383990784");//任务ID
                    extra.putString("title", "分享一个你的私密照片");//任务标题
                    extra.putString("verify", "1");
                    extra.putString("uin", new LoginModuleProvider().getLoginModule().getAccountId());
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/PicturePartyCodePage", extra);
                })
                .addItemView(mGroupListView.createItemView("图片任务结果"), clickedView -> {
                    Bundle extra = new Bundle();
                    extra.putString("partyCodeID", "119467061905723392");//任务ID
                    extra.putString("questionId", "14");//问题ID
                    // The viewer uid is the current account id, so the result page is opened as
                    // seen by the logged-in user.
                    extra.putString("viewUid", new LoginModuleProvider().getLoginModule().getAccountId());//查看者的uid
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/PicturePartyCodeResultPage",extra);
                })
                .addItemView(mGroupListView.createItemView("图片任务结果"), clickedView -> {

                    Bundle extra = new Bundle();
                    extra.putString("partyCodeID", "119467061905723392");//任务ID
                    extra.putString("questionId", "14");//问题ID
                    extra.putString("position", "1");
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/PicturePartyPictureViewerPage",extra);
                })
                .addItemView(mGroupListView.createItemView("语音任务"), clickedView -> {
                    Bundle extra = new Bundle();
                    extra.putString("partyCodeID", "130274584455811072");//任务ID
                    extra.putString("uin",new LoginModuleProvider().getLoginModule().getAccountId());
                    extra.putString("gID", "G_1456");
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/AudioPartyCodePage", extra);
                })
                .addItemView(mGroupListView.createItemView("语音任务结果"), clickedView -> {
                    Bundle extra = new Bundle();
                    extra.putString("partyCodeID", "130274584455811072");//任务ID
                    extra.putString("viewUid",new LoginModuleProvider().getLoginModule().getAccountId()); //查看者
                    extra.putString("gID", "G_1456");
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/AudioPartyCodeResultPage", extra);
                })
                .addItemView(mGroupListView.createItemView("任务测试"), clickedView -> {
                    // Unlike the rows above, which pass getAccountId, this row passes the account
                    // info's uid, together with fixed mission and session ids.
                    Bundle extra = new Bundle();
                    extra.putString("uid", new LoginModuleProvider().getLoginModule().getAccountInfo().uid);
                    extra.putString("missionId", "test-missionId");//任务ID
                    extra.putString("sessionId", "test-sessionId");
                    RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "page/Mission", extra);
                })
                .addItemView(mGroupListView.createItemView("点我Crash"), clickedView -> {
                    // Nothing in this handler catches the exception, so it propagates out of the
                    // main-thread click dispatch and crashes the app.
                    throw new IllegalArgumentException("crash by myself");
                })
                .addItemView(mGroupListView.createItemView("recycleView"), (clickedView) -> {
                    // Posting to a main-looper Handler runs UploadVideoTask after the current
                    // click dispatch returns, not inside it.
                    new Handler(Looper.getMainLooper()).post(new UploadVideoTask(this));
                }).addTo(mGroupListView);
        return root;
    }
}
