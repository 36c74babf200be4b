/*
 * Binds the publish title bar to a PublishViewModel: the image view forwards clicks to
 * handleCancelBtnClicked, the text view to handlePublishBtnClicked, and the text view is enabled
 * only while the model has media and is not publishing. Setting the model, or a change in its
 * hasMedia or isPublishing LiveData, sets bits in mDirtyFlags and a rebind is requested;
 * executeBindings takes the bits, re-reads only what they cover and writes the views. The two
 * nested listener classes hold the current model, so the same listener objects can be retargeted
 * on each pass.
 */
package com.tencent.timeline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;
import com.tencent.timeline.BindingVariables;
import com.tencent.timeline.publish.viewmodel.PublishViewModel;

public class LayoutPublishTitleBarBindingImpl extends LayoutPublishTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their binding tags: slot 0 the root
        // layout, slot 1 the image view, slot 2 the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private CancelClickListener mPublishViewModelHandleCancelBtnClickedAndroidViewViewOnClickListener;
    /**
     * This and the cancel listener above start null, are created on first use and are then
     * retargeted to each new view model rather than replaced.
     */
    private PublishClickListener mPublishViewModelHandlePublishBtnClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPublishTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPublishTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 observes isPublishing, id 1 observes hasMedia.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, the full-invalidation bit, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the publishViewModel id is accepted; other ids return false and change nothing.
        if (BindingVariables.publishViewModel == variableId) {
            setPublishViewModel((com.tencent.timeline.publish.viewmodel.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishViewModel(@Nullable com.tencent.timeline.publish.viewmodel.PublishViewModel PublishViewModel) {
        this.mPublishViewModel = PublishViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; together with 0x8 it forms mask 0xc, the only case
            // in which the click listeners are rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.publishViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids match the updateLiveDataRegistration calls in executeBindings: 0 for
                // isPublishing, 1 for hasMedia.
                return onChangePublishViewModelIsPublishing((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublishViewModelHasMedia((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishViewModelIsPublishing(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> PublishViewModelIsPublishing, int fieldId) {
        // LiveData changes arrive as _all; bit 0x1 then forces the enabled state to be recomputed
        // on the next pass.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishViewModelHasMedia(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> PublishViewModelHasMedia, int fieldId) {
        // Bit 0x2 records a hasMedia change; returning true asks the base class for a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags raised during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.timeline.publish.viewmodel.PublishViewModel viewModel = mPublishViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> publishViewModelIsPublishing = null;
        boolean notPublishViewModelIsPublishingGet = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> publishViewModelHasMedia = null;
        boolean publishViewModelHasMediaGet = false;
        boolean publishViewModelHasMediaNotIsPublishingBooleanFalse = false;
        android.view.View.OnClickListener viewModelHandleCancelBtnClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelHandlePublishBtnClickedAndroidViewViewOnClickListener = null;

        // 0xf covers every input bit; the higher bits 0x10 to 0x80 are only ever set on the local
        // copy during this pass.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves both listener locals null, so the views below lose
                    // their click handlers; otherwise setValue points each cached listener at the
                    // current model and returns it.
                    if (viewModel != null) {
                        // read viewModel::handleCancelBtnClicked
                        viewModelHandleCancelBtnClickedAndroidViewViewOnClickListener = ((((mPublishViewModelHandleCancelBtnClickedAndroidViewViewOnClickListener == null) ? (mPublishViewModelHandleCancelBtnClickedAndroidViewViewOnClickListener = new CancelClickListener()) : mPublishViewModelHandleCancelBtnClickedAndroidViewViewOnClickListener).setValue(viewModel)));
                        // read viewModel::handlePublishBtnClicked
                        viewModelHandlePublishBtnClickedAndroidViewViewOnClickListener = ((((mPublishViewModelHandlePublishBtnClickedAndroidViewViewOnClickListener == null) ? (mPublishViewModelHandlePublishBtnClickedAndroidViewViewOnClickListener = new PublishClickListener()) : mPublishViewModelHandlePublishBtnClickedAndroidViewViewOnClickListener).setValue(viewModel)));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.getHasMedia()
                    publishViewModelHasMedia = viewModel.getHasMedia();
                }
                // Re-registering moves the observation to the current model's hasMedia, or drops
                // it when the model is null.
                updateLiveDataRegistration(1, publishViewModelHasMedia);

                // read viewModel.getHasMedia().getValue()
                publishViewModelHasMediaGet = ViewDataBinding.safeUnbox(publishViewModelHasMedia != null ? publishViewModelHasMedia.getValue() : null);

            if ((dirtyFlags & 0xfL) != 0) {
                // Bit 0x20 records that media is present, and it alone gates the isPublishing read
                // below.
                if (publishViewModelHasMediaGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the publishing state is only read while media is present
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIsPublishing()
                    publishViewModelIsPublishing = viewModel.getIsPublishing();
                }
                // Here isPublishing is registered as local field 0, so its changes start reaching
                // onFieldChange.
                updateLiveDataRegistration(0, publishViewModelIsPublishing);

                // read !viewModel.getIsPublishing().getValue()
                notPublishViewModelIsPublishingGet = !ViewDataBinding.safeUnbox(publishViewModelIsPublishing != null ? publishViewModelIsPublishing.getValue() : null);
        }

        // Example: hasMedia true with isPublishing false enables the publish view; isPublishing
        // true disables it; hasMedia false or null gives false without consulting isPublishing,
        // since safeUnbox turns null into false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.getHasMedia().getValue() ? !viewModel.getIsPublishing().getValue() : false
                publishViewModelHasMediaNotIsPublishingBooleanFalse = ((publishViewModelHasMediaGet) ? (notPublishViewModelIsPublishingGet) : (false));
            if ((dirtyFlags & 0xfL) != 0) {
                if (publishViewModelHasMediaNotIsPublishingBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Listeners change only when the model was set or everything was invalidated; pure
        // LiveData changes skip this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(viewModelHandleCancelBtnClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelHandlePublishBtnClickedAndroidViewViewOnClickListener);
        }
        // The computed flag is applied through ViewBindingAdapters.setEnabled on every pass that
        // has any input bit set.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapters.setEnabled(this.mboundView2, publishViewModelHasMediaNotIsPublishingBooleanFalse);
        }
    }
    // Listener Stub Implementations
    public static class PublishClickListener implements android.view.View.OnClickListener{
        /**
         * Current target of the listener, replaced on each pass that rebuilds listeners.
         */
        private PublishViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise returns
         * itself so the result can go straight to setOnClickListener.
         */
        public PublishClickListener setValue(PublishViewModel value) { this.value = value; return value == null ? null : this; }
        /**
         * Calls through to the model stored by the last setValue; a view only holds this listener
         * while that model is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.handlePublishBtnClicked(arg0); }
    }
    /**
     * Same pattern as PublishClickListener, forwarding clicks to handleCancelBtnClicked instead.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private PublishViewModel value;
        public CancelClickListener setValue(PublishViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) { this.value.handleCancelBtnClicked(arg0); }
    }
}
