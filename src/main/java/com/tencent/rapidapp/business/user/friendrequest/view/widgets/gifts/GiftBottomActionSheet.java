/*
 * Shows a dialog pinned to the bottom of the screen that offers a wish page, a gift page, or both
 * in a tabbed pager, and hands the content of the selected page to a RequestListener when the send
 * button is tapped. Builder.build sets the layout, then initView finds the views and builds either
 * the single-gift page or the tabbed panel, then applies the wish title, gift data and gift list
 * in that order. The flags mWishSelected and mGiftSelected follow the visible page and decide both
 * which send path runs and whether setGiftData accepts data. show slides the content up, and
 * dismiss slides it down, closing the window only when that animation ends.
 */
package com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.base.widgets.SlidingTabLayout;

import app.friendrequest.elem.UIGift;
import app.log.Logger;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom-sheet dialog for a friend request. It shows a wish page, a gift page, or both in a tabbed
 * pager. One send button submits whichever page is selected through RequestListener.
 */
@SuppressWarnings("ConstantConditions")
public class GiftBottomActionSheet extends Dialog implements GiftCardView.GiftRefreshListener, GiftCardView.GiftEditListener {
    private static final String TAG = "ra.fr.gift.GiftBottomActionSheet";
    /**
     * Duration in milliseconds shared by the enter and exit animations.
     */
    private static final int ANIMATION_DURATION = 200;
    private RequestListener mRequestListener;
    private View mContentView;
    private View mBtn;
    private GiftCardView mGiftCardView;
    private List<UIGift> mGiftList;
    private TextView mTxtSend;
    private ImageView mSendLoading;
    /**
     * Together with mGiftSelected, picks the send path: the tabbed panel keeps exactly one of the
     * two true, and the single-page setups set only their own flag.
     */
    private boolean mWishSelected;
    private boolean mGiftSelected;
    private TextView mTitle;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private WishCardView mWishCardView;
    private GiftCardView.GiftRefreshListener mRefreshListener;
    /**
     * True only while the exit animation runs; dismiss ignores calls in that window so repeated
     * taps cannot restart the slide-down.
     */
    private boolean mIsAnimating = false;

    GiftBottomActionSheet(@NonNull Context context) {
        super(context, R.style.RapidApp_BottomSheet);
    }

