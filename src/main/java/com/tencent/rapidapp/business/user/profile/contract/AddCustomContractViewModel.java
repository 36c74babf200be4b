/*
 * Drives the form that adds a skill to a user's profile: a skill category, a chosen or custom
 * skill, a submit type and a price. skillTypeLive picks a built-in list (key 0 or 1) or custom
 * entry (-1). selectSkill and the type picker both write a submit-type value into
 * selectedSkillPosition, which getSkillTypeLabel maps to a display label. submit reads all of
 * these, replaces the profile's skill list with one item under review and sends it through
 * CustomProfileInfoManager, calling back a weakly held view on success.
 */
package com.tencent.rapidapp.business.user.profile.contract;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.basicmodule.widgets.IphonePickDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.CustomProfileNetCallback;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.pickerview.IphonePickerView;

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

public class AddCustomContractViewModel extends AndroidViewModel {

    /**
     * Used only as the starting text of priceLive, so a fresh form shows "10".
     */
    private static final int DEFAULT_PRICE = 10;
    private static final int SKILL_TYPE_COUNT = 3;

    public MutableLiveData<Integer> skillTypeLive = new MutableLiveData<>();
    public MutableLiveData<String> customSkillLive = new MutableLiveData<>();
    public MutableLiveData<String> priceLive = new MutableLiveData<>();
    private final String userId;
    private Map<Integer, SkillConfig> skillConfigs;

    /**
     * Weakly held, so the view can be collected while this view model lives; callers check get()
     * for null before each call.
     */
    private WeakReference<ContractView> viewRef;
    /**
     * This is an index into the current skill list, written by selectSkill and read by submit. It
     * must stay below that list's size, since both index with it directly.
     */
    private int selectedIndex = 0;
    private String[] skillTypeNames = {"图片", "语音", "视频"};
    /**
     * This holds a submit-type value, not a list index: selectSkill stores the chosen skill's
     * reply value, and the picker stores its row plus 2.
     */
    public MutableLiveData<Integer> selectedSkillPosition = new MutableLiveData<>();
    public final LiveData<CustomProfileInfo> profileLiveData;

    public AddCustomContractViewModel(@NonNull Application application, String userId) {
        super(application);
        this.userId = userId;
        initSkillConfigs();
        // setSkillType uses postValue, so the category becomes visible to getValue only after the
        // main thread runs the posted update.
        setSkillType(0);
        priceLive.setValue(String.valueOf(DEFAULT_PRICE));
        profileLiveData = CustomProfileInfoManager.getInstance().getProfileLive(this.userId);
        selectedSkillPosition.postValue(0);
    }

    /**
     * Records the index, looks up that skill in the current category's list and posts its reply
     * value as the selected type. For example, selectSkill(3) in category 0 posts the reply value
     * of the fourth built-in skill. It returns early when the category has no list, but
     * selectedIndex is already updated by then.
     */
    public void selectSkill(int index) {
        selectedIndex = index;
        List<Skill> skills = getSkillList();
        if (skills == null) {
            return;
        }
        Skill skill = skills.get(index);
        int pos = skill.reply.getValue();
        selectedSkillPosition.postValue(pos);
    }

