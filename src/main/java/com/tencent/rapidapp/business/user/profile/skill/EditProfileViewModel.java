/*
 * Holds one user's skill-editing state as LiveData that the layout and fragment bind to: the
 * category shown, the submit type, the price text and the custom text, plus the selected preset
 * index. Categories 0 and 1 select built-in preset lists, and -1 is the custom entry. The fragment
 * calls selectSkill as cards snap, and the type picker writes back into skillType. submitSkill
 * checks the price and content, replaces the profile's skill list with one entry in review status
 * and sends a partial update through ProfileRepositoryImpl. On success it reports an event, shows
 * a toast and asks the weakly held page to close.
 */
package com.tencent.rapidapp.business.user.profile.skill;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.basicmodule.widgets.IphonePickDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.pickerview.IphonePickerView;

import app.profile.callback.ProfileRepositoryImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cyvetro.ReviewStatus;
import cyvetro.Skill;
import cyvetro.SkillConfig;
import cyvetro.SubmitType;

public class EditProfileViewModel extends AndroidViewModel {

    private static final int MAX_SKILLS = 10;
    /**
     * Row count of the type picker; it matches the three entries of typeLabels.
     */
    static final private int CATEGORY_COUNT = 3;

    // 分类下标
    public MutableLiveData<Integer> categoryIndex = new MutableLiveData<>();
    // 自定义输入值
    public MutableLiveData<String> customSkillText = new MutableLiveData<>();
    // 金额
    public MutableLiveData<String> priceText = new MutableLiveData<>();
    // 推荐技能
    private Map<Integer, SkillConfig> skillConfigs;
    // 当前选中技能下标
    private int selectedSkillIndex = 0;
    /**
     * Used to load profileInfo and to create a fresh CustomProfileInfo when none is loaded.
     */
    private final String userId;
    // 技能类型
    private String[] typeLabels = {"图片","语音","视频"};
    // 提交类型（SubmitType 的值）
    public MutableLiveData<Integer> skillType = new MutableLiveData<>();
    /**
     * Weak, so this view model, which can outlive the fragment, does not keep it alive; null until
     * attachView.
     */
    private WeakReference<PageActions> fragmentRef;
    /**
     * submitSkill edits the current value of this LiveData and sends it.
     */
    public final LiveData<CustomProfileInfo> profileInfo;

    /**
     * setCategory and skillType use postValue, so their getValue stays null until the main looper
     * runs the posted task; until then getCurrentSkills returns null and the adapter shows no
     * items. priceText is set at once to "10", which requires construction on the main thread.
     */
    public EditProfileViewModel(@NonNull Application application, String userId) {
        super(application);
        this.userId = userId;
        buildSkillConfigs();
        setCategory(0);
        priceText.setValue("10");
        profileInfo = ProfileRepositoryImpl.getInstance().observeProfileInfo(userId);
        skillType.postValue(0);
    }

