package com.tencent.rapidapp.business.main;

/**
 * Implemented by tab fragments; TabMainFragment calls it on tab switches.
 */
public interface TabSelectable {

    /**
     * 主页tab的选中和反选中
     * @param selected true为选中，false为反选中
     */
    void onTabSelected(boolean selected);

    /**
     * 是否已经是选中状态
     * @return true已经选中（初始值为false）
     */
    boolean isSelected();
}
