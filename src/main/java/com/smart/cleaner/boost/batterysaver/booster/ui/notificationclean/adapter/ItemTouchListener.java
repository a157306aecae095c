package com.smart.cleaner.boost.batterysaver.booster.ui.notificationclean.adapter;

/**
 * Callbacks for item related touch actions.
 */
public interface ItemTouchListener {

    /**
     * Called with the adapter position of the row the user swiped away.
     */
    void onItemSwiped(int position);

    /**
     * Reports a drag from one adapter position to another.
     */
    void onItemMoved(int fromPosition, int toPosition);
}
