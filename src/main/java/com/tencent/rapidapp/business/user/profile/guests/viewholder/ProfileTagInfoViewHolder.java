/*
 * Binds one AvatarItem's profile into a data-binding layout. A tag view model is fed the item's
 * info plus a locally observed user record for that uid. A uid row is shown only when a debug
 * setting allows it. Two text views get click handlers that ask the weakly held ProfileCallback to
 * open the company (101) or school (100) certification dialog, but only when that certification
 * passed review. Clicks do nothing if no callback was set or it has been collected.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.business.user.profile.TagInfoViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.AvatarItem;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.debug.DebugSettings;

import java.lang.ref.WeakReference;

import app.ui.binding.PersonalTagInfoNotMeBinding;

import cyvetro.ReviewStatus;

public class ProfileTagInfoViewHolder extends BaseViewHolder<AvatarItem> {

    public static final String TAG = "ProfileTagInfoViewHolder";

    public PersonalTagInfoNotMeBinding binding;

    private TagInfoViewModel tagView;

    private WeakReference<ProfileCallback> listener;

    private LifecycleOwner lifecycleOwner;

    public ProfileTagInfoViewHolder(@NonNull PersonalTagInfoNotMeBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        // Created once per holder from the root view's context and reused on every bind.
        tagView = new TagInfoViewModel(this.binding.getRoot().getContext());
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setListener(WeakReference<ProfileCallback> listener) {
        this.listener = listener;
    }

    @Override
    public void bind(AvatarItem item) {
        tagView.setProfileData(item.info, UserRepository.getInstance().observeUserLocal(item.info.uid));
        binding.setProfile(tagView);
        // The uid row is visible only when this debug setting is on; false is the argument passed
        // to it.
        if (DebugSettings.isShowUid(false)) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            String uid = item.info.uid;
            binding.moreText.setText("id : "+uid);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // Handlers are set or cleared on every bind because holders are recycled; without the null
        // branch a reused holder would keep a previous profile's certification click.
        if (1 == certifiedFlag(item.info.company)) {
            binding.visitText.setOnClickListener(view -> {
                if (listener != null && listener.get() != null) {
                    listener.get().gotoSchoolCompanyCertificationDialog(101);
                }
            });
        } else {
            binding.visitText.setOnClickListener(null);
        }

        // Same rule for school: only a Success review status makes the view clickable, and a
        // missing item or any other status clears the handler.
        if (1 == certifiedFlag(item.info.school)) {
            binding.fansText.setOnClickListener(view -> {
                if (listener != null && listener.get() != null) {
                    listener.get().gotoSchoolCompanyCertificationDialog(100);
                }
            });
        } else {
            binding.fansText.setOnClickListener(null);
        }
    }

    /**
     * 1 when the profile's certification item (company 101, school 100) passed review, else 0.
     */
    private static int certifiedFlag(CustomProfileInfo.CertificationItem item) {
        return item != null && item.status == ReviewStatus.Success.getValue() ? 1 : 0;
    }
}
