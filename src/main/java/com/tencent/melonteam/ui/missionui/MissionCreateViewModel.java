/*
 * Drives a mission-creation screen that is opened with a Uri carrying a uid, a party flag, a
 * session id and a member count. initWithParams must run first: it reads those values, builds the
 * two adapters and starts observing the mission configs and the user's profile. The two observers
 * write into the shared categoryNames list and missionsByCategory map and then refresh the
 * category tab strip and the card list. A tap on a tab goes through onCategoryItemSelected, and
 * onPublishClick checks the shown card's inputs before it sends a create request whose single
 * result is handled by observeSubmitResult.
 */
package com.tencent.melonteam.ui.missionui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.melonteam.basicmodule.widgets.IphonePickDialog;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.pickerview.IphonePickerView;
import com.tencent.melonteam.ui.missionui.report.MissionReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import midedex.Mission;
import midedex.MissionConfig;
import midedex.MissionType;
import midedex.SubmitType;

import app.mission.Resource;
import app.profile.dialog.ActionDialogBuilder;
import app.profile.callback.ProfileRepositoryImpl;
import app.log.Logger;
import com.tencent.lovelyvoice.R;
import app.mission.card.binding.MissionCreateCardBinding;
import app.util.SexLimitMapper;
import app.ioc.ServiceLocator;

import cyvetro.ReviewStatus;

/**
 * 创建任务viewModel<p>
 *   Uri参数，"is_group":"true/false", [是否是Party]<p>
 */
@SuppressWarnings("all")
public class MissionCreateViewModel extends AndroidViewModel {
    private static final String TAG = "MissionCreateViewModel";
    public static final String IS_GROUP_PARAM = "is_group";
    public static final String SESSION_ID_PARAM = "sessionID";
    public static final String UID_PARAM = "uid";
    public static final String MEMBER_COUNT_PARAM = "member_count";
    public static final String SKILL_CATEGORY_KEY = "小技能";
    /**
     * Party size parsed from the Uri; 0 when the value is missing or not a number, and 0 turns off
     * the party cap on the number of completers.
     */
    private int memberCount = 0;
    /**
     * Kept from initWithParams so onPublishClick can read the session id later; null until
     * initWithParams has run.
     */
    private Uri uri;
    private String uid;
    private boolean isGroup;
    /**
     * Posted once from initWithParams so views can react to party mode; nothing else in this class
     * writes it.
     */
    public final MutableLiveData<Boolean> isGroupLive = new MutableLiveData<>();
    /**
     * The create request still waiting for its result; non-null only between onPublishClick and
     * the first emission, so onCleared can detach the observer if the model is cleared first.
     */
    private LiveData<Resource<Mission>> submitCall;
    private Observer<Resource<Mission>> submitObserver;
    /**
     * True only when the config value read in the constructor equals "1". It waives the minimum
     * reward and turns on the description length checks.
     */
    private boolean freeMissionAllowed = false;
    /**
     * Lazily filled cache of the per-uid "first time" flag, so the stored preference is read and
     * cleared at most once per view model.
     */
    private Boolean userNeedLocateSkillCategory;
    /**
     * Index into categoryNames of the tab on show; both observers reset it to 0 or 1 until the
     * user picks a tab.
     */
    private int selectedCategoryIndex = 0;
    /**
     * Once set, observer refreshes keep the user's tab instead of choosing the default one again.
     */
    private boolean categoryUserChanged = false; //用户是否手动切换过分类
    private boolean categoryLocked = false;
    public CategoryAdapter categoryAdapter;
    public MissionCardAdapter missionAdapter;
    /**
     * Position of the card currently on show in the selected category; onPublishClick reads it to
     * pick the card, and a tab change resets it to 0.
     */
    private final MutableLiveData<Integer> itemIndex = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<Integer> getItemIndex() {
        return itemIndex;
    }

