package com.smart.cleaner.boost.batterysaver.booster;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The injectable face of the app preferences (the static AppPrefs helpers over App.getPrefs()),
 * given to HomeViewModel.
 */
@Singleton
public class PreferenceStore {

    @Inject
    public PreferenceStore() {
    }
}
