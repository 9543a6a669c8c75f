/*
 * Holds one option of a merchant gear variant, with its id, option name, value and text, as a
 * Realm-persisted model read from JSON. getDisplayString is called by Variant when it builds its
 * joined label.
 */
package com.obdatec.rest.response.gear.merchant;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class VariantOption extends RealmObject implements Serializable,
        com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxyInterface {
    @SerializedName("merchant_gear_variant_id")
    private int id;
    @SerializedName("option")
    private String option;
    @SerializedName("value")
    private String value;
    @SerializedName("text")
    private String text;

    /**
     * Gives a Realm-managed proxy its object context on construction; unmanaged instances skip
     * this.
     */
    public VariantOption(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Upper-cases only the first character of the option name, keeps the rest, then adds a space
     * and the text; for option "color" and text "Red" the result is "Color Red". The option must
     * be non-null and at least one character long or substring throws, while a null text is
     * printed as "null".
     */
    String getDisplayString() {
        return String.format("%1$s%2$s %3$s",
                realmGet$option().substring(0, 1).toUpperCase(),
                realmGet$option().substring(1),
                realmGet$text());
    }

    public String getOption() {
        return realmGet$option();
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$option() {
        return option;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$option(String option) {
        this.option = option;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
