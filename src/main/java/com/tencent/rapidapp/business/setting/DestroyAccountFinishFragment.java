/*
 * Shows the closing screen after an account-deletion request succeeds, displays text passed in its
 * arguments, and logs the user out when they leave. makeIntent packs that text into a Bundle and
 * wraps this fragment in a ContainerActivity start intent, and onCreateView reads the text back
 * under the same key.
 */
package com.tencent.rapidapp.business.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.login.LoginModuleProvider;

public class DestroyAccountFinishFragment extends BaseFragment implements BackPressHandler {
    private static final String TAG = "SettingAccountAndSafeFragment";

    public static final String BUNDLE_WORDING="BUNDLE_WORDING";

    /**
     * The argument is stored and later set as the hint's text itself, not as a resource id;
     * SettingAccountFragment passes the server response's wording here.
     */
    public static Intent makeIntent(String stringId) {
        Bundle bundle=new Bundle();
        bundle.putString(BUNDLE_WORDING,stringId);
        return ContainerActivity.makeStartFragmentIntent(DestroyAccountFinishFragment.class, bundle);
    }


    @Override
    public boolean onBackPressed() {
        // Leaving this screen with back also ends the session before the fragment is popped; the
        // bottom button does the same logout but does not pop.
        new LoginModuleProvider().getLoginModule().logout(null);

        return getFragmentManager().popBackStackImmediate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.setting_fragment_destroy_account_finish, container, false);
        View btnBottonClick = root.findViewById(R.id.click_bottom);
        btnBottonClick.setOnClickListener(view -> new LoginModuleProvider().getLoginModule().logout(null));

        TextView hint = root.findViewById(R.id.hint);
        // Falls back to an empty hint when the key is absent from the arguments.
        hint.setText(getArguments().getString(BUNDLE_WORDING,""));
        return root;
    }

}
