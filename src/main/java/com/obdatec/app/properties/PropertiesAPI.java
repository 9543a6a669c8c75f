/*
 * Wraps the property endpoints: every method builds a request from getCalls and runs it through
 * the inherited call helper. All methods except postPhoneCallAttempted turn the result into calls
 * on the caller's APICallback. Responses that carry data are parsed with Gson from
 * response.getData(). Detail lookups hand back only the first property, and list lookups treat an
 * empty list as a failure. The locations set is the only state kept between calls:
 * getPropertiesForSale uses it so each instance reports a location at most once.
 */
package com.obdatec.app.properties;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PropertiesAPI extends SMTAPI {
    private static final String TAG = "PropertiesAPI";
    /**
     * Holds every location ever returned by getPropertiesForSale on this instance. Membership
     * follows LocationModel's equals and hashCode, and nothing here removes entries.
     */
    private Set<LocationModel> locations = new HashSet<>();
    private int limit ;

    /**
     * The response's first property is the result, and an empty list becomes onFailure. The
     * caller's onSuccess runs inside the try, so an exception it throws is also caught and
     * delivered to its own onFailure.
     */
    public void getPropertyDetails(APICallback<Property> onGetPropertyCallback, String propertyID, boolean includeDetails) {
        call(getCalls().getPropertyDetails(propertyID, includeDetails), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    Gson gson = new Gson();
                    PropertyResponse propertyResponse = gson.fromJson(response.getData(), PropertyResponse.class);
                    // Any parse error or null value met here is caught below and passed to
                    // onFailure.
                    if(propertyResponse.getProperties().size() > 0)
                        onGetPropertyCallback.onSuccess(propertyResponse.getProperties().get(0));
                    else
                        onGetPropertyCallback.onFailure(new Throwable("PropertiesAPI: failed to retrieve propertyDetails"));
                } catch (Throwable e) {
                    onGetPropertyCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetPropertyCallback.onFailure(t);
            }
        });
    }

    /**
     * Same parsing and failure rules as getPropertyDetails, but the property is looked up by slug
     * instead of id.
     */
    public void getPropertyDetailsWithSlug(APICallback<Property> onGetPropertyCallback, String propertySlug, boolean includeDetails) {
        call(getCalls().getPropertyDetailsWithSlug(propertySlug, includeDetails), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    Gson gson = new Gson();
                    PropertyResponse propertyResponse = gson.fromJson(response.getData(), PropertyResponse.class);
                    if(propertyResponse.getProperties().size() > 0)
                        onGetPropertyCallback.onSuccess(propertyResponse.getProperties().get(0));
                    else
                        onGetPropertyCallback.onFailure(new Throwable("PropertiesAPI: failed to retrieve propertyDetails"));
                } catch (Throwable e) {
                    onGetPropertyCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetPropertyCallback.onFailure(t);
            }
        });
    }

    /**
     * Unlike the detail lookups, success hands over the whole list of recommended properties,
     * typed only as Object, so callers must cast it back. Parse errors are logged before
     * onFailure.
     */
    public void getRecommendedProperties(APICallback<Object> onGetRecommendedPropertiesCallback, String propertyID, int limit, boolean recommendedProperties, boolean limitData) {
        call(getCalls().getRecommendedProperties(propertyID,limit,recommendedProperties,limitData), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    Gson gson = new Gson();
                    RecommendedPropertyResponse recommendedPropertiesResponse = gson.fromJson(response.getData(), RecommendedPropertyResponse.class);
                    if(recommendedPropertiesResponse.getProperties().size() > 0)
                        onGetRecommendedPropertiesCallback.onSuccess(recommendedPropertiesResponse.getProperties());
                    else
                        onGetRecommendedPropertiesCallback.onFailure(new Throwable("PropertiesAPI: failed to retrieve recommended properties"));
                } catch (Throwable e) {
                    Log.e(TAG,"failed: "+e);
                    onGetRecommendedPropertiesCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: getRecommendedProperties");
                onGetRecommendedPropertiesCallback.onFailure(t);
            }
        });
    }

    /**
     * The analytics event is sent only after onSuccess returns. It is skipped on failure, and also
     * if the caller's onSuccess throws.
     */
    public void postPropertyToFavorites(APICallback<Object> onPostFavoritePropertiesCallback, final String propertyID) {
        call(getCalls().postPropertyToFavorites(propertyID), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                Log.i(TAG, "onSuccess: " + response.toString());
                onPostFavoritePropertiesCallback.onSuccess(response);

                // Log Property added to favorites
                EventBuilder.createAnalyticsEvent("property_add_favorite")
                        .addParameter("property_id", propertyID)
                        .sendEvent();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: " + t.getLocalizedMessage());
                onPostFavoritePropertiesCallback.onFailure(t);
            }
        });
    }

    /**
     * Passes the raw response through; unlike adding a favorite, removal sends no analytics event.
     */
    public void deletePropertyFromFavorites(APICallback<Object> onDeleteFavoritePropertiesCallback, String propertyID) {
        call(getCalls().deletePropertyFromFavorites(propertyID), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                Log.i(TAG, "onSuccess: " + response.toString());
                onDeleteFavoritePropertiesCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                onDeleteFavoritePropertiesCallback.onFailure(t);
            }
        });
    }

    /**
     * The request always asks for 10 results, and only locations not already in the locations set
     * are handed back. Example: a first call returning A and B yields [A, B]; a second returning B
     * and C yields [C].
     */
    public void getPropertiesForSale(APICallback<ArrayList<LocationModel>> getPropertiesForSaleCallback, double centerLatitude, double centerLongitude, int searchRadius, boolean bypassPins, boolean includePopups, int desiredCount) {
        call(getCalls().getPropertiesForSale(centerLatitude, centerLongitude, searchRadius, bypassPins, includePopups, 10), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                Gson gson = new Gson();
                PropertiesForSaleResponse propertiesForSaleResponse = gson.fromJson(response.getData(), PropertiesForSaleResponse.class);
                ArrayList<LocationModel> newLocations = new ArrayList<>();
                // A null parse result or a null or empty list yields an empty list through
                // onSuccess, not onFailure.
                if(propertiesForSaleResponse != null && propertiesForSaleResponse.getLocations() != null && propertiesForSaleResponse.getLocations().size() > 0) {
                    for(LocationModel location : propertiesForSaleResponse.getLocations()) {
                        // Comparing the size before and after add tells whether the location was
                        // new; only then is it forwarded.
                        int size = locations.size();
                        locations.add(location);
                        if(locations.size() > size) {
                            newLocations.add(location);
                        }
                    }
                }
                getPropertiesForSaleCallback.onSuccess(newLocations);
            }
            @Override
            public void onFailure(Throwable t) {
                // The callback runs before the log line, so the log is skipped if onFailure
                // throws.
                getPropertiesForSaleCallback.onFailure(t);
                Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks for favorites with fixed arguments and treats an empty list as a failure. Callers
     * therefore get onFailure both for errors and for a user with no favorites.
     */
    public void getFavoriteProperties(APICallback<ArrayList<RecommendedProperty>> listener, boolean includeDetails) {
        call(getCalls().getFavoriteProperties(true,10000,true,includeDetails), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    Gson gson = new Gson();
                    RecommendedPropertyResponse recommendedPropertiesResponse = gson.fromJson(response.getData(), RecommendedPropertyResponse.class);
                    if(recommendedPropertiesResponse.getProperties().size() > 0)
                        listener.onSuccess(recommendedPropertiesResponse.getProperties());
                    else
                        listener.onFailure(new Throwable("PropertiesAPI: failed to retrieve favorite properties"));
                } catch (Throwable e) {
                    listener.onFailure(e);
                    Log.e(TAG,"failed: "+e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: getFavoriteProperties");
                listener.onFailure(t);
            }
        });
    }

    /**
     * An empty cellNumber is sent as "0"; a null one throws on isEmpty before any request is made.
     * The contact method is fixed to "email".
     */
    public void postRequestPropertyInformation(APICallback<Object> onPostRequestInfoCallback, String propertyID, String firstname, String cellNumber, String emailAddress, String requestMessage) {

        if (cellNumber.isEmpty())
            cellNumber = "0";

        call(getCalls().postRequestPropertyInformation(propertyID,firstname,cellNumber,emailAddress,requestMessage,"email"), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                onPostRequestInfoCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                onPostRequestInfoCallback.onFailure(t);
            }
        });
    }

    /**
     * Reports a phone contact attempt. No callback is taken, so callers learn nothing of the
     * outcome, which is only logged.
     */
    public void postPhoneCallAttempted(String propertyID, String firstname, String cellNumber) {
        call(getCalls().postPhoneCallAttempted(propertyID, firstname, cellNumber, "phone"), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                Log.d(TAG, "onSuccess: call posted successfully");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d(TAG, "onFailure: call post failed");
            }
        });
    }
}
