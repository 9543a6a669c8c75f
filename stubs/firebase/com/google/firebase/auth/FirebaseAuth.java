/*
 * Stand-in for Firebase Authentication (FirebaseAuth, sign-in with the app's own tokens), written
 * for this app's build: only the members the app calls. The registry does not serve Firebase
 * Authentication. Sign-in completes nothing on its own: there is no Firebase project to check a
 * token against, so every sign-in task fails.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new Exception("No Firebase Authentication service in this build; custom token sign-in is not available"));
    }
}
