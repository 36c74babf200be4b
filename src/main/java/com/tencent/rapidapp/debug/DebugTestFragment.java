/*
 * A debug screen whose four buttons start test actions: creating a party from a code type, opening
 * a profile, checking a party's conditions, and adding a user to a group. Each action takes its
 * inputs from the bound text fields when clicked. It then chains asynchronous callbacks through
 * the party repository or the IM client found through ServiceLocator. Results come back as toasts,
 * logs or navigation into the chat screen. sendC2CMessage and createGroup are public helpers built
 * the same way but not wired to any button here.
 */
package com.tencent.rapidapp.debug;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.hms.session.HMSAddToSessionResultItem;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.ChatAIOActivity;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.application.RapidApplication;
import com.tencent.rapidapp.base.uibase.BaseFragment;
import com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar;
import com.tencent.rapidapp.base.uibase.view.TitleBar;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import group_info.ChooseConditionItem;
import group_info.ConditionType;
import group_info.GroupBuffer;
import group_info.NotSatisfyGroupConditionResultItem;
import group_info.OptionType;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.im.Callback;
import app.im.ChatSession;
import app.im.Conversation;
import app.im.ImClient;
import app.ui.binding.DebugFragmentBinding;
import app.log.Logger;
import app.ioc.ServiceLocator;

import party_code.PartyCodeType;

public class DebugTestFragment extends BaseFragment {

