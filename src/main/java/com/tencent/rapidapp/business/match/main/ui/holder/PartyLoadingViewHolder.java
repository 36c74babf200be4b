/*
 * Loading footer for the party list. Like the card footer, its loading-state object forwards
 * reload to the bound footer model, and applyTransform scales and fades the content layout. It
 * also subscribes to the default EventBus: it registers in the constructor, unregisters in onStop
 * and registers again in onPlay. LoadingFinishEvent and DetachFinishEvent therefore reach its
 * main-thread handlers from creation until the first stop, and again after each play.
 */
package com.tencent.rapidapp.business.match.main.ui.holder;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.business.match.main.item.MatchFooterItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchLoadingState;
import com.tencent.rapidapp.business.match.main.ui.support.MatchConstants;

import app.ui.binding.MatchPagerLoadingItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyLoadingViewHolder extends AbsMatchListViewHolder<MatchFooterItemModel> {

    public final static String PARTY_LOADING_TAG = MatchConstants.TAG_PREFIX + "PartyLoading";
    /**
     * reload dereferences model, so it can only succeed after bindModel has stored a footer model.
     */
    public MatchLoadingState modelListener = new MatchLoadingState() {
        @Override
        public void reload() {
            model.performAction();
        }
    };
    private MatchPagerLoadingItemBinding binding;
    private MatchFooterItemModel model;
    private boolean enabled;
    private boolean paused;

    public PartyLoadingViewHolder(@NonNull MatchPagerLoadingItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        modelListener.refreshState(true, true);
        binding.setUser(modelListener);
        // A colour of 0 is fully transparent in ARGB, so the content layout draws no background of
        // its own.
        itemBinding.contentLayout.setBackgroundColor(0);

        paused = false;
        enabled = true;

        // Registering here means a holder that is created but never played stays subscribed until
        // onStop runs. EventBus requires a @Subscribe method on the class, which the two handlers
        // below provide.
        EventBus.getDefault().register(this);
    }

    @Override
    public Class<MatchFooterItemModel> getModelClass() {
        return MatchFooterItemModel.class;
    }

    @Override
    protected void onPlay() {
        // EventBus throws if an object that is already registered registers again. The constructor
        // has already registered, so without this check the first play would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // The check means unregister is only attempted while registered, so repeated stop calls
        // leave the bus untouched.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void bindModel(@NonNull MatchFooterItemModel model) {
        this.model = model;
    }

    @Override
    public void applyTransform(float scaleX, float scaleY, float alpha) {
        binding.contentLayout.setScaleX(scaleX);
        binding.contentLayout.setScaleY(scaleY);
        binding.contentLayout.setAlpha(alpha);
    }

    /**
     * ThreadMode.MAIN delivers the event on the Android main thread, so a handler here may touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDetachFinishMessage(DetachFinishEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoadingFinishMessage(LoadingFinishEvent event) {
    }

    /**
     * Event carrying a success flag. The field's default of false is always replaced by the
     * constructor argument.
     */
    public static class LoadingFinishEvent {

        private boolean success = false;

        public LoadingFinishEvent(boolean success) {
            this.success = success;
        }

        public boolean getSuccess() {
            return success;
        }
    }

    /**
     * Marker event with no fields; its type alone is what subscribers match on.
     */
    public static class DetachFinishEvent {

    }
}
