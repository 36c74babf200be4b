/*
 * Abstract binding for the fragment_face_verify_guide layout: it exposes the layout's views as
 * final fields and keeps a bindable MyFaceCertificationViewModel.
 * FragmentFaceVerifyGuideBindingImpl stores that model, observes it and reads it when binding
 * text, sizes and click handlers. Instances come from the static inflate overloads, which inflate
 * the layout, or from bind, which attaches to an existing view tree. All of them resolve through
 * DataBindingUtil or ViewDataBinding with the same layout resource, and those without a component
 * argument use the default component.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationViewModel;

public abstract class FragmentFaceVerifyGuideBinding extends ViewDataBinding {
    @NonNull    public final TextView btnHint;
    @NonNull    public final RelativeLayout constraint;
    @NonNull    public final QMUIRoundAlphaRelativeLayout firstBtn;
    @NonNull    public final ImageView firstBtnIcon;
    @NonNull    public final QMUILinearLayout firstBtnPressBg;
    @NonNull    public final TextView firstBtnTxt;
    @NonNull    public final TextView firstTitle;
    @NonNull    public final LinearLayout guideArea;
    @NonNull    public final ImageView ivClose;
    @NonNull    public final LinearLayout optArea;
    @NonNull    public final QMUIAlphaTextView secondBtn;
    @NonNull    public final TextView secondTitle;
    @NonNull    public final LinearLayout titleArea;

    /**
     * Holds the model last passed to setMViewModel; the Impl copies it into a local at the start
     * of executeBindings and of each click, so one pass or one click works against a single model.
     */
    @Bindable    protected MyFaceCertificationViewModel mMViewModel;

    /**
     * The Impl passes 2 as _localFieldCount, one slot per LiveData it observes, and casts each
     * view out of its mapped bindings array into these parameters by position.
     */
    protected FragmentFaceVerifyGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnHint, RelativeLayout constraint, QMUIRoundAlphaRelativeLayout firstBtn
        , ImageView firstBtnIcon, QMUILinearLayout firstBtnPressBg, TextView firstBtnTxt
        , TextView firstTitle, LinearLayout guideArea, ImageView ivClose, LinearLayout optArea
        , QMUIAlphaTextView secondBtn, TextView secondTitle, LinearLayout titleArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHint = btnHint;
        this.constraint = constraint;
        this.firstBtn = firstBtn;
        this.firstBtnIcon = firstBtnIcon;
        this.firstBtnPressBg = firstBtnPressBg;
        this.firstBtnTxt = firstBtnTxt;
        this.firstTitle = firstTitle;
        this.guideArea = guideArea;
        this.ivClose = ivClose;
        this.optArea = optArea;
        this.secondBtn = secondBtn;
        this.secondTitle = secondTitle;
        this.titleArea = titleArea;
    }

    /**
     * The Impl's version stores the model, sets its dirty bit, notifies property id 29 and
     * requests a rebind.
     */
    public abstract void setMViewModel(@Nullable MyFaceCertificationViewModel mViewModel);

    @Nullable
    public MyFaceCertificationViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or whether root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentFaceVerifyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaceVerifyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFaceVerifyGuideBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_face_verify_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFaceVerifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() in a
     * hierarchy.
     */
    @NonNull
    public static FragmentFaceVerifyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFaceVerifyGuideBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_face_verify_guide, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from fragment_face_verify_guide.
     */
    public static FragmentFaceVerifyGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceVerifyGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFaceVerifyGuideBinding)bind(bindingComponent, view, R.layout.fragment_face_verify_guide);
    }
}
