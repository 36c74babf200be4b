/*
 * Builds each piece in a bare FragmentActivity and drives it directly, outside any card stack. The
 * first test makes a holder through MatchDelegates.CountDownDelegate, puts two uids into the
 * activity-scoped PersonMatchViewModel's likedUids, and reads the bound text. The second test
 * hands SuperlikeCountDownDelegate a ProfileCallback made with a dynamic proxy that records the
 * name of each method called, so a click is checked by method name. The third test binds a
 * VipUnlockBannerViewHolder and checks which activity its click starts.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.ItemBannerVipUnlockBinding;
import app.ui.binding.PersonCountDownBindingImpl;
import app.ui.binding.PersonCountDownBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.webview.HybridActivity;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.VipUnlockBannerViewHolder;
import com.tencent.rapidapp.business.match.main.ui.banner.model.VipUnlockBannerItem;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonCountDownViewHolder;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The count-down card that the match stack shows when the day's cards run out: its delegate
 * inflates fragment_matchui_item_person_count_down through the app's mapper, and the card tells how
 * many likes the user sent today, from the match view model's liked uids; on the card of a user who
 * may super like, 查看今日喜欢 opens today's likes, and its VIP banner opens the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
public class CountDownCardTest {

  @Test
  public void cardCountsTheLikesSentToday() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PersonCountDownViewHolder holder =
        new MatchDelegates.CountDownDelegate(null).onCreateViewHolder(new FrameLayout(activity));
    // The uids are set only after the holder exists, so the card must pick up a later change of
    // likedUids. ViewModelProviders.of(activity) returns the same instance the holder sees for
    // this activity, and two uids give the count 2 in the text.
    ViewModelProviders.of(activity).get(PersonMatchViewModel.class).likedUids.setValue(Set.of("u1", "u2"));
    shadowOf(Looper.getMainLooper()).idle();

    PersonCountDownBinding binding = DataBindingUtil.getBinding(holder.itemView);
    // getBinding gives null for a view not inflated through data binding, so this check also
    // proves the delegate inflated the layout with a binding.
    assertTrue(binding instanceof PersonCountDownBindingImpl);
    // Pending bindings are applied now rather than on the next frame, so the text is current when
    // read.
    binding.executePendingBindings();
    assertEquals("你送出了2个喜欢", binding.countDownText.getText().toString());
  }

  @Test
  public void superLikeCardsTodaysLikesButtonOpensTodaysLikes() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<String> opened = new ArrayList<>();
    // The proxy answers every call with null and records only the method's name, so the list shows
    // exactly which callbacks ran and in what order. A null answer suits methods that return void.
    ProfileCallback page = (ProfileCallback) Proxy.newProxyInstance(ProfileCallback.class.getClassLoader(),
        new Class<?>[] {ProfileCallback.class}, (proxy, method, args) -> {
          opened.add(method.getName());
          return null;
        });
    PersonCountDownViewHolder holder =
        new MatchDelegates.SuperlikeCountDownDelegate(page).onCreateViewHolder(new FrameLayout(activity));
    shadowOf(Looper.getMainLooper()).idle();

    holder.itemView.findViewById(R.id.clk_bottom).performClick();

    // The click must reach exactly one callback method, gotoTodaySeenFragment, and nothing else.
    assertEquals(List.of("gotoTodaySeenFragment"), opened);
  }

  @Test
  public void vipBannerOpensTheVipPage() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    VipUnlockBannerViewHolder holder = new VipUnlockBannerViewHolder(
        ItemBannerVipUnlockBinding.inflate(LayoutInflater.from(activity), new FrameLayout(activity), false), activity);
    // A default VipUnlockBannerItem is enough for the click to be wired.
    holder.bind(new VipUnlockBannerItem());
    shadowOf(Looper.getMainLooper()).idle();

    holder.itemView.performClick();

    // The shadow records started intents instead of launching them, and the next one must target
    // HybridActivity.
    assertEquals(HybridActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
