/*
 * User fetch callbacks: a successful result is discarded, and a failure only prints its stack
 * trace.
 */
package com.obdatec.app

import com.obdatec.rest.request.UserAPI
import com.obdatec.rest.response.user.UserModel

class UserCallbacks: UserAPI.OnGetUserCallbacks {
    override fun onGetUserSuccess(userModels: List<UserModel>) {

    }

    override fun onGetUserFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
