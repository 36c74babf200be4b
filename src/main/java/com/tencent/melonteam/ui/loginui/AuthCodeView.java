/*
 * Shows a verification code as six single-character boxes inflated from widget_auth_code, with a
 * dash in each unfilled box. The binding annotation lets layouts set the code through an auth_code
 * attribute.
 */
package com.tencent.melonteam.ui.loginui;

import com.tencent.lovelyvoice.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import java.util.ArrayList;
import java.util.List;

@BindingMethods({
        @BindingMethod(type = AuthCodeView.class,
                attribute = "auth_code",
                method = "setAuthCode")
})
public class AuthCodeView extends LinearLayout {
    // Ordered left to right, so a view's position in this list is the index of the code character
    // it shows.
    private List<TextView> digitViews = new ArrayList<>(6);

    public AuthCodeView(Context context) {
        super(context);
        init(context);
    }

    public AuthCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // All three constructors end here. The layout must provide views one through six, and each
    // starts as a dash.
    private void init(Context context) {
        setOrientation(HORIZONTAL);

        LayoutInflater.from(context).inflate(R.layout.widget_auth_code, this, true);

        digitViews.add((TextView) findViewById(R.id.one));
        digitViews.add((TextView) findViewById(R.id.two));
        digitViews.add((TextView) findViewById(R.id.three));
        digitViews.add((TextView) findViewById(R.id.four));
        digitViews.add((TextView) findViewById(R.id.five));
        digitViews.add((TextView) findViewById(R.id.six));

        for (TextView t : digitViews) {
            t.setText("-");
        }
    }

    // Fills boxes from the start with one character each and resets the rest to dashes. For
    // example, "1234" gives 1, 2, 3, 4, -, -. Characters past the sixth are ignored, and null or
    // an empty sequence leaves all six as dashes.
    public void setAuthCode(CharSequence authCode) {
        if (authCode == null) {
            for (TextView t : digitViews) {
                t.setText("-");
            }
        } else {
            int length = authCode.length();

            int i;
            for (i = 0; i < length && i < digitViews.size(); i++) {
                TextView t = digitViews.get(i);
                t.setText(authCode.subSequence(i, i + 1));
            }

            // Continues from where the first loop stopped, which clears boxes left over from a
            // longer earlier code.
            for (; i < digitViews.size(); i++) {
                TextView t = digitViews.get(i);
                t.setText("-");
            }
        }
    }
}
