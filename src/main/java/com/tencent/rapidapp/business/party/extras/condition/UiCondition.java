/*
 * Wraps one filter condition and its chosen option as a data-binding observable and renders the
 * text a list row shows in displayText. The row kind (range, choose or switch) is fixed once from
 * the option given to the constructor, and each later setOption re-renders under that same kind.
 * Range conditions take their bounds, step and labels from the first entry of options;
 * getSelectedIndex and getOptionText convert between the chosen value and a picker index.
 */
package com.tencent.rapidapp.business.party.extras.condition;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import app.log.Logger;
import group_info.Condition;
import group_info.ConditionType;
import group_info.OptionType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;

public final class UiCondition extends BaseObservable {

	public static final int TYPE_RANGE = 0;
	public static final int TYPE_CHOOSE = 1;
	public static final int TYPE_SWITCH = 2;

	private final boolean enabled;
	private ConditionType conditionType;
	private final String desc;
	private OptionType optionType;
	private boolean isRange = false;
	private List<OptionType> options;
	public final ObservableField<String> displayText = new ObservableField<>();


	@Retention(RetentionPolicy.SOURCE)
	public @interface UiType{}

	private final int type;          //类型由当前选中的Option决定

	public UiCondition(@NonNull Condition condition, @NonNull OptionType chosenOption,
			boolean enable) {
		this.type = resolveType(chosenOption);         //根据默认选中的Option设置类型
		this.conditionType = condition.type;
		this.desc = condition.desc;
		this.enabled = enable;

		this.options = condition.options;
		// Only the first option is checked: if it has a rangeOption, the whole list counts as a
		// range, which switches getOptionText and getSelectedIndex to arithmetic. options must be
		// non-null here.
		if (!options.isEmpty() && condition.options.get(0).rangeOption!=null) {
			this.isRange = true;
		}

		//根据类型和默认的Option生成在列表中显示的值
		setOption(chosenOption);
		// 0 为 BR._all，通知所有属性
		notifyPropertyChanged(0);
	}

	/**
	 * For a range, a null bound reads as -1. Both -1 gives the unlimited label, and max -1 alone
	 * gives "18以上" for min 18. Otherwise the text is "18-30", with floats cut to int, so 18.9
	 * shows as 18. A choose option shows its value, or a one-sided range rendered with its own
	 * format string.
	 */
	private String formatValue() {
		String value;
		if (type == TYPE_SWITCH) {
			return "";
		} else if (type == TYPE_RANGE) {
			if (optionType.rangeOption != null) {
				float min = com.squareup.wire.Wire.get(optionType.rangeOption.min, -1F);
				float max = com.squareup.wire.Wire.get(optionType.rangeOption.max, -1F);
				if (min == -1 && max == -1) {
					return "不限";
				} else if (max == -1) {
					return (int) min + "以上";
				} else {
					return String.format(Locale.getDefault(), "%d-%d", (int) min, (int) max);
				}
			} else {
				Logger.errorRaw(TAG, "UITYPE_RANGE does not have range Option");
				return "";
			}
		} else if (type == TYPE_CHOOSE) {
			if (optionType.chooseOption != null) {
				value = optionType.chooseOption.value;
			} else if(optionType.rangeOption != null){
				if(optionType.rangeOption.format == null){
					Logger.errorRaw(TAG,"error option:" + optionType.rangeOption.toString());
					return "";
				}
				try{
					// A Left flag puts the upper bound into the format and any other flag the
					// lower bound. A format that does not fit is caught below and yields an empty
					// string instead of failing the row.
					if (optionType.rangeOption.flag== OptionType.RangeOptionElement.RangeFlag.Left) {
						value =  String.format(Locale.getDefault(), optionType.rangeOption.format, optionType.rangeOption.max);
					} else {
						value =  String.format(Locale.getDefault(), optionType.rangeOption.format, optionType.rangeOption.min);
					}
				}catch (Exception e){
					Logger.errorRaw(TAG, "error option format:" + optionType.rangeOption.toString());
					Logger.errorRaw(TAG, Log.getStackTraceString(e));
					return "";
				}

			} else {
				Logger.errorRaw(TAG, "UITYPE_CHOOSE does not have choose Option");
				return "";
			}
		} else {
			// Reached when resolveType found no option kind and returned -1. Because the
			// constructor calls setOption, such a condition throws while being built.
			throw new IllegalStateException("Invalid type in UICondition " + type);
		}
		return value;
	}

