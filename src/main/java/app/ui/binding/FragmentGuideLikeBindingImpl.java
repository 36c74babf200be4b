/*
 * Binds a mutual-like screen to its view model. Five LiveData fields drive a title's text and
 * visibility, the clickability of two views, a footer background, and which of two included match
 * layouts is shown. Five click listeners route taps back to the view model. Setting the view
 * model, or a LiveData change, sets bits in a shared dirty mask; executeBindings copies and clears
 * that mask, re-registers each LiveData whose bit group is dirty, writes only the views tied to
 * those bits, and then runs the two nested bindings so they see the items just passed to them.
 * Invalidation, pending checks and the lifecycle owner all pass through to the nested bindings.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;

public class FragmentGuideLikeBindingImpl extends FragmentGuideLikeBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS;

  static {
    // There are thirteen slots in all. The included layouts sit under the view in slot 5 and
    // occupy slots 7 and 8, and their names and layout resources are matched by position across
    // the three arrays.
    INCLUDES =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(
            13);
    INCLUDES.setIncludes(
        5,
        new String[] {"layout_normal_match", "layout_match_with_question"},
        new int[] {7, 8},
        new int[] {R.layout.layout_normal_match, R.layout.layout_match_with_question});
    VIEW_IDS = new android.util.SparseIntArray();
    // These four views have ids but no expressions and take slots 9 to 12, after the included
    // layouts.
    VIEW_IDS.put(R.id.root_guide_like, 9);
    VIEW_IDS.put(R.id.animation_container, 10);
    VIEW_IDS.put(R.id.pag_like_match, 11);
    VIEW_IDS.put(R.id.container_panel, 12);
  }

  /**
   * This binding sets the root visibility and the item of each included layout, and flushes the
   * nested bindings at the end of every pass.
   */
  @Nullable
  private final app.ui.binding.LayoutNormalMatchBinding normalMatchBinding;
  @Nullable
  private final app.ui.binding.LayoutMatchWithQuestionBinding questionMatchBinding;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentGuideLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded because LiveData registered by the nested bindings is only observed
    // while they have a lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.normalMatchBinding.setLifecycleOwner(lifecycleOwner);
    this.questionMatchBinding.setLifecycleOwner(lifecycleOwner);
  }

  private FragmentGuideLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                            android.view.View root, Object[] bindings) {
    // The 5 declares observed field slots 0 to 4, one for each LiveData field handled in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (org.libpag.PAGView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.widget.ScrollView) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.likeLayout.setTag(null);
    this.titleText.setTag(null);
    this.dividerView.setTag(null);
    // The included bindings come prebuilt from mapBindings; setContainedBinding links each one to
    // this parent, so any rebind it requests is routed through this binding.
    this.normalMatchBinding = (app.ui.binding.LayoutNormalMatchBinding) bindings[7];
    setContainedBinding(this.normalMatchBinding);
    this.questionMatchBinding = (app.ui.binding.LayoutMatchWithQuestionBinding) bindings[8];
    setContainedBinding(this.questionMatchBinding);
    this.rootLayout.setTag(null);
    this.bottomDivider.setTag(null);
    this.footerLayout.setTag(null);
    this.headerLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new app.binding.listener.ClickListener(this, 4);
    mCallback2 = new app.binding.listener.ClickListener(this, 2);
    mCallback5 = new app.binding.listener.ClickListener(this, 5);
    mCallback3 = new app.binding.listener.ClickListener(this, 3);
    mCallback1 = new app.binding.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 is part of every mask tested in executeBindings, so it alone forces every view
      // update and reattaches the three plain click listeners.
      mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated too, so a full refresh reaches their views as well.
    normalMatchBinding.invalidateAll();
    questionMatchBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for the whole screen.
    if (normalMatchBinding.hasPendingBindings()) {
        return true;
    }
    if (questionMatchBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 46 is accepted.
      if (46 == variableId) {
        setViewModel((com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 appears in every LiveData mask, so a new view model makes the pass re-read and
      // re-register all five LiveData fields from it.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the slot passed to updateLiveDataRegistration in executeBindings, so the
    // two must stay in step.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelSendColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelBranchType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageIndex, int fieldId) {
    // Each handler sets only its own bit, so a change to one LiveData redoes only the views tied
    // to it; any fieldId other than 0 is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBranchType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBranchType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the mask is cleared under the lock, a LiveData change that lands while views are
      // being written sets new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageIndex = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendColor = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnabled = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBranchType = null;
    int viewModelVisbleTitle = 0;
    int viewModelSendColorValue = 0;
    boolean viewModelSendEnabledValue = false;
    java.lang.String viewModelButtonTextValue = null;
    com.tencent.rapidapp.business.match.main.firstchat.MatchFemaleWithoutQuestionViewModel viewModelWithoutQuestionModel = null;
    com.tencent.rapidapp.business.match.main.firstchat.MatchFemaleWithQuestionViewModel viewModelQuestionMatchModel = null;
    int viewModelBranchTypeValue = 0;
    boolean viewModelIsNormalMatch = false;
    boolean viewModelIsQuestionMatch = false;
    int viewModelNormaMatchVisble = 0;
    int viewModelQuestionMatchVisble = 0;

    // 0x7f covers bits 0 to 6; the branch bits 0x80 and above are set later inside this block and
    // are not part of this test.
    if ((dirtyFlags & 0x7fL) != 0) {


      // For example, a pageIndex change sets 0x1, which matches 0x61 but not 0x62, 0x64, 0x68,
      // 0x70 or 0x60, so only the title visibility is recomputed.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.pageIndex
          viewModelPageIndex = viewModel.pageIndex;
        }
        // Registration runs even when the LiveData is null, which drops the observer left over
        // from a previous view model.
        updateLiveDataRegistration(0, viewModelPageIndex);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue())
        viewModelVisbleTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndex != null ? viewModelPageIndex.getValue() : null);
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.sendColor
          viewModelSendColor = viewModel.sendColor;
        }
        updateLiveDataRegistration(1, viewModelSendColor);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendColor.getValue())
        viewModelSendColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendColor != null ? viewModelSendColor.getValue() : null);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.sendEnabled
          viewModelSendEnabled = viewModel.getSendEnabled();
        }
        updateLiveDataRegistration(2, viewModelSendEnabled);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
        viewModelSendEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.buttonText
          viewModelButtonText = viewModel.buttonText;
        }
        updateLiveDataRegistration(3, viewModelButtonText);


        // A null buttonText, or a null value, leaves the title text null, which clears it.
        if (viewModelButtonText != null) {
          // read viewModel.buttonText.getValue()
          viewModelButtonTextValue = viewModelButtonText.getValue();
        }
      }
      // The nested items depend only on the view model reference and not on any LiveData, so they
      // are re-read only when the view model is set or on full invalidation.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.withoutQuestionModel
          viewModelWithoutQuestionModel = viewModel.withoutQuestionModel;
          // read viewModel.withQuestionModel
          viewModelQuestionMatchModel = viewModel.withQuestionModel;
        }
      }
      // A branch value of 1 selects the normal layout and 2 the question layout; any other value,
      // including the 0 from a null value, hides both.
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.branchType
          viewModelBranchType = viewModel.branchType;
        }
        updateLiveDataRegistration(4, viewModelBranchType);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.branchType.getValue())
        viewModelBranchTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBranchType != null ? viewModelBranchType.getValue() : null);


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.branchType.getValue()) == 1
        viewModelIsNormalMatch = viewModelBranchTypeValue == 1;
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.branchType.getValue()) == 2
        viewModelIsQuestionMatch = viewModelBranchTypeValue == 2;
      if((dirtyFlags & 0x70L) != 0) {
        if(viewModelIsNormalMatch) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x70L) != 0) {
        if(viewModelIsQuestionMatch) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }

      // read viewModel.branchType.getValue() == 1 ? View.VISIBLE : View.GONE
      viewModelNormaMatchVisble = ((viewModelIsNormalMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read viewModel.branchType.getValue() == 2 ? View.VISIBLE : View.GONE
      viewModelQuestionMatchVisble = ((viewModelIsQuestionMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // These three listeners depend on no data, so they are attached only on full invalidation.
      this.likeLayout.setOnClickListener(mCallback1);
      this.titleText.setOnClickListener(mCallback5);
      this.headerLayout.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelButtonTextValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.titleText.setVisibility(viewModelVisbleTitle);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Both views get their listener whenever sendEnabled changes, and the flag decides whether
      // they respond; taps reach onOpenProfile with 1 or 2.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.dividerView, this.mCallback3, viewModelSendEnabledValue);
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bottomDivider, this.mCallback4, viewModelSendEnabledValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // With branch 1 the normal root becomes VISIBLE and the question root GONE; with branch 2 it
      // is the reverse.
      this.normalMatchBinding.getRoot().setVisibility(viewModelNormaMatchVisble);
      this.questionMatchBinding.getRoot().setVisibility(viewModelQuestionMatchVisble);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Passing the items down marks the nested bindings dirty, and the executeBindingsOn calls at
      // the end flush them in this same pass.
      this.normalMatchBinding.setMatchItem(viewModelWithoutQuestionModel);
      this.questionMatchBinding.setQuestion(viewModelQuestionMatchModel);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The footer background is set through a static method on the view model class, which
      // receives the unboxed color.
      com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel.setBackground(this.footerLayout, viewModelSendColorValue);
    }
    // The nested bindings run after the parent has pushed their items and visibility, so they stay
    // in step with this pass instead of waiting for their own rebind.
    executeBindingsOn(normalMatchBinding);
    executeBindingsOn(questionMatchBinding);
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each listener was built with; every case reads mViewModel at tap time and
    // does nothing while it is null.
    switch(sourceId) {
      // Ids 1 and 2, on likeLayout and headerLayout, both call onSendClick with the tapped view.
      case 1: {
        com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel viewModel = mViewModel;
        // viewModel != null ? 1 : 0
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {
          viewModel.onSendClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel viewModel = mViewModel;
        // viewModel != null ? 1 : 0
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {
          viewModel.onSendClick(callbackArg_0);
        }
        break;
      }
      // Ids 3 and 4 differ only in the profile index: 1 for dividerView and 2 for bottomDivider.
      case 3: {
        com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel viewModel = mViewModel;
        // viewModel != null ? 1 : 0
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {
          viewModel.onOpenProfile(1);
        }
        break;
      }
      case 4: {
        com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel viewModel = mViewModel;
        // viewModel != null ? 1 : 0
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {
          viewModel.onOpenProfile(2);
        }
        break;
      }
      // Id 5, on titleText, calls onContinueClick and does not use the tapped view.
      case 5: {
        com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel viewModel = mViewModel;
        // viewModel != null ? 1 : 0
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {
          viewModel.onContinueClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.pageIndex
        flag 1 (0x2L): viewModel.sendColor
        flag 2 (0x4L): viewModel.sendEnabled
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel.branchType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.branchType.getValue() != 1
        flag 8 (0x100L): viewModel.branchType.getValue() == 1
        flag 9 (0x200L): viewModel.branchType.getValue() != 2
        flag 10 (0x400L): viewModel.branchType.getValue() == 2
    flag mapping end*/
}
