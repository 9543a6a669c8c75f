/*
 * Wraps the gear discounts endpoints: each method issues one call through the inherited SMTAPI
 * machinery, parses the response data into GeardiscountsApiResponse with Gson, and hands the
 * matching list, or its first element, to the caller's callback. Network failures and any
 * exception thrown while parsing or inside the caller's onSuccess all end in callback.onFailure.
 * Single-item getters take the first element of the list the endpoint returns.
 */
package com.obdatec.app.geardiscounts;

import com.google.gson.Gson;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.geardiscounts.model.Carousel;
import com.obdatec.app.geardiscounts.model.ElitePromoConfig;
import com.obdatec.app.geardiscounts.model.PromoConfig;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.List;

public class GeardiscountsApi extends SMTAPI 
{
	private final static String TAG = GeardiscountsApi.class.getSimpleName();
	
	/**
	 * Passes on the promo_configs list, which is null if the response lacks that key, because Gson
	 * leaves absent fields null.
	 */
	public void getAllPromoConfigs(final APICallback<List<PromoConfig>> callback) 
	{
		call(getCalls().getAllPromoConfigs(), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					// A fresh Gson is built for each response; the data is mapped onto the
					// SerializedName keys of GeardiscountsApiResponse.
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					// Because onSuccess runs inside the try, an exception thrown by the caller's
					// own onSuccess is also caught and reported through onFailure, so one call can
					// reach both callbacks.
					callback.onSuccess(data.getPromoConfigs());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	public void getPromoConfig(String gearDiscountsPromoConfigId, final APICallback<PromoConfig> callback) 
	{
		call(getCalls().getPromoConfig(gearDiscountsPromoConfigId), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					// get(0) throws on an empty list and on a missing one; for example
					// promo_configs: [] raises IndexOutOfBoundsException, which is caught and
					// becomes onFailure.
					callback.onSuccess(data.getPromoConfigs().get(0));
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	/**
	 * Passes on the whole list rather than a single config; the caller chooses from it.
	 */
	public void getActivePromoConfig(final APICallback<List<PromoConfig>> callback)
	{
		call(getCalls().getActivePromoConfig(), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					callback.onSuccess(data.getPromoConfigs());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	/**
	 * Same flow as getAllPromoConfigs, reading the elite_promo_configs key.
	 */
	public void getAllElitePromoConfigs(final APICallback<List<ElitePromoConfig>> callback) 
	{
		call(getCalls().getAllElitePromoConfigs(), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					callback.onSuccess(data.getElitePromoConfigs());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}


	public void getElitePromoConfig(String gearDiscountsElitePromoConfigId, final APICallback<ElitePromoConfig> callback) 
	{
		call(getCalls().getElitePromoConfig(gearDiscountsElitePromoConfigId), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					// Same first-element rule as getPromoConfig: an empty or missing list ends in
					// onFailure.
					callback.onSuccess(data.getElitePromoConfigs().get(0));
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	public void getActiveElitePromoConfig(final APICallback<List<ElitePromoConfig>> callback)
	{
		call(getCalls().getActiveElitePromoConfig(), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					callback.onSuccess(data.getElitePromoConfigs());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	/**
	 * sortType is passed to the call unchanged; this class gives it no meaning of its own.
	 */
	public void getAllBrands(String sortType, final APICallback<List<Brand>> callback)
	{
		call(getCalls().getAllBrands(sortType), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					// Brands come from the discount_brands key, exposed through getAllBrands.
					callback.onSuccess(data.getAllBrands());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	
	public void getBrand(String gearDiscountsBrandId, final APICallback<Brand> callback) 
	{
		call(getCalls().getBrand(gearDiscountsBrandId), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					// Reads the same discount_brands key as getAllBrands and keeps only the first
					// entry; an empty list ends in onFailure.
					callback.onSuccess(data.getAllBrands().get(0));
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	/**
	 * Reads the carousel_configs key and passes on the whole list.
	 */
	public void getAllCarouselConfigs(final APICallback<List<Carousel>> callback)
	{
		call(getCalls().getAllCarouselConfigs(), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					callback.onSuccess(data.getCarousels());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
	
	
	public void getActiveCarousel(final APICallback<List<Carousel>> callback) 
	{
		// Calls getActiveCarouselConfig but passes on a list, which the caller must choose from.
		call(getCalls().getActiveCarouselConfig(), new SMTAPICallbacks() {
			@Override
			public void onSuccess(ModelResponse response) {
				try 
				{
					Gson gson = new Gson();
					GeardiscountsApiResponse data = gson.fromJson(response.getData(), GeardiscountsApiResponse.class);
					callback.onSuccess(data.getCarousels());
				} 
				catch (Throwable e) 
				{
					callback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
