/*
 * Full-screen text editor whose title and starting text come from the hosting activity's intent
 * extras. Tapping the done button copies the EditText content into the intent's input bundle under
 * CONTENT and posts that bundle on EventBus. The fragment also subscribes to Bundle events and
 * closes the activity when it receives an input-result bundle whose result flag is true. It is
 * registered from onCreate to onDestroy.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonInputFragment extends Fragment {

    public static final String TAG = "CommonInputFragment";

    public final static String EXTRA_STRING_TITLE = "extra_string_title";
    public final static String EXTRA_STRING_CONTENT = "extra_string_content";
    public final static String EXTRA_BUNDLE_FOR_INPUT = "extra_bundle_for_input";
    public final static String EXTRA_BUNDLE_FOR_INPUT_ID = "extra_bundle_for_input_id";
    public final static String ACTION = "action";
    public final static String ACTION_INPUT = "action_input";
    public final static String CONTENT = "content";
    public final static String ACTION_INPUT_RESULT = "action_input_result";
    public final static String INPUT_RESULT = "input_result";

    private EditText inputView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInputResultEvent(Bundle bundle) {
        if (ACTION_INPUT_RESULT.equals(bundle.getString(ACTION))) {
            if (bundle.getBoolean(INPUT_RESULT)) {
                getActivity().finish();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so result events are received for
        // the whole fragment lifetime, even while the view is not created.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_common_input, container, false);

        QMUITopBarLayout topBarLayout = root.findViewById(R.id.title_bar);
        onInitTitleBar(topBarLayout);

        inputView = (EditText) root.findViewById(R.id.input_et);
        String content = getActivity().getIntent().getStringExtra(EXTRA_STRING_CONTENT);
        // A missing or empty content extra gives an empty field.
        inputView.setText(TextUtils.isEmpty(content) ? "" : content);
        inputView.requestFocus();

        return root;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void onInitTitleBar(QMUITopBarLayout topBarLayout) {
        topBarLayout.setTitle(getActivity().getIntent().getStringExtra(EXTRA_STRING_TITLE));

        topBarLayout.addRightTextButton("完成", R.id.btn_more)
                .setOnClickListener(v -> {
                    // The launching intent must carry EXTRA_BUNDLE_FOR_INPUT, because putString is
                    // called on it directly. The same bundle object is filled and posted on each
                    // tap.
                    Bundle args = getActivity().getIntent().getBundleExtra(EXTRA_BUNDLE_FOR_INPUT);
                    args.putString(CONTENT, inputView.getText().toString());
                    EventBus.getDefault().post(args);
                });

        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            Activity activity = CommonInputFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }
}
