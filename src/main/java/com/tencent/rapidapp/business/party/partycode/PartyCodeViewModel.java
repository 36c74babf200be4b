/*
 * Backs the party-code review screen: a paged list of party-code items and its load state, approve
 * and deny actions, voice playback of one clip at a time, and on-demand loading of one applicant's
 * answers. loadPartyCode starts a chain: PartyCodeAnswersCallback receives the answers,
 * PartyCodeDetailCallback receives the user and calls buildMatchResults, and the outcome is posted
 * to the LiveData returned to the caller. playingAudioId is state shared by the play methods and
 * the player listeners, which clear it when playback stops or fails.
 */
package com.tencent.rapidapp.business.party.partycode;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.chat.IChatModule;
import com.tencent.melonteam.richmedia.audio.AudioPlayer.PlayListener;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerBase;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerListener;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.rapidapp.base.network.ResultCallback;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.review.PartyListSource;
import com.tencent.rapidapp.business.party.review.PartyReviewRepository;
import com.tencent.rapidapp.business.party.apply.PartyCodeApprovalRepository;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder;

import group_info.ApplicationFeedbackRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import party_code.AnswerContent;
import party_code.MyAnswers;
import party_code.Options.Option;
import party_code.Options;
import party_code.Question;
import party_code.QuestionType;

public class PartyCodeViewModel extends ViewModel {

    private static final String TAG = "ra.im.g.party.rvw.ViewModel";

    /**
     * The uid this screen is for; it seeds the review repository and names the conversation
     * deleted in sendPartyCodeMessage.
     */
    private String uid;

    private PartyListSource<PartyCodeItem> pagedRepository;


    private PartyCodeApprovalRepository approvalRepository;

    private AudioPlayer audioPlayer;

    /**
     * URL of the clip now playing, or null when idle; playAudioUrl compares against it to choose
     * between stopping and switching clips.
     */
    private String playingAudioId;

    public PartyCodeViewModel(String uid) {
        // Throws NullPointerException at construction if uid is null.
        this.uid = Objects.requireNonNull(uid);
        this.pagedRepository = new PartyReviewRepository(uid);
        this.approvalRepository = new PartyCodeApprovalRepository();

        this.audioPlayer = new LVAudioPlayer();
        // Player-level listener that clears playingAudioId on stop or error, so a later request
        // for the same URL starts playback instead of being taken as a stop.
        this.audioPlayer.setPlayerListener(new AudioPlayerListener() {
            @Override
            public void onError(AudioPlayerBase audioPlayerBase, int i, int i1) {
                Logger.infoRaw(TAG, "onPlayError:" + i);
                playingAudioId = null;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                Logger.infoRaw(TAG, "stop play:" + playingAudioId);
                playingAudioId = null;
            }

            @Override
            public void onFramePlay(byte[] bytes) {

            }
        });

    }

    /**
     * Toggles playback. Asking for the URL already playing stops it; asking for a different one
     * first stops any current clip, then records and plays the new URL. For example, with "a"
     * playing, play("a") stops and leaves nothing playing, while play("b") stops "a" and starts
     * "b".
     */
    private void playAudioUrl(String url) {
        if (TextUtils.equals(url, playingAudioId)) {
            Logger.debugRaw(TAG, "url equals to playingAudioID, stop playing");
            stopAudio();
        } else {
            // Skipped when nothing is recorded as playing.
            if (!TextUtils.isEmpty(playingAudioId)) {
                Logger.debugRaw(TAG, "previous playingAudioID not empty, stop playing");
                stopAudio();
            }
            playingAudioId = url;
            Logger.infoRaw(TAG, "play:" + playingAudioId);
            audioPlayer.play(url);
        }
    }

    /**
     * Clears playingAudioId here as well as in the listeners, so the state is reset at once
     * without waiting for a callback.
     */
    private void stopAudio() {
        audioPlayer.stop();
        playingAudioId = null;
    }

    public LiveData<PagedList<PartyCodeItem>> getPartyList() {
        return pagedRepository.getItems();
    }