    /**
     * Builds two fixed categories under keys 0 and 1, with sixteen skills each, all priced 10 with
     * status Success. No other key is filled, so getSkillList yields null for any other category,
     * including -1.
     */
    private void initSkillConfigs() {
        skillConfigs = new HashMap<>(2);
        SkillConfig subtitleSkills = new SkillConfig("#个人技",
                Arrays.asList(
                        new Skill("唱歌给你听",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你分享一张自拍",
                                SubmitType.Picture, 10,
                                ReviewStatus.Success),
                        new Skill("给你一个清爽的早安",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("给你讲段子",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你卖个萌",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("给你分享我的日常",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("给你分享我做的美食",
                                SubmitType.Picture, 10,
                                ReviewStatus.Success),
                        new Skill("传授恋爱的套路",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你云撸猫",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("说超多彩虹屁",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("说土味情话",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("跳舞给你看",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("为你看星座运势",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你讲大道理",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你讲鬼故事",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你画一幅自画像",
                                SubmitType.Picture, 10,
                                ReviewStatus.Success)
                ));
        skillConfigs.put(0, subtitleSkills);
        SkillConfig interestingSkills = new SkillConfig("#趣味补给站",
                Arrays.asList(
                        new Skill("让你笑到原地劈叉",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("给你贴心的提醒",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("睡前为你读一段书",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你吃一个最新的瓜",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("说一个我的秘密",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("当你的头号粉丝",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("当你的治愈树洞",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你特别的晚安",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("报名成为你的下一任",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("帮你庆祝生日",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("帮你看面相",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("用方言搞笑",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("当你的首席惊喜官",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("让你很喜欢我",
                                SubmitType.Video, 10,
                                ReviewStatus.Success),
                        new Skill("给你取个沙雕网名",
                                SubmitType.Audio, 10,
                                ReviewStatus.Success),
                        new Skill("给你做个神仙表情包",
                                SubmitType.Picture, 10,
                                ReviewStatus.Success)
                ));
        skillConfigs.put(1, interestingSkills);
    }

    public void setSkillType(int type) {
        // postValue makes the update asynchronous; a getValue right after this call may still
        // return the previous category.
        this.skillTypeLive.postValue(type);
    }

    /**
     * The current category value is the map key. A category with no config, such as -1 for custom,
     * returns null, and callers treat that as nothing to show or submit.
     */
    public List<Skill> getSkillList() {
        if (skillConfigs == null) {
            return null;
        }
        SkillConfig skillConfig = skillConfigs.get(skillTypeLive.getValue());
        if (skillConfig != null) {
            return skillConfig.skillList;
        }
        return null;

    }

    public void setView(ContractView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void notifySubmitted() {
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().onSubmitted();
        }
    }

    public void submit() {
        // The stored submit-type value, not the category, becomes the type of the new skill item.
        final int skillType = selectedSkillPosition.getValue();
        int price;
        try {
            // Any parse failure, including a null or non-numeric price, silently aborts the
            // submit. For example, "25" gives 25, while "abc" returns with no toast.
            price = Integer.parseInt(priceLive.getValue());
        } catch (Exception e) {
            return;
        }
        String content;
        // Custom mode takes the typed text. Blank or whitespace-only input shows a prompt and
        // stops, while valid input is stored untrimmed.
        if (skillTypeLive.getValue() == -1) {
            String customSkill = customSkillLive.getValue();
            if (customSkill == null || TextUtils.isEmpty(customSkill.trim())) {
                AppToast.makeText(getApplication(), 1, "请输入你的专属个人技", 0).show();
                return;
            }
            content = customSkill;
        } else {
            List<Skill> skills = getSkillList();
            if (skills == null) {
                return;
            }
            // Built-in mode takes the skill at selectedIndex within the current category's list.
            Skill skill = skills.get(selectedIndex);
            content = skill.content;
        }
        CustomProfileInfo profile = profileLiveData.getValue();
        if (profile == null) {
            // When no profile has loaded yet, a new profile for this user is built, so the update
            // still carries a skill list.
            profile = new CustomProfileInfo(userId);
        }
        List<CustomProfileInfo.SkillItem> skillList = profile.skillList;
        if (skillList == null) {
            skillList = new ArrayList<>();
            profile.skillList = skillList;
        }
        // The list is cleared before the add, so the profile always ends up holding exactly one
        // skill. The skill is marked Reviewing whatever status the built-in entry had.
        skillList.clear();
        skillList.add(0, new CustomProfileInfo.SkillItem(content, skillType, price, ReviewStatus.Reviewing.getValue()));
        // Only the "skillList" field is named for the update. The callback handles three outcomes
        // by result code.
        CustomProfileInfoManager.getInstance().updateProfile(Arrays.asList("skillList"), profile, new CustomProfileNetCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void aVoid) {
                // On success it reports the event with the current uid, shows a toast, then tells
                // the view via notifySubmitted.
                if (code == 0) {
                    // 自定义上报
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getUid());
                    DataReportHelper.getReporter().report("set_suc#homepage#ido_set", params,true);

                    AppToast.makeText(getApplication(), "添加成功", 0).show();
                    notifySubmitted();
                } else if (code == -12254) {
                    AppToast.makeText(getApplication(), 1, "涉及敏感内容，请修改后重新提交", 0).show();
                } else {
                    AppToast.makeText(getApplication(), 1, "添加失败", 0).show();
                }

            }
        });
    }

    public void onCustomSkillClick() {
        // This only acts in custom mode (category -1).
        if (skillTypeLive.getValue() != -1) {
            return;
        }
        if (viewRef != null && viewRef.get() != null) {
            // This reverses the picker's +2 offset to recover the row. For example, a stored value
            // of 3 reopens the picker at row 1.
            viewRef.get().onPositionSelected(selectedSkillPosition.getValue() - 2);
        }
    }

    public IphonePickerView.PickerAdapter getSkillPickerAdapter() {
        return new IphonePickerView.PickerAdapter() {
            @Override
            public String getTitle(int componentIndex, int row) {
                // Titles come straight from skillTypeNames by row, so the row index must stay
                // below its length.
                return skillTypeNames[row];
            }

            @Override
            public int getComponentCount() {
                return 1;
            }

            @Override
            public int getRowCount(int component) {
                // Fixed at three rows to match skillTypeNames; adding a type name means changing
                // this count too.
                return 3;
            }
        };
    }

    public IphonePickDialog.PickDialogListener getSkillTypePickerListener() {
        return new IphonePickDialog.PickDialogListener() {
            @Override
            public void onPicked(IphonePickDialog iphonePickDialog) {
                int selection = iphonePickDialog.getSelection(0);
                // The picked row is shifted by 2 before posting, so row 0 is stored as 2;
                // onCustomSkillClick undoes this offset.
                selectedSkillPosition.postValue(selection + 2);
            }

            @Override
            public void onSelectionChanged(int componentIndex, int row) {

            }
        };
    }

    public LiveData<String> getSkillTypeLabel() {
        // Each call builds a new mapped LiveData, so observe the returned object rather than
        // calling this again. The label follows every change to selectedSkillPosition.
        return Transformations.map(selectedSkillPosition, integer -> labelOf(integer));
    }

    /**
     * The value is compared against the SubmitType picture, audio and video values; any other
     * value falls back to the text label.
     */
    private static String labelOf(Integer integer) {
        if (integer.intValue() == SubmitType.Picture.getValue()) {
            return "图片";
        } else if (integer.intValue() == SubmitType.Audio.getValue()) {
            return "语音";
        } else if (integer.intValue() == SubmitType.Video.getValue()) {
            return "视频";
        } else {
            return "文字";
        }
    }

    /**
     * onSubmitted is called after a successful submit, and onPositionSelected receives a picker
     * row recovered from the stored type value.
     */
    interface ContractView {
        void onSubmitted();

        void onPositionSelected(int row);
    }

}
