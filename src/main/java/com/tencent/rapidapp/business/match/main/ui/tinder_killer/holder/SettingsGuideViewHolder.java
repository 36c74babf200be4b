/*
 * A match-stack holder for an empty item whose only action is a button that opens the system
 * app-details settings screen for this app's package.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.item.MatchEmptyItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;

import app.ui.binding.PersonOpenGpsBinding;

public class SettingsGuideViewHolder extends AbsMatchViewHolder<MatchEmptyItemModel> implements View.OnClickListener {
    public SettingsGuideViewHolder(@NonNull PersonOpenGpsBinding binding, LifecycleOwner parentLifecycleOwner) {
        super(binding.getRoot());
        // The holder itself handles the click, so every holder has exactly one listener.
        binding.button.setOnClickListener(this);
        binding.button.setChangeAlphaWhenPress(true);
    }

    @Override
    public void onClick(View v) {
        // ACTION_APPLICATION_DETAILS_SETTINGS uses a "package:<name>" Uri to choose which app's
        // details screen opens.
        Uri packageUri = Uri.parse("package:" + "com.tencent.lovelyvoice");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        // The screen is started from the activity AppGlobals reports as current, not from the
        // button's own context.
        AppGlobals.getCurrentActivity().startActivity(intent);
    }
}
