package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.MatchCardBinding2;
import app.ui.binding.PersonCountDownBinding;

import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonCountDownViewHolder;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The count-down card that the match stack shows when the day's cards run out: its delegate
 * inflates fragment_matchui_item_person_count_down through the app's mapper, and the card tells how
 * many likes the user sent today, from the match view model's liked uids.
 */
@RunWith(RobolectricTestRunner.class)
public class CountDownCardTest {

  @Test
  public void cardCountsTheLikesSentToday() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PersonCountDownViewHolder holder =
        new MatchDelegates.CountDownDelegate(null).onCreateViewHolder(new FrameLayout(activity));
    ViewModelProviders.of(activity).get(PersonMatchViewModel.class).likedUids.setValue(Set.of("u1", "u2"));
    shadowOf(Looper.getMainLooper()).idle();

    PersonCountDownBinding binding = DataBindingUtil.getBinding(holder.itemView);
    assertTrue(binding instanceof MatchCardBinding2);
    binding.executePendingBindings();
    assertEquals("你送出了2个喜欢", binding.countDownText.getText().toString());
  }
}