    /**
     * Slides the content down by its own height while fading it to transparent. fillAfter keeps it
     * at that end state until the window is really closed in onAnimationEnd.
     */
    private void animateDown() {
        if (mContentView == null) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // The close is posted instead of being run inside the animation callback, and an
                // IllegalArgumentException from the window manager is logged rather than allowed
                // to crash.
                mContentView.post(() -> {
                    try {
                        // Calling the superclass directly skips the overridden dismiss, which
                        // would otherwise just start this animation again.
                        GiftBottomActionSheet.super.dismiss();
                    } catch (IllegalArgumentException e) {
                        Logger.warnRaw(TAG, "dismiss error\n" + Log.getStackTraceString(e));
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mContentView.startAnimation(animationSet);
    }

    /**
     * Mirrors animateDown, starting one sheet height lower and fully transparent. It has no
     * listener, so mIsAnimating stays false and a dismiss can cut into the entrance.
     */
    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        mContentView.startAnimation(animationSet);
    }

    /**
     * Must run after setContentView, because every lookup here reads views from
     * dialog_wish_layout. The setup methods it calls at the end depend on mTitle, mViewPager,
     * mTabLayout and mBtn being found first.
     */
    private void initView(boolean wishEnable, boolean singleGift) {
        Logger.debugRaw(TAG, "init GiftBottomActionSheet with wishEnable: " + wishEnable + ", giftSingleton: " + singleGift);
        mContentView = findViewById(R.id.root_view);
        mTabLayout = findViewById(R.id.sliding_tabs);
        mTitle = findViewById(com.tencent.lovelyvoice.R.id.title);
        mViewPager = findViewById(R.id.viewpager);
        mTxtSend = findViewById(R.id.txt_send);
        mSendLoading = findViewById(R.id.btn_loading_icon);
        //底部button
        mBtn = findViewById(R.id.btn_send);
        // On API 21 and above, the button's shadow outline copies the shape of its background at
        // half alpha. Without a background it falls back to the view bounds with alpha 0, so no
        // shadow shows.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBtn.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Drawable background = view.getBackground();
                    if(background != null) {
                        background.getOutline(outline);
                        outline.setAlpha(0.5f);
                    } else {
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                        outline.setAlpha(0f);
                    }
                }
            });
        }
        //顶部叉，关闭
        findViewById(R.id.action_sheet_close).setOnClickListener(v -> {
            dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMap("close", "hi", "layer", map, true);
        });
        // Builder passes singleGift as the inverse of wishEnabled, so from build the tabbed panel
        // is only created with wishes enabled.
        if (singleGift) {
            setupSingleGiftView();
        } else {
            setupPanel(wishEnable);
        }
    }

    /**
     * Puts the button back into its idle state before handing the gift currently bound in the card
     * view to onGiftSubmit. This needs mGiftCardView to exist, which every gift setup path
     * ensures.
     */
    private void onGiftSent() {
        Logger.debugRaw(TAG, "gift request send");
        updateUIAsUnSent();
        if (mRequestListener != null) {
            UIGift targetGift = mGiftCardView.getGiftData();
            mRequestListener.onGiftSubmit(this, targetGift);
        }
    }

    /**
     * Has three outcomes. A successful recording sends its path and duration to onWishSubmit; an
     * error is only logged; with no recording yet, nothing is sent. Unlike the gift path, it
     * leaves the button state as it is.
     */
    private void onWishSent() {
        WishCardView.RecordResult result = mWishCardView.getResult();
        Logger.debugRaw(TAG, "wish request send");
        if (result.isSuccess()) {
            String wishData = result.getPath();
            long duration = result.getDuration();
            Logger.debugRaw(TAG, "single request send with data " + wishData + ", duration: " + duration);
            if (mRequestListener != null) {
                mRequestListener.onWishSubmit(this, wishData, duration);
            }
        } else if (result.isError()) {
            Logger.warnRaw(TAG, "single request with error " + result.getError());
        } else {
            Logger.infoRaw(TAG, "wish has no audio, wait for new audio coming");
        }
    }

    private void setRequestListener(RequestListener listener) {
        mRequestListener = listener;
    }

    /**
     * With wishes enabled it creates both cards and starts on the wish page. Otherwise it creates
     * only the gift card and starts on the gift page. In both cases this dialog listens to the
     * gift card for refresh and edit events.
     */
    private void setupPanel(boolean wishEnable) {
        //梯子，设置数据
        if (wishEnable) {
            mWishSelected = true;
            mGiftSelected = false;
            mWishCardView = new WishCardView(getContext());
            mGiftCardView = new GiftCardView(getContext());
            mGiftCardView.setRefreshListener(this);
            mGiftCardView.setGiftContentEditListener(this);
            mTitle.setText("完成Ta的小心愿加好友");
        } else {
            mWishSelected = false;
            mGiftSelected = true;
            mGiftCardView = new GiftCardView(getContext());
            mGiftCardView.setRefreshListener(this);
            mGiftCardView.setGiftContentEditListener(this);
            mTitle.setText("想认识Ta，送个礼物表达诚意吧~");
        }
        //中间内容，下滑
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public int getCount() {
                return wishEnable ? 2 : 1;
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (wishEnable) {
                    if (position == 0) {
                        container.addView(mWishCardView);
                        return mWishCardView;
                    }
                    container.addView(mGiftCardView);
                    return mGiftCardView;
                }
                container.addView(mGiftCardView);
                return mGiftCardView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            // These titles label the tabs; any position other than 0 or 1 gets null when wishes
            // are enabled.
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (wishEnable) {
                    if (position == 0) {
                        return "小心愿";
                    }
                    if (position == 1) {
                        return "见面礼";
                    }
                    return null;
                }
                return "见面礼";
            }
        });
        //梯子tab逻辑
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.debugRaw(TAG, "viewpager select at " + position);
                if (wishEnable) {
                    //选择面板0 --> 小心愿=true，见面=false
                    if (position == 0) {
                        mWishSelected = true;
                        mGiftSelected = false;
                        mTitle.setText("完成Ta的小心愿加好友");
                    } else if (position == 1) {
                        mWishSelected = false;
                        mGiftSelected = true;
                        mTitle.setText("想认识Ta，送个礼物表达诚意吧~");
                    }
                } else {
                    mTitle.setText("想认识Ta，送个礼物表达诚意吧~");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //中间顶部那个tab的样式
        mTabLayout.setTabViewResource(R.layout.item_wish_text, R.id.item_title);
        // 0 is fully transparent ARGB, so both the indicator and the dividers are hidden.
        mTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return 0;
            }

            @Override
            public int getDividerColor(int position) {
                return 0;
            }
        });
        mTabLayout.setViewPager(mViewPager);
        // Page 0 matches the flags set at the top of this method.
        mViewPager.setCurrentItem(0);
        //发送
        mBtn.setOnClickListener(v -> {
            Logger.debugRaw(TAG, "send request to user wishSelected " + mWishSelected + ", giftSelected " + mGiftSelected);
            if (mWishSelected) {
                onWishSent();
            }

            if (mGiftSelected) {
                onGiftSent();
            }
        });
    }

    /**
     * Builds a single gift page with the tab strip made INVISIBLE, so it still takes its space.
     * The send button always takes the gift path, and mWishSelected stays false.
     */
    private void setupSingleGiftView() {
        mTabLayout.setVisibility(View.INVISIBLE);
        mGiftCardView = new GiftCardView(getContext());
        mGiftCardView.setRefreshListener(this);
        mGiftCardView.setGiftContentEditListener(this);
        mGiftSelected = true;
        mTitle.setText("想认识Ta，送个礼物表达诚意吧~");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mGiftCardView);
                return mGiftCardView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        mBtn.setOnClickListener(v -> {
            onGiftSent();
        });
    }

    @SuppressWarnings("Unused")
    private void setupSingleWishView() {
        mTabLayout.setVisibility(View.INVISIBLE);
        mWishSelected = true;
        mWishCardView = new WishCardView(getContext());
        mTitle.setText("完成Ta的小心愿加好友");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mWishCardView);
                return mWishCardView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        mBtn.setOnClickListener(v -> onWishSent());
    }

    /**
     * Sends dismissal through the exit animation, so the window closes only from onAnimationEnd.
     * Calls made while that animation runs are dropped.
     */
    @Override
    public void dismiss() {
        if (mIsAnimating) {
            return;
        }

        animateDown();
    }

    /**
     * When a press lands outside the on-screen rectangle of the focused EditText, it clears focus,
     * hides the keyboard and switches the gift card back to display mode. The event is then
     * dispatched as usual either way.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getX(), (int) ev.getY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (mGiftCardView != null) {
                        mGiftCardView.setDisplayMode();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Full width, wrap-content height and bottom gravity pin the sheet to the bottom edge; a touch
     * outside it cancels the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //自定义Layout的属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//一般都不用要指定Height
        params.gravity = Gravity.BOTTOM;          //这就是为什么能把Dialog放到Window下方的原因，属性不一样了，很自然就是位置不同了
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onGiftEdit() {
        if (mRequestListener != null) {
            mRequestListener.onGiftEdit();
        }
    }

    @Override
    public void onGiftRefresh() {
        if (mGiftList == null || mGiftList.size() == 0) {
            Logger.warnRaw(TAG, "no gift found in list, check your log");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMap("change", "hi", "gift", map, true);


        UIGift currentUIGift = mGiftCardView.getGiftData();
        List<UIGift> tmpList = Lists.newArrayList(
                Iterables.filter(mGiftList, gift -> gift.getId() != currentUIGift.getId()));

        int index = new SecureRandom().nextInt(tmpList.size());
        UIGift target = tmpList.get(index);

        if (currentUIGift.isTitleChanged()) {
            target.setTitle(currentUIGift.getTitle());
        }

        //随机取得一个Gift值，并更换
        setGiftData(target);
    }

    @Deprecated
    void setGiftCoinCount(int giftCoin) {
        mGiftCardView.setGiftCoin(giftCoin);
    }

    /**
     * Each guard logs and ignores the call: when the gift page is not selected, when there is no
     * gift card, or when the data is null. Only then is the gift bound to the card.
     */
    public void setGiftData(@Nullable UIGift giftData) {
        if (!mGiftSelected) {
            Logger.warnRaw(TAG, "gift item not selected, return");
            return;
        }

        if (mGiftCardView == null) {
            Logger.warnRaw(TAG, "gift card view is null, return");
            return;
        }

        if (giftData == null) {
            Logger.warnRaw(TAG, "fail to set giftData as it is null");
            return;
        }

        Logger.debugRaw(TAG, "set gift " + giftData);
        mGiftCardView.bindData(giftData);
    }

	/**
	 * Keeps the caller's list as given, and onGiftRefresh draws from it. The refresh control shows
	 * only when there are at least two gifts, since one gift leaves nothing to switch to.
	 */
	public void setGiftList(@NonNull List<UIGift> giftList) {
		mGiftList = giftList;
		if (mGiftCardView != null) {
			mGiftCardView.setRefreshVisible(mGiftList.size() > 1);
		}
	}

	public void setGiftRefreshListener(GiftCardView.GiftRefreshListener refreshListener) {
		mRefreshListener = refreshListener;
	}
	
	@Deprecated
    void setGiftTitle(String title) {
        mGiftCardView.setGiftTitle(title);
    }

    /**
     * Needs mWishCardView, which exists only when wishes are enabled; build calls this only in
     * that case.
     */
    void setWishTitle(String wish) {
        mWishCardView.setTitle(wish);
    }

    @Override
    public void show() {
        super.show();
        animateUp();
    }

    /**
     * Removing the click listener stops repeated taps from submitting again while a send is in
     * flight; updateUIAsUnSent puts a listener back.
     */
    public void showAsLoading() {
        mTxtSend.setText("发送中...");
        mSendLoading.setVisibility(View.VISIBLE);
        mBtn.setBackgroundResource(R.drawable.btn_fri_send_loading);
        mBtn.setOnClickListener(null);
    }

    /**
     * Restores the idle look and text, and attaches a send listener that runs the gift path.
     */
    public void updateUIAsUnSent() {
        mSendLoading.setVisibility(View.GONE);
        mBtn.setBackgroundResource(R.drawable.btn_fri_send);
        mTxtSend.setText("发送");
        mBtn.setOnClickListener(v -> onGiftSent());
    }

    /**
     * Looks up the string resource, then uses the String overload.
     */
    void setWishTitle(@StringRes int resId) {
        setWishTitle(getContext().getResources().getString(resId));
    }

    /**
     * 提供两个Data->onWishSubmit 与 onGiftSubmit的回调
     */
    @MainThread
    public interface RequestListener {
        /**
         * requestData is the recording path and duration is the length from
         * WishCardView.RecordResult, passed on unchanged by onWishSent.
         */
        void onWishSubmit(GiftBottomActionSheet sheet, String requestData, long duration);

        @SuppressWarnings("unused")
        void onGiftSubmit(GiftBottomActionSheet sheet, UIGift requestData);

        /**
         * 监听编辑GiftBottomSheet的礼物详情
         */
        @SuppressWarnings("unused")
        void onGiftEdit();
    }

    /**
     * Collects options for build. title is used only as the wish title. giftEnabled has no setter
     * and stays true, so build always applies the gift data and gift list.
     */
    public static class Builder {
        private final Context context;
        private List<UIGift> giftList;
        private UIGift giftData;
        private boolean wishEnabled = false;
        private boolean giftEnabled = true;
        private String title;
        private GiftBottomActionSheet.RequestListener requestListener;

        public Builder(Context context) {
            this.context = context;
        }

        public GiftBottomActionSheet.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public GiftBottomActionSheet.Builder setGiftList(@NonNull List<UIGift> giftList) {
            this.giftList = giftList;
            return this;
        }

        public GiftBottomActionSheet.Builder setGiftData(UIGift giftData) {
            this.giftData = giftData;
            return this;
        }

        public GiftBottomActionSheet.Builder setWishEnabled(boolean enabled) {
            this.wishEnabled = enabled;
            return this;
        }

        public GiftBottomActionSheet.Builder setRequestListener(
                GiftBottomActionSheet.RequestListener requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        /**
         * The order matters: the layout must be set before initView finds its views, and initView
         * must run before the setters, because they write into the card views it creates. The
         * listener is attached last, and callbacks only fire on user actions after that.
         */
        public GiftBottomActionSheet build() {
            GiftBottomActionSheet dialog = new GiftBottomActionSheet(context);
            dialog.setContentView(R.layout.dialog_wish_layout);
            dialog.initView(wishEnabled, !wishEnabled);
            if (wishEnabled) {
                dialog.setWishTitle(title);
            }
            if (giftEnabled) {
                dialog.setGiftData(giftData);
                dialog.setGiftList(giftList);
            }
            dialog.setRequestListener(requestListener);
            return dialog;
        }
    }
}
