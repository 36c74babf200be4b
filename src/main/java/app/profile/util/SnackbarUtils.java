/*
 * Shows a long Snackbar with the given text; a null view or null text does nothing.
 */
package app.profile.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void showSnackbar(View view, String s) {
        if (view!=null && s!=null){
            Snackbar.make(view, s, Snackbar.LENGTH_LONG).show();
        }
    }
}
