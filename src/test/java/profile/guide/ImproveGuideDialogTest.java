/*
 * Shows the profile-completion prompt with a title and a page argument, and records every listener
 * result in a list. It checks that the binding is the generated implementation and shows that
 * title. Clicking confirm must remove the fragment and deliver exactly one result, RESULT_CLOSE.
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

import app.ui.binding.DialogGuideCompleteProfileBinding;
import app.ui.binding.DialogGuideCompleteProfileBindingImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The match tab's prompt to complete the profile, raised as BetterMatchFragment raises it before a
 * like: dialog_guide_complete_profile binds through the app's mapper, and its button goes through
 * CompleteProfileViewModel to the dialog, which closes with RESULT_CLOSE.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveGuideDialogTest {

  @Test
  public void confirmButtonClosesThePromptWithTheCloseResult() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ImproveGuideDialog dialog = ImproveGuideDialog.newInstance();
    Bundle args = new Bundle();
    args.putString(ImproveGuideDialog.KEY_TITLE, "complete your profile to like");
    args.putInt(ImproveGuideDialog.KEY_PAGE, 1);
    dialog.setArguments(args);
    List<Integer> results = new ArrayList<>();
    // Each result the dialog reports is appended, so the size check below also catches a result
    // that is delivered twice.
    dialog.setListener(results::add);
    dialog.show(activity.getSupportFragmentManager(), "improve");
    // Runs the pending show transaction so that the dialog's view and its binding exist.
    shadowOf(Looper.getMainLooper()).idle();

    DialogGuideCompleteProfileBinding binding = DataBindingUtil.getBinding(dialog.requireView());
    assertTrue(binding instanceof DialogGuideCompleteProfileBindingImpl);
    assertEquals("complete your profile to like", binding.titleText.getText().toString());

    binding.confirmButton.performClick();
    // Idled again so that work posted by the click, such as the dismiss transaction, runs before
    // the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("improve"));
    assertEquals(1, results.size());
    assertEquals(ImproveGuideDialog.RESULT_CLOSE, (int) results.get(0));
  }
}
