/*
 * Maps the ActivityLogModel type onto a Realm table. Each proxy instance is bound to one row and
 * reads or writes its 24 columns through the column keys held in ActivityLogModelColumnInfo.
 * Instance accessors check that the Realm is still usable and then go straight to the row. While a
 * proxy is still being constructed, setters follow separate rules that honour the
 * acceptDefaultValue flag and the exclude list. Static helpers describe the expected schema,
 * import from a JSONObject or a JsonReader stream, copy unmanaged object graphs in through
 * copyOrUpdate, copy and update, write in bulk with insert and insertOrUpdate, and build detached
 * copies with createDetachedCopy; proxy construction depends on the thread-local
 * BaseRealm.objectContext being set just before `new` and cleared afterwards, and the copy and
 * insert paths share an identity cache so that an object reached twice, or through a cycle, maps
 * to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obdatec.app.advertisements.Advertisement;
import com.obdatec.app.models.City;
import com.obdatec.app.models.Comment;
import com.obdatec.app.models.Media;
import com.obdatec.app.models.Region;
import com.obdatec.app.models.SpeciesItem;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.user.UserModel;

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
 * Subclass of ActivityLogModel whose instances stand for stored rows. Once
 * realm$injectObjectContext has run, the columnInfo and proxyState fields tie the instance to one
 * Realm and one row for its whole life. The lazily created list wrappers below hang off that same
 * row.
 */
