/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which no registry here
 * serves and which needs Google's servers). The app starts a fetch at launch
 * (FirebaseRemoteConfig.getInstance().fetchAndActivate()) and waits on nothing; with no server to
 * reach, this one fetches nothing, so the config keeps answering its defaults. The real
 * fetchAndActivate() returns a Play services Task that the app never reads, so this one returns
 * nothing.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No server here: nothing is fetched and the active config stays the defaults. */
    public void fetchAndActivate() {
    }
}
