package com.smart.cleaner.boost.batterysaver.binding.callback;

/**
 * A click listener that forwards the click to its binding together with the source id it was
 * built with, so one handler method serves every clickable view of the binding.
 */
public final class BindingClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    /**
     * The bindings override one of the four names. Each default passes the click on to the next
     * name, so the one a binding overrides is reached whichever it is.
     */
    public interface ClickHandler {
        default void handleClick(int sourceId, android.view.View callbackArg_0) {
            onActionClick(sourceId, callbackArg_0);
        }

        default void onActionClick(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
