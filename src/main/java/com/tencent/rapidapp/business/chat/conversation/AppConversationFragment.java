/*
 * Shows a conversation list whose mode comes from a friend type read in onCreate, and routes list
 * clicks to reporting and navigation. The parsed mFriendType picks the head part in onCreateView
 * (friend or meet), the title bar style, and the long-press menu items. The head part then
 * receives this fragment's result, resume, visibility and destroy callbacks. Item clicks send a
 * click report, then open the meet list for a result, the stranger list by deep link, or the chat
 * screen. Long presses open a popup whose complaint, unmatch or delete actions go through reason
 * sheets. Every resume after the first asks the IM service to refresh the conversation list.
 */
package com.tencent.rapidapp.business.chat.conversation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.util.DisplayUtils;
import friend.redpoint.FriendRequestRedPointBadge;
import app.chat.util.NtpTimeHelper;
import app.ui.binding.ConversationCommentItemBinding;
import talvaria.C2CSessionBusinessBuffer;
import talvaria.C2CSessionType;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.jubao.ChatJubaoHelper;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.ConversationFragment;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImAioPopupView;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.conversationlist.NetworkViewModel;
import com.tencent.rapidapp.business.chat.aio.AppChatAIOFragment;
import com.tencent.rapidapp.business.chat.conversation.headpart.ConversationListHeadPart;
import com.tencent.rapidapp.business.chat.conversation.headpart.HeadPart;
import com.tencent.rapidapp.business.chat.conversation.headpart.MeetConversationListHeadPart;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.main.TabMainFragment;

import java.io.IOException;
import java.util.HashMap;

public class AppConversationFragment extends ConversationFragment<AppConversationViewModel> {
    /**
     * Friend-type values compared against mFriendType; FRIEND_TYPE stays in effect when the
     * arguments carry no parsable type.
     */
    public final static int FRIEND_TYPE = 100;

    public final static int STRANGER_TYPE = 0;
    public final static int ALL_TYPE = -1;
    /**
     * 邂逅
     */
    public final static int MEET_TYPE = 300;

    public static final String KEY_FRIEND_TYPE = "friend_type";
    /**
     * Request codes for startActivityForResult; REQUEST_MEET_CONVERSATION is 10001, and it is the
     * only code this fragment handles itself in onActivityResult.
     */
    private final static int REQUEST_GIRLQUESTION_CODE = 10000;
    private static final int REQUEST_MEET_CONVERSATION = REQUEST_GIRLQUESTION_CODE + 1;

    private int mFriendType = FRIEND_TYPE;
    private ConversationCommentItemBinding mCommentTitleView;
    public ProgressBar mProgressBar;
    private HeadPart mListHeadPart;

    /**
     * Unread friend-request count; setUserVisibleHint observes it once per visible call to send an
     * exposure report.
     */
    private LiveData<Integer> friendRedPoint = FriendRequestRedPointBadge.getInstance().getUnreadCount();

    @Override
    public NetworkViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AppConversationViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The head part sees every result, whatever the request code, so it can handle requests it
        // started itself.
        if (mListHeadPart != null) {
            mListHeadPart.onActivityResult(requestCode, resultCode, data);
        }
        // When the meet list returns RESULT_OK and this fragment sits two levels below a
        // TabMainFragment, that tab fragment is asked to locate page 1; the instanceof test is
        // also false for a null grandparent.
        if (requestCode == REQUEST_MEET_CONVERSATION && resultCode == Activity.RESULT_OK
                && getParentFragment() != null && getParentFragment().getParentFragment() instanceof TabMainFragment) {
            ((TabMainFragment)getParentFragment().getParentFragment()).locateToPage(1, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A Uri under "_extra_data_" takes priority; the plain string argument is read only
            // when no Uri is present. The value must be a decimal integer string, e.g. "300" gives
            // MEET_TYPE. Anything else is logged and the current type is kept.
            Uri extra = arguments.getParcelable("_extra_data_");
            String friendType = null;
            if (extra != null) {
                friendType = extra.getQueryParameter(KEY_FRIEND_TYPE);
            } else {
                friendType = arguments.getString(KEY_FRIEND_TYPE);
            }

            if (friendType != null) {
                try {
                    mFriendType = Integer.parseInt(friendType);
                } catch (NumberFormatException e) {
                    Logger.warnRaw("ra.im.c.ConversationFragment", "invalid friend type: " + friendType);
                }
            }
        }
        Logger.debugRaw("ra.im.c.ConversationFragment", "start conversationList " + mFriendType);
    }

