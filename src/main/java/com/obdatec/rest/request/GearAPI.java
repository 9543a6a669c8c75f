/*
 * Sends the gear requests: categories, search, item details, reviews, favorites, backpack, cart,
 * purchases, pro packs and search history. Each public method builds a request with getCalls(),
 * hands it to the inherited call() with an anonymous SMTAPICallbacks, and on success usually
 * decodes modelResponse.getData() with Gson into a response type before passing it to the caller's
 * APICallback. The request's onFailure and any exception thrown while decoding both reach the
 * caller's onFailure. Category browsing, search, favorites and backpack share the fixed page size.
 * getGearFilterQuery turns the selected filter values into query strings for the search call.
 */
package com.obdatec.rest.request;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.app.common.CollectionUtil;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.gear.Filter;
import com.obdatec.rest.response.gear.GearProPack;
import com.obdatec.rest.response.gear.GearResponse;
import com.obdatec.rest.response.gear.GearReview;
import com.obdatec.rest.response.gear.ReviewResponse;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.gear.SearchItemArray;
import com.obdatec.rest.response.gear.cart.GetCartResponse;
import com.obdatec.rest.response.gear.cart.PostUserCartResponse;
import com.obdatec.rest.response.gear.category.GearCategoryModel;
import com.obdatec.rest.response.gear.category.GearCategoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class GearAPI extends SMTAPI {

    /**
     * Page size sent with search, category, favorites and backpack requests. Callers pass only the
     * offset, so they keep track of how far they have paged.
     */
    public static final int PAGINATION_LIMIT = 20;

    /**
     * Fetches categories under parentCatId and unwraps the list from GearCategoryResponse; a null
     * parentCatId is passed through unchanged. The request takes its arguments in a different
     * order from this method: featuredProduct, includesGear, then parentCatId.
     */
    public void getGearCategories(Integer parentCatId, boolean includesGear, boolean featuredProduct,
                                  final APICallback<List<GearCategoryModel>> onGetGearCategoryCallbacks) {
        call(getCalls().getGearCategory(featuredProduct, includesGear, parentCatId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                // The try covers both decoding and the caller's onSuccess, so an exception thrown
                // inside the caller's own handler is also reported through onFailure. The same
                // shape repeats in the methods below.
                try {
                    List<GearCategoryModel> gearCategoryModels = new Gson().fromJson(modelResponse.getData(), GearCategoryResponse.class).getGearCategories();
                    onGetGearCategoryCallbacks.onSuccess(gearCategoryModels);
                } catch (Throwable t) {
                    onGetGearCategoryCallbacks.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetGearCategoryCallbacks.onFailure(t);
            }
        });
    }

    /**
     * No callback is taken and the outcome is only written to the log, so a caller cannot react to
     * a failed feedback post.
     */
    public void postGearFeedback(String body) {
        call(getCalls().postGearFeedback(body), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                Log.d("GearAPI", "onSuccess: ");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("GearAPI", "onFailure: ", t);
            }
        });
    }

    /**
     * Reviews for one item, unwrapped from ReviewResponse, so the caller gets the list rather than
     * the wrapper.
     */
    public void getGearReviews(String gearSlug, final APICallback<List<GearReview>> onGetGearReviewCallbacks) {
        call(getCalls().getGearReview(gearSlug), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    List<GearReview> gearReviews = new Gson().fromJson(modelResponse.getData(), ReviewResponse.class).getReviews();
                    onGetGearReviewCallbacks.onSuccess(gearReviews);
                } catch (Throwable t) {
                    onGetGearReviewCallbacks.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetGearReviewCallbacks.onFailure(t);
            }
        });
    }

    /**
     * Posts a title and rating for gearId and hands back the ModelResponse undecoded, leaving the
     * caller to inspect it.
     */
    public void postGearReview(int gearId, String title, float userRating, final APICallback<ModelResponse> postGearReviewCallback) {
        call(getCalls().postGearReview(gearId, title, userRating), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    postGearReviewCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    postGearReviewCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                postGearReviewCallback.onFailure(t);
            }
        });
    }

    /**
     * Category browsing reuses the search endpoint with a null search term, so it shares the
     * PAGINATION_LIMIT page size and the filter encoding of getGearSearch.
     */
    public void getUserGearCategory(int offset, int categoryId, Map<String, Set<Filter.Value>> filters,
                                    final APICallback<GearResponse> gearCategoryCallback) {
        getGearSearch(offset, null, categoryId, filters, gearCategoryCallback);
    }

    /**
     * Single item lookup by slug: getGear is asked for one result (limit 1) from offset 0 with no
     * category.
     */
    public void getGearDetail(String gearSlug, final APICallback<GearResponse> onGetGearDetailCallbacks) {
        getGear(gearSlug, null, 1, 0, onGetGearDetailCallbacks);
    }

    /**
     * Shared decoder for detail lookups. Its parameters run limit then offset, while getGearDetail
     * on the calls object takes offset then limit, so the two are reordered here. Keep that order
     * in mind when adding callers.
     */
    private void getGear(String gearSlug, Integer categoryId, int limit, int offset, final APICallback<GearResponse> onGetGearDetailCallbacks) {
        call(getCalls().getGearDetail(gearSlug, categoryId, offset, limit), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    GearResponse gearResponse = new Gson().fromJson(modelResponse.getData(), GearResponse.class);
                    onGetGearDetailCallbacks.onSuccess(gearResponse);
                } catch (Throwable t) {
                    onGetGearDetailCallbacks.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetGearDetailCallbacks.onFailure(t);
            }
        });
    }

    /**
     * Adds one variant of an item from a merchant to the cart and hands back the decoded
     * PostUserCartResponse.
     */
    public void postUserCart(int gearId, int merchantId, int variantId, final APICallback<PostUserCartResponse> postUserCartCallback) {
        call(getCalls().postUserCart(gearId, merchantId, variantId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    PostUserCartResponse postUserCartResponse = new Gson().fromJson(modelResponse.getData(), PostUserCartResponse.class);
                    postUserCartCallback.onSuccess(postUserCartResponse);
                } catch (Throwable t) {
                    postUserCartCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                postUserCartCallback.onFailure(t);
            }
        });
    }

    /**
     * Reads the whole cart in one request; no paging arguments are sent.
     */
    public void getUserCart(final APICallback<GetCartResponse> getUserCartCallback) {
        call(getCalls().getUserCart(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    GetCartResponse getCartResponse = new Gson().fromJson(modelResponse.getData(), GetCartResponse.class);
                    getUserCartCallback.onSuccess(getCartResponse);
                } catch (Throwable t) {
                    getUserCartCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                getUserCartCallback.onFailure(t);
            }
        });
    }

    /**
     * Removes one cart entry by posId and passes the response back undecoded.
     */
    public void deleteUserCart(int posId, final APICallback<ModelResponse> deleteUserCartCallback) {
        call(getCalls().deleteUserCart(posId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    deleteUserCartCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    deleteUserCartCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                deleteUserCartCallback.onFailure(t);
            }
        });
    }

    /**
     * Buys gearId, passing the wallet string through unchanged, and hands back the undecoded
     * response.
     */
    public void postGearPurchase(int gearId, String wallet, final APICallback<ModelResponse> postGearPurchaseCallback) {
        call(getCalls().postGearPurchase(gearId, wallet), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    postGearPurchaseCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    postGearPurchaseCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                postGearPurchaseCallback.onFailure(t);
            }
        });
    }

    /**
     * One page of favorites, PAGINATION_LIMIT items from offset, decoded as the same GearResponse
     * shape that search and backpack use.
     */
    public void getGearFavorites(final int offset, final APICallback<GearResponse> gearItemsCallback) {
        call(getCalls().getGearFavorites(PAGINATION_LIMIT, offset), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    GearResponse gearResponse = new Gson().fromJson(modelResponse.getData(), GearResponse.class);
                    gearItemsCallback.onSuccess(gearResponse);
                } catch (Throwable t) {
                    gearItemsCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                gearItemsCallback.onFailure(t);
            }
        });
    }

    /**
     * Removes gearId from favorites and passes the response back undecoded.
     */
    public void deleteGearFavorite(int gearId, final APICallback<ModelResponse> deleteGearFavoriteCallback) {
        call(getCalls().deleteGearFavorite(gearId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    deleteGearFavoriteCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    deleteGearFavoriteCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                deleteGearFavoriteCallback.onFailure(t);
            }
        });
    }

    /**
     * Adds gearId to favorites and passes the response back undecoded.
     */
    public void postGearFavorite(int gearId, final APICallback<ModelResponse> postGearFavoriteCallback) {
        call(getCalls().postGearFavorite(gearId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    postGearFavoriteCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    postGearFavoriteCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                postGearFavoriteCallback.onFailure(t);
            }
        });
    }

    /**
     * Pages through the backpack of the given username with the same page size and GearResponse
     * shape as favorites.
     */
    public void getGearBackpack(String username, final int offset, final APICallback<GearResponse> gearBackpackCallback) {
        call(getCalls().getGearBackpack(username, PAGINATION_LIMIT, offset), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    GearResponse gearResponse = new Gson().fromJson(modelResponse.getData(), GearResponse.class);
                    gearBackpackCallback.onSuccess(gearResponse);
                } catch (Throwable t) {
                    gearBackpackCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                gearBackpackCallback.onFailure(t);
            }
        });
    }

    /**
     * Adds gearId to the backpack and passes the response back undecoded.
     */
    public void postGearBackpack(int gearId, final APICallback<ModelResponse> gearBackpackCallback) {
        call(getCalls().postGearBackpack(gearId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    gearBackpackCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    gearBackpackCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                gearBackpackCallback.onFailure(t);
            }
        });
    }

    /**
     * Removes gearId from the backpack and passes the response back undecoded.
     */
    public void deleteGearBackpack(int gearId, final APICallback<ModelResponse> gearBackpackCallback) {
        call(getCalls().deleteGearBackpack(gearId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    gearBackpackCallback.onSuccess(modelResponse);
                } catch (Throwable t) {
                    gearBackpackCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                gearBackpackCallback.onFailure(t);
            }
        });
    }

    /**
     * Looks up stored search history for gearSearch and unwraps the items from SearchItemArray.
     */
    public void getGearSearchHistory(String gearSearch, final APICallback<List<SearchItem>> responseCallback) {
        call(getCalls().getGearSearchHistory(gearSearch), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    SearchItemArray searchItemArray = new Gson().fromJson(modelResponse.getData(), SearchItemArray.class);
                    responseCallback.onSuccess(searchItemArray.getItems());
                } catch (Throwable t) {
                    responseCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                responseCallback.onFailure(t);
            }
        });
    }

    /**
     * Decodes the pro pack list one element at a time instead of as a single Gson list, so that
     * one bad element does not sink the rest.
     */
    public void getGearProPacks(final APICallback<List<GearProPack>> responseCallback) {
        call(getCalls().getGearProPacks(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    List<GearProPack> gearProPacks = new ArrayList<>();
                    // The data must be a JSON array. If it is not, the JSONArray constructor
                    // throws and the outer catch reports failure with no partial list.
                    JSONArray array = new JSONArray(modelResponse.getData());
                    for (int i = 0; i < array.length(); i++) {
                        // An element that throws IllegalStateException or JSONException is logged
                        // and dropped while the rest are kept. For example, three elements with
                        // the second failing give a list of two. Any other throwable escapes to
                        // the outer catch and fails the whole call.
                        try {
                            GearProPack proPack = new Gson().fromJson(array.getJSONObject(i).toString(), GearProPack.class);
                            gearProPacks.add(proPack);
                        } catch (IllegalStateException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is reported even when every element was dropped; the list is then
                    // empty.
                    responseCallback.onSuccess(gearProPacks);
                } catch (Throwable t) {
                    responseCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                responseCallback.onFailure(t);
            }
        });
    }

    /**
     * Stores a search term. Both outcomes are ignored, so nothing tells the caller whether it was
     * saved.
     */
    public void postGearSearchHistory(String gearSearchTerm) {
        call(getCalls().postGearSearchHistory(gearSearchTerm), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Searches with an optional term and category, each of which may be null and is passed through
     * unchanged. The filters are encoded before the request is built, so a null filterValueMap
     * sends an empty filter map.
     */
    public void getGearSearch(final int offset, String gearSearchTerm,
                              Integer categoryId, Map<String, Set<Filter.Value>> filterValueMap,
                              final APICallback<GearResponse> gearCallback) {
        HashMap<String, String> filters = getGearFilterQuery(filterValueMap);
        call(getCalls().getGearSearch(offset, PAGINATION_LIMIT, gearSearchTerm, categoryId, filters), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                try {
                    GearResponse gearResponse = new Gson().fromJson(modelResponse.getData(), GearResponse.class);
                    gearCallback.onSuccess(gearResponse);
                } catch (Throwable t) {
                    gearCallback.onFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                gearCallback.onFailure(t);
            }
        });
    }

    /**
     * Joins each key's selected values into one string separated by '|', under the same key. For
     * example {color: {red, blue}} becomes {color: "red|blue"}, in the set's iteration order. A
     * null input gives an empty map.
     */
    private HashMap<String, String> getGearFilterQuery(Map<String, Set<Filter.Value>> filterValueMap) {
        HashMap<String, String> map = new HashMap<>();

        if (filterValueMap == null) return map;

        for (String key : filterValueMap.keySet()) {
            // Each Filter.Value is reduced to its getValue() string before TextUtils.join combines
            // them.
            map.put(key, TextUtils.join("|", CollectionUtil.map(filterValueMap.get(key), new CollectionUtil.Function<Filter.Value, String>() {
                @Override
                public String invoke(Filter.Value input) {
                    return input.getValue();
                }
            })));
        }

        return map;
    }

}
