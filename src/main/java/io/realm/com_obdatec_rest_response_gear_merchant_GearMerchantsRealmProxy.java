/*
 * Backs the GearMerchants model with one row in a Realm database. Each realmGet$ and realmSet$
 * accessor reads or writes one column of that row through proxyState, using column keys resolved
 * once per schema into GearMerchantsColumnInfo. Static helpers bring data in: JSON objects and
 * streams become managed objects, copy and copyOrUpdate build managed copies of unmanaged graphs,
 * and insert and insertOrUpdate write rows straight to the native table and return object keys.
 * createDetachedCopy takes data back out into unmanaged objects, down to a depth limit. The nested
 * GearMedia, Variant and Merchant objects are handed to their own proxy classes, and every graph
 * walk shares an identity cache, so an object reached twice, or through a cycle, is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obdatec.rest.response.gear.merchant.GearMedia;
import com.obdatec.rest.response.gear.merchant.GearMerchants;
import com.obdatec.rest.response.gear.merchant.Merchant;
import com.obdatec.rest.response.gear.merchant.Variant;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so code typed as GearMerchants gets a row-backed object. An instance is
 * usable only after realm$injectObjectContext has filled proxyState and columnInfo. Until then,
 * every accessor would throw NullPointerException.
 */
public class com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy extends GearMerchants
    implements RealmObjectProxy, com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface {

    /**
     * Holds the column key of each of the ten GearMerchants properties for one opened schema. The
     * keys are read from the schema at runtime, so accessors always go through these fields and
     * never assume fixed column numbers.
     */
    static final class GearMerchantsColumnInfo extends ColumnInfo {
        long urlColKey;
        long affiliateUrlColKey;
        long priceColKey;
        long originalPriceColKey;
        long monetaryUnitColKey;
        long gearMediasColKey;
        long gearVariantsColKey;
        long merchantColKey;
        long endsAtColKey;
        long freeShippingColKey;

        GearMerchantsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 10 matches the ten addColumnDetails calls below. Each call maps a Java
            // field name to the stored column name, which is identical for every field here, and
            // returns the key of that column in objectSchemaInfo.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GearMerchants");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.affiliateUrlColKey = addColumnDetails("affiliateUrl", "affiliateUrl", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.originalPriceColKey = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.monetaryUnitColKey = addColumnDetails("monetaryUnit", "monetaryUnit", objectSchemaInfo);
            this.gearMediasColKey = addColumnDetails("gearMedias", "gearMedias", objectSchemaInfo);
            this.gearVariantsColKey = addColumnDetails("gearVariants", "gearVariants", objectSchemaInfo);
            this.merchantColKey = addColumnDetails("merchant", "merchant", objectSchemaInfo);
            this.endsAtColKey = addColumnDetails("endsAt", "endsAt", objectSchemaInfo);
            this.freeShippingColKey = addColumnDetails("freeShipping", "freeShipping", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, then
         * copy(src, this) transfers the ten keys, which the base constructor has no fields for.
         */
        GearMerchantsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the requested mutability whose ten keys equal this
            // one's.
            return new GearMerchantsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be GearMerchantsColumnInfo, or these casts throw
            // ClassCastException. A column added to the model needs a line here, a field above and
            // an addColumnDetails call in the schema constructor, or copies would carry a stale
            // zero key.
            final GearMerchantsColumnInfo src = (GearMerchantsColumnInfo) rawSrc;
            final GearMerchantsColumnInfo dst = (GearMerchantsColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.affiliateUrlColKey = src.affiliateUrlColKey;
            dst.priceColKey = src.priceColKey;
            dst.originalPriceColKey = src.originalPriceColKey;
            dst.monetaryUnitColKey = src.monetaryUnitColKey;
            dst.gearMediasColKey = src.gearMediasColKey;
            dst.gearVariantsColKey = src.gearVariantsColKey;
            dst.merchantColKey = src.merchantColKey;
            dst.endsAtColKey = src.endsAtColKey;
            dst.freeShippingColKey = src.freeShippingColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares this one description of the ten expected columns.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm that owns this object. Set together with proxyState in
     * realm$injectObjectContext, and null until then.
     */
    private GearMerchantsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row, the default-value flag and the exclude list. Null
     * until realm$injectObjectContext runs, after which every accessor depends on it.
     */
    private ProxyState<GearMerchants> proxyState;
    /**
     * Live view of the gearMedias link list, built on first read so repeated calls to
     * realmGet$gearMedias return the same RealmList instead of wrapping the native list again.
     */
    private RealmList<GearMedia> gearMediasRealmList;
    /**
     * Same lazy caching as gearMediasRealmList, for the gearVariants link list.
     */
    private RealmList<Variant> gearVariantsRealmList;

    com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy() {
        // Marks construction as finished, so later setter calls take the normal write path. Any
        // setter called earlier, for instance from the superclass constructor, sees
        // isUnderConstruction as true and takes the construction branch. This line relies on
        // proxyState having been set by realm$injectObjectContext before this body runs; otherwise
        // it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once. A second call keeps the existing state, so a proxy can never be
        // rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and exclude list that were placed
        // in the per-thread context just before this object was constructed, as newProxyInstance
        // does. The context must be primed on the same thread that runs the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (GearMerchantsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$url() {
        // checkIfValid throws if the Realm is closed or is used from a thread other than its own,
        // so a stale proxy fails before any column is read.
        proxyState.getRealm$realm().checkIfValid();
        // A column that holds null comes back as null. The cast only restates the declared type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // While the object is still being constructed, a setter call comes from the model's own
        // default-value code. Defaults are dropped unless the context accepted them. Accepted
        // defaults are written through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // change. The same flag appears on every construction-time write in this class.
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: the Realm is validated, then the value is written. A null clears this
        // nullable string column instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$affiliateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.affiliateUrlColKey);
    }

    @Override
    public void realmSet$affiliateUrl(String value) {
        // Same construction-time rule as realmSet$url. Without accepted defaults, a value assigned
        // by the model's constructor is discarded, and the column keeps what the row already
        // holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.affiliateUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.affiliateUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validity is checked only outside construction, because a proxy under construction is
        // bound to a row that newProxyInstance or the Realm has just supplied on this thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.affiliateUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.affiliateUrlColKey, value);
    }

    @Override
    public double realmGet$price() {
        // price is a required column, so a double is always present. Unlike the string getters,
        // this method has no null case.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    @Override
    public void realmSet$price(double value) {
        // Only a primitive double can reach this setter, so there is no null branch. A JSON null
        // for this column is rejected earlier, by both JSON readers.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes go straight to the row; the caller must be inside a write transaction for the
        // Realm to accept it.
        proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
    }

    @Override
    public double realmGet$originalPrice() {
        // Read the same way as price: a required double with no null case.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originalPriceColKey);
    }

    @Override
    public void realmSet$originalPrice(double value) {
        // Mirrors realmSet$price for the originalPrice column, including the silent drop of a
        // constructor default when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.originalPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.originalPriceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$monetaryUnit() {
        // monetaryUnit is stored as a plain nullable string. This accessor neither checks nor
        // converts its content.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.monetaryUnitColKey);
    }

    @Override
    public void realmSet$monetaryUnit(String value) {
        // Follows the same construction-time and null rules as realmSet$url.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monetaryUnitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.monetaryUnitColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monetaryUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.monetaryUnitColKey, value);
    }

    @Override
    public RealmList<GearMedia> realmGet$gearMedias() {
        // Returns a live list backed by the row's link list: adds and removes made through it
        // write to the Realm. For a managed object it is never null; a row with no links gives an
        // empty list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gearMediasRealmList != null) {
            return gearMediasRealmList;
        } else {
            // The first call wraps the native list once. Later calls return the cached wrapper,
            // which still reflects the current stored links because it is live.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gearMediasColKey);
            gearMediasRealmList = new RealmList<GearMedia>(GearMedia.class, osList, proxyState.getRealm$realm());
            return gearMediasRealmList;
        }
    }

    @Override
    public void realmSet$gearMedias(RealmList<GearMedia> value) {
        // Replaces the stored links with the elements of value, in order. A null value leaves the
        // list empty rather than null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is skipped during construction, so a default list set by the
            // model's constructor is not written when the caller will set this field explicitly.
            // createOrUpdateUsingJsonObject does this for link keys present in its JSON.
            if (proxyState.getExcludeFields$realm().contains("gearMedias")) {
                return;
            }
            // An unmanaged list given as a default is rebuilt first. Each unmanaged element is
            // copied into the Realm with copyToRealm, because the link list can store only row
            // keys of managed objects. Null elements and already managed elements are kept as they
            // are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GearMedia> original = value;
                value = new RealmList<GearMedia>();
                for (GearMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time calls fall through to here as well, so a rebuilt default list is
        // written exactly like a list passed in after construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gearMediasColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong since some links could be removed and re-added.
        if (value != null && value.size() == osList.size()) {
            // Example: with 3 stored links and a new list of 3, positions 0, 1 and 2 are
            // overwritten by setRow. With a new list of 2, the stored list is cleared and two rows
            // are appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GearMedia linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object before its row key is
                // read. The cast to RealmObjectProxy on the next line depends on this check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached when the sizes differ or value is null. The list is cleared first and then
            // refilled in order. For null, the clear is the whole effect.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GearMedia linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Variant> realmGet$gearVariants() {
        // Same lazy, cached live view as realmGet$gearMedias, over the gearVariants column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gearVariantsRealmList != null) {
            return gearVariantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gearVariantsColKey);
            gearVariantsRealmList = new RealmList<Variant>(Variant.class, osList, proxyState.getRealm$realm());
            return gearVariantsRealmList;
        }
    }

    @Override
    public void realmSet$gearVariants(RealmList<Variant> value) {
        // Mirrors realmSet$gearMedias for Variant links. It has the same copying of unmanaged
        // defaults during construction, the same in-place path for equal sizes, and the same
        // clear-and-refill path otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gearVariants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Variant> original = value;
                value = new RealmList<Variant>();
                for (Variant item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gearVariantsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong since some links could be removed and re-added.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Variant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Variant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Merchant realmGet$merchant() {
        // The link column is read on each call; the result is not cached.
        proxyState.getRealm$realm().checkIfValid();
        // An unset link returns null, so callers must handle a GearMerchants with no merchant.
        if (proxyState.getRow$realm().isNullLink(columnInfo.merchantColKey)) {
            return null;
        }
        // Builds a new Merchant proxy for the linked row on every call. It accepts no default
        // values and excludes no fields, so the Merchant constructor's defaults cannot overwrite
        // stored data.
        return proxyState.getRealm$realm().get(Merchant.class, proxyState.getRow$realm().getLink(columnInfo.merchantColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$merchant(Merchant value) {
        // The Realm is cast up front because the construction branch needs copyToRealm to store an
        // unmanaged Merchant.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("merchant")) {
                return;
            }
            // If the object is an unmanaged Realm object, insert it. Otherwise this call will fail.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // After the copy above, value is either null or managed, so its row key can be written
            // as the link target with the default flag set.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default removes any existing link; the Merchant row the link pointed to
                // is left in place.
                row.nullifyLink(columnInfo.merchantColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.merchantColKey,  row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Outside construction, null removes the link without deleting the linked Merchant row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.merchantColKey);
        } else {
            // Unlike the construction branch, an unmanaged Merchant is not copied here.
            // checkValidObject rejects it, so callers must pass an object that is already managed.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.merchantColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$endsAt() {
        proxyState.getRealm$realm().checkIfValid();
        // endsAt is stored as a plain nullable string. No date parsing or format check happens
        // here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endsAtColKey);
    }

    @Override
    public void realmSet$endsAt(String value) {
        // Same construction-time and null rules as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endsAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endsAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endsAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endsAtColKey, value);
    }

    @Override
    public boolean realmGet$freeShipping() {
        // freeShipping is a required boolean, so there is always a true or false value and no null
        // case.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.freeShippingColKey);
    }

    @Override
    public void realmSet$freeShipping(boolean value) {
        // Only a primitive boolean reaches this setter. A JSON null for this field is rejected by
        // the readers before this point.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.freeShippingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.freeShippingColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts declare 10 persisted properties and 0 computed ones, matching the calls
        // below. These counts must stay in step with the calls and with GearMerchantsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GearMerchants", false, 10, 0);
        // The three flags are primary key, indexed and required. No property is a primary key or
        // indexed. Only price, originalPrice and freeShipping are required, which is why only
        // those three reject null in the JSON readers.
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "affiliateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "originalPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "monetaryUnit", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class: two LIST links, to GearMedia and Variant, and
        // one OBJECT link, to Merchant. They are the only properties that carry other objects, and
        // the only ones handled by recursion in copy, insert and createDetachedCopy.
        builder.addPersistedLinkProperty("", "gearMedias", RealmFieldType.LIST, "GearMedia");
        builder.addPersistedLinkProperty("", "gearVariants", RealmFieldType.LIST, "Variant");
        builder.addPersistedLinkProperty("", "merchant", RealmFieldType.OBJECT, "Merchant");
        builder.addPersistedProperty("", "endsAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "freeShipping", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built when the class was loaded; no new schema object is
        // built per call.
        return expectedObjectSchemaInfo;
    }

    public static GearMerchantsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema. Every accessor of a proxy bound to that
        // schema uses the returned keys.
        return new GearMerchantsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Stored class name, the same string used for the schema lookup in GearMerchantsColumnInfo
        // and for the expected schema.
        return "GearMerchants";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the stored class name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "GearMerchants";
    }

    @SuppressWarnings("cast")
    public static GearMerchants createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Link keys present in json are excluded during construction, so the model's default link
        // values are not written only to be replaced moments later. The capacity 3 fits the three
        // link fields. Example: json holding only url and merchant gives excludeFields of
        // [merchant].
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("gearMedias")) {
            excludeFields.add("gearMedias");
        }
        if (json.has("gearVariants")) {
            excludeFields.add("gearVariants");
        }
        if (json.has("merchant")) {
            excludeFields.add("merchant");
        }
        // The true accepts default values from the model's constructor for every field not in
        // excludeFields.
        com.obdatec.rest.response.gear.merchant.GearMerchants obj = realm.createObjectInternal(com.obdatec.rest.response.gear.merchant.GearMerchants.class, true, excludeFields);

        final com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface objProxy = (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) obj;
        // For a nullable string, an explicit JSON null writes null, while an absent key writes
        // nothing at all.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("affiliateUrl")) {
            if (json.isNull("affiliateUrl")) {
                objProxy.realmSet$affiliateUrl(null);
            } else {
                objProxy.realmSet$affiliateUrl((String) json.getString("affiliateUrl"));
            }
        }
        if (json.has("price")) {
            // price is required, so an explicit JSON null throws IllegalArgumentException instead
            // of writing. getDouble throws JSONException for a value that cannot be read as a
            // number.
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("originalPrice")) {
            // Same null rule as price. Fields already set on obj before this throw have been
            // written to its row.
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                objProxy.realmSet$originalPrice((double) json.getDouble("originalPrice"));
            }
        }
        if (json.has("monetaryUnit")) {
            if (json.isNull("monetaryUnit")) {
                objProxy.realmSet$monetaryUnit(null);
            } else {
                objProxy.realmSet$monetaryUnit((String) json.getString("monetaryUnit"));
            }
        }
        if (json.has("gearMedias")) {
            // A JSON null clears the list through realmSet$gearMedias, which removes every link.
            if (json.isNull("gearMedias")) {
                objProxy.realmSet$gearMedias(null);
            } else {
                // An array replaces the whole list. Existing links are cleared, then each element
                // is created by the GearMedia reader and appended in array order. An empty array
                // leaves the list empty. An element that is not a JSON object makes getJSONObject
                // throw JSONException.
                objProxy.realmGet$gearMedias().clear();
                JSONArray array = json.getJSONArray("gearMedias");
                for (int i = 0; i < array.length(); i++) {
                    com.obdatec.rest.response.gear.merchant.GearMedia item = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gearMedias().add(item);
                }
            }
        }
        if (json.has("gearVariants")) {
            if (json.isNull("gearVariants")) {
                objProxy.realmSet$gearVariants(null);
            } else {
                // Same replace-all behaviour as gearMedias, using the Variant reader for each
                // element.
                objProxy.realmGet$gearVariants().clear();
                JSONArray array = json.getJSONArray("gearVariants");
                for (int i = 0; i < array.length(); i++) {
                    com.obdatec.rest.response.gear.merchant.Variant item = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gearVariants().add(item);
                }
            }
        }
        if (json.has("merchant")) {
            if (json.isNull("merchant")) {
                objProxy.realmSet$merchant(null);
            } else {
                // The nested object is built by the Merchant reader with the same update flag,
                // then linked in place of any previous merchant.
                com.obdatec.rest.response.gear.merchant.Merchant merchantObj = com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("merchant"), update);
                objProxy.realmSet$merchant(merchantObj);
            }
        }
        if (json.has("endsAt")) {
            if (json.isNull("endsAt")) {
                objProxy.realmSet$endsAt(null);
            } else {
                objProxy.realmSet$endsAt((String) json.getString("endsAt"));
            }
        }
        if (json.has("freeShipping")) {
            // getBoolean accepts JSON booleans and also the strings true and false. A JSON null
            // throws because the column is required.
            if (json.isNull("freeShipping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeShipping' to null.");
            } else {
                objProxy.realmSet$freeShipping((boolean) json.getBoolean("freeShipping"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GearMerchants createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged until the final copy, so the setters below only store values
        // on the object. Nothing touches the Realm until the return.
        GearMerchants obj = new GearMerchants();
        final com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface objProxy = (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // peek looks ahead without consuming. A null token must still be consumed with
                // skipValue, so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("affiliateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$affiliateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$affiliateUrl(null);
                }
            } else if (name.equals("price")) {
                // For a required field, the null token is consumed and then
                // IllegalArgumentException ends the read. Nothing from this object reaches the
                // Realm, because the copy happens only at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    objProxy.realmSet$originalPrice((double) reader.nextDouble());
                }
            } else if (name.equals("monetaryUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$monetaryUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$monetaryUnit(null);
                }
            } else if (name.equals("gearMedias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gearMedias(null);
                } else {
                    // A fresh unmanaged list is set first, then filled through the getter.
                    // beginArray and endArray bracket the elements, so each nested reader call
                    // must consume exactly one object. Example: an array of two media objects
                    // gives two calls and a list of size 2.
                    objProxy.realmSet$gearMedias(new RealmList<com.obdatec.rest.response.gear.merchant.GearMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obdatec.rest.response.gear.merchant.GearMedia item = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gearMedias().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gearVariants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gearVariants(null);
                } else {
                    objProxy.realmSet$gearVariants(new RealmList<com.obdatec.rest.response.gear.merchant.Variant>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obdatec.rest.response.gear.merchant.Variant item = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gearVariants().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("merchant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$merchant(null);
                } else {
                    // The Merchant reader consumes the nested object and returns an unmanaged
                    // Merchant, which the final copyToRealm stores along with this object.
                    com.obdatec.rest.response.gear.merchant.Merchant merchantObj = com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$merchant(merchantObj);
                }
            } else if (name.equals("endsAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endsAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endsAt(null);
                }
            } else if (name.equals("freeShipping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeShipping' to null.");
                } else {
                    objProxy.realmSet$freeShipping((boolean) reader.nextBoolean());
                }
            } else {
                // Any other name has its whole value skipped, including nested objects or arrays,
                // so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies obj and every nested object it holds. These objects come from JSON and are
        // unmanaged, so each one becomes a new row.
        return realm.copyToRealm(obj);
    }

    static com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Primes the per-thread context with this realm and row, accepting no defaults and
        // excluding nothing, so the injection during construction binds the new proxy to row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GearMerchants.class), false, Collections.<String>emptyList());
        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy obj = new com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    public static GearMerchants copyOrUpdate(Realm realm, GearMerchantsColumnInfo columnInfo, GearMerchants object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns a managed GearMerchants for object. A live proxy already in this Realm file is
        // returned unchanged; an object already copied in this pass comes from cache; anything
        // else is copied by copy. Frozen objects, and objects from another Realm file on the same
        // thread, are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects are bound to the thread of their Realm, so a proxy owned by another
                // thread's Realm is rejected before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object is already stored, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a graph in which one unmanaged object appears
        // twice yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GearMerchants) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static GearMerchants copy(Realm realm, GearMerchantsColumnInfo columnInfo, GearMerchants newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GearMerchants) cachedRealmObject;
        }

        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface realmObjectSource = (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) newObject;

        Table table = realm.getTable(GearMerchants.class);
        // The builder collects column values and writes them in one step when createNewObject
        // runs. flags control how values are written, such as checking for equal values before
        // setting.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.affiliateUrlColKey, realmObjectSource.realmGet$affiliateUrl());
        builder.addDouble(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addDouble(columnInfo.originalPriceColKey, realmObjectSource.realmGet$originalPrice());
        builder.addString(columnInfo.monetaryUnitColKey, realmObjectSource.realmGet$monetaryUnit());
        builder.addString(columnInfo.endsAtColKey, realmObjectSource.realmGet$endsAt());
        builder.addBoolean(columnInfo.freeShippingColKey, realmObjectSource.realmGet$freeShipping());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: if an element reached below led back to newObject, its nested copy would find
        // this entry and link to realmObjectCopy instead of copying again and recursing without
        // end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GearMedia> gearMediasList = realmObjectSource.realmGet$gearMedias();
        // On an unmanaged source this list can be null, which leaves the new row's list empty.
        if (gearMediasList != null) {
            RealmList<GearMedia> gearMediasManagedCopy = realmObjectCopy.realmGet$gearMedias();
            gearMediasManagedCopy.clear();
            for (int i = 0; i < gearMediasList.size(); i++) {
                GearMedia gearMediasItem = gearMediasList.get(i);
                // An item already copied in this pass is linked directly. Any other item is copied
                // with GearMedia's column info and the shared cache, and the result is appended,
                // so source order is kept.
                GearMedia cachegearMedias = (GearMedia) cache.get(gearMediasItem);
                if (cachegearMedias != null) {
                    gearMediasManagedCopy.add(cachegearMedias);
                } else {
                    gearMediasManagedCopy.add(com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.GearMediaColumnInfo) realm.getSchema().getColumnInfo(GearMedia.class), gearMediasItem, update, cache, flags));
                }
            }
        }

        RealmList<Variant> gearVariantsList = realmObjectSource.realmGet$gearVariants();
        if (gearVariantsList != null) {
            RealmList<Variant> gearVariantsManagedCopy = realmObjectCopy.realmGet$gearVariants();
            gearVariantsManagedCopy.clear();
            for (int i = 0; i < gearVariantsList.size(); i++) {
                Variant gearVariantsItem = gearVariantsList.get(i);
                // Same lookup-then-copy rule as for gearMedias, using Variant's column info.
                Variant cachegearVariants = (Variant) cache.get(gearVariantsItem);
                if (cachegearVariants != null) {
                    gearVariantsManagedCopy.add(cachegearVariants);
                } else {
                    gearVariantsManagedCopy.add(com_obdatec_rest_response_gear_merchant_VariantRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_VariantRealmProxy.VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class), gearVariantsItem, update, cache, flags));
                }
            }
        }

        Merchant merchantObj = realmObjectSource.realmGet$merchant();
        // A missing merchant explicitly clears the link. realmObjectCopy has finished
        // construction, so this call takes the setter's normal path.
        if (merchantObj == null) {
            realmObjectCopy.realmSet$merchant(null);
        } else {
            // A Merchant reached earlier in this pass is reused, so two GearMerchants that share
            // one source Merchant end up linked to one managed Merchant.
            Merchant cachemerchant = (Merchant) cache.get(merchantObj);
            if (cachemerchant != null) {
                realmObjectCopy.realmSet$merchant(cachemerchant);
            } else {
                realmObjectCopy.realmSet$merchant(com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.MerchantColumnInfo) realm.getSchema().getColumnInfo(Merchant.class), merchantObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, GearMerchants object, Map<RealmModel,Long> cache) {
        // Writes object as a new row straight through the native table and returns its object key,
        // bypassing proxies and setters. A live proxy already in this Realm file is not inserted
        // again; its existing key is returned. Frozen proxies and proxies from other files fall
        // through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GearMerchants.class);
        long tableNativePtr = table.getNativePtr();
        GearMerchantsColumnInfo columnInfo = (GearMerchantsColumnInfo) realm.getSchema().getColumnInfo(GearMerchants.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before nested inserts, so a cycle leading back to object resolves to
        // objKey instead of recursing forever.
        cache.put(object, objKey);
        String realmGet$url = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$url();
        // A null string is skipped rather than written. The doubles and the boolean below are
        // always written, because they cannot be null.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        String realmGet$affiliateUrl = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$affiliateUrl();
        if (realmGet$affiliateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.affiliateUrlColKey, objKey, realmGet$affiliateUrl, false);
        }
        // The trailing false on each native write marks it as an explicit value, not a default.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$originalPrice(), false);
        String realmGet$monetaryUnit = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$monetaryUnit();
        if (realmGet$monetaryUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monetaryUnitColKey, objKey, realmGet$monetaryUnit, false);
        }

        RealmList<GearMedia> realmGet$gearMedias = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearMedias();
        if (realmGet$gearMedias != null) {
            // The list wraps the new row's gearMedias column. Each element's key comes from cache
            // or from a recursive insert and is appended in source order, so an element that
            // appears twice gives two links to one row.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearMediasColKey);
            for (GearMedia gearMediasItem : realmGet$gearMedias) {
                Long cacheItemIndexgearMedias = cache.get(gearMediasItem);
                if (cacheItemIndexgearMedias == null) {
                    cacheItemIndexgearMedias = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insert(realm, gearMediasItem, cache);
                }
                osList.addRow(cacheItemIndexgearMedias);
            }
        }

        RealmList<Variant> realmGet$gearVariants = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearVariants();
        if (realmGet$gearVariants != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearVariantsColKey);
            for (Variant gearVariantsItem : realmGet$gearVariants) {
                Long cacheItemIndexgearVariants = cache.get(gearVariantsItem);
                if (cacheItemIndexgearVariants == null) {
                    cacheItemIndexgearVariants = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insert(realm, gearVariantsItem, cache);
                }
                osList.addRow(cacheItemIndexgearVariants);
            }
        }

        Merchant merchantObj = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$merchant();
        if (merchantObj != null) {
            // The Merchant key comes from cache or from a recursive insert and is stored as the
            // link. A null merchant leaves the link unset.
            Long cachemerchant = cache.get(merchantObj);
            if (cachemerchant == null) {
                cachemerchant = com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insert(realm, merchantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.merchantColKey, objKey, cachemerchant, false);
        }
        String realmGet$endsAt = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$endsAt();
        if (realmGet$endsAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endsAtColKey, objKey, realmGet$endsAt, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.freeShippingColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$freeShipping(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Inserts each object from objects, looking up the table and column info once for the
        // whole batch. An object already in cache is skipped, whether it was inserted earlier as a
        // child or appeared earlier in the iterator. A live proxy in this file is only recorded
        // with its existing key.
        Table table = realm.getTable(GearMerchants.class);
        long tableNativePtr = table.getNativePtr();
        GearMerchantsColumnInfo columnInfo = (GearMerchantsColumnInfo) realm.getSchema().getColumnInfo(GearMerchants.class);
        GearMerchants object = null;
        while (objects.hasNext()) {
            object = (GearMerchants) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, each object is written the same way insert(Realm, GearMerchants, Map)
            // writes a single object, sharing the cache across the whole batch.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$url = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            }
            String realmGet$affiliateUrl = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$affiliateUrl();
            if (realmGet$affiliateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.affiliateUrlColKey, objKey, realmGet$affiliateUrl, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$originalPrice(), false);
            String realmGet$monetaryUnit = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$monetaryUnit();
            if (realmGet$monetaryUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monetaryUnitColKey, objKey, realmGet$monetaryUnit, false);
            }

            RealmList<GearMedia> realmGet$gearMedias = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearMedias();
            if (realmGet$gearMedias != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearMediasColKey);
                for (GearMedia gearMediasItem : realmGet$gearMedias) {
                    Long cacheItemIndexgearMedias = cache.get(gearMediasItem);
                    if (cacheItemIndexgearMedias == null) {
                        cacheItemIndexgearMedias = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insert(realm, gearMediasItem, cache);
                    }
                    osList.addRow(cacheItemIndexgearMedias);
                }
            }

            RealmList<Variant> realmGet$gearVariants = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearVariants();
            if (realmGet$gearVariants != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearVariantsColKey);
                for (Variant gearVariantsItem : realmGet$gearVariants) {
                    Long cacheItemIndexgearVariants = cache.get(gearVariantsItem);
                    if (cacheItemIndexgearVariants == null) {
                        cacheItemIndexgearVariants = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insert(realm, gearVariantsItem, cache);
                    }
                    osList.addRow(cacheItemIndexgearVariants);
                }
            }

            Merchant merchantObj = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$merchant();
            if (merchantObj != null) {
                Long cachemerchant = cache.get(merchantObj);
                if (cachemerchant == null) {
                    cachemerchant = com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insert(realm, merchantObj, cache);
                }
                table.setLink(columnInfo.merchantColKey, objKey, cachemerchant, false);
            }
            String realmGet$endsAt = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$endsAt();
            if (realmGet$endsAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endsAtColKey, objKey, realmGet$endsAt, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.freeShippingColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$freeShipping(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, GearMerchants object, Map<RealmModel,Long> cache) {
        // Like insert, but every nullable column and the link are written explicitly, nulls
        // included, and nested objects also go through insertOrUpdate. A new row is created
        // whenever object is not already a live proxy in this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GearMerchants.class);
        long tableNativePtr = table.getNativePtr();
        GearMerchantsColumnInfo columnInfo = (GearMerchantsColumnInfo) realm.getSchema().getColumnInfo(GearMerchants.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$url = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            // Unlike insert, a null string is written as an explicit null instead of being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String realmGet$affiliateUrl = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$affiliateUrl();
        if (realmGet$affiliateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.affiliateUrlColKey, objKey, realmGet$affiliateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.affiliateUrlColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$originalPrice(), false);
        String realmGet$monetaryUnit = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$monetaryUnit();
        if (realmGet$monetaryUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monetaryUnitColKey, objKey, realmGet$monetaryUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monetaryUnitColKey, objKey, false);
        }

        // The native list is opened before the source list is read, so the two sizes can be
        // compared. With equal sizes, each position is overwritten with setRow; otherwise the list
        // is cleared and refilled. Example: a source of 0 items against an empty list takes the
        // setRow path and writes nothing.
        OsList gearMediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearMediasColKey);
        RealmList<GearMedia> realmGet$gearMedias = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearMedias();
        if (realmGet$gearMedias != null && realmGet$gearMedias.size() == gearMediasOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong since some elements could be deleted.
            int objects = realmGet$gearMedias.size();
            for (int i = 0; i < objects; i++) {
                GearMedia gearMediasItem = realmGet$gearMedias.get(i);
                Long cacheItemIndexgearMedias = cache.get(gearMediasItem);
                if (cacheItemIndexgearMedias == null) {
                    // Nested items also go through insertOrUpdate, so the same explicit-null rules
                    // apply all the way down the graph.
                    cacheItemIndexgearMedias = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, gearMediasItem, cache);
                }
                gearMediasOsList.setRow(i, cacheItemIndexgearMedias);
            }
        } else {
            gearMediasOsList.removeAll();
            if (realmGet$gearMedias != null) {
                for (GearMedia gearMediasItem : realmGet$gearMedias) {
                    Long cacheItemIndexgearMedias = cache.get(gearMediasItem);
                    if (cacheItemIndexgearMedias == null) {
                        cacheItemIndexgearMedias = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, gearMediasItem, cache);
                    }
                    gearMediasOsList.addRow(cacheItemIndexgearMedias);
                }
            }
        }

        OsList gearVariantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearVariantsColKey);
        RealmList<Variant> realmGet$gearVariants = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearVariants();
        if (realmGet$gearVariants != null && realmGet$gearVariants.size() == gearVariantsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong since some elements could be deleted.
            int objects = realmGet$gearVariants.size();
            for (int i = 0; i < objects; i++) {
                Variant gearVariantsItem = realmGet$gearVariants.get(i);
                Long cacheItemIndexgearVariants = cache.get(gearVariantsItem);
                if (cacheItemIndexgearVariants == null) {
                    cacheItemIndexgearVariants = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, gearVariantsItem, cache);
                }
                gearVariantsOsList.setRow(i, cacheItemIndexgearVariants);
            }
        } else {
            gearVariantsOsList.removeAll();
            if (realmGet$gearVariants != null) {
                for (Variant gearVariantsItem : realmGet$gearVariants) {
                    Long cacheItemIndexgearVariants = cache.get(gearVariantsItem);
                    if (cacheItemIndexgearVariants == null) {
                        cacheItemIndexgearVariants = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, gearVariantsItem, cache);
                    }
                    gearVariantsOsList.addRow(cacheItemIndexgearVariants);
                }
            }
        }

        Merchant merchantObj = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$merchant();
        if (merchantObj != null) {
            Long cachemerchant = cache.get(merchantObj);
            if (cachemerchant == null) {
                cachemerchant = com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insertOrUpdate(realm, merchantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.merchantColKey, objKey, cachemerchant, false);
        } else {
            // A missing merchant explicitly clears the link instead of leaving it as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.merchantColKey, objKey);
        }
        String realmGet$endsAt = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$endsAt();
        if (realmGet$endsAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endsAtColKey, objKey, realmGet$endsAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endsAtColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.freeShippingColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$freeShipping(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate, with the same skip rules as the batch insert. The size
        // counters are named per field, such as objectsgearMedias, because Java does not allow a
        // local variable to reuse the parameter name objects.
        Table table = realm.getTable(GearMerchants.class);
        long tableNativePtr = table.getNativePtr();
        GearMerchantsColumnInfo columnInfo = (GearMerchantsColumnInfo) realm.getSchema().getColumnInfo(GearMerchants.class);
        GearMerchants object = null;
        while (objects.hasNext()) {
            object = (GearMerchants) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each new object gets its row and a cache entry before its links are written, so
            // later items in the batch that refer to it reuse this key.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$url = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            String realmGet$affiliateUrl = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$affiliateUrl();
            if (realmGet$affiliateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.affiliateUrlColKey, objKey, realmGet$affiliateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.affiliateUrlColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$originalPrice(), false);
            String realmGet$monetaryUnit = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$monetaryUnit();
            if (realmGet$monetaryUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monetaryUnitColKey, objKey, realmGet$monetaryUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monetaryUnitColKey, objKey, false);
            }

            OsList gearMediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearMediasColKey);
            RealmList<GearMedia> realmGet$gearMedias = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearMedias();
            if (realmGet$gearMedias != null && realmGet$gearMedias.size() == gearMediasOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong since some elements could be deleted.
                int objectsgearMedias = realmGet$gearMedias.size();
                for (int i = 0; i < objectsgearMedias; i++) {
                    GearMedia gearMediasItem = realmGet$gearMedias.get(i);
                    Long cacheItemIndexgearMedias = cache.get(gearMediasItem);
                    if (cacheItemIndexgearMedias == null) {
                        cacheItemIndexgearMedias = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, gearMediasItem, cache);
                    }
                    gearMediasOsList.setRow(i, cacheItemIndexgearMedias);
                }
            } else {
                gearMediasOsList.removeAll();
                if (realmGet$gearMedias != null) {
                    for (GearMedia gearMediasItem : realmGet$gearMedias) {
                        Long cacheItemIndexgearMedias = cache.get(gearMediasItem);
                        if (cacheItemIndexgearMedias == null) {
                            cacheItemIndexgearMedias = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, gearMediasItem, cache);
                        }
                        gearMediasOsList.addRow(cacheItemIndexgearMedias);
                    }
                }
            }

            OsList gearVariantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gearVariantsColKey);
            RealmList<Variant> realmGet$gearVariants = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$gearVariants();
            if (realmGet$gearVariants != null && realmGet$gearVariants.size() == gearVariantsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong since some elements could be deleted.
                int objectsgearVariants = realmGet$gearVariants.size();
                for (int i = 0; i < objectsgearVariants; i++) {
                    Variant gearVariantsItem = realmGet$gearVariants.get(i);
                    Long cacheItemIndexgearVariants = cache.get(gearVariantsItem);
                    if (cacheItemIndexgearVariants == null) {
                        cacheItemIndexgearVariants = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, gearVariantsItem, cache);
                    }
                    gearVariantsOsList.setRow(i, cacheItemIndexgearVariants);
                }
            } else {
                gearVariantsOsList.removeAll();
                if (realmGet$gearVariants != null) {
                    for (Variant gearVariantsItem : realmGet$gearVariants) {
                        Long cacheItemIndexgearVariants = cache.get(gearVariantsItem);
                        if (cacheItemIndexgearVariants == null) {
                            cacheItemIndexgearVariants = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, gearVariantsItem, cache);
                        }
                        gearVariantsOsList.addRow(cacheItemIndexgearVariants);
                    }
                }
            }

            Merchant merchantObj = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$merchant();
            if (merchantObj != null) {
                Long cachemerchant = cache.get(merchantObj);
                if (cachemerchant == null) {
                    cachemerchant = com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insertOrUpdate(realm, merchantObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.merchantColKey, objKey, cachemerchant, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.merchantColKey, objKey);
            }
            String realmGet$endsAt = ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$endsAt();
            if (realmGet$endsAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endsAtColKey, objKey, realmGet$endsAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endsAtColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.freeShippingColKey, objKey, ((com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) object).realmGet$freeShipping(), false);
        }
    }

    public static GearMerchants createDetachedCopy(GearMerchants realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns an unmanaged copy of realmObject, following links down to maxDepth levels.
        // Returns null for a null input or when currentDepth exceeds maxDepth. cache maps each
        // source object to its copy and to the shallowest depth it was filled at, so objects
        // shared in the source stay shared in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GearMerchants unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GearMerchants();
            // The new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled
                // below, reaching one level further. Met again at depth 3, it is returned as it
                // is.
                return (GearMerchants) cachedObject.object;
            }
            unmanagedObject = (GearMerchants) cachedObject.object;
            // Recording the smaller depth keeps a later, deeper visit from refilling the object
            // again.
            cachedObject.minDepth = currentDepth;
        }
        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface unmanagedCopy = (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) unmanagedObject;
        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface realmSource = (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth. Only the link fields depend on the depth limit.
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$affiliateUrl(realmSource.realmGet$affiliateUrl());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$monetaryUnit(realmSource.realmGet$monetaryUnit());

        // Deep copy of gearMedias
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. Example: with
            // maxDepth 0, only scalar fields are copied. Both lists become null, and merchant
            // becomes null because depth 1 exceeds 0.
            unmanagedCopy.realmSet$gearMedias(null);
        } else {
            RealmList<GearMedia> managedgearMediasList = realmSource.realmGet$gearMedias();
            RealmList<GearMedia> unmanagedgearMediasList = new RealmList<GearMedia>();
            // The new list is attached before it is filled, so each item lands directly in the
            // copy's list.
            unmanagedCopy.realmSet$gearMedias(unmanagedgearMediasList);
            int nextDepth = currentDepth + 1;
            int size = managedgearMediasList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied at the next depth with the shared cache. nextDepth is at
                // most maxDepth on this branch, so the depth check never turns a child into null
                // here.
                GearMedia item = com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createDetachedCopy(managedgearMediasList.get(i), nextDepth, maxDepth, cache);
                unmanagedgearMediasList.add(item);
            }
        }

        // Deep copy of gearVariants
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$gearVariants(null);
        } else {
            RealmList<Variant> managedgearVariantsList = realmSource.realmGet$gearVariants();
            RealmList<Variant> unmanagedgearVariantsList = new RealmList<Variant>();
            // Same attach-then-fill order as for gearMedias, with each Variant copied at the next
            // depth.
            unmanagedCopy.realmSet$gearVariants(unmanagedgearVariantsList);
            int nextDepth = currentDepth + 1;
            int size = managedgearVariantsList.size();
            for (int i = 0; i < size; i++) {
                Variant item = com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createDetachedCopy(managedgearVariantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgearVariantsList.add(item);
            }
        }

        // Deep copy of merchant
        unmanagedCopy.realmSet$merchant(com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createDetachedCopy(realmSource.realmGet$merchant(), currentDepth + 1, maxDepth, cache));
        // endsAt and freeShipping are plain values, copied after the links because the order of
        // the remaining setters does not matter for an unmanaged object.
        unmanagedCopy.realmSet$endsAt(realmSource.realmGet$endsAt());
        unmanagedCopy.realmSet$freeShipping(realmSource.realmGet$freeShipping());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading the fields of an invalid object, one that is deleted or whose Realm is closed,
        // would throw, so the method returns a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds a one-line summary such as GearMerchants =
        // proxy[{url:...},...,{freeShipping:false}], with the fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("GearMerchants = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{affiliateUrl:");
        stringBuilder.append(realmGet$affiliateUrl() != null ? realmGet$affiliateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monetaryUnit:");
        stringBuilder.append(realmGet$monetaryUnit() != null ? realmGet$monetaryUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gearMedias:");
        // Lists appear only as their size, so nested objects are never expanded. Example: three
        // linked media print as RealmList<GearMedia>[3].
        stringBuilder.append("RealmList<GearMedia>[").append(realmGet$gearMedias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gearVariants:");
        stringBuilder.append("RealmList<Variant>[").append(realmGet$gearVariants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merchant:");
        // The merchant appears only as Merchant or null, never with its own fields.
        stringBuilder.append(realmGet$merchant() != null ? "Merchant" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endsAt:");
        stringBuilder.append(realmGet$endsAt() != null ? realmGet$endsAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeShipping:");
        stringBuilder.append(realmGet$freeShipping());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the row: file path, table name and object key, not field values.
        // Two proxies for the same row hash alike, and the hash stays the same when fields are
        // edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Example: key
        // 0x100000001 gives a high half of 1 and a low half of 1, so 1 ^ 1 contributes 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table in the same
        // file, at the same frozen state and the same version. A live proxy and a frozen proxy for
        // one row are therefore not equal.
        if (this == o) return true;
        // Exact class comparison, so an unmanaged GearMerchants never equals a proxy, even when
        // all field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy aGearMerchants = (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy)o;

        BaseRealm otherRealm = aGearMerchants.proxyState.getRealm$realm();

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Objects read at different transaction versions, such as two frozen snapshots, have
        // different version IDs and compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGearMerchants.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks that rule out objects from
        // different files, versions or tables.
        if (proxyState.getRow$realm().getObjectKey() != aGearMerchants.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
