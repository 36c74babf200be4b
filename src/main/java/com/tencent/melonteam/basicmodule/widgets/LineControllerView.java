/*
 * Shows one labelled settings row: a label, a value text, a bottom divider, a trailing arrow and a
 * toggle switch, all driven by XML attributes read once in the constructor. The constructor
 * inflates the row layout into this LinearLayout and stores the attribute values in fields. It
 * then applies them all through updateViews. Later setters change a single field and its matching
 * view. In switch mode the value area is hidden and the switch is shown, so a row shows either
 * content or a switch, never both.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.tencent.lovelyvoice.R;
import app.databinding.viewline.ViewLineControllerBinding;

public class LineControllerView extends LinearLayout {

    private final ViewLineControllerBinding binding;

    private String name;
    private String content;
    private boolean bottomLine;
    private boolean navigable;
    private boolean switchEnabled;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach set to true makes the inflated layout a child of the row
        // itself, so the binding's views are live children before any attribute is applied.
        binding = ViewLineControllerBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            name = array.getString(R.styleable.LineControllerView_name);
            content = array.getString(R.styleable.LineControllerView_content2);
            bottomLine = array.getBoolean(R.styleable.LineControllerView_isBottom, false);
            navigable = array.getBoolean(R.styleable.LineControllerView_canNav, false);
            // Each boolean falls back to false when the attribute is absent, so a bare row shows
            // only its label and content.
            switchEnabled = array.getBoolean(R.styleable.LineControllerView_isSwitch, false);
            updateViews();
        }finally{
            // recycle runs in finally, so the TypedArray is returned even if reading an attribute
            // or updateViews throws.
            array.recycle();
        }

    }

    private void updateViews(){
        binding.name.setText(name);
        binding.contentText.setText(content);
        binding.bottomLine.setVisibility(bottomLine ? View.VISIBLE : View.GONE);
        binding.rightArrow.setVisibility(navigable ? View.VISIBLE : View.GONE);
        binding.content.setVisibility(switchEnabled ? View.GONE : View.VISIBLE);
        binding.btnSwitch.setVisibility(switchEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the displayed text rather than the content field, so it reflects whatever the text
     * view currently holds.
     */
    public String getContent() {
        return binding.contentText.getText().toString();
    }

    public void setCanNav(boolean canNav) {
        this.navigable = canNav;
        binding.rightArrow.setVisibility(navigable ? View.VISIBLE : View.GONE);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.btnSwitch.setOnCheckedChangeListener(listener);
    }


    public void setContent(String content) {
        this.content = content;
        binding.contentText.setText(content);
    }

    public void setSwitch(boolean checked) {
        // CompoundButton notifies a listener registered through setCheckListener whenever this
        // call actually changes the state.
        binding.btnSwitch.setChecked(checked);
    }

    /**
     * Copies the current value once; later changes to the LiveData are not observed, and a null
     * value leaves the text empty.
     */
    public void setContent(MutableLiveData<String> content) {
        setContent(content.getValue());
    }

}
