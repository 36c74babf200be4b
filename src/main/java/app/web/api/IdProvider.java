/*
 * Supplies device identifiers, each looked up through an Android Context.
 */
package app.web.api;

import android.content.Context;

public interface IdProvider {
    String getImei(Context context);
    String getOaid(Context context);
}
