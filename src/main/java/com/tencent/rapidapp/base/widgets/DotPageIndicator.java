/*
 * Builds a row of small ImageView dots inside a given LinearLayout and, as a ViewPager page-change
 * listener, gives the current page's dot the selected drawable and every other dot the unselected
 * one. The constructor fills both the layout and the dots list, and onPageSelected later walks
 * that list.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.tencent.lovelyvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 圆点指示器
 */
public class DotPageIndicator implements ViewPager.OnPageChangeListener {
	
	private int selectedResId = R.drawable.drawable_circle_point_white;
	private int unselectedResId = R.drawable.drawable_circle_point_gray;
	
	private int dotSize = 15;
	private List<ImageView> dots = new ArrayList<ImageView>();
	private int dotCount;
	
	public DotPageIndicator(Context context, LinearLayout layout, int dotCount){
		// With zero or one page no dots are built and dotCount stays 0, so onPageSelected does
		// nothing and the layout keeps its old visibility and children.
		if(dotCount == 1 || dotCount == 0)
			return;
		
		this.dotCount = dotCount;
		layout.setVisibility(View.VISIBLE);
		layout.removeAllViews();

		for (int i = 0; i < dotCount; i++) {
			ImageView iv = new ImageView(context);
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			
			lp.leftMargin = 5;
			lp.rightMargin = 5;
			// Sizes and margins are raw pixels, not dp.
			lp.width = lp.height = dotSize;	
			
			if (i == 0) {
				iv.setImageResource(selectedResId);
			} else {
				iv.setImageResource(unselectedResId);
			}
			layout.addView(iv, lp);

			dots.add(iv);
		}
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

	@Override
	public void onPageSelected(int position) {
		for(int i=0;i<dotCount;i++){
			// The modulo maps positions past the last dot back onto the row, e.g. 3 dots and
			// position 4 select dot 1.
			if(position % dotCount == i){
				dots.get(i).setImageResource(selectedResId);
			}else{
				dots.get(i).setImageResource(unselectedResId);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