    public LiveData<LoadState> getLoadState() {
        return pagedRepository.getState();
    }

    public void stopPlaying() {
        stopAudio();
    }

    /**
     * Stops playback when the view model is discarded, so audio does not go on after the screen is
     * gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopAudio();
    }


    /**
     * Looks up the chat service and deletes the conversation with this view model's uid; if the
     * lookup returns null it logs and does nothing.
     */
    public void sendPartyCodeMessage() {
        IChatModule msgService = (IChatModule) ServiceLocator.lookup("IChatService");
        if (msgService == null) {
            Logger.errorRaw(TAG, "get msgService return null");
            return;
        }
        ((ImClient) msgService).getConversationManager().deleteConversation(uid, null);
    }

    /**
     * Forwards the approval to the repository; the outcome arrives on callback.
     */
    public void approveRequest(String userId, String partyPin, long partySerialNo, ResultCallback<ApplicationFeedbackRsp> callback) {
        Logger.debug(TAG, "trigger approve request, uid: %s, gid: %s, seq: %d", userId, partyPin, partySerialNo);
        this.approvalRepository.agree(userId, partyPin, partySerialNo, callback);
    }

    /**
     * Like approveRequest but rejects, passing the reason through to the repository.
     */
    public void denyRequest(String userId, String partyPin, String reason, long partySerialNo, ResultCallback<ApplicationFeedbackRsp> callback) {
        Logger.debug(TAG, "trigger deny request, uid: %s, gid: %s, reason: %s", userId, partyPin, reason);
        this.approvalRepository.reject(userId, partyPin, reason, partySerialNo, callback);
    }

