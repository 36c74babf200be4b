/*
 * Defines the contract for a header section: it supplies its view and receives the host's resume,
 * destroy, activity-result and visibility callbacks.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import android.content.Intent;
import android.view.View;

public abstract class HeadPart {

    public abstract View getView();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onVisibilityChanged(boolean visible);
}
