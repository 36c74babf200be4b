/*
 * Renders the account-and-security settings screen: a titled top bar, the app version, and one
 * list section with three rows. Two rows fire ACTION_MAIN intents for the agreement and privacy
 * pages, restricted to this app's own package. The third row opens SettingAccountFragment inside a
 * ContainerActivity. The top-bar back arrow finishes the whole hosting activity, whereas the
 * system back key only pops the fragment back stack.
 */
package com.tencent.rapidapp.business.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;

import app.log.Logger;

public class SettingAccountAndSafeFragment extends BaseFragment implements BackPressHandler {
    private static final String TAG = "SettingAccountAndSafeFragment";
    @Override
    public boolean onBackPressed() {
        // Returns whether a back-stack entry was popped, so false lets the host handle back when
        // the stack is empty.
        return getFragmentManager().popBackStackImmediate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_fragment_main, container, false);
        QMUITopBarLayout topBar = root.findViewById(R.id.title_bar);

        topBar.setTitle("账号与安全");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().finish();
        });
        Logger.debugRaw(TAG, "qingliaoYYB_D");
        TextView version = root.findViewById(R.id.version);
        // Uses the same version text format as the other settings screens, through AppVersionInfo.
        version.setText(AppVersionInfo.getVersionName());

        QMUIGroupListView aboutList = root.findViewById(R.id.about_list);
        // The same bordered drawable is given for all four separator positions, so every row looks
        // alike whatever its place in the section.
        QMUIGroupListView.newSection(getContext())
                .setSeparatorDrawableRes(
                        R.drawable.setting_list_item_bg_with_border_double,
                        R.drawable.setting_list_item_bg_with_border_double,
                        R.drawable.setting_list_item_bg_with_border_double,
                        R.drawable.setting_list_item_bg_with_border_double
                )
                .addItemView(aboutList.createItemView(null, "用户协议", null, 1, 1), v -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("https://app.example/agreement.html?title=用户协议"));
                    // Limiting the intent to this app's package means only an activity of this app
                    // can resolve the https link.
                    intent.setPackage(getContext().getPackageName());
                    SettingAccountAndSafeFragment.this.startActivity(intent);
                })
                .addItemView(aboutList.createItemView(null, "隐私协议", null, 1, 1), v -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("https://app.example/privacy.html?title=隐私政策"));
                    intent.setPackage(getContext().getPackageName());
                    SettingAccountAndSafeFragment.this.startActivity(intent);
                })
                .addItemView(aboutList.createItemView(null, "账号设置", null, 1, 1), v -> {
                    // An empty Bundle is enough because SettingAccountFragment reads no arguments.
                    startActivity(ContainerActivity.makeStartFragmentIntent(SettingAccountFragment.class, new Bundle()));
                })
                .addTo(aboutList);
        return root;
    }
}