    /**
     * Turns one applicant's answers into one MatchResult per question, in question order, each
     * holding the answer texts to show. It returns null instead of a partial list when a question
     * has no answer with its qid, when a choice question has no options, or when a chosen optionNo
     * matches no option. Question types other than text and the two choice kinds get a result with
     * an empty answerList.
     */
    @AnyThread
    final List<MatchResult> buildMatchResults(List<Question> questions, final List<MyAnswers> myAnswers, UserEntity user) {
        final List<MatchResult> rst = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            final String questionDesc = question.desc;
            final MatchResult record = new MatchResult(questionDesc, user);

            // Takes the first answer whose qid equals the question's; any further answers with the
            // same qid are ignored.
            final Optional<MyAnswers> optionalMyAnswers = Iterables.tryFind(myAnswers, b -> b.qid.equals(question.qid));
            if (!optionalMyAnswers.isPresent()) {
                // should not go here
                Logger.warnRaw(TAG, "could not found answer for question " + question);
                return null;
            }
            List<AnswerContent> answerContents = optionalMyAnswers.get().answerContent;

            final QuestionType questionType = question.questionType;
            if (questionType == QuestionType.Text) {
                // Text answers are copied as written, one list entry per answer content, in their
                // original order.
                final Iterable<String> rawAnswerContents = Iterables.transform(answerContents, itor -> itor.text);
                record.answerList.addAll(Lists.newArrayList(rawAnswerContents));
            } else if (questionType == QuestionType.MultiChoice || questionType == QuestionType.SimpleChoice) {
                final Options options = question.options;
                if (options == null) {
                    Logger.warn(TAG, "found choice type question: %s, but has no options", question);
                    return null;
                }
                final List<Option> optionList = options.options;

                // Each chosen optionNo is mapped to its option's description; for example, options
                // 1 and 2 described "A" and "B", with answers 2 then 1, give answerList ["B",
                // "A"].
                for (int j = 0; j < answerContents.size(); j++) {
                    final AnswerContent it = answerContents.get(j);
                    // Matching uses equals, and the first matching option wins.
                    final Optional<String> optionalOptDesc = Iterables.tryFind(optionList, o -> o.optionNo.equals(it.optionNo))
                            .transform(f -> f.optionDesc);
                    if (!optionalOptDesc.isPresent()) {
                        Logger.warn(TAG, "found question: %s, but answer doesn't have valid optionNo, answerContents: %s", question, answerContents);
                        return null;
                    }
                    final String optDesc = optionalOptDesc.get();
                    record.answerList.add(optDesc);
                }
            }
            rst.add(record);
        }
        Logger.debugRaw(TAG, "return partyCode result with data: " + rst);
        return rst;
    }


    /**
     * Returns a new LiveData on each call; it stays empty until the answers and user lookups
     * finish, then receives a success or a failed state. The uid parameter names the applicant and
     * is separate from the field of the same name.
     */
    public LiveData<PartyCodeDetailState> loadPartyCode(String uid, String party_code) {
        MutableLiveData<PartyCodeDetailState> data = new MutableLiveData<>();
        UserRepository userRepository = UserRepository.getInstance();
        approvalRepository.getPartyCodeWithAnswer(party_code, Lists.newArrayList(uid),
                new PartyCodeAnswersCallback(this, uid, userRepository, data));
        return data;
    }

    /**
     * Wrapper posted to the loadPartyCode LiveData; detail is set only on success.
     */
    public static class PartyCodeDetailState {
        public LoadState state;
        public PartyCodeDetail detail;

        /**
         * Requires state to be set, as failed() and PartyCodeDetailCallback both do.
         */
        public boolean isFailed() {
            return state.getStatus().equals(LoadState.Status.FAILED);
        }

        public static PartyCodeDetailState failed(String message) {
            PartyCodeDetailState result = new PartyCodeDetailState();
            result.state = new LoadState(LoadState.Status.FAILED, message);
            return result;
        }
    }

    public static class PartyCodeDetail {
        public final UserEntity user;
        public final List<MatchResult> matchResults;

        public PartyCodeDetail(UserEntity user, List<MatchResult> results) {
            this.user = user;
            this.matchResults = results;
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
     * One question with the applicant's answers to it, plus the applicant, whose gender phrases
     * the summary.
     */
    public static class MatchResult {
        public final List<String> answerList;
        public final String question;
        public final UserEntity user;

        public MatchResult(String question, UserEntity user) {
            this.answerList = new ArrayList<>();
            this.question = question;
            this.user = user;
        }

        /**
         * Joins the answers with commas into one sentence; gender 1 picks the first pronoun and
         * any other value picks the second. For answers ["A", "B"] the choice part reads "A,B".
         */
        public String getSummary() {
            final String joined = Joiner.on(",").join(answerList);
            String sex = user.getGender() == 1 ? "他" : "她";
            return String.format("%s选择了%s。", sex, joined);
        }

        /**
         * Equality and hash use only question and answerList; user is ignored, so results for
         * different applicants with the same answers compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || MatchResult.class != o.getClass()) {
                return false;
            }
            MatchResult matchRst = (MatchResult) o;
            return Objects.equals(question, matchRst.question) &&
                    Objects.equals(answerList, matchRst.answerList);
        }

        @Override
        public int hashCode() {
            // The question's hash times 31, plus the answerList hash, with 0 for a null field.
            int result = 31 * (question != null ? question.hashCode() : 0);
            return result + (answerList != null ? answerList.hashCode() : 0);
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("MatchRst{");
            sb.append("mQuestion='").append(question).append('\'');
            sb.append(", mAnswerList=").append(answerList);
            sb.append('}');
            return sb.toString();
        }

    }


    /**
     * Wraps the caller's listener so playingAudioId is also cleared on stop or error, then plays
     * or toggles the model's URL through playAudioUrl.
     */
    public void playAudio(AudioItemHolder.AudioReviewModel model, PlayListener listener) {
        audioPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onFramePlay(byte[] bytes) {
                listener.onFramePlay(bytes);
            }

            @Override
            public void onPlayError(int i) {
                listener.onPlayError(i);
                playingAudioId = null;
            }

            @Override
            public void onStartPlay(String s) {
                listener.onStartPlay(s);
            }

            @Override
            public void onStopPlay(String s) {
                listener.onStopPlay(s);
                playingAudioId = null;
            }
        });
        playAudioUrl(model.audioUrl);
    }
}
