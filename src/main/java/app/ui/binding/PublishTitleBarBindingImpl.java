/*
 * Drives a publish screen's title bar from a PublishViewModel: a back icon and a publish text
 * whose click listeners forward to the model. The publish text's enabled state follows two
 * LiveData values from the model, hasMedia and uploading. setTitleBarData marks bit 4 and
 * invalidateAll bit 8, while changes in the two observed LiveData values arrive through
 * onFieldChange as bits 1 and 2. executeBindings snapshots and clears the flags under the instance
 * lock and reuses one instance of each listener class. It re-registers hasMedia as local field 0
 * and, only when hasMedia is true, uploading as local field 1, then enables publishing only with
 * media present and no upload running.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.publish.viewmodel.PublishViewModel;
import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;

public class PublishTitleBarBindingImpl extends PublishTitleBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Kept across passes and repointed at the current model by setValue, so replacing the model
     * does not allocate a new listener.
     */
    private SecondaryClickListener mCanShareOnReviewBarClickListenerOnPublishClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means a new hasMedia value, 2 a new uploading value, 4 a replaced model and 8 full
     * invalidation; -1 from the constructor forces the first full pass.
     */
    private long mDirtyFlags;
    private PrimaryClickListener mabsOnBackClickAndroidViewViewOnClickListener;

    public PublishTitleBarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PublishTitleBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 declares the two observed LiveData local fields.
        super(dataBindingComponent, view, 2);
        this.mDirtyFlags = -1;
        // Index 0 is the root layout, 1 the back icon and 2 the publish text.
        this.mboundView5 = (RelativeLayout) objArr[0];
        this.mboundView5.setTag(null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 sets the model; any other id returns false.
        if (40 != variableId) {
            return false;
        }
        setTitleBarData((PublishViewModel) variable);
        return true;
    }

    public static class PrimaryClickListener implements View.OnClickListener {
        private PublishViewModel value;

        /**
         * Returning null for a null model lets the result go straight to setOnClickListener,
         * leaving the view with no listener rather than one that would dereference null.
         */
        public PrimaryClickListener setValue(PublishViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // setValue has stored a non-null model in every listener this binding installs, since
            // a null model yields no listener.
            this.value.onBackClick(arg0);
        }
    }

    public static class SecondaryClickListener implements View.OnClickListener {
        private PublishViewModel value;

        public SecondaryClickListener setValue(PublishViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPublishClick(arg0);
        }
    }

    @Override
    public void setTitleBarData(@Nullable PublishViewModel TitleBarData) {
        this.mTitleBarData = TitleBarData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasMedia LiveData and 1 the uploading LiveData, matching the
        // updateLiveDataRegistration ids in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onCanShareOnReviewBar((MutableLiveData) object, fieldId);
        }
        return onAbsOnBack((MutableLiveData) object, fieldId);
    }

    private boolean onAbsOnBack(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Field id 0 reports a new LiveData value; bit 1 then forces the enabled state to be
        // recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onCanShareOnReviewBar(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean publishEnabled = false;
        PrimaryClickListener primaryClickListener;
        SecondaryClickListener secondaryClickListener;
        boolean hasMedia;
        boolean notUploading;
        LiveData<Boolean> hasMediaData;
        LiveData<Boolean> uploading;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PublishViewModel titleBarData = this.mTitleBarData;
        // 15 covers every bit, so any change at all recomputes hasMedia.
        long j3 = 15 & dirtyFlags;
        if (j3 != 0) {
            // Listeners are built only when the model was replaced or everything was invalidated
            // (mask 12). Otherwise they stay null, but they are then not applied either, because
            // the same mask guards setOnClickListener.
            if ((12 & dirtyFlags) == 0 || titleBarData == null) {
                secondaryClickListener = null;
                primaryClickListener = null;
            } else {
                PrimaryClickListener primaryClickListener2 = this.mabsOnBackClickAndroidViewViewOnClickListener;
                if (primaryClickListener2 == null) {
                    primaryClickListener2 = new PrimaryClickListener();
                    this.mabsOnBackClickAndroidViewViewOnClickListener = primaryClickListener2;
                }
                primaryClickListener = primaryClickListener2.setValue(titleBarData);
                SecondaryClickListener secondaryClickListener2 = this.mCanShareOnReviewBarClickListenerOnPublishClickAndroidViewViewOnClickListener;
                if (secondaryClickListener2 == null) {
                    secondaryClickListener2 = new SecondaryClickListener();
                    this.mCanShareOnReviewBarClickListenerOnPublishClickAndroidViewViewOnClickListener = secondaryClickListener2;
                }
                secondaryClickListener = secondaryClickListener2.setValue(titleBarData);
            }
            if (titleBarData != null) {
                hasMediaData = titleBarData.getHasMedia();
            } else {
                hasMediaData = null;
            }
            // Registering a null LiveData stops observing the previous model's hasMedia.
            updateLiveDataRegistration(0, hasMediaData);
            // safeUnbox turns a null LiveData or a null value into false.
            hasMedia = ViewDataBinding.safeUnbox(hasMediaData != null ? hasMediaData.getValue() : null);
            if (j3 != 0) {
                if (hasMedia) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            secondaryClickListener = null;
            primaryClickListener = null;
            hasMedia = false;
        }
        // the uploading state is only read when the first flag is set
        if ((32 & dirtyFlags) != 0) {
            // Bit 32 is set only when hasMediaData holds true. Otherwise uploading is not read and
            // the publish view ends up disabled.
            if (titleBarData != null) {
                uploading = titleBarData.getUploading();
            } else {
                uploading = null;
            }
            // Uploading is registered as local field 1 only on this path, so its changes reach
            // onFieldChange only after a pass has seen hasMedia true.
            updateLiveDataRegistration(1, uploading);
            notUploading = !ViewDataBinding.safeUnbox(uploading != null ? uploading.getValue() : null);
        } else {
            notUploading = false;
        }
        long j2 = dirtyFlags & 15;
        if (j2 != 0) {
            // The publish view is enabled only when hasMedia is true and uploading is not. For
            // example, true with false enables it, while true with true, or hasMedia false,
            // disables it.
            if (hasMedia) {
                publishEnabled = notUploading;
            }
            if (j2 != 0) {
                dirtyFlags |= publishEnabled ? 128 : 64;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            // Passing null here removes an earlier listener once the model is cleared.
            this.mboundView1.setOnClickListener(primaryClickListener);
            this.mboundView2.setOnClickListener(secondaryClickListener);
        }
        if ((15 & dirtyFlags) != 0) {
            // Runs on any dirty bit, so a change to either LiveData re-evaluates the enabled
            // state.
            ViewBindingAdapters.bindEnabled(this.mboundView2, publishEnabled);
        }
    }
}
