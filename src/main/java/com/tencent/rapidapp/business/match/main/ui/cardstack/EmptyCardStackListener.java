package com.tencent.rapidapp.business.match.main.ui.cardstack;

import android.view.View;

import com.yuyakaido.android.cardstackview.b;
import com.yuyakaido.android.cardstackview.c_2;
import com.yuyakaido.android.cardstackview.setting.f_2;

/**
 * No-op implementation of b. Every void callback does nothing. The two boolean callbacks return
 * fixed values regardless of direction.
 */
public class EmptyCardStackListener implements b {
    @Override
    public void a() {

    }

    @Override
    public void a(View view, int position) {

    }

    @Override
    public boolean a(c_2 direction) {
        // Always false, for any direction.
        return false;
    }

    @Override
    public void b() {

    }

    @Override
    public void b(View view, int position) {

    }

    @Override
    public void a(f_2 setting) {

    }

    @Override
    public void c() {

    }

    @Override
    public boolean c(c_2 direction) {
        // Always true, for any direction.
        return true;
    }

    @Override
    public void b(c_2 direction) {

    }
}
