/*
 * A half-screen dialog whose only content is one layout. The create factory inflates that layout
 * through initView before it returns the dialog.
 */
package com.tencent.rapidapp.business.user.profile.wish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.dialog.HalfScreenDialog;

public class WishSetUpDialog extends HalfScreenDialog {

    protected WishSetUpDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Use this factory rather than the protected constructor, because the constructor alone never
     * calls initView.
     */
    public static WishSetUpDialog create(Context context) {
        WishSetUpDialog dialog = new WishSetUpDialog(context);
        dialog.initView();
        return dialog;
    }

    public void initView() {
        // The layout is inflated with no parent, so no container is used to resolve the root's XML
        // layout params; setContentView then attaches it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.profile_wish_setup_dialog, null, false);
        setContentView(rootView);
    }
}
