// Stand-in for the MTA statistics SDK's event service (batched events), under the ProGuard name that the app
// calls: events are taken and reported nowhere.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class r_2 {
    public static void c(Context context, String eventKey, Properties properties) {
    }
}