    @Override
    public ConversationListAdapter onCreateConversationAdapter() {
        return new AppConversationListAdapter(this, getContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        SpeedFlexibleRecyclerView list = view.findViewById(R.id.conversation_list);
        // Only FRIEND_TYPE and MEET_TYPE get a head view. An existing head part is reused when the
        // view is rebuilt, so it keeps its state for the life of the fragment.
        if (mFriendType == FRIEND_TYPE) {
            if(mListHeadPart ==null){
                mListHeadPart = new ConversationListHeadPart(this);
            }
            addHeadView(mListHeadPart.getView());
        } else if (mFriendType == MEET_TYPE) {
            if (mListHeadPart == null) {
                mListHeadPart = new MeetConversationListHeadPart(this);
            }
            addHeadView(mListHeadPart.getView());
        }

        mProgressBar = view.findViewById(R.id.loading_bar);
        // Applied on every view creation, after any head view has been added, using the type fixed
        // in onCreate.
        setFriendType(mFriendType);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed so it does not outlive the fragment, then cleared so a later long
        // press starts from null.
        if (this.mNormalPopup != null) {
            this.mNormalPopup.dismiss();
            this.mNormalPopup = null;
        }
        if (mListHeadPart != null) {
            mListHeadPart.onDestroy();
        }
    }

    @Override
    protected void onInitTitleBar(QMUITopBarLayout titlebar) {
        // Only meet mode shows a title bar, whose back button goes through onBackPressed; in every
        // other mode the bar is hidden.
        if (mFriendType == MEET_TYPE) {
            titlebar.setBackgroundColor(getResources().getColor(R.color.shake_bg_color));
            titlebar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
            titlebar.setTitle(R.string.conversation_meet_title);
            titlebar.setVisibility(View.VISIBLE);
        } else {
            titlebar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View tv, ChatConversation list) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.getUid());
        params.put("to_uin", list.toUid);
        params.put("new_state", list.unreadCount > 0 ? "1" : "0");
        // The buffer is a Wire-encoded C2CSessionBusinessBuffer, and Wire.get substitutes the
        // generated defaults for absent fields.
        byte[] businessBuffer = list.businessBuffer;
        if (businessBuffer != null) {
            try {
                C2CSessionBusinessBuffer bufferData = C2CSessionBusinessBuffer.ADAPTER.decode(businessBuffer);
                int type = Wire.get(bufferData.C2CType, C2CSessionBusinessBuffer.DEFAULT_C2CTYPE);
                long matchTime = Wire.get(bufferData.matchTime, C2CSessionBusinessBuffer.DEFAULT_MATCHTIME);
                // For type 0 the delta from matchTime is computed asynchronously, so the report is
                // sent from that callback and may go out after navigation has started. Other types
                // report time_id -1 at once.
                if (type == 0) {
                    NtpTimeHelper.computeTimeDeltaAsync(matchTime,(t1, t2) -> {
                        params.put("time_id", String.valueOf(t1));
                        DataReportHelper.getReporter().report("click#chat_list#head", params, true);
                    });
                } else {
                    params.put("time_id", "-1");
                    DataReportHelper.getReporter().report("click#chat_list#head", params, true);
                }
            } catch (IOException e) {
                Logger.errorRaw("ra.im.c.ConversationFragment", e.getMessage());
            } catch (IllegalStateException e) {
                Logger.errorRaw("ra.im.c.ConversationFragment", e.getMessage());
            }
        } else {
            params.put("time_id", "-1");
            DataReportHelper.getReporter().report("click#chat_list#head", params, true);
        }

        // Reporting happens before this check, so a click is reported even when there is no
        // activity to navigate from.
        if (getActivity() == null) {
            Logger.warn("ra.im.c.ConversationFragment", "onItemClick activity isnull?");
            return;
        }
        // A meet group opens MeetConversationActivity for a result, which onActivityResult uses to
        // switch tabs. A stranger group opens a conversation_list deep link whose friend_type
        // query carries STRANGER_TYPE. Every other row opens the chat for its session id.
        if (list.type == Conversation.ConversationType.Meet_Group) {
            MeetConversationActivity.navToMeetList(this, REQUEST_MEET_CONVERSATION);
        } else if (list.type == Conversation.ConversationType.Stranger_Group) {
            getActivity().startActivity(new Intent(Intent.ACTION_MAIN,
                    Uri.parse("pelsavan://conversation_list?friend_type=" + STRANGER_TYPE)));
        } else {
            Logger.debugRaw("ra.im.c.ConversationFragment", "jump to aio :" + list.name + " uid:" + list.toUid);
            AppChatAIOFragment.jump2AIOFragment(getActivity(), list.sid);
        }

    }

