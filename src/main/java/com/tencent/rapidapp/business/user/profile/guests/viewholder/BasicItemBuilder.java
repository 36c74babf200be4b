/*
 * Turns a profile record and its question-and-answer result into read-only list rows that
 * interleave text sections with photos. Photos whose review failed are dropped first. addItemTypes
 * then picks the sections in the fixed order signature, question, tag, each only when its content
 * is present. build walks those sections, adding each section's item and, after every section but
 * the last, a chunk of up to two photos; all remaining photos follow the last section.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.guests.card.ImageListItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;
import com.tencent.rapidapp.business.user.profile.guests.card.QuestionItem;
import com.tencent.rapidapp.business.user.profile.guests.card.SignatureItem;
import com.tencent.rapidapp.business.user.profile.guests.card.TagItem;

import java.util.ArrayList;
import java.util.List;

import app.profile.callback.QAItemRepository;

import cyvetro.ReviewStatus;

public class BasicItemBuilder implements ItemBuilder {

    private static final int KIND_SIGNATURE = 0;

    private static final int KIND_QUESTION = 1;

    private static final int KIND_TAG = 2;

    @Override
    public void build(CustomProfileInfo profileInfo, ArrayList<ProfileItem> currentItems, QAItemRepository.QAItemResult qa) {

        CustomProfileInfo.ExtraInfo extraInfo = profileInfo.morePhoto;
        List<CustomProfileInfo.UrlStatus> imageList;

        if (extraInfo == null) {
            imageList = new ArrayList<>();
        } else {
            // Only photos that did not fail review are placed, so every index below counts
            // filtered photos.
            imageList = filterValid(extraInfo.photos);
        }

        List<Integer> itemTypes = new ArrayList<>();
        addItemTypes(itemTypes, profileInfo, qa);

        // With no sections, one image item carries every valid photo, even when that list is
        // empty.
        if (itemTypes.isEmpty()) {
            currentItems.add(new ImageListItem(imageList, false));
            return;
        }

        // Number of photos already placed, which is also the index of the next photo to show.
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
                    // The question row is created non-editable here.
                    currentItems.add(new QuestionItem(qa, false));
                    break;
            }

            // Last section: the remaining photos go into one item, and nothing is added when every
            // photo was already placed.
            if (i == itemTypes.size() - 1) {

                if (mostViewCount != imageList.size()) {
                    List<CustomProfileInfo.UrlStatus> subImage = imageList.subList(mostViewCount, imageList.size());
                    currentItems.add(new ImageListItem(subImage, false));
                }

            } else {
                // Between sections at most two photos are placed; for example, 5 photos with
                // signature and tag give signature, photos 0-1, tag, photos 2-4.
                int subLen = Math.min(2, imageList.size() - mostViewCount);
                // When the photos run out early, later sections follow each other with no photo
                // item between them.
                if (subLen != 0) {
                    List<CustomProfileInfo.UrlStatus> subImage = new ArrayList<>(imageList.subList(mostViewCount, mostViewCount + subLen));
                    currentItems.add(new ImageListItem(subImage, false));
                    mostViewCount += subLen;
                }
            }
        }
    }

    private List<CustomProfileInfo.UrlStatus> filterValid(List<CustomProfileInfo.UrlStatus> items) {
        List<CustomProfileInfo.UrlStatus> result = new ArrayList<>();

        for (CustomProfileInfo.UrlStatus item : items) {
            // Any photo whose status equals ReviewStatus.Fail is skipped; every other status is
            // kept.
            if (item.status == ReviewStatus.Fail.getValue()) {
                continue;
            }
            result.add(item);
        }

        return result;
    }

    /**
     * The order in which kinds are added fixes the order of rows; a kind is added only when its
     * isSelfIntroEmpty, isExtraEmpty or isDemandEmpty check is false.
     */
    private void addItemTypes(List<Integer> itemTypes, CustomProfileInfo profileInfo, QAItemRepository.QAItemResult qaItemResult) {
        final boolean hasAvatar = profileInfo.isSelfIntroEmpty();
        final boolean isGuestHasAnswer = isExtraEmpty(qaItemResult);
        final boolean isVip = profileInfo.isDemandEmpty();

        if (!hasAvatar) {
            itemTypes.add(KIND_SIGNATURE);
        }

        if (!isGuestHasAnswer) {
            itemTypes.add(KIND_QUESTION);
        }

        if (!isVip) {
            itemTypes.add(KIND_TAG);
        }
    }

    private boolean isExtraEmpty(QAItemRepository.QAItemResult qaItemResult) {
        // A null result counts as empty, so no question row is built for it.
        return qaItemResult == null || qaItemResult.isEmpty();
    }

}
