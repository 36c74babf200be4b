/*
 * A title bar view inflated from a layout, with a centre title, a back area that holds text and an
 * image, and a trailing image and text for extra actions. Both constructors first fill the fields,
 * with defaults or with attributes when inflated from XML, and then initViews pushes them into the
 * child views, so the fields must be set before that call. Setters used after construction change
 * the child views directly. The background colour goes to the inner root view rather than to this
 * layout.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import com.tencent.lovelyvoice.R;

@Deprecated
public class DefaultTitleBar extends RelativeLayout implements TitleBar, com.tencent.rapidapp.base.uibase.view.TitleBar {

    private String titleText = "标题";
    /**
     * The back area starts hidden; INVISIBLE keeps its space in the layout, unlike GONE.
     */
    private boolean backBtnVisible = false;

    private TextView titleView;
    private String backLabel;
    private int moreImgRes;
    private String moreTextContent;

    private LinearLayout backContainer;
    private TextView backTextView;
    private ImageView backImageView;
    private ImageView moreImageView;
    private TextView moreTextView;

    private View titleRoot;
    private RelativeLayout contentLayout;

    public DefaultTitleBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_title_default, this);
        initViews();
    }

    private void initViews() {
        contentLayout = findViewById(R.id.content_layout);
        titleView = findViewById(R.id.title);
        backContainer = findViewById(R.id.title_back);
        backTextView = findViewById(R.id.txt_back);
        backImageView = findViewById(R.id.img_back);
        moreImageView = findViewById(R.id.img_more);
        moreTextView = findViewById(R.id.txt_more);

        titleView.setText(titleText);
        backContainer.setVisibility(backBtnVisible ? View.VISIBLE : View.INVISIBLE);
        backTextView.setText(backLabel);
        // A zero id means no image was given, so the image view keeps whatever the layout set.
        if (moreImgRes != 0) {
            moreImageView.setImageDrawable(getContext().getResources().getDrawable(moreImgRes));
        }
        moreTextView.setText(moreTextContent);

        titleRoot = findViewById(R.id.title_root);
        titleRoot.setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }

    public DefaultTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_title_default, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultTitle, 0, 0);
        try {
            // getString returns null when the attribute is missing, so the default title is
            // replaced by no text.
            titleText = typedArray.getString(R.styleable.DefaultTitle_titleText);
            backBtnVisible = typedArray.getBoolean(R.styleable.DefaultTitle_canBack, false);
            backLabel = typedArray.getString(R.styleable.DefaultTitle_backText);
            moreImgRes = typedArray.getResourceId(R.styleable.DefaultTitle_moreImg, 0);
            moreTextContent = typedArray.getString(R.styleable.DefaultTitle_moreText);

            initViews();

        } finally {
            // The TypedArray is recycled even if reading it or running initViews throws.
            typedArray.recycle();
        }
    }

    public void showBackText(String label) {
        setBackBtnVisibility(true);
        backTextView.setText(label);
        // GONE removes the back image entirely, leaving only the label in the back area.
        backImageView.setVisibility(GONE);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public int getHeightPx() {
        // The value is read from a dimension resource rather than measured, so it is valid before
        // layout; TitleBarFragment uses it as the content's top margin.
        return getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @Override
    public void setBackBtnVisibility(boolean visibility) {
        backBtnVisible = visibility;
        backContainer.setVisibility(backBtnVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setBackListener(View.OnClickListener listener) {
        // The listener is attached only if the back area is visible when this is called. Calling
        // setBackBtnVisibility(true) afterwards does not attach it, so the order of these calls
        // matters.
        if (backBtnVisible) {
            LinearLayout title_back = findViewById(R.id.title_back);
            title_back.setOnClickListener(listener);
            backImageView.setOnClickListener(listener);
        }
    }

    public void setBackText(CharSequence txt) {
        backTextView.setText(txt);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // This colours the inner root view, and this layout's own background is left as it is.
        titleRoot.setBackgroundColor(backgroundColor);
    }

    public void setMoreImg(int imgRes) {
        this.moreImgRes = imgRes;
        QMUIAlphaImageButton imgMore = findViewById(R.id.img_more);
        // This needs the img_more view to be a QMUIAlphaImageButton and imgRes to be a real
        // drawable; the zero check done in initViews is not repeated here.
        imgMore.setImageDrawable(getContext().getResources().getDrawable(moreImgRes));
    }

    public void setMoreImgAction(OnClickListener action) {
        ImageView imgMore = findViewById(R.id.img_more);
        imgMore.setOnClickListener(action);
    }

    public void setMoreTextAction(OnClickListener action) {
        moreTextView.setOnClickListener(action);
    }

    public void setMoreTextContext(String txt) {
        moreTextView.setText(txt);
    }

    @Override
    public void setTitleText(String txt) {
        this.titleText = txt;
        TextView title = findViewById(R.id.title);
        title.setText(txt);
    }

    @Override
    public View getView() {
        return this;
    }

}
