/*
 * Factory for FirebaseRemoteConfig laid out like the other AppModule factories, but both get() and
 * proxyProvideRemoteConfig return null without calling the module.
 */
package com.smart.cleaner.boost.batterysaver.booster.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

public final class FirebaseConfigFactory implements Factory<FirebaseRemoteConfig> {

    private final AppModule module;

    public FirebaseConfigFactory(AppModule module) {
        this.module = module;
    }


    @Override
    public FirebaseRemoteConfig get() {
        // Returns null, so the module passed to create has no effect on the result.
        return null;
    }

    public static FirebaseConfigFactory create(AppModule module) {
        return new FirebaseConfigFactory(module);
    }

    public static FirebaseRemoteConfig proxyProvideRemoteConfig(AppModule instance) {
        return null;
    }
}
