/*
 * Declares login result callbacks: one receives a UserLoginResponse on success, the other takes no
 * arguments on failure.
 */
package com.obdatec.app.augment.interfaces;

import com.obdatec.rest.response.user.UserLoginResponse;

public interface FBCallbackListener {
    public void FBUserLoginResponse(UserLoginResponse userLoginResponse);
    public void FBUserLoginFailure();

}
