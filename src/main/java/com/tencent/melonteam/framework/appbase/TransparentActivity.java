package com.tencent.melonteam.framework.appbase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A see-through screen over the page that started it: it hosts one view-less presenter fragment,
 * named in the intent, which gets the intent's extras as its arguments, leads the user through its
 * steps and finishes this activity with its result.
 */
public class TransparentActivity extends BaseActivity {

    public static final String PRESENTER_CLASS = "presenter_class";

    private static final String PRESENTER_TAG = "presenter";

    @NonNull
    public static Intent makeIntent(@NonNull Context context, @NonNull Class<? extends Fragment> presenterClass) {
        Intent intent = new Intent(context, TransparentActivity.class);
        intent.putExtra(PRESENTER_CLASS, presenterClass.getName());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its presenter back from the fragment manager.
        if (savedInstanceState != null) {
            return;
        }
        String className = getIntent().getStringExtra(PRESENTER_CLASS);
        if (className == null) {
            finish();
            return;
        }
        Fragment presenter = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        presenter.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(presenter, PRESENTER_TAG).commit();
    }
}
