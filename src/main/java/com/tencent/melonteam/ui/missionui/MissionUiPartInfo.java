/*
 * Builds the display model for one mission card from either a Mission record or explicit values.
 * Editable parts (reward, description, answer count, sex limit) are exposed as MutableLiveData,
 * and fixed parts as final fields. Its three constructors all delegate to the longest one. That
 * constructor picks the title, colours and pattern from the mission type and the icon and label
 * from the submit type. It also maps the sex limit code (0 none, 1 male, 2 female) to text.
 * getSummary later combines the count, the number of answers and the sex limit into a one-line
 * summary.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import midedex.Mission;
import midedex.MissionType;
import midedex.SubmitType;

import app.util.SexLimitMapper;
import com.tencent.lovelyvoice.R;

public class MissionUiPartInfo {

    public final Context context;
    public final MutableLiveData<String> reward;
    public final MutableLiveData<String> countText;
    public final String submitTypeText;
    public final String description;
    public final MutableLiveData<String> missionDesc;
    public final @NonNull MutableLiveData<Integer> sexLimit;
    public final MutableLiveData<String> sexLimitText;

    /**
     * Only the first submit condition is read, so submitCondition must hold at least one entry.
     * The reward shown is per answer: the total reward is divided by number with integer division,
     * for example 100 / 4 gives 25 and 10 / 3 gives 3. A null number is treated as 1.
     */
    public MissionUiPartInfo(Context context, Mission mission, boolean isFixedTitle, boolean editable, boolean isRequired, int count, boolean isHidden) {
        this(context, mission.description, mission.name, mission.missionType, isFixedTitle,
                SexLimitMapper.toInt(mission.reward) / (mission.number == null ? 1 : mission.number),
                mission.submitCondition.get(0).submitType,
                mission.number == null ? 1 : mission.number,
                SexLimitMapper.toInt(mission.submitCondition.get(0).sexLimit),
                count, isHidden, editable, isRequired
        );
    }

    /**
     * Defaults are number 1, sexLimit 0 (shown as "不限"), count 0 and not hidden.
     */
    public MissionUiPartInfo(Context context, String description, String missionTitle, MissionType type, boolean fixedTitle, int reward, SubmitType submitType,
                             boolean editable, boolean isRequired) {
        this(context, description, missionTitle, type, fixedTitle, reward, submitType, 1, 0, 0, false, editable,
                isRequired);
    }

    public MissionUiPartInfo(Context context, String description, String missionTitle, MissionType type, boolean fixedTitle, int reward, SubmitType submitType, int number, int sexLimit,
                             int count, boolean isHidden,
                             boolean editable, boolean isRequired) {
        this.context = context;

        // missionDesc starts as the raw description. The Contract branch below overwrites it,
        // while the description field keeps the raw text.
        missionDesc = new MutableLiveData<>();
        missionDesc.setValue(description);
        this.description = description;
        this.rewardValue = reward;
        this.reward = new MutableLiveData<>();
        // The reward is kept both as the int rewardValue and as a string LiveData for binding.
        this.reward.setValue("" + reward);
        this.missionType = type;
        this.submitType = submitType;
        this.countText = new MutableLiveData<>();
        // countText holds number, the total answers allowed, not count. getSummary uses it as the
        // denominator.
        this.countText.setValue("" + number);
        this.sexLimit = new MutableLiveData<>();
        this.sexLimit.setValue(sexLimit);

        // count is the numerator in getSummary, for example count 2 and number 5 give "2/5 ".
        this.count = count;
        this.isHidden = isHidden;
        this.isRequired = isRequired;

        // A fixedTitle always yields "提交任务". Otherwise missionTitle is used, falling back to a
        // per-type default when it is null. UserDefined ignores missionTitle and always shows
        // "自定义". Any type outside these five throws.
        switch (type) {
            case UserDefined:
                title = fixedTitle ? "提交任务" : "自定义";
                background = context.getResources().getDrawable(R.color.color_music);
                pattern = context.getResources().getDrawable(R.drawable.karaoke_pattern);
                break;
            case Karaoke:
                title = fixedTitle ? "提交任务" : missionTitle != null ? missionTitle : "K歌达人";
                background = context.getResources().getDrawable(R.color.color_music);
                pattern = context.getResources().getDrawable(R.drawable.karaoke_pattern);
                break;
            case Brave:
                title = fixedTitle ? "提交任务" : missionTitle != null ? missionTitle : "大冒险";
                background = context.getResources().getDrawable(R.color.color_adventure);
                pattern = context.getResources().getDrawable(R.drawable.brave_pattern);
                break;
            case Honest:
                title = fixedTitle ? "提交任务" : missionTitle != null ? missionTitle : "真心话";
                background = context.getResources().getDrawable(R.color.color_truely);
                pattern = context.getResources().getDrawable(R.drawable.truth_pattern);
                break;
            case Contract:
                title = fixedTitle ? "提交任务" : missionTitle != null ? missionTitle : "小技能";
                background = context.getResources().getDrawable(R.color.color_custom);
                pattern = context.getResources().getDrawable(R.drawable.contract_pattern);
                // For example, the description 唱歌 becomes "我可以唱歌" including the surrounding double
                // quotes.
                this.missionDesc.setValue("\"" + "我可以" + description + "\"");
                break;
            default:
                throw new RuntimeException("unknown mission type " + type);
        }
        this.editable = editable;
        // A null submitType gets the same transparent icon and "未知任务" label as SubmitType_NoUse,
        // instead of reaching the throwing default.
        if (submitType != null) {
            switch (submitType) {
                case Audio:
                    submitIcon = context.getResources().getDrawable(R.drawable.icon_audio_white);
                    submitTypeText = "语音任务";
                    break;
                case Video:
                    submitIcon = context.getResources().getDrawable(R.drawable.icon_audio_white);
                    submitTypeText = "视频任务";
                    break;
                case Picture:
                    submitIcon = context.getResources().getDrawable(R.drawable.icon_image_white);
                    submitTypeText = "图片任务";
                    break;
                case SubmitType_NoUse:
                    submitIcon = context.getResources().getDrawable(R.color.transparent);
                    submitTypeText = "未知任务";
                    break;
                default:
                    throw new RuntimeException("unknown submit type");
            }
        } else {
            submitIcon = context.getResources().getDrawable(R.color.transparent);
            submitTypeText = "未知任务";
        }

        sexLimitText = new MutableLiveData<>();
        // Only the codes 0, 1 and 2 are mapped; any other value leaves sexLimitText with no value
        // set.
        switch (sexLimit){
            case 2:
                sexLimitText.setValue("限女生");
                break;
            case 1:
                sexLimitText.setValue("限男生");
                break;
            case 0:
                sexLimitText.setValue("不限");
                break;
        }
    }

    public final String title;
    public final Drawable background;
    public final Drawable pattern;
    public final MissionType missionType;
    public final boolean editable;
    public final Drawable submitIcon;
    public final SubmitType submitType;
    public final int rewardValue;
    public final int count;
    public final boolean isHidden;
    public final boolean isRequired;

    /**
     * The format is "count/number " followed by the sex limit. For sexLimit 1 with count 2 and
     * number 5 it gives "2/5 限男生". Code 0 appends nothing and keeps the trailing space, and codes
     * other than 0, 1 and 2 append "不限". The switch unboxes the current sexLimit value.
     */
    public String getSummary(){
        String answerCount = count + "/" + countText.getValue() + " ";
        switch (sexLimit.getValue()){
            case 0:
                break;
            case 1:
                answerCount += "限男生";
                break;
            case 2:
                answerCount += "限女生";
                break;
            default:
                answerCount += "不限";
                break;
        }
        return answerCount;
    }

    @Override
    public String toString() {
        // The LiveData holders are concatenated themselves rather than their current values.
        return "MissionUiPartInfo{" +
                "missionDesc='" + missionDesc + '\'' +
                ", title='" + title + '\'' +
                ", reward='" + reward + '\'' +
                ", submitTypeText='" + submitTypeText + '\'' +
                ", editable=" + editable +
                '}';
    }
}
