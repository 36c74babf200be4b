/*
 * Turns a profile record and its question-and-answer result into editable list rows, with titled
 * photo items. When intro, answers, demand and valid photos are all empty, one NullItem replaces
 * the section. Otherwise sections are chosen as signature or avatar slot, then extra info or
 * question, then tag. Photos are spread between them as in BasicItemBuilder: up to two after each
 * section but the last, and the rest after the last. The instance field hasPendingDivider links
 * filterValid to build, so a divider follows the first section whenever a failed photo was
 * dropped.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.business.user.profile.guests.card.DividerItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ExtraInfoItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ImageListItem;
import com.tencent.rapidapp.business.user.profile.guests.card.NullItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;
import com.tencent.rapidapp.business.user.profile.guests.card.QuestionItem;
import com.tencent.rapidapp.business.user.profile.guests.card.SignatureItem;
import com.tencent.rapidapp.business.user.profile.guests.card.TagItem;

import java.util.ArrayList;
import java.util.List;

import app.profile.callback.QAItemRepository;

import cyvetro.ReviewStatus;

public class ExtendedItemBuilder implements ItemBuilder {

    private static final int KIND_SIGNATURE = 0;

    private static final int KIND_QUESTION = 1;

    private static final int KIND_TAG = 2;

    private static final int KIND_EXTRA_INFO = 3;

    /**
     * No switch case handles this kind, so it adds no row of its own, but it still takes a section
     * slot and can be followed by up to two photos.
     */
    private static final int KIND_AVATAR = 4;

    /**
     * Set by filterValid when it drops a failed image, and cleared once the divider is added. If
     * build returns early with a NullItem, the flag is cleared there as well.
     */
    private boolean hasPendingDivider = false;


    /**
     * Same filter as in BasicItemBuilder, except that dropping any failed photo also raises
     * hasPendingDivider.
     */
    private List<CustomProfileInfo.UrlStatus> filterValid(List<CustomProfileInfo.UrlStatus> items) {
        List<CustomProfileInfo.UrlStatus> result = new ArrayList<>();

        for (CustomProfileInfo.UrlStatus item : items) {
            if (item.status == ReviewStatus.Fail.getValue()) {
                hasPendingDivider = true;
                continue;
            }
            result.add(item);
        }

        return result;
    }

    @Override
    public void build(CustomProfileInfo profileInfo, ArrayList<ProfileItem> currentItems, QAItemRepository.QAItemResult qa) {

        List<Integer> itemTypes = new ArrayList<>();

        CustomProfileInfo.ExtraInfo extraInfo = profileInfo.morePhoto;
        List<CustomProfileInfo.UrlStatus> imageList;

        if (extraInfo == null) {
            imageList = new ArrayList<>();
        } else {
            imageList = filterValid(extraInfo.photos);
        }

        // At least one kind is always added, since exactly one of extra info or question is
        // chosen, so the loop below runs at least once.
        addItemTypes(itemTypes, profileInfo, qa);

        // The early return happens only when all four parts are empty; photos are counted after
        // failed ones are removed.
        if (isGuestOnly(profileInfo, qa, imageList)) {
            // Reads the user from the local store, unlike the refreshing observation that
            // HeaderItem requests.
            LiveData<UserEntity> user = UserRepository.getInstance().observeUserLocal(profileInfo.uid);
            currentItems.add(new NullItem(profileInfo, user));
            hasPendingDivider = false;
            return;
        }

        int mostViewCount = 0;

        for (int i = 0; i < itemTypes.size(); i++) {

            switch (itemTypes.get(i)) {
                case KIND_TAG:
                    currentItems.add(new TagItem(profileInfo));
                    break;
                case KIND_SIGNATURE:
                    currentItems.add(new SignatureItem(profileInfo));
                    break;
                case KIND_QUESTION:
                    // Question rows built here are editable.
                    currentItems.add(new QuestionItem(qa, true));
                    break;
                case KIND_EXTRA_INFO:
                    currentItems.add(new ExtraInfoItem(qa));
                    break;
            }

            // The divider lands right after the first section's item and before that section's
            // photos; it is added once per build.
            if (hasPendingDivider) {
                currentItems.add(new DividerItem());
                hasPendingDivider = false;
            }

            // Example: with no intro, no answers, a demand and 3 photos, the kinds are avatar,
            // extra info and tag, giving photos 0-1, extra info, photo 2, tag.
            if (i == itemTypes.size() - 1) {

                if (mostViewCount != imageList.size()) {
                    List<CustomProfileInfo.UrlStatus> subImage = imageList.subList(mostViewCount, imageList.size());
                    currentItems.add(new ImageListItem(subImage, true));
                }

            } else {
                int subLen = Math.min(2, imageList.size() - mostViewCount);
                if (subLen != 0) {
                    List<CustomProfileInfo.UrlStatus> subImage = new ArrayList<>(imageList.subList(mostViewCount, mostViewCount + subLen));
                    currentItems.add(new ImageListItem(subImage, true));
                    mostViewCount += subLen;
                }
            }
        }


    }

    /**
     * A null result, an empty result, or a result whose answers are all blank counts as having no
     * answers; isAllAnswersEmpty runs only on a non-null, non-empty result.
     */
    private boolean hasNoAnswers(QAItemRepository.QAItemResult qaItemResult) {
        return qaItemResult == null || qaItemResult.isEmpty() || isAllAnswersEmpty(qaItemResult);
    }

    private void addItemTypes(List<Integer> itemTypes, CustomProfileInfo profileInfo, QAItemRepository.QAItemResult qaItemResult) {
        final boolean hasAvatar = profileInfo.isSelfIntroEmpty();
        final boolean isGuestHasAnswer = hasNoAnswers(qaItemResult);
        final boolean isVip = profileInfo.isDemandEmpty();

        // An empty intro yields an avatar slot only when there are also no answers; a present
        // intro always yields a signature.
        if (hasAvatar) {
            if (isGuestHasAnswer) {
                itemTypes.add(KIND_AVATAR);
            }
        } else {
            itemTypes.add(KIND_SIGNATURE);
        }

        // Missing answers show the extra-info row in place of the question row.
        if (isGuestHasAnswer) {
            itemTypes.add(KIND_EXTRA_INFO);
        } else {
            itemTypes.add(KIND_QUESTION);
        }

        if (!isVip) {
            itemTypes.add(KIND_TAG);
        }
    }

    private boolean isListEmpty(List<CustomProfileInfo.UrlStatus> imageList) {
        return imageList.isEmpty();
    }

    /**
     * Returns true when every answer in the item list is null or empty; an empty item list also
     * returns true.
     */
    private boolean isAllAnswersEmpty(QAItemRepository.QAItemResult qaItemResult) {
        for (int i = 0; i < qaItemResult.list.itemList.size(); i++) {
            if (!TextUtils.isEmpty(qaItemResult.list.itemList.get(i).answer)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A profile whose photos all failed review still qualifies, because imageList is already
     * filtered.
     */
    private boolean isGuestOnly(CustomProfileInfo profileInfo, QAItemRepository.QAItemResult qaItemResult, List<CustomProfileInfo.UrlStatus> imageList) {
        return profileInfo.isSelfIntroEmpty() && hasNoAnswers(qaItemResult) && profileInfo.isDemandEmpty() && isListEmpty(imageList);
    }

}
