/*
 * Takes the greeting texts fetched when the greet toggle is tapped, puts them in the fragment's
 * shared greetList, then opens the greet panel showing them.
 */
package com.tencent.rapidapp.business.match.ui.match.widget;

import com.tencent.rapidapp.business.match.network.NetworkCallback;

import java.util.List;

class GreetCallback extends NetworkCallback<List<String>> {

    final LikeEachOtherFragment fragment;

    GreetCallback(LikeEachOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<String> newList) {
        fragment.greetList.clear();
        fragment.greetList.addAll(newList);
        // Panel work is posted to the greet view's UI queue because it touches views.
        fragment.greetGuide.post(this::showGreetPanel);
    }

    private void showGreetPanel() {
        fragment.greetGuide.setGreetList(fragment.greetList);
        fragment.onPanelStateChange(LikeEachOtherFragment.PANEL_STATE_GREET_PANEL_SHOW);
    }

    @Override
    public void onFailure(long errorCode, String errorMsg) {
        fragment.greetList.add("");
    }
}
