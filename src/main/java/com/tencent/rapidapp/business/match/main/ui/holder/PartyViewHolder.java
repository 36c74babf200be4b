/*
 * Renders one party card. The constructor sizes the card, image layer and detail layer from
 * MatchCardSize. bindModel fills the card from a PartyMatchItemModel: it passes state to the data
 * binding through PartyItemState, rebuilds the condition chips, the party-code badge and the
 * member avatar row, and shows or hides the popular and new tags. Condition chips and member
 * avatars are cleared and rebuilt on every bind, so a recycled holder keeps nothing from its
 * previous item. Clicking the owner view opens the owner's profile through a custom URI and
 * reports an exposure event. Play and stop do nothing.
 */
package com.tencent.rapidapp.business.match.main.ui.holder;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.item.PartyMatchItemModel;

import app.image.blur.MatchCardSize;
import app.log.Logger;
import app.util.DisplayUtils;
import app.ui.binding.MatchItemPartyFragmentBinding;

import group_info.ChooseConditionItem;
import group_info.ConditionType;
import group_info.OptionType;

import java.util.HashMap;
import java.util.List;

public class PartyViewHolder extends AbsMatchListViewHolder<PartyMatchItemModel> {
    /**
     * The identity hash makes the tag unique per holder instance, so log lines from different
     * cards can be told apart.
     */
    public final String tag = "ra.match.PartyViewHolder_" + System.identityHashCode(this);
    /**
     * One PartyItemState per holder, reused across binds. bind replaces its fields each time
     * rather than creating a new object.
     */
    public PartyItemState conditionHolder;
    private MatchItemPartyFragmentBinding binding;
    private PartyMatchItemModel model;
    private MatchCardSize screenSize;

