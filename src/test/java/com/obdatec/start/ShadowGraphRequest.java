package com.obdatec.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Facebook's Graph API (Facebook's service can't be had here), for the tests and the
 * start command: a "me" request made with an access token that {@link #signIn} gave answers that
 * person's fields, as Graph does; every other request goes out as the real one does.
 */
@Implements(GraphRequest.class)
public class ShadowGraphRequest {

    /** Each signed-in person's fields, by the access token Facebook gave them. */
    private static final Map<String, JSONObject> people = new HashMap<>();

    @RealObject
    private GraphRequest request;

    /** Facebook signs a person in for an app: a new access token with the permissions asked for. */
    public static AccessToken signIn(String applicationId, Collection<String> permissions, String first, String last, String email) {
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        String id = String.valueOf(100000000000000L + people.size());
        try {
            people.put(token, new JSONObject().put("id", id).put("name", first + " " + last)
                    .put("first_name", first).put("last_name", last).put("email", email));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Date expires = new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000);
        return new AccessToken(token, applicationId, id, permissions, null, null, AccessTokenSource.WEB_VIEW,
                expires, new Date(), expires);
    }

    @Implementation
    protected GraphRequestAsyncTask executeAsync() throws JSONException {
        String token = request.getAccessToken() != null ? request.getAccessToken().getToken()
                : request.getParameters().getString("access_token");
        JSONObject person = people.get(token);
        if (!"me".equals(request.getGraphPath()) || person == null) {
            return reflector(GraphRequestReflector.class, request).executeAsync();
        }
        // Graph answers the fields asked for (id and name when none are named).
        String fields = request.getParameters().getString("fields", "id,name");
        JSONObject answer = new JSONObject();
        for (String field : fields.split(",")) {
            if (person.has(field.trim())) {
                answer.put(field.trim(), person.get(field.trim()));
            }
        }
        GraphRequest.Callback callback = request.getCallback();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onCompleted(new GraphResponse(request, null, answer.toString(), answer)));
        }
        return new GraphRequestAsyncTask(request);
    }

    @ForType(GraphRequest.class)
    interface GraphRequestReflector {
        @Direct
        GraphRequestAsyncTask executeAsync();
    }
}
