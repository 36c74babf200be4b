/*
 * Contract for a share target: supply the content, perform the share, and take results through a
 * hook with the signature of Activity.onActivityResult.
 */
package com.tencent.rapidapp.base.share;

import android.content.Intent;

import com.tencent.rapidapp.base.share.content.ShareContent;

public interface ShareAction {


    ShareContent getShareContent();

    void share();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
