/*
 * Sends user-account requests: login by email or Facebook token, removing a login, fetching and
 * updating profiles, following, blocking and free-trial status. Each request method gets a call
 * from getCalls() and hands it to the inherited call() with an anonymous SMTAPICallbacks. Its
 * success handler usually parses modelResponse.getData() with a new Gson into a response type and
 * then calls a listener. Most listeners live in fields filled by the setters, so one UserAPI
 * instance has at most one listener per operation; deleteUser instead takes its listener as an
 * argument. The free-trial methods first check the subscription manager reached through
 * MainActivity and skip the request for pro users.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.obdatec.app.MainActivity;
import com.obdatec.app.profile.BlockUserResponse;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.FreeTrialStatusResponse;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;

import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import retrofit2.Call;

public class UserAPI extends SMTAPI {

    private static final String TAG = "UserAPI";

    /**
     * Each listener field is read when the response arrives, not when the request starts, so
     * replacing a listener redirects any request still in flight. None is set by default, and each
     * request method uses its field without a null check, so the matching setter must be called
     * before the request.
     */
    private OnGetUserCallbacks mOnGetUserCallbacks;
    private OnPostUserFollowCallbacks mOnPostUserFollowCallbacks;
    private OnDeleteUserLoginCallbacks mOnDeleteUserLoginCallbacks;
    private OnPostUserLoginFacebookCallbacks mOnPostUserLoginFacebookCallbacks;
    private OnPostUserLoginEmailCallbacks mOnPostUserLoginEmailCallbacks;
    private OnPutUserCallbacks mOnPutUserCallbacks;
    private OnBlockUserCallback mOnBlockUserCallback;
    private OnGetFreeTrialStatusCallback mOnGetFreeTrialStatusCallback;
    private OnCheckUserStartedFreeTrialCallback mOnCheckUserStartingFreeTrialCallback;

    public void setOnGetUserCallbacks(OnGetUserCallbacks callbacks) {
        this.mOnGetUserCallbacks = callbacks;
    }

    public void setOnDeleteUserLoginCallbacks(OnDeleteUserLoginCallbacks callbacks) {
        this.mOnDeleteUserLoginCallbacks = callbacks;
    }

    public void setOnPostUserFollowCallbacks(OnPostUserFollowCallbacks callbacks) {
        this.mOnPostUserFollowCallbacks = callbacks;
    }

    public void setOnPostUserLoginFacebookCallbacks(OnPostUserLoginFacebookCallbacks callbacks) {
        this.mOnPostUserLoginFacebookCallbacks = callbacks;
    }

    public void setOnPostUserLoginEmailCallbacks(OnPostUserLoginEmailCallbacks callbacks) {
        this.mOnPostUserLoginEmailCallbacks = callbacks;
    }

    public void setOnPutUserCallbacks(OnPutUserCallbacks callbacks) {
        this.mOnPutUserCallbacks = callbacks;
    }

    public void setOnBlockUserCallback(OnBlockUserCallback callback) {
        this.mOnBlockUserCallback = callback;
    }


    public void setOnGetFreeTrialStatusCallback(OnGetFreeTrialStatusCallback callback) {
        this.mOnGetFreeTrialStatusCallback = callback;
    }

    public void setOnCheckUserStartingFreeTrialCallback(OnCheckUserStartedFreeTrialCallback callback) {
        this.mOnCheckUserStartingFreeTrialCallback = callback;
    }


    /**
     * Sends the notification token to the delete-login request and reports only success or
     * failure; the response body is not read.
     */
    public void deleteUserLogin(String user_notification_token) {
        call(getCalls().deleteUserlogin(user_notification_token), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                mOnDeleteUserLoginCallbacks.onDeleteLoginSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                mOnDeleteUserLoginCallbacks.onDeleteLoginFailure(t);
            }
        });
    }

    /**
     * The only effect of success here is a user_follow_delete analytics event carrying the target
     * id; no listener is called for either outcome.
     */
    public void deleteUserFollow(final String targetUserId) {
        call(getCalls().deleteUserFollow(targetUserId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                EventBuilder.createAnalyticsEvent("user_follow_delete")
                        .addParameter("target_user_id", targetUserId)
                        .sendEvent();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public interface OnDeleteUserFollowCallbacks {
        void onDeleteUserFollowSuccess();

        void onDeleteUserFollowFailure(Throwable throwable);
    }

    /**
     * On success it logs a user_follow_create event and increments the user_following_count
     * counter in the same builder chain, so each successful follow raises the counter by one; a
     * failure triggers nothing.
     */
    public void postUserFollow(final String targetUserId) {
        call(getCalls().postUserFollow(targetUserId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                EventBuilder.createAnalyticsEvent("user_follow_create")
                        .addParameter("target_user_id", targetUserId)
                        .incrementCounter("user_following_count")
                        .sendEvent();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });

    }

    /**
     * Passed to deleteUser on each call instead of being stored in a field, so overlapping
     * deleteUser calls each report to their own listener.
     */
    public interface PostUserDissociate {
        void onPostUserDissociateSuccess();

        void onPostUserDissociateFailure(Throwable throwable);
    }

    public interface OnPostUserFollowCallbacks {
        void onPostUserFollowSuccess();

        void onPostUserFollowFailure(Throwable throwable);
    }

    /**
     * Issues the postUserDisassociate request for userId and reports to the supplied listener; the
     * response body is ignored.
     */
    public void deleteUser(String userId, final PostUserDissociate postUserDissociate) {
        call(getCalls().postUserDisassociate(userId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                postUserDissociate.onPostUserDissociateSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                postUserDissociate.onPostUserDissociateFailure(t);
            }
        });
    }

    /**
     * All eight filters go to the request unchanged; the boxed Boolean and Integer types let
     * callers pass null for any of them.
     */
    public void getUser(String query, String username, String user_id, String followed_by_user_id, String following_user_id, Boolean require_ambassador, Integer offset, Integer limit) {
        call(getCalls().getUser(query, username, user_id, followed_by_user_id, following_user_id, require_ambassador, offset, limit), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                // The try covers both parsing and the listener call, so an exception thrown inside
                // onGetUserSuccess itself also ends up in onGetUserFailure, after the success call
                // has already started.
                try {
                    UserResponse response = new Gson().fromJson(modelResponse.getData(), UserResponse.class);
                    List<UserModel> users = response.getUsers();
                    mOnGetUserCallbacks.onGetUserSuccess(users);
                } catch (Throwable e) {
                    mOnGetUserCallbacks.onGetUserFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnGetUserCallbacks.onGetUserFailure(t);
            }
        });
    }

    /**
     * The user_register analytics event is sent before the request is made, so it is logged
     * whether or not the login succeeds.
     */
    public void postLoginFacebook(String email, String fb_token) {
        EventBuilder.createAnalyticsEvent("user_register")
                .addParameter("method", "email")
                .sendEvent();

        call(getCalls().postLoginFacebook(email, fb_token), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    // As in getUser, an exception from the success listener is passed on to the
                    // failure listener.
                    UserLoginResponse loginResponse = new Gson().fromJson(modelResponse.getData(), UserLoginResponse.class);
                    mOnPostUserLoginFacebookCallbacks.onPostLoginFacebookSuccess(loginResponse);
                } catch (Throwable e) {
                    mOnPostUserLoginFacebookCallbacks.onPostLoginFacebookFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnPostUserLoginFacebookCallbacks.onPostLoginFacebookFailure(t);
            }
        });
    }

    /**
     * Parses the body into UserLoginResponse the same way as postLoginFacebook, but reports
     * through its own listener field.
     */
    public void postLoginEmail(String email, String pass) {
        call(getCalls().postLoginEmail(email, pass), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    UserLoginResponse loginResponse = new Gson().fromJson(modelResponse.getData(), UserLoginResponse.class);
                    mOnPostUserLoginEmailCallbacks.onPostLoginEmailSuccess(loginResponse);
                } catch (Throwable e) {
                    mOnPostUserLoginEmailCallbacks.onPostLoginEmailFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnPostUserLoginEmailCallbacks.onPostLoginEmailFailure(t);
            }
        });
    }

    /**
     * blockUser and unblockUser share mOnBlockUserCallback; the boolean passed on success is the
     * isBlocked value parsed from the server's body, not one assumed from which method was called.
     */
    public void blockUser(String userId) {
        call(getCalls().blockUser(userId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    BlockUserResponse response =
                            new Gson().fromJson(modelResponse.getData(), BlockUserResponse.class);
                    mOnBlockUserCallback.onStatusChangeSuccess(response.isBlocked());
                } catch (Throwable e) {
                    // A parse error gives onStatusChangeFailed with no cause, since this
                    // listener's failure method takes no Throwable.
                    mOnBlockUserCallback.onStatusChangeFailed();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnBlockUserCallback.onStatusChangeFailed();
            }
        });
    }

    public void unblockUser(String userId) {
        call(getCalls().unblockUser(userId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    BlockUserResponse response =
                            new Gson().fromJson(modelResponse.getData(), BlockUserResponse.class);
                    mOnBlockUserCallback.onStatusChangeSuccess(response.isBlocked());
                } catch (Throwable e) {
                    mOnBlockUserCallback.onStatusChangeFailed();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnBlockUserCallback.onStatusChangeFailed();
            }
        });
    }

    /**
     * Reads all profile fields from userModel and sends them together with the onboarding flag and
     * the image value in one request.
     */
    public void updateUser(UserModel userModel, boolean has_completed_onboarding, @Nullable MultipartBody.Part image_url_part) {
        // Without a new image part, the current image URL is sent instead
        Object image = image_url_part == null ? userModel.getImageUrl() : image_url_part;

        Call call = getCalls().putUser(
                userModel.getEmail(),
                userModel.getFirstName(),
                userModel.getLastName(),
                userModel.getFullName(),
                userModel.getUsername(),
                userModel.getIsMetric(),
                image,
                userModel.getAbout(),
                userModel.getUrl(),
                has_completed_onboarding
        );
        call(call, new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                // Only the listener call is inside the try, since the body is not parsed; an
                // exception from onPutUserSuccess is passed on to onPutUserFailure.
                try {
                    mOnPutUserCallbacks.onPutUserSuccess();
                } catch (Throwable e) {
                    mOnPutUserCallbacks.onPutUserFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnPutUserCallbacks.onPutUserFailure(t);
            }
        });
    }

    /**
     * Pro subscribers get onFreeTrialStatusSuccess(true) synchronously, before this method returns
     * and with no request; everyone else gets the server's hasDoneFreeTrialOrPro flag once the
     * response arrives.
     */
    public void getFreeTrialStatus(String userId) {
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isPro()) {
            mOnGetFreeTrialStatusCallback.onFreeTrialStatusSuccess(true);
        } else {
            Call call = getCalls().getFreeTrialStatus(userId);
            call(call, new SMTAPICallbacks() {
                @Override
                public void onSuccess(ModelResponse modelResponse) {
                    // A parse exception here is not caught in this method and does not reach
                    // onFreeTrialStatusFailure, which is called only from onFailure.
                    FreeTrialStatusResponse response = new Gson().fromJson(modelResponse.getData(), FreeTrialStatusResponse.class);
                    mOnGetFreeTrialStatusCallback.onFreeTrialStatusSuccess(response.hasDoneFreeTrialOrPro());
                }

                @Override
                public void onFailure(Throwable t) {
                    mOnGetFreeTrialStatusCallback.onFreeTrialStatusFailure();
                }
            });

        }
    }

    /**
     * Runs the same pro check and free-trial request as getFreeTrialStatus and reports through
     * mOnGetFreeTrialStatusCallback, so that listener must be set before this method is called.
     */
    public void checkIfUserStartingFreeTrial(String userId) {
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isPro()) {
            mOnGetFreeTrialStatusCallback.onFreeTrialStatusSuccess(true);
        } else {
            Call call = getCalls().getFreeTrialStatus(userId);
            call(call, new SMTAPICallbacks() {
                @Override
                public void onSuccess(ModelResponse modelResponse) {
                    FreeTrialStatusResponse response = new Gson().fromJson(modelResponse.getData(), FreeTrialStatusResponse.class);
                    mOnGetFreeTrialStatusCallback.onFreeTrialStatusSuccess(response.hasDoneFreeTrialOrPro());
                }

                @Override
                public void onFailure(Throwable t) {
                    mOnGetFreeTrialStatusCallback.onFreeTrialStatusFailure();
                }
            });
        }
    }

    public void getUserPrivacy() {
    }

    public void setOnDeleteUserFollowCallbacks(OnDeleteUserFollowCallbacks callbacks) {
    }


    public interface OnPutUserCallbacks {
        void onPutUserSuccess();

        void onPutUserFailure(Throwable throwable);
    }

    public interface OnGetUserCallbacks {
        void onGetUserSuccess(List<UserModel> users);

        void onGetUserFailure(Throwable throwable);
    }

    public interface OnPostUserLoginFacebookCallbacks {
        void onPostLoginFacebookSuccess(UserLoginResponse response);

        void onPostLoginFacebookFailure(Throwable throwable);
    }

    public interface OnPostUserLoginEmailCallbacks {
        void onPostLoginEmailSuccess(UserLoginResponse response);

        void onPostLoginEmailFailure(Throwable throwable);
    }

    public interface OnDeleteUserLoginCallbacks {
        void onDeleteLoginSuccess();

        void onDeleteLoginFailure(Throwable throwable);
    }


    /**
     * Shared by blockUser and unblockUser; isBlocked is the state the server reports after the
     * change.
     */
    public interface OnBlockUserCallback {
        void onStatusChangeSuccess(boolean isBlocked);

        void onStatusChangeFailed();
    }

    /**
     * hasCompletedFreeTrial is true for pro subscribers without any request; otherwise it is the
     * server's hasDoneFreeTrialOrPro value.
     */
    public interface OnGetFreeTrialStatusCallback {
        void onFreeTrialStatusSuccess(boolean hasCompletedFreeTrial);

        void onFreeTrialStatusFailure();
    }

    public interface OnCheckUserStartedFreeTrialCallback {
        void OnCheckUserStartedFreeTrialSuccess(boolean isFreeTrialActive);

        void OnCheckUserStartedFreeTrialFailure();
    }
}
