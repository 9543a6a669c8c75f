package com.obdatec.rest.response.pro;

/**
 * A feature entry of SubscriptionModel's feature list. Nothing reads its values, so it holds none.
 */
public class FeatureModel {
}
