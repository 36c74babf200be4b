/*
 * Footer card holder that sizes its content layout to the shared card dimensions and gives the
 * data binding a loading-state object whose reload forwards to the bound footer model's action.
 * bindModel only stores the model. Play and stop do nothing, and applyTransform scales and fades
 * the content layout.
 */
package com.tencent.rapidapp.business.match.main.ui.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.item.MatchFooterItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchLoadingState;

import app.image.blur.MatchCardSize;
import app.ui.binding.MatchPagerLoadingItemBinding;

public class MatchCardViewHolder extends AbsMatchListViewHolder<MatchFooterItemModel> {
    /**
     * reload reads model, which is set only by bindModel, so a reload can succeed only after the
     * holder has been bound.
     */
    public MatchLoadingState listener = new MatchLoadingState() {
        @Override
        public void reload() {
            model.performAction();
        }
    };
    private MatchPagerLoadingItemBinding binding;
    private MatchCardSize screenSize;
    private MatchFooterItemModel model;


    public MatchCardViewHolder(@NonNull MatchPagerLoadingItemBinding view) {
        super(view.getRoot());
        this.binding = view;
        this.screenSize = new MatchCardSize(AppGlobals.getAppContext());
        // The listener's state is set before it is handed to the binding, so the layout's first
        // evaluation reads the initialized state.
        listener.refreshState(true, true);
        binding.setUser(listener);

        // The content layout takes the same width and height as other match cards, so the footer
        // lines up with them when stacked or transformed.
        ViewGroup.LayoutParams layoutParams = view.contentLayout.getLayoutParams();
        layoutParams.height = screenSize.cardHeight;
        layoutParams.width = screenSize.cardWidth;
        view.contentLayout.setLayoutParams(layoutParams);
        // A corner radius of 27dp is converted to pixels for the current display density.
        view.contentLayout.setRadius(QMUIDisplayHelper.dp2px(view.getRoot().getContext(), 27));
    }

    @Override
    protected void onPlay() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void bindModel(@NonNull MatchFooterItemModel model) {
        this.model = model;
    }

    @Override
    public void applyTransform(float scaleX, float scaleY, float alpha) {
        // Only the content layout is transformed, not the root view, so the root's own bounds stay
        // fixed.
        binding.contentLayout.setScaleX(scaleX);
        binding.contentLayout.setScaleY(scaleY);
        binding.contentLayout.setAlpha(alpha);
    }

    @Override
    public Class<MatchFooterItemModel> getModelClass() {
        return MatchFooterItemModel.class;
    }

}
