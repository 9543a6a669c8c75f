/*
 * Maps the UserActivityLogSummary model onto a Realm table. A proxy subclass overrides every
 * realmGet$/realmSet$ accessor so that it reads and writes the columns of one row, using keys held
 * in UserActivityLogSummaryColumnInfo. Static helpers import objects from JSON, copy unmanaged
 * object graphs in, bulk-insert or upsert them with native table writes, and copy managed objects
 * back out as plain instances. Each proxy receives its realm, row and column keys from
 * BaseRealm.objectContext, which callers fill just before construction and clear afterwards. Links
 * and lists delegate to the proxies of their target types. activityLogId is the primary key and
 * decides whether a row is created or reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obdatec.rest.response.activitylog.UserActivityLogSummary;

import io.realm.exceptions.RealmException;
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
 * The managed view of one UserActivityLogSummary row. Each accessor override goes to proxyState's
 * row rather than to the superclass fields, and first checks that the owning realm is still valid.
 * The class also implements the model's proxy interface. The static helpers cast any
 * UserActivityLogSummary, managed or not, to that interface, so they can read every field through
 * the same realmGet$ methods.
 */
@SuppressWarnings("all")
public class com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy extends com.obdatec.rest.response.activitylog.UserActivityLogSummary
    implements RealmObjectProxy, com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface {

    /**
     * Column keys for the 24 persisted fields. They are looked up by name in the live schema once,
     * so the accessors can address columns by key on every call instead of by name. A proxy does
     * not build its own instance; it receives one through the object context.
     */
    static final class UserActivityLogSummaryColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The accessors use it, and so do the JSON, copyOrUpdate,
         * insert and insertOrUpdate paths, to find an existing row by activityLogId.
         */
        long activityLogIdColKey;
        long notesColKey;
        long createdTsColKey;
        long startTsColKey;
        long endTsColKey;
        long likeCountColKey;
        long commentCountColKey;
        /**
         * The link columns (city, region, user and ad) each store the object key of one row in
         * another table, or nothing when the link is empty.
         */
        long cityColKey;
        long regionColKey;
        long isLikedByMeColKey;
        long userColKey;
        /**
         * The list columns (comments, media, speciesItems and gear) are opened as OsList through
         * getModelList; they are never read as plain values.
         */
        long commentsColKey;
        long mediaColKey;
        long speciesItemsColKey;
        long slugColKey;
        long speciesSeenSumColKey;
        long latitudeColKey;
        long longitudeColKey;
        long fuzzy_latitudeColKey;
        long fuzzy_longitudeColKey;
        long fuzzy_location_nameColKey;
        long urlColKey;
        long gearColKey;
        long adColKey;

        /**
         * Reads every column key from the schema entry for the internal class name
         * UserActivityLogSummary. The names passed are the same persisted names that
         * createExpectedObjectSchemaInfo declares, so the two lists must stay in step when a field
         * is added or renamed.
         */
        UserActivityLogSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 matches both the number of addColumnDetails calls below and the number of
            // properties in the expected schema.
            super(24);
            // The schema entry is fetched once and shared by all 24 lookups that follow.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserActivityLogSummary");
            // The Java field name and the internal column name are the same string for every
            // field, so the model and the table use identical names.
            this.activityLogIdColKey = addColumnDetails("activityLogId", "activityLogId", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.createdTsColKey = addColumnDetails("createdTs", "createdTs", objectSchemaInfo);
            this.startTsColKey = addColumnDetails("startTs", "startTs", objectSchemaInfo);
            this.endTsColKey = addColumnDetails("endTs", "endTs", objectSchemaInfo);
            this.likeCountColKey = addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.commentCountColKey = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.regionColKey = addColumnDetails("region", "region", objectSchemaInfo);
            this.isLikedByMeColKey = addColumnDetails("isLikedByMe", "isLikedByMe", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.commentsColKey = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.speciesItemsColKey = addColumnDetails("speciesItems", "speciesItems", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.speciesSeenSumColKey = addColumnDetails("speciesSeenSum", "speciesSeenSum", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.fuzzy_latitudeColKey = addColumnDetails("fuzzy_latitude", "fuzzy_latitude", objectSchemaInfo);
            this.fuzzy_longitudeColKey = addColumnDetails("fuzzy_longitude", "fuzzy_longitude", objectSchemaInfo);
            this.fuzzy_location_nameColKey = addColumnDetails("fuzzy_location_name", "fuzzy_location_name", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.gearColKey = addColumnDetails("gear", "gear", objectSchemaInfo);
            this.adColKey = addColumnDetails("ad", "ad", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor handles its own state and
         * the mutability flag, and copy(src, this) then transfers all 24 keys.
         */
        UserActivityLogSummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the subclass key fields of the new instance would all stay at
            // their default of 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance that carries the same keys and is mutable or not as
            // requested. Changing the returned object's keys later does not touch this one.
            return new UserActivityLogSummaryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserActivityLogSummaryColumnInfo src = (UserActivityLogSummaryColumnInfo) rawSrc;
            final UserActivityLogSummaryColumnInfo dst = (UserActivityLogSummaryColumnInfo) rawDst;
            dst.activityLogIdColKey = src.activityLogIdColKey;
            dst.notesColKey = src.notesColKey;
            dst.createdTsColKey = src.createdTsColKey;
            dst.startTsColKey = src.startTsColKey;
            dst.endTsColKey = src.endTsColKey;
            dst.likeCountColKey = src.likeCountColKey;
            dst.commentCountColKey = src.commentCountColKey;
            dst.cityColKey = src.cityColKey;
            dst.regionColKey = src.regionColKey;
            dst.isLikedByMeColKey = src.isLikedByMeColKey;
            dst.userColKey = src.userColKey;
            dst.commentsColKey = src.commentsColKey;
            dst.mediaColKey = src.mediaColKey;
            dst.speciesItemsColKey = src.speciesItemsColKey;
            dst.slugColKey = src.slugColKey;
            dst.speciesSeenSumColKey = src.speciesSeenSumColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.fuzzy_latitudeColKey = src.fuzzy_latitudeColKey;
            dst.fuzzy_longitudeColKey = src.fuzzy_longitudeColKey;
            dst.fuzzy_location_nameColKey = src.fuzzy_location_nameColKey;
            dst.urlColKey = src.urlColKey;
            dst.gearColKey = src.gearColKey;
            dst.adColKey = src.adColKey;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Declares the table layout expected for this class. There are sixteen scalar columns led by
     * the string primary key, four single-object links and four lists, in the same order as the
     * column-key fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two numbers size the builder for 24 persisted properties and 0 computed ones,
        // matching the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserActivityLogSummary", false, 24, 0);
        // Only activityLogId passes true for the primary-key flag. No property is indexed or
        // required, so every scalar column, the key included, accepts null.
        builder.addPersistedProperty("", "activityLogId", RealmFieldType.STRING, true, false, false);
        // Not required, so notes may be null; the other scalar declarations use the same flags.
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdTs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTs", RealmFieldType.STRING, false, false, false);
        // likeCount, commentCount and speciesSeenSum are stored as INTEGER columns, which hold
        // longs; the accessors narrow them to int.
        builder.addPersistedProperty("", "likeCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "commentCount", RealmFieldType.INTEGER, false, false, false);
        // Each OBJECT link names its target by internal class name, City here, and stores one
        // object key or nothing.
        builder.addPersistedLinkProperty("", "city", RealmFieldType.OBJECT, "City");
        builder.addPersistedLinkProperty("", "region", RealmFieldType.OBJECT, "Region");
        builder.addPersistedProperty("", "isLikedByMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "UserModelSummary");
        // Each LIST link holds an ordered sequence of object keys into the named class's table.
        // Order is kept as written, and the same target may appear more than once.
        builder.addPersistedLinkProperty("", "comments", RealmFieldType.LIST, "Comment");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty("", "speciesItems", RealmFieldType.LIST, "SpeciesItem");
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "speciesSeenSum", RealmFieldType.INTEGER, false, false, false);
        // The four coordinate fields are nullable DOUBLE columns, so an absent value stays
        // distinct from 0.0.
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fuzzy_latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fuzzy_longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "fuzzy_location_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "gear", RealmFieldType.LIST, "Gear");
        builder.addPersistedLinkProperty("", "ad", RealmFieldType.OBJECT, "Advertisement");
        return builder.build();
    }

    /**
     * Returns the expected Realm schema for this Realm class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    private UserActivityLogSummaryColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the accept-default flag and the excluded
     * field names. It is null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    private ProxyState<com.obdatec.rest.response.activitylog.UserActivityLogSummary> proxyState;
    /**
     * Wrapper lists over the row's list columns, built on the first realmGet$ call for each column
     * and then returned for the life of this proxy. The other three list fields follow the same
     * pattern.
     */
    private RealmList<com.obdatec.app.models.Comment> commentsRealmList;
    private RealmList<com.obdatec.app.models.Media> mediaRealmList;
    private RealmList<com.obdatec.app.models.SpeciesItem> speciesItemsRealmList;
    private RealmList<com.obdatec.rest.response.gear.Gear> gearRealmList;

    /**
     * Package-private. Instances are made only by helpers that first fill BaseRealm.objectContext.
     * The body dereferences proxyState, so proxyState must already be set when this body runs.
     */
    com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy() {
        // Ends the construction phase. From here on, the setters skip their construction branch
        // and write straight to the row, and the primary-key setter throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call changes nothing; the first realm and row are kept.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as every helper
        // below does.
        this.columnInfo = (UserActivityLogSummaryColumnInfo) context.getColumnInfo();
        // proxyState is created here rather than in a field initializer, because this method must
        // be able to run before the constructor body.
        this.proxyState = new ProxyState<com.obdatec.rest.response.activitylog.UserActivityLogSummary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False when an existing row is wrapped, so setter calls made during construction are
        // dropped and the stored cells stay unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the setters skip during construction. The JSON
        // importer fills this list with the keys present in its input.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. It can be null, because the schema does not
     * make the key required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityLogId() {
        // Fails fast if the owning realm is no longer valid, before any native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityLogIdColKey);
    }

    /**
     * The primary key can only be set while the object is being constructed; afterwards this throws.
     */
    @Override
    public void realmSet$activityLogId(String value) {
        // During construction the call returns without writing anything. The key reaches the row
        // through createObjectInternal or the OsObjectBuilder instead.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The realm is checked first, so a closed or invalid realm reports that condition rather
        // than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'activityLogId' cannot be changed after object was created.");
    }

    /**
     * String getters need no null test of their own: the stored value, null included, is returned
     * as read from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Every scalar setter has this shape. During construction it either drops the value or writes
     * it as a default. After construction it checks the realm and writes through the row.
     */
    @Override
    public void realmSet$notes(String value) {
        // Construction branch: runs only while the constructor is still active, before
        // setConstructionFinished.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                // Default writes are refused for proxies over existing rows, so the stored notes
                // survive when the proxy is built.
                return;
            }
            // The write goes through the Table, using the row's object key and a trailing true
            // that marks it as a default value.
            final Row row = this.proxyState.getRow$realm();
            // Null is stored as a null cell, which the nullable column allows.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.notesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.notesColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: the realm is checked, then Row.setNull or setString
        // writes the cell directly.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.notesColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.notesColKey, value);
    }

    /**
     * Returns the stored createdTs string exactly as written, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdTsColKey);
    }

    /**
     * Differs from the notes setter only in the column key it writes; null clears the cell.
     */
    @Override
    public void realmSet$createdTs(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.createdTsColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.createdTsColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.createdTsColKey, value);
    }

    /**
     * Returns the stored startTs string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTsColKey);
    }

    /**
     * Same pattern as the notes setter, writing the startTs column.
     */
    @Override
    public void realmSet$startTs(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.startTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.startTsColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.startTsColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.startTsColKey, value);
    }

    /**
     * Returns the stored endTs string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTsColKey);
    }

    /**
     * Same pattern as the notes setter, writing the endTs column.
     */
    @Override
    public void realmSet$endTs(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.endTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.endTsColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.endTsColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.endTsColKey, value);
    }

    /**
     * Nullable Integer backed by a long column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Tested first, so a null cell returns null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.likeCountColKey)) {
            return null;
        }
        // The stored long is narrowed to int. Values written by this class come from Integer, so
        // they always fit; for example a stored 42L returns 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountColKey);
    }

    /**
     * Writes value.intValue() into the long column, and null clears the cell. Unboxing happens
     * only after the null test, so passing null never throws here.
     */
    @Override
    public void realmSet$likeCount(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.likeCountColKey, row.getObjectKey(), true);
                return;
            }
            // intValue() is widened to long by setLong; for example Integer 7 is stored as 7L.
            row.getTable().setLong(this.columnInfo.likeCountColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.likeCountColKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.likeCountColKey, value.intValue());
    }

    /**
     * Same nullable-integer read as likeCount, for commentCount.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.commentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

    /**
     * Same pattern as the likeCount setter, for commentCount.
     */
    @Override
    public void realmSet$commentCount(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.commentCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.commentCountColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.commentCountColKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.commentCountColKey, value.intValue());
    }

    /**
     * Follows the city link. It returns null when the link is empty, otherwise a managed City
     * obtained from the realm for the linked object key. Nothing is cached here, unlike the list
     * wrappers.
     */
    @Override
    @SuppressWarnings("cast")
    public com.obdatec.app.models.City realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is tested before getLink, so the empty case never tries to resolve a key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.cityColKey)) {
            return null;
        }
        // The false and the empty list mean that the returned City accepts no default writes
        // during its construction and excludes no fields.
        return proxyState.getRealm$realm().get(com.obdatec.app.models.City.class, proxyState.getRow$realm().getLink(columnInfo.cityColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged City is first copied into the realm, so the link always
     * targets a managed row. After construction no copy is made, and the value is passed to
     * checkValidObject as it is.
     */
    @Override
    public void realmSet$city(com.obdatec.app.models.City value) {
        // The cast to Realm is needed for copyToRealm. The realm is fetched even when the value
        // turns out to be null.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed by the JSON importer are left alone here, because the importer sets
            // them itself afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("city")) {
                return;
            }
            // Uses copyToRealm, whereas the user and gear setters use copyToRealmOrUpdate for the
            // same step.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link; the previously linked City row is not deleted.
                row.nullifyLink(this.columnInfo.cityColKey);
            } else {
                this.proxyState.checkValidObject(value);
                // A link is stored as the target's object key, read from the target proxy's own
                // row, and flagged as a default write.
                row.getTable().setLink(this.columnInfo.cityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction an unmanaged City is not copied; it goes straight to
        // checkValidObject.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.cityColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.cityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as city, giving a managed Region or null.
     */
    @Override
    @SuppressWarnings("cast")
    public com.obdatec.app.models.Region realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.regionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obdatec.app.models.Region.class, proxyState.getRow$realm().getLink(columnInfo.regionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the city setter, including copyToRealm for an unmanaged Region during
     * construction and the skip when region is excluded.
     */
    @Override
    public void realmSet$region(com.obdatec.app.models.Region value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("region")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.regionColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.regionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.regionColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.regionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable Boolean: a null cell returns null, otherwise the stored flag boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isLikedByMe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLikedByMeColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikedByMeColKey);
    }

    /**
     * Writes through setBoolean after unboxing. The null branch returns before any unboxing, so
     * null never throws.
     */
    @Override
    public void realmSet$isLikedByMe(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isLikedByMeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(this.columnInfo.isLikedByMeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.isLikedByMeColKey);
            return;
        }
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isLikedByMeColKey, value);
    }

    /**
     * Same link read as city, giving a managed UserModelSummary or null.
     */
    @Override
    @SuppressWarnings("cast")
    public com.obdatec.rest.response.user.UserModelSummary realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obdatec.rest.response.user.UserModelSummary.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the city setter except for how an unmanaged value is brought into the realm.
     */
    @Override
    public void realmSet$user(com.obdatec.rest.response.user.UserModelSummary value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike city, region and ad, the user is copied with copyToRealmOrUpdate. A
                // stored row with the same primary key is updated and reused rather than added
                // again.
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.userColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.userColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns a live RealmList over the comments column, so edits made to it write to this row.
     * The wrapper is built once per proxy, so repeated calls return the same instance.
     */
    @Override
    public RealmList<com.obdatec.app.models.Comment> realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentsRealmList != null) {
            return commentsRealmList;
        } else {
            // Opens the row's native list for the comments column; the RealmList wraps it together
            // with the element class and the realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentsColKey);
            commentsRealmList = new RealmList<com.obdatec.app.models.Comment>(com.obdatec.app.models.Comment.class, osList, this.proxyState.getRealm$realm());
            return commentsRealmList;
        }
    }

    /**
     * Replaces the whole comments list with the elements of value. Unlike the scalar setters, the
     * construction branch does not return after copying, so it falls through to the same list
     * write used after construction.
     */
    @Override
    public void realmSet$comments(RealmList<com.obdatec.app.models.Comment> value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                // Proxies over existing rows ignore this call during construction, leaving the
                // stored list as it was.
                return;
            }
            // Excluded by the JSON importer, which fills the list itself afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            // An unmanaged list is rebuilt from managed items: nulls and already managed items are
            // kept as they are, and the rest go through copyToRealm. A managed list is used as
            // given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<com.obdatec.app.models.Comment> original = value;
                // A new list is built, so the caller's list and its items are not modified.
                value = new RealmList<com.obdatec.app.models.Comment>();
                for (com.obdatec.app.models.Comment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point, so the realm must be valid during construction as well.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.commentsColKey);
        // Example: the row holds 3 comments and value has 3, so each slot i is overwritten by
        // setRow. A value with 2 items takes the other branch, which empties the list and then
        // adds the 2 items.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.Comment linkedObject = value.get(i);
                // Each element goes through checkValidObject before its object key is read from
                // its proxy row.
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and add the new elements
            links.removeAll();
            // A null value ends with the list emptied; the old elements are never kept.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.Comment linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live media list, created once per proxy in the same way as comments.
     */
    @Override
    public RealmList<com.obdatec.app.models.Media> realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
            mediaRealmList = new RealmList<com.obdatec.app.models.Media>(com.obdatec.app.models.Media.class, osList, this.proxyState.getRealm$realm());
            return mediaRealmList;
        }
    }

    /**
     * Same replace-all logic as the comments setter, for Media items, including the fall-through
     * from the construction branch.
     */
    @Override
    public void realmSet$media(RealmList<com.obdatec.app.models.Media> value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<com.obdatec.app.models.Media> original = value;
                value = new RealmList<com.obdatec.app.models.Media>();
                for (com.obdatec.app.models.Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.mediaColKey);
        // Equal sizes overwrite in place; any other size, or null, takes the clear-and-append
        // branch.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.Media linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and add the new elements
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.Media linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live speciesItems list, created once per proxy.
     */
    @Override
    public RealmList<com.obdatec.app.models.SpeciesItem> realmGet$speciesItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (speciesItemsRealmList != null) {
            return speciesItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.speciesItemsColKey);
            speciesItemsRealmList = new RealmList<com.obdatec.app.models.SpeciesItem>(com.obdatec.app.models.SpeciesItem.class, osList, this.proxyState.getRealm$realm());
            return speciesItemsRealmList;
        }
    }

    /**
     * Same replace-all logic as the comments setter, for SpeciesItem items.
     */
    @Override
    public void realmSet$speciesItems(RealmList<com.obdatec.app.models.SpeciesItem> value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("speciesItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<com.obdatec.app.models.SpeciesItem> original = value;
                value = new RealmList<com.obdatec.app.models.SpeciesItem>();
                for (com.obdatec.app.models.SpeciesItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.speciesItemsColKey);
        // Example: stored 0 items and value empty takes this branch with nothing to set; stored 2
        // and value empty clears both.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.SpeciesItem linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and add the new elements
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.SpeciesItem linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored slug string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * Same pattern as the notes setter, writing the slug column.
     */
    @Override
    public void realmSet$slug(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.slugColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.slugColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.slugColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.slugColKey, value);
    }

    /**
     * Nullable integer read for speciesSeenSum, narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$speciesSeenSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.speciesSeenSumColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.speciesSeenSumColKey);
    }

    /**
     * Same pattern as the likeCount setter; null clears the cell.
     */
    @Override
    public void realmSet$speciesSeenSum(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.speciesSeenSumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.speciesSeenSumColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.speciesSeenSumColKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.speciesSeenSumColKey, value.intValue());
    }

    /**
     * Nullable Double: a null cell returns null, otherwise the stored double.
     */
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Writes the boxed Double, and null clears the cell, so a latitude of 0.0 and a missing
     * latitude stay distinct.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            // The Double is unboxed only after the null test above.
            row.getTable().setDouble(this.columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.latitudeColKey);
            return;
        }
        this.proxyState.getRow$realm().setDouble(this.columnInfo.latitudeColKey, value);
    }

    /**
     * Same nullable-double read as latitude, for longitude.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Same pattern as the latitude setter, writing the longitude column.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(this.columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.longitudeColKey);
            return;
        }
        this.proxyState.getRow$realm().setDouble(this.columnInfo.longitudeColKey, value);
    }

    /**
     * Nullable-double read of fuzzy_latitude, kept separate from latitude.
     */
    @Override
    public Double realmGet$fuzzy_latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuzzy_latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuzzy_latitudeColKey);
    }

    /**
     * Same pattern as the latitude setter, writing fuzzy_latitude.
     */
    @Override
    public void realmSet$fuzzy_latitude(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fuzzy_latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(this.columnInfo.fuzzy_latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.fuzzy_latitudeColKey);
            return;
        }
        this.proxyState.getRow$realm().setDouble(this.columnInfo.fuzzy_latitudeColKey, value);
    }

    /**
     * Nullable-double read of fuzzy_longitude.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$fuzzy_longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuzzy_longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuzzy_longitudeColKey);
    }

    /**
     * Same pattern as the latitude setter, writing fuzzy_longitude.
     */
    @Override
    public void realmSet$fuzzy_longitude(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fuzzy_longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(this.columnInfo.fuzzy_longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.fuzzy_longitudeColKey);
            return;
        }
        this.proxyState.getRow$realm().setDouble(this.columnInfo.fuzzy_longitudeColKey, value);
    }

    /**
     * Returns the stored fuzzy_location_name string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fuzzy_location_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuzzy_location_nameColKey);
    }

    /**
     * Same pattern as the notes setter, writing fuzzy_location_name.
     */
    @Override
    public void realmSet$fuzzy_location_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fuzzy_location_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.fuzzy_location_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.fuzzy_location_nameColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.fuzzy_location_nameColKey, value);
    }

    /**
     * Returns the stored url string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Same pattern as the notes setter, writing the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, value);
    }

    /**
     * Live gear list, created once per proxy.
     */
    @Override
    public RealmList<com.obdatec.rest.response.gear.Gear> realmGet$gear() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gearRealmList != null) {
            return gearRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gearColKey);
            gearRealmList = new RealmList<com.obdatec.rest.response.gear.Gear>(com.obdatec.rest.response.gear.Gear.class, osList, this.proxyState.getRealm$realm());
            return gearRealmList;
        }
    }

    /**
     * Same replace-all logic as comments, but unmanaged Gear items are merged with
     * copyToRealmOrUpdate rather than copied with copyToRealm.
     */
    @Override
    public void realmSet$gear(RealmList<com.obdatec.rest.response.gear.Gear> value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("gear")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<com.obdatec.rest.response.gear.Gear> original = value;
                value = new RealmList<com.obdatec.rest.response.gear.Gear>();
                for (com.obdatec.rest.response.gear.Gear item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // An existing Gear with the same primary key is updated and linked instead
                        // of being inserted again.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.gearColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.rest.response.gear.Gear linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and add the new elements
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.rest.response.gear.Gear linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same link read as city, giving a managed Advertisement or null.
     */
    @Override
    @SuppressWarnings("cast")
    public com.obdatec.app.advertisements.Advertisement realmGet$ad() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.adColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obdatec.app.advertisements.Advertisement.class, proxyState.getRow$realm().getLink(columnInfo.adColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the city setter, copying an unmanaged Advertisement with copyToRealm during
     * construction.
     */
    @Override
    public void realmSet$ad(com.obdatec.app.advertisements.Advertisement value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("ad")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.adColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.adColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.adColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.adColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The internal class name used to find this type's table and schema entry.
     */
    public static String getSimpleClassName() {
        return "UserActivityLogSummary";
    }

    public static final class ClassNameHelper {
        /**
         * The same name as a compile-time constant, for use where a constant expression is needed.
         */
        public static final String INTERNAL_CLASS_NAME = "UserActivityLogSummary";
    }

    /**
     * Builds column info for this class from the given schema; the constructor performs the key
     * lookups.
     */
    public static com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.UserActivityLogSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserActivityLogSummaryColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update true, an existing row
     * with a matching activityLogId is wrapped and written field by field; otherwise a new row is
     * created with the key from the JSON. Only keys present in the JSON are written, so absent
     * keys keep their stored or default values. An explicit JSON null writes null, clears a link,
     * or empties a list.
     */
    @SuppressWarnings("cast")
    public static UserActivityLogSummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects the names of link and list fields present in the JSON, so the construction-time
        // setters leave those fields for the code below. The capacity of 8 fits all eight link and
        // list fields.
        final List<String> excludeFields = new ArrayList<String>(8);
        com.obdatec.rest.response.activitylog.UserActivityLogSummary obj = null;
        // Looks for an existing row only when updating; with update false a new row is always
        // created.
        if (update) {
            Table table = realm.getTable(UserActivityLogSummary.class);
            UserActivityLogSummaryColumnInfo columnInfo = (UserActivityLogSummaryColumnInfo) realm.getSchema().getColumnInfo(UserActivityLogSummary.class);
            long pkColumnKey = columnInfo.activityLogIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so an update without activityLogId
            // looks for a row whose key is null.
            if (json.isNull("activityLogId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("activityLogId"));
            }
            // Row found: it is wrapped in a proxy with default writes disabled, and the JSON
            // fields below are then written onto it.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // No excluded fields and no default writes, so constructing the proxy leaves
                    // the existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserActivityLogSummary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy();
                } finally {
                    // Cleared in finally, so an exception during construction does not leave this
                    // row in the context.
                    objectContext.clear();
                }
            }
        }
        // Reached with no row to update, or with update false: a new row is needed, and that needs
        // the primary key in the JSON.
        if (obj == null) {
            if (json.has("city")) {
                excludeFields.add("city");
            }
            if (json.has("region")) {
                excludeFields.add("region");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("comments")) {
                excludeFields.add("comments");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("speciesItems")) {
                excludeFields.add("speciesItems");
            }
            if (json.has("gear")) {
                excludeFields.add("gear");
            }
            if (json.has("ad")) {
                excludeFields.add("ad");
            }
            // Unlike the update lookup, creation checks has(), so a missing key is rejected while
            // an explicit null key is allowed.
            if (json.has("activityLogId")) {
                if (json.isNull("activityLogId")) {
                    // A JSON null creates a row whose primary key is null. The true argument lets
                    // construction-time setters write their defaults, except for the excluded
                    // fields.
                    obj = (io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy) realm.createObjectInternal(UserActivityLogSummary.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy) realm.createObjectInternal(UserActivityLogSummary.class, json.getString("activityLogId"), true, excludeFields);
                }
            } else {
                // A JSON object without the primary key cannot create a row, so it is rejected
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityLogId'.");
            }
        }
        // From here obj is a managed proxy, past construction, so each realmSet$ call below writes
        // to the row at once.
        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface objProxy = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) obj;
        // has() guards each field: absent keys are skipped, and a JSON null is stored as null.
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("createdTs")) {
            if (json.isNull("createdTs")) {
                objProxy.realmSet$createdTs(null);
            } else {
                objProxy.realmSet$createdTs((String) json.getString("createdTs"));
            }
        }
        if (json.has("startTs")) {
            if (json.isNull("startTs")) {
                objProxy.realmSet$startTs(null);
            } else {
                objProxy.realmSet$startTs((String) json.getString("startTs"));
            }
        }
        if (json.has("endTs")) {
            if (json.isNull("endTs")) {
                objProxy.realmSet$endTs(null);
            } else {
                objProxy.realmSet$endTs((String) json.getString("endTs"));
            }
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                objProxy.realmSet$likeCount(null);
            } else {
                // getInt converts JSON numbers and numeric strings; any other value throws
                // JSONException, leaving the fields already written in place.
                objProxy.realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                objProxy.realmSet$commentCount(null);
            } else {
                objProxy.realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        // Nested objects are imported through their own proxy with the same update flag, and the
        // returned managed object is linked.
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                // getJSONObject throws if city is present but not a JSON object.
                com.obdatec.app.models.City cityObj = com_obdatec_app_models_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("city"), update);
                objProxy.realmSet$city(cityObj);
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                objProxy.realmSet$region(null);
            } else {
                com.obdatec.app.models.Region regionObj = com_obdatec_app_models_RegionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("region"), update);
                objProxy.realmSet$region(regionObj);
            }
        }
        if (json.has("isLikedByMe")) {
            if (json.isNull("isLikedByMe")) {
                objProxy.realmSet$isLikedByMe(null);
            } else {
                objProxy.realmSet$isLikedByMe((boolean) json.getBoolean("isLikedByMe"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                com.obdatec.rest.response.user.UserModelSummary userObj = com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        // A non-null array replaces the list contents: the live list is cleared, then each element
        // is imported and appended in array order. Example: stored [a, b, c] with JSON [d] leaves
        // [d].
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                // Clearing removes the links only; the Comment rows themselves remain in their
                // table.
                objProxy.realmGet$comments().clear();
                JSONArray array = json.getJSONArray("comments");
                // Every element must be a JSON object; getJSONObject throws for any other value.
                for (int i = 0; i < array.length(); i++) {
                    com.obdatec.app.models.Comment item = com_obdatec_app_models_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$comments().add(item);
                }
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                objProxy.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    com.obdatec.app.models.Media item = com_obdatec_app_models_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$media().add(item);
                }
            }
        }
        if (json.has("speciesItems")) {
            if (json.isNull("speciesItems")) {
                objProxy.realmSet$speciesItems(null);
            } else {
                objProxy.realmGet$speciesItems().clear();
                JSONArray array = json.getJSONArray("speciesItems");
                for (int i = 0; i < array.length(); i++) {
                    com.obdatec.app.models.SpeciesItem item = com_obdatec_app_models_SpeciesItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$speciesItems().add(item);
                }
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("speciesSeenSum")) {
            if (json.isNull("speciesSeenSum")) {
                objProxy.realmSet$speciesSeenSum(null);
            } else {
                objProxy.realmSet$speciesSeenSum((int) json.getInt("speciesSeenSum"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("fuzzy_latitude")) {
            if (json.isNull("fuzzy_latitude")) {
                objProxy.realmSet$fuzzy_latitude(null);
            } else {
                objProxy.realmSet$fuzzy_latitude((double) json.getDouble("fuzzy_latitude"));
            }
        }
        if (json.has("fuzzy_longitude")) {
            if (json.isNull("fuzzy_longitude")) {
                objProxy.realmSet$fuzzy_longitude(null);
            } else {
                objProxy.realmSet$fuzzy_longitude((double) json.getDouble("fuzzy_longitude"));
            }
        }
        if (json.has("fuzzy_location_name")) {
            if (json.isNull("fuzzy_location_name")) {
                objProxy.realmSet$fuzzy_location_name(null);
            } else {
                objProxy.realmSet$fuzzy_location_name((String) json.getString("fuzzy_location_name"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        // Same clear-then-append import as comments, delegating each element to the Gear proxy.
        if (json.has("gear")) {
            if (json.isNull("gear")) {
                objProxy.realmSet$gear(null);
            } else {
                objProxy.realmGet$gear().clear();
                JSONArray array = json.getJSONArray("gear");
                for (int i = 0; i < array.length(); i++) {
                    com.obdatec.rest.response.gear.Gear item = com_obdatec_rest_response_gear_GearRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gear().add(item);
                }
            }
        }
        if (json.has("ad")) {
            if (json.isNull("ad")) {
                objProxy.realmSet$ad(null);
            } else {
                com.obdatec.app.advertisements.Advertisement adObj = com_obdatec_app_advertisements_AdvertisementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ad"), update);
                objProxy.realmSet$ad(adObj);
            }
        }
        // Returns the managed proxy, whether it was updated or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged instance, then copies it
     * into the realm with copyToRealmOrUpdate, so an existing row with the same activityLogId is
     * updated. Keys may arrive in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static UserActivityLogSummary createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Tracks whether the key appeared at all; a null key still counts as found.
        boolean foundPrimaryKey = false;
        // This object itself is written to the realm only by the final copy; until then the
        // setters below just fill it in.
        final com.obdatec.rest.response.activitylog.UserActivityLogSummary obj = new com.obdatec.rest.response.activitylog.UserActivityLogSummary();
        final com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface objProxy = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("activityLogId")) {
                // Peek first: a JSON null must be consumed with skipValue before null is stored,
                // or the reader would stay on that token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activityLogId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activityLogId(null);
                }
                // Set after either branch, so an explicit null key satisfies the check at the end.
                foundPrimaryKey = true;
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                }
            } else if (name.equals("createdTs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdTs((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdTs(null);
                }
            } else if (name.equals("startTs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTs((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTs(null);
                }
            } else if (name.equals("endTs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTs((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTs(null);
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws for a value that is not an integer or does not fit in an int.
                    objProxy.realmSet$likeCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likeCount(null);
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commentCount(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                } else {
                    // The nested call reads the City object from the same reader and returns the
                    // object to link.
                    com.obdatec.app.models.City cityObj = com_obdatec_app_models_CityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$city(cityObj);
                }
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$region(null);
                } else {
                    com.obdatec.app.models.Region regionObj = com_obdatec_app_models_RegionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$region(regionObj);
                }
            } else if (name.equals("isLikedByMe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isLikedByMe((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isLikedByMe(null);
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    com.obdatec.rest.response.user.UserModelSummary userObj = com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                } else {
                    // A fresh list is attached before reading, so each item can be appended to it
                    // through realmGet$comments.
                    objProxy.realmSet$comments(new RealmList<com.obdatec.app.models.Comment>());
                    // Expects a JSON array here; any other token makes beginArray throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obdatec.app.models.Comment item = com_obdatec_app_models_CommentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$comments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    objProxy.realmSet$media(new RealmList<com.obdatec.app.models.Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obdatec.app.models.Media item = com_obdatec_app_models_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("speciesItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$speciesItems(null);
                } else {
                    objProxy.realmSet$speciesItems(new RealmList<com.obdatec.app.models.SpeciesItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obdatec.app.models.SpeciesItem item = com_obdatec_app_models_SpeciesItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$speciesItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("speciesSeenSum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speciesSeenSum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speciesSeenSum(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("fuzzy_latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuzzy_latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuzzy_latitude(null);
                }
            } else if (name.equals("fuzzy_longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuzzy_longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuzzy_longitude(null);
                }
            } else if (name.equals("fuzzy_location_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuzzy_location_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuzzy_location_name(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("gear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gear(null);
                } else {
                    objProxy.realmSet$gear(new RealmList<com.obdatec.rest.response.gear.Gear>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obdatec.rest.response.gear.Gear item = com_obdatec_rest_response_gear_GearRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gear().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ad(null);
                } else {
                    com.obdatec.app.advertisements.Advertisement adObj = com_obdatec_app_advertisements_AdvertisementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ad(adObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // The check runs only after the whole object has been read, so the reader is already past
        // the object when this throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityLogId'.");
        }
        // Copy-or-update means stream import merges into a stored row with the same key instead of
        // failing on it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Default writes are disabled and no fields are
     * excluded, so constructing the proxy cannot change the row.
     */
    static com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmObject constructors
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserActivityLogSummary.class), false, Collections.<String>emptyList());
        // The constructor reads the context filled just above.
        io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy obj = new io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy();
        // Cleared right after construction, so the next proxy built does not see this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UserActivityLogSummary for object. A live object already in this realm is
     * returned as is, and one seen earlier in this operation comes from cache. With update true
     * and a row matching its activityLogId, that row is updated in place; every other case creates
     * a new row through copy.
     */
    public static UserActivityLogSummary copyOrUpdate(Realm realm, UserActivityLogSummaryColumnInfo columnInfo, com.obdatec.rest.response.activitylog.UserActivityLogSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from this realm is copied
        // into a new or updated row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects from a realm on another thread are refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so nothing is
                // copied. A live object from a realm at another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, which
        // ends cycles and lets shared children be reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.obdatec.rest.response.activitylog.UserActivityLogSummary) cachedRealmObject;
        }

        com.obdatec.rest.response.activitylog.UserActivityLogSummary realmObject = null;
        // canUpdate becomes false when no row has the key, but update itself is still passed on to
        // copy, so nested objects may still be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
            long pkColumnKey = columnInfo.activityLogIdColKey;
            String value = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$activityLogId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as a null cell, matching how a null key is stored.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No match: the object is copied into a new row instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // A proxy over the existing row with default writes disabled, so construction
                    // does not overwrite it before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy();
                    // Cached before update runs, so a child that refers back to this object links
                    // to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes all source fields onto the found row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. Scalars go into an OsObjectBuilder, the row is
     * created, and a proxy over it is cached. Links and lists are then filled by recursing into
     * each child's copyOrUpdate, with the same cache, update flag and import flags.
     */
    public static com.obdatec.rest.response.activitylog.UserActivityLogSummary copy(Realm realm, UserActivityLogSummaryColumnInfo columnInfo, com.obdatec.rest.response.activitylog.UserActivityLogSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns that copy, so no second row is
        // created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.obdatec.rest.response.activitylog.UserActivityLogSummary) cachedRealmObject;
        }

        // Reads the source through the proxy interface, so a managed object from another realm can
        // serve as the source too.
        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface unmanagedSource = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        // The flags go to the builder and to each nested copy, so the same import options apply
        // throughout the graph.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is written together with the other scalars when the row is created; the
        // proxy setter does not accept it afterwards.
        builder.addString(columnInfo.activityLogIdColKey, unmanagedSource.realmGet$activityLogId());
        builder.addString(columnInfo.notesColKey, unmanagedSource.realmGet$notes());
        builder.addString(columnInfo.createdTsColKey, unmanagedSource.realmGet$createdTs());
        builder.addString(columnInfo.startTsColKey, unmanagedSource.realmGet$startTs());
        builder.addString(columnInfo.endTsColKey, unmanagedSource.realmGet$endTs());
        builder.addInteger(columnInfo.likeCountColKey, unmanagedSource.realmGet$likeCount());
        builder.addInteger(columnInfo.commentCountColKey, unmanagedSource.realmGet$commentCount());
        builder.addBoolean(columnInfo.isLikedByMeColKey, unmanagedSource.realmGet$isLikedByMe());
        builder.addString(columnInfo.slugColKey, unmanagedSource.realmGet$slug());
        builder.addInteger(columnInfo.speciesSeenSumColKey, unmanagedSource.realmGet$speciesSeenSum());
        builder.addDouble(columnInfo.latitudeColKey, unmanagedSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, unmanagedSource.realmGet$longitude());
        builder.addDouble(columnInfo.fuzzy_latitudeColKey, unmanagedSource.realmGet$fuzzy_latitude());
        builder.addDouble(columnInfo.fuzzy_longitudeColKey, unmanagedSource.realmGet$fuzzy_longitude());
        builder.addString(columnInfo.fuzzy_location_nameColKey, unmanagedSource.realmGet$fuzzy_location_name());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // A proxy over the new row with default writes disabled.
        io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.obdatec.app.models.City citynode = unmanagedSource.realmGet$city();
        // A null link in the source leaves a null link in the copy.
        if (citynode == null) {
            managedCopy.realmSet$city(null);
        } else {
            // A child already copied in this operation is linked directly instead of being copied
            // again.
            com.obdatec.app.models.City cachecity = (com.obdatec.app.models.City) cache.get(citynode);
            if (cachecity != null) {
                managedCopy.realmSet$city(cachecity);
            } else {
                managedCopy.realmSet$city(com_obdatec_app_models_CityRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.City.class), citynode, update, cache, flags));
            }
        }

        com.obdatec.app.models.Region regionnode = unmanagedSource.realmGet$region();
        if (regionnode == null) {
            managedCopy.realmSet$region(null);
        } else {
            com.obdatec.app.models.Region cacheregion = (com.obdatec.app.models.Region) cache.get(regionnode);
            if (cacheregion != null) {
                managedCopy.realmSet$region(cacheregion);
            } else {
                managedCopy.realmSet$region(com_obdatec_app_models_RegionRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_RegionRealmProxy.RegionColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.Region.class), regionnode, update, cache, flags));
            }
        }

        com.obdatec.rest.response.user.UserModelSummary usernode = unmanagedSource.realmGet$user();
        if (usernode == null) {
            managedCopy.realmSet$user(null);
        } else {
            com.obdatec.rest.response.user.UserModelSummary cacheuser = (com.obdatec.rest.response.user.UserModelSummary) cache.get(usernode);
            if (cacheuser != null) {
                managedCopy.realmSet$user(cacheuser);
            } else {
                managedCopy.realmSet$user(com_obdatec_rest_response_user_UserModelSummaryRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_UserModelSummaryRealmProxy.UserModelSummaryColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.user.UserModelSummary.class), usernode, update, cache, flags));
            }
        }

        RealmList<com.obdatec.app.models.Comment> commentslist = unmanagedSource.realmGet$comments();
        // A null source list leaves the new row's list as it is; a non-null one is copied element
        // by element, keeping source order.
        if (commentslist != null) {
            RealmList<com.obdatec.app.models.Comment> managedcommentslist = managedCopy.realmGet$comments();
            // Cleared before appending, so the copy ends up holding exactly the source items.
            managedcommentslist.clear();
            for (int i = 0; i < commentslist.size(); i++) {
                com.obdatec.app.models.Comment commentsItem = commentslist.get(i);
                // Each element is first looked up in the cache, so a Comment already copied in
                // this operation is linked rather than copied again.
                com.obdatec.app.models.Comment cachecomments = (com.obdatec.app.models.Comment) cache.get(commentsItem);
                if (cachecomments != null) {
                    managedcommentslist.add(cachecomments);
                } else {
                    managedcommentslist.add(com_obdatec_app_models_CommentRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.Comment.class), commentsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.obdatec.app.models.Media> medialist = unmanagedSource.realmGet$media();
        if (medialist != null) {
            RealmList<com.obdatec.app.models.Media> managedmedialist = managedCopy.realmGet$media();
            managedmedialist.clear();
            for (int i = 0; i < medialist.size(); i++) {
                com.obdatec.app.models.Media mediaItem = medialist.get(i);
                com.obdatec.app.models.Media cachemedia = (com.obdatec.app.models.Media) cache.get(mediaItem);
                if (cachemedia != null) {
                    managedmedialist.add(cachemedia);
                } else {
                    managedmedialist.add(com_obdatec_app_models_MediaRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.Media.class), mediaItem, update, cache, flags));
                }
            }
        }

        RealmList<com.obdatec.app.models.SpeciesItem> speciesItemslist = unmanagedSource.realmGet$speciesItems();
        if (speciesItemslist != null) {
            RealmList<com.obdatec.app.models.SpeciesItem> managedspeciesItemslist = managedCopy.realmGet$speciesItems();
            managedspeciesItemslist.clear();
            for (int i = 0; i < speciesItemslist.size(); i++) {
                com.obdatec.app.models.SpeciesItem speciesItemsItem = speciesItemslist.get(i);
                com.obdatec.app.models.SpeciesItem cachespeciesItems = (com.obdatec.app.models.SpeciesItem) cache.get(speciesItemsItem);
                if (cachespeciesItems != null) {
                    managedspeciesItemslist.add(cachespeciesItems);
                } else {
                    managedspeciesItemslist.add(com_obdatec_app_models_SpeciesItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_SpeciesItemRealmProxy.SpeciesItemColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.SpeciesItem.class), speciesItemsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.obdatec.rest.response.gear.Gear> gearlist = unmanagedSource.realmGet$gear();
        if (gearlist != null) {
            RealmList<com.obdatec.rest.response.gear.Gear> managedgearlist = managedCopy.realmGet$gear();
            managedgearlist.clear();
            for (int i = 0; i < gearlist.size(); i++) {
                com.obdatec.rest.response.gear.Gear gearItem = gearlist.get(i);
                com.obdatec.rest.response.gear.Gear cachegear = (com.obdatec.rest.response.gear.Gear) cache.get(gearItem);
                if (cachegear != null) {
                    managedgearlist.add(cachegear);
                } else {
                    managedgearlist.add(com_obdatec_rest_response_gear_GearRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_GearRealmProxy.GearColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.gear.Gear.class), gearItem, update, cache, flags));
                }
            }
        }

        // The ad link is handled last, in the same way as city.
        com.obdatec.app.advertisements.Advertisement adnode = unmanagedSource.realmGet$ad();
        if (adnode == null) {
            managedCopy.realmSet$ad(null);
        } else {
            com.obdatec.app.advertisements.Advertisement cachead = (com.obdatec.app.advertisements.Advertisement) cache.get(adnode);
            if (cachead != null) {
                managedCopy.realmSet$ad(cachead);
            } else {
                managedCopy.realmSet$ad(com_obdatec_app_advertisements_AdvertisementRealmProxy.copyOrUpdate(realm, (com_obdatec_app_advertisements_AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.advertisements.Advertisement.class), adnode, update, cache, flags));
            }
        }
        // The managed proxy over the new row, with all links and lists filled.
        return managedCopy;
    }

    /**
     * Inserts one object with direct native writes, without creating proxies, and returns its
     * object key. A managed object from this realm just returns its own key, and a primary key
     * that already exists throws. Null scalars and links are not written, and list items are
     * appended to the new row's lists.
     */
    public static long insert(Realm realm, com.obdatec.rest.response.activitylog.UserActivityLogSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Same file path: the object is already stored, so its key is returned unchanged and
            // nothing is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLogSummaryColumnInfo columnInfo = (UserActivityLogSummaryColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$activityLogId();
        // A null primary key is matched against a null cell, so only one row with a null key can
        // be inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set; the remaining cells are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Any existing row with this key makes the insert fail, unlike insertOrUpdate, which
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the children are inserted, so a child that refers back to this object
        // finds its key in the cache.
        cache.put(object, rowIndex);
        String realmGet$notes = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$notes();
        // Only non-null values are written; the other cells keep the values the new row was
        // created with.
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }
        String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$createdTs();
        if (realmGet$createdTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
        }
        String realmGet$startTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$startTs();
        if (realmGet$startTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
        }
        String realmGet$endTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$endTs();
        if (realmGet$endTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
        }
        Number realmGet$likeCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$likeCount();
        if (realmGet$likeCount != null) {
            // Number.longValue widens the Integer; for example a likeCount of 5 is stored as 5L.
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount.longValue(), false);
        }
        Number realmGet$commentCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$commentCount();
        if (realmGet$commentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount.longValue(), false);
        }

        com.obdatec.app.models.City citynode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$city();
        if (citynode != null) {
            Long cachecity = cache.get(citynode);
            // A child not yet in the cache is inserted through its own proxy, which returns the
            // key to link to.
            if (cachecity == null) {
                cachecity = com_obdatec_app_models_CityRealmProxy.insert(realm, citynode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cityColKey, rowIndex, cachecity, false);
        }

        com.obdatec.app.models.Region regionnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$region();
        if (regionnode != null) {
            Long cacheregion = cache.get(regionnode);
            if (cacheregion == null) {
                cacheregion = com_obdatec_app_models_RegionRealmProxy.insert(realm, regionnode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheregion, false);
        }
        Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$isLikedByMe();
        if (realmGet$isLikedByMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
        }

        com.obdatec.rest.response.user.UserModelSummary usernode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$user();
        if (usernode != null) {
            Long cacheuser = cache.get(usernode);
            if (cacheuser == null) {
                cacheuser = com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insert(realm, usernode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }

        RealmList<com.obdatec.app.models.Comment> commentslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$comments();
        if (commentslist != null) {
            // An OsList over the new row's column; items are only appended, never replaced.
            OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
            for (com.obdatec.app.models.Comment commentsItem : commentslist) {
                Long cacheItemIndexcomments = cache.get(commentsItem);
                // Each list item is inserted at most once per call; later references reuse the
                // cached key.
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = com_obdatec_app_models_CommentRealmProxy.insert(realm, commentsItem, cache);
                }
                commentsOsList.addRow(cacheItemIndexcomments);
            }
        }

        RealmList<com.obdatec.app.models.Media> medialist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$media();
        if (medialist != null) {
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            for (com.obdatec.app.models.Media mediaItem : medialist) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = com_obdatec_app_models_MediaRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }

        RealmList<com.obdatec.app.models.SpeciesItem> speciesItemslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesItems();
        if (speciesItemslist != null) {
            OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
            for (com.obdatec.app.models.SpeciesItem speciesItemsItem : speciesItemslist) {
                Long cacheItemIndexspeciesItems = cache.get(speciesItemsItem);
                if (cacheItemIndexspeciesItems == null) {
                    cacheItemIndexspeciesItems = com_obdatec_app_models_SpeciesItemRealmProxy.insert(realm, speciesItemsItem, cache);
                }
                speciesItemsOsList.addRow(cacheItemIndexspeciesItems);
            }
        }
        String realmGet$slug = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        Number realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesSeenSum();
        if (realmGet$speciesSeenSum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum.longValue(), false);
        }
        Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_latitude();
        if (realmGet$fuzzy_latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
        }
        Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_longitude();
        if (realmGet$fuzzy_longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
        }
        String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_location_name();
        if (realmGet$fuzzy_location_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
        }
        String realmGet$url = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }

        RealmList<com.obdatec.rest.response.gear.Gear> gearlist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$gear();
        if (gearlist != null) {
            OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
            for (com.obdatec.rest.response.gear.Gear gearItem : gearlist) {
                Long cacheItemIndexgear = cache.get(gearItem);
                if (cacheItemIndexgear == null) {
                    cacheItemIndexgear = com_obdatec_rest_response_gear_GearRealmProxy.insert(realm, gearItem, cache);
                }
                gearOsList.addRow(cacheItemIndexgear);
            }
        }

        com.obdatec.app.advertisements.Advertisement adnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$ad();
        if (adnode != null) {
            Long cachead = cache.get(adnode);
            if (cachead == null) {
                cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insert(realm, adnode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adColKey, rowIndex, cachead, false);
        }
        // Returns the object key of the new row, which is also the value now stored for object in
        // cache.
        return rowIndex;
    }

    /**
     * Bulk version of insert. It does one table and column-info lookup for all objects and applies
     * the same per-field rules. A duplicate primary key throws just as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLogSummaryColumnInfo columnInfo = (UserActivityLogSummaryColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        com.obdatec.rest.response.activitylog.UserActivityLogSummary object = null;
        while (objects.hasNext()) {
            object = (com.obdatec.rest.response.activitylog.UserActivityLogSummary) objects.next();
            // Skips repeats within the iterator and objects already inserted earlier as children
            // of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm is only recorded with its own key, so later
                    // children can link to it.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$activityLogId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws on the first duplicate key. Rows written for earlier objects in the
                // iterator are not removed by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$notes = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            }
            String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$createdTs();
            if (realmGet$createdTs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
            }
            String realmGet$startTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$startTs();
            if (realmGet$startTs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
            }
            String realmGet$endTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$endTs();
            if (realmGet$endTs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
            }
            Number realmGet$likeCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$likeCount();
            if (realmGet$likeCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount.longValue(), false);
            }
            Number realmGet$commentCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$commentCount();
            if (realmGet$commentCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount.longValue(), false);
            }

            com.obdatec.app.models.City citynode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$city();
            if (citynode != null) {
                Long cachecity = cache.get(citynode);
                if (cachecity == null) {
                    cachecity = com_obdatec_app_models_CityRealmProxy.insert(realm, citynode, cache);
                }
                // Links here go through table.setLink, where the single insert uses
                // Table.nativeSetLink; both take the column, row key and target key.
                table.setLink(columnInfo.cityColKey, rowIndex, cachecity, false);
            }

            com.obdatec.app.models.Region regionnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$region();
            if (regionnode != null) {
                Long cacheregion = cache.get(regionnode);
                if (cacheregion == null) {
                    cacheregion = com_obdatec_app_models_RegionRealmProxy.insert(realm, regionnode, cache);
                }
                table.setLink(columnInfo.regionColKey, rowIndex, cacheregion, false);
            }
            Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$isLikedByMe();
            if (realmGet$isLikedByMe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
            }

            com.obdatec.rest.response.user.UserModelSummary usernode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$user();
            if (usernode != null) {
                Long cacheuser = cache.get(usernode);
                if (cacheuser == null) {
                    cacheuser = com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insert(realm, usernode, cache);
                }
                table.setLink(columnInfo.userColKey, rowIndex, cacheuser, false);
            }

            RealmList<com.obdatec.app.models.Comment> commentslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$comments();
            if (commentslist != null) {
                OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
                for (com.obdatec.app.models.Comment commentsItem : commentslist) {
                    Long cacheItemIndexcomments = cache.get(commentsItem);
                    if (cacheItemIndexcomments == null) {
                        cacheItemIndexcomments = com_obdatec_app_models_CommentRealmProxy.insert(realm, commentsItem, cache);
                    }
                    commentsOsList.addRow(cacheItemIndexcomments);
                }
            }

            RealmList<com.obdatec.app.models.Media> medialist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$media();
            if (medialist != null) {
                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                for (com.obdatec.app.models.Media mediaItem : medialist) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_obdatec_app_models_MediaRealmProxy.insert(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }

            RealmList<com.obdatec.app.models.SpeciesItem> speciesItemslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesItems();
            if (speciesItemslist != null) {
                OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
                for (com.obdatec.app.models.SpeciesItem speciesItemsItem : speciesItemslist) {
                    Long cacheItemIndexspeciesItems = cache.get(speciesItemsItem);
                    if (cacheItemIndexspeciesItems == null) {
                        cacheItemIndexspeciesItems = com_obdatec_app_models_SpeciesItemRealmProxy.insert(realm, speciesItemsItem, cache);
                    }
                    speciesItemsOsList.addRow(cacheItemIndexspeciesItems);
                }
            }
            String realmGet$slug = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            }
            Number realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesSeenSum();
            if (realmGet$speciesSeenSum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum.longValue(), false);
            }
            Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_latitude();
            if (realmGet$fuzzy_latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
            }
            Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_longitude();
            if (realmGet$fuzzy_longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
            }
            String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_location_name();
            if (realmGet$fuzzy_location_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
            }
            String realmGet$url = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }

            RealmList<com.obdatec.rest.response.gear.Gear> gearlist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$gear();
            if (gearlist != null) {
                OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
                for (com.obdatec.rest.response.gear.Gear gearItem : gearlist) {
                    Long cacheItemIndexgear = cache.get(gearItem);
                    if (cacheItemIndexgear == null) {
                        cacheItemIndexgear = com_obdatec_rest_response_gear_GearRealmProxy.insert(realm, gearItem, cache);
                    }
                    gearOsList.addRow(cacheItemIndexgear);
                }
            }

            com.obdatec.app.advertisements.Advertisement adnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$ad();
            if (adnode != null) {
                Long cachead = cache.get(adnode);
                if (cachead == null) {
                    cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insert(realm, adnode, cache);
                }
                table.setLink(columnInfo.adColKey, rowIndex, cachead, false);
            }
        }
    }

    /**
     * Upserts one object with native writes and returns its object key. A row with the same
     * activityLogId is reused, otherwise one is created. Unlike insert, every field is written, so
     * null values clear stored cells and links, and lists are rewritten to match the source
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, com.obdatec.rest.response.activitylog.UserActivityLogSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A managed object from this realm is not rewritten; its key is returned as is.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLogSummaryColumnInfo columnInfo = (UserActivityLogSummaryColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        Object primaryKeyValue = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$activityLogId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No match creates the row; a match falls through, and its fields are overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the children are handled, so cycles resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$notes = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            // An explicit null write, so a value stored earlier is removed when the source field
            // is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }
        String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$createdTs();
        if (realmGet$createdTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTsColKey, rowIndex, false);
        }
        String realmGet$startTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$startTs();
        if (realmGet$startTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTsColKey, rowIndex, false);
        }
        String realmGet$endTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$endTs();
        if (realmGet$endTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTsColKey, rowIndex, false);
        }
        Number realmGet$likeCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$likeCount();
        if (realmGet$likeCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeCountColKey, rowIndex, false);
        }
        Number realmGet$commentCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$commentCount();
        if (realmGet$commentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, rowIndex, false);
        }

        com.obdatec.app.models.City citynode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$city();
        if (citynode != null) {
            Long cachecity = cache.get(citynode);
            if (cachecity == null) {
                // Children use insertOrUpdate as well, so a linked City with an existing key is
                // updated rather than rejected.
                cachecity = com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, citynode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cityColKey, rowIndex, cachecity, false);
        } else {
            // A null source link clears the stored link; the target row itself stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cityColKey, rowIndex);
        }

        com.obdatec.app.models.Region regionnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$region();
        if (regionnode != null) {
            Long cacheregion = cache.get(regionnode);
            if (cacheregion == null) {
                cacheregion = com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, regionnode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheregion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, rowIndex);
        }
        Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$isLikedByMe();
        if (realmGet$isLikedByMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, false);
        }

        com.obdatec.rest.response.user.UserModelSummary usernode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$user();
        if (usernode != null) {
            Long cacheuser = cache.get(usernode);
            if (cacheuser == null) {
                cacheuser = com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insertOrUpdate(realm, usernode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }

        // List reconciliation: equal sizes are overwritten slot by slot, otherwise the list is
        // emptied and refilled. A null source list ends up empty. Example: 4 stored links and 4
        // source items give four setRow calls and no removals.
        OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
        RealmList<com.obdatec.app.models.Comment> commentslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$comments();
        if (commentslist != null && commentslist.size() == commentsOsList.size()) {
            int objects = commentslist.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.Comment commentsItem = commentslist.get(i);
                Long cacheItemIndexcomments = cache.get(commentsItem);
                if (cacheItemIndexcomments == null) {
                    cacheItemIndexcomments = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                }
                // The cast to int is needed because setRow takes an int index.
                commentsOsList.setRow((int) i, cacheItemIndexcomments);
            }
        } else {
            // Taken for a null source or any size mismatch; the old links are removed before any
            // new ones are added.
            commentsOsList.removeAll();
            if (commentslist != null) {
                for (com.obdatec.app.models.Comment commentsItem : commentslist) {
                    Long cacheItemIndexcomments = cache.get(commentsItem);
                    if (cacheItemIndexcomments == null) {
                        cacheItemIndexcomments = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                    }
                    commentsOsList.addRow(cacheItemIndexcomments);
                }
            }
        }

        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
        RealmList<com.obdatec.app.models.Media> medialist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$media();
        if (medialist != null && medialist.size() == mediaOsList.size()) {
            int objects = medialist.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.Media mediaItem = medialist.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow((int) i, cacheItemIndexmedia);
            }
        } else {
            mediaOsList.removeAll();
            if (medialist != null) {
                for (com.obdatec.app.models.Media mediaItem : medialist) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
        RealmList<com.obdatec.app.models.SpeciesItem> speciesItemslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesItems();
        if (speciesItemslist != null && speciesItemslist.size() == speciesItemsOsList.size()) {
            int objects = speciesItemslist.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.app.models.SpeciesItem speciesItemsItem = speciesItemslist.get(i);
                Long cacheItemIndexspeciesItems = cache.get(speciesItemsItem);
                if (cacheItemIndexspeciesItems == null) {
                    cacheItemIndexspeciesItems = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                }
                speciesItemsOsList.setRow((int) i, cacheItemIndexspeciesItems);
            }
        } else {
            speciesItemsOsList.removeAll();
            if (speciesItemslist != null) {
                for (com.obdatec.app.models.SpeciesItem speciesItemsItem : speciesItemslist) {
                    Long cacheItemIndexspeciesItems = cache.get(speciesItemsItem);
                    if (cacheItemIndexspeciesItems == null) {
                        cacheItemIndexspeciesItems = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                    }
                    speciesItemsOsList.addRow(cacheItemIndexspeciesItems);
                }
            }
        }
        String realmGet$slug = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        Number realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesSeenSum();
        if (realmGet$speciesSeenSum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, false);
        }
        Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_latitude();
        if (realmGet$fuzzy_latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, false);
        }
        Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_longitude();
        if (realmGet$fuzzy_longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, false);
        }
        String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_location_name();
        if (realmGet$fuzzy_location_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, false);
        }
        String realmGet$url = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }

        OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
        RealmList<com.obdatec.rest.response.gear.Gear> gearlist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$gear();
        if (gearlist != null && gearlist.size() == gearOsList.size()) {
            int objects = gearlist.size();
            for (int i = 0; i < objects; i++) {
                com.obdatec.rest.response.gear.Gear gearItem = gearlist.get(i);
                Long cacheItemIndexgear = cache.get(gearItem);
                if (cacheItemIndexgear == null) {
                    cacheItemIndexgear = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                }
                gearOsList.setRow((int) i, cacheItemIndexgear);
            }
        } else {
            gearOsList.removeAll();
            if (gearlist != null) {
                for (com.obdatec.rest.response.gear.Gear gearItem : gearlist) {
                    Long cacheItemIndexgear = cache.get(gearItem);
                    if (cacheItemIndexgear == null) {
                        cacheItemIndexgear = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                    }
                    gearOsList.addRow(cacheItemIndexgear);
                }
            }
        }

        com.obdatec.app.advertisements.Advertisement adnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$ad();
        if (adnode != null) {
            Long cachead = cache.get(adnode);
            if (cachead == null) {
                cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, adnode, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adColKey, rowIndex, cachead, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.adColKey, rowIndex);
        }
        // The row key, whether the row was reused or created.
        return rowIndex;
    }

    /**
     * Bulk upsert over an iterator, using the same per-field rules as the single insertOrUpdate.
     * Objects already in cache are skipped, and managed objects from this realm only record their
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLogSummaryColumnInfo columnInfo = (UserActivityLogSummaryColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        com.obdatec.rest.response.activitylog.UserActivityLogSummary object = null;
        while (objects.hasNext()) {
            object = (com.obdatec.rest.response.activitylog.UserActivityLogSummary) objects.next();
            // An object met earlier, directly or as another object's child, is written only once
            // per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is recorded so later links can reach this object without a
                    // write.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$activityLogId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Existing rows are reused quietly; this path raises no duplicate-key exception.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$notes = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
            }
            String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$createdTs();
            if (realmGet$createdTs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTsColKey, rowIndex, false);
            }
            String realmGet$startTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$startTs();
            if (realmGet$startTs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTsColKey, rowIndex, false);
            }
            String realmGet$endTs = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$endTs();
            if (realmGet$endTs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTsColKey, rowIndex, false);
            }
            Number realmGet$likeCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$likeCount();
            if (realmGet$likeCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeCountColKey, rowIndex, false);
            }
            Number realmGet$commentCount = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$commentCount();
            if (realmGet$commentCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, rowIndex, false);
            }

            com.obdatec.app.models.City citynode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$city();
            if (citynode != null) {
                Long cachecity = cache.get(citynode);
                if (cachecity == null) {
                    cachecity = com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, citynode, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cityColKey, rowIndex, cachecity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cityColKey, rowIndex);
            }

            com.obdatec.app.models.Region regionnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$region();
            if (regionnode != null) {
                Long cacheregion = cache.get(regionnode);
                if (cacheregion == null) {
                    cacheregion = com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, regionnode, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheregion, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, rowIndex);
            }
            Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$isLikedByMe();
            if (realmGet$isLikedByMe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, false);
            }

            com.obdatec.rest.response.user.UserModelSummary usernode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$user();
            if (usernode != null) {
                Long cacheuser = cache.get(usernode);
                if (cacheuser == null) {
                    cacheuser = com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insertOrUpdate(realm, usernode, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
            }

            // Same equal-size-or-rebuild reconciliation as the single insertOrUpdate, with the
            // count named objectsCount because objects is the iterator here.
            OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
            RealmList<com.obdatec.app.models.Comment> commentslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$comments();
            if (commentslist != null && commentslist.size() == commentsOsList.size()) {
                int objectsCount = commentslist.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.obdatec.app.models.Comment commentsItem = commentslist.get(i);
                    Long cacheItemIndexcomments = cache.get(commentsItem);
                    if (cacheItemIndexcomments == null) {
                        cacheItemIndexcomments = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                    }
                    commentsOsList.setRow((int) i, cacheItemIndexcomments);
                }
            } else {
                commentsOsList.removeAll();
                if (commentslist != null) {
                    for (com.obdatec.app.models.Comment commentsItem : commentslist) {
                        Long cacheItemIndexcomments = cache.get(commentsItem);
                        if (cacheItemIndexcomments == null) {
                            cacheItemIndexcomments = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                        }
                        commentsOsList.addRow(cacheItemIndexcomments);
                    }
                }
            }

            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            RealmList<com.obdatec.app.models.Media> medialist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$media();
            if (medialist != null && medialist.size() == mediaOsList.size()) {
                int objectsCount = medialist.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.obdatec.app.models.Media mediaItem = medialist.get(i);
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.setRow((int) i, cacheItemIndexmedia);
                }
            } else {
                mediaOsList.removeAll();
                if (medialist != null) {
                    for (com.obdatec.app.models.Media mediaItem : medialist) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }
            }

            OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
            RealmList<com.obdatec.app.models.SpeciesItem> speciesItemslist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesItems();
            if (speciesItemslist != null && speciesItemslist.size() == speciesItemsOsList.size()) {
                int objectsCount = speciesItemslist.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.obdatec.app.models.SpeciesItem speciesItemsItem = speciesItemslist.get(i);
                    Long cacheItemIndexspeciesItems = cache.get(speciesItemsItem);
                    if (cacheItemIndexspeciesItems == null) {
                        cacheItemIndexspeciesItems = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                    }
                    speciesItemsOsList.setRow((int) i, cacheItemIndexspeciesItems);
                }
            } else {
                speciesItemsOsList.removeAll();
                if (speciesItemslist != null) {
                    for (com.obdatec.app.models.SpeciesItem speciesItemsItem : speciesItemslist) {
                        Long cacheItemIndexspeciesItems = cache.get(speciesItemsItem);
                        if (cacheItemIndexspeciesItems == null) {
                            cacheItemIndexspeciesItems = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                        }
                        speciesItemsOsList.addRow(cacheItemIndexspeciesItems);
                    }
                }
            }
            String realmGet$slug = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
            }
            Number realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$speciesSeenSum();
            if (realmGet$speciesSeenSum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, false);
            }
            Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_latitude();
            if (realmGet$fuzzy_latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, false);
            }
            Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_longitude();
            if (realmGet$fuzzy_longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, false);
            }
            String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$fuzzy_location_name();
            if (realmGet$fuzzy_location_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, false);
            }
            String realmGet$url = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }

            OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
            RealmList<com.obdatec.rest.response.gear.Gear> gearlist = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$gear();
            if (gearlist != null && gearlist.size() == gearOsList.size()) {
                int objectsCount = gearlist.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.obdatec.rest.response.gear.Gear gearItem = gearlist.get(i);
                    Long cacheItemIndexgear = cache.get(gearItem);
                    if (cacheItemIndexgear == null) {
                        cacheItemIndexgear = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                    }
                    gearOsList.setRow((int) i, cacheItemIndexgear);
                }
            } else {
                gearOsList.removeAll();
                if (gearlist != null) {
                    for (com.obdatec.rest.response.gear.Gear gearItem : gearlist) {
                        Long cacheItemIndexgear = cache.get(gearItem);
                        if (cacheItemIndexgear == null) {
                            cacheItemIndexgear = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                        }
                        gearOsList.addRow(cacheItemIndexgear);
                    }
                }
            }

            com.obdatec.app.advertisements.Advertisement adnode = ((com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) object).realmGet$ad();
            if (adnode != null) {
                Long cachead = cache.get(adnode);
                if (cachead == null) {
                    cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, adnode, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.adColKey, rowIndex, cachead, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.adColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. Depth counts link hops from
     * the root, which is at depth 0. Links past maxDepth come back null, and the lists of an
     * object at exactly maxDepth are set to null. The cache keeps one copy per source object
     * together with the shallowest depth it was copied from.
     */
    public static com.obdatec.rest.response.activitylog.UserActivityLogSummary createDetachedCopy(com.obdatec.rest.response.activitylog.UserActivityLogSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies city at depth 1, but city's own
        // links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw CacheData cast lets one cache map serve every model type.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.obdatec.rest.response.activitylog.UserActivityLogSummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.obdatec.rest.response.activitylog.UserActivityLogSummary();
            // Cached before the fields are filled, so a cycle back to this object gets this same
            // instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth: that copy reaches at least as deep,
            // so it is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.obdatec.rest.response.activitylog.UserActivityLogSummary) cachedObject.object;
            }

            unmanagedObject = (com.obdatec.rest.response.activitylog.UserActivityLogSummary) cachedObject.object;
            // Reached again from a shallower depth: the same instance is kept but refilled,
            // because more of its graph can now be copied.
            cachedObject.minDepth = currentDepth;

        }
        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface unmanagedCopy = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) unmanagedObject;
        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface realmSource = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) realmObject;
        // Scalars are copied by value from the managed source; only links and lists depend on
        // depth.
        unmanagedCopy.realmSet$activityLogId(realmSource.realmGet$activityLogId());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$createdTs(realmSource.realmGet$createdTs());
        unmanagedCopy.realmSet$startTs(realmSource.realmGet$startTs());
        unmanagedCopy.realmSet$endTs(realmSource.realmGet$endTs());
        unmanagedCopy.realmSet$likeCount(realmSource.realmGet$likeCount());
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());

        // Deep copy of city
        unmanagedCopy.realmSet$city(com_obdatec_app_models_CityRealmProxy.createDetachedCopy(realmSource.realmGet$city(), currentDepth + 1, maxDepth, cache));

        // Deep copy of region
        unmanagedCopy.realmSet$region(com_obdatec_app_models_RegionRealmProxy.createDetachedCopy(realmSource.realmGet$region(), currentDepth + 1, maxDepth, cache));
        // Link copies pass currentDepth + 1, so each hop uses one level of depth, and the callee
        // returns null once that exceeds maxDepth.
        unmanagedCopy.realmSet$isLikedByMe(realmSource.realmGet$isLikedByMe());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than to empty lists, which marks them
            // as not copied.
            unmanagedCopy.realmSet$comments(null);
        } else {
            // Below maxDepth the new list is attached first and then filled, with each item copied
            // at the next depth.
            RealmList<com.obdatec.app.models.Comment> managedcommentslist = realmSource.realmGet$comments();
            RealmList<com.obdatec.app.models.Comment> unmanagedcommentslist = new RealmList<com.obdatec.app.models.Comment>();
            unmanagedCopy.realmSet$comments(unmanagedcommentslist);
            // All items of a list share one next depth; an item reached again at a shallower depth
            // elsewhere is refilled by the cache rule above.
            int nextDepth = currentDepth + 1;
            int size = managedcommentslist.size();
            for (int i = 0; i < size; i++) {
                com.obdatec.app.models.Comment item = com_obdatec_app_models_CommentRealmProxy.createDetachedCopy(managedcommentslist.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentslist.add(item);
            }
        }

        // Deep copy of media
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<com.obdatec.app.models.Media> managedmedialist = realmSource.realmGet$media();
            RealmList<com.obdatec.app.models.Media> unmanagedmedialist = new RealmList<com.obdatec.app.models.Media>();
            unmanagedCopy.realmSet$media(unmanagedmedialist);
            int nextDepth = currentDepth + 1;
            int size = managedmedialist.size();
            for (int i = 0; i < size; i++) {
                com.obdatec.app.models.Media item = com_obdatec_app_models_MediaRealmProxy.createDetachedCopy(managedmedialist.get(i), nextDepth, maxDepth, cache);
                unmanagedmedialist.add(item);
            }
        }

        // Deep copy of speciesItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$speciesItems(null);
        } else {
            RealmList<com.obdatec.app.models.SpeciesItem> managedspeciesItemslist = realmSource.realmGet$speciesItems();
            RealmList<com.obdatec.app.models.SpeciesItem> unmanagedspeciesItemslist = new RealmList<com.obdatec.app.models.SpeciesItem>();
            unmanagedCopy.realmSet$speciesItems(unmanagedspeciesItemslist);
            int nextDepth = currentDepth + 1;
            int size = managedspeciesItemslist.size();
            for (int i = 0; i < size; i++) {
                com.obdatec.app.models.SpeciesItem item = com_obdatec_app_models_SpeciesItemRealmProxy.createDetachedCopy(managedspeciesItemslist.get(i), nextDepth, maxDepth, cache);
                unmanagedspeciesItemslist.add(item);
            }
        }

        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$speciesSeenSum(realmSource.realmGet$speciesSeenSum());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$fuzzy_latitude(realmSource.realmGet$fuzzy_latitude());
        unmanagedCopy.realmSet$fuzzy_longitude(realmSource.realmGet$fuzzy_longitude());
        unmanagedCopy.realmSet$fuzzy_location_name(realmSource.realmGet$fuzzy_location_name());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of gear
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$gear(null);
        } else {
            RealmList<com.obdatec.rest.response.gear.Gear> managedgearlist = realmSource.realmGet$gear();
            RealmList<com.obdatec.rest.response.gear.Gear> unmanagedgearlist = new RealmList<com.obdatec.rest.response.gear.Gear>();
            unmanagedCopy.realmSet$gear(unmanagedgearlist);
            int nextDepth = currentDepth + 1;
            int size = managedgearlist.size();
            for (int i = 0; i < size; i++) {
                com.obdatec.rest.response.gear.Gear item = com_obdatec_rest_response_gear_GearRealmProxy.createDetachedCopy(managedgearlist.get(i), nextDepth, maxDepth, cache);
                unmanagedgearlist.add(item);
            }
        }

        // Deep copy of ad
        unmanagedCopy.realmSet$ad(com_obdatec_app_advertisements_AdvertisementRealmProxy.createDetachedCopy(realmSource.realmGet$ad(), currentDepth + 1, maxDepth, cache));

        // Returns the instance stored in the cache, which a later call from a shallower depth may
        // refill.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every field of newObject through an
     * OsObjectBuilder. Links and list items are copied with copyOrUpdate, always with update true.
     * Null links are written as null, and null lists become empty lists. Returns realmObject, the
     * proxy over the updated row.
     */
    static com.obdatec.rest.response.activitylog.UserActivityLogSummary update(Realm realm, UserActivityLogSummaryColumnInfo columnInfo, com.obdatec.rest.response.activitylog.UserActivityLogSummary realmObject, com.obdatec.rest.response.activitylog.UserActivityLogSummary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface realmObjectTarget = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) realmObject;
        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface realmObjectSource = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class);
        // All columns are gathered first and written together by updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included as well; it is the same value the row was found by.
        builder.addString(columnInfo.activityLogIdColKey, realmObjectSource.realmGet$activityLogId());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.createdTsColKey, realmObjectSource.realmGet$createdTs());
        builder.addString(columnInfo.startTsColKey, realmObjectSource.realmGet$startTs());
        builder.addString(columnInfo.endTsColKey, realmObjectSource.realmGet$endTs());
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());

        com.obdatec.app.models.City citynode = realmObjectSource.realmGet$city();
        if (citynode == null) {
            // A null source link is written as null, clearing any stored link.
            builder.addNull(columnInfo.cityColKey);
        } else {
            com.obdatec.app.models.City cachecity = (com.obdatec.app.models.City) cache.get(citynode);
            if (cachecity != null) {
                builder.addObject(columnInfo.cityColKey, cachecity);
            } else {
                // Children are always copied with update true here, whatever flag the caller
                // passed.
                builder.addObject(columnInfo.cityColKey, com_obdatec_app_models_CityRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.City.class), citynode, true, cache, flags));
            }
        }

        com.obdatec.app.models.Region regionnode = realmObjectSource.realmGet$region();
        if (regionnode == null) {
            builder.addNull(columnInfo.regionColKey);
        } else {
            com.obdatec.app.models.Region cacheregion = (com.obdatec.app.models.Region) cache.get(regionnode);
            if (cacheregion != null) {
                builder.addObject(columnInfo.regionColKey, cacheregion);
            } else {
                builder.addObject(columnInfo.regionColKey, com_obdatec_app_models_RegionRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_RegionRealmProxy.RegionColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.Region.class), regionnode, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isLikedByMeColKey, realmObjectSource.realmGet$isLikedByMe());

        com.obdatec.rest.response.user.UserModelSummary usernode = realmObjectSource.realmGet$user();
        if (usernode == null) {
            builder.addNull(columnInfo.userColKey);
        } else {
            com.obdatec.rest.response.user.UserModelSummary cacheuser = (com.obdatec.rest.response.user.UserModelSummary) cache.get(usernode);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                builder.addObject(columnInfo.userColKey, com_obdatec_rest_response_user_UserModelSummaryRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_UserModelSummaryRealmProxy.UserModelSummaryColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.user.UserModelSummary.class), usernode, true, cache, flags));
            }
        }

        RealmList<com.obdatec.app.models.Comment> commentslist = realmObjectSource.realmGet$comments();
        // The list is rebuilt as a new RealmList of managed items and handed to the builder, which
        // replaces the stored list contents.
        if (commentslist != null) {
            RealmList<com.obdatec.app.models.Comment> commentsManagedCopy = new RealmList<com.obdatec.app.models.Comment>();
            for (int i = 0; i < commentslist.size(); i++) {
                com.obdatec.app.models.Comment commentsItem = commentslist.get(i);
                com.obdatec.app.models.Comment cachecomments = (com.obdatec.app.models.Comment) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsManagedCopy.add(cachecomments);
                } else {
                    commentsManagedCopy.add(com_obdatec_app_models_CommentRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.Comment.class), commentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentsColKey, commentsManagedCopy);
        } else {
            // Null becomes an empty list, so a null source list clears the stored one.
            builder.addObjectList(columnInfo.commentsColKey, new RealmList<com.obdatec.app.models.Comment>());
        }

        RealmList<com.obdatec.app.models.Media> medialist = realmObjectSource.realmGet$media();
        if (medialist != null) {
            RealmList<com.obdatec.app.models.Media> mediaManagedCopy = new RealmList<com.obdatec.app.models.Media>();
            for (int i = 0; i < medialist.size(); i++) {
                com.obdatec.app.models.Media mediaItem = medialist.get(i);
                com.obdatec.app.models.Media cachemedia = (com.obdatec.app.models.Media) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(com_obdatec_app_models_MediaRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.Media.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColKey, mediaManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaColKey, new RealmList<com.obdatec.app.models.Media>());
        }

        RealmList<com.obdatec.app.models.SpeciesItem> speciesItemslist = realmObjectSource.realmGet$speciesItems();
        if (speciesItemslist != null) {
            RealmList<com.obdatec.app.models.SpeciesItem> speciesItemsManagedCopy = new RealmList<com.obdatec.app.models.SpeciesItem>();
            for (int i = 0; i < speciesItemslist.size(); i++) {
                com.obdatec.app.models.SpeciesItem speciesItemsItem = speciesItemslist.get(i);
                com.obdatec.app.models.SpeciesItem cachespeciesItems = (com.obdatec.app.models.SpeciesItem) cache.get(speciesItemsItem);
                if (cachespeciesItems != null) {
                    speciesItemsManagedCopy.add(cachespeciesItems);
                } else {
                    speciesItemsManagedCopy.add(com_obdatec_app_models_SpeciesItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_SpeciesItemRealmProxy.SpeciesItemColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.models.SpeciesItem.class), speciesItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.speciesItemsColKey, speciesItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.speciesItemsColKey, new RealmList<com.obdatec.app.models.SpeciesItem>());
        }
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addInteger(columnInfo.speciesSeenSumColKey, realmObjectSource.realmGet$speciesSeenSum());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.fuzzy_latitudeColKey, realmObjectSource.realmGet$fuzzy_latitude());
        builder.addDouble(columnInfo.fuzzy_longitudeColKey, realmObjectSource.realmGet$fuzzy_longitude());
        builder.addString(columnInfo.fuzzy_location_nameColKey, realmObjectSource.realmGet$fuzzy_location_name());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

        RealmList<com.obdatec.rest.response.gear.Gear> gearlist = realmObjectSource.realmGet$gear();
        if (gearlist != null) {
            RealmList<com.obdatec.rest.response.gear.Gear> gearManagedCopy = new RealmList<com.obdatec.rest.response.gear.Gear>();
            for (int i = 0; i < gearlist.size(); i++) {
                com.obdatec.rest.response.gear.Gear gearItem = gearlist.get(i);
                com.obdatec.rest.response.gear.Gear cachegear = (com.obdatec.rest.response.gear.Gear) cache.get(gearItem);
                if (cachegear != null) {
                    gearManagedCopy.add(cachegear);
                } else {
                    gearManagedCopy.add(com_obdatec_rest_response_gear_GearRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_GearRealmProxy.GearColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.rest.response.gear.Gear.class), gearItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.gearColKey, gearManagedCopy);
        } else {
            builder.addObjectList(columnInfo.gearColKey, new RealmList<com.obdatec.rest.response.gear.Gear>());
        }

        com.obdatec.app.advertisements.Advertisement adnode = realmObjectSource.realmGet$ad();
        if (adnode == null) {
            builder.addNull(columnInfo.adColKey);
        } else {
            com.obdatec.app.advertisements.Advertisement cachead = (com.obdatec.app.advertisements.Advertisement) cache.get(adnode);
            if (cachead != null) {
                builder.addObject(columnInfo.adColKey, cachead);
            } else {
                builder.addObject(columnInfo.adColKey, com_obdatec_app_advertisements_AdvertisementRealmProxy.copyOrUpdate(realm, (com_obdatec_app_advertisements_AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(com.obdatec.app.advertisements.Advertisement.class), adnode, true, cache, flags));
            }
        }

        // Writes all gathered values onto the existing row that matches the primary key.
        builder.updateExistingTopLevelObject();
        // The same proxy passed in, now showing the updated row.
        return realmObject;
    }

    /**
     * Debug text listing every field in schema order. Links show only their type name or null, and
     * lists show their size. An invalid object prints the fixed text Invalid object.
     */
    @Override
    public String toString() {
        // Checked first, because the getters below check realm validity and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserActivityLogSummary = proxy[");
        stringBuilder.append("{activityLogId:");
        // Each nullable value is read twice, once for the test and once to append.
        stringBuilder.append(realmGet$activityLogId() != null ? realmGet$activityLogId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTs:");
        stringBuilder.append(realmGet$createdTs() != null ? realmGet$createdTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTs:");
        stringBuilder.append(realmGet$startTs() != null ? realmGet$startTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTs:");
        stringBuilder.append(realmGet$endTs() != null ? realmGet$endTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount() != null ? realmGet$likeCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount() != null ? realmGet$commentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        // Only the link's presence is shown; the linked City is not formatted.
        stringBuilder.append(realmGet$city() != null ? "City" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? "Region" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLikedByMe:");
        stringBuilder.append(realmGet$isLikedByMe() != null ? realmGet$isLikedByMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "UserModelSummary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        // Example: a row with three comments prints {comments:RealmList<Comment>[3]}.
        stringBuilder.append("RealmList<Comment>[").append(realmGet$comments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<Media>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speciesItems:");
        stringBuilder.append("RealmList<SpeciesItem>[").append(realmGet$speciesItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speciesSeenSum:");
        stringBuilder.append(realmGet$speciesSeenSum() != null ? realmGet$speciesSeenSum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuzzy_latitude:");
        stringBuilder.append(realmGet$fuzzy_latitude() != null ? realmGet$fuzzy_latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuzzy_longitude:");
        stringBuilder.append(realmGet$fuzzy_longitude() != null ? realmGet$fuzzy_longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuzzy_location_name:");
        stringBuilder.append(realmGet$fuzzy_location_name() != null ? realmGet$fuzzy_location_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gear:");
        stringBuilder.append("RealmList<Gear>[").append(realmGet$gear().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ad:");
        stringBuilder.append(realmGet$ad() != null ? "Advertisement" : "null");
        stringBuilder.append("}");
        // Closes the proxy[ opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and other proxies reach this object's realm and row, for example
     * when reading a link target's object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the realm path, table name and object key, the same three values equals
     * compares. The frozen state and version, which equals also checks, only make equality
     * narrower, so equal proxies still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 combination. The key's two 32-bit halves are folded with XOR; for
        // example key 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and sit in realms with the same path,
     * frozen state and version, over the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain unmanaged UserActivityLogSummary never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy aUserActivityLogSummary = (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserActivityLogSummary.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views from different realm versions are not equal, even over the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserActivityLogSummary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: the object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aUserActivityLogSummary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