    @Override
    public void onItemLongClick(View tv, ChatConversation list) {
        // Only one popup is open at a time: the previous one is dismissed before a new one
        // replaces it below.
        if (this.mNormalPopup != null) {
            this.mNormalPopup.dismiss();
        }
        // Meet-group rows and C2CHelper sessions get no menu.
        if (list.type == Conversation.ConversationType.Meet_Group || list.sessionType == C2CSessionType.C2CHelper) {
            Logger.debugRaw("ra.im.c.ConversationFragment", "meet or c2chelper not support long click");
        } else {
            mNormalPopup = new QMUIPopup(getContext(), 0);
            ImAioPopupView contextMenuView = new ImAioPopupView(tv.getContext());
            contextMenuView.setLayoutParams(mNormalPopup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The switch below acts on the tags, not the labels: jubao is always added, then
            // delete_meet in meet mode or base_delete otherwise.
            contextMenuView.addItem("投诉", "jubao");
            if (mFriendType == MEET_TYPE) {
                contextMenuView.addItem("删除会话", "delete_meet");
            } else {
                contextMenuView.addItem("解除匹配", "base_delete");
            }
            contextMenuView.setOnItemClickListener((view, anchorView, tag) -> {
                mNormalPopup.dismiss();
                switch (tag) {
                    case "base_delete":
                        Logger.debugRaw("ra.im.c.ConversationFragment", "delete conversation ，sid = " + list.sid);
                        // The reason sheet decides the outcome: base_cancel leaves the match
                        // alone, and any other tag is passed as the reason to delBothLikeStatus.
                        QMUIBottomSheet.BottomListSheetBuilder builder = LikeRepository.createReasonDialog(getContext());
                        builder.setOnSheetItemClickListener((dialog, view2, position, text) -> {
                            switch (text) {
                                case "base_cancel":
                                    break;
                                default:
                                    LikeRepository.getInstance().delBothLikeStatus(list.toUid, list.sid, text, new AppChatAIOFragment.UnmatchCallback());
                                    break;
                            }
                            // The reason report is sent for both outcomes, including cancel.
                            DataReportHelper.newEvent("click#remove_match_window#reason_btn")
                                    .put("ext_int1", LikeRepository.getReasonCode(text))
                                    .put("ext_int2", "1")
                                    .put("to_uid",list.toUid)
                                    .report();
                            dialog.dismiss();
                        });
                        builder.build().show();
                        // The exposure report is sent as soon as the sheet is shown, before any
                        // choice is made.
                        DataReportHelper.newEvent("expose#remove_match_window#view")
                                .put("ext_int1", "1")
                                .report();
                        break;
                    case "jubao":
                        // 防止重复点击
                        if (System.currentTimeMillis() - mLastClickTime < 500) {
                            break;
                        }
                        // The timestamp is updated only when a request actually goes out, so
                        // dropped taps do not extend the window.
                        mLastClickTime = System.currentTimeMillis();
                        // The server parameters for the session arrive in ComplaintCallback, which
                        // opens the evidence report.
                        ComplaintCallback callback = new ComplaintCallback(this, tv, list);
                        ChatJubaoHelper.getChatSrvParaById(list.sid, callback);


                        if (mFriendType == MEET_TYPE) {
                            DataReportHelper.newEvent("click#encounter_chat_page#complaint")
                                    .put("ext_int1", "0")
                                    .report();
                        }
                        break;
                    case "delete_meet":
                        Logger.debugRaw("ra.im.c.ConversationFragment", "delete_meet conversation，sid = " + list.sid);
                        // Unlike base_delete, this path deletes through the view model and sends
                        // no reason report; base_cancel again does nothing.
                        QMUIBottomSheet.BottomListSheetBuilder dialog = LikeRepository.createReasonDialog(getContext(), "删除对话原因");
                        dialog.setOnSheetItemClickListener((dialog2, itemView, position, tag2) -> {
                            switch (tag2) {
                                case "base_cancel":
                                    break;
                                default:
                                    getViewModel()
                                            .deleteMeetConversation(list.toUid, list.sid, tag2,new AppChatAIOFragment.UnmatchCallback());
                                    break;
                            }
                            dialog2.dismiss();
                        });
                        dialog.build().show();
                        // delete_meet is added only in meet mode, so this report is sent only from
                        // the meet list, as soon as the sheet is shown.
                        DataReportHelper.newEvent("click#encounter_chat_page#delete_chat")
                                .put("ext_int1", "0")
                                .report();
                }
            });

            mNormalPopup.setPositionOffsetYWhenTop(DisplayUtils.dpToPx(tv.getContext(), 10));
            mNormalPopup.setSimpleMode(true);
            mNormalPopup.setContentView(contextMenuView);
            mNormalPopup.setAnimStyle(3);
            mNormalPopup.show(tv);
        }
    }

    /**
     * Starts true so the first onResume after creation skips the refresh; every later resume
     * triggers one.
     */
    private boolean mFirstOpen = true;

    @Override
    public void onResume() {
        super.onResume();
        if (mListHeadPart != null) {
            mListHeadPart.onResume();
        }
        // The refresh result is only logged; the list itself is expected to update through the
        // conversation manager.
        if (mFirstOpen) {
            mFirstOpen = false;
        } else {
            // 非首次进入时刷新会话列表
            ((ImClient) ServiceLocator.getService("IChatService")).getConversationManager().refreshConversationList(new Callback() {
                @Override
                public void onSuccess(Object result) {
                    Logger.infoRaw("ra.im.c.ConversationFragment", "onResume refreshConversationList success");
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    Logger.warn("ra.im.c.ConversationFragment", "onResume refreshConversationList failed errorCode:%d, msg:%s", errorCode, msg);
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment is both marked visible and actually shown. Each such call
        // adds one-shot observers that report once and then remove themselves; if a LiveData
        // already holds a value, its report fires immediately.
        if (isVisibleToUser && isVisible()) {
            friendRedPoint.observeForever(new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer tFollowerCount) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getUid());
                    // head_num is read fresh from the badge, and it becomes the string "null"
                    // while the count has no value yet.
                    params.put("head_num", String.valueOf(FriendRequestRedPointBadge.getInstance().getUnreadCount().getValue()));
                    DataReportHelper.getReporter().reportMap("expose", "chatpage", "newfriend_enter", params, true);
                    friendRedPoint.removeObserver(this);
                }
            });

            mPageList.observeForever(new Observer<PagedList<ChatConversation>>() {
                @Override
                public void onChanged(@Nullable PagedList<ChatConversation> itemBeans) {

                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getUid());
                    // head_num is the list size and new_num is the sum of unreadCount over
                    // non-null items. For example, items with 2, 0 and 5 unread give head_num 3
                    // and new_num 7.
                    params.put("head_num", String.valueOf(itemBeans != null ? itemBeans.size() : 0));
                    long newNum = 0;
                    if (itemBeans != null) {
                        for (ChatConversation info : itemBeans) {
                            if (info != null) {
                                newNum += info.unreadCount;
                            }
                        }
                    }
                    params.put("new_num", String.valueOf(newNum));
                    DataReportHelper.getReporter().report("expose#chat_list#head", params, true);
                    mPageList.removeObserver(this);
                }
            });
        }



        // The head part is told about every visibility change, hidden as well as shown.
        if (mListHeadPart != null) {
            mListHeadPart.onVisibilityChanged(isVisibleToUser);
        }
    }
}
