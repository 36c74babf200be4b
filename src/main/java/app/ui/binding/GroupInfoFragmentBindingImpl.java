/*
 * Binds a party/group info screen to a PartyInfoViewModel: the constructor maps the inflated
 * layout into view fields and wires seven ClickListener instances, and executeBindings pushes
 * view-model data into the views. Five LiveData sources, plus the view model itself and a full
 * invalidation, each own one bit of dirtyFlags. LiveData changes reach onFieldChange, which sets
 * that source's bit and asks for a rebind. executeBindings then reads and clears the bits and
 * refreshes only the views whose inputs changed. Clicks all route back through
 * _internalCallbackOnClick, and the switch's checked changes go through CheckedListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel;

import app.binding.listener.ClickListener;

public class GroupInfoFragmentBindingImpl extends GroupInfoFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 21–29 of the 30-entry bindings array; slots 0–20 are the views
        // that mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.party_intro, 21);
        sViewsWithIds.put(R.id.group_chat_info_members_rev, 22);
        sViewsWithIds.put(R.id.group_chat_info_info_title, 23);
        sViewsWithIds.put(R.id.group_intro_edit_icon, 24);
        sViewsWithIds.put(R.id.group_info_join_icon, 25);
        sViewsWithIds.put(R.id.group_chat_clear_history, 26);
        sViewsWithIds.put(R.id.profile_close_page, 27);
        sViewsWithIds.put(R.id.profile_collasp_title_bar, 28);
        sViewsWithIds.put(R.id.profile_title_close_page, 29);
    }

    @Nullable
    private final View.OnClickListener onProfileClick;
    @Nullable
    private final View.OnClickListener onChatClick;
    @Nullable
    private final View.OnClickListener onJoinClick;
    @Nullable
    private final View.OnClickListener onEditClick;
    @Nullable
    private final View.OnClickListener onInfoClick;
    @Nullable
    private final View.OnClickListener onMoreClick;
    @Nullable
    private final View.OnClickListener onClearClick;
    @NonNull
    private final QMUIWindowInsetRelativeLayout rootView;
    @NonNull
    private final RelativeLayout profileContainer;
    @NonNull
    private final RelativeLayout groupInfoContainer;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;
    @NonNull
    private final RelativeLayout joinContainer;
    /**
     * Created on the first binding pass that has a view model, then reused so each pass only swaps
     * the view model it forwards to.
     */
    private GroupInfoFragmentBindingImpl.CheckedListener switchListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-refresh bit 64.
     */
    private long dirtyFlags = -1L;

    public GroupInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 30, sIncludes, sViewsWithIds));
    }

    private GroupInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 5 passed up is the number of observable slots, matching localFieldId 0–4 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, rootView, 5, (Switch)bindings[13], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[26], (TextView)bindings[17], (TextView)bindings[10], (TextView)bindings[23], (RecyclerView)bindings[22], (TextView)bindings[18], (ScrollView)bindings[1], (NeoImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[25], (TextView)bindings[12], (ImageView)bindings[8], (TextView)bindings[4], (ImageView)bindings[24], (TextView)bindings[7], (LinearLayout)bindings[3], (TextView)bindings[21], (RelativeLayout)bindings[6], (ImageView)bindings[27], (RelativeLayout)bindings[28], (ImageView)bindings[29]);
        // Clearing each tag removes the layout tag that mapBindings used to locate the view, so
        // only the binding's own root tag remains.
        this.toggle.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.descText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.infoText.setTag((Object)null);
        this.contentScroll.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        this.coverImage.setTag((Object)null);
        this.hintText.setTag((Object)null);
        this.arrowImage.setTag((Object)null);
        this.actionText.setTag((Object)null);
        this.summaryText.setTag((Object)null);
        this.detailsLayout.setTag((Object)null);
        this.rootView = (QMUIWindowInsetRelativeLayout)bindings[0];
        this.rootView.setTag((Object)null);
        this.profileContainer = (RelativeLayout)bindings[11];
        this.profileContainer.setTag((Object)null);
        this.groupInfoContainer = (RelativeLayout)bindings[14];
        this.groupInfoContainer.setTag((Object)null);
        this.dividerTop = (View)bindings[15];
        this.dividerTop.setTag((Object)null);
        this.dividerBottom = (View)bindings[16];
        this.dividerBottom.setTag((Object)null);
        this.joinContainer = (RelativeLayout)bindings[9];
        this.joinContainer.setTag((Object)null);
        this.headerLayout.setTag((Object)null);
        this.setRootTag(rootView);
        // The second argument is the sourceId passed to _internalCallbackOnClick. Each listener's
        // effect is set by that switch, not by its field name.
        this.onProfileClick = new ClickListener(this, 6);
        this.onChatClick = new ClickListener(this, 2);
        this.onJoinClick = new ClickListener(this, 5);
        this.onEditClick = new ClickListener(this, 1);
        this.onInfoClick = new ClickListener(this, 4);
        this.onMoreClick = new ClickListener(this, 7);
        this.onClearClick = new ClickListener(this, 3);
        // Must run after the listener fields are assigned, because the bit-64 pass attaches them
        // to the views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 alone is enough for a full refresh, because every mask tested in
            // executeBindings includes 64.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id returns false. The cast throws
        // ClassCastException if the object is not a PartyInfoViewModel.
        if (46 == variableId) {
            this.setViewModel((PartyInfoViewModel)object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartyInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 32 is in every per-source mask (97, 98, 100, 104, 112) and in 96, so a new view
            // model re-reads every LiveData and re-registers every observer.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering in executeBindings: 0 party name, 1
        // has-member-count flag, 2 admin flag, 3 member count, 4 party info.
        switch(localFieldId) {
            case 0:
                return this.onTitleChanged((LiveData)object, fieldId);
            case 1:
                return this.onStatusChanged((LiveData)object, fieldId);
            case 2:
                return this.onFlagChanged((LiveData)object, fieldId);
            case 3:
                return this.onCountChanged((MutableLiveData)object, fieldId);
            case 4:
                return this.onItemChanged((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(LiveData<String> object, int fieldId) {
        // Only fieldId 0, the value of the LiveData itself, marks the bit; any other id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onStatusChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFlagChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onCountChanged(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onItemChanged(LiveData<PartyInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isAdmin = false;
        boolean flag = false;
        String partyName = null;
        int visibility = 0;
        String note = null;
        int adminViewsVisibility = 0;
        CompoundButton.OnCheckedChangeListener listener = null;
        PartyInfoViewModel viewModel = this.viewModel;
        String action = null;
        String detailText;
        String memberText = null;
        // 127 covers bits 1 through 64, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                LiveData<String> partyNameData = viewModel != null ? viewModel.getPartyName() : null;
                // Re-registering slot 0 moves the observer to the current view model's LiveData.
                // With a null view model the slot is unregistered and partyName stays null.
                this.updateLiveDataRegistration(0, partyNameData);
                if (partyNameData != null) {
                    partyName = partyNameData.getValue();
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                LiveData<Boolean> hasMemberCountData = viewModel != null ? viewModel.getHasMemberCount() : null;
                this.updateLiveDataRegistration(1, hasMemberCountData);
                // safeUnbox turns a missing LiveData or a null value into false, so the header is
                // then not clickable.
                flag = ViewDataBinding.safeUnbox(hasMemberCountData != null ? hasMemberCountData.getValue() : null);
            }

            if ((dirtyFlags & 100L) != 0L) {
                LiveData<Boolean> isAdminData = viewModel != null ? viewModel.getIsAdmin() : null;
                this.updateLiveDataRegistration(2, isAdminData);
                isAdmin = ViewDataBinding.safeUnbox(isAdminData != null ? isAdminData.getValue() : null);
                if ((dirtyFlags & 100L) != 0L) {
                    dirtyFlags |= isAdmin ? 256L : 128L;
                    dirtyFlags |= isAdmin ? 1024L : 512L;
                }

                // Admins see infoText hidden and the admin-only views shown. Non-admins get the
                // reverse.
                visibility = isAdmin ? View.GONE : View.VISIBLE;
                adminViewsVisibility = isAdmin ? View.VISIBLE : View.GONE;
            }

            // With no view model, listener stays null and the setListeners call below removes any
            // previous checked listener from the toggle.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                GroupInfoFragmentBindingImpl.CheckedListener listenerImpl = this.switchListener;
                if (this.switchListener == null) {
                    listenerImpl = new GroupInfoFragmentBindingImpl.CheckedListener();
                    this.switchListener = listenerImpl;
                }

                listener = listenerImpl.bind(viewModel);
            }

            if ((dirtyFlags & 104L) != 0L) {
                LiveData<Integer> memberCountData = viewModel != null ? viewModel.getMemberCount() : null;
                this.updateLiveDataRegistration(3, memberCountData);
                int count = ViewDataBinding.safeUnbox(memberCountData != null ? memberCountData.getValue() : null);
                // Example: a count of 12 yields "共12", then memberText "共12人"; a null count
                // unboxes to 0, giving "共0人".
                detailText = "共" + String.valueOf(count);
                memberText = detailText + "人";
            }

            if ((dirtyFlags & 112L) != 0L) {
                LiveData<PartyInfo> partyInfoData = viewModel != null ? viewModel.getPartyInfo() : null;
                this.updateLiveDataRegistration(4, partyInfoData);
                // If the LiveData or its value is null, max stays 0 and action stays null, so
                // hintText shows "0" and actionText is cleared.
                PartyInfo info = partyInfoData != null ? partyInfoData.getValue() : null;
                int max = 0;
                if (info != null) {
                    max = info.memberLimit;
                    action = info.groupName;
                }

                note = String.valueOf(max);
            }
        }

        if ((dirtyFlags & 96L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.toggle, listener, null);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.nameText.setVisibility(adminViewsVisibility);
            this.descText.setVisibility(adminViewsVisibility);
            this.timeText.setVisibility(adminViewsVisibility);
            this.infoText.setVisibility(visibility);
            this.avatarImage.setClickable(isAdmin);
            this.coverImage.setVisibility(adminViewsVisibility);
            // setOnClick attaches onChatClick and sets the view's clickable flag from isAdmin, so
            // non-admins cannot trigger it.
            ViewBindingAdapter.setOnClick(this.detailsLayout, this.onChatClick, isAdmin);
            this.groupInfoContainer.setVisibility(adminViewsVisibility);
            this.dividerTop.setVisibility(adminViewsVisibility);
            this.dividerBottom.setVisibility(adminViewsVisibility);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, partyName);
        }

        // The click listeners are final and never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 64L) != 0L) {
            this.contentScroll.setOnClickListener(this.onEditClick);
            this.arrowImage.setOnClickListener(this.onInfoClick);
            this.profileContainer.setOnClickListener(this.onProfileClick);
            this.groupInfoContainer.setOnClickListener(this.onMoreClick);
            this.joinContainer.setOnClickListener(this.onJoinClick);
        }

        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, note);
            TextViewBindingAdapter.setText(this.actionText, action);
        }

        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, memberText);
        }

        if ((dirtyFlags & 98L) != 0L) {
            // The header gets onClearClick but is clickable only while the has-member-count flag
            // is true.
            ViewBindingAdapter.setOnClick(this.headerLayout, this.onClearClick, flag);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PartyInfoViewModel viewModel;
        // sourceId comes from the ClickListener that fired: contentScroll (1) hides the keyboard,
        // detailsLayout (2) opens the title editor, headerLayout (3) and arrowImage (4) both open
        // party settings, joinContainer (5) opens the intro editor, profileContainer (6) opens the
        // limit editor and groupInfoContainer (7) checks the party code. Each case does nothing
        // while no view model is set, and an unknown id does nothing.
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                boolean dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.hideKeyboard(callbackArg_0);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.openEditTitle(callbackArg_0);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.openPartySettings();
                }
                break;
            case 4:
                viewModel = this.viewModel;
                dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.openPartySettings();
                }
                break;
            case 5:
                viewModel = this.viewModel;
                dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.openEditIntro(callbackArg_0);
                }
                break;
            case 6:
                viewModel = this.viewModel;
                dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.openEditLimit(callbackArg_0);
                }
                break;
            case 7:
                viewModel = this.viewModel;
                dirtyFlags = viewModel != null;
                if (dirtyFlags) {
                    viewModel.checkPartyCode(callbackArg_0);
                }
        }

    }

    /**
     * Forwards the toggle's checked changes to the view model that the most recent binding pass
     * supplied.
     */
    public static class CheckedListener implements CompoundButton.OnCheckedChangeListener {
        private PartyInfoViewModel viewModel;

        // Returns null when no view model is bound, so no listener gets installed.
        public GroupInfoFragmentBindingImpl.CheckedListener bind(PartyInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // Passes both the toggle view and its new checked state to setMessageAlert.
            this.viewModel.setMessageAlert(view, isChecked);
        }
    }
}
