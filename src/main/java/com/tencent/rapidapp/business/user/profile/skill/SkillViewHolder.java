/*
 * Wraps one skill card binding, rounds its corners to 20 dp, and applies the scale and alpha that
 * the fragment computes while the list scrolls.
 */
package com.tencent.rapidapp.business.user.profile.skill;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import app.ui.binding.AddContractListItemBinding;

import cyvetro.Skill;

public class SkillViewHolder extends RecyclerView.ViewHolder {

    private AddContractListItemBinding binding;

    static final private int CORNER_RADIUS_DP = 20;
    public SkillViewHolder(@NonNull AddContractListItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;

        // 设置圆角
        binding.rootLayout.setRadius(QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), CORNER_RADIUS_DP));
    }

    public void bindSkill(Skill skill) {
        binding.setSkill(skill);
        // Applies the new skill at once rather than on the next frame, so a recycled card is not
        // drawn with its old skill.
        binding.executePendingBindings();
    }

    /**
     * Transforms only rootLayout and leaves its layout bounds unchanged, so the getLeft and
     * getRight values read in computeCardScale stay the same.
     */
    public void setCardTransform(float scaleX, float scaleY, float alpha) {
        // 设置自身的缩放动效
        binding.rootLayout.setScaleX(scaleX);
        binding.rootLayout.setScaleY(scaleY);

        // 设置透明度
        binding.rootLayout.setAlpha(alpha);
    }
}
