/*
 * Backs a party review screen. It exposes a paged list of review items and its load state from a
 * repository bound to one chat id, passes approve and deny decisions to ApprovalService, and sends
 * the party code into the chat. loadPartyCodeDetail fetches questions and answers, loads user
 * info, pairs each question with its answers through buildMatchResults, and posts a DetailState.
 * One audio player is shared; playingAudioId records the path now playing and is cleared by the
 * player listeners so that playAudio can toggle a clip or switch to another.
 */
package com.tencent.rapidapp.business.party.review.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;
import android.support.annotation.AnyThread;
import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.core.service.ServiceLocator;
import com.tencent.melonteam.framework.chat.ChatService;
import com.tencent.melonteam.framework.userframework.model.UserDataCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.richmedia.audio.AudioPlayManager;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.BasePlayer;
import com.tencent.melonteam.richmedia.audio.player.IAudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.PlayerListener;
import com.tencent.rapidapp.base.network.NetworkCallback;
import com.tencent.rapidapp.base.state.UiState;
import com.tencent.rapidapp.business.party.review.PartyReviewRepository;
import com.tencent.rapidapp.business.party.review.ReviewRepository;
import com.tencent.rapidapp.business.party.review.model.ReviewItemModel;
import com.tencent.rapidapp.business.party.review.service.ApprovalService;
import com.tencent.rapidapp.business.party.review.view.adapter.ReviewAudioItems;

import group_info.ApplicationFeedbackRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import party_code.AnswerContent;
import party_code.GetPartyCodeWithAnswerByUidRsp;
import party_code.MyAnswers;
import party_code.Options;
import party_code.Question;
import party_code.QuestionType;

public class PartyReviewViewModel extends ViewModel {

    /**
     * 日志tag
     */
    private static final String TAG = "ra.im.g.party.rvw.ViewModel";
    /**
     * Source of the paged review items and their load state; both getters return its LiveData
     * directly.
     */
    private ReviewRepository<ReviewItemModel> reviewDataSource;
    private ApprovalService approvalService;
    /**
     * One player for the whole view model, so only one clip plays at a time and playingAudioId
     * mirrors what it is playing.
     */
    private IAudioPlayer audioPlayer;
    private String chatId;

    public PartyReviewViewModel(String chatId) {
        // A null chat id fails here, before the repository or the chat sender can use it.
        this.chatId = Objects.requireNonNull(chatId);
        reviewDataSource = new PartyReviewRepository(chatId);
        approvalService = new ApprovalService();

        audioPlayer = new AudioPlayer();
        // Clears playingAudioId when playback stops or fails, so a later playAudio with the same
        // path starts it again instead of being read as a stop request.
        audioPlayer.setPlayerListener(new PlayerListener() {
            @Override
            public void onStop() {
                Logger.debug(TAG, "stop play:" + playingAudioId);
                playingAudioId = null;
            }

            @Override
            public void onError(BasePlayer player,
                    int videoLen, int frameTime) {
                Logger.debug(TAG, "onPlayError:" + videoLen);
                playingAudioId = null;
            }

            @Override
            public void onFrame(byte[] frame) {

            }

            @Override
            public void onStart() throws IOException {

            }
        });
    }

    public LiveData<PagedList<ReviewItemModel>> getReviewPages() {
        return reviewDataSource.getPagedList();
    }

    public LiveData<UiState> getReviewState() {
        return reviewDataSource.getLoadState();
    }

    /**
     * Logs and delegates; the outcome arrives only through callback.
     */
    public void approveRequest(String uid, String gid, long seq,
            NetworkCallback<ApplicationFeedbackRsp> callback) {
        Logger.info(TAG, "trigger approve request, uid: %s, gid: %s, seq: %d", uid, gid,
                seq);
        approvalService.approve(uid, gid, seq, callback);
    }