    @Override
    protected void onCleared() {
        // Both data observers were added with observeForever, so they must be removed here or the
        // repositories would keep holding this view model.
        super.onCleared();
        if(profileData != null)
            profileData.removeObserver(profileObserver);
        if(configList != null)
            configList.removeObserver(configObserver);
        if(submitCall != null) {
            submitCall.removeObserver(submitObserver);
            submitCall = null;
            submitObserver = null;
        }
    }

    /**
     * Returns true only the first time it is asked for a given uid on this device. The stored
     * default is true, and it is overwritten with false right away, so every later view model for
     * that uid gets false. The result is cached in userNeedLocateSkillCategory, so both observers
     * see the same answer within one screen.
     */
    private boolean isUserNeedLocateSkillCategory(@NonNull String uid_)
    {
        if(userNeedLocateSkillCategory == null) {
            boolean isFirstCreate;
            // One boolean per uid, keyed by the uid string itself.
            SharedPreferences sp = getApplication().getSharedPreferences("user_mission_locate_skill", Context.MODE_PRIVATE);
            isFirstCreate = sp.getBoolean(uid_, true);
            //save first create
            sp.edit().putBoolean(uid_, false).apply();
            userNeedLocateSkillCategory = isFirstCreate;
            Logger.debugRaw(TAG,"userNeedLocateSkillCategory = " + isFirstCreate + ", uid = " + uid_);
        }
        return userNeedLocateSkillCategory;
    }

    /**
     * 任务分类
     */
    private List<String> categoryNames = new ArrayList<>();
    /**
     * 对应任务列表
     */
    private Map<String, List<MissionUiPartInfo>> missionsByCategory = new HashMap<>();

    private LiveData<CustomProfileInfo> profileData;
    /**
     * Receives the created Mission once the server confirms it; posted from observeSubmitResult.
     */
    private MutableLiveData<Mission> missionResult = new MutableLiveData<>();

    public LiveData<Mission> getMissionResult() {
        return missionResult;
    }

    /**
     * itemIndex starts at 0 so onPublishClick has a card position before the view reports one.
     */
    public MissionCreateViewModel(@NonNull Application application) {
        super(application);
        itemIndex.setValue(0);

        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if(configModule != null) {
            // A missing config module or a missing value leaves freeMissionAllowed false; only the
            // exact string "1" turns it on. This runs before initWithParams, which passes the flag
            // to the card adapter.
            String freeMissionValue = configModule.getConfigValue("OperationWhiteList", "PublishFreeMissionUids", null);
            boolean everyOneAllow = TextUtils.equals(freeMissionValue, "1");

            freeMissionAllowed = everyOneAllow;
        }
    }

    private LiveData<List<MissionConfig>> configList;

    /**
     * Must be called once before the adapters, onCategoryItemSelected or onPublishClick are used;
     * all of them depend on fields set here.
     */
    public void initWithParams(@NonNull  Uri params) {
        Log.d(TAG, "initWithParams: " + params);
        uri = params;

        // 从Uri里取出参数：uid、是否Party、成员数
        uid = params.getQueryParameter(UID_PARAM);
        // Profile-based skill cards are loaded only when a uid is given; without one, only the
        // config categories appear.
        if(!TextUtils.isEmpty(uid)) {
            // 拉取用户信息
            UserRepository.getInstance().observeUserLocal(uid);
            // 获取用户补充信息
            profileData = ProfileRepositoryImpl.getInstance().observeProfileInfo(uid);
            profileData.observeForever(profileObserver);
            getApplication().getSharedPreferences("mission_create", Context.MODE_PRIVATE);
        }
        // A missing or unparsable flag means a one-to-one mission (false).
        isGroup = params.getBooleanQueryParameter(IS_GROUP_PARAM, false);
        isGroupLive.postValue(isGroup);

        //get party info
        String count = params.getQueryParameter(MEMBER_COUNT_PARAM);
        // requireNonNull turns a missing parameter into an exception, which the catch also maps to
        // 0. For example "6" gives 6, while "" or no parameter gives 0.
        try {
            memberCount = Integer.parseInt(Objects.requireNonNull(count));
        }
        catch (Exception e) {
            memberCount = 0;
        }

        Log.d(TAG, "initWithParams: group=" +isGroup+", uid="+ uid);

        // 初始化分类和任务列表
        categoryAdapter = new CategoryAdapter();
        missionAdapter = new MissionCardAdapter(isGroup, freeMissionAllowed);
        // Party screens and one-to-one screens read separate config streams; the chosen stream
        // also decides which one onCleared later detaches.
        configList = isGroup ? MissionRepositories.getInstance().getMissionConfigRepository().observeGroupMissionConfigs() :
                MissionRepositories.getInstance().getMissionConfigRepository().observeMissionConfigs();
        configList.observeForever(configObserver);
    }