	/**
	 * Replaces the chosen option and recomputes displayText. type is not re-resolved, so the new
	 * option is rendered as the kind chosen at construction.
	 */
	public void setOption(@NonNull OptionType chosenOption) {
		this.optionType = chosenOption;
		this.displayText.set(formatValue());
		// 数据绑定生成的属性 id
		notifyPropertyChanged(37);
	}

	@NonNull
	public ConditionType getConditionType() {
		return conditionType;
	}

	public OptionType getOption() {
		return optionType;
	}

	public String getDesc() {
		return desc;
	}

	public boolean isRange() {
		return isRange;
	}

	public List<OptionType> getOptions() {
		return options;
	}

	/**
	 * Reads the upper bound from the first option. A null max reads as 0, and -1 becomes
	 * Integer.MAX_VALUE. getMinValue mirrors this with Integer.MIN_VALUE.
	 */
	public int getMaxValue() {
		int max = com.squareup.wire.Wire.get(getOptions().get(0).rangeOption.max, 0F).intValue();
		//max为-1 代表无上限
		if (max == -1){
			max = Integer.MAX_VALUE;
		}
		return max;
	}

	public int getMinValue() {
		int min = com.squareup.wire.Wire.get(getOptions().get(0).rangeOption.min, 0F).intValue();
		//min为-1 代表无下限
		if (min == -1){
			min = Integer.MIN_VALUE;
		}
		return min;
	}

	public int getInterval() {
		return getOptions().get(0).rangeOption.interval == null ? 1 : getOptions().get(0).rangeOption.interval.intValue();
	}

	public int getRangeMin(){
		return  com.squareup.wire.Wire.get(getOption().rangeOption.min, 0F).intValue();
	}

	public int getRangeMax() {
		return com.squareup.wire.Wire.get(getOption().rangeOption.max, 0F).intValue();
	}

	public int getType() {
		return type;
	}

	@Bindable
	public boolean isEnabled() {
		return enabled;
	}

	@Bindable
	public boolean isSwitchOpen(){
		return com.squareup.wire.Wire.get(optionType.switchOption.isOpen, false);
	}

	/**
	 * Left or Right flagged ranges are single values picked like a choice, so they map to
	 * TYPE_CHOOSE, and other ranges map to TYPE_RANGE. The checks run range, choose, then switch,
	 * and -1 means none was set.
	 */
	private int resolveType(OptionType chosenOption) {
		if (chosenOption.rangeOption != null) {
			if (chosenOption.rangeOption.flag == OptionType.RangeOptionElement.RangeFlag.Left
					|| chosenOption.rangeOption.flag == OptionType.RangeOptionElement.RangeFlag.Right ) {
				return TYPE_CHOOSE;
			} else {
				return TYPE_RANGE;
			}
		} else if (chosenOption.chooseOption != null) {
			return TYPE_CHOOSE;
		} else if (chosenOption.switchOption!=null){
			return TYPE_SWITCH;
		}else {
			return -1;
		}
	}

	/**
	 * For a range, index n maps to min + interval * n, run through the range's format; with min 18
	 * and interval 2, index 3 gives 24. Otherwise it returns the value of the choose option at
	 * that index.
	 */
	public String getOptionText(int index) {
		if (isRange){
			OptionType.RangeOptionElement range = getOptions().get(0).rangeOption;

			float fixedValue = range.min + getInterval() * index;
			return String.format(range.format,fixedValue);
		}else{

			if (index > getOptions().size() || index < 0){
				throw new IndexOutOfBoundsException("index " + index + " out of options in " + getOptions());
			}

			return getOptions().get(index).chooseOption.value;

		}
	}


	/**
	 * Inverse of getOptionText. A range takes the chosen max if flagged Left, else the chosen min,
	 * subtracts the range min and divides by the interval, so 24 with min 18 and interval 2 gives
	 * 3. A choice list is matched by chooseOption id and throws when nothing matches.
	 */
	public int getSelectedIndex() {
		if (isRange){
			OptionType.RangeOptionElement range = getOptions().get(0).rangeOption;

			return (int) (((getOption().rangeOption.flag== OptionType.RangeOptionElement.RangeFlag.Left ? getOption().rangeOption.max: getOption().rangeOption.min) - range.min) / (1 * getInterval()));
		}else{
			for (int i = 0; i < getOptions().size(); i++) {
				if (getOptions().get(i).chooseOption.id.equals(getOption().chooseOption.id)){
					return i;
				}
			}
			throw new IllegalStateException("Could not found chosen index in options " + getOptions() );
		}
	}


	public static final String TAG = "ra.im.g.party.UICondition";
}
