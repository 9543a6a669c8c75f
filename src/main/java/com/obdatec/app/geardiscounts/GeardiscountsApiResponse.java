/*
 * Holds the parsed data of every gear discounts response: Gson fills whichever of the four lists
 * the JSON carries, matched by the SerializedName keys, and leaves the others null. Each
 * GeardiscountsApi method reads only the one list its endpoint returns.
 */
package com.obdatec.app.geardiscounts;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.geardiscounts.model.Carousel;
import com.obdatec.app.geardiscounts.model.ElitePromoConfig;
import com.obdatec.app.geardiscounts.model.PromoConfig;

import java.io.Serializable;
import java.util.List;

public class GeardiscountsApiResponse implements Serializable 
{
	@SerializedName("promo_configs")
	private List<PromoConfig> promoConfigs;
	
	/**
	 * Read through getAllBrands, which GeardiscountsApi uses for both the brand list and
	 * single-brand lookups.
	 */
	@SerializedName("discount_brands")
	private List<Brand> discountBrands;
	
	@SerializedName("elite_promo_configs")
	private List<ElitePromoConfig> elitePromoConfigs;
	
	@SerializedName("carousel_configs")
	private List<Carousel> carousels;
	

	public List<PromoConfig> getPromoConfigs() {
		return promoConfigs;
	}

	public List<ElitePromoConfig> getElitePromoConfigs() {
		return elitePromoConfigs;
	}
	
	public List<Brand> getAllBrands() {
		return discountBrands;
	}

	public List<Carousel> getCarousels() {
		return carousels;
	}
	
	
}
