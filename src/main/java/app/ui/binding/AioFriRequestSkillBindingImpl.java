/*
 * Binds a friend-request model to four text views. The setter stores the model, watches it for
 * property changes and marks the binding dirty. A later binding pass reads the title, gray
 * message, skill name and a content-plus-diamond string from the model and writes them into the
 * views. The dirty bits are read and written under the instance lock, and each pass copies and
 * clears them in one step. Views that have ids but no expressions are only looked up and exposed
 * through the base class.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;

public class AioFriRequestSkillBindingImpl extends AioFriRequestSkillBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new android.util.SparseIntArray();
    // Slots 5 to 7 hold views found by id, and slots 0 to 4 hold views found by their binding
    // tags, so the eight-slot array passed to mapBindings covers both ranges.
    VIEW_IDS.put(R.id.add_fri_skill_layout, 5);
    VIEW_IDS.put(R.id.mission_content, 6);
    VIEW_IDS.put(R.id.submit, 7);
  }

  public AioFriRequestSkillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private AioFriRequestSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                             android.view.View root, Object[] bindings) {
    // The 1 declares one observed field slot, which friendRequest uses as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        );
    // Once mapBindings has found the bound views, their lookup tags are no longer needed and are
    // cleared.
    this.acceptText.setTag(null);
    this.skillNameText.setTag(null);
    this.titleText.setTag(null);
    this.skillDescText.setTag(null);
    this.actionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone forces a full pass because executeBindings triggers on the 0x3 mask.
      mDirtyFlags = 0x2L;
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
      // Variable id 3 is the only one accepted; any other id returns false, which tells the caller
      // this layout does not use it.
      if (3 == variableId) {
        setFriendRequest((com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder.FriendGrayMsgUi) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFriendRequest(@Nullable com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder.FriendGrayMsgUi FriendRequest) {
    // Registering the model in slot 0 routes its property-change notifications to onFieldChange; a
    // new model replaces the previous registration, and null leaves nothing observed.
    updateRegistration(0, FriendRequest);
    this.friendRequest = FriendRequest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFriendRequest((com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder.FriendGrayMsgUi) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFriendRequest(com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder.FriendGrayMsgUi FriendRequest, int fieldId) {
    // Only fieldId 0 sets bit 0x1; returning false for other ids means no rebind is requested for
    // them.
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
      // Because the flags are copied and cleared under the lock, a change that arrives during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cyvetro.Skill friendRequestSkill = null;
    java.lang.Object friendRequestSkillDiamond = null;
    java.lang.String friendRequestGrayMsg = null;
    com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder.FriendGrayMsgUi friendRequest = this.friendRequest;
    java.lang.String friendRequestTitle = null;
    java.lang.String friendRequestSkillContent = null;
    java.lang.String friendRequestContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every value null, so all four text views are cleared.
        if (friendRequest != null) {
          // read friendRequest.content
          friendRequestContent = friendRequest.content;
          // read friendRequest.skill
          friendRequestSkill = friendRequest.skill;
          // read friendRequest.title
          friendRequestTitle = friendRequest.title;
          // read friendRequest.grayMsg
          friendRequestGrayMsg = friendRequest.grayMsg;
        }


        if (friendRequestSkill != null) {
          // read friendRequest.skill.content
          friendRequestSkillContent = friendRequestSkill.content;
          // read friendRequest.skill.diamond
          friendRequestSkillDiamond = friendRequestSkill.diamond;
        }


        // read friendRequest.content + friendRequest.skill.diamond
        friendRequestContent = (friendRequestContent == null && friendRequestSkillDiamond == null) ? null
            : (friendRequestContent != null ? friendRequestContent : "")
                + (friendRequestSkillDiamond != null ? friendRequestSkillDiamond : "");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four views update on any dirty bit, since one model feeds them all.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptText, friendRequestGrayMsg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillNameText, friendRequestSkillContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, friendRequestTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillDescText, friendRequestContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): friendRequest
        flag 1 (0x2L): null
    flag mapping end*/
}
