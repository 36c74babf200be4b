/*
 * View holder for the NullItem row. Each bind hands the item's profile and user LiveData to a
 * ProfileNullViewModel that lives as long as the holder, sets that model on the data binding, and
 * wires the title text to open the remaining profile pages. setUserInfo passes the host callback
 * to the view model while the weak reference is live. onScroll only logs position data.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.ProfileNullViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.NullItem;

import java.lang.ref.WeakReference;

import app.log.Logger;
import app.ui.binding.PersonalAboutmeBinding;
import app.profile.util.FlutterProfilePages;

public class NullViewHolder extends BaseViewHolder<NullItem> {

    private static final String TAG = "ProfileNullViewHolder";

    public PersonalAboutmeBinding binding;

    private ProfileNullViewModel viewModel;

    private LifecycleOwner lifecycleOwner;

    public NullViewHolder(@NonNull PersonalAboutmeBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        viewModel = new ProfileNullViewModel();
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onScroll(RecyclerView view) {
        Logger.debugRaw(TAG, "getScrollY -> " + itemView.getScrollY() +
                " ; getY -> " + itemView.getY() +
                " ;getHeight -> " + itemView.getHeight() +
                " ;screenHeight -> " + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext())
        );
    }

    public void setUserInfo(WeakReference<ProfileCallback> hostRef) {
        // A null or cleared reference leaves the view model's previous callback in place.
        if (hostRef != null && hostRef.get() != null) {
            viewModel.setCallback(hostRef.get());
        }
    }

    @Override
    public void bind(NullItem item) {
        viewModel.setProfile(item.info, item.userLiveData);
        binding.setProfile(viewModel);
        // A new listener replaces the old one on each bind; it reads the shared view model when
        // clicked, not at bind time.
        binding.titleText.setOnClickListener(v -> {
            // mode defaults to 1 and is replaced by the user's getAge value when the view model
            // holds a user; for example, a loaded user whose getAge returns 23 opens the pages
            // with 23.
            int mode = 1;
            if (viewModel.userInfo.getValue() != null) {
                mode = viewModel.userInfo.getValue().getAge();
            }
            FlutterProfilePages.INSTANCE.openRemainingPages(binding.getRoot().getContext(), mode);
        });

    }


}
