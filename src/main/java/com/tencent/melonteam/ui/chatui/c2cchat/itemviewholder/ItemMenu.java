/*
 * Contract for the long-press menu. A holder offers extra items as label and action pairs, and the
 * selected action id comes back through onItemClick.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface ItemMenu {
    /**
     * Null or an empty list both add no items to the popup in BaseItemViewHolder.
     */
    List<MenuItem> getMenuItems();

    /**
     * 点击事件
     */
    boolean onItemClick(ViewGroup parent, View view, String id);

    /**
     * 长按菜单项
     */
    class MenuItem {
        /**
         * 显示名
         */
        public String label;
        /**
         * 操作标识
         */
        public String action;

        /**
         * Setters return this so an item can be built in one chained expression.
         */
        public MenuItem setLabel(String label) {
            this.label = label;
            return this;
        }

        public MenuItem setAction(String action) {
            this.action = action;
            return this;
        }
    }
}
