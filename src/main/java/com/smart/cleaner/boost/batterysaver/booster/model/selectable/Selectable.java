/*
 * Selection state an item exposes: read it, flip it, or set it.
 */
package com.smart.cleaner.boost.batterysaver.booster.model.selectable;

public interface Selectable {

    boolean isSelected();

    void switchSelect();

    void setSelected(boolean selected);
}
