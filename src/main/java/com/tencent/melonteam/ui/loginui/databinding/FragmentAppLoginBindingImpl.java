/*
 * Keeps the login screen's views in step with a LoginViewModel: which login view is visible,
 * whether the buttons are enabled, whether the progress bar shows, and the protocol check box. The
 * login-pending LiveData, the login-type LiveData and the view model itself are registered as
 * local fields 0 to 2. A change marks a bit in mDirtyFlags, requestRebind schedules
 * executeBindings, and that method reads the flags once and touches only the views whose inputs
 * changed. Button clicks reach onIndexClick through IndexedClickListener, and check box toggles
 * flow back through the inverse listener into setAgreed.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;
import com.tencent.melonteam.ui.loginui.BR;
import com.tencent.melonteam.ui.loginui.LoginViewModel;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.listener.IndexedClickListener;

/**
 * Implements ClickCallback so one onIndexClick serves all four buttons, told apart by source id.
 */
public class FragmentAppLoginBindingImpl extends FragmentAppLoginBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions take slots 9 to 13. Slots 0 to 8 are found through their
    // binding tags.
    sViewsWithIds.put(R.id.image_title, 9);
    sViewsWithIds.put(R.id.protocol, 10);
    sViewsWithIds.put(R.id.bottom_line, 11);
    sViewsWithIds.put(R.id.guideline13, 12);
    sViewsWithIds.put(R.id.guideline17, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Each click listener is built once in the constructor and attached to its button only when bit
   * 0x8 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener protocolCheckBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs when the check box's checked state changes, because executeBindings registers this
      // listener through CompoundButtonBindingAdapter.setListeners.
      @Override
      public void onChange() {
          // writes the check box state back to viewModel.agreed
          boolean viewModelAgreed = protocolCheckBox.isChecked();
          LoginViewModel viewModel = mViewModel;

          // Without a view model, the user's toggle stays on the view only.
          if (viewModel != null) {
              viewModel.setAgreed(viewModelAgreed);
          }
      }
  };

  public FragmentAppLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots, indices 0 to 13, filled from tags and the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentAppLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers 3 local fields: slot 0 the pending LiveData, slot 1 the login-type LiveData and
    // slot 2 the view model, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[6]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.CheckBox) bindings[8]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        , (android.widget.ViewFlipper) bindings[1]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
        );
    // Clears the tags mapBindings used to locate these views. setRootTag then records this binding
    // on the root view.
    this.loginButton.setTag(null);
    this.sendCodeButton.setTag(null);
    this.progressBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.protocolCheckBox.setTag(null);
    this.rootLayout.setTag(null);
    this.switcherFlipper.setTag(null);
    this.wechatButton.setTag(null);
    this.qqButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback4 = new IndexedClickListener(this, 4);
    // The four listeners must exist before this call, because the first executeBindings attaches
    // them. The number given to each is the sourceId that onIndexClick switches on.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, yet 0x8 lies inside the 0xd, 0xe and 0xc masks, so the next pass attaches
        // the listeners and recomputes every value.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings copies and clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.tencent.melonteam.ui.loginui.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.LoginViewModel ViewModel) {
    // Moves observation slot 2 to the new model and drops the old one. Bit 0x4 falls inside 0xd,
    // 0xe and 0xc, so both LiveData values are re-read and re-registered and the check box is
    // reset from isAgreed().
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a registration slot to its handler; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLoginStateLiveData((androidx.lifecycle.MediatorLiveData<com.tencent.melonteam.ui.loginui.LoginViewModel.LoginType>) object, fieldId);
      case 2 :
        return onChangeViewModel((com.tencent.melonteam.ui.loginui.LoginViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoginLiveData, int fieldId) {
    switch (fieldId) {
      // Only BR._all, meaning a whole-value change, sets the pending bit 0x1, which reruns just
      // the 0xd block. Other field ids return false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLoginStateLiveData(androidx.lifecycle.MediatorLiveData<com.tencent.melonteam.ui.loginui.LoginViewModel.LoginType> LoginStateLiveData, int fieldId) {
    switch (fieldId) {
      // Bit 0x2 reruns only the visibility work masked by 0xe.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(com.tencent.melonteam.ui.loginui.LoginViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // A BR._all change on the model sets 0x4, the same bit setViewModel sets.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any flags raised while the views update for the
    // next pass, so they are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = mViewModel;
    int progressBarVisibility;
    boolean buttonsEnabled;
    int rootLayoutVisibility;
    int wechatButtonVisibility;
    boolean viewModelAgreed;
    int qqButtonVisibility;

    // 0xf covers bits 0 to 3. Each apply block below tests a subset of these bits, so a value is
    // only written to a view after it has been computed.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            // Going through the model each time keeps the registration on whichever LiveData the
            // model returns now. A null model registers null and reads as not pending.
            LiveData<Boolean> viewModelLoginPendingLiveData = (viewModel != null) ? viewModel.getLoginPendingLive() : null;

            // Replaces the observer in slot 0. LiveData updates only arrive once the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelLoginPendingLiveData);

            // safeUnbox turns a null value into false.
            boolean viewModelLoginPending = safeUnbox(viewModelLoginPendingLiveData != null ? viewModelLoginPendingLiveData.getValue() : null);
            dirtyFlags |= viewModelLoginPending ? 0x20L : 0x10L;
            // the progress bar shows while a login is pending, the buttons are disabled meanwhile
            progressBarVisibility = viewModelLoginPending ? View.VISIBLE : View.INVISIBLE;
            // Example: pending true gives a VISIBLE progress bar and all four buttons disabled,
            // while null or false gives INVISIBLE and enabled.
            buttonsEnabled = safeUnbox(!viewModelLoginPending);
        }
        else {
            buttonsEnabled = false;
            progressBarVisibility = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<LoginViewModel.LoginType> viewModelLoginTypeLiveData = (viewModel != null) ? viewModel.loginTypeLive : null;

            updateLiveDataRegistration(1, viewModelLoginTypeLiveData);

            LoginViewModel.LoginType viewModelLoginType = (viewModelLoginTypeLiveData != null) ? viewModelLoginTypeLiveData.getValue() : null;
            // A null model, a null LiveData or a null value all read as 0.
            int loginTypeValue = (viewModelLoginType != null) ? viewModelLoginType.value() : 0;
            // each login type value shows exactly one of the login views
            boolean showQqButton = loginTypeValue == 1;
            boolean showRootLayout = loginTypeValue == 2;
            boolean showWechatButton = loginTypeValue == 0;
            dirtyFlags |= showQqButton ? 0x200L : 0x100L;
            dirtyFlags |= showRootLayout ? 0x80L : 0x40L;
            dirtyFlags |= showWechatButton ? 0x800L : 0x400L;
            // Example: value 2 shows rootLayout and hides both round buttons, while a null type
            // reads as 0 and shows only wechatButton.
            rootLayoutVisibility = showRootLayout ? View.VISIBLE : View.INVISIBLE;
            qqButtonVisibility = showQqButton ? View.VISIBLE : View.INVISIBLE;
            wechatButtonVisibility = showWechatButton ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            rootLayoutVisibility = 0;
            wechatButtonVisibility = 0;
            qqButtonVisibility = 0;
        }
        // The check box value is read only when the model bit or the listener bit is set. Without
        // a model it is false.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelAgreed = viewModel.isAgreed();
        }
        else {
            viewModelAgreed = false;
        }
    }
    else {
        qqButtonVisibility = 0;
        buttonsEnabled = false;
        progressBarVisibility = 0;
        rootLayoutVisibility = 0;
        wechatButtonVisibility = 0;
        viewModelAgreed = false;
    }
    // Applied under the same bits that computed the values, so the 0 placeholders from the else
    // branches, which equal View.VISIBLE, never reach a view.
    if ((dirtyFlags & 0xeL) != 0) {
        this.rootLayout.setVisibility(rootLayoutVisibility);
        this.wechatButton.setVisibility(wechatButtonVisibility);
        this.qqButton.setVisibility(qqButtonVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapters.bindEnabled(this.loginButton, buttonsEnabled);
        ViewBindingAdapters.bindEnabled(this.sendCodeButton, buttonsEnabled);
        this.progressBar.setVisibility(progressBarVisibility);
        ViewBindingAdapters.bindEnabled(this.wechatButton, buttonsEnabled);
        ViewBindingAdapters.bindEnabled(this.qqButton, buttonsEnabled);
    }
    // Listeners are attached only on a full refresh, which the constructor's invalidateAll
    // triggers. Later model changes leave them in place.
    if ((dirtyFlags & 0x8L) != 0) {
        this.loginButton.setOnClickListener(mCallback3);
        this.sendCodeButton.setOnClickListener(mCallback4);
        // Passes a null OnCheckedChangeListener together with the inverse listener, so user
        // toggles run onChange above.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.protocolCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, protocolCheckBoxcheckedAttrChanged);
        this.wechatButton.setOnClickListener(mCallback2);
        this.qqButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.protocolCheckBox, viewModelAgreed);
    }
  }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index given to IndexedClickListener in the constructor. Each case reads
        // mViewModel at click time, so a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.loginWithWechat();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.loginWithQq();
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.loginWithQq();
                }
                break;
            }
            case 4: {
                LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.loginWithWechat();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 login pending data, bit 1 login type data, bit 2 view model, bit 3 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
