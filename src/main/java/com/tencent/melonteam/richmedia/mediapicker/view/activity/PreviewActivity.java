/*
 * Shows the picked media full screen in a swipeable pager, with a keep box and a Done button, all
 * built in code. The kept list starts as a copy of every item and is edited by the box for
 * whichever page is showing; the page listener only reads it to set the box. Both ways out send
 * that list back through finishWith and differ only in the result code.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.HackyViewPager;

import java.util.ArrayList;

import app.mediapicker.loader.model.MediaItem;

/**
 * The picker's preview of the picked items ("pre_raw_List"), one page each, each with a box to
 * keep or drop it. Done answers RESULT_OK with the kept items in "select_result"; back answers
 * 1990 with them, which the picker takes as an edited selection and stays open.
 */
public class PreviewActivity extends MediaBaseActivity {

    public static final int RESULT_EDITED = 1990;

    private ArrayList<MediaItem> items;
    private final ArrayList<MediaItem> kept = new ArrayList<>();
    private ViewPager pager;
    private CheckBox keep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list, so the adapter, the box and the click handler can
        // all rely on items being non-null.
        items = (ArrayList<MediaItem>) getIntent().getSerializableExtra("pre_raw_List");
        if (items == null) {
            items = new ArrayList<>();
        }
        kept.addAll(items);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new HackyViewPager(this);
        // A height of 0 with weight 1 lets the pager take all the height left over after the box
        // and the Done button.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        keep = new CheckBox(this);
        keep.setText(R.string.picker_selected);
        root.addView(keep);
        Button done = new Button(this);
        done.setText(R.string.done);
        root.addView(done);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page is a fresh ImageView whose picture Glide loads from the item's display
                // URI. destroyItem removes it again, and isViewFromObject works because the view
                // itself is the page key.
                Glide.with(PreviewActivity.this).load(items.get(position).getDisplayUri()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                keep.setChecked(kept.contains(items.get(position)));
            }
        });
        // onPageSelected does not fire for the first page, so the box is set here: page 0 counts
        // as kept whenever there is a page.
        keep.setChecked(!items.isEmpty());
        keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.isEmpty()) {
                    return;
                }
                MediaItem item = items.get(pager.getCurrentItem());
                if (keep.isChecked()) {
                    // The contains check keeps the list free of duplicates. An item that is
                    // unticked and then ticked again is appended, so with items A, B, C, dropping
                    // and restoring A returns B, C, A.
                    if (!kept.contains(item)) {
                        kept.add(item);
                    }
                } else {
                    kept.remove(item);
                }
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(Activity.RESULT_OK);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_EDITED);
    }

    private void finishWith(int resultCode) {
        Intent data = new Intent();
        data.putExtra("select_result", kept);
        setResult(resultCode, data);
        finish();
    }
}