@SuppressWarnings("all")
public class com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy extends ActivityLogModel
    implements RealmObjectProxy, com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface {

    /**
     * Holds the column key of every ActivityLogModel property as resolved in one opened schema.
     * Accessors and the static writers pass these opaque long keys to Row and Table calls instead
     * of looking columns up by name each time.
     */
    static final class ActivityLogModelColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key property. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long activityLogIdColKey;
        long notesColKey;
        long createdTsColKey;
        long startTsColKey;
        long endTsColKey;
        long likeCountColKey;
        long commentCountColKey;
        /**
         * Key of the single-link column to City; the other link keys (region, user, ad) and the
         * list keys (comments, media, speciesItems, gear) are used the same way, with getLink or
         * getModelList rather than plain value reads.
         */
        long cityColKey;
        long regionColKey;
        long isLikedByMeColKey;
        long userColKey;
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
         * Resolves all 24 keys by property name from the "ActivityLogModel" entry of the schema;
         * the count passed to super matches the number of addColumnDetails calls. Each property
         * uses the same string as its Java name and its internal column name. Renaming a property
         * means changing it here, in createExpectedObjectSchemaInfo and in both JSON readers
         * together, or the lookup will not find the column.
         */
        ActivityLogModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityLogModel");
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
         * Copy constructor used by copy(boolean). The base class takes over its own bookkeeping
         * and the mutable flag, and the local copy call then fills in the 24 keys, which the base
         * class does not know about.
         */
        ActivityLogModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance carrying the same keys, mutable or not as requested, so a
         * caller can keep a snapshot that is independent of this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityLogModelColumnInfo(this, mutable);
        }

        /**
         * Copies the 24 key fields one by one. Both arguments must be ActivityLogModelColumnInfo,
         * or the casts throw ClassCastException. A key field added to the class but not to this
         * method would be left at its default in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityLogModelColumnInfo src = (ActivityLogModelColumnInfo) rawSrc;
            final ActivityLogModelColumnInfo dst = (ActivityLogModelColumnInfo) rawDst;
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
     * Passed as the alias argument to the object schema builder and to every property added in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo. NO_ALIAS is a compile-time constant, so it is already available
     * when this initialiser runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the schema this proxy belongs to, copied from the thread-local context in
     * realm$injectObjectContext. Every getter and setter indexes the row through it.
     */
    private ActivityLogModelColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the acceptDefaultValue flag, the exclude list and the
     * under-construction state. It has no initialiser, so the value stored while the superclass
     * constructor runs is not overwritten afterwards.
     */
    private ProxyState<ActivityLogModel> proxyState;
    /**
     * Lazily created wrapper around the comments link list of this row. It stays null until
     * realmGet$comments is first called and is then reused by every later call, including the
     * static helpers that go through that getter.
     */
    private RealmList<Comment> commentsRealmList;
    /**
     * Same lazy wrapper as commentsRealmList, for the media list column.
     */
    private RealmList<Media> mediaRealmList;
    /**
     * Same lazy wrapper as commentsRealmList, for the speciesItems list column.
     */
    private RealmList<SpeciesItem> speciesItemsRealmList;
    /**
     * Same lazy wrapper as commentsRealmList, for the gear list column.
     */
    private RealmList<Gear> gearRealmList;

    /**
     * By the time this body runs, proxyState must already be non-null. That means
     * realm$injectObjectContext was called while the ActivityLogModel constructor ran, using the
     * context the caller set; without it the call below throws NullPointerException. Until
     * setConstructionFinished runs, every setter takes its under-construction branch, so
     * assignments made while the superclass initialises are treated as default values rather than
     * as normal writes.
     */
    com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, acceptDefaultValue flag and exclude list from the
     * thread-local context into this proxy. The early return makes repeated calls harmless, so
     * only the first call, made while the object is being built, takes effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the calling thread and must have been filled by objectContext.set
        // just before this proxy was created, as newProxyInstance and copyOrUpdate do. The values
        // read here stay with the proxy after the caller clears the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ActivityLogModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ActivityLogModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every accessor, it first calls checkIfValid, which throws if the Realm has been closed
     * or is used from another thread. It then reads the primary key string straight from the row;
     * a row created with a null key returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$activityLogId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityLogIdColKey);
    }

    /**
     * The primary key cannot be changed through the proxy, because it was stored when the row was
     * created by createObjectInternal or OsObject.createRowWithPrimaryKey. During construction the
     * call is ignored and the row is not touched, so a key assigned while the model initialises
     * does no harm. After construction every call throws RealmException, even one that passes the
     * current key.
     */
    public void realmSet$activityLogId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'activityLogId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for a null cell, since createExpectedObjectSchemaInfo declares the column as
     * not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Setters work in two modes. While the proxy is under construction, a false acceptDefaultValue
     * makes the call a no-op, so values the model assigns during its own initialisation cannot
     * overwrite a row that already exists. When the flag is true, the value goes through the table
     * with the trailing true marking it as a default. After construction the Realm is checked
     * first and the row is written directly, with null clearing the cell.
     */
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is written as an explicit null cell rather than skipped, so a null default
            // replaces whatever the new row held.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.notesColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.notesColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Normal write path for a fully constructed proxy. It needs an open write transaction,
        // which Realm enforces when the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
    }

    /**
     * Same read pattern as notes: a validity check, then the string stored for createdTs, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdTsColKey);
    }

    /**
     * Follows the same two-mode rules as realmSet$notes, writing to the createdTs column.
     */
    public void realmSet$createdTs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.createdTsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.createdTsColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdTsColKey, value);
    }

    /**
     * Validity check, then the stored startTs string, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$startTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTsColKey);
    }

    /**
     * Same two-mode rules as realmSet$notes for startTs; null is stored as an explicit null cell
     * in both modes.
     */
    public void realmSet$startTs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startTsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.startTsColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTsColKey, value);
    }

    /**
     * Validity check, then the stored endTs string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$endTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTsColKey);
    }

    /**
     * Same two-mode rules as realmSet$notes for endTs; a dropped default leaves the existing cell
     * as it was.
     */
    public void realmSet$endTs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endTsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.endTsColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTsColKey, value);
    }

    /**
     * Checks isNull first, so an empty cell comes back as null rather than as a number; only then
     * is the value read as a long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.likeCountColKey)) {
            return null;
        }
        // The stored long is narrowed to int before boxing, keeping its low 32 bits; a cell
        // holding 42 returns Integer 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountColKey);
    }

    /**
     * A non-null Integer is unboxed for setLong, so 7 is stored as 7L. Null goes to setNull
     * instead, since unboxing null would throw NullPointerException.
     */
    public void realmSet$likeCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.likeCountColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.likeCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.likeCountColKey, value);
    }

    /**
     * Same null-aware read as realmGet$likeCount, for commentCount.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.commentCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountColKey);
    }

    /**
     * Same two-mode write as realmSet$likeCount; null clears the cell instead of storing zero.
     */
    public void realmSet$commentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.commentCountColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.commentCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.commentCountColKey, value);
    }

    /**
     * Reads the object key held in the city column and asks the Realm for a City bound to that
     * row, with defaults refused and nothing excluded. An empty link returns null without any
     * lookup.
     */
    @SuppressWarnings("cast")
    public City realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(City.class, proxyState.getRow$realm().getLink(columnInfo.cityColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the call is dropped when defaults are refused, or when "city" is on the
     * exclude list. createOrUpdateUsingJsonObject fills that list with the link fields the JSON
     * itself supplies. An unmanaged City is first copied into this Realm so that a row key exists
     * to link to. After construction no copy is made, and the value must already be managed here.
     */
    public void realmSet$city(City value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("city")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                // set or add link if user try to set/add unmanaged object
                if (!isManaged) {
                    // The managed result of copyToRealm replaces value, so the row key read below
                    // belongs to a row in this Realm.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((City) value);
                }
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.cityColKey);
                return;
            }
            // checkValidObject throws unless the value is a valid managed object of this Realm, so
            // a link to a row elsewhere is never written.
            proxyState.checkValidObject((City) value);
            // Links this row to the City row by object key; the trailing true marks the link as a
            // default written during construction.
            row$realm.getTable().setLink(columnInfo.cityColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction an unmanaged City is not copied, and checkValidObject rejects it.
        // Callers must pass an object that this Realm already manages.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cityColKey);
            return;
        }
        proxyState.checkValidObject((City) value);
        proxyState.getRow$realm().setLink(columnInfo.cityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as realmGet$city, returning a Region bound to the linked row, or null when
     * the link is empty.
     */
    @SuppressWarnings("cast")
    public Region realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.regionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Region.class, proxyState.getRow$realm().getLink(columnInfo.regionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$city for the region link, including the exclude-list check on
     * "region" and copyToRealm of an unmanaged Region during construction.
     */
    public void realmSet$region(Region value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("region")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                // set or add link if user try to set/add unmanaged object
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Region) value);
                }
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.regionColKey);
                return;
            }
            proxyState.checkValidObject((Region) value);
            row$realm.getTable().setLink(columnInfo.regionColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.regionColKey);
            return;
        }
        proxyState.checkValidObject((Region) value);
        proxyState.getRow$realm().setLink(columnInfo.regionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * An empty cell returns null; otherwise the stored boolean is boxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isLikedByMe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLikedByMeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikedByMeColKey);
    }

    /**
     * Same two-mode write as the other nullable setters; a null Boolean clears the cell instead of
     * storing false.
     */
    public void realmSet$isLikedByMe(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isLikedByMeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.isLikedByMeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLikedByMeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isLikedByMeColKey, value);
    }

    /**
     * Same link read as realmGet$city, returning a UserModel for the linked row, or null.
     */
    @SuppressWarnings("cast")
    public UserModel realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserModel.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction rules as the other single links, except that an unmanaged UserModel is
     * brought in with copyToRealmOrUpdate. That call matches an existing UserModel row by primary
     * key and updates it, instead of inserting a second row.
     */
    public void realmSet$user(UserModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate((UserModel) value);
                }
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.userColKey);
                return;
            }
            proxyState.checkValidObject((UserModel) value);
            row$realm.getTable().setLink(columnInfo.userColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            return;
        }
        proxyState.checkValidObject((UserModel) value);
        proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns a live list over this row's comments column. Adding to it or removing from it writes
     * links directly, so those calls need a write transaction.
     */
    @SuppressWarnings("cast")
    public RealmList<Comment> realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentsRealmList != null) {
            return commentsRealmList;
        } else {
            // Built only on the first call. The same RealmList instance is then handed to every
            // later caller, so changes made through one reference are visible through all of them.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentsColKey);
            commentsRealmList = new RealmList<Comment>(Comment.class, osList, proxyState.getRealm$realm());
            return commentsRealmList;
        }
    }

    /**
     * During construction the call is dropped when defaults are refused or "comments" is excluded.
     * Otherwise an unmanaged list is rebuilt: every unmanaged Comment is copied into this Realm
     * first, and null or already managed items are carried over unchanged. The construction branch
     * does not return, so both modes then share the replacement logic below.
     */
    public void realmSet$comments(RealmList<Comment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            // A managed list is used as it is. Only an unmanaged list needs its items turned into
            // rows before their keys can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Comment> original = value;
                value = new RealmList<Comment>();
                for (Comment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((Comment) item));
                    }
                }
            }
        }

        // When the sizes differ, or value is null, all links are removed and the new ones are
        // appended. When the sizes match, each slot is overwritten in place. Example: two stored
        // links and a three-item value give removeAll and then three addRow calls; two stored
        // links and a two-item value give setRow(0) and setRow(1) with nothing removed.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.commentsColKey);
        // objects is only read by the equal-size branch; the other branch sets it again after the
        // null check.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || (value.size() != links.size())) {
            // OsList contains different number of elements from value, replace links.
            links.removeAll();
            // A null value leaves the list empty after removeAll and stops here.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element must be a valid managed object of this Realm. If one fails, the
                // links appended before it stay written.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // OsList contains exactly the same number of elements as value, replace current links.
            for (int i = 0; i < objects; i++) {
                // Overwriting slot by slot reads each element of value before its own position
                // changes. This matters when value wraps this same column, where removeAll would
                // empty the source before it was read.
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live list over the media column, created once and then returned from the cache field.
     */
    @SuppressWarnings("cast")
    public RealmList<Media> realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
            mediaRealmList = new RealmList<Media>(Media.class, osList, proxyState.getRealm$realm());
            return mediaRealmList;
        }
    }

    /**
     * Same flow as realmSet$comments for media. During construction unmanaged Media items are
     * copied with copyToRealm; links are then replaced wholesale when the sizes differ, or
     * overwritten slot by slot when they match.
     */
    public void realmSet$media(RealmList<Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Media> original = value;
                value = new RealmList<Media>();
                for (Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((Media) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
        int objects = (value == null) ? 0 : value.size();
        // A null value clears every media link. An empty value on an empty list takes the
        // equal-size branch and does nothing.
        if (value == null || (value.size() != links.size())) {
            // OsList contains different number of elements from value, replace links.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // OsList contains exactly the same number of elements as value, replace current links.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live list over the speciesItems column, created once and then returned from the cache field.
     */
    @SuppressWarnings("cast")
    public RealmList<SpeciesItem> realmGet$speciesItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (speciesItemsRealmList != null) {
            return speciesItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.speciesItemsColKey);
            speciesItemsRealmList = new RealmList<SpeciesItem>(SpeciesItem.class, osList, proxyState.getRealm$realm());
            return speciesItemsRealmList;
        }
    }

    /**
     * Same flow as realmSet$comments for speciesItems. Unmanaged SpeciesItem objects are copied
     * with copyToRealm during construction, before their keys are linked.
     */
    public void realmSet$speciesItems(RealmList<SpeciesItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("speciesItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SpeciesItem> original = value;
                value = new RealmList<SpeciesItem>();
                for (SpeciesItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((SpeciesItem) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.speciesItemsColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || (value.size() != links.size())) {
            // OsList contains different number of elements from value, replace links.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // OsList contains exactly the same number of elements as value, replace current links.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Validity check, then the stored slug string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * Same two-mode rules as realmSet$notes for the slug column.
     */
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.slugColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.slugColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    /**
     * Same null-aware int read as realmGet$likeCount, for speciesSeenSum.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$speciesSeenSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.speciesSeenSumColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.speciesSeenSumColKey);
    }

    /**
     * Same two-mode write as realmSet$likeCount: a non-null value is unboxed to a long, and null
     * clears the cell.
     */
    public void realmSet$speciesSeenSum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.speciesSeenSumColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.speciesSeenSumColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.speciesSeenSumColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.speciesSeenSumColKey, value);
    }

    /**
     * An empty cell returns null; otherwise the stored double is boxed unchanged.
     */
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * A non-null Double is unboxed for setDouble, so 52.5 is stored as 52.5; null clears the cell.
     * Both modes follow the rules of realmSet$notes.
     */
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.latitudeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.latitudeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Same null-aware double read as realmGet$latitude, for longitude.
     */
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Same two-mode double write as realmSet$latitude, for longitude.
     */
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.longitudeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.longitudeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Same null-aware double read as realmGet$latitude, for fuzzy_latitude.
     */
    @SuppressWarnings("cast")
    public Double realmGet$fuzzy_latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuzzy_latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuzzy_latitudeColKey);
    }

    /**
     * Same two-mode double write as realmSet$latitude, for fuzzy_latitude.
     */
    public void realmSet$fuzzy_latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fuzzy_latitudeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.fuzzy_latitudeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuzzy_latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.fuzzy_latitudeColKey, value);
    }

    /**
     * Same null-aware double read as realmGet$latitude, for fuzzy_longitude.
     */
    @SuppressWarnings("cast")
    public Double realmGet$fuzzy_longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuzzy_longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuzzy_longitudeColKey);
    }

    /**
     * Same two-mode double write as realmSet$latitude, for fuzzy_longitude.
     */
    public void realmSet$fuzzy_longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fuzzy_longitudeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.fuzzy_longitudeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuzzy_longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.fuzzy_longitudeColKey, value);
    }

    /**
     * Validity check, then the stored fuzzy_location_name string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$fuzzy_location_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuzzy_location_nameColKey);
    }

    /**
     * Same two-mode string write as realmSet$notes, for fuzzy_location_name.
     */
    public void realmSet$fuzzy_location_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fuzzy_location_nameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fuzzy_location_nameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuzzy_location_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fuzzy_location_nameColKey, value);
    }

    /**
     * Validity check, then the stored url string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Same two-mode string write as realmSet$notes, for url.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.urlColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.urlColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    /**
     * Live list over the gear column, created once and then returned from the cache field.
     */
    @SuppressWarnings("cast")
    public RealmList<Gear> realmGet$gear() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gearRealmList != null) {
            return gearRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gearColKey);
            gearRealmList = new RealmList<Gear>(Gear.class, osList, proxyState.getRealm$realm());
            return gearRealmList;
        }
    }

    /**
     * Same flow as realmSet$comments, except that unmanaged Gear items are stored with
     * copyToRealmOrUpdate. An item whose primary key already exists therefore updates that Gear
     * row, instead of adding a new one.
     */
    public void realmSet$gear(RealmList<Gear> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gear")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Gear> original = value;
                value = new RealmList<Gear>();
                for (Gear item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate((Gear) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.gearColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || (value.size() != links.size())) {
            // OsList contains different number of elements from value, replace links.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // OsList contains exactly the same number of elements as value, replace current links.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same link read as realmGet$city, returning an Advertisement for the linked row, or null.
     */
    @SuppressWarnings("cast")
    public Advertisement realmGet$ad() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.adColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Advertisement.class, proxyState.getRow$realm().getLink(columnInfo.adColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$city for the ad link. An unmanaged Advertisement is copied with
     * copyToRealm during construction, and after construction the value must already be managed.
     */
    public void realmSet$ad(Advertisement value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ad")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                // set or add link if user try to set/add unmanaged object
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Advertisement) value);
                }
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.adColKey);
                return;
            }
            proxyState.checkValidObject((Advertisement) value);
            row$realm.getTable().setLink(columnInfo.adColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.adColKey);
            return;
        }
        proxyState.checkValidObject((Advertisement) value);
        proxyState.getRow$realm().setLink(columnInfo.adColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: 24 persisted properties and no computed ones, listed
     * in the same order in which ActivityLogModelColumnInfo resolves them. For
     * addPersistedProperty the three booleans are primary key, indexed and required. So only
     * activityLogId is a key, and every plain property, the key included, may hold null. Link
     * properties name their target class: OBJECT means a single link and LIST an ordered list of
     * links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ActivityLogModel", false, 24, 0);
        // Primary key column that is not required. This is why the lookups elsewhere search for a
        // null key with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "activityLogId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdTs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startTs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endTs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "likeCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "commentCount", RealmFieldType.INTEGER, false, false, false);
        // Each row holds the object key of at most one City row.
        builder.addPersistedLinkProperty(NO_ALIAS, "city", RealmFieldType.OBJECT, "City");
        builder.addPersistedLinkProperty(NO_ALIAS, "region", RealmFieldType.OBJECT, "Region");
        builder.addPersistedProperty(NO_ALIAS, "isLikedByMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "UserModel");
        // A list column of links to Comment rows, read and written through OsList.
        builder.addPersistedLinkProperty(NO_ALIAS, "comments", RealmFieldType.LIST, "Comment");
        builder.addPersistedLinkProperty(NO_ALIAS, "media", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty(NO_ALIAS, "speciesItems", RealmFieldType.LIST, "SpeciesItem");
        builder.addPersistedProperty(NO_ALIAS, "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "speciesSeenSum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuzzy_latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuzzy_longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuzzy_location_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "gear", RealmFieldType.LIST, "Gear");
        builder.addPersistedLinkProperty(NO_ALIAS, "ad", RealmFieldType.OBJECT, "Advertisement");
        return builder.build();
    }

    /**
     * Returns the description built once at class load; every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ActivityLogModelColumnInfo whose keys are resolved against the given schema.
     */
    public static ActivityLogModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityLogModelColumnInfo(schemaInfo);
    }

    /**
     * Name under which the class appears in the schema, matching the string used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "ActivityLogModel";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityLogModel";
    }

    /**
     * Imports one object from a JSONObject. With update true it first looks for an existing row by
     * activityLogId and wraps that row without accepting defaults. Otherwise, or when no row
     * matches, it creates a new row keyed by the JSON's activityLogId. It then copies each
     * property the JSON contains, passing nested objects and list items to their own proxies with
     * the same update flag. Properties absent from the JSON keep whatever the row already held.
     */
    public static ActivityLogModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                 boolean update)
            throws JSONException {
        // The initial capacity of 8 equals the number of link and list properties that can be
        // excluded below: city, region, user, comments, media, speciesItems, gear and ad.
        final List<String> excludeFields = new ArrayList<String>(8);
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy obj = null;
        // The update lookup only decides which row to start from; the property copying below is
        // the same for a found row and a new one.
        if (update) {
            Table table = realm.getTable(ActivityLogModel.class);
            ActivityLogModelColumnInfo columnInfo = (ActivityLogModelColumnInfo) realm.getSchema().getColumnInfo(ActivityLogModel.class);
            long pkColumnKey = columnInfo.activityLogIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so in either
            // case the row whose key is null is searched for.
            if (json.isNull("activityLogId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getString also converts a numeric key, so a JSON value of 17 is looked up as the
                // string "17".
                rowIndex = table.findFirstString(pkColumnKey, json.getString("activityLogId"));
            }
            // The context is set so that the proxy constructor binds to the found row with
            // defaults refused. The finally block clears the context even when construction
            // throws, so a stale context is never left for the next proxy on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ActivityLogModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link and list properties present in the JSON are excluded from default handling
            // during creation. This keeps defaults the model sets for them from being copied in
            // before the JSON values are applied below.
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
            // A new row cannot be made without a key. A missing activityLogId ends in
            // IllegalArgumentException, while an explicit JSON null creates the row with a null
            // key.
            if (json.has("activityLogId")) {
                if (json.isNull("activityLogId")) {
                    // A null key is accepted because the primary key column is not required.
                    obj = (io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy) realm.createObjectInternal(ActivityLogModel.class, null, true, excludeFields);
                } else {
                    // createObjectInternal writes the key when it creates the row, and builds the
                    // proxy with defaults accepted and the collected exclude list.
                    obj = (io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy) realm.createObjectInternal(ActivityLogModel.class, json.getString("activityLogId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityLogId'.");
            }
        }

        // From here on the same setters run for a found row and for a new one. Both proxies have
        // finished construction, so these are normal writes.
        final com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface objProxy = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) obj;
        // Each property follows the same rule: an absent key is left alone, a JSON null writes
        // null, and any other value is converted and written.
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
                // getInt converts numbers and numeric strings, so 12, 12.0 and "12" all give 12.
                // It throws JSONException for values it cannot convert.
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
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                // The nested City is created or updated first, so that a managed object exists to
                // link to; the same update flag decides whether its own key lookup happens.
                City cityObj = com_obdatec_app_models_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("city"), update);
                objProxy.realmSet$city(cityObj);
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                objProxy.realmSet$region(null);
            } else {
                // Same pattern as city: the nested Region is made managed first and then linked.
                Region regionObj = com_obdatec_app_models_RegionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("region"), update);
                objProxy.realmSet$region(regionObj);
            }
        }
        if (json.has("isLikedByMe")) {
            if (json.isNull("isLikedByMe")) {
                objProxy.realmSet$isLikedByMe(null);
            } else {
                // getBoolean accepts true and false, including the strings "true" and "false" in
                // any case, and throws JSONException for anything else.
                objProxy.realmSet$isLikedByMe((boolean) json.getBoolean("isLikedByMe"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                // The nested UserModel goes through its own JSON import with the same update flag
                // before it is linked.
                UserModel userObj = com_obdatec_rest_response_user_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                // The current list is emptied before the array is read, so the stored list ends up
                // holding exactly the array's items in array order. An empty array leaves it
                // empty.
                objProxy.realmGet$comments().clear();
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    Comment item = com_obdatec_app_models_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Each item is created or updated by its own proxy before it is appended. The
                    // getter returns the cached list, so calling it again on every pass is cheap.
                    objProxy.realmGet$comments().add(item);
                }
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // Same clear-then-append rule as comments: the media list ends up mirroring the
                // JSON array.
                objProxy.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    Media item = com_obdatec_app_models_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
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
                    SpeciesItem item = com_obdatec_app_models_SpeciesItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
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
                // getDouble converts numbers and numeric strings, so "1.5" gives 1.5; anything
                // else throws JSONException.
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
        if (json.has("gear")) {
            if (json.isNull("gear")) {
                objProxy.realmSet$gear(null);
            } else {
                // Same clear-then-append rule as comments; each Gear item is first created or
                // updated through its own proxy.
                objProxy.realmGet$gear().clear();
                JSONArray array = json.getJSONArray("gear");
                for (int i = 0; i < array.length(); i++) {
                    Gear item = com_obdatec_rest_response_gear_GearRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gear().add(item);
                }
            }
        }
        if (json.has("ad")) {
            if (json.isNull("ad")) {
                objProxy.realmSet$ad(null);
            } else {
                // The nested Advertisement is made managed through its own import before it is
                // linked.
                Advertisement adObj = com_obdatec_app_advertisements_AdvertisementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ad"), update);
                objProxy.realmSet$ad(adObj);
            }
        }
        // Returns the proxy for the found or newly created row, not an unmanaged copy.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged ActivityLogModel, then stores it
     * with copyToRealmOrUpdate. An existing row with the same activityLogId is therefore updated
     * rather than duplicated. Properties are taken in stream order, a repeated name overwrites the
     * earlier value, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    public static ActivityLogModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // objProxy is the plain model itself. The setters below change its fields in memory and do
        // not touch the Realm until the final copy.
        ActivityLogModel obj = new ActivityLogModel();
        final com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface objProxy = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; beginObject throws
        // IllegalStateException otherwise.
        reader.beginObject();
        boolean hasActivityLogId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("activityLogId")) {
                // On a null token, skipValue consumes it before null is assigned, keeping the
                // reader in step for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activityLogId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activityLogId(null);
                }
                // A null key still counts as present; only a missing activityLogId is rejected
                // after the loop.
                hasActivityLogId = true;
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
                    // nextInt reads the next value as an int and throws NumberFormatException when
                    // the value cannot be represented as one.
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
                    // The nested City reader consumes the whole nested object, leaving the stream
                    // at the next property name; what it returns is assigned as the link.
                    City cityObj = com_obdatec_app_models_CityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$city(cityObj);
                }
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$region(null);
                } else {
                    // Same as city: the nested reader consumes the Region object and the result
                    // becomes the link.
                    Region regionObj = com_obdatec_app_models_RegionRealmProxy.createUsingJsonStream(realm, reader);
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
                    UserModel userObj = com_obdatec_rest_response_user_UserModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                } else {
                    // A fresh empty list replaces any earlier one before the array's items are
                    // appended in order.
                    objProxy.realmSet$comments(new RealmList<Comment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Comment item = com_obdatec_app_models_CommentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$comments().add(item);
                    }
                    // endArray closes the array that hasNext has run through, leaving the reader
                    // at the next property name.
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    objProxy.realmSet$media(new RealmList<Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Media item = com_obdatec_app_models_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("speciesItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$speciesItems(null);
                } else {
                    objProxy.realmSet$speciesItems(new RealmList<SpeciesItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SpeciesItem item = com_obdatec_app_models_SpeciesItemRealmProxy.createUsingJsonStream(realm, reader);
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
                    // nextDouble reads numbers and numeric strings, and throws
                    // NumberFormatException for anything else.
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
                    objProxy.realmSet$gear(new RealmList<Gear>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Gear item = com_obdatec_rest_response_gear_GearRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gear().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ad(null);
                } else {
                    Advertisement adObj = com_obdatec_app_advertisements_AdvertisementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ad(adObj);
                }
            } else {
                // Names this reader does not know are skipped together with their whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the object has been read to its end even when the key
        // is missing.
        if (!hasActivityLogId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'activityLogId'.");
        }
        // Returns the managed object that copyToRealmOrUpdate produces, not the unmanaged one
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy for an existing row with defaults refused and nothing excluded. The context
     * is filled just before `new` because the proxy reads it while it is constructed, and it is
     * cleared right after.
     */
    static com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityLogModel.class), false, Collections.<String> emptyList());
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy obj = new com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in this Realm. A non-frozen object already managed
     * by a Realm with the same path is returned as it is, and one from a Realm on another thread
     * is rejected. Otherwise the identity cache is consulted. Then, with update true, the row with
     * the same activityLogId is looked for: a match is overwritten through update, and anything
     * else goes through copy.
     */
    public static ActivityLogModel copyOrUpdate(Realm realm, ActivityLogModelColumnInfo columnInfo,
                                                ActivityLogModel object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from this same file is copied
        // or updated as if it were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Threads are compared by the Realm's thread id. A managed object from a Realm
                // opened on another thread cannot be copied in, even when both use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so no copy is
                // made. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced for them in this
        // operation, so an object reached twice yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityLogModel) cachedRealmObject;
        } else {
            com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the caller's choice and drops to false when no row carries this
            // key, which sends the object to copy instead.
            if (canUpdate) {
                Table table = realm.getTable(ActivityLogModel.class);
                long pkColumnKey = columnInfo.activityLogIdColKey;
                String value = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$activityLogId();
                long rowIndex = Table.NO_MATCH;
                // A null key is looked up with findFirstNull because the primary key column
                // accepts null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy();
                        // The proxy for the existing row is cached before update runs. A link that
                        // leads back to this object then reuses the row instead of recursing
                        // again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // The original update flag, not canUpdate, is passed on to copy, so nested objects
            // still follow the caller's update choice.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for an object not yet stored. The plain properties, primary key included,
     * go into one OsObjectBuilder and are written by a single createNewObject call. The resulting
     * proxy is cached, and only then are links and lists filled. Each target is taken from the
     * cache or produced through its own proxy's copyOrUpdate, with the same update flag.
     */
    public static ActivityLogModel copy(Realm realm, ActivityLogModelColumnInfo columnInfo,
                                        ActivityLogModel newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier result, so it is never
        // stored twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityLogModel) cachedRealmObject;
        }

        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface realmObjectSource = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ActivityLogModel.class);
        // The caller's flags travel with the builder and with every nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.activityLogIdColKey, realmObjectSource.realmGet$activityLogId());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.createdTsColKey, realmObjectSource.realmGet$createdTs());
        builder.addString(columnInfo.startTsColKey, realmObjectSource.realmGet$startTs());
        builder.addString(columnInfo.endTsColKey, realmObjectSource.realmGet$endTs());
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());
        builder.addBoolean(columnInfo.isLikedByMeColKey, realmObjectSource.realmGet$isLikedByMe());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addInteger(columnInfo.speciesSeenSumColKey, realmObjectSource.realmGet$speciesSeenSum());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.fuzzy_latitudeColKey, realmObjectSource.realmGet$fuzzy_latitude());
        builder.addDouble(columnInfo.fuzzy_longitudeColKey, realmObjectSource.realmGet$fuzzy_longitude());
        builder.addString(columnInfo.fuzzy_location_nameColKey, realmObjectSource.realmGet$fuzzy_location_name());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults refused, so the model's own initial values cannot
        // replace the column values just written.
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // From here on, any path that reaches newObject again gets realmObjectCopy back from the
        // cache.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        City cityObj = realmObjectSource.realmGet$city();
        // Links are written with the normal setters, because realmObjectCopy has finished
        // construction. A null source link leaves the column empty.
        if (cityObj == null) {
            realmObjectCopy.realmSet$city(null);
        } else {
            // A target already handled in this operation is reused, so objects shared in the
            // source stay shared in the copy.
            City cachecity = (City) cache.get(cityObj);
            if (cachecity != null) {
                realmObjectCopy.realmSet$city(cachecity);
            } else {
                // The nested copyOrUpdate returns a managed City, which the managed setter
                // requires.
                realmObjectCopy.realmSet$city(com_obdatec_app_models_CityRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(City.class), cityObj, update, cache, flags));
            }
        }
        Region regionObj = realmObjectSource.realmGet$region();
        if (regionObj == null) {
            realmObjectCopy.realmSet$region(null);
        } else {
            Region cacheregion = (Region) cache.get(regionObj);
            if (cacheregion != null) {
                realmObjectCopy.realmSet$region(cacheregion);
            } else {
                realmObjectCopy.realmSet$region(com_obdatec_app_models_RegionRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_RegionRealmProxy.RegionColumnInfo) realm.getSchema().getColumnInfo(Region.class), regionObj, update, cache, flags));
            }
        }
        UserModel userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A UserModel already produced in this operation is linked as it is; otherwise its own
            // copyOrUpdate decides between creating and updating.
            UserModel cacheuser = (UserModel) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_obdatec_rest_response_user_UserModelRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), userObj, update, cache, flags));
            }
        }
        RealmList<Comment> commentsList = realmObjectSource.realmGet$comments();
        // A null list, which only an unmanaged source can have, leaves the new row's list empty.
        if (commentsList != null) {
            RealmList<Comment> commentsRealmList = realmObjectCopy.realmGet$comments();
            // The row's list is emptied and then filled in source order, with one entry per source
            // item and cached targets reused.
            commentsRealmList.clear();
            for (int i = 0; i < commentsList.size(); i++) {
                Comment commentsItem = commentsList.get(i);
                Comment cachecomments = (Comment) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsRealmList.add(cachecomments);
                } else {
                    commentsRealmList.add(com_obdatec_app_models_CommentRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), commentsItem, update, cache, flags));
                }
            }
        }
        RealmList<Media> mediaList = realmObjectSource.realmGet$media();
        if (mediaList != null) {
            RealmList<Media> mediaRealmList = realmObjectCopy.realmGet$media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                Media mediaItem = mediaList.get(i);
                Media cachemedia = (Media) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    // Each Media item is resolved the same way as a comment: the cached managed
                    // object if there is one, otherwise a fresh copyOrUpdate.
                    mediaRealmList.add(com_obdatec_app_models_MediaRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaItem, update, cache, flags));
                }
            }
        }
        RealmList<SpeciesItem> speciesItemsList = realmObjectSource.realmGet$speciesItems();
        if (speciesItemsList != null) {
            RealmList<SpeciesItem> speciesItemsRealmList = realmObjectCopy.realmGet$speciesItems();
            speciesItemsRealmList.clear();
            for (int i = 0; i < speciesItemsList.size(); i++) {
                SpeciesItem speciesItemsItem = speciesItemsList.get(i);
                SpeciesItem cachespeciesItems = (SpeciesItem) cache.get(speciesItemsItem);
                if (cachespeciesItems != null) {
                    speciesItemsRealmList.add(cachespeciesItems);
                } else {
                    speciesItemsRealmList.add(com_obdatec_app_models_SpeciesItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_SpeciesItemRealmProxy.SpeciesItemColumnInfo) realm.getSchema().getColumnInfo(SpeciesItem.class), speciesItemsItem, update, cache, flags));
                }
            }
        }
        RealmList<Gear> gearList = realmObjectSource.realmGet$gear();
        if (gearList != null) {
            RealmList<Gear> gearRealmList = realmObjectCopy.realmGet$gear();
            gearRealmList.clear();
            for (int i = 0; i < gearList.size(); i++) {
                Gear gearItem = gearList.get(i);
                Gear cachegear = (Gear) cache.get(gearItem);
                if (cachegear != null) {
                    gearRealmList.add(cachegear);
                } else {
                    // Gear items are resolved through the cache or through the Gear proxy's
                    // copyOrUpdate, keeping the source order.
                    gearRealmList.add(com_obdatec_rest_response_gear_GearRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_GearRealmProxy.GearColumnInfo) realm.getSchema().getColumnInfo(Gear.class), gearItem, update, cache, flags));
                }
            }
        }
        Advertisement adObj = realmObjectSource.realmGet$ad();
        if (adObj == null) {
            realmObjectCopy.realmSet$ad(null);
        } else {
            Advertisement cachead = (Advertisement) cache.get(adObj);
            if (cachead != null) {
                realmObjectCopy.realmSet$ad(cachead);
            } else {
                // The ad link follows the same cache-or-copy rule as the other single links.
                realmObjectCopy.realmSet$ad(com_obdatec_app_advertisements_AdvertisementRealmProxy.copyOrUpdate(realm, (com_obdatec_app_advertisements_AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(Advertisement.class), adObj, update, cache, flags));
            }
        }

        // Returns the proxy for the new row; newObject itself stays unmanaged.
        return realmObjectCopy;
    }

    /**
     * Writes object as a brand new row with native table calls and no proxies, and returns the
     * row's object key. A non-frozen object already managed by a Realm with this file's path
     * returns its own key without writing anything. A key already present in the table throws
     * through throwDuplicatePrimaryKeyException. Linked and listed objects are inserted through
     * their own proxies, unless the cache already holds their key.
     */
    public static long insert(Realm realm, ActivityLogModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only the Realm path is compared here; there is no thread check like the one in
            // copyOrUpdate.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityLogModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema rather than from a proxy, since object may be
        // unmanaged.
        ActivityLogModelColumnInfo columnInfo = (ActivityLogModelColumnInfo) realm.getSchema().getColumnInfo(ActivityLogModel.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        String primaryKeyValue = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$activityLogId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // The primary key column accepts null, so a null key is searched for with
            // nativeFindFirstNull.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key in place and returns its object
            // key. That key is kept in rowIndex for all later writes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before links are followed lets any path that leads back to object
        // reuse this row.
        cache.put(object, rowIndex);
        String realmGet$notes = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$notes();
        // Null values are skipped rather than written as null, because the row was just created
        // and holds nothing older that needs clearing.
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }
        String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$createdTs();
        if (realmGet$createdTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
        }
        String realmGet$startTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$startTs();
        if (realmGet$startTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
        }
        String realmGet$endTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$endTs();
        if (realmGet$endTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
        }
        Integer realmGet$likeCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$likeCount();
        if (realmGet$likeCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount, false);
        }
        Integer realmGet$commentCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$commentCount();
        if (realmGet$commentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount, false);
        }
        City cityObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$city();
        if (cityObj != null) {
            Long cachecity = cache.get(cityObj);
            if (cachecity == null) {
                // An unseen City is inserted first, so that its key exists before the link is
                // stored.
                cachecity = com_obdatec_app_models_CityRealmProxy.insert(realm, cityObj, cache);
            }
            // The trailing false marks an ordinary value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.cityColKey, rowIndex, cachecity, false);
        }
        Region regionObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$region();
        if (regionObj != null) {
            Long cacheregion = cache.get(regionObj);
            if (cacheregion == null) {
                cacheregion = com_obdatec_app_models_RegionRealmProxy.insert(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheregion, false);
        }
        Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$isLikedByMe();
        if (realmGet$isLikedByMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
        }
        UserModel userObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_obdatec_rest_response_user_UserModelRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        RealmList<Comment> commentsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$comments();
        if (commentsList != null) {
            // The list is opened on the new row and each item is appended in source order, so the
            // stored list mirrors the source, duplicates included.
            OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
            for (Comment commentsItem : commentsList) {
                Long cacheitem = cache.get(commentsItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_app_models_CommentRealmProxy.insert(realm, commentsItem, cache);
                }
                commentsOsList.addRow(cacheitem);
            }
        }
        RealmList<Media> mediaList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$media();
        if (mediaList != null) {
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            for (Media mediaItem : mediaList) {
                Long cacheitem = cache.get(mediaItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_app_models_MediaRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheitem);
            }
        }
        RealmList<SpeciesItem> speciesItemsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesItems();
        if (speciesItemsList != null) {
            OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
            for (SpeciesItem speciesItemsItem : speciesItemsList) {
                Long cacheitem = cache.get(speciesItemsItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_app_models_SpeciesItemRealmProxy.insert(realm, speciesItemsItem, cache);
                }
                speciesItemsOsList.addRow(cacheitem);
            }
        }
        String realmGet$slug = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        Integer realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesSeenSum();
        if (realmGet$speciesSeenSum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum, false);
        }
        Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_latitude();
        if (realmGet$fuzzy_latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
        }
        Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_longitude();
        if (realmGet$fuzzy_longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
        }
        String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_location_name();
        if (realmGet$fuzzy_location_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
        }
        String realmGet$url = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        RealmList<Gear> gearList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$gear();
        if (gearList != null) {
            OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
            for (Gear gearItem : gearList) {
                Long cacheitem = cache.get(gearItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_rest_response_gear_GearRealmProxy.insert(realm, gearItem, cache);
                }
                gearOsList.addRow(cacheitem);
            }
        }
        Advertisement adObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$ad();
        if (adObj != null) {
            Long cachead = cache.get(adObj);
            if (cachead == null) {
                cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insert(realm, adObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adColKey, rowIndex, cachead, false);
        }
        // The value returned is the object key produced by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator the same way as the single-object insert, but
     * resolves the table, native pointer and column keys once for all of them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ActivityLogModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivityLogModelColumnInfo columnInfo = (ActivityLogModelColumnInfo) realm.getSchema().getColumnInfo(ActivityLogModel.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        ActivityLogModel object = null;
        while (objects.hasNext()) {
            object = (ActivityLogModel) objects.next();
            // Objects already in the cache are skipped, including ones written earlier in this
            // loop as links of other objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file is not written again; its existing key
                        // is recorded so that later links to it resolve.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$activityLogId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the loop; rows written for earlier
                    // objects stay in the current transaction.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$notes = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
                }
                String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$createdTs();
                if (realmGet$createdTs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
                }
                String realmGet$startTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$startTs();
                if (realmGet$startTs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
                }
                String realmGet$endTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$endTs();
                if (realmGet$endTs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
                }
                Integer realmGet$likeCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$likeCount();
                if (realmGet$likeCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount, false);
                }
                Integer realmGet$commentCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$commentCount();
                if (realmGet$commentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount, false);
                }
                City cityObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$city();
                if (cityObj != null) {
                    Long cachecity = cache.get(cityObj);
                    if (cachecity == null) {
                        cachecity = com_obdatec_app_models_CityRealmProxy.insert(realm, cityObj, cache);
                    }
                    // Stores the City key in this row's city column with the default flag off.
                    table.setLink(columnInfo.cityColKey, rowIndex, cachecity, false);
                }
                Region regionObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$region();
                if (regionObj != null) {
                    Long cacheregion = cache.get(regionObj);
                    if (cacheregion == null) {
                        cacheregion = com_obdatec_app_models_RegionRealmProxy.insert(realm, regionObj, cache);
                    }
                    table.setLink(columnInfo.regionColKey, rowIndex, cacheregion, false);
                }
                Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$isLikedByMe();
                if (realmGet$isLikedByMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
                }
                UserModel userObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_obdatec_rest_response_user_UserModelRealmProxy.insert(realm, userObj, cache);
                    }
                    table.setLink(columnInfo.userColKey, rowIndex, cacheuser, false);
                }
                RealmList<Comment> commentsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$comments();
                if (commentsList != null) {
                    OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
                    for (Comment commentsItem : commentsList) {
                        Long cacheitem = cache.get(commentsItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_app_models_CommentRealmProxy.insert(realm, commentsItem, cache);
                        }
                        commentsOsList.addRow(cacheitem);
                    }
                }
                RealmList<Media> mediaList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null) {
                    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                    for (Media mediaItem : mediaList) {
                        Long cacheitem = cache.get(mediaItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_app_models_MediaRealmProxy.insert(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheitem);
                    }
                }
                RealmList<SpeciesItem> speciesItemsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesItems();
                if (speciesItemsList != null) {
                    OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
                    for (SpeciesItem speciesItemsItem : speciesItemsList) {
                        Long cacheitem = cache.get(speciesItemsItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_app_models_SpeciesItemRealmProxy.insert(realm, speciesItemsItem, cache);
                        }
                        speciesItemsOsList.addRow(cacheitem);
                    }
                }
                String realmGet$slug = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                }
                Integer realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesSeenSum();
                if (realmGet$speciesSeenSum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum, false);
                }
                Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                }
                Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                }
                Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_latitude();
                if (realmGet$fuzzy_latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
                }
                Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_longitude();
                if (realmGet$fuzzy_longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
                }
                String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_location_name();
                if (realmGet$fuzzy_location_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
                }
                String realmGet$url = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }
                RealmList<Gear> gearList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$gear();
                if (gearList != null) {
                    OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
                    for (Gear gearItem : gearList) {
                        Long cacheitem = cache.get(gearItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_rest_response_gear_GearRealmProxy.insert(realm, gearItem, cache);
                        }
                        gearOsList.addRow(cacheitem);
                    }
                }
                Advertisement adObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$ad();
                if (adObj != null) {
                    Long cachead = cache.get(adObj);
                    if (cachead == null) {
                        cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insert(realm, adObj, cache);
                    }
                    table.setLink(columnInfo.adColKey, rowIndex, cachead, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same activityLogId is overwritten instead of
     * causing an error. Every column is written: null values clear cells and unset links are
     * nullified. The stored row therefore ends up matching object exactly, with nothing kept from
     * its earlier content.
     */
    public static long insertOrUpdate(Realm realm, ActivityLogModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityLogModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivityLogModelColumnInfo columnInfo = (ActivityLogModelColumnInfo) realm.getSchema().getColumnInfo(ActivityLogModel.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        String primaryKeyValue = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$activityLogId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing key creates a new row; a found row is reused as it is, with no duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$notes = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            // Writing null explicitly matters here, because a reused row may still hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }
        String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$createdTs();
        if (realmGet$createdTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTsColKey, rowIndex, false);
        }
        String realmGet$startTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$startTs();
        if (realmGet$startTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTsColKey, rowIndex, false);
        }
        String realmGet$endTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$endTs();
        if (realmGet$endTs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTsColKey, rowIndex, false);
        }
        Integer realmGet$likeCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$likeCount();
        if (realmGet$likeCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeCountColKey, rowIndex, false);
        }
        Integer realmGet$commentCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$commentCount();
        if (realmGet$commentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, rowIndex, false);
        }
        City cityObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$city();
        if (cityObj != null) {
            Long cachecity = cache.get(cityObj);
            if (cachecity == null) {
                // Targets are written with insertOrUpdate as well, so nested objects follow the
                // same rules rather than plain insert.
                cachecity = com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, cityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cityColKey, rowIndex, cachecity, false);
        } else {
            // Without this, an existing row would keep pointing at the City it linked to before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cityColKey, rowIndex);
        }
        Region regionObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$region();
        if (regionObj != null) {
            Long cacheregion = cache.get(regionObj);
            if (cacheregion == null) {
                cacheregion = com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheregion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, rowIndex);
        }
        Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$isLikedByMe();
        if (realmGet$isLikedByMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, false);
        }
        UserModel userObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_obdatec_rest_response_user_UserModelRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        // The list is opened before the source list is read, so its current size can choose
        // between overwriting in place and rebuilding.
        OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
        RealmList<Comment> commentsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$comments();
        if (commentsList != null && commentsList.size() == commentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = commentsList.size();
            for (int i = 0; i < objects; i++) {
                Comment commentsItem = commentsList.get(i);
                Long cacheitem = cache.get(commentsItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                }
                // Example: a stored list of three and a source of three become three setRow calls
                // at positions 0, 1 and 2, with nothing removed.
                commentsOsList.setRow(i, cacheitem);
            }
        } else {
            // The sizes differ or the source is null: the list is emptied, and a null source
            // leaves it empty.
            commentsOsList.removeAll();
            if (commentsList != null) {
                for (Comment commentsItem : commentsList) {
                    Long cacheitem = cache.get(commentsItem);
                    if (cacheitem == null) {
                        cacheitem = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                    }
                    commentsOsList.addRow(cacheitem);
                }
            }
        }
        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
        RealmList<Media> mediaList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$media();
        // Same size-based choice as comments, applied to the media list.
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = mediaList.size();
            for (int i = 0; i < objects; i++) {
                Media mediaItem = mediaList.get(i);
                Long cacheitem = cache.get(mediaItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheitem);
            }
        } else {
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (Media mediaItem : mediaList) {
                    Long cacheitem = cache.get(mediaItem);
                    if (cacheitem == null) {
                        cacheitem = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheitem);
                }
            }
        }
        OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
        RealmList<SpeciesItem> speciesItemsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesItems();
        // Same size-based choice as comments, applied to the speciesItems list.
        if (speciesItemsList != null && speciesItemsList.size() == speciesItemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = speciesItemsList.size();
            for (int i = 0; i < objects; i++) {
                SpeciesItem speciesItemsItem = speciesItemsList.get(i);
                Long cacheitem = cache.get(speciesItemsItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                }
                speciesItemsOsList.setRow(i, cacheitem);
            }
        } else {
            speciesItemsOsList.removeAll();
            if (speciesItemsList != null) {
                for (SpeciesItem speciesItemsItem : speciesItemsList) {
                    Long cacheitem = cache.get(speciesItemsItem);
                    if (cacheitem == null) {
                        cacheitem = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                    }
                    speciesItemsOsList.addRow(cacheitem);
                }
            }
        }
        String realmGet$slug = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        Integer realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesSeenSum();
        if (realmGet$speciesSeenSum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, false);
        }
        Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_latitude();
        if (realmGet$fuzzy_latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, false);
        }
        Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_longitude();
        if (realmGet$fuzzy_longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, false);
        }
        String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_location_name();
        if (realmGet$fuzzy_location_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, false);
        }
        String realmGet$url = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
        RealmList<Gear> gearList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$gear();
        // Same size-based choice as comments, applied to the gear list.
        if (gearList != null && gearList.size() == gearOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = gearList.size();
            for (int i = 0; i < objects; i++) {
                Gear gearItem = gearList.get(i);
                Long cacheitem = cache.get(gearItem);
                if (cacheitem == null) {
                    cacheitem = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                }
                gearOsList.setRow(i, cacheitem);
            }
        } else {
            gearOsList.removeAll();
            if (gearList != null) {
                for (Gear gearItem : gearList) {
                    Long cacheitem = cache.get(gearItem);
                    if (cacheitem == null) {
                        cacheitem = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                    }
                    gearOsList.addRow(cacheitem);
                }
            }
        }
        Advertisement adObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$ad();
        if (adObj != null) {
            Long cachead = cache.get(adObj);
            if (cachead == null) {
                cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, adObj, cache);
            }
            // The ad link is set or nullified, so a reused row never keeps an old advertisement
            // link.
            Table.nativeSetLink(tableNativePtr, columnInfo.adColKey, rowIndex, cachead, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.adColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic for each object from the iterator, with the table and column
     * keys resolved once. Objects already in the cache are skipped, and managed objects from this
     * file only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ActivityLogModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivityLogModelColumnInfo columnInfo = (ActivityLogModelColumnInfo) realm.getSchema().getColumnInfo(ActivityLogModel.class);
        long pkColumnKey = columnInfo.activityLogIdColKey;
        ActivityLogModel object = null;
        while (objects.hasNext()) {
            object = (ActivityLogModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object is handled exactly as in the single-object
                // insertOrUpdate.
                String primaryKeyValue = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$activityLogId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate error in this loop: a found row is reused and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The cache entry is made before links are followed, so a cycle back to this
                // object resolves to this row.
                cache.put(object, rowIndex);
                String realmGet$notes = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
                }
                String realmGet$createdTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$createdTs();
                if (realmGet$createdTs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTsColKey, rowIndex, realmGet$createdTs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTsColKey, rowIndex, false);
                }
                String realmGet$startTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$startTs();
                if (realmGet$startTs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTsColKey, rowIndex, realmGet$startTs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTsColKey, rowIndex, false);
                }
                String realmGet$endTs = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$endTs();
                if (realmGet$endTs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTsColKey, rowIndex, realmGet$endTs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTsColKey, rowIndex, false);
                }
                Integer realmGet$likeCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$likeCount();
                if (realmGet$likeCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, realmGet$likeCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeCountColKey, rowIndex, false);
                }
                Integer realmGet$commentCount = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$commentCount();
                if (realmGet$commentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.commentCountColKey, rowIndex, realmGet$commentCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentCountColKey, rowIndex, false);
                }
                City cityObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$city();
                if (cityObj != null) {
                    Long cachecity = cache.get(cityObj);
                    if (cachecity == null) {
                        cachecity = com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, cityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cityColKey, rowIndex, cachecity, false);
                } else {
                    // Nullifying keeps a reused row from pointing at an old City when the new
                    // object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cityColKey, rowIndex);
                }
                Region regionObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$region();
                if (regionObj != null) {
                    Long cacheregion = cache.get(regionObj);
                    if (cacheregion == null) {
                        cacheregion = com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, regionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheregion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, rowIndex);
                }
                Boolean realmGet$isLikedByMe = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$isLikedByMe();
                if (realmGet$isLikedByMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, realmGet$isLikedByMe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isLikedByMeColKey, rowIndex, false);
                }
                UserModel userObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_obdatec_rest_response_user_UserModelRealmProxy.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
                }
                // The list is opened first so that its current size decides between setRow in
                // place and removeAll plus addRow.
                OsList commentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentsColKey);
                RealmList<Comment> commentsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$comments();
                if (commentsList != null && commentsList.size() == commentsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = commentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Comment commentsItem = commentsList.get(i);
                        Long cacheitem = cache.get(commentsItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                        }
                        commentsOsList.setRow(i, cacheitem);
                    }
                } else {
                    commentsOsList.removeAll();
                    if (commentsList != null) {
                        for (Comment commentsItem : commentsList) {
                            Long cacheitem = cache.get(commentsItem);
                            if (cacheitem == null) {
                                cacheitem = com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, commentsItem, cache);
                            }
                            commentsOsList.addRow(cacheitem);
                        }
                    }
                }
                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                RealmList<Media> mediaList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = mediaList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Media mediaItem = mediaList.get(i);
                        Long cacheitem = cache.get(mediaItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.setRow(i, cacheitem);
                    }
                } else {
                    mediaOsList.removeAll();
                    if (mediaList != null) {
                        for (Media mediaItem : mediaList) {
                            Long cacheitem = cache.get(mediaItem);
                            if (cacheitem == null) {
                                cacheitem = com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                            }
                            mediaOsList.addRow(cacheitem);
                        }
                    }
                }
                OsList speciesItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.speciesItemsColKey);
                RealmList<SpeciesItem> speciesItemsList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesItems();
                if (speciesItemsList != null && speciesItemsList.size() == speciesItemsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = speciesItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SpeciesItem speciesItemsItem = speciesItemsList.get(i);
                        Long cacheitem = cache.get(speciesItemsItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                        }
                        speciesItemsOsList.setRow(i, cacheitem);
                    }
                } else {
                    speciesItemsOsList.removeAll();
                    if (speciesItemsList != null) {
                        for (SpeciesItem speciesItemsItem : speciesItemsList) {
                            Long cacheitem = cache.get(speciesItemsItem);
                            if (cacheitem == null) {
                                cacheitem = com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, speciesItemsItem, cache);
                            }
                            speciesItemsOsList.addRow(cacheitem);
                        }
                    }
                }
                String realmGet$slug = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }
                Integer realmGet$speciesSeenSum = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$speciesSeenSum();
                if (realmGet$speciesSeenSum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, realmGet$speciesSeenSum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.speciesSeenSumColKey, rowIndex, false);
                }
                Double realmGet$latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
                }
                Double realmGet$longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
                }
                Double realmGet$fuzzy_latitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_latitude();
                if (realmGet$fuzzy_latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, realmGet$fuzzy_latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_latitudeColKey, rowIndex, false);
                }
                Double realmGet$fuzzy_longitude = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_longitude();
                if (realmGet$fuzzy_longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, realmGet$fuzzy_longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_longitudeColKey, rowIndex, false);
                }
                String realmGet$fuzzy_location_name = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$fuzzy_location_name();
                if (realmGet$fuzzy_location_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, realmGet$fuzzy_location_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuzzy_location_nameColKey, rowIndex, false);
                }
                String realmGet$url = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }
                OsList gearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gearColKey);
                RealmList<Gear> gearList = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$gear();
                // Example: a stored gear list of four and a source of two fall to the else branch,
                // which empties the list and appends both items.
                if (gearList != null && gearList.size() == gearOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = gearList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Gear gearItem = gearList.get(i);
                        Long cacheitem = cache.get(gearItem);
                        if (cacheitem == null) {
                            cacheitem = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                        }
                        gearOsList.setRow(i, cacheitem);
                    }
                } else {
                    gearOsList.removeAll();
                    if (gearList != null) {
                        for (Gear gearItem : gearList) {
                            Long cacheitem = cache.get(gearItem);
                            if (cacheitem == null) {
                                cacheitem = com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, gearItem, cache);
                            }
                            gearOsList.addRow(cacheitem);
                        }
                    }
                }
                Advertisement adObj = ((com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) object).realmGet$ad();
                if (adObj != null) {
                    Long cachead = cache.get(adObj);
                    if (cachead == null) {
                        cachead = com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, adObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.adColKey, rowIndex, cachead, false);
                } else {
                    // A missing ad clears the link on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.adColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ActivityLogModel from a managed one, following links and lists down to
     * maxDepth. The cache maps each managed object to its unmanaged copy and the shallowest depth
     * it was seen at, so shared objects stay shared and cycles end. Example with maxDepth 0: the
     * plain fields are copied, every list is set to null, and each single link is requested at
     * depth 1.
     */
    public static ActivityLogModel createDetachedCopy(ActivityLogModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, and for a null source, null is returned; the caller stores that as
        // an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ActivityLogModel unmanagedObject;
        // On a first visit a fresh unmanaged object is cached with its depth before any field is
        // copied, so a cycle back to it returns the cached instance.
        if (cachedObject == null) {
            unmanagedObject = new ActivityLogModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and met again at depth 2 is returned as
                // it is. Met again at depth 0, it is refilled below and minDepth becomes 0, so its
                // links can now reach one level further.
                return (ActivityLogModel)cachedObject.object;
            }
            // The same unmanaged instance is reused and its fields rewritten, so references
            // already handed out see the deeper copy.
            unmanagedObject = (ActivityLogModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface unmanagedCopy = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) unmanagedObject;
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface realmSource = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) realmObject;
        // The copy is a plain object, so setting the primary key here is an ordinary field write,
        // unlike on a proxy.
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
        // isLikedByMe is copied as a plain value, null included.
        unmanagedCopy.realmSet$isLikedByMe(realmSource.realmGet$isLikedByMe());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_obdatec_rest_response_user_UserModelRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of comments
        if (currentDepth == maxDepth) {
            // At the last allowed depth lists are set to null rather than to empty lists, so the
            // copy shows null for lists it did not read.
            unmanagedCopy.realmSet$comments(null);
        } else {
            RealmList<Comment> managedcommentsList = realmSource.realmGet$comments();
            RealmList<Comment> unmanagedcommentsList = new RealmList<Comment>();
            // The empty list is attached before it is filled, and items are added to it in place.
            unmanagedCopy.realmSet$comments(unmanagedcommentsList);
            int nextDepth = currentDepth + 1;
            // The size is read once; items are copied in order at the next depth, each through the
            // Comment proxy with the shared cache.
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                Comment item = com_obdatec_app_models_CommentRealmProxy.createDetachedCopy(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }

        // Deep copy of media
        if (currentDepth == maxDepth) {
            // Same depth cut-off as comments: at maxDepth the media list of the copy is null.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<Media> managedmediaList = realmSource.realmGet$media();
            RealmList<Media> unmanagedmediaList = new RealmList<Media>();
            unmanagedCopy.realmSet$media(unmanagedmediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                Media item = com_obdatec_app_models_MediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        // Deep copy of speciesItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$speciesItems(null);
        } else {
            RealmList<SpeciesItem> managedspeciesItemsList = realmSource.realmGet$speciesItems();
            RealmList<SpeciesItem> unmanagedspeciesItemsList = new RealmList<SpeciesItem>();
            unmanagedCopy.realmSet$speciesItems(unmanagedspeciesItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedspeciesItemsList.size();
            for (int i = 0; i < size; i++) {
                SpeciesItem item = com_obdatec_app_models_SpeciesItemRealmProxy.createDetachedCopy(managedspeciesItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedspeciesItemsList.add(item);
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
        // Same depth cut-off for gear; below maxDepth each Gear item is copied one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$gear(null);
        } else {
            RealmList<Gear> managedgearList = realmSource.realmGet$gear();
            RealmList<Gear> unmanagedgearList = new RealmList<Gear>();
            unmanagedCopy.realmSet$gear(unmanagedgearList);
            int nextDepth = currentDepth + 1;
            int size = managedgearList.size();
            for (int i = 0; i < size; i++) {
                Gear item = com_obdatec_rest_response_gear_GearRealmProxy.createDetachedCopy(managedgearList.get(i), nextDepth, maxDepth, cache);
                unmanagedgearList.add(item);
            }
        }

        // Deep copy of ad
        unmanagedCopy.realmSet$ad(com_obdatec_app_advertisements_AdvertisementRealmProxy.createDetachedCopy(realmSource.realmGet$ad(), currentDepth + 1, maxDepth, cache));

        // Returns the copy created or refreshed above, which is the same instance the cache holds
        // for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with every property of newObject. All
     * columns, links and lists included, are collected in one OsObjectBuilder and written by
     * updateExistingTopLevelObject. A null property clears the stored value, and a null list
     * empties the stored list. Nested objects always go through copyOrUpdate with update true.
     */
    static ActivityLogModel update(Realm realm, ActivityLogModelColumnInfo columnInfo,
                                   ActivityLogModel realmObject, ActivityLogModel newObject,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface realmObjectTarget = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) realmObject;
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface realmObjectSource = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityLogModel.class);
        // The caller's flags are passed to the builder and to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.activityLogIdColKey, realmObjectSource.realmGet$activityLogId());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.createdTsColKey, realmObjectSource.realmGet$createdTs());
        builder.addString(columnInfo.startTsColKey, realmObjectSource.realmGet$startTs());
        builder.addString(columnInfo.endTsColKey, realmObjectSource.realmGet$endTs());
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.commentCountColKey, realmObjectSource.realmGet$commentCount());

        City cityObj = realmObjectSource.realmGet$city();
        if (cityObj == null) {
            // addNull stores an empty link, removing whatever City the row linked to before.
            builder.addNull(columnInfo.cityColKey);
        } else {
            City cachecity = (City) cache.get(cityObj);
            if (cachecity != null) {
                builder.addObject(columnInfo.cityColKey, cachecity);
            } else {
                // Update is always true for nested objects, since this method is only reached when
                // the caller of copyOrUpdate asked to update.
                builder.addObject(columnInfo.cityColKey, com_obdatec_app_models_CityRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(City.class), cityObj, true, cache, flags));
            }
        }

        Region regionObj = realmObjectSource.realmGet$region();
        if (regionObj == null) {
            builder.addNull(columnInfo.regionColKey);
        } else {
            Region cacheregion = (Region) cache.get(regionObj);
            if (cacheregion != null) {
                builder.addObject(columnInfo.regionColKey, cacheregion);
            } else {
                builder.addObject(columnInfo.regionColKey, com_obdatec_app_models_RegionRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_RegionRealmProxy.RegionColumnInfo) realm.getSchema().getColumnInfo(Region.class), regionObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isLikedByMeColKey, realmObjectSource.realmGet$isLikedByMe());

        UserModel userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userColKey);
        } else {
            UserModel cacheuser = (UserModel) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                builder.addObject(columnInfo.userColKey, com_obdatec_rest_response_user_UserModelRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), userObj, true, cache, flags));
            }
        }

        RealmList<Comment> commentsList = realmObjectSource.realmGet$comments();
        if (commentsList != null) {
            // Items are gathered into an unmanaged list of managed objects, reusing cached ones,
            // and the builder writes the whole list in one go.
            RealmList<Comment> commentsManagedCopy = new RealmList<Comment>();
            for (int i = 0; i < commentsList.size(); i++) {
                Comment commentsItem = commentsList.get(i);
                Comment cachecomments = (Comment) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsManagedCopy.add(cachecomments);
                } else {
                    commentsManagedCopy.add(com_obdatec_app_models_CommentRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), commentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentsColKey, commentsManagedCopy);
        } else {
            // A null list is written as an empty one, clearing the stored links.
            builder.addObjectList(columnInfo.commentsColKey, new RealmList<Comment>());
        }
        RealmList<Media> mediaList = realmObjectSource.realmGet$media();
        if (mediaList != null) {
            RealmList<Media> mediaManagedCopy = new RealmList<Media>();
            for (int i = 0; i < mediaList.size(); i++) {
                Media mediaItem = mediaList.get(i);
                Media cachemedia = (Media) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(com_obdatec_app_models_MediaRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColKey, mediaManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaColKey, new RealmList<Media>());
        }
        RealmList<SpeciesItem> speciesItemsList = realmObjectSource.realmGet$speciesItems();
        if (speciesItemsList != null) {
            RealmList<SpeciesItem> speciesItemsManagedCopy = new RealmList<SpeciesItem>();
            for (int i = 0; i < speciesItemsList.size(); i++) {
                SpeciesItem speciesItemsItem = speciesItemsList.get(i);
                SpeciesItem cachespeciesItems = (SpeciesItem) cache.get(speciesItemsItem);
                if (cachespeciesItems != null) {
                    speciesItemsManagedCopy.add(cachespeciesItems);
                } else {
                    speciesItemsManagedCopy.add(com_obdatec_app_models_SpeciesItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_SpeciesItemRealmProxy.SpeciesItemColumnInfo) realm.getSchema().getColumnInfo(SpeciesItem.class), speciesItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.speciesItemsColKey, speciesItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.speciesItemsColKey, new RealmList<SpeciesItem>());
        }
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addInteger(columnInfo.speciesSeenSumColKey, realmObjectSource.realmGet$speciesSeenSum());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.fuzzy_latitudeColKey, realmObjectSource.realmGet$fuzzy_latitude());
        builder.addDouble(columnInfo.fuzzy_longitudeColKey, realmObjectSource.realmGet$fuzzy_longitude());
        builder.addString(columnInfo.fuzzy_location_nameColKey, realmObjectSource.realmGet$fuzzy_location_name());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        // Gear is collected the same way as comments, through the cache or through Gear's
        // copyOrUpdate with update true.
        RealmList<Gear> gearList = realmObjectSource.realmGet$gear();
        if (gearList != null) {
            RealmList<Gear> gearManagedCopy = new RealmList<Gear>();
            for (int i = 0; i < gearList.size(); i++) {
                Gear gearItem = gearList.get(i);
                Gear cachegear = (Gear) cache.get(gearItem);
                if (cachegear != null) {
                    gearManagedCopy.add(cachegear);
                } else {
                    gearManagedCopy.add(com_obdatec_rest_response_gear_GearRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_GearRealmProxy.GearColumnInfo) realm.getSchema().getColumnInfo(Gear.class), gearItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.gearColKey, gearManagedCopy);
        } else {
            builder.addObjectList(columnInfo.gearColKey, new RealmList<Gear>());
        }

        // A null ad clears the link; otherwise the managed Advertisement is added to the builder.
        Advertisement adObj = realmObjectSource.realmGet$ad();
        if (adObj == null) {
            builder.addNull(columnInfo.adColKey);
        } else {
            Advertisement cachead = (Advertisement) cache.get(adObj);
            if (cachead != null) {
                builder.addObject(columnInfo.adColKey, cachead);
            } else {
                builder.addObject(columnInfo.adColKey, com_obdatec_app_advertisements_AdvertisementRealmProxy.copyOrUpdate(realm, (com_obdatec_app_advertisements_AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(Advertisement.class), adObj, true, cache, flags));
            }
        }

        // Writes everything collected into the row found by the primary key added first. Until
        // this call this row itself has not changed, although nested objects may already have been
        // written.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in as realmObject, which copyOrUpdate obtained for the existing
        // row; newObject stays unmanaged.
        return realmObject;
    }

    /**
     * Produces a one-line dump of the stored values, such as "ActivityLogModel =
     * proxy[{activityLogId:a1},{notes:null},...]". Single links show only the target class name or
     * null, and lists show only their size, so the output never walks into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would throw on a deleted object or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityLogModel = proxy[");
        stringBuilder.append("{activityLogId:");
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
        // Only the class name "City" is printed, not the contents of the City.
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
        stringBuilder.append(realmGet$user() != null ? "UserModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        // A row linking to three comments prints RealmList<Comment>[3].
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state injected at construction; the static helpers in this class read it to
     * reach a proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, the table name and the object key. equals compares these
     * same values, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Version and frozen state are left out, so proxies that equals tells apart by version can
        // still share a hash, which is allowed.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 for each term; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 contributes 5, while key 4294967297, whose high
        // and low words are both 1, contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, come from Realms with the same
     * path, frozen state and version, and point at the same table and object key. Stored values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged ActivityLogModel never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy aActivityLogModel = (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy)o;

        BaseRealm otherRealm = ((RealmObjectProxy)aActivityLogModel).realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        // Paths are compared null-safely: two null paths count as equal, and one null path does
        // not.
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen objects taken at different versions of the same row are not equal either.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityLogModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same row key in the same table of the same Realm version.
        if (proxyState.getRow$realm().getObjectKey() != aActivityLogModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