    public void denyRequest(String uid, String gid, String reason, long seq,
            NetworkCallback<ApplicationFeedbackRsp> callback) {
        Logger.info(TAG, "trigger deny request, uid: %s, gid: %s, reason: %s", uid,
                gid, reason);
        approvalService.deny(uid, gid, reason, seq, callback);
    }

    /**
     * Looks up the chat service by name at call time; if none is registered the request is logged
     * and dropped, and no callback is made.
     */
    public void sendPartyCodeToChat() {
        ChatService
                msgService = (ChatService) ServiceLocator.getService("IChatService");
        if (msgService == null) {
            Logger.error(TAG, "get msgService return null");
            return;
        }

        // Sends to the chat this view model was built for, passing null as the second argument.
        msgService.getConversationService().sendPartyCode(this.chatId, null);
    }

    /**
     * Pairs each question, in question order, with the applicant's answers as display strings. A
     * text question gets its answer texts, a choice question gets the descriptions of the chosen
     * options, and any other type is kept with an empty answer list. Returns null, not a partial
     * list, when any question has no answer, a choice question has no options, or an answer names
     * an option that is not listed.
     */
    @AnyThread
    final List<MatchResult> buildMatchResults(List<Question> questions,
            List<MyAnswers> myAnswers, UserInfo user) {
        List<MatchResult> matchRstList = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            Question q = questions.get(i);
            String myQuestionDesc = q.desc;
            MatchResult matchRst = new MatchResult(myQuestionDesc, user);
            // Answers are matched to the question by qid; if several share it, the first one wins.
            Optional<MyAnswers> answersOpt = Iterables
                    .tryFind(myAnswers, it -> matchesQuestion(q, it));
            if (!answersOpt.isPresent()) {
                Logger.warn(TAG, "could not found answer for question " + q);
                // One unanswered question voids the whole result, and the caller reports it as a
                // parse failure.
                return null;
            }
            MyAnswers answers = answersOpt.get();
            List<AnswerContent> answerContents = answers.answerContent;
            // Text answers are copied as their raw text, in answer order.
            if (q.questionType == QuestionType.Text) {
                matchRst.mAnswerList.addAll(Lists
                        .newArrayList(Iterables.transform(answerContents,
                                input -> getAnswerText(input))));
            } else if (q.questionType == QuestionType.MultiChoice
                    || q.questionType == QuestionType.SimpleChoice) {
                // Each answer's optionNo is looked up among the question's options. For example,
                // an answer with optionNo 2 against options 1 "Red" and 2 "Blue" adds "Blue".
                Options options = q.options;
                if (options == null) {
                    Logger.warn(TAG, "found choice type question: %s, but has no options", q);
                    return null;
                }
                List<Options.Option> myOptions = options.options;
                for (int k = 0; k < answerContents.size(); k++) {
                    AnswerContent myAnswer = answerContents.get(k);
                    Optional<String> matchedOptStr = Iterables
                            .tryFind(myOptions, input -> matchesOption(myAnswer, input))
                            .transform(PartyReviewViewModel::getOptionDesc);
                    if (!matchedOptStr.isPresent()) {
                        Logger.warn(TAG, "found question: %s, but answer doesn't have valid optionNo," +
                                " answerContents: %s", q, answerContents);
                        // An answer that names no listed option voids the whole result, as above.
                        return null;
                    }

                    String matchedOption = matchedOptStr.get();
                    matchRst.mAnswerList.add(matchedOption);
                }
            }

            matchRstList.add(matchRst);
        }

        Logger.info(TAG, "return partyCode result with data: " + matchRstList);

