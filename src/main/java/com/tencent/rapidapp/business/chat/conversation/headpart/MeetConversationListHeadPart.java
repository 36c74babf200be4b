/*
 * Supplies a conversation-list header that inflates a banner layout. Tapping the banner's fetch
 * view ends the hosting activity with RESULT_OK. The lifecycle callbacks this part receives do
 * nothing here.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.chat.conversation.AppConversationFragment;

public class MeetConversationListHeadPart extends HeadPart {

    public static final String TAG = "ra.im.g.MeetConversationListHeadPart";

    private AppConversationFragment fragment;

    public MeetConversationListHeadPart(AppConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public View getView() {
        // Each call inflates and returns a new view with its own click listener; nothing is cached
        // here.
        LayoutInflater mInflater = LayoutInflater.from(fragment.getContext());
        // With a null root, the banner's own root layout params are not applied until a parent
        // adds the view.
        View rootView = mInflater.inflate(R.layout.conversation_meet_banner, null);
        rootView.findViewById(R.id.invited_fetch_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached, and the click then
                // does nothing.
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        });
        return rootView;
    }
}