    public PartyViewHolder(@NonNull MatchItemPartyFragmentBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.screenSize = new MatchCardSize(AppGlobals.getAppContext());
        this.conditionHolder = new PartyItemState();

        // card body
        int cardWidth = screenSize.cardWidth;
        int cardHeight = screenSize.cardHeight;
        // Example at 3x density: a card of 600×1000 px gives imageBaseHeight 380 and
        // imageViewHeight min(380, 600) = 380. With 17dp = 51 px, detailHeight = 1000 − 380 + 51 =
        // 671, so the image and detail layers together are 51 px taller than the card.
        int extendWidth = DisplayUtils.dpToPx(AppGlobals.getAppContext(), 17f);

        // 根据卡片的属性进行动态设置
        // 设置image层高度
        int imageBaseHeight = (int) (cardHeight * 0.38);
        // The clamp keeps the image layer no taller than the card is wide. A 300×1000 card gives
        // 380 from the ratio but 300 after the clamp.
        int imageViewHeight = Math.min(imageBaseHeight, cardWidth);
        int detailHeight = cardHeight - imageViewHeight + extendWidth;

        //set cardView width and height
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) binding.cardView.getLayoutParams();
        cardParams.height = cardHeight;
        cardParams.width = cardWidth;
        binding.cardView.setLayoutParams(cardParams);
        binding.cardView.setBackgroundColor(AppGlobals.getAppContext().getResources().getColor(R.color.white));

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) binding.imageLayer.getLayoutParams();
        imageParams.height = imageViewHeight;
        imageParams.width = cardWidth;
        binding.imageLayer.setLayoutParams(imageParams);
        binding.imageLayer.setBackgroundColor(AppGlobals.getAppContext().getResources().getColor(com.tencent.lovelyvoice.R.color.material_grey_600));
        // ViewGroups skip their own onDraw by default; clearing willNotDraw makes this layer draw
        // its own content.
        binding.imageLayer.setWillNotDraw(false);

        RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) binding.detailLayer.getLayoutParams();
        detailParams.height = detailHeight;
        detailParams.width = cardWidth;
        binding.detailLayer.setLayoutParams(detailParams);

        binding.partyCodeBackground.setWillNotDraw(false);

        // The listener reads model when clicked, so a click before the first bind falls through
        // the null check in openProfile.
        binding.ownerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfile();
            }
        });
    }

    private void renderConditions(PartyMatchItemModel item) {
        // Views from a previous bind are removed first, because the holder is recycled across
        // items.
        binding.conditionContainer.removeAllViews();
        // The NoUseType sentinel survives only if the loop never runs. Any entry sets it to null,
        // so the no-restriction chip appears only for a null or empty condition list. A list
        // holding one Sex entry renders just that chip, and an entry that addConditionView
        // ignores, such as FaceId with its switch off, can leave the row empty.
        ConditionType subCondition = ConditionType.NoUseType;
        List<ChooseConditionItem> list = item.partyInfo.chooseConditions;
        if (list != null) {
            for (ChooseConditionItem chooseCondition : list) {
                subCondition = null;
                addConditionView(chooseCondition.cType, chooseCondition.ChooseOption);
            }
        }
        // 没有限制逻辑
        if (subCondition != null) {
            addConditionView(subCondition, null);
        }
    }

    private void renderPartyCode(PartyMatchItemModel item) {
        // The three supported code types each show the badge with the model's description, or a
        // built-in default label when partyCodeInfo is null, plus a background specific to the
        // type. Any other type hides the badge and logs a warning. A null type throws from the
        // switch itself.
        switch (item.partyInfo.partyCodeType) {
            case Match:
                binding.partyCodeLayout.setVisibility(View.VISIBLE);
                if (item.partyCodeInfo != null) {
                    binding.partyCodeText.setText(item.partyCodeInfo.partyCodeDesc);
                } else {
                    binding.partyCodeText.setText("三观匹配");
                }
                binding.partyCodeBackground.setBackgroundResource(R.drawable.partycode_test_bg);
                break;
            case PictureMission:
                binding.partyCodeLayout.setVisibility(View.VISIBLE);
                if (item.partyCodeInfo != null) {
                    binding.partyCodeText.setText(item.partyCodeInfo.partyCodeDesc);
                } else {
                    binding.partyCodeText.setText("分享一张照片");
                }
                binding.partyCodeBackground.setBackgroundResource(R.drawable.partycode_photo_bg);
                break;
            case AudioMission:
                binding.partyCodeLayout.setVisibility(View.VISIBLE);
                if (item.partyCodeInfo != null) {
                    binding.partyCodeText.setText(item.partyCodeInfo.partyCodeDesc);
                } else {
                    binding.partyCodeText.setText("分享一段声音");
                }
                binding.partyCodeBackground.setBackgroundResource(R.drawable.partycode_voice_bg);
                break;
            default:
                binding.partyCodeLayout.setVisibility(View.GONE);
                Logger.warnRaw(tag, "bind partycode error , party code not support :" + item.partyInfo.partyCodeType);
                break;
        }
    }

    public void renderMembers(PartyMatchItemModel item) {
        // Old avatars are removed before re-inflating, so a rebind never stacks member rows.
        binding.memberContainer.removeAllViews();
        MatchCardSize size = new MatchCardSize(AppGlobals.getAppContext());
        int itemOffset = QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 65);
        // Six cells share the card width minus 65dp. Example: a 900 px card at 3x gives (900 −
        // 195) / 6 = 117 px per avatar after integer division.
        int memberAvatarWidth = (size.cardWidth - itemOffset) / 6;
        if (item.memberInfos.size() > 0) {
            for (int i = 0; i < item.memberInfos.size(); ++i) {
                // At most six members are shown; any further entries are ignored.
                if (i >= 6) {
                    break;
                }
                View memberView = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.fragment_match_item_member, binding.memberContainer, false);
                ImageView presenterAvatar = memberView.findViewById(R.id.avatar);
                // gender is boxed, so it is null-checked before unboxing. Only the value 1 swaps
                // in the male icon; every other value keeps the icon from the inflated layout.
                if (item.memberInfos.get(i).gender != null && item.memberInfos.get(i).gender == 1) {
                    ImageView gender = memberView.findViewById(R.id.gender);
                    gender.setImageResource(R.drawable.icon_male);
                }
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(memberAvatarWidth, memberAvatarWidth);
                // The inner avatar gets the same square size as its cell, so the image fills the
                // cell exactly.
                RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(memberAvatarWidth, memberAvatarWidth);
                param.width = memberAvatarWidth;
                param.height = memberAvatarWidth;

                childParams.width = memberAvatarWidth;
                childParams.height = memberAvatarWidth;

                // 5dp right margin between cells, in pixels for the current density.
                int offset = QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 5);
                // Index 5 is the sixth and last possible cell, so it gets no trailing gap.
                if (i != 5) {
                    param.setMargins(0, 0, offset, 0);
                }
                presenterAvatar.setLayoutParams(childParams);

                binding.memberContainer.addView(memberView, param);

                // Glide loads the URL asynchronously into the freshly inflated avatar view, tied
                // to the root view's context.
                Glide.with(binding.getRoot().getContext()).load(item.memberInfos.get(i).avatorUrl).into((ImageView) memberView.findViewById(R.id.avatar));

            }
        }
    }

    @Override
    public Class<PartyMatchItemModel> getModelClass() {
        return PartyMatchItemModel.class;
    }

    @Override
    public void onStop() {
    }

    public void openProfile() {
        // Nothing happens without a bound model that has a non-empty owner uid.
        if (model != null && !TextUtils.isEmpty(model.ownerUid)) {
            Intent intent = new Intent("android.intent.action.MAIN",
                    Uri.parse("pelsavan://profile?uid=" + model.ownerUid));
            // Starting an activity from a non-Activity context such as the Application requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (AppGlobals.getAppContext() instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", DataReportHelper.getLoginAccount());
            // The report differs by whether the owner is the logged-in account: viewing someone
            // else adds to_uid and uses one event code, and viewing oneself uses the other. Both
            // send the same from_page value.
            if (!model.ownerUid.equals(DataReportHelper.getLoginAccount())) {
                params.put("to_uid", model.ownerUid);
                params.put("from_page", String.valueOf(3));
                DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", params, true);
            } else {
                params.put("from_page", String.valueOf(3));
                DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage_me", params, true);
            }
            AppGlobals.getAppContext().startActivity(intent);
        }
    }

    @Override
    public void bindModel(@NonNull PartyMatchItemModel item) {
        // The model is stored first, so openProfile sees the newly bound item.
        this.model = item;

        // The state object is refreshed before it is set on the binding. Setting it again on every
        // bind makes the binding re-read the replaced fields.
        conditionHolder.bind(item);
        binding.setItemState(conditionHolder);
        renderConditions(item);

        renderPartyCode(item);

        renderMembers(item);

        if (item.isPopular) {
            binding.popularTag.setVisibility(View.VISIBLE);
        } else {
            binding.popularTag.setVisibility(View.GONE);
        }

        if (item.isNewCreate) {
            binding.newTag.setVisibility(View.VISIBLE);
        } else {
            binding.newTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyTransform(float scaleX, float scaleY, float alpha) {
        // The whole card view is transformed, including the image and detail layers it contains.
        binding.cardView.setScaleX(scaleX);
        binding.cardView.setScaleY(scaleY);
        binding.cardView.setAlpha(alpha);
    }


    /**
     * Builds one pill-shaped chip with 15dp side padding, 30dp height and 14sp centred dark text,
     * then adds it to the condition row only for a recognized condition whose options qualify.
     * Unrecognized types log an error and add nothing.
     */
    private void addConditionView(ConditionType type, @Nullable List<OptionType> subOption) {
        TextView tv = new TextView(AppGlobals.getAppContext());
        tv.setPadding(DisplayUtils.dpToPixelSize(AppGlobals.getAppContext(), 15), 0, DisplayUtils.dpToPixelSize(AppGlobals.getAppContext(), 15), 0);
        tv.setBackground(AppGlobals.getAppContext().getResources().getDrawable(R.drawable.party_condition_round_bg));
        tv.setTextColor(0xff222222);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPixelSize(AppGlobals.getAppContext(), 30));
        // A NullPointerException from missing nested option fields is logged and swallowed, so one
        // malformed condition skips its chip instead of failing the whole bind.
        try {
            switch (type) {
                case FaceId:
                    // The face-ID chip has an icon and no text. It appears only when the first
                    // option's switch is open.
                    if (subOption != null && subOption.size() > 0 && subOption.get(0).switchOption.isOpen) {
                        Drawable drawable = AppGlobals.getAppContext().getResources().getDrawable(R.drawable.app_profile_faceid_icon);
                        int size = DisplayUtils.dpToPx(AppGlobals.getAppContext(), 20);
                        // setCompoundDrawables uses the drawable's bounds as they are, so an
                        // explicit 20dp square is required or the icon would not show at the
                        // intended size.
                        drawable.setBounds(0, 0, size, size);
                        tv.setCompoundDrawables(drawable, null, null, null);
                        binding.conditionContainer.addView(tv, params);
                    }
                    break;
                case Sex:
                    if (subOption != null && subOption.size() > 0) {
                        OptionType optionType = subOption.get(0);
                        // The option text is matched by substring. Text containing neither marker
                        // adds no chip.
                        if (optionType.chooseOption.value.contains("男生")) {
                            tv.setText("仅限男生");
                            binding.conditionContainer.addView(tv, params);
                        } else if (optionType.chooseOption.value.contains("女生")) {
                            tv.setText("仅限女生");
                            binding.conditionContainer.addView(tv, params);
                        }
                    }
                    break;
                case Age:
                    if (subOption != null && subOption.size() > 0) {
                        OptionType optionType = subOption.get(0);
                        // Left means only an upper bound, shown with max; Right means only a lower
                        // bound, shown with min; anything else shows min to max. For example, min
                        // 18 and max 25 with neither flag gives "18-25" followed by the age
                        // suffix.
                        if (optionType.rangeOption.flag == OptionType.RangeOptionElement.RangeFlag.Left) {
                            // intValue unboxes the bound, so a null bound raises the
                            // NullPointerException caught below.
                            tv.setText(String.format("%d岁以下", optionType.rangeOption.max.intValue()));
                        } else if (optionType.rangeOption.flag == OptionType.RangeOptionElement.RangeFlag.Right) {
                            tv.setText(String.format("%d岁以上", optionType.rangeOption.min.intValue()));
                        } else {
                            tv.setText(String.format("%d-%d岁", optionType.rangeOption.min.intValue(), optionType.rangeOption.max.intValue()));
                        }
                        binding.conditionContainer.addView(tv, params);
                    }
                    break;
                case CharmLevel:
                    if (subOption != null && subOption.size() > 0) {
                        OptionType optionType = subOption.get(0);
                        // Same range rules as Age, formatted as levels: Right with min 3 gives
                        // "LV3" plus the "and above" suffix.
                        if (optionType.rangeOption.flag == OptionType.RangeOptionElement.RangeFlag.Left) {
                            tv.setText(String.format("LV%d以下", optionType.rangeOption.max.intValue()));
                        } else if (optionType.rangeOption.flag == OptionType.RangeOptionElement.RangeFlag.Right) {
                            tv.setText(String.format("LV%d以上", optionType.rangeOption.min.intValue()));
                        } else {
                            tv.setText(String.format("LV%d-LV%d", optionType.rangeOption.min.intValue(), optionType.rangeOption.max.intValue()));
                        }
                        binding.conditionContainer.addView(tv, params);
                    }
                    break;
                // This case is reached from renderConditions when the party has no conditions.
                case NoUseType:
                    tv.setText("不限条件");
                    binding.conditionContainer.addView(tv, params);
                    break;
                default:
                    Logger.errorRaw(tag, "bindSubCondition error , condition not support :" + type);
                    break;
            }
        } catch (NullPointerException e) {
            Logger.warnRaw(tag, "bindSubCondition error , type = " + type + " ,error = " + e);
        }
    }

    @Override
    protected void onPlay() {

    }

    /**
     * Holder for the values the data binding reads for the card's owner and introduction; renewed
     * by bind on each model.
     */
    public static class PartyItemState {
        public PartyMatchItemModel model;
        public LiveData<UserEntity> userInfo;
        public String conditionText;

        /**
         * Must run on the UI thread. It replaces userInfo with a fresh LiveData for the new owner,
         * so observers bound earlier stop following the previous owner once the binding re-reads
         * it.
         */
        @UiThread
        public void bind(PartyMatchItemModel party) {
            this.model = party;
            this.userInfo = UserRepository.getInstance().observeUserLocal(party.ownerUid);


            // The introduction is wrapped in Chinese quotation marks. A missing partyInfo or
            // introduce gives null text rather than empty quotes.
            if (model.partyInfo != null && model.partyInfo.introduce != null) {
                conditionText = "“" + model.partyInfo.introduce + "”";
            } else {
                conditionText = null;
            }
        }
    }
}
