/*
 * Adds a selection flag to an app model, toggled by switchSelect or set directly.
 */
package com.smart.cleaner.boost.batterysaver.booster.model;

import com.smart.cleaner.boost.batterysaver.booster.model.selectable.Selectable;

public class SelectableItem extends AbstractAppModel implements Selectable {

    // Items start out selected.
    private boolean selected = true;

    public SelectableItem(String packageName, String name) {
        super(packageName, name);
    }

    @Override public boolean isSelected() {
        return selected;
    }

    /**
     * Flips the flag, so two calls in a row return it to where it started.
     */
    @Override public void switchSelect() {
        selected = !selected;
    }

    @Override public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
