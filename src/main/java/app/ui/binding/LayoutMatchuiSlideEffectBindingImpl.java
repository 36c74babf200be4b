/*
 * Binds a swipe-effect overlay layout to a PersonMatchViewModel, where the only data-driven view
 * is the circular avatar image. setMatchInfo stores the model and requests a rebind.
 * executeBindings reads the model's userInfo LiveData and registers it under local id 0, so value
 * changes return through onUserLiveDataChanged and trigger another pass. The user's signature
 * field, passed through ImageUrlUtil.resolveUrl, is loaded into the avatar. The other views,
 * including the animation views, are only collected into the base class fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public class LayoutMatchuiSlideEffectBindingImpl extends LayoutMatchuiSlideEffectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 13 are views without expressions; slot 0 is the root layout and slot 1 the
        // avatar, both found by binding tags, which gives the array length 14.
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.animation_view2, 4);
        sViewsWithIds.put(R.id.super_like_tips, 5);
        sViewsWithIds.put(R.id.super_like_send_ani, 6);
        sViewsWithIds.put(R.id.heart_view, 7);
        sViewsWithIds.put(R.id.super_like_word, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.super_like_word_input, 10);
        sViewsWithIds.put(R.id.text_tips_1, 11);
        sViewsWithIds.put(R.id.text_tips_2, 12);
        sViewsWithIds.put(R.id.guideline_center, 13);
    }

    public LayoutMatchuiSlideEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMatchuiSlideEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local ids; id 0 is the user LiveData.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (CircleNeoImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.tencent.rapidapp.base.widgets.HeartAnimatedView) bindings[7]
            , (org.libpag.PAGView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.avatarImage.setTag(null);
        // Clears the tags mapBindings used to locate the two bound views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit from the flag mapping; it falls in mask 0x7, so the
                // first pass sets the avatar.
                mDirtyFlags = 0x4L;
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
        // 1 is the generated id of the matchInfo variable; any other id returns false.
        if (1 == variableId) {
            setMatchInfo((com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchInfo(@Nullable com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel MatchInfo) {
        this.mMatchInfo = MatchInfo;
        synchronized(this) {
            // Bit 0x2 marks a new model; the LiveData it holds is not registered until
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserLiveDataChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onUserLiveDataChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> UserLiveData, int fieldId) {
        // The LiveData reports a new value with field id 0, and bit 0x1 makes the next pass reload
        // the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during the pass set
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel matchInfo = this.mMatchInfo;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> userInfo = null;
        java.lang.String matchInfoUserInfoSignature = null;
        java.lang.String userInfoUserInfoGetValueGetSignatureJavaLangObjectNull = null;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity userInfoUserInfoGetValue = null;

        // Every bit in 0x7 leads down the same path, so any change recomputes the whole chain from
        // matchInfo to the image address.
        if ((dirtyFlags & 0x7L) != 0) {



                if (matchInfo != null) {
                    // read matchInfo.userInfo
                    userInfo = matchInfo.userInfo;
                }

            // Moves the observation to the current LiveData, or drops it when matchInfo is null,
            // so a replaced model stops driving this view.
            updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read matchInfo.userInfo.getValue()
                    userInfoUserInfoGetValue = userInfo.getValue();
                }


                // With no model, no LiveData or no value yet, the signature stays null but is
                // still passed to resolveUrl.
                if (userInfoUserInfoGetValue != null) {
                    // read matchInfo.userInfo.getValue().getSignature()
                    matchInfoUserInfoSignature = userInfoUserInfoGetValue.getSignature();
                }


                // read app.util.ImageUrlUtil.resolveUrl(matchInfo.userInfo.getValue().getSignature())
                userInfoUserInfoGetValueGetSignatureJavaLangObjectNull = app.util.ImageUrlUtil.resolveUrl(matchInfoUserInfoSignature);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs under the same mask as the computation above, so the avatar receives the
                // value computed in this pass from the current model.
                ImageViewBindingAdapter.setImageUri(this.avatarImage, userInfoUserInfoGetValueGetSignatureJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchInfo.userInfo
        flag 1 (0x2L): matchInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
