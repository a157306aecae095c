/*
 * Passes a click on to onSafeClick only if no click got through in the previous 300 ms; clicks
 * inside that window are dropped.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

  private static final int CLICK_INTERVAL_MS = 300;
  private boolean clickable = true;
  private final Runnable resetRunnable = this::enableClick;

  private void enableClick() {
    clickable = true;
  }

  @Override
  public final void onClick(View v) {
    if (clickable) {
      // Closed before onSafeClick runs, so a click arriving during its work is also dropped.
      clickable = false;
      v.postDelayed(resetRunnable, CLICK_INTERVAL_MS);
      onSafeClick(v);
    }
  }

  public abstract void onSafeClick(View view);
}