    /**
     * Only keys 0 and 1 exist, each with 16 presets, so the custom category -1 has no list.
     */
    private void buildSkillConfigs() {
        skillConfigs = new HashMap<>(2);
        skillConfigs.put(
                0,
                new SkillConfig(
                        "#个人技",
                        Arrays.asList(
                                new Skill("唱歌给你听", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你分享一张自拍", SubmitType.Picture, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你一个清爽的早安", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你讲段子", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你卖个萌", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你分享我的日常", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你分享我做的美食", SubmitType.Picture, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("传授恋爱的套路", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你云撸猫", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("说超多彩虹屁", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("说土味情话", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("跳舞给你看", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("为你看星座运势", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你讲大道理", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你讲鬼故事", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你画一幅自画像", SubmitType.Picture, MAX_SKILLS, ReviewStatus.Success)
                        )
                )
        );

        skillConfigs.put(
                1,
                new SkillConfig(
                        "#趣味补给站",
                        Arrays.asList(
                                new Skill("让你笑到原地劈叉", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你贴心的提醒", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("睡前为你读一段书", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你吃一个最新的瓜", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("说一个我的秘密", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("当你的头号粉丝", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("当你的治愈树洞", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你特别的晚安", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("报名成为你的下一任", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("帮你庆祝生日", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("帮你看面相", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("用方言搞笑", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("当你的首席惊喜官", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("让你很喜欢我", SubmitType.Video, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你取个沙雕网名", SubmitType.Audio, MAX_SKILLS, ReviewStatus.Success),
                                new Skill("给你做个神仙表情包", SubmitType.Picture, MAX_SKILLS, ReviewStatus.Success)

                        )
                )
        );
    }

    /**
     * index is a position in the current category's list, and an out-of-range value throws from
     * List.get. With no current list the index is still stored but skillType is left unchanged;
     * otherwise the preset's reply type is posted as its int value.
     */
    public void selectSkill(int index) {
        // 和挑选数据的索引一致
        this.selectedSkillIndex = index;

        List<Skill> currentSkills = getCurrentSkills();
        if (null == currentSkills) {
            return;
        }

        Skill value = currentSkills.get(index);
        int subIndex = value.reply.getValue();
        this.skillType.postValue(subIndex);
    }

    /**
     * postValue allows calls off the main thread, but getValue shows the new value only after
     * delivery, and of several posts made before delivery only the last is kept.
     */
    public void setCategory(int category) {
        categoryIndex.postValue(category);
    }

    /**
     * 提交 = 切换技能reply, 添加自定义技能content
     */
    public void submitSkill() {
        int replyType = this.skillType.getValue();
        // An empty, null or non-numeric price aborts silently, because parseInt throws and the
        // exception is caught.
        int price = 0;
        try {
            price = Integer.parseInt(priceText.getValue());
        } catch (Exception e){
            return;
        }
        String content;
        // -1 selects the custom-text path.
        if (categoryIndex.getValue() == -1) {
            // 自定义
            content = customSkillText.getValue();
            if (null == content || TextUtils.isEmpty(content.trim())) {
                AppToast.makeTypedText(getApplication(), 1,
                        "请输入你的专属个人技", 0).show();
                return;
            }
        } else {
            // 技能
            List<Skill> currentSkills = getCurrentSkills();
            if (null == currentSkills) {
                return;
            }
            // Uses selectedSkillIndex, the last index passed to selectSkill.
            content = currentSkills.get(selectedSkillIndex).content;
        }

        // 部分更新
        CustomProfileInfo info = profileInfo.getValue();
        // When the repository has no value yet, a new object is built for this user.
        if (null == info) {
            info = new CustomProfileInfo(userId);
        }
        List<CustomProfileInfo.CustomProfileInfoItem> items = info.skillList;
        if (null == items) {
            items = new ArrayList<>();
            info.skillList = items;
        }
        // Clear and then add: the profile ends up with exactly one skill, this one, in reviewing
        // status. The object held by profileInfo is edited in place before the request returns.
        items.clear();
        items.add(0, new CustomProfileInfo.CustomProfileInfoItem(
                content, replyType, price, ReviewStatus.Reviewing.getValue()
        ));

        // Only the "skillList" field is sent.
        ProfileRepositoryImpl.getInstance().modifyProfile(
                Arrays.asList(new String[] { "skillList" }), info, new ResponseCallback<Void>() {
                    @Override
                    public void onResult(long code, String message, Void data) {
                        // 0 means success; -12254 is shown as a sensitive-content message, and any
                        // other code as a generic failure.
                        if (code == 0L) {
                            // 上报 - 设置技能成功
                            HashMap<String, String> params = new HashMap<>();
                            params.put("uid", DataReportHelper.getLoginAccount());
                            DataReportHelper.getInstance().reportEventCode("set_suc#homepage#ido_set", params, true);

                            AppToast.makeText(getApplication(), "添加成功", 0).show();
                            closeEditor();
                        } else if (code == -12254L) {
                            AppToast.makeTypedText(getApplication(), 1, "涉及敏感内容，请修改后重新提交", 0).show();
                        } else {
                            AppToast.makeTypedText(getApplication(), 1, "添加失败", 0).show();
                        }
                    }
                }
        );

    }

    /**
     * Does nothing when no page is attached or it has been collected.
     */
    public void closeEditor() {
        if (null != fragmentRef && null != fragmentRef.get()) {
            fragmentRef.get().closePage();
        }
    }

    /**
     * A confirmed row r is stored as skillType r + 2, so row 0 becomes 2; openSkillPicker applies
     * the inverse.
     */
    public IphonePickDialog.PickCallback createPickListener() {
        return new IphonePickDialog.PickCallback() {
            @Override
            public void onConfirmed(IphonePickDialog dialog) {
                int value = dialog.getSelection(0);
                skillType.postValue(value + 2);
            }

            @Override
            public void onSelectionChanged(int column, int value) {

            }
        };
    }

    /**
     * Implemented by EditProfileFragment and attached through attachView.
     */
    interface PageActions {
        void showPicker(int index);
        void closePage();
    }

    /**
     * One column with three rows; getText ignores the column.
     */
    public IphonePickerView.PickerTextProvider createPickerAdapter() {
        return new IphonePickerView.PickerTextProvider(){
            @Override
            public String getText(int column, int row) {
                return typeLabels[row];
            }
            @Override
            public int getRowCount(int column) {
                return CATEGORY_COUNT;
            }

            @Override
            public int getColumnCount() {
                return 1;
            }
        };
    }

    /**
     * Each call builds a new mapped LiveData. Picture, audio and video are matched by int value,
     * and any other value gets the fallback label.
     */
    public LiveData<String> getSkillTypeLabel() {
        LiveData<String> map = Transformations.map(skillType, input -> {
            if (input == SubmitType.Picture.getValue()) {
                return "图片";
            } else if (input == SubmitType.Audio.getValue()) {
                return "语音";
            } else if (input == SubmitType.Video.getValue()) {
                return "视频";
            } else {
                return "文字";
            }
        });
        return map;
    }


    /**
     * Returns null when the configs are missing or the current category has no entry, which covers
     * -1 and the null value before the constructor's post is delivered.
     */
    public List<Skill> getCurrentSkills() {
        if (null == skillConfigs) {
            return null;
        }
        SkillConfig skillConfig = skillConfigs.get(categoryIndex.getValue());
        if (null != skillConfig) {
            return skillConfig.skillList;
        } else {
            return null;
        }
    }

    /**
     * Runs only in the custom category. It passes skillType - 2 so the picker opens on the row
     * that onConfirmed maps back to the same value; for example, skillType 3 opens row 1.
     */
    public void openSkillPicker() {
        if (categoryIndex.getValue() != -1) {
            return;
        }
        if (null != fragmentRef && null != fragmentRef.get()) {
            fragmentRef.get().showPicker(skillType.getValue() - 2);
        }
    }

    public void attachView(PageActions fragment) {
        // Replaces any earlier reference.
        this.fragmentRef = new WeakReference<>(fragment);
    }
}
