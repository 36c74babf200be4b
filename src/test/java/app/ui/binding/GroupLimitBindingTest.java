/*
 * Builds one condition row through the adapter's own create-and-bind path and checks the
 * data-bound row three ways: its first render, its update when the row's UiCondition changes
 * option, and the click that reaches the adapter's listener. The listener appends to a list, so
 * the click check is a count plus an identity test on that list.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.rapidapp.business.party.extras.condition.UiCondition;
import com.tencent.rapidapp.business.party.party_profile.view.PartyProfileAdapter;

import group_info.Condition;
import group_info.ConditionType;
import group_info.OptionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A condition row of the party profile, made as PartyProfileAdapter makes it: item_group_limit goes
 * through DataBindingUtil and the app's mapper to GroupLimitBindingImpl, bound to the row's UiCondition
 * (a BaseObservable whose displayText is an ObservableField).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupLimitBindingTest {

  @Test
  public void conditionRowShowsTheChosenOptionAndFollowsItsObservable() {
    Application app = RuntimeEnvironment.getApplication();
    // Two options with distinct ids and values; the row starts on the first and is switched to the
    // second later, so the text change shows.
    OptionType anyone = choose(1, "Anyone");
    OptionType girlsOnly = choose(2, "Girls only");
    Condition condition = new Condition.Builder().type(ConditionType.Sex).desc("Who can join")
        .options(Arrays.asList(anyone, girlsOnly)).build();
    UiCondition item = new UiCondition(condition, anyone, true);
    List<UiCondition> clicked = new ArrayList<>();
    // clicked::add is the adapter's click callback, so each click is recorded in clicked in order.
    PartyProfileAdapter adapter = new PartyProfileAdapter(clicked::add);
    adapter.submitList(Collections.singletonList(item));

    // The view type is read for position 0 so the holder is made for this item's layout; a bare
    // FrameLayout serves as the parent.
    PartyProfileAdapter.BaseViewHolder holder =
        adapter.onCreateViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
    adapter.onBindViewHolder(holder, 0);
    GroupLimitBinding binding = DataBindingUtil.getBinding(holder.itemView);
    // Flushes the bindings at once so the first assertions see the bound text rather than an
    // unbound view.
    binding.executePendingBindings();

    assertTrue(binding instanceof GroupLimitBindingImpl);
    assertEquals("Anyone", binding.limitTitleText.getText().toString());
    assertEquals("Who can join", binding.limitText.getText().toString());
    assertTrue(binding.limitTitleText.isClickable());

    // Data binding schedules the rebind rather than running it here, so the main looper is idled
    // before the new text is read.
    item.setOption(girlsOnly);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Girls only", binding.limitTitleText.getText().toString());

    binding.limitTitleText.performClick();
    assertEquals(1, clicked.size());
    assertSame(item, clicked.get(0));
  }

  /**
   * Wraps a single choose-option element with the given id and value in an OptionType.
   */
  private static OptionType choose(int id, String value) {
    return new OptionType.Builder()
        .chooseOption(new OptionType.ChooseOptionElement.Builder().id(id).value(value).build())
        .build();
  }
}