    /**
     * Rebuilds the skill category from the profile's approved skills and keeps it at the front of
     * categoryNames, without touching the config categories.
     */
    private Observer<CustomProfileInfo> profileObserver = new Observer<CustomProfileInfo>() {
        @Override
        public void onChanged(@Nullable CustomProfileInfo profileInfo) {
            if(profileInfo != null) {
                Logger.debugRaw(TAG,"get profile entity");
                // The old skill entries are dropped first, so a profile update replaces the skill
                // list instead of adding to it.
                categoryNames.remove(SKILL_CATEGORY_KEY);
                missionsByCategory.remove(SKILL_CATEGORY_KEY);
                // 填充小技能
                List<CustomProfileInfo.CustomProfileInfoItem> items = profileInfo.skillList;
                if(items != null) {
                    for (CustomProfileInfo.CustomProfileInfoItem item : items) {
                        // Only items whose review status is one of the two approved values become
                        // cards; if none qualify, the skill category is not added at all.
                        if (item.status == ReviewStatus.ManualReviewSucess.getValue() || item.status == ReviewStatus.Success.getValue()) {
                            if (!categoryNames.contains(SKILL_CATEGORY_KEY))
                                categoryNames.add(0, SKILL_CATEGORY_KEY);
                            List<MissionUiPartInfo> skillList = missionsByCategory.get(SKILL_CATEGORY_KEY);
                            if (skillList == null)
                                missionsByCategory.put(SKILL_CATEGORY_KEY, skillList = new ArrayList<>());

                            // Each skill becomes a contract-type card with count 1, sex limit 0
                            // and the item's price and reply type; the party flag is always false
                            // here.
                            skillList.add(new MissionUiPartInfo(getApplication(), item.content, null, MissionType.Contract, false, item.diamond, SubmitType.fromValue(item.reply), 1, 0, 0, false, freeMissionAllowed, false));
                        }
                    }

                    // 有小技能的用户，根据逻辑将category投递至小技能位上
                    if (!categoryUserChanged) {
                        // With no manual tab choice, a first-time user stays on index 0, which is
                        // the skill tab when one exists. Later visits move to index 1, the first
                        // config category, but only when the skill tab exists alongside at least
                        // one other tab.
                        selectedCategoryIndex = 0;
                        // 新用户且有小技能
                        if (isUserNeedLocateSkillCategory(profileInfo.uid)) {
                            Logger.debugRaw(TAG,"userNeedLocateSkillCategory : " + profileInfo.uid);
                        } else {
                            // 仅当存在其他category，投递至小技能
                            if (categoryNames.size() > 1 && categoryNames.contains(SKILL_CATEGORY_KEY))
                                selectedCategoryIndex = 1;
                        }
                    }

                    // The adapters are refreshed only when both the names and the map have
                    // entries. A missing map entry gives null, which setItems ignores.
                    if (categoryNames.size() > 0 && missionsByCategory.size() > 0) {
                        categoryAdapter.setCategoryNames(categoryNames);
                        categoryAdapter.setSelectedCategory(selectedCategoryIndex);
                        missionAdapter.setItems(missionsByCategory.get(categoryNames.get(selectedCategoryIndex)));
                    }
                }
            }
        }
    };

