/*
 * Inflates the girl-question row's binding directly and checks that it shows the view model's
 * title and answer-row visibility LiveData, and that those values reach the views only as the
 * lifecycle owner's state allows. Each test gets a fresh view model seeded with one title and a
 * fresh binding from inflate(). The lifecycle state and owner are set inside each test, because
 * the order of those steps is what the second test varies.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.tencent.rapidapp.business.match.main.ui.girlquestion.GirlQuestionViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The girl-question row of the match chat, inflated as GirlQuestionViewHolder inflates it: its
 * layout goes through DataBindingUtil and the app's mapper to ItemGirlQuestionAioBindingImpl, which shows
 * the view model's LiveData.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemGirlQuestionAioBindingTest {
  private Application app;
  private LifecycleRegistry lifecycle;
  private LifecycleOwner owner;
  private GirlQuestionViewModel viewModel;
  private ItemGirlQuestionAioBinding binding;

  @Before
  public void inflate() {
    app = RuntimeEnvironment.getApplication();
    // The lambda reads the lifecycle field each time it is called, so the owner can exist before
    // the registry it hands out; the registry is then built with this owner.
    owner = () -> lifecycle;
    lifecycle = new LifecycleRegistry(owner);
    viewModel = new GirlQuestionViewModel(app);
    // Seeded before any binding exists, so the first render shows this title.
    viewModel.getTitleLiveData().setValue("What do you do on weekends?");
    binding = ItemGirlQuestionAioBinding.inflate(LayoutInflater.from(app), null, false);
  }

  @Test
  public void questionShowsAndFollowsItsLiveData() {
    // RESUMED before the owner is attached, so the binding's LiveData observers are active from
    // the start.
    lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    binding.setLifecycleOwner(owner);
    binding.setViewModel(viewModel);
    binding.executePendingBindings();

    assertTrue(binding instanceof ItemGirlQuestionAioBindingImpl);
    assertEquals("What do you do on weekends?", binding.subtitleText.getText().toString());
    // The visibility LiveData has not been set in this test yet, and the answer row is GONE.
    assertEquals(View.GONE, answerLayout(binding).getVisibility());

    viewModel.getTitleLiveData().setValue("Cats or dogs?");
    viewModel.getVisibilityLiveData().setValue(View.VISIBLE);
    // LiveData changes reach the binding as a scheduled rebind, which idling the main looper runs.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Cats or dogs?", binding.subtitleText.getText().toString());
    assertEquals(View.VISIBLE, answerLayout(binding).getVisibility());
  }

  @Test
  public void liveDataReachesTheViewOnlyWhileTheOwnerIsStarted() {
    binding.setViewModel(viewModel);
    binding.executePendingBindings();
    // With no lifecycle owner the binding does not observe the LiveData, so this value never
    // shows.
    viewModel.getTitleLiveData().setValue("unobserved without an owner");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("What do you do on weekends?", binding.subtitleText.getText().toString());

    // In CREATED the LiveData observers are inactive, so the value set next is held back.
    lifecycle.setCurrentState(Lifecycle.State.CREATED);
    binding.setLifecycleOwner(owner);
    viewModel.getTitleLiveData().setValue("while created");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("What do you do on weekends?", binding.subtitleText.getText().toString());

    // STARTED activates the observer, which then receives the latest value set while it was
    // inactive.
    lifecycle.setCurrentState(Lifecycle.State.STARTED);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("while created", binding.subtitleText.getText().toString());

    // Once DESTROYED, LiveData removes the observer, so later values never arrive.
    lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    viewModel.getTitleLiveData().setValue("after destroy");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("while created", binding.subtitleText.getText().toString());
  }

  /** The answer row: the second view that the layout binds. */
  private static View answerLayout(ItemGirlQuestionAioBinding binding) {
    // Index 1 of the root's children; this depends on the layout's child order.
    return ((android.view.ViewGroup) binding.getRoot()).getChildAt(1);
  }
}