    private void checkPartyConditions(String partyId) {
        // Each step starts only after the previous one succeeds: fetch the party, read its
        // unsatisfied conditions, then call updateConditions with null. A failure at any step ends
        // the chain silently.
        new PartyRepository().getPartyById(partyId, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                party.getUnsatisfiedConditions(new Callback<List<NotSatisfyGroupConditionResultItem>>() {
                    @Override
                    public void onSuccess(List<NotSatisfyGroupConditionResultItem> notsatifysfy) {
                        party.updateConditions(null, new Callback<Void>() {
                            @Override
                            public void onSuccess(Void obj) {

                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {

                            }
                        });
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    public void sendC2CMessage(String uid, String content) {
        // The single uid serves as both the conversation's member list and the third
        // createConversation argument.
        List<String> uidList = new ArrayList<>(1);
        uidList.add(uid);
        // The IM client is looked up by the string key and cast, so each call fetches it afresh.
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.getConversationManager().createConversation(Conversation.ConversationType.C2C, uidList, uid, null, null, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                IMMessage textMessage = new TextMessage(content);
                textMessage.sid = conversation.getSid();
                textMessage.senderUid = uid;
                conversation.sendMessage(textMessage, new Callback<ChatSession>() {
                    @Override
                    public void onSuccess(ChatSession session) {
                        Logger.infoRaw("", "send message success");
                        // Toasts use the application context, so they still work if the fragment
                        // has been detached by the time the callback runs.
                        Toast.makeText(AppGlobals.getAppContext(),"消息发送成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        Logger.errorRaw("", "send message failed");
                        Toast.makeText(AppGlobals.getAppContext(),"消息发送失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw("", "send message failed");
                Toast.makeText(AppGlobals.getAppContext(),"消息发送失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected TitleBar createTitleBar() {
        DefaultTitleBar title = new DefaultTitleBar(getContext());
        title.setTitleText("设置");
        return title;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the black status bar is restored after returning from a screen
        // that changed it.
        DisplayUtils.setStatusBarBlack(getActivity(), 0xFF000000);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugFragmentBinding binding = DebugFragmentBinding.inflate(inflater, container, false);
        // Setting the lifecycle owner lets the binding observe LiveData-backed expressions for as
        // long as this fragment is alive.
        binding.setLifecycleOwner(this);
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field-to-argument mapping: the text in nameEditText is parsed as the party code
                // type, giftEditText becomes the party name, and the switch sets isCommunication.
                createPartyByCode(binding.nameEditText.getText().toString(),binding.giftEditText.getText().toString(),binding.debugSwitch.isChecked());
            }
        });
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile for the id typed in valueEditText.
                BsnssProfileActivity.navToProfile(getActivity(), binding.valueEditText.getText().toString());
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPartyConditions(binding.remarkEditText.getText().toString());
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inputEditText supplies the session id and codeEditText the user id.
                addMemberToGroup(binding.inputEditText.getText().toString(), binding.codeEditText.getText().toString());
            }
        });
        return binding.getRoot();
    }

    public void createGroup(@NonNull String uid, String sid) {
        List<String> uidList = new ArrayList<>(1);
        uidList.add(uid);
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        // Creates a group conversation with the one uid as member, sid as the third argument, and
        // a fixed icon URL.
        chatService.getConversationManager().createConversation(Conversation.ConversationType.Group, uidList, sid, "https://www.nichengdaquan.com/tx26/153.jpg", null, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // The callback may arrive after the fragment has detached, when getContext() is
                // null and navigation is impossible.
                if (getContext() == null) {
                    return;
                }
                ChatAIOActivity.navToChatActivity(getContext(),conversation.getSid());
                // After the chat activity is opened, a deep-link intent for the same session is
                // also started, with CLEAR_TOP.
                Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_group?sessionId=" + conversation.getSid()));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw("", "create group failed " + errorCode);
                AppToast.makeText(AppGlobals.getAppContext(), "create group failed " + errorCode + " msg" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void addMemberToGroup(String sid, String uid) {
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        List<String> uidList = new ArrayList<>(1);
        uidList.add(uid);
        // Adds a single member. The success toast names the uid and does not inspect the
        // per-member result items.
        chatService.getGroupService().addMembers(sid, uidList, new Callback<List<HMSAddToSessionResultItem>>() {
            @Override
            public void onSuccess(List<HMSAddToSessionResultItem> items) {
                AppToast.makeText(RapidApplication.get(), uid + "已加入群聊", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppToast.makeText(RapidApplication.get(), "加群失败 " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void createPartyByCode(@NonNull String partyCodeTypeStr, String partyName, boolean isCommunication) {
        PartyRepository partyRepository = new PartyRepository();
        try {
            // A non-numeric string throws here and lands in the catch, which shows the "set a
            // valid code type" toast. For example, "3" passes PartyCodeType.fromValue(3) to
            // getNewPartyCode.
            int parType = Integer.valueOf(partyCodeTypeStr);
            partyRepository.getNewPartyCode(PartyCodeType.fromValue(parType), null, new Callback<String>() {

                @Override
                public void onSuccess(String partcode) {
                    // parType is captured by the callback and converted again, so the party is
                    // created with the same code type that was used to request the code.
                    createPartyWithOptions(partyName, partcode, PartyCodeType.fromValue(parType),isCommunication);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    AppToast.makeText(AppGlobals.getAppContext(), "create party failed " + errorCode + " msg" + errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Logger.errorRaw("", "create Party failed ");
            AppToast.makeText(AppGlobals.getAppContext(), "请正确设置partycodetype", Toast.LENGTH_SHORT).show();
        }
    }

    private void createPartyWithOptions(String partyName, String partcode, PartyCodeType partyCodeType,boolean isCommunication) {
        PartyRepository partyRepository = new PartyRepository();
        // Builds one choose-condition of type FaceId whose only option is a switch set to open.
        OptionType.SwitchOptionElement switchOption = new OptionType.SwitchOptionElement.Builder()
                .isOpen(true)
                .build();
        List<OptionType> optionTypeList = new ArrayList<OptionType>();
        optionTypeList.add(new OptionType.Builder()
                .switchOption(switchOption)
                .build()
        );
        List<ChooseConditionItem> chooseConditionItems = new ArrayList<>();
        chooseConditionItems.add(new ChooseConditionItem.Builder()
                .cType(ConditionType.FaceId)
                .ChooseOption(optionTypeList)
                .build());
        // The party element fixes a member limit of 20 and a pay amount of 1, and carries the
        // newly issued code and its type.
        partyRepository.createParty(null, partyName, null, isCommunication, new GroupBuffer.GroupBufferElement.PartyElement.Builder()
                .introduce("这是dana 创建的一个测试Party")
                .memeberLimit(20)
                .payAmt(1L)
                .chooseConditions(chooseConditionItems)
                .partyCodeType(partyCodeType)
                .partyCodeId(partcode).build(), new Callback<String>() {

            @Override
            public void onSuccess(String sid) {
                Logger.errorRaw("", "create Party success");
                // Returns without navigating if the fragment detached while the request was in
                // flight.
                if (DebugTestFragment.this.getContext() == null) {
                    return;
                }
                ChatAIOActivity.navToChatActivity(DebugTestFragment.this.getContext(),sid);
                Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_group_party?sessionId=" + sid));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw("", "create Party failed " + errorCode);
                AppToast.makeText(AppGlobals.getAppContext(), "create party failed " + errorCode + " msg" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