        return matchRstList;
    }

    private static boolean matchesQuestion(Question question, MyAnswers it) {
        return it.qid.equals(question.qid);
    }

    private static String getAnswerText(AnswerContent input) {
        return input.text;
    }

    private static boolean matchesOption(AnswerContent myAnswerContent,
            Options.Option input) {
        return input.optionNo.equals(myAnswerContent.optionNo);
    }

    private static String getOptionDesc(Options.Option it) {
        return it.optionDesc;
    }

    /**
     * Returns a new LiveData at once and fills it later from the network and user callbacks, so
     * each call starts a separate request. Success posts a LOADED state with the detail. No answer
     * set for gid, missing user info, or an answer that cannot be matched each post a failure
     * through the same onError.
     */
    public LiveData<DetailState> loadPartyCodeDetail(String gid, String uid) {
        final MutableLiveData<DetailState> data = new MutableLiveData<>();

        UserRepository machineUserService = UserRepository.getInstance();
        // The request asks about one group, wrapped in a one-element list.
        approvalService
                .getPartyCodeWithAnswer(uid, Lists.newArrayList(gid),
                        new NetworkCallback<GetPartyCodeWithAnswerByUidRsp>() {
                            @Override
                            public void onSuccess(GetPartyCodeWithAnswerByUidRsp rsp) {
                                List<Question> questions = rsp.questions;
                                GetPartyCodeWithAnswerByUidRsp.AllAnswers answers = rsp
                                        .someBodyAnswers.get(gid);
                                // Answers are keyed by group id; with no entry for gid there is
                                // nothing to show.
                                if (answers == null) {
                                    this.onError(new RANetworkError(1,
                                            65535L,
                                            "数据解析失败", null));
                                    return;
                                }
                                // Keeps the outer callback so that the inner user callback can
                                // send its failures to the same onError.
                                NetworkCallback<GetPartyCodeWithAnswerByUidRsp> arg = this;
                                machineUserService.loadUserInfo(gid, new UserDataCallback<UserInfo>() {
                                    @Override
                                    public void onResult(UserInfo userInfo) {
                                        if (userInfo == null) {
                                            arg.onError(new RANetworkError(1,
                                                    65535L,
                                                    "数据解析失败", null));
                                            return;
                                        }

                                        List<MyAnswers> myAnswers = answers.myAnswers;
                                        List<MatchResult> matchRst = buildMatchResults(questions, myAnswers,
                                                userInfo);

                                        if (matchRst == null) {
                                            arg.onError(new RANetworkError(1,
                                                    65535L,
                                                    "数据解析失败", null));
                                            return;
                                        }

                                        PartyCodeDetail detail = new PartyCodeDetail(userInfo,
                                                matchRst);
                                        Logger.info(TAG, "return partyCode detail: %s", detail);

                                        DetailState state = new DetailState();
                                        state.loadState = UiState.LOADED;
                                        state.detail = detail;
                                        // postValue lets this run on whatever thread delivers the
                                        // user callback.
                                        data.postValue(state);
                                    }
                                });
                            }

                            @Override
                            public void onError(RANetworkError error) {
                                // A failure state carries only the error message; detail stays
                                // null.
                                data.postValue(DetailState.failure(error.getMessage()));
                            }
                        });


        return data;
    }

    /**
     * Replaces the player's callback on every call, so only the latest caller hears events. Stop
     * and error are passed on first and then clear playingAudioId.
     */
    public void playAudioWithCallback(ReviewAudioItems.ReviewAudioItem item,
            AudioPlayManager.AudioPlayListener callback) {
        audioPlayer.setPlayCallback(new AudioPlayManager.AudioPlayListener() {
            @Override
            public void onStartPlay(String audioId) {
                callback.onStartPlay(audioId);
            }

            @Override
            public void onStopPlay(String audioId) {
                callback.onStopPlay(audioId);
                PartyReviewViewModel.this.playingAudioId = null;
            }

            @Override
            public void onPlayError(int errorCode) {
                callback.onPlayError(errorCode);
                PartyReviewViewModel.this.playingAudioId = null;
            }

            @Override
            public void onFramePlay(byte[] frameData) {
                callback.onFramePlay(frameData);
            }
        });

        // Playing the path that is already playing stops it instead; see playAudio.
        playAudio(item.audioPath);
    }

    /**
     * Clears the id at once rather than only when a listener fires.
     */
    private void stopPlayback() {
        audioPlayer.stop();
        playingAudioId = null;
    }

    /**
     * One question with the applicant's answers as text; buildMatchResults fills mAnswerList after
     * construction.
     */
    public static class MatchResult {

        public final String mQuestion;
        public final List<String> mAnswerList = new ArrayList<>();
        public final UserInfo mUser;

        public MatchResult(String question, UserInfo user) {
            mQuestion = question;
            mUser = user;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("MatchRst{");
            sb.append("mQuestion='").append(mQuestion).append('\'');
            sb.append(", mAnswerList=").append(mAnswerList);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Joins the answers with commas behind a gendered pronoun: gender 1 uses "他" and any other
         * value uses "她". For example, answers A and B with gender 1 give "他选择了A,B。".
         */
        public String getSummary() {
            String answers = Joiner.on(",").join(mAnswerList);
            return String.format("%s选择了%s。", mUser.getGender() == 1 ? "他" : "她", answers);
        }

        //  region equalable

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode use only the question and the answers, not mUser, so two users
            // who answered alike compare equal.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MatchResult that = (MatchResult) o;

            if (mQuestion != null ? !mQuestion.equals(that.mQuestion)
                    : that.mQuestion != null) {
                return false;
            }
            return mAnswerList != null ? mAnswerList.equals(that.mAnswerList)
                    : that.mAnswerList == null;
        }

        @Override
        public int hashCode() {
            int result = mQuestion != null ? mQuestion.hashCode() : 0;
            result = 31 * result + (mAnswerList != null ? mAnswerList.hashCode() : 0);
            return result;
        }

        //  endregion
    }

    /**
     * Load status plus the detail; detail is set only on success.
     */
    public static class DetailState {
        public UiState loadState;
        public PartyCodeDetail detail;

        /**
         * 构造加载失败的状态
         *
         * @param message 失败原因
         */
        public static DetailState failure(String message) {
            DetailState result = new DetailState();
            result.loadState = new UiState(UiState.Status.FAILED, message);
            return result;
        }

        /**
         * Requires loadState to be set; failure() and the success path in loadPartyCodeDetail both
         * set it.
         */
        public boolean isFailed() {
            return this.loadState.getStatus().equals(UiState.Status.FAILED);
        }
    }


    /**
     * Applicant info together with the match results, kept in question order.
     */
    public static class PartyCodeDetail {

        // 匹配结果集合
        public final List<MatchResult> matchResults;
        // 申请人信息
        public final UserInfo user;

        public PartyCodeDetail(UserInfo user
                , List<MatchResult> matchResults) {
            this.user = user;
            this.matchResults = matchResults;
        }


        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("PartyCodeDetail{");
            sb.append("mMatchRstList=").append(matchResults);
            sb.append(", mUser=").append(user);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Path of the clip now playing, or null when idle; playAudio compares against it to choose
     * between toggling and switching.
     */
    private String playingAudioId;

    /**
     * With "a" playing, playAudio("a") stops it, while playAudio("b") stops "a", records "b" and
     * plays it. A null path while idle counts as equal to the null id, so it only stops.
     */
    private void playAudio(String audioPath) {
        if (TextUtils.equals(audioPath, playingAudioId)) {
            Logger.info(TAG, "url equals to playingAudioID, stop playing");
            stopPlayback();
        } else {
            if (!TextUtils.isEmpty(playingAudioId)) {
                Logger.info(TAG, "previous playingAudioID not empty, stop playing");
                stopPlayback();
            }

            playingAudioId = audioPath;
            Logger.debug(TAG, "play:" + playingAudioId);
            audioPlayer.play(audioPath);
        }
    }

    /**
     * Stops the player and clears playingAudioId.
     */
    public void stopAudio() {
        stopPlayback();
    }
}
