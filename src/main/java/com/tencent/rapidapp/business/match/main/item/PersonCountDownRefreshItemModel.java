/*
 * Countdown and refresh row for the person match list. The refresh period, time and timestamp are
 * fixed at construction; counts, loading and state are set later by the caller.
 * setPersonMatchRepository must run before any reload, retry, force-refresh or load-more call,
 * since each one uses the repository. equals and hashCode cover state, count, loading and the
 * three refresh values. DiffUtil therefore notices changes to those fields but not to noMoreRetry,
 * userCanSuperlike, vipInfo, hasVisibleCard or hasPendingRefresh.
 */
package com.tencent.rapidapp.business.match.main.item;

import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;

import app.log.Logger;

import cyvetro.VipInfo;

public class PersonCountDownRefreshItemModel extends AbsMatchItemModel {
    /**
     * States run from 1 to 6; updateCountDownState stores any int without checking it against this
     * range.
     */
    public static final int STATE_COUNTING = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_CANCELLED = 5;
    public static final int STATE_FAILED = 6;

    public int personCount = 0;
    public boolean isLoading = false;
    public boolean noMoreRetry = false;
    public boolean userCanSuperlike = false;

    /**
     * Starts in STATE_COUNTING.
     */
    public int countDownState = STATE_COUNTING;
    private PersonMatchListRepository personMatchRepository;
    public VipInfo vipInfo;
    public boolean hasVisibleCard;
    public boolean hasPendingRefresh;

    final public String refreshPeriod;
    final public String refreshTimeval;
    final public long refreshUnixTimestamp;
    public final static String TAG = "PersonCountDownRefreshItemModel";

    public PersonCountDownRefreshItemModel(String refreshPeriod, String refreshTimeval, long refreshTS){
        this.refreshPeriod = refreshPeriod;
        this.refreshTimeval = refreshTimeval;
        this.refreshUnixTimestamp = refreshTS;
    }

    public void setPersonMatchRepository(PersonMatchListRepository repo) {
        personMatchRepository = repo;
    }

    public void updateCountDownState(int state) {
        // The identity hash tells instances apart in the log, because equals here is value-based.
        Logger.verbose(TAG, "update %d state to %d", System.identityHashCode(this), state);
        countDownState = state;
    }

    /**
     * Pinned only while loading, so a flip of isLoading alone makes DiffUtil's content check fail.
     */
    @Override
    public boolean isPinned() {
        return isLoading;
    }

    public PersonMatchListRepository getPersonMatchRepository() {
        return personMatchRepository;
    }

    public void reloadPersonMatch() {
        // Calls refresh(false), unlike the other actions, which all go through retry.
        personMatchRepository.refresh(false);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(!(obj instanceof PersonCountDownRefreshItemModel)){
            return false;
        }
        PersonCountDownRefreshItemModel other = (PersonCountDownRefreshItemModel)obj;
        // Objects.equal boxes the primitives, so ints, booleans and the long compare by value.
        return Objects.equal(other.countDownState, countDownState)
                && Objects.equal(other.personCount, personCount)
                && Objects.equal(other.isLoading, isLoading)
                && Objects.equal(other.refreshPeriod, refreshPeriod)
                && Objects.equal(other.refreshTimeval, refreshTimeval)
                && Objects.equal(other.refreshUnixTimestamp, refreshUnixTimestamp)
        ;
    }

    public void retryPersonMatch() {
        // First retry flag false, unlike forceRefreshPersonMatch, which passes true.
        personMatchRepository.retry(false, true, new PersonMatchListRepository.RequestOptions(false, false));
    }

    public void forceRefreshPersonMatch() {
        personMatchRepository.retry(true, true, new PersonMatchListRepository.RequestOptions(false, false));
    }

    public void loadMorePersonMatch(){
        // Same as retry, but with the second RequestOptions flag set to true.
        personMatchRepository.retry(false, true, new PersonMatchListRepository.RequestOptions(false, true));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares. The long is folded by XOR of its
        // high and low halves, the same way Long.hashCode does it.
        int result = personCount;
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + countDownState;
        result = 31 * result + (refreshPeriod != null ? refreshPeriod.hashCode() : 0);
        result = 31 * result + (refreshTimeval != null ? refreshTimeval.hashCode() : 0);
        result = 31 * result + (int) (refreshUnixTimestamp ^ (refreshUnixTimestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PersonCountDownRefreshItemModel{" +
                ", mPersonCount=" + personCount +
                ", isLoading=" + isLoading +
                ", noMoreRetry=" + noMoreRetry +
                ", userCanSuperlike=" + userCanSuperlike +
                ", mCountDownState=" + countDownState +
                ", mPersonMatchListRepository=" + personMatchRepository +
                ", mRefreshPeriod=" + refreshPeriod +
                ", mRefreshTimeval" + refreshTimeval +
                ", mRefreshUnixTimestamp" + refreshUnixTimestamp +
                ", vipinfo " + (vipInfo == null ? "" : vipInfo.toString()) +
                '}';
    }

    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_COUNTDOWN;
    }
}