    /**
     * Rebuilds all config categories from a new config list while keeping any skill category and
     * its cards in front.
     */
    private Observer<List<MissionConfig>> configObserver = new Observer<List<MissionConfig>>()
    {
        @Override
        public void onChanged(@Nullable List<MissionConfig> missionConfigs)
        {
            if(missionConfigs != null) {
                Logger.debugRaw(TAG,"get mission config list");
                // The skill tab comes from profileObserver and is not in the config list, so it is
                // saved across the clear and put back first.
                boolean removeCategory = categoryNames.contains(SKILL_CATEGORY_KEY);
                categoryNames.clear();
                if(removeCategory)
                    categoryNames.add(SKILL_CATEGORY_KEY);
                // remove returns the skill list, so its cards survive the clear below.
                List<MissionUiPartInfo> skillList = missionsByCategory.remove(SKILL_CATEGORY_KEY);
                missionsByCategory.clear();
                if(skillList != null) {
                    missionsByCategory.put(SKILL_CATEGORY_KEY, skillList);
                }
                // Configs that share a name are grouped under one tab, in the order each name
                // first appears; the first config with a new name creates its list and later ones
                // append to it.
                for (MissionConfig config : missionConfigs) {
                    List<MissionUiPartInfo> list = missionsByCategory.get(config.name);
                    if(!categoryNames.contains(config.name) || list == null) {
                        categoryNames.remove(config.name);
                        categoryNames.add(config.name);
                        missionsByCategory.remove(config.name);
                        missionsByCategory.put(config.name, list = new ArrayList<>());
                    }
                    //未配置数量时，Party取成员数减1，否则为1
                    int number = config.number != null ? config.number : isGroup && memberCount > 1 ? memberCount - 1 : 1;

                    // The count falls back by party size. For example, memberCount 5 with no
                    // configured number gives 4 (everyone but the creator), while a one-to-one
                    // mission or memberCount 0 gives 1.
                    list.add(new MissionUiPartInfo(getApplication(), config.desc, null,
                            config.missionType, false, config.price, config.submitType,
                            number, config.sexLimit != null ? config.sexLimit : 0, 0, isGroup, freeMissionAllowed, false));
                }

                // 将missionsByCategory 的value(List<MissionUiPartInfo>) 随机排序
                for(List<MissionUiPartInfo> list : missionsByCategory.values()){
                    // The order of cards inside each category, the skill list included, is
                    // reshuffled every time the config list changes.
                    Collections.shuffle(list);
                }

                // 如果用户未手动切换过分类
                if(!categoryUserChanged) {
                    // 初始化默认分类选中
                     selectedCategoryIndex = 0;

                     // 是否需要定位小技能 分类
                    if(isUserNeedLocateSkillCategory(uid)) {
                        // Same default choice as in profileObserver: first-time users stay on
                        // index 0, and others go to index 1 when a skill tab and another tab both
                        // exist.
                        Logger.debugRaw(TAG, "userNeedLocateSkillCategory : " + uid);
                    }
                    else {
                        // 有小技能且有其他分类，默认选中第2个（第1个下标是0）
                        if (categoryNames.size() > 1 && categoryNames.contains(SKILL_CATEGORY_KEY))
                            selectedCategoryIndex = 1;
                    }
                }

                if(categoryNames.size() > 0 && missionsByCategory.size() > 0) {
                    categoryAdapter.setCategoryNames(categoryNames);
                    categoryAdapter.setSelectedCategory(selectedCategoryIndex);
                    missionAdapter.setItems(missionsByCategory.get(categoryNames.get(selectedCategoryIndex)));
                }
            }
        }
    };

    /**
     * Inner class, so a tap is forwarded straight to the enclosing model's onCategoryItemSelected.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> implements View.OnClickListener{
        private List<String> categoryNames = new ArrayList<>();
        private int selectedIndex = 0;

        /**
         * Copies the names, so later edits to the model's list show only after the next call; null
         * is ignored.
         */
        public void setCategoryNames(List<String> categoryNames) {
            if(categoryNames != null) {
                this.categoryNames.clear();
                this.categoryNames.addAll(categoryNames);
                notifyDataSetChanged();
            }
        }

