/*
 * Abstract binding for the personal_feed_guest layout. It holds the section's views, an included
 * single-feed binding, and two bindable values, the feed and a view model, whose setters are left
 * to a subclass. The static inflate and bind methods create or attach an instance through
 * DataBindingUtil, which builds the concrete subclass for that layout id.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.PersonalFeedsViewModel;
import com.tencent.timeline.feeds.model.Feed;

public abstract class PersonalFeedGuestBinding extends ViewDataBinding {

    /**
     * Read through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected PersonalFeedsViewModel mViewModel;
    /**
     * Read through getFeed; the subclass's setFeed stores it and schedules a rebind.
     */
    @Bindable
    protected Feed mFeed;
    @NonNull
    public final QMUIAlphaRelativeLayout moreInfoClick;
    @NonNull
    public final QMUIAlphaTextView moreText;
    /**
     * Binding of the included single-feed layout, created by the subclass's view mapping.
     */
    @NonNull
    public final PersonalFeedGuestBasicBinding oneFeed;
    @NonNull
    public final TextView personalContractTitle;
    @NonNull
    public final LinearLayout personalFeedContent;
    @NonNull
    public final LinearLayout personalFeedGuest;

    /**
     * The views arrive already mapped from the inflated tree, and the local field count comes from
     * the subclass.
     */
    protected PersonalFeedGuestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, QMUIAlphaRelativeLayout moreInfoClick
         , QMUIAlphaTextView moreText
         , PersonalFeedGuestBasicBinding oneFeed
         , TextView personalContractTitle
         , LinearLayout personalFeedContent
         , LinearLayout personalFeedGuest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreInfoClick = moreInfoClick;
        this.moreText = moreText;
        this.oneFeed = oneFeed;
        // Registers this binding as the container of the included one, which ties the child's
        // rebind requests to this binding.
        setContainedBinding(this.oneFeed);
        this.personalContractTitle = personalContractTitle;
        this.personalFeedContent = personalFeedContent;
        this.personalFeedGuest = personalFeedGuest;
    }
    public abstract void setViewModel(@Nullable PersonalFeedsViewModel viewModel);
    @Nullable
    public PersonalFeedsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFeed(@Nullable Feed feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    /**
     * Uses the default binding component, and attaches the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil looks up the binding class for this layout id, so the returned object is the
     * concrete subclass.
     */
    @NonNull
    public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalFeedGuestBinding>inflate(inflater, R.layout.personal_feed_guest, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, because the four-argument form passes null
     * and false.
     */
    @NonNull
    public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalFeedGuestBinding>inflate(inflater, R.layout.personal_feed_guest, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from personal_feed_guest using the default component; the cast
     * expects that layout.
     */
    public static PersonalFeedGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalFeedGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PersonalFeedGuestBinding)bind(bindingComponent, view, R.layout.personal_feed_guest);
    }
}
