package app.like.superlike.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DialogLikeToSuperlikeBinding;
import app.ui.binding.DialogLikeToSuperlikeBindingImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The like-to-super-like prompt of the match cards, raised as BetterMatchFragment raises it: its
 * layout binds through the app's mapper to DialogLikeToSuperlikeBindingImpl, whose buttons call the dialog's
 * GenderChoiceViewModel, and the choice comes back to the caller when the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperLikeGenderDialogTest {

  @Test
  public void superLikeButtonClosesThePromptWithOptionThree() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<Integer> results = new ArrayList<>();
    SuperLikeGenderDialog dialog = SuperLikeGenderDialog.newInstance();
    Bundle args = new Bundle();
    args.putInt(SuperLikeGenderDialog.ARGS_GENDER_KEY, 2);
    dialog.setArguments(args);
    dialog.setResultListener(results::add);
    dialog.show(activity.getSupportFragmentManager(), "superlike");
    shadowOf(Looper.getMainLooper()).idle();

    DialogLikeToSuperlikeBinding binding = DataBindingUtil.getBinding(dialog.requireView());
    assertTrue(binding instanceof DialogLikeToSuperlikeBindingImpl);
    assertEquals("她会优先看到你的超级喜欢", binding.titleText.getText().toString());

    binding.superLikeButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, results.size());
    assertEquals(SuperLikeGenderDialog.OPTION_THREE, (int) results.get(0));
  }
}
