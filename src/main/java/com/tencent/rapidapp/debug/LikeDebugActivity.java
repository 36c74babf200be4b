/*
 * Debug screen whose three click handlers exercise the like flow. One opens the both-like match
 * result through a deep-link intent. Another sends a like for the uid typed into the input field
 * and toasts the outcome. The third opens SuperLikeFloatingFragment inside ContainerActivity with
 * that uid.
 */
package com.tencent.rapidapp.debug;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.base.Global;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.match.main.ui.superlike.SuperLikeFloatingFragment;

import pelsaria.OpLikeRsp;

public class LikeDebugActivity extends AppCompatActivity {
    private EditText likeUidInput;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_debug);
        likeUidInput = findViewById(R.id.like_uid);
    }

    public void onGoToBothLikeResultActivity(View view) {
        // The fixed uid 20239 and the current time in milliseconds fill the query, so each launch
        // carries a fresh timestamp; request code 0 marks this launch.
        startActivityForResult(
                new Intent(
                        Intent.ACTION_MAIN,
                        Uri.parse("pelsavan://match_both_like?likeUid=20239&likeTimeStamp=" + System.currentTimeMillis() + "&isSuperLikeMatch=false")), 0);

        // Zero resources turn off the enter and exit animations; the call has to follow the start
        // call to apply to it.
        overridePendingTransition(0, 0);
    }

    public void onLikePerson(View view) {
        // The text is passed as typed, so an empty field still sends a like request; the result
        // arrives in LikeResultCallback.
        LikeRepository.getInstance().like(likeUidInput.getText().toString(), null, new LikeResultCallback());
    }

    public void sendSuperLike(View view) {
        SuperLikeFloatingFragment.ArgumentsBuilder arguments = new SuperLikeFloatingFragment.ArgumentsBuilder();
        // The uid is set only for non-empty input; otherwise the builder keeps its default.
        if(!TextUtils.isEmpty(likeUidInput.getText().toString())){
            arguments.setUid(likeUidInput.getText().toString());
        }
        Intent intent = ContainerActivity.makeStartFragmentIntent(SuperLikeFloatingFragment.class,
                arguments.build());
        // Request code 1 keeps this launch apart from the match-result launch, which uses 0.
        startActivityForResult(intent, 1);
    }

    /**
     * Static, so it holds no reference to the activity and uses the global context for its toast.
     */
    private static class LikeResultCallback implements NetworkCallback.ResponseCallback<OpLikeRsp> {
        @Override
        public void onResult(RANetworkError error, OpLikeRsp object) {
            // A null error shows the success text; otherwise the error's toString is shown after
            // the result label.
            AppToast.makeText(Global.getContext(), "喜欢结果：" + (error == null ? "成功" : error.toString()), Toast.LENGTH_SHORT).show();
        }
    }
}
