/*
 * Renders the top-level settings screen: a version label, a section for product feedback and
 * account-and-security, an optional developer section, and a logout button. Feedback fires a
 * custom-scheme feedback intent and uploads a log labelled with the login account.
 * Account-and-security opens SettingAccountAndSafeFragment, the start of the chain of screens that
 * leads to account deletion. The developer section appears only when
 * DebugSettings.isShowDebugSetting(false) returns true, and logout runs only after the user
 * confirms in a two-action dialog.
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.debug.DebugSettings;

import app.log.Logger;
import app.profile.dialog.ActionDialogBuilder;
import app.profile.util.FeedbackHelper;

public class SettingMainFragment extends BaseFragment implements BackPressHandler {
    private static final String TAG = "SettingMainFragment";
    @Override
    public boolean onBackPressed() {
        return getFragmentManager().popBackStackImmediate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_fragment_main, container, false);
        QMUITopBarLayout topBar = root.findViewById(R.id.title_bar);

        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().finish();
        });
        Logger.debugRaw(TAG, "qingliaoYYB_D");
        TextView version = root.findViewById(R.id.version);
        version.setText(AppVersionInfo.getVersionName());

        QMUIGroupListView aboutList = root.findViewById(R.id.about_list);
        QMUIGroupListView.newSection(getContext())
                .setSeparatorDrawableRes(
                        R.drawable.setting_list_item_bg_with_border_double,
                        R.drawable.setting_list_item_bg_with_border_double,
                        R.drawable.setting_list_item_bg_with_border_double,
                        R.drawable.setting_list_item_bg_with_border_double
                )
                .addItemView(aboutList.createItemView(null, "产品建议", null, 1, 1), v -> {
                    // Starts the feedback screen before uploading the log, whose label is a string
                    // resource followed by the login account value.
                    SettingMainFragment.this.startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://feedback")));
                    FeedbackHelper.uploadFeedbackLog(TAG, getContext(), getContext().getString(R.string.feedback_setting) + DataReportHelper.getLoginAccount());
                })
                .addItemView(aboutList.createItemView(null, "账号与安全", null, 1, 1), v -> {
                    // Opens the account-and-security screen in its own ContainerActivity with no
                    // arguments.
                    startActivity(ContainerActivity.makeStartFragmentIntent(SettingAccountAndSafeFragment.class, new Bundle()));
                })
                .addTo(aboutList);
        // Unless this check passes, no developer section or developer entry row is added to the
        // list.
        if (DebugSettings.isShowDebugSetting(false)) {
            QMUIGroupListView.newSection(getContext())
                    .setTitle("开发者")
                    .setSeparatorDrawableRes(
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double,
                            R.drawable.setting_list_item_bg_with_border_double
                    )
                    .addItemView(aboutList.createItemView("开发者入口"), v -> {
                        getActivity().startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://developer_setting")));
                    })
                    .addTo(aboutList);
        }
        // Only this screen makes the shared layout's bottom area, which holds the logout button,
        // visible; the other settings screens here leave it untouched.
        root.findViewById(R.id.opt_bottom_layout).setVisibility(View.VISIBLE);

        QMUIRoundAlphaButton logoutBtn = root.findViewById(R.id.logout);
        // Makes the button dim while pressed, as touch feedback.
        logoutBtn.setChangeAlphaWhenPress(true);
        // Looks up the same logout view again by id; the listener only opens a confirmation dialog
        // and never logs out directly.
        root.findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActionDialogBuilder actionDialog = new ActionDialogBuilder(SettingMainFragment.this.getActivity());
                actionDialog.setMessage("确定退出登录？");
                actionDialog.addAction("取消", (dialog, which) -> dialog.dismiss());
                actionDialog.addAction("确定", (dialog1, which) -> {
                    // Logout runs before the dialog is dismissed, with a null argument, as in the
                    // other logout calls in these settings screens.
                    new LoginModuleProvider().getLoginModule().logout(null);
                    dialog1.dismiss();
                });
                final QMUIDialog dialog2 = actionDialog.create();
                dialog2.show();
            }
        });

        return root;
    }

}
