// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase, not served).
// Type only: di/module/FirebaseConfigFactory names it and calls nothing on it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