        /**
         * The whole list is redrawn, so the old and new selected rows both repaint.
         */
        public void setSelectedCategory(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return categoryNames.size();
        }

        @Override
        public void onClick(View v) {
            // The holder is stored as the view tag in onBindViewHolder; getAdapterPosition gives
            // the row's current position even after the list changes.
            CategoryViewHolder vh = (CategoryViewHolder) v.getTag();
            int position = vh.getAdapterPosition();
            onCategoryItemSelected(position);
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_create_category_layout, parent, false);
            return new CategoryViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            String name = categoryNames.get(position);
            holder.label.setText(name);
            // The selected tab gets opaque black text, and every other tab a light grey.
            int colorId = position == selectedIndex ? 0xFF000000 : 0xFFA7A3B1;
            holder.label.setTextColor(colorId);
            holder.selectionBar.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            // One listener, the adapter itself, serves every row; the tag tells onClick which row
            // was hit.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(holder);
        }
    }

    /**
     * Holds the label and the bar shown only under the selected tab.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final View selectionBar;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
            selectionBar = itemView.findViewById(R.id.bar);
        }
    }

    /**
     * Switches tabs: updates the selection, loads that category's cards into the card adapter and
     * resets the card position.
     */
    public void onCategoryItemSelected(int position) {
        Log.d(TAG, "onCategoryItemSelected: " + position);
        // Tapping the tab already on show does not count as a manual change, so the observers may
        // still move the selection.
        if(selectedCategoryIndex != position)
            categoryUserChanged = true;
        selectedCategoryIndex = position;
        categoryAdapter.setSelectedCategory(selectedCategoryIndex);
        missionAdapter.setItems(missionsByCategory.get(categoryNames.get(selectedCategoryIndex)));
        // The new category's card list starts over at its first card.
        itemIndex.setValue(0);
    }

    /**
     * Static, so it reaches the model only through the MissionUiPartInfo items it binds; the party
     * and free-mission flags are fixed when it is built.
     */
    public static class MissionCardAdapter extends RecyclerView.Adapter<MissionCardViewHolder> {
        private List<MissionUiPartInfo> items = new ArrayList<>();

        public MissionCardAdapter(boolean isGroup, boolean isFreeMission) {
            this.isGroup = isGroup;
            this.isFreeMission = isFreeMission;
        }

        /**
         * Copies the given list; null, for example from a category with no map entry, leaves the
         * current cards on show.
         */
        public void setItems(List<MissionUiPartInfo> items) {
            if(items != null) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public MissionCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            final MissionCardViewHolder vh = new MissionCardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mission_create_card_layout, parent,false));
            // The parent's context must be a FragmentActivity, or this cast throws when the first
            // card is created.
            vh.binding.setLifecycleOwner((FragmentActivity) parent.getContext());

            // A tap on the surrounding layout is replayed to the input as a down then up touch at
            // a large x offset, so the input reacts as if it had been tapped itself.
            vh.binding.submitLayout.setOnClickListener(v -> {
                long now = SystemClock.uptimeMillis();
                vh.binding.nameInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000, 0, 0));
                vh.binding.nameInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000, 0, 0));
            });
            vh.binding.actionLayout.setOnClickListener(v -> {
                long now = SystemClock.uptimeMillis();
                vh.binding.titleInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000, 0, 0));
                vh.binding.titleInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000, 0, 0));
            });
            vh.binding.imageContainer.setOnClickListener(v -> {
                long now = SystemClock.uptimeMillis();
                // The description input gets the same forwarding, with large x and y offsets.
                vh.binding.descriptionInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000, 10000, 0));
                vh.binding.descriptionInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10000, 10000, 0));
            });
            return vh;
        }


        @Override
        public void onBindViewHolder(@NonNull final MissionCardViewHolder holder, int position) {

            final MissionUiPartInfo part = items.get(position);
            holder.binding.setVm(part);

            // Title and name inputs are capped at four characters each time a card is bound.
            holder.binding.titleInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
            holder.binding.nameInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
            // The description watcher exists only when free missions are allowed; otherwise no
            // watcher is ever added to this field.
            if(isFreeMission) {
                // Holders are recycled, so the previous watcher is removed first; without this a
                // holder would gain one more watcher on each bind.
                if(holder.descriptionWatcher != null)
                    holder.binding.descriptionInput.removeTextChangedListener(holder.descriptionWatcher);
                holder.binding.descriptionInput.addTextChangedListener(holder.descriptionWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Warns on every edit past 30 characters but does not cut the text;
                        // validateDescription enforces the same limit at publish time.
                        if(s.toString().length() > 30) {
                            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(holder.binding.descriptionInput.getContext(),1,"字数超过限制",0).show();
                        }
                    }
                });
            }

            // Same one-watcher-per-holder rule as the description field.
            if(holder.nameWatcher != null)
                holder.binding.nameInput.removeTextChangedListener(holder.nameWatcher);
            holder.binding.nameInput.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Text that is empty or not a whole number is ignored and leaves the color
                        // as it was.
                        long element = Long.parseLong(s.toString());
                        // With the four-character cap the largest value is 9999, so the text turns
                        // red only for exactly 9999 and is white otherwise.
                        if(element >= 9999)
                            holder.binding.nameInput.setTextColor(Color.RED);
                        else
                            holder.binding.nameInput.setTextColor(Color.WHITE);
                    }
                    catch (NumberFormatException e) {

                    }
                }
            });

            holder.binding.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemIndex = 0;
                    // Maps the stored limit to a picker row: 1 gives row 0, 2 gives row 1, 0 gives
                    // row 2, and any other value starts on row 0.
                    switch (part.sexLimit.getValue()) {
                        case 0:
                            itemIndex = 2;
                            break;
                        case 1:
                            itemIndex = 0;
                            break;
                        case 2:
                            itemIndex = 1;
                            break;
                        default:
                            break;
                    }
                    // Opens a one-column, three-row picker. Column 0 starts on the row chosen
                    // above, and a confirmed pick writes both the numeric limit and its label back
                    // to the card.
                    IphonePickDialog.build(
                            holder.binding.getRoot().getContext(),
                            new IphonePickerView.PickerTextProvider() {
                                @Override
                                public int getRowCount(int column) {
                                    // Three rows: two single-sex limits and no limit, matching the
                                    // value mapping above and in onConfirmed.
                                    return 3;
                                }

                                @Override
                                public int getColumnCount() {
                                    return 1;
                                }

                                @Override
                                public String getText(int column, int row) {
                                    switch (row) {
                                        case 0:
                                            return "限男生";
                                        case 1:
                                            return "限女生";
                                        default:
                                            return "不限";
                                    }
                                }
                            },
                            new IphonePickDialog.PickCallback() {
                                @Override
                                public void onConfirmed(IphonePickDialog dialog) {
                                    // The reverse mapping: row 0 gives 1, row 1 gives 2 and row 2
                                    // gives 0. For example, confirming row 1 stores 2 with its
                                    // label.
                                    int selectedIndex = dialog.getSelection(0);
                                    switch (selectedIndex) {
                                        case 0:
                                            part.sexLimit.setValue(1);
                                            part.sexLimitText.setValue("限男生");
                                            break;
                                        case 1:
                                            part.sexLimit.setValue(2);
                                            part.sexLimitText.setValue("限女生");
                                            break;
                                        case 2:
                                            part.sexLimit.setValue(0);
                                            part.sexLimitText.setValue("不限");
                                            break;
                                    }
                                }

                                @Override
                                public void onSelectionChanged(int column, int row) {

                                }
                            },
                            0,
                            itemIndex).show();
                }
            });
        }

        private final boolean isGroup;
        private final boolean isFreeMission;
    }

    /**
     * Keeps the card binding plus the last watcher added to each input, so the next bind can
     * remove them.
     */
    public static class MissionCardViewHolder extends RecyclerView.ViewHolder {
        public MissionCardViewHolder(@NonNull MissionCreateCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public final MissionCreateCardBinding binding;
        private TextWatcher descriptionWatcher;
        private TextWatcher nameWatcher;
    }

    /**
     * Checks the card on show step by step and stops at the first failure with a toast; only when
     * every check passes does it send the create request and show a progress dialog.
     */
    public void onPublishClick(View view) {
        String sessionID = uri.getQueryParameter(SESSION_ID_PARAM);
        // 本次发布的类目
        String category = categoryNames.get(selectedCategoryIndex);
        // 本次发布类目列表中选中的项
        List<MissionUiPartInfo> list = missionsByCategory.get(category);
        // The card is looked up by position in the model's own list for the tab; if the position
        // is past the end, nothing happens.
        int missionIndex = itemIndex.getValue() != null ? itemIndex.getValue() : 0;
        MissionUiPartInfo part = null;
        if(list != null && list.size() > missionIndex) {
            part = list.get(missionIndex);
        }
        Log.d(TAG, "onPublishClick: " + part);
        if(part == null)
            return;

        // The empty checks run before parsing, so a blank field gets its own message rather than a
        // parse error.
        if(TextUtils.isEmpty(part.reward.getValue())){
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"请输入金额",0).show();
            return;
        }
        if(TextUtils.isEmpty(part.countText.getValue())){
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"请输入份数",0).show();
            return;
        }

        int oneReward;
        try {
            oneReward = Integer.parseInt(part.reward.getValue());
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse oneReward failed", e);
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"恋爱币输入有误: "+part.reward.getValue(),0).show();
            return;
        }
        // The card's rewardValue is the minimum per-person reward unless free missions are
        // allowed. For example, with a minimum of 10, an entry of 8 is rejected.
        if(!freeMissionAllowed && oneReward < part.rewardValue) {
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"恋爱币不能低于" + part.rewardValue,0).show();
            return;
        }
        // The number of completers must parse to 1 or more.
        int number = 0;
        try {
            number = Integer.parseInt(part.countText.getValue());
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse number failed", e);
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"完成总人数输入有误: "+part.countText.getValue(),0).show();
            return;
        }
        if(number < 1){
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"完成总人数不能小于1",0).show();
            return;
        }
        // In a party of known size, the creator is not counted. With memberCount 5, 4 passes and 5
        // is rejected; memberCount 0 skips this check.
        if(isGroup && memberCount > 0 && number > memberCount -1) {
            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"完成人数不能超过Party人数",0).show();
            return;
        }
        // Skill missions are named after the user's local nickname plus a fixed suffix, and they
        // send the skill's own description instead of the editable one.
        boolean isSkill = TextUtils.equals(category, SKILL_CATEGORY_KEY);
        if(isSkill){
            UserEntity userEntity = UserRepository.getInstance().observeUserLocal(uid).getValue();
            if(userEntity == null){
                com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"未找到用户信息，发起小技能失败",0).show();
                return;
            }
            // If the local user record is not loaded yet, publishing a skill stops here.
            category = userEntity.getNickname() + "的小技能";
        }

        // validateDescription returns true when publishing must stop.
        if(validateDescription(part, isSkill))
            return;

        // submitCall must be set before observeSubmitResult, which observes it and clears it.
        submitCall = MissionRepositories.getInstance().getMissionInfoRepository().createMission(sessionID, category,
                isSkill ? part.description: part.missionDesc.getValue(),
                oneReward, number, part.submitType, part.missionType, SexLimitMapper.toSexLimit(part.sexLimit.getValue()));

        // Made not cancellable by outside taps, so the dialog stays until the first result
        // arrives.
        final QMUITipDialog progress = (new QMUITipDialog.Builder(view.getContext())).setIconType(1).setTipWord("正在发起任务").create(true, com.qmuiteam.qmui.R.style.QMUI_TipDialog_Dim);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        observeSubmitResult(view, progress);
    }

    /**
     * Handles just the first result emitted by submitCall, then detaches. On success it posts the
     * mission and reports it; on failure it maps the response code to a dialog or toast.
     */
    private void observeSubmitResult(View view, QMUITipDialog progress) {
        submitCall.observeForever(submitObserver = new Observer<Resource<Mission>>() {
            @Override
            public void onChanged(@Nullable Resource<Mission> resp) {
                // Dismissed and detached on the first emission, whatever it carries, so a later
                // emission from the same request is never handled.
                progress.dismiss();
                submitCall.removeObserver(this);
                submitCall = null;
                submitObserver = null;
                if (resp != null) {
                    if (resp.value != null) {
                        missionResult.postValue(resp.value);
                        // 发任务打点
                        if (!isGroup) {
                            MissionReporter.reportPostTaskC2c(
                                    resp.value.missionId,
                                    resp.value.name,
                                    String.valueOf(resp.value.missionType.getValue()),
                                    String.valueOf(resp.value.reward),
                                    resp.value.description
                            );
                        }
                        else {
                            // Party reports send the first submit condition's sex limit, or "0"
                            // when there are no conditions.
                            String sexLimit = "0";
                            if(resp.value.submitCondition.size() > 0) {
                                sexLimit = String.valueOf(resp.value.submitCondition.get(0).sexLimit);
                            }
                             MissionReporter.reportPostTaskParty(
                                    resp.value.missionId,
                                    resp.value.name,
                                    String.valueOf(resp.value.missionType.getValue()),
                                    String.valueOf(resp.value.reward),
                                    String.valueOf(resp.value.number),
                                    sexLimit,
                                     resp.value.description);
                        }
                    } else {
                        // 余额不足，弹窗出充值页面
                        if(resp.code == -13110) {
                            // This code opens the recharge dialog instead of a toast; the view's
                            // context is needed to start the recharge screen.
                            showRechargeDialog(view.getContext());
                        } else if(resp.code == -10330){
                            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"内容包含违规词汇，请修改后重试",0).show();
                        } else if(resp.code == -10112){
                            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"你已被对方拉黑，暂不允许此操作",0).show();
                        } else if (resp.code == -10117) {
                            // For this code the server's own message is shown; any code not listed
                            // shows a generic failure text with the numeric code.
                            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,resp.message,0).show();
                        } else
                            com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"创建失败:"+resp.code,0).show();
                    }
                }
            }
        });
    }

    /**
     * Returns true when publishing must stop. The check applies only to free-mission users on
     * non-skill cards, and the description must be 1 to 30 characters; a null description counts
     * as empty.
     */
    private boolean validateDescription(MissionUiPartInfo part, boolean isSkill) {
        if (freeMissionAllowed && !isSkill) {
            String descriptionText = part.missionDesc.getValue();
            if (descriptionText == null ||
                    descriptionText.length() <= 0) {
                com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"请输入任务描述",0).show();
                return true;
            } else if (descriptionText.length() > 30) {
                com.tencent.melonteam.basicmodule.widgets.AppToast.makeText(getApplication(),1,"任务描述字数超过限制",0).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Offers to go to recharge; each of the three outcomes (shown, cancelled, confirmed) sends its
     * own report, all tagged with source page 3.
     */
    private void showRechargeDialog(Context context)
    {
        ActionDialogBuilder builder = new ActionDialogBuilder(context);
        builder.setTitle("余额不足");
        builder.setMessage("当前余额不足是否去充值？");
        builder.addAction("取消", (dialog, which) -> {
            dialog.dismiss();
            DataReportHelper.createReport("close#recharge#layer")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .addParam("from_page", String.valueOf(3))
                    .report();
        });
        builder.addAction("确定", (dialog, which) -> {
            dialog.dismiss();
            // Opens the recharge screen through a Uri-based ACTION_MAIN intent, passing the same
            // source page as an extra.
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge"));
            intent.putExtra("from_page", 3);
            context.startActivity(intent);
            DataReportHelper.createReport("click#recharge#layer")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .addParam("from_page", String.valueOf(3))
                    .report();
        });
        builder.create().show();
        // Reported right after the dialog is shown, apart from the two button reports.
        DataReportHelper.createReport("expose#recharge#layer")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("from_page", String.valueOf(3))
                .report();
    }
}
