/*
 * Stand-in for Firebase Authentication (AuthResult, the outcome of a sign-in), written for this
 * app's build: only the members the app calls.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
