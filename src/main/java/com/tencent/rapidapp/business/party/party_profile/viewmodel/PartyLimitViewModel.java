/*
 * Loads and edits a party's join conditions. Construction starts a chain: the party is fetched,
 * its chosen conditions are read, then the full join condition list is fetched and merged with
 * them into UiCondition items posted on conditionItems. Toggle, range and choice edits rewrite the
 * option of a UiCondition in place and set the changed flag; submitConditions turns the current
 * items into ChooseConditionItems and sends them, reporting through state. Item clicks arriving as
 * PartyProfileListener events are republished on clickedItem.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyDataSource;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.PartyRepository;
import com.tencent.rapidapp.business.party.extras.condition.UiCondition;

import group_info.ChooseConditionItem;
import group_info.Condition;
import group_info.ConditionType;
import group_info.OptionType;

import java.util.ArrayList;
import java.util.List;

import app.im.Callback;
import app.log.Logger;

public class PartyLimitViewModel extends ViewModel implements PartyProfileListener {

    public final static String LOG_TAG = "ra.im.g.party.PartyLimitViewModel";

    /**
     * Reports load failures, edit failures and the submit outcome; edit failures and submit's
     * early exits use setValue, so those methods must be called on the main thread, while network
     * callbacks use postValue.
     */
    private final MutableLiveData<LimitState> state;

    private final PartyDataSource repository;

    private final MutableLiveData<List<UiCondition>> conditionItems;

    private final String partyId;

    private final MutableLiveData<UiCondition> clickedItem;

    /**
     * Null until the party fetch succeeds; submitConditions refuses to run while it is null.
     */
    @Nullable
    private PartyInfo partyInfo;

    /**
     * Passed into every UiCondition that loadConditions builds.
     */
    private final boolean editable;

    /**
     * Full join condition list from the repository, kept so edits can look up the config for a
     * condition type; null until that fetch succeeds.
     */
    private List<Condition> conditions;

    /**
     * Set by edits that alter an option and never cleared here; while false, submitConditions
     * reports STATE_UPDATED without any network call.
     */
    private boolean changed = false;

    /**
     * Pairs a status with a message for the screen; the static constants are shared instances for
     * states that need no custom message.
     */
    public static final class LimitState {

        public enum LimitStatus {
            RUNNING,
            LOADED,
            FAILED,
            UPDATED
        }

        public static final LimitState STATE_LOADED = new LimitState(LimitStatus.LOADED, "loaded");

        public static final LimitState STATE_LOADING =  new LimitState(LimitStatus.RUNNING, "loading");

        public static final LimitState STATE_UPDATED =  new LimitState(LimitStatus.UPDATED, "updated");


        private final LimitStatus status;

        private final String message;

        public LimitState(LimitStatus status, String msg){
            this.status = status;
            this.message = msg;
        }

        public String getMessage() {
            return message;
        }

        public LimitStatus getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "LimitState{" +
                    "mStatus=" + status +
                    ", mMsg='" + message + '\'' +
                    '}';
        }
    }

    public PartyLimitViewModel(String partyId,boolean editable) {
        this.partyId = partyId;
        this.editable = editable;
        state = new MutableLiveData<>();
        repository = new PartyRepository();
        conditionItems = new MutableLiveData<>();
        clickedItem = new MutableLiveData<>();
        // Loading begins as soon as the view model exists; observers attached later still receive
        // the posted result as LiveData's current value.
        loadPartyInfo();

    }

    private void loadPartyInfo() {
        repository.getPartyById(partyId, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                Logger.debugRaw(LOG_TAG, "getPartyInfo successfully");
                // chooseConditions holds the options the party already has; when it is null,
                // loadConditions posts a failure instead of fetching the condition list.
                partyInfo = (PartyInfo) party.getGroup();
                List<ChooseConditionItem> p  = partyInfo.chooseConditions;
                loadConditions(p);
            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                Logger.errorRaw(LOG_TAG, "fail to get partyInfo, errorCode: " + errorCode + ", msg: " + errMsg);
                state.postValue(new LimitState(LimitState.LimitStatus.FAILED, "加载失败"));
            }
        });

    }

    public LiveData<List<UiCondition>> getConditionItems() {
        return conditionItems;
    }

    public LiveData<UiCondition> getClickedItem() {
        return clickedItem;
    }

    public LiveData<LimitState> getState() {
        return state;
    }

    public void submitConditions() {

        Logger.debugRaw(LOG_TAG, "submitConditions called");

        // Both the party and the merged items must have loaded, since the update is built from
        // them.
        if (partyInfo == null || conditionItems.getValue() == null) {
            Logger.warnRaw(LOG_TAG, "failed due to previous error, check your log");
            state.setValue(new LimitState(LimitState.LimitStatus.FAILED, "操作失败, 请稍后重试"));
            return;
        }

        if (!changed) {
            Logger.debugRaw(LOG_TAG, "nothing has changed, return directly ");
            state.setValue(LimitState.STATE_UPDATED);
            return;
        }

        final List<UiCondition> conditions = conditionItems.getValue();

        Party party = new Party(partyInfo);
        // Lists.transform returns a lazy view, so buildChooseItem runs for an item each time the
        // view is read, including when it is logged and when updateConditions reads it. Each item
        // becomes its type paired with its single current option.
        final List<ChooseConditionItem> chooseConditionItems = Lists.transform(conditions, input -> buildChooseItem(
            input.getConditionType(), input::getOption));
        Logger.debugRaw(LOG_TAG, "update condition Items " + chooseConditionItems);
        party.updateConditions(chooseConditionItems, new Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.debugRaw(LOG_TAG, "update condition successfully");
                state.postValue(LimitState.STATE_UPDATED);
            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                Logger.error(LOG_TAG, "updateJoinConditions failed, errorCode: %d, errMsg: %s", errorCode, errMsg);
                state.postValue(new LimitState(LimitState.LimitStatus.FAILED, "操作失败, 请稍后重试"));
            }
        });

    }

    @FunctionalInterface
    private interface OptionSupplier {
        OptionType call();
    }

    /**
     * Wraps one option in a list because ChooseConditionItem holds its choice as a list;
     * loadConditions reads back only the first entry.
     */
    private <T extends ConditionType> ChooseConditionItem buildChooseItem(T cType, OptionSupplier supplier) {
        List<OptionType> list = new ArrayList<>();
        list.add(supplier.call());
        return new ChooseConditionItem.Builder()
            .cType(cType)
            .ChooseOption(list)
            .build();
    }

    public void toggleSwitchOption(@NonNull UiCondition condition) {
        Logger.debug(LOG_TAG, "updateSwitchOption from %s to %s", condition.isSwitchOpen(), !condition.isSwitchOpen());
        // The config is only checked to exist; the new option is built from the item's current
        // switch state.
        Condition config = findCondition(conditions, condition);
        if (config == null) {
            state.setValue(new LimitState(LimitState.LimitStatus.FAILED, "操作失败, 请稍后重试"));
            return;
        }
        changed = true;
        // Flips the switch, open to closed or closed to open, and every toggle counts as a change.
        condition.setOption(new OptionType.Builder()
            .switchOption(new OptionType.SwitchOptionElement.Builder()
                .isOpen(!condition.isSwitchOpen())
                .build())
            .build());
    }

    private void loadConditions(@Nullable List<ChooseConditionItem> chooseItems){

        if(chooseItems == null){
            Logger.warnRaw(LOG_TAG, "failed due to previous erros, check log ");
            state.postValue(new LimitState(LimitState.LimitStatus.FAILED, "操作失败，请稍后重试"));
            return;
        }

        // Runs only after the party's choices are known, so each condition can be matched against
        // them.
        repository.getJoinConditionList(new Callback<List<Condition>>() {
            @Override
            public void onSuccess(List<Condition> conditions) {

                // A null list posts neither items nor a state.
                if (conditions == null) {
                    return;
                }

                PartyLimitViewModel.this.conditions = conditions;

                Logger.debugRaw(LOG_TAG, "get join condition list successfully");
                Logger.debugRaw(LOG_TAG, conditions.toString());

                List<UiCondition> items = new ArrayList<>();

                // For each known condition, every chosen item of the same type adds a UiCondition
                // using that item's first option, and a condition with no match falls back to its
                // defaultOption, so the list follows the repository's order. Example: conditions
                // A, B with only B chosen gives [A with its default, B with its chosen option].
                for (Condition condition : conditions) {
                    boolean found = false;
                    for (ChooseConditionItem chooseItem : chooseItems) {
                        if (condition.type.equals(chooseItem.cType)) {
                            found = true;
                            OptionType option = chooseItem.ChooseOption.get(0);
                            UiCondition uiCondition = new UiCondition(condition, option, editable);
                            items.add(uiCondition);
                        }
                    }
                    if (!found) {
                        items.add(new UiCondition(condition, condition.defaultOption, editable));
                    }
                }

                conditionItems.postValue(items);

            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                Logger.errorRaw(LOG_TAG, "fail to get join condition list, errorCode: " + errorCode + ", msg " + errMsg);
                state.postValue(new LimitState(LimitState.LimitStatus.FAILED, errMsg));
            }
        });
    }

    @Override
    public void onPartyEvent(UiCondition condition) {
        Logger.debugRaw(LOG_TAG, "condition click on item " + condition);
        // setValue requires the click to arrive on the main thread.
        clickedItem.setValue(condition);
    }

    public void updateRange(@NonNull UiCondition condition, int newMin, int newMax) {
        Logger.debug(LOG_TAG, "updateRange from (%d, %d) to (%d, %d)", condition.getRangeMin(), condition.getRangeMax(),
            newMin, newMax);
        // changed stays set after an earlier edit, and this call sets it if either bound differs
        // from the current range.
        changed = changed || newMin!=condition.getRangeMin()||newMax!=condition.getRangeMax();
        // Bounds are stored as floats in a freshly built option, so no flag or format from the
        // previous range option is carried over.
        condition.setOption(new OptionType.Builder()
            .rangeOption(
                new OptionType.RangeOptionElement.Builder()
                    .max((float) newMax)
                    .min((float) newMin)
                    .build())
            .build());
    }

    @Nullable
    private Condition findCondition(List<Condition> conditions, UiCondition condition) {
        // Matches by condition type, the same key loadConditions used to pair choices with
        // conditions.
        Condition res = Iterables.find(conditions, _i -> _i.type.equals(condition.getConditionType()));
        if (res == null) {
            Logger.warn(LOG_TAG, "unable to find corresponding config %s from %s", condition, this.conditions);
        }
        return res;
    }

    public void updateChooseItem(@NonNull UiCondition condition, int index) {
        Logger.debugRaw(LOG_TAG, "updateChooseItem to " + index);
        // conditions stays null until the join condition list loads.
        if (conditions == null) {
            Logger.warnRaw(LOG_TAG, "updateChooseItem failed due to previous error, check your log");
            state.setValue(new LimitState(LimitState.LimitStatus.FAILED, "操作失败, 请稍后重试"));
            return;
        }
        Condition config = findCondition(conditions, condition);
        if (config == null) {
            state.setValue(new LimitState(LimitState.LimitStatus.FAILED, "操作失败, 请稍后重试"));
            return;
        }
        OptionType newOption = null;
        if (condition.isRange()) {
            // a range option moves only its open end, by index steps of the interval from min
            OptionType.RangeOptionElement oldOption = condition.getOptions().get(0).rangeOption;
            OptionType.RangeOptionElement.Builder builder = new OptionType.RangeOptionElement.Builder()
                .flag(oldOption.flag)
                .format(oldOption.format);
            // Example: a Left-flagged range with min 18 and interval 2 at index 3 keeps min 18 and
            // sets max 18 + 3*2 = 24; with any other flag max is kept and min becomes 18 + 3*2 =
            // 24.
            if (oldOption.flag == OptionType.RangeOptionElement.RangeFlag.Left) {
                builder.min = oldOption.min;
                builder.max = oldOption.min + index*condition.getInterval();
            } else {
                builder.max = oldOption.max;
                builder.min = oldOption.min + index*condition.getInterval();
            }
            newOption = new OptionType.Builder()
                .rangeOption(builder.build())
                .build();
        } else {
            // For choice conditions the index picks straight from the config's option list, so it
            // must lie within that list's bounds.
            newOption = config.options.get(index);
        }
        Logger.debug(LOG_TAG, "update option %s from %s to %s", condition.getConditionType(), condition.getOption(), newOption);
        // Reselecting the current choice adds no change, and an earlier edit stays set.
        changed = changed || !newOption.equals(condition.getOption());
        condition.setOption(newOption);
    }


}
