/*
 * Binds the personal profile feed section. A root row, a publish layout and a follow button are
 * found by tag, and a title, the feed list and a divider are found by id. setProfile stores a
 * FeedListViewModel, marks flag 0x1 and requests a rebind. executeBindings then reads the model's
 * feed count and feedKey and passes them to FeedPublishRepository.showPublishIcon and
 * showFeedMoreInfo. Two ClickListener instances route taps back to _internalCallbackOnClick, which
 * forwards them to the current profile model when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.FeedListViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.feedbinding.FeedPublishRepository;

public class PersonalFeedBindingImpl extends PersonalFeedBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 5 are found by id. Slots 0 to 2 are found by layout tag, which is why those
     * three views have their tags cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.personal_contract_title, 3);
        sViewsWithIds.put(R.id.list_feeds, 4);
        sViewsWithIds.put(R.id.feed_divider, 5);
    }
    // views
    @NonNull
    private final QMUIAlphaLinearLayout publishLayout;
    // listeners
    @Nullable
    private final View.OnClickListener feedsClickListener;
    @Nullable
    private final View.OnClickListener publishClickListener;

    public PersonalFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Slot 2 becomes followButton,
        // which receives the feeds click listener.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (QMUIAlphaTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.publishLayout = (QMUIAlphaLinearLayout) bindings[1];
        this.publishLayout.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        // listeners
        feedsClickListener = new ClickListener(this, 2);
        publishClickListener = new ClickListener(this, 1);
        // Sets dirtyFlags to 0x4, so the first executeBindings binds the profile views and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 expects a FeedListViewModel and id 27 a PersonalProfileViewModel. A value of
        // another type fails the cast, and any other id returns false.
        if (1 == variableId) {
            setProfile((FeedListViewModel) variable);
        }
        else if (27 == variableId) {
            setFeed((PersonalProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable FeedListViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // OR-ing keeps any flag already pending, such as 0x4 before the first bind.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable PersonalProfileViewModel Feed) {
        // Only stores the reference; no flag is set and executeBindings never reads mFeed.
        this.mFeed = Feed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedListViewModel profile = this.mProfile;
        int profileFeedCount = 0;
        String profileUid = null;

        // Mask 0x5 covers a new profile (0x1) and a full invalidate (0x4). With a null profile,
        // the count stays 0 and the uid stays null, and those defaults are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (profile != null) {
                    profileFeedCount = profile.getFeedCount();
                    profileUid = profile.feedKey;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            FeedPublishRepository.showPublishIcon(this.publishLayout, profileUid);
            FeedPublishRepository.showFeedMoreInfo(this.followButton, profileFeedCount, profile);
        }
        // Only 0x4 reattaches the listeners. After setProfile alone, dirtyFlags is 0x1, and 0x1 &
        // 0x4 is 0, so the profile views update but the listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.publishLayout.setOnClickListener(this.publishClickListener);
            this.followButton.setOnClickListener(this.feedsClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int index, View listenerTarget1) {
        // The profile is read at tap time, so a tap acts on the latest model, and a tap before any
        // profile is set does nothing.
        switch (index) {
        case 2: {
            FeedListViewModel profile = this.mProfile;
            boolean profile1 = false;
            profile1 = (profile) != null;
            if (profile1) {

                profile.openFeedsIfReady();
            }
            break;
        }
        case 1: {
            FeedListViewModel profile = this.mProfile;
            boolean profile1 = false;
            profile1 = (profile) != null;
            if (profile1) {

                profile.onPublishClick();
            }
            break;
        }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
