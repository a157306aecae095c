package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Common base of the app's activities. The toolbar's up arrow goes back, so a subclass that
 * overrides onBackPressed (e.g. NeedBackHomeActivity) decides where it leads.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Makes the toolbar the action bar with no title and an up arrow. Failures are only logged,
     * as in the activities' own setupToolbar().
     */
    protected void setupToolbar(Toolbar toolbar) {
        try {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
