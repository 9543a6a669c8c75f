package com.obdatec.app.log.feed;

/**
 * A tapped username or profile picture asks for that user's profile.
 */
public interface OnUsernameClickedListener {

    void viewUserProfile(String userId);
}
