/*
 * Wraps a data-binding text-change listener so that each edit is forwarded unchanged to one shared
 * TextChangedCallback, together with the index fixed at construction, letting one handler tell
 * several text fields apart.
 */
package com.tencent.melonteam.ui.loginui.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedListener implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedCallback callback;
    final int index;

    public TextChangedListener(TextChangedCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.onIndexTextChanged(index, s, start, before, count);
    }

    public interface TextChangedCallback {
        void onIndexTextChanged(int index, CharSequence s, int start, int before, int count);
    }
}
