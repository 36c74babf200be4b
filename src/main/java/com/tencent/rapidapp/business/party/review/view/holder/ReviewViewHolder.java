/*
 * Binds review rows that share a common header and carry a type-specific sub-layout in a ViewStub.
 * bind loads the applicant's user info and wires the header's name, avatar and time views. It then
 * either inflates the stub with the subclass's layout or, if the stub is already inflated, asks
 * the subclass to bind the new item into the existing view. Subclasses supply only the layout id
 * and createBinding.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.partycode.PartyItemViewModel;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import java.util.HashMap;

import app.log.Logger;
import app.ui.binding.ItemReviewBaseBinding;

public abstract class ReviewViewHolder<T extends PartyCodeItem> extends BaseViewHolder<T> {

    private final static String TAG = "ra.im.g.party.rvw.ReviewViewHolder";

    private ItemReviewBaseBinding binding;
    /**
     * Created once per holder and reused across binds; each bind asks it to load info for the new
     * uid.
     */
    protected PartyItemViewModel state = new PartyItemViewModel();

    ReviewViewHolder(@NonNull View view) {
        super(view);
    }

    public ReviewViewHolder(@NonNull ItemReviewBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(T t) {
        state.loadUserInfo(t.uid);
        binding.setBaseInfo(t);
        binding.setReviewInfo(state);

        // Taps on the name view are reported to the listener as approve.
        binding.nameText.setOnClickListener((v) -> {
            Logger.debugRaw(TAG, "click on Approve button");
            if (listener != null) {
                listener.onApprove();
            }
        });

        // The avatar opens the applicant's profile directly, without going through the listener,
        // after reporting an expose event with the login account, a source page code and the
        // target uid.
        binding.avatarImage.setOnClickListener((View v) -> {
            Logger.debugRaw(TAG, "click on gotoProfile with id: " + t.uid);
            HashMap<String, String> datareportmap = new HashMap<>();
            datareportmap.put("uid", DataReportHelper.getLoginAccount());
            datareportmap.put("from_page", String.valueOf(3));
            datareportmap.put("to_uid", t.uid);
            DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", datareportmap, true);

            BsnssProfileActivity.navToProfile(v.getContext(), t.uid);
        });

        // Taps on the time view are reported to the listener as deny.
        binding.timeText.setOnClickListener((v) -> {
            Logger.debugRaw(TAG, "click on deny button");
            if (listener != null) {
                listener.onDeny();
            }
        });

        // A ViewStub can inflate only once. On a rebind the subclass binds the new item to the
        // already inflated view through createBinding rather than inflating again.
        if (binding.stub.isInflated()) {
            Logger.debugRaw(TAG, "viewStub has been inflated, rebind return " + createBinding(binding.stub.getViewStub(), binding.stub.getRoot(), t));
            binding.stub.getBinding().executePendingBindings();
        } else {
            Logger.debugRaw(TAG, "viewStub hasn't been inflated, setLayoutResource");
            final int layoutId = getLayoutId();
            // The layout and the inflate listener must both be set before inflate(). Inflating
            // runs the listener once with the new view, so the subclass binding is created and
            // attached to the stub.
            binding.stub.getViewStub().setLayoutResource(layoutId);
            binding.stub.setOnInflateListener((ViewStub stub, View holder) -> {
                ViewDataBinding subBinding = createBinding(stub, holder, t);
                binding.stub.setContainingBinding(subBinding);

            });

            binding.stub.getViewStub().inflate();
        }

        // Flushes the header bindings now, so the row shows the new item before it is laid out.
        binding.executePendingBindings();
    }

    @LayoutRes
    public abstract int getLayoutId();
    public abstract ViewDataBinding createBinding(ViewStub stub, View holder, T model);

}
