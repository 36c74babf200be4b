/*
 * Shows the completion-level dialog for level 3 in a bare FragmentActivity. It checks that the
 * view's binding is the generated implementation and that its title carries the level-3 message.
 * It then clicks the button and expects the dialog's fragment to be gone from the fragment
 * manager.
 */
package profile.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DialogGuideCompletionLevelBinding;
import app.ui.binding.DialogGuideCompletionLevelBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommendation-level prompt of the profile completion guide, raised as CompletionGuideFragment
 * raises it: dialog_guide_completion_level binds through the app's mapper to DialogGuideCompletionLevelBindingImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletionLevelGuideDialogTest {

  @Test
  public void levelThreePromptShowsItsMessageAndItsButtonClosesIt() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CompletionLevelGuideDialog dialog = CompletionLevelGuideDialog.newInstance();
    Bundle args = new Bundle();
    args.putInt(CompletionLevelGuideDialog.KEY_LEVEL, 3);
    dialog.setArguments(args);
    dialog.show(activity.getSupportFragmentManager(), "level");
    // show commits its fragment transaction asynchronously; idling the main looper runs it, so
    // requireView below has a view.
    shadowOf(Looper.getMainLooper()).idle();

    DialogGuideCompletionLevelBinding binding = DataBindingUtil.getBinding(dialog.requireView());
    assertTrue(binding instanceof DialogGuideCompletionLevelBindingImpl);
    assertEquals("恭喜完成推荐任务，正被加速推荐中", binding.titleText.getText().toString());

    binding.button.performClick();
    // Dismissal is posted as well, so the looper is idled again before checking that the tag no
    // longer resolves.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("level"));
  }
}
