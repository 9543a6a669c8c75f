package com.obdatec.app.welcome;

/**
 * One step (page) of the welcome flow, as its host WelcomeActivity drives it.
 */
public interface WelcomeView {

    void setNextButtonEnabled(boolean enabled);

    void setNewUser(boolean isNewUser);

    void setFacebookUser(boolean isFacebookUser);

    void setEmail(String email);

    /**
     * Which step this is: 1 e-mail, 2 password, 4 name and photo; -1 for none of them.
     */
    int getWelcomeViewType();

    /**
     * Shows "page of pageCount" in the step's toolbar.
     */
    void setProgressText(int page, int pageCount);

    /**
     * What a step tells its host (the activity implements it).
     */
    interface OnInteractionListener {

        /**
         * A step's views are ready: the host fills in what it knows (new or returning user,
         * Facebook or e-mail, the e-mail, the progress).
         */
        void requestUserValues(WelcomeView welcomeView);

        void setIsFacebookUser(boolean isFacebookUser);

        void setIsNewEmailUser(boolean isNewEmailUser);

        void setEmail(String email);

        /**
         * Moves the flow to a page: 1 e-mail, 2 password, 3 name and photo, 5 reset e-mail sent,
         * 10 done (signed in).
         */
        void setNextPage(int page);
    }
}
