/*
 * Maps MapLayerItem objects onto a Realm table of 31 columns and moves their data into and out of
 * that table. The nested column-info class resolves each property name to a column key once per
 * schema. Each field getter checks that the Realm is still usable and then reads the bound Row
 * through those keys. The setters write either on a lenient under-construction path or on a
 * checked path. Static helpers create rows from unmanaged objects (copy, insert, insertOrUpdate),
 * from JSON objects or JSON streams, and build unmanaged detached copies. The copy, insert and
 * detach helpers carry a cache keyed by source object, so shared or cyclic links resolve to one
 * row or one copy. That includes a layer listed among its own sublayers. The single link to
 * MapLayerSource is handed to that class's proxy, while the sublayers list recurses into this
 * class.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obdatec.app.map.MapMenu.MapLayerItem;
import com.obdatec.app.map.MapMenu.MapLayerSource;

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

@SuppressWarnings("all")
public class com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy extends MapLayerItem
    implements RealmObjectProxy, com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface {

    /**
     * Holds the column key of each of the 31 persisted properties, looked up by name in the live
     * schema, so accessors can address columns by key on every call instead of by name. The two
     * copy methods produce another instance with the same keys and a chosen mutability.
     */
    static final class MapLayerItemColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque numbers handed out by the schema; nothing here computes them,
         * they are only read back from addColumnDetails and compared by the Row and Table calls.
         */
        long layerIdColKey;
        long nameColKey;
        long imageColKey;
        long colorColKey;
        long lineColorColKey;
        long fontSizeColKey;
        long patternColKey;
        long lineWidthColKey;
        long dashWidthColKey;
        long opacityColKey;
        long markerIconColKey;
        long typeColKey;
        long infoColKey;
        long defaultNameColKey;
        long regionIdColKey;
        long isProRequiredColKey;
        long sublayerRadioColKey;
        long isActiveColKey;
        long imageURLColKey;
        long mapLayerCategoryIdColKey;
        long whereClauseColKey;
        long sublayerStatusColKey;
        long sortNumColKey;
        long customLayerTypeColKey;
        long customLayerNamesColKey;
        long parentLayerIdColKey;
        /**
         * Key of the single-object link column that points at a MapLayerSource row; the setters
         * clear this link with nullifyLink rather than writing a null value.
         */
        long mapLayerSourceColKey;
        /**
         * Key of the list column whose entries are links to other MapLayerItem rows, so a layer
         * can hold layers of its own type, itself included.
         */
        long sublayersColKey;
        long is_onColKey;
        long isExpandedColKey;
        long isSavedColKey;

        /**
         * Resolves all 31 keys from the schema entry named MapLayerItem. Each addColumnDetails
         * call registers the Java name and the column name, which are identical here, and returns
         * the key of that column in the open file.
         */
        MapLayerItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 31 matches the number of addColumnDetails calls below and the persisted-property
            // count given to the schema builder in createExpectedObjectSchemaInfo.
            super(31);
            // Uses the same class name string as createExpectedObjectSchemaInfo and
            // ClassNameHelper, so it finds the entry that method declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapLayerItem");
            this.layerIdColKey = this.addColumnDetails("layerId", "layerId", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.imageColKey = this.addColumnDetails("image", "image", objectSchemaInfo);
            this.colorColKey = this.addColumnDetails("color", "color", objectSchemaInfo);
            this.lineColorColKey = this.addColumnDetails("lineColor", "lineColor", objectSchemaInfo);
            this.fontSizeColKey = this.addColumnDetails("fontSize", "fontSize", objectSchemaInfo);
            this.patternColKey = this.addColumnDetails("pattern", "pattern", objectSchemaInfo);
            this.lineWidthColKey = this.addColumnDetails("lineWidth", "lineWidth", objectSchemaInfo);
            this.dashWidthColKey = this.addColumnDetails("dashWidth", "dashWidth", objectSchemaInfo);
            this.opacityColKey = this.addColumnDetails("opacity", "opacity", objectSchemaInfo);
            this.markerIconColKey = this.addColumnDetails("markerIcon", "markerIcon", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.infoColKey = this.addColumnDetails("info", "info", objectSchemaInfo);
            this.defaultNameColKey = this.addColumnDetails("defaultName", "defaultName", objectSchemaInfo);
            this.regionIdColKey = this.addColumnDetails("regionId", "regionId", objectSchemaInfo);
            this.isProRequiredColKey = this.addColumnDetails("isProRequired", "isProRequired", objectSchemaInfo);
            this.sublayerRadioColKey = this.addColumnDetails("sublayerRadio", "sublayerRadio", objectSchemaInfo);
            this.isActiveColKey = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.imageURLColKey = this.addColumnDetails("imageURL", "imageURL", objectSchemaInfo);
            this.mapLayerCategoryIdColKey = this.addColumnDetails("mapLayerCategoryId", "mapLayerCategoryId", objectSchemaInfo);
            this.whereClauseColKey = this.addColumnDetails("whereClause", "whereClause", objectSchemaInfo);
            this.sublayerStatusColKey = this.addColumnDetails("sublayerStatus", "sublayerStatus", objectSchemaInfo);
            this.sortNumColKey = this.addColumnDetails("sortNum", "sortNum", objectSchemaInfo);
            this.customLayerTypeColKey = this.addColumnDetails("customLayerType", "customLayerType", objectSchemaInfo);
            this.customLayerNamesColKey = this.addColumnDetails("customLayerNames", "customLayerNames", objectSchemaInfo);
            this.parentLayerIdColKey = this.addColumnDetails("parentLayerId", "parentLayerId", objectSchemaInfo);
            this.mapLayerSourceColKey = this.addColumnDetails("mapLayerSource", "mapLayerSource", objectSchemaInfo);
            this.sublayersColKey = this.addColumnDetails("sublayers", "sublayers", objectSchemaInfo);
            this.is_onColKey = this.addColumnDetails("is_on", "is_on", objectSchemaInfo);
            this.isExpandedColKey = this.addColumnDetails("isExpanded", "isExpanded", objectSchemaInfo);
            this.isSavedColKey = this.addColumnDetails("isSaved", "isSaved", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): passes src and the mutability flag to the base constructor, then
         * copy(src, this) moves the 31 keys that live in this subclass.
         */
        MapLayerItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object carrying the same keys with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MapLayerItemColumnInfo(this, mutable);
        }

        /**
         * Moves the keys field by field. Both arguments are cast to this class, so passing any
         * other ColumnInfo subclass ends in a ClassCastException. A key field added above must
         * also be added here, or copies keep its default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MapLayerItemColumnInfo src = (MapLayerItemColumnInfo) rawSrc;
            final MapLayerItemColumnInfo dst = (MapLayerItemColumnInfo) rawDst;
            dst.layerIdColKey = src.layerIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.imageColKey = src.imageColKey;
            dst.colorColKey = src.colorColKey;
            dst.lineColorColKey = src.lineColorColKey;
            dst.fontSizeColKey = src.fontSizeColKey;
            dst.patternColKey = src.patternColKey;
            dst.lineWidthColKey = src.lineWidthColKey;
            dst.dashWidthColKey = src.dashWidthColKey;
            dst.opacityColKey = src.opacityColKey;
            dst.markerIconColKey = src.markerIconColKey;
            dst.typeColKey = src.typeColKey;
            dst.infoColKey = src.infoColKey;
            dst.defaultNameColKey = src.defaultNameColKey;
            dst.regionIdColKey = src.regionIdColKey;
            dst.isProRequiredColKey = src.isProRequiredColKey;
            dst.sublayerRadioColKey = src.sublayerRadioColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.imageURLColKey = src.imageURLColKey;
            dst.mapLayerCategoryIdColKey = src.mapLayerCategoryIdColKey;
            dst.whereClauseColKey = src.whereClauseColKey;
            dst.sublayerStatusColKey = src.sublayerStatusColKey;
            dst.sortNumColKey = src.sortNumColKey;
            dst.customLayerTypeColKey = src.customLayerTypeColKey;
            dst.customLayerNamesColKey = src.customLayerNamesColKey;
            dst.parentLayerIdColKey = src.parentLayerIdColKey;
            dst.mapLayerSourceColKey = src.mapLayerSourceColKey;
            dst.sublayersColKey = src.sublayersColKey;
            dst.is_onColKey = src.is_onColKey;
            dst.isExpandedColKey = src.isExpandedColKey;
            dst.isSavedColKey = src.isSavedColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller gets the same description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext; null until that method has run.
     */
    private MapLayerItemColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs, and that
     * method's early return keeps the first binding from being replaced.
     */
    private ProxyState<MapLayerItem> proxyState;
    /**
     * Wrapper around this row's sublayers list, created on the first realmGet$sublayers call and
     * returned by every later one.
     */
    private RealmList<MapLayerItem> sublayersRealmList;

    /**
     * Package-private; newProxyInstance fills the thread-local object context before calling it,
     * and realm$injectObjectContext reads that context.
     */
    com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy() {
        // Expects proxyState to be set already by realm$injectObjectContext; if it were still null
        // this call would throw a NullPointerException. Once construction is marked finished,
        // every setter leaves the default-value path and takes the checked write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * per-thread object context that newProxyInstance, or another caller of objectContext.set, has
     * filled in. The null check makes it run at most once per proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Already bound: returning keeps the first Realm and row in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this must run on the thread that filled it and before
        // that thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MapLayerItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MapLayerItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both values matter only while the proxy is under construction, where every setter checks
        // them before writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Nullable integer column: returns null when the cell is null, otherwise narrows the stored
     * long to int, so a stored 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$layerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.layerIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.layerIdColKey);
    }

    /**
     * Writes layerId. While the proxy is under construction the value is written only when default
     * values are accepted, through the Table-level setters with the trailing default flag set to
     * true. After construction the Realm is checked first and the Row setters are used. In both
     * paths a null clears the cell.
     */
    @Override
    public void realmSet$layerId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so any value assigned while such a proxy
            // is being built is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes straight from the context here; no validity check is made on this
            // path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layerIdColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed to int and widened to long for storage, so every int value
            // round-trips exactly.
            row.getTable().setLong(columnInfo.layerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write first checks that the owning Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layerIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.layerIdColKey, value);
    }

    /**
     * Nullable string column read straight from the row; a null cell returns null, so callers must
     * allow for it.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-path write as realmSet$layerId, with setString for values and setNull for null; the
     * schema does not mark name as required, so null is accepted.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Nullable string column; the getter applies no conversion beyond the row read.
     */
    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    /**
     * Two-path string write; null is stored as a null cell, which is not the same as a stored
     * empty string.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
    }

    /**
     * Returns the text in the color column exactly as stored; nothing here parses or checks its
     * format.
     */
    @Override
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    /**
     * String setter with the same construction rules as realmSet$name; the text is stored without
     * any format check.
     */
    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
    }

    /**
     * Read the same way as color, from its own column.
     */
    @Override
    public String realmGet$lineColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lineColorColKey);
    }

    /**
     * Same two-path string write; null and non-null values both honour the default-value flag
     * while under construction.
     */
    @Override
    public void realmSet$lineColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lineColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lineColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineColorColKey, value);
    }

    /**
     * Required float column: it can never hold null, so there is no null check and the row's float
     * is returned directly.
     */
    @Override
    public float realmGet$fontSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fontSizeColKey);
    }

    /**
     * Primitive float, so there is no null branch at all; a JSON null for fontSize is rejected by
     * the import methods before it could get here.
     */
    @Override
    public void realmSet$fontSize(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.fontSizeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.fontSizeColKey, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @Override
    public String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    /**
     * Two-path string write; the text is stored unchanged and is not checked here.
     */
    @Override
    public void realmSet$pattern(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
    }

    /**
     * Required double column read without a null check.
     */
    @Override
    public double realmGet$lineWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lineWidthColKey);
    }

    /**
     * Double write with no null branch; the under-construction path still honours the
     * default-value flag.
     */
    @Override
    public void realmSet$lineWidth(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lineWidthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lineWidthColKey, value);
    }

    /**
     * Required double column, read the same way as lineWidth.
     */
    @Override
    public double realmGet$dashWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.dashWidthColKey);
    }

    /**
     * Same double write as realmSet$lineWidth, aimed at the dashWidth column.
     */
    @Override
    public void realmSet$dashWidth(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.dashWidthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.dashWidthColKey, value);
    }

    /**
     * Required double column; no range is applied on read.
     */
    @Override
    public double realmGet$opacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.opacityColKey);
    }

    /**
     * No range is enforced here: any double, including negative values, is written as given.
     */
    @Override
    public void realmSet$opacity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.opacityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.opacityColKey, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @Override
    public String realmGet$markerIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.markerIconColKey);
    }

    /**
     * Two-path string write; the stored text is not checked.
     */
    @Override
    public void realmSet$markerIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markerIconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.markerIconColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markerIconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.markerIconColKey, value);
    }

    /**
     * Required integer column stored as a long and narrowed to int on read.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * The int widens to long on write; there is no null branch because the column is required.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @Override
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoColKey);
    }

    /**
     * Two-path string write, with null clearing the cell.
     */
    @Override
    public void realmSet$info(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoColKey, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @Override
    public String realmGet$defaultName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultNameColKey);
    }

    /**
     * Same construction rules as the other string setters; null clears the cell.
     */
    @Override
    public void realmSet$defaultName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultNameColKey, value);
    }

    /**
     * Stored as a nullable string column, not as a number.
     */
    @Override
    public String realmGet$regionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionIdColKey);
    }

    /**
     * Two-path string write; null clears the cell.
     */
    @Override
    public void realmSet$regionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionIdColKey, value);
    }

    /**
     * Required boolean column; a cell can never be null, so the value is returned directly.
     */
    @Override
    public boolean realmGet$isProRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProRequiredColKey);
    }

    /**
     * Boolean write with no null branch; during construction it is still skipped when default
     * values are not accepted.
     */
    @Override
    public void realmSet$isProRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isProRequiredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProRequiredColKey, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$sublayerRadio() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sublayerRadioColKey);
    }

    /**
     * Boolean write following the same two paths as realmSet$isProRequired.
     */
    @Override
    public void realmSet$sublayerRadio(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sublayerRadioColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sublayerRadioColKey, value);
    }

    /**
     * Despite its name this column holds a nullable string, so the getter can return null or any
     * text.
     */
    @Override
    public String realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isActiveColKey);
    }

    /**
     * Two-path string write; null and arbitrary text are both accepted.
     */
    @Override
    public void realmSet$isActive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isActiveColKey, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @Override
    public String realmGet$imageURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageURLColKey);
    }

    /**
     * Two-path string write; the text is stored without validation.
     */
    @Override
    public void realmSet$imageURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageURLColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageURLColKey, value);
    }

    /**
     * Stored as a required double, so reads never yield null.
     */
    @Override
    public double realmGet$mapLayerCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mapLayerCategoryIdColKey);
    }

    /**
     * Double write with no null branch; construction rules as in the other primitive setters.
     */
    @Override
    public void realmSet$mapLayerCategoryId(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mapLayerCategoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mapLayerCategoryIdColKey, value);
    }

    /**
     * Stored and returned as plain text; nothing here parses or runs it.
     */
    @Override
    public String realmGet$whereClause() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.whereClauseColKey);
    }

    /**
     * Two-path string write; null clears the cell.
     */
    @Override
    public void realmSet$whereClause(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whereClauseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.whereClauseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.whereClauseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.whereClauseColKey, value);
    }

    /**
     * Required double column read directly.
     */
    @Override
    public double realmGet$sublayerStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sublayerStatusColKey);
    }

    /**
     * Double write with the usual construction check.
     */
    @Override
    public void realmSet$sublayerStatus(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sublayerStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sublayerStatusColKey, value);
    }

    /**
     * Required double column read directly.
     */
    @Override
    public double realmGet$sortNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sortNumColKey);
    }

    /**
     * Double write with the usual construction check.
     */
    @Override
    public void realmSet$sortNum(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sortNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sortNumColKey, value);
    }

    /**
     * Required double column read directly.
     */
    @Override
    public double realmGet$customLayerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.customLayerTypeColKey);
    }

    /**
     * Double write with the usual construction check.
     */
    @Override
    public void realmSet$customLayerType(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customLayerTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customLayerTypeColKey, value);
    }

    /**
     * Nullable string column read as stored; any structure inside the text is not interpreted
     * here.
     */
    @Override
    public String realmGet$customLayerNames() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customLayerNamesColKey);
    }

    /**
     * Two-path string write; null clears the cell.
     */
    @Override
    public void realmSet$customLayerNames(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customLayerNamesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customLayerNamesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customLayerNamesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customLayerNamesColKey, value);
    }

    /**
     * Required integer column, unlike the nullable Integer layerId, so it always reads as a number
     * and never as null.
     */
    @Override
    public int realmGet$parentLayerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentLayerIdColKey);
    }

    /**
     * int write with no null branch; widened to long for storage.
     */
    @Override
    public void realmSet$parentLayerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentLayerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentLayerIdColKey, value);
    }

    /**
     * Follows the link column: a cleared link gives null; otherwise the linked object key is
     * turned into a MapLayerSource through realm.get, with default values off and no excluded
     * fields.
     */
    @Override
    public MapLayerSource realmGet$mapLayerSource() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mapLayerSourceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MapLayerSource.class, proxyState.getRow$realm().getLink(columnInfo.mapLayerSourceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a MapLayerSource. During construction an unmanaged value is first copied
     * into this Realm with copyToRealm, so there is a row key to link to. After construction the
     * value is passed to checkValidObject before its row key is read, and only that key is stored.
     */
    @Override
    public void realmSet$mapLayerSource(MapLayerSource value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the exclude list when its JSON
            // carries the key, so no value assigned during construction is written ahead of the
            // JSON value.
            if (proxyState.getExcludeFields$realm().contains("mapLayerSource")) {
                return;
            }
            // Managed values are linked as they are; only unmanaged ones are copied, which creates
            // a new MapLayerSource row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link rather than writing a null key.
                row.nullifyLink(columnInfo.mapLayerSourceColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this as a default-value write, as on every
                // under-construction write in this class.
                row.getTable().setLink(columnInfo.mapLayerSourceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mapLayerSourceColKey);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's object key is stored; the MapLayerSource row itself is left
            // unchanged.
            proxyState.getRow$realm().setLink(columnInfo.mapLayerSourceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the row's link list in a RealmList once and keeps it in sublayersRealmList. Repeated
     * calls therefore return the same live list, and changes made through it are written to the
     * database.
     */
    @Override
    public RealmList<MapLayerItem> realmGet$sublayers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sublayersRealmList != null) {
            return sublayersRealmList;
        } else {
            // Reached only on the first call for this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sublayersColKey);
            sublayersRealmList = new RealmList<MapLayerItem>(MapLayerItem.class, osList, proxyState.getRealm$realm());
            return sublayersRealmList;
        }
    }

    /**
     * Replaces the contents of the sublayers list. Unlike the other setters, the
     * under-construction branch does not return after preparing the value. It turns an unmanaged
     * list into one of managed objects, then falls through to the list write that is also used
     * after construction.
     */
    @Override
    public void realmSet$sublayers(RealmList<MapLayerItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded by createOrUpdateUsingJsonObject when its JSON supplies sublayers, so the
            // list is filled from the JSON array instead.
            if (proxyState.getExcludeFields$realm().contains("sublayers")) {
                return;
            }
            // A managed list already holds managed objects and is used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MapLayerItem> original = value;
                value = new RealmList<MapLayerItem>();
                for (MapLayerItem item : original) {
                    // Null entries and entries that are already managed are kept as they are. Each
                    // unmanaged entry is copied with copyToRealm, which creates a new row for it.
                    // For an input of [managedA, newB] the rebuilt list is [managedA, copy of
                    // newB].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this line, so even during construction the Realm is checked before the
        // list is written.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sublayersColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            // Example: writing three items over a stored list of three overwrites positions 0, 1
            // and 2 in place; writing two items over three takes the else branch instead.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MapLayerItem linkedObject = value.get(i);
                // Every element passes through checkValidObject before its row key is read;
                // unmanaged entries were replaced above only on the construction path.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths or a null value: the stored list is emptied first, so null leaves
            // the layer with an empty list rather than no list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MapLayerItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Entries are appended in input order, so the stored list keeps the order of the
                // given one.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$is_on() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_onColKey);
    }

    /**
     * Boolean write with the usual construction check.
     */
    @Override
    public void realmSet$is_on(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_onColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_onColKey, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$isExpanded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpandedColKey);
    }

    /**
     * Boolean write with the usual construction check.
     */
    @Override
    public void realmSet$isExpanded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpandedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpandedColKey, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$isSaved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSavedColKey);
    }

    /**
     * Boolean write with the usual construction check.
     */
    @Override
    public void realmSet$isSaved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSavedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSavedColKey, value);
    }

    /**
     * Describes the table this class expects: 31 persisted properties in the same order as the
     * column keys above. For plain properties the two middle flags are false everywhere, so there
     * is no primary key and no index. The last flag is true exactly for the primitive-typed fields
     * (float, double, int, boolean), whose setters have no null branch, and false for the Integer
     * and String fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 31 is the persisted-property count and 0 the computed-property count for MapLayerItem.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MapLayerItem", false, 31, 0);
        builder.addPersistedProperty("", "layerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lineColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fontSize", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "pattern", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lineWidth", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "dashWidth", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "opacity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "markerIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "info", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "regionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isProRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sublayerRadio", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mapLayerCategoryId", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "whereClause", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sublayerStatus", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "sortNum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customLayerType", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customLayerNames", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentLayerId", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class instead of taking nullability flags;
        // MapLayerSource has to be part of the same schema.
        builder.addPersistedLinkProperty("", "mapLayerSource", RealmFieldType.OBJECT, "MapLayerSource");
        // A LIST link back to MapLayerItem makes the type refer to itself, which is why the copy,
        // insert and detach paths below put each object in their cache before following its links.
        builder.addPersistedLinkProperty("", "sublayers", RealmFieldType.LIST, "MapLayerItem");
        builder.addPersistedProperty("", "is_on", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isExpanded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSaved", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys resolved against the given schema; each schema passed in gets its own
     * instance.
     */
    public static MapLayerItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MapLayerItemColumnInfo(schemaInfo);
    }

    /**
     * Creates a new MapLayerItem row and fills it from a JSON object. A key absent from the JSON
     * leaves its column as it was when the row was made. A key present with JSON null clears a
     * nullable column, but for a required one it throws IllegalArgumentException. The update flag
     * is only forwarded to the nested MapLayerSource and sublayer imports.
     */
    @SuppressWarnings("cast")
    public static MapLayerItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded from default values at creation, so their
        // setters skip them while the object is under construction and only the JSON values below
        // are written. A capacity of 2 fits both possible entries.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("mapLayerSource")) {
            excludeFields.add("mapLayerSource");
        }
        if (json.has("sublayers")) {
            excludeFields.add("sublayers");
        }
        // The true argument lets default values be written for the remaining fields during
        // construction; the exclude list names the link fields the JSON will set.
        MapLayerItem obj = realm.createObjectInternal(MapLayerItem.class, true, excludeFields);
        final com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface objProxy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) obj;
        // Each field follows the same pattern: has() decides whether the column is touched at all,
        // isNull() selects null, and the typed getter supplies the value. For {"layerId": null}
        // the column is cleared; for {} it is left alone.
        if (json.has("layerId")) {
            if (json.isNull("layerId")) {
                objProxy.realmSet$layerId(null);
            } else {
                objProxy.realmSet$layerId((int) json.getInt("layerId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color((String) json.getString("color"));
            }
        }
        if (json.has("lineColor")) {
            if (json.isNull("lineColor")) {
                objProxy.realmSet$lineColor(null);
            } else {
                objProxy.realmSet$lineColor((String) json.getString("lineColor"));
            }
        }
        // fontSize is a primitive column, so a JSON null cannot be stored and stops the import
        // with an exception instead of writing a substitute value.
        if (json.has("fontSize")) {
            if (json.isNull("fontSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fontSize' to null.");
            } else {
                // The JSON number is read as a double and narrowed to float, so a value such as
                // 12.3456789 is stored as the nearest float.
                objProxy.realmSet$fontSize((float) json.getDouble("fontSize"));
            }
        }
        if (json.has("pattern")) {
            if (json.isNull("pattern")) {
                objProxy.realmSet$pattern(null);
            } else {
                objProxy.realmSet$pattern((String) json.getString("pattern"));
            }
        }
        if (json.has("lineWidth")) {
            if (json.isNull("lineWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineWidth' to null.");
            } else {
                objProxy.realmSet$lineWidth((double) json.getDouble("lineWidth"));
            }
        }
        if (json.has("dashWidth")) {
            if (json.isNull("dashWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dashWidth' to null.");
            } else {
                objProxy.realmSet$dashWidth((double) json.getDouble("dashWidth"));
            }
        }
        if (json.has("opacity")) {
            if (json.isNull("opacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opacity' to null.");
            } else {
                objProxy.realmSet$opacity((double) json.getDouble("opacity"));
            }
        }
        if (json.has("markerIcon")) {
            if (json.isNull("markerIcon")) {
                objProxy.realmSet$markerIcon(null);
            } else {
                objProxy.realmSet$markerIcon((String) json.getString("markerIcon"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt fills the int-typed type column; a null here was already rejected by the
                // branch above.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                objProxy.realmSet$info(null);
            } else {
                objProxy.realmSet$info((String) json.getString("info"));
            }
        }
        if (json.has("defaultName")) {
            if (json.isNull("defaultName")) {
                objProxy.realmSet$defaultName(null);
            } else {
                objProxy.realmSet$defaultName((String) json.getString("defaultName"));
            }
        }
        if (json.has("regionId")) {
            if (json.isNull("regionId")) {
                objProxy.realmSet$regionId(null);
            } else {
                objProxy.realmSet$regionId((String) json.getString("regionId"));
            }
        }
        if (json.has("isProRequired")) {
            if (json.isNull("isProRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProRequired' to null.");
            } else {
                objProxy.realmSet$isProRequired((boolean) json.getBoolean("isProRequired"));
            }
        }
        if (json.has("sublayerRadio")) {
            if (json.isNull("sublayerRadio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sublayerRadio' to null.");
            } else {
                objProxy.realmSet$sublayerRadio((boolean) json.getBoolean("sublayerRadio"));
            }
        }
        // isActive is read with getString, so the JSON value is taken as text.
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                objProxy.realmSet$isActive(null);
            } else {
                objProxy.realmSet$isActive((String) json.getString("isActive"));
            }
        }
        if (json.has("imageURL")) {
            if (json.isNull("imageURL")) {
                objProxy.realmSet$imageURL(null);
            } else {
                objProxy.realmSet$imageURL((String) json.getString("imageURL"));
            }
        }
        if (json.has("mapLayerCategoryId")) {
            if (json.isNull("mapLayerCategoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapLayerCategoryId' to null.");
            } else {
                objProxy.realmSet$mapLayerCategoryId((double) json.getDouble("mapLayerCategoryId"));
            }
        }
        if (json.has("whereClause")) {
            if (json.isNull("whereClause")) {
                objProxy.realmSet$whereClause(null);
            } else {
                objProxy.realmSet$whereClause((String) json.getString("whereClause"));
            }
        }
        if (json.has("sublayerStatus")) {
            if (json.isNull("sublayerStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sublayerStatus' to null.");
            } else {
                objProxy.realmSet$sublayerStatus((double) json.getDouble("sublayerStatus"));
            }
        }
        if (json.has("sortNum")) {
            if (json.isNull("sortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
            } else {
                objProxy.realmSet$sortNum((double) json.getDouble("sortNum"));
            }
        }
        if (json.has("customLayerType")) {
            if (json.isNull("customLayerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customLayerType' to null.");
            } else {
                objProxy.realmSet$customLayerType((double) json.getDouble("customLayerType"));
            }
        }
        if (json.has("customLayerNames")) {
            if (json.isNull("customLayerNames")) {
                objProxy.realmSet$customLayerNames(null);
            } else {
                objProxy.realmSet$customLayerNames((String) json.getString("customLayerNames"));
            }
        }
        if (json.has("parentLayerId")) {
            if (json.isNull("parentLayerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentLayerId' to null.");
            } else {
                objProxy.realmSet$parentLayerId((int) json.getInt("parentLayerId"));
            }
        }
        // A JSON object under mapLayerSource is imported by the MapLayerSource proxy, which
        // creates or updates a row that this object then links to.
        if (json.has("mapLayerSource")) {
            if (json.isNull("mapLayerSource")) {
                objProxy.realmSet$mapLayerSource(null);
            } else {
                MapLayerSource mapLayerSourceObj = com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mapLayerSource"), update);
                objProxy.realmSet$mapLayerSource(mapLayerSourceObj);
            }
        }
        // A JSON null for sublayers empties the list through realmSet$sublayers.
        if (json.has("sublayers")) {
            if (json.isNull("sublayers")) {
                objProxy.realmSet$sublayers(null);
            } else {
                // The list is cleared first, so afterwards it holds only the JSON array's items,
                // in array order.
                objProxy.realmGet$sublayers().clear();
                JSONArray array = json.getJSONArray("sublayers");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes a new MapLayerItem through this same method, so
                    // nesting in the JSON becomes nesting in the database: an array of two objects
                    // adds two rows and two list entries. An element that is not a JSON object
                    // makes getJSONObject throw a JSONException.
                    MapLayerItem item = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sublayers().add(item);
                }
            }
        }
        if (json.has("is_on")) {
            if (json.isNull("is_on")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_on' to null.");
            } else {
                objProxy.realmSet$is_on((boolean) json.getBoolean("is_on"));
            }
        }
        if (json.has("isExpanded")) {
            if (json.isNull("isExpanded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
            } else {
                objProxy.realmSet$isExpanded((boolean) json.getBoolean("isExpanded"));
            }
        }
        if (json.has("isSaved")) {
            if (json.isNull("isSaved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSaved' to null.");
            } else {
                objProxy.realmSet$isSaved((boolean) json.getBoolean("isSaved"));
            }
        }
        // Returns the managed proxy created at the start, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged MapLayerItem and copies it into the
     * Realm at the end. Unknown keys are skipped and JSON null clears nullable fields. A null for
     * a required field throws IllegalArgumentException after its token has been consumed.
     */
    @SuppressWarnings("cast")
    public static MapLayerItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy; it holds the parsed values until copyToRealm
        // at the end.
        MapLayerItem obj = new MapLayerItem();
        final com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface objProxy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("layerId")) {
                // peek chooses between reading a number and consuming the null token; for
                // "layerId": null the null is skipped and the field set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$layerId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layerId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else if (name.equals("lineColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lineColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lineColor(null);
                }
            } else if (name.equals("fontSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble is narrowed to float for fontSize.
                    objProxy.realmSet$fontSize((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null was consumed just before, so the reader has already moved past this
                    // value when the exception leaves the method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fontSize' to null.");
                }
            } else if (name.equals("pattern")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pattern((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pattern(null);
                }
            } else if (name.equals("lineWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lineWidth((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lineWidth' to null.");
                }
            } else if (name.equals("dashWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dashWidth((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dashWidth' to null.");
                }
            } else if (name.equals("opacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$opacity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opacity' to null.");
                }
            } else if (name.equals("markerIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$markerIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$markerIcon(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the value for the int-typed type field; a null here is
                    // consumed and rejected in the branch below.
                    objProxy.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else if (name.equals("info")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$info((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$info(null);
                }
            } else if (name.equals("defaultName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultName(null);
                }
            } else if (name.equals("regionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$regionId(null);
                }
            } else if (name.equals("isProRequired")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isProRequired((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProRequired' to null.");
                }
            } else if (name.equals("sublayerRadio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sublayerRadio((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sublayerRadio' to null.");
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read with nextString, matching the string type of the isActive column.
                    objProxy.realmSet$isActive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isActive(null);
                }
            } else if (name.equals("imageURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageURL(null);
                }
            } else if (name.equals("mapLayerCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mapLayerCategoryId((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapLayerCategoryId' to null.");
                }
            } else if (name.equals("whereClause")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$whereClause((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$whereClause(null);
                }
            } else if (name.equals("sublayerStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sublayerStatus((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sublayerStatus' to null.");
                }
            } else if (name.equals("sortNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sortNum((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
                }
            } else if (name.equals("customLayerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customLayerType((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customLayerType' to null.");
                }
            } else if (name.equals("customLayerNames")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customLayerNames((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customLayerNames(null);
                }
            } else if (name.equals("parentLayerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentLayerId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentLayerId' to null.");
                }
            } else if (name.equals("mapLayerSource")) {
                // The nested source object is read from the same reader by the MapLayerSource
                // proxy, which leaves the reader just after that object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mapLayerSource(null);
                } else {
                    MapLayerSource mapLayerSourceObj = com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mapLayerSource(mapLayerSourceObj);
                }
            } else if (name.equals("sublayers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sublayers(null);
                } else {
                    // A fresh unmanaged list is installed first, so realmGet$sublayers() below has
                    // a list to add to.
                    objProxy.realmSet$sublayers(new RealmList<MapLayerItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed and written by this same method, so nested
                        // items are already managed when they are added here. When the parent is
                        // copied at the end, copyOrUpdate returns such items as they are, because
                        // they belong to this Realm's file.
                        MapLayerItem item = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sublayers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("is_on")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_on((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_on' to null.");
                }
            } else if (name.equals("isExpanded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isExpanded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
                }
            } else if (name.equals("isSaved")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSaved((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSaved' to null.");
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, whether it is
                // nested or not.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just after this object.
        reader.endObject();
        // Only now is the parent written; its nested sublayers were each written as they were
        // parsed.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with the Realm, row
     * and column info, the constructor picks them up through realm$injectObjectContext, and the
     * context is cleared again.
     */
    static com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for default values means setters called while this proxy is being built write
        // nothing, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MapLayerItem.class), false, Collections.<String> emptyList());
        com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy obj = new com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy();
        // Cleared right after construction, so the context no longer holds this row once the proxy
        // exists.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MapLayerItem for object. That is the object itself if it already belongs
     * to this Realm's file, or the copy made earlier in this operation if the cache holds one, or
     * else a fresh copy. Frozen objects skip the ownership check and are copied unless cached.
     */
    public static MapLayerItem copyOrUpdate(Realm realm, MapLayerItemColumnInfo columnInfo, MapLayerItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Live objects from a Realm on another thread are rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored there, so it is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // an object reachable twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MapLayerItem) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's values and returns its proxy. The scalar columns are
     * collected in an OsObjectBuilder and written in one createNewObject call. The links are then
     * set through the new proxy, recursing through copyOrUpdate for linked objects not yet in the
     * cache.
     */
    public static MapLayerItem copy(Realm realm, MapLayerItemColumnInfo columnInfo, MapLayerItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so the cache is checked here too and not only in copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MapLayerItem) cachedRealmObject;
        }

        // The source may be an unmanaged instance or a proxy from another file; both are read
        // through the same accessor interface.
        final com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface realmObjectSource = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) newObject;

        Table table = realm.getTable(MapLayerItem.class);
        // The flags set is passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.layerIdColKey, realmObjectSource.realmGet$layerId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());
        builder.addString(columnInfo.colorColKey, realmObjectSource.realmGet$color());
        builder.addString(columnInfo.lineColorColKey, realmObjectSource.realmGet$lineColor());
        // fontSize goes in as a float; every other numeric property except layerId, type and
        // parentLayerId goes in as a double.
        builder.addFloat(columnInfo.fontSizeColKey, realmObjectSource.realmGet$fontSize());
        builder.addString(columnInfo.patternColKey, realmObjectSource.realmGet$pattern());
        builder.addDouble(columnInfo.lineWidthColKey, realmObjectSource.realmGet$lineWidth());
        builder.addDouble(columnInfo.dashWidthColKey, realmObjectSource.realmGet$dashWidth());
        builder.addDouble(columnInfo.opacityColKey, realmObjectSource.realmGet$opacity());
        builder.addString(columnInfo.markerIconColKey, realmObjectSource.realmGet$markerIcon());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.infoColKey, realmObjectSource.realmGet$info());
        builder.addString(columnInfo.defaultNameColKey, realmObjectSource.realmGet$defaultName());
        builder.addString(columnInfo.regionIdColKey, realmObjectSource.realmGet$regionId());
        builder.addBoolean(columnInfo.isProRequiredColKey, realmObjectSource.realmGet$isProRequired());
        builder.addBoolean(columnInfo.sublayerRadioColKey, realmObjectSource.realmGet$sublayerRadio());
        builder.addString(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.imageURLColKey, realmObjectSource.realmGet$imageURL());
        builder.addDouble(columnInfo.mapLayerCategoryIdColKey, realmObjectSource.realmGet$mapLayerCategoryId());
        builder.addString(columnInfo.whereClauseColKey, realmObjectSource.realmGet$whereClause());
        builder.addDouble(columnInfo.sublayerStatusColKey, realmObjectSource.realmGet$sublayerStatus());
        builder.addDouble(columnInfo.sortNumColKey, realmObjectSource.realmGet$sortNum());
        builder.addDouble(columnInfo.customLayerTypeColKey, realmObjectSource.realmGet$customLayerType());
        builder.addString(columnInfo.customLayerNamesColKey, realmObjectSource.realmGet$customLayerNames());
        builder.addInteger(columnInfo.parentLayerIdColKey, realmObjectSource.realmGet$parentLayerId());
        builder.addBoolean(columnInfo.is_onColKey, realmObjectSource.realmGet$is_on());
        builder.addBoolean(columnInfo.isExpandedColKey, realmObjectSource.realmGet$isExpanded());
        builder.addBoolean(columnInfo.isSavedColKey, realmObjectSource.realmGet$isSaved());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy at once, so the link setters below can write through
        // it.
        com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MapLayerSource mapLayerSourceObj = realmObjectSource.realmGet$mapLayerSource();
        // A null source link leaves the copy's link cleared.
        if (mapLayerSourceObj == null) {
            realmObjectCopy.realmSet$mapLayerSource(null);
        } else {
            // Checked in the cache first, so a MapLayerSource shared by several items maps to a
            // single copied row.
            MapLayerSource cachemapLayerSource = (MapLayerSource) cache.get(mapLayerSourceObj);
            if (cachemapLayerSource != null) {
                realmObjectCopy.realmSet$mapLayerSource(cachemapLayerSource);
            } else {
                // Hands the copy to the MapLayerSource proxy with that class's column info,
                // passing on the same update flag, cache and flags.
                realmObjectCopy.realmSet$mapLayerSource(com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.copyOrUpdate(realm, (com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.MapLayerSourceColumnInfo) realm.getSchema().getColumnInfo(MapLayerSource.class), mapLayerSourceObj, update, cache, flags));
            }
        }

        // With a null source list the copy's list is left as created.
        RealmList<MapLayerItem> sublayersList = realmObjectSource.realmGet$sublayers();
        if (sublayersList != null) {
            RealmList<MapLayerItem> sublayersRealmList = realmObjectCopy.realmGet$sublayers();
            // The new row's list is cleared before it is filled, so it ends up holding only the
            // source entries.
            sublayersRealmList.clear();
            for (int i = 0; i < sublayersList.size(); i++) {
                MapLayerItem sublayersItem = sublayersList.get(i);
                // Example: if item A lists A among its sublayers, the cache already maps A to its
                // new proxy, so the list gets a link to that row instead of another copy.
                MapLayerItem cachesublayers = (MapLayerItem) cache.get(sublayersItem);
                if (cachesublayers != null) {
                    sublayersRealmList.add(cachesublayers);
                } else {
                    // Other entries go through copyOrUpdate, which returns entries already stored
                    // in this file as they are.
                    sublayersRealmList.add(com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.copyOrUpdate(realm, (MapLayerItemColumnInfo) realm.getSchema().getColumnInfo(MapLayerItem.class), sublayersItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy for the newly created row.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row using the static native setters and returns its object key. An
     * object already managed in this file is not written again; its key is returned. A null value
     * for a nullable column is simply not written, and a null link is left unset.
     */
    public static long insert(Realm realm, MapLayerItem object, Map<RealmModel, Long> cache) {
        // Frozen objects never count as already present, so this single-object form always writes
        // them as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MapLayerItem.class);
        // Every column write below goes through this native pointer rather than through Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        MapLayerItemColumnInfo columnInfo = (MapLayerItemColumnInfo) realm.getSchema().getColumnInfo(MapLayerItem.class);
        // There is no primary key, so each call that gets this far adds a new row rather than
        // looking for an existing one.
        long objKey = OsObject.createRow(table);
        // Recorded before any link is followed, so a sublayer chain that leads back to this object
        // finds its key instead of inserting it again.
        cache.put(object, objKey);
        com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface objProxy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) object;
        Integer realmGet$layerId = objProxy.realmGet$layerId();
        // A null Integer skips the write, leaving the new row's cell at its initial state.
        if (realmGet$layerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.layerIdColKey, objKey, realmGet$layerId, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$image = objProxy.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        }
        String realmGet$color = objProxy.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
        }
        String realmGet$lineColor = objProxy.realmGet$lineColor();
        if (realmGet$lineColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineColorColKey, objKey, realmGet$lineColor, false);
        }
        // Columns backed by primitives are written every time, including 0 and false.
        Table.nativeSetFloat(tableNativePtr, columnInfo.fontSizeColKey, objKey, objProxy.realmGet$fontSize(), false);
        String realmGet$pattern = objProxy.realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineWidthColKey, objKey, objProxy.realmGet$lineWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.dashWidthColKey, objKey, objProxy.realmGet$dashWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.opacityColKey, objKey, objProxy.realmGet$opacity(), false);
        String realmGet$markerIcon = objProxy.realmGet$markerIcon();
        if (realmGet$markerIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markerIconColKey, objKey, realmGet$markerIcon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, objProxy.realmGet$type(), false);
        String realmGet$info = objProxy.realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, realmGet$info, false);
        }
        String realmGet$defaultName = objProxy.realmGet$defaultName();
        if (realmGet$defaultName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultNameColKey, objKey, realmGet$defaultName, false);
        }
        String realmGet$regionId = objProxy.realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIdColKey, objKey, realmGet$regionId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProRequiredColKey, objKey, objProxy.realmGet$isProRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sublayerRadioColKey, objKey, objProxy.realmGet$sublayerRadio(), false);
        String realmGet$isActive = objProxy.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActiveColKey, objKey, realmGet$isActive, false);
        }
        String realmGet$imageURL = objProxy.realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, objKey, realmGet$imageURL, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mapLayerCategoryIdColKey, objKey, objProxy.realmGet$mapLayerCategoryId(), false);
        String realmGet$whereClause = objProxy.realmGet$whereClause();
        if (realmGet$whereClause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whereClauseColKey, objKey, realmGet$whereClause, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sublayerStatusColKey, objKey, objProxy.realmGet$sublayerStatus(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sortNumColKey, objKey, objProxy.realmGet$sortNum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customLayerTypeColKey, objKey, objProxy.realmGet$customLayerType(), false);
        String realmGet$customLayerNames = objProxy.realmGet$customLayerNames();
        if (realmGet$customLayerNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customLayerNamesColKey, objKey, realmGet$customLayerNames, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parentLayerIdColKey, objKey, objProxy.realmGet$parentLayerId(), false);

        // A linked MapLayerSource is inserted through its own proxy unless an earlier step of this
        // insert already stored it.
        MapLayerSource mapLayerSourceObj = objProxy.realmGet$mapLayerSource();
        if (mapLayerSourceObj != null) {
            Long cachemapLayerSource = cache.get(mapLayerSourceObj);
            if (cachemapLayerSource == null) {
                cachemapLayerSource = com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insert(realm, mapLayerSourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mapLayerSourceColKey, objKey, cachemapLayerSource, false);
        }

        // Sublayers are appended to the new row's list in order; a null list leaves the list as
        // created.
        RealmList<MapLayerItem> sublayersList = objProxy.realmGet$sublayers();
        if (sublayersList != null) {
            OsList sublayersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sublayersColKey);
            for (MapLayerItem sublayersItem : sublayersList) {
                Long cacheItemIndexsublayers = cache.get(sublayersItem);
                if (cacheItemIndexsublayers == null) {
                    // Items not yet seen are inserted by this method recursively. Shared items map
                    // to one row: an item listed twice gives two list entries pointing at the same
                    // row.
                    cacheItemIndexsublayers = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insert(realm, sublayersItem, cache);
                }
                sublayersOsList.addRow(cacheItemIndexsublayers);
            }
        }
        // The last three boolean columns are written after the links, each regardless of its
        // value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_onColKey, objKey, objProxy.realmGet$is_on(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, objProxy.realmGet$isExpanded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedColKey, objKey, objProxy.realmGet$isSaved(), false);
        // The key of the new row, which callers can put in their cache or link to.
        return objKey;
    }

    /**
     * Batch form of insert. The column info and native pointer are looked up once, then each
     * object is written as a new row unless it is already in the cache or already managed in this
     * file.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MapLayerItem.class);
        long tableNativePtr = table.getNativePtr();
        MapLayerItemColumnInfo columnInfo = (MapLayerItemColumnInfo) realm.getSchema().getColumnInfo(MapLayerItem.class);
        MapLayerItem object = null;
        while (objects.hasNext()) {
            object = (MapLayerItem) objects.next();
            // Skips objects stored earlier in this batch, whether directly or as someone's
            // sublayer; a batch holding the same object twice yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Managed objects from this file are recorded with their existing key, so later
                // links in the batch point at the stored row.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The writes below match the single-object insert field for field.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface objProxy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) object;
            Integer realmGet$layerId = objProxy.realmGet$layerId();
            if (realmGet$layerId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.layerIdColKey, objKey, realmGet$layerId, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$image = objProxy.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            }
            String realmGet$color = objProxy.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
            }
            String realmGet$lineColor = objProxy.realmGet$lineColor();
            if (realmGet$lineColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineColorColKey, objKey, realmGet$lineColor, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.fontSizeColKey, objKey, objProxy.realmGet$fontSize(), false);
            String realmGet$pattern = objProxy.realmGet$pattern();
            if (realmGet$pattern != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineWidthColKey, objKey, objProxy.realmGet$lineWidth(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.dashWidthColKey, objKey, objProxy.realmGet$dashWidth(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.opacityColKey, objKey, objProxy.realmGet$opacity(), false);
            String realmGet$markerIcon = objProxy.realmGet$markerIcon();
            if (realmGet$markerIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markerIconColKey, objKey, realmGet$markerIcon, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, objProxy.realmGet$type(), false);
            String realmGet$info = objProxy.realmGet$info();
            if (realmGet$info != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, realmGet$info, false);
            }
            String realmGet$defaultName = objProxy.realmGet$defaultName();
            if (realmGet$defaultName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultNameColKey, objKey, realmGet$defaultName, false);
            }
            String realmGet$regionId = objProxy.realmGet$regionId();
            if (realmGet$regionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionIdColKey, objKey, realmGet$regionId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProRequiredColKey, objKey, objProxy.realmGet$isProRequired(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sublayerRadioColKey, objKey, objProxy.realmGet$sublayerRadio(), false);
            String realmGet$isActive = objProxy.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isActiveColKey, objKey, realmGet$isActive, false);
            }
            String realmGet$imageURL = objProxy.realmGet$imageURL();
            if (realmGet$imageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, objKey, realmGet$imageURL, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mapLayerCategoryIdColKey, objKey, objProxy.realmGet$mapLayerCategoryId(), false);
            String realmGet$whereClause = objProxy.realmGet$whereClause();
            if (realmGet$whereClause != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whereClauseColKey, objKey, realmGet$whereClause, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sublayerStatusColKey, objKey, objProxy.realmGet$sublayerStatus(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sortNumColKey, objKey, objProxy.realmGet$sortNum(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customLayerTypeColKey, objKey, objProxy.realmGet$customLayerType(), false);
            String realmGet$customLayerNames = objProxy.realmGet$customLayerNames();
            if (realmGet$customLayerNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customLayerNamesColKey, objKey, realmGet$customLayerNames, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.parentLayerIdColKey, objKey, objProxy.realmGet$parentLayerId(), false);

            MapLayerSource mapLayerSourceObj = objProxy.realmGet$mapLayerSource();
            if (mapLayerSourceObj != null) {
                Long cachemapLayerSource = cache.get(mapLayerSourceObj);
                if (cachemapLayerSource == null) {
                    cachemapLayerSource = com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insert(realm, mapLayerSourceObj, cache);
                }
                // Uses the Table wrapper's setLink with the same column, row key, target key and
                // default flag that nativeSetLink takes in the single-object form.
                table.setLink(columnInfo.mapLayerSourceColKey, objKey, cachemapLayerSource, false);
            }

            RealmList<MapLayerItem> sublayersList = objProxy.realmGet$sublayers();
            if (sublayersList != null) {
                OsList sublayersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sublayersColKey);
                for (MapLayerItem sublayersItem : sublayersList) {
                    Long cacheItemIndexsublayers = cache.get(sublayersItem);
                    if (cacheItemIndexsublayers == null) {
                        // Nested items go through the single-object insert, which shares this
                        // cache.
                        cacheItemIndexsublayers = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insert(realm, sublayersItem, cache);
                    }
                    sublayersOsList.addRow(cacheItemIndexsublayers);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_onColKey, objKey, objProxy.realmGet$is_on(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, objProxy.realmGet$isExpanded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedColKey, objKey, objProxy.realmGet$isSaved(), false);
        }
    }

    /**
     * Like insert, but nullable values are written explicitly: a null String or Integer becomes a
     * null cell, a null link is cleared, and the sublayers list is rewritten to match the source.
     * There is no primary key, so each object not already managed in this file still gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, MapLayerItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MapLayerItem.class);
        long tableNativePtr = table.getNativePtr();
        MapLayerItemColumnInfo columnInfo = (MapLayerItemColumnInfo) realm.getSchema().getColumnInfo(MapLayerItem.class);
        // A new row is created here just as in insert; no existing row is looked up.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface objProxy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) object;
        Integer realmGet$layerId = objProxy.realmGet$layerId();
        if (realmGet$layerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.layerIdColKey, objKey, realmGet$layerId, false);
        } else {
            // An explicit null write, the main difference from insert, which leaves such a cell
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.layerIdColKey, objKey, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$image = objProxy.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
        }
        String realmGet$color = objProxy.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, objKey, false);
        }
        String realmGet$lineColor = objProxy.realmGet$lineColor();
        if (realmGet$lineColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineColorColKey, objKey, realmGet$lineColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineColorColKey, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.fontSizeColKey, objKey, objProxy.realmGet$fontSize(), false);
        String realmGet$pattern = objProxy.realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineWidthColKey, objKey, objProxy.realmGet$lineWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.dashWidthColKey, objKey, objProxy.realmGet$dashWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.opacityColKey, objKey, objProxy.realmGet$opacity(), false);
        String realmGet$markerIcon = objProxy.realmGet$markerIcon();
        if (realmGet$markerIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markerIconColKey, objKey, realmGet$markerIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markerIconColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, objProxy.realmGet$type(), false);
        String realmGet$info = objProxy.realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, realmGet$info, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoColKey, objKey, false);
        }
        String realmGet$defaultName = objProxy.realmGet$defaultName();
        if (realmGet$defaultName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultNameColKey, objKey, realmGet$defaultName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultNameColKey, objKey, false);
        }
        String realmGet$regionId = objProxy.realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIdColKey, objKey, realmGet$regionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProRequiredColKey, objKey, objProxy.realmGet$isProRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sublayerRadioColKey, objKey, objProxy.realmGet$sublayerRadio(), false);
        String realmGet$isActive = objProxy.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActiveColKey, objKey, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColKey, objKey, false);
        }
        String realmGet$imageURL = objProxy.realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, objKey, realmGet$imageURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageURLColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mapLayerCategoryIdColKey, objKey, objProxy.realmGet$mapLayerCategoryId(), false);
        String realmGet$whereClause = objProxy.realmGet$whereClause();
        if (realmGet$whereClause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whereClauseColKey, objKey, realmGet$whereClause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whereClauseColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sublayerStatusColKey, objKey, objProxy.realmGet$sublayerStatus(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sortNumColKey, objKey, objProxy.realmGet$sortNum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customLayerTypeColKey, objKey, objProxy.realmGet$customLayerType(), false);
        String realmGet$customLayerNames = objProxy.realmGet$customLayerNames();
        if (realmGet$customLayerNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customLayerNamesColKey, objKey, realmGet$customLayerNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customLayerNamesColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parentLayerIdColKey, objKey, objProxy.realmGet$parentLayerId(), false);

        MapLayerSource mapLayerSourceObj = objProxy.realmGet$mapLayerSource();
        if (mapLayerSourceObj != null) {
            Long cachemapLayerSource = cache.get(mapLayerSourceObj);
            if (cachemapLayerSource == null) {
                // Nested sources use the MapLayerSource insertOrUpdate, so null handling stays the
                // same down the link.
                cachemapLayerSource = com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insertOrUpdate(realm, mapLayerSourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mapLayerSourceColKey, objKey, cachemapLayerSource, false);
        } else {
            // A null source clears the link on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mapLayerSourceColKey, objKey);
        }

        // The OsList is opened on the row just created, before the sizes are compared.
        OsList sublayersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sublayersColKey);
        RealmList<MapLayerItem> sublayersList = objProxy.realmGet$sublayers();
        // Example: four source items against a stored list of four overwrite positions 0 to 3;
        // four items against two clear the list and append all four.
        if (sublayersList != null && sublayersList.size() == sublayersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = sublayersList.size();
            for (int i = 0; i < objects; i++) {
                MapLayerItem sublayersItem = sublayersList.get(i);
                Long cacheItemIndexsublayers = cache.get(sublayersItem);
                if (cacheItemIndexsublayers == null) {
                    // Items not yet seen are written by this method recursively, with the cache
                    // shared.
                    cacheItemIndexsublayers = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, sublayersItem, cache);
                }
                sublayersOsList.setRow(i, cacheItemIndexsublayers);
            }
        } else {
            // A null source list also lands here and leaves the list empty.
            sublayersOsList.removeAll();
            if (sublayersList != null) {
                for (MapLayerItem sublayersItem : sublayersList) {
                    Long cacheItemIndexsublayers = cache.get(sublayersItem);
                    if (cacheItemIndexsublayers == null) {
                        cacheItemIndexsublayers = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, sublayersItem, cache);
                    }
                    sublayersOsList.addRow(cacheItemIndexsublayers);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_onColKey, objKey, objProxy.realmGet$is_on(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, objProxy.realmGet$isExpanded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedColKey, objKey, objProxy.realmGet$isSaved(), false);
        // Returns the new row's key.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it skips objects the way the batch insert does and writes each
     * remaining one with the same explicit null and list handling as the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MapLayerItem.class);
        long tableNativePtr = table.getNativePtr();
        MapLayerItemColumnInfo columnInfo = (MapLayerItemColumnInfo) realm.getSchema().getColumnInfo(MapLayerItem.class);
        MapLayerItem object = null;
        while (objects.hasNext()) {
            object = (MapLayerItem) objects.next();
            // Skips objects already written or recorded during this batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Existing rows in this file are recorded with their key and not rewritten.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface objProxy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) object;
            Integer realmGet$layerId = objProxy.realmGet$layerId();
            if (realmGet$layerId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.layerIdColKey, objKey, realmGet$layerId, false);
            } else {
                // A null Integer layerId becomes an explicit null cell.
                Table.nativeSetNull(tableNativePtr, columnInfo.layerIdColKey, objKey, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$image = objProxy.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
            }
            String realmGet$color = objProxy.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, objKey, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, objKey, false);
            }
            String realmGet$lineColor = objProxy.realmGet$lineColor();
            if (realmGet$lineColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineColorColKey, objKey, realmGet$lineColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lineColorColKey, objKey, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.fontSizeColKey, objKey, objProxy.realmGet$fontSize(), false);
            String realmGet$pattern = objProxy.realmGet$pattern();
            if (realmGet$pattern != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineWidthColKey, objKey, objProxy.realmGet$lineWidth(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.dashWidthColKey, objKey, objProxy.realmGet$dashWidth(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.opacityColKey, objKey, objProxy.realmGet$opacity(), false);
            String realmGet$markerIcon = objProxy.realmGet$markerIcon();
            if (realmGet$markerIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markerIconColKey, objKey, realmGet$markerIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.markerIconColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, objProxy.realmGet$type(), false);
            String realmGet$info = objProxy.realmGet$info();
            if (realmGet$info != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, realmGet$info, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoColKey, objKey, false);
            }
            String realmGet$defaultName = objProxy.realmGet$defaultName();
            if (realmGet$defaultName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultNameColKey, objKey, realmGet$defaultName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultNameColKey, objKey, false);
            }
            String realmGet$regionId = objProxy.realmGet$regionId();
            if (realmGet$regionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionIdColKey, objKey, realmGet$regionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regionIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProRequiredColKey, objKey, objProxy.realmGet$isProRequired(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sublayerRadioColKey, objKey, objProxy.realmGet$sublayerRadio(), false);
            String realmGet$isActive = objProxy.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isActiveColKey, objKey, realmGet$isActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColKey, objKey, false);
            }
            String realmGet$imageURL = objProxy.realmGet$imageURL();
            if (realmGet$imageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, objKey, realmGet$imageURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageURLColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mapLayerCategoryIdColKey, objKey, objProxy.realmGet$mapLayerCategoryId(), false);
            String realmGet$whereClause = objProxy.realmGet$whereClause();
            if (realmGet$whereClause != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.whereClauseColKey, objKey, realmGet$whereClause, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.whereClauseColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.sublayerStatusColKey, objKey, objProxy.realmGet$sublayerStatus(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sortNumColKey, objKey, objProxy.realmGet$sortNum(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customLayerTypeColKey, objKey, objProxy.realmGet$customLayerType(), false);
            String realmGet$customLayerNames = objProxy.realmGet$customLayerNames();
            if (realmGet$customLayerNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customLayerNamesColKey, objKey, realmGet$customLayerNames, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customLayerNamesColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.parentLayerIdColKey, objKey, objProxy.realmGet$parentLayerId(), false);

            MapLayerSource mapLayerSourceObj = objProxy.realmGet$mapLayerSource();
            if (mapLayerSourceObj != null) {
                Long cachemapLayerSource = cache.get(mapLayerSourceObj);
                if (cachemapLayerSource == null) {
                    // Shares the cache with the MapLayerSource proxy, so a source linked from many
                    // items is written once.
                    cachemapLayerSource = com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insertOrUpdate(realm, mapLayerSourceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mapLayerSourceColKey, objKey, cachemapLayerSource, false);
            } else {
                // With no source the link column of the new row is cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mapLayerSourceColKey, objKey);
            }

            // List handle for this object's new row.
            OsList sublayersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sublayersColKey);
            RealmList<MapLayerItem> sublayersList = objProxy.realmGet$sublayers();
            if (sublayersList != null && sublayersList.size() == sublayersOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                int objectCount = sublayersList.size();
                for (int i = 0; i < objectCount; i++) {
                    MapLayerItem sublayersItem = sublayersList.get(i);
                    Long cacheItemIndexsublayers = cache.get(sublayersItem);
                    if (cacheItemIndexsublayers == null) {
                        cacheItemIndexsublayers = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, sublayersItem, cache);
                    }
                    sublayersOsList.setRow(i, cacheItemIndexsublayers);
                }
            } else {
                // Cleared first, then filled by appending in source order.
                sublayersOsList.removeAll();
                if (sublayersList != null) {
                    for (MapLayerItem sublayersItem : sublayersList) {
                        Long cacheItemIndexsublayers = cache.get(sublayersItem);
                        if (cacheItemIndexsublayers == null) {
                            cacheItemIndexsublayers = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, sublayersItem, cache);
                        }
                        sublayersOsList.addRow(cacheItemIndexsublayers);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_onColKey, objKey, objProxy.realmGet$is_on(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, objKey, objProxy.realmGet$isExpanded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedColKey, objKey, objProxy.realmGet$isSaved(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and of what it links to, down to maxDepth levels,
     * with realmObject itself at currentDepth. Past maxDepth, or for a null object, it returns
     * null. The cache maps each managed object to its copy and the smallest depth it was copied
     * at. A layer reachable by several paths, or from itself, therefore yields a single unmanaged
     * instance.
     */
    public static MapLayerItem createDetachedCopy(MapLayerItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: starting at depth 0 with maxDepth 1, the item is copied at depth 0 and its
        // sublayers at depth 1, and those sublayers get null lists of their own.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MapLayerItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MapLayerItem();
            // Cached before any field is copied, so a cycle back to this object returns this
            // instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: copied first at depth 1 and met again at depth 2, the earlier copy is
                // returned, since it already reaches at least as deep.
                return (MapLayerItem) cachedObject.object;
            }
            unmanagedObject = (MapLayerItem) cachedObject.object;
            // Seen before at a deeper level and now at a shallower one: the same instance is
            // refilled from this depth, so its links reach further down.
            cachedObject.minDepth = currentDepth;
        }
        com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface unmanagedCopy = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) unmanagedObject;
        com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface realmSource = (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxyInterface) realmObject;
        // Scalar fields are read from the managed source and set on the unmanaged copy one by one.
        unmanagedCopy.realmSet$layerId(realmSource.realmGet$layerId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$lineColor(realmSource.realmGet$lineColor());
        unmanagedCopy.realmSet$fontSize(realmSource.realmGet$fontSize());
        unmanagedCopy.realmSet$pattern(realmSource.realmGet$pattern());
        unmanagedCopy.realmSet$lineWidth(realmSource.realmGet$lineWidth());
        unmanagedCopy.realmSet$dashWidth(realmSource.realmGet$dashWidth());
        unmanagedCopy.realmSet$opacity(realmSource.realmGet$opacity());
        unmanagedCopy.realmSet$markerIcon(realmSource.realmGet$markerIcon());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$info(realmSource.realmGet$info());
        unmanagedCopy.realmSet$defaultName(realmSource.realmGet$defaultName());
        unmanagedCopy.realmSet$regionId(realmSource.realmGet$regionId());
        unmanagedCopy.realmSet$isProRequired(realmSource.realmGet$isProRequired());
        unmanagedCopy.realmSet$sublayerRadio(realmSource.realmGet$sublayerRadio());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$imageURL(realmSource.realmGet$imageURL());
        unmanagedCopy.realmSet$mapLayerCategoryId(realmSource.realmGet$mapLayerCategoryId());
        unmanagedCopy.realmSet$whereClause(realmSource.realmGet$whereClause());
        unmanagedCopy.realmSet$sublayerStatus(realmSource.realmGet$sublayerStatus());
        unmanagedCopy.realmSet$sortNum(realmSource.realmGet$sortNum());
        unmanagedCopy.realmSet$customLayerType(realmSource.realmGet$customLayerType());
        unmanagedCopy.realmSet$customLayerNames(realmSource.realmGet$customLayerNames());
        unmanagedCopy.realmSet$parentLayerId(realmSource.realmGet$parentLayerId());

        // Deep copy of mapLayerSource
        unmanagedCopy.realmSet$mapLayerSource(com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createDetachedCopy(realmSource.realmGet$mapLayerSource(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sublayers
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets a null list, not an empty one.
            unmanagedCopy.realmSet$sublayers(null);
        } else {
            RealmList<MapLayerItem> managedsublayersList = realmSource.realmGet$sublayers();
            RealmList<MapLayerItem> unmanagedsublayersList = new RealmList<MapLayerItem>();
            // The new list is attached before it is filled, so a path that cycles back to this
            // object sees the same list instance.
            unmanagedCopy.realmSet$sublayers(unmanagedsublayersList);
            int nextDepth = currentDepth + 1;
            int size = managedsublayersList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper; an element already copied at an equal
                // or smaller depth is taken from the cache.
                MapLayerItem item = com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createDetachedCopy(managedsublayersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsublayersList.add(item);
            }
        }
        unmanagedCopy.realmSet$is_on(realmSource.realmGet$is_on());
        unmanagedCopy.realmSet$isExpanded(realmSource.realmGet$isExpanded());
        unmanagedCopy.realmSet$isSaved(realmSource.realmGet$isSaved());

        // Returns the unmanaged copy, either new or refilled from the cache.
        return unmanagedObject;
    }

    /**
     * Text form that lists every field as {name:value} in schema order inside MapLayerItem =
     * proxy[...].
     */
    @Override
    public String toString() {
        // A deleted or closed object yields fixed text instead of a read of its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MapLayerItem = proxy[");
        stringBuilder.append("{layerId:");
        // Nullable fields print the word null; primitives print their value, for example
        // {fontSize:12.0}.
        stringBuilder.append(realmGet$layerId() != null ? realmGet$layerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineColor:");
        stringBuilder.append(realmGet$lineColor() != null ? realmGet$lineColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontSize:");
        stringBuilder.append(realmGet$fontSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pattern:");
        stringBuilder.append(realmGet$pattern() != null ? realmGet$pattern() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineWidth:");
        stringBuilder.append(realmGet$lineWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dashWidth:");
        stringBuilder.append(realmGet$dashWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opacity:");
        stringBuilder.append(realmGet$opacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markerIcon:");
        stringBuilder.append(realmGet$markerIcon() != null ? realmGet$markerIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultName:");
        stringBuilder.append(realmGet$defaultName() != null ? realmGet$defaultName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionId:");
        stringBuilder.append(realmGet$regionId() != null ? realmGet$regionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProRequired:");
        stringBuilder.append(realmGet$isProRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sublayerRadio:");
        stringBuilder.append(realmGet$sublayerRadio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageURL:");
        stringBuilder.append(realmGet$imageURL() != null ? realmGet$imageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapLayerCategoryId:");
        stringBuilder.append(realmGet$mapLayerCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whereClause:");
        stringBuilder.append(realmGet$whereClause() != null ? realmGet$whereClause() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sublayerStatus:");
        stringBuilder.append(realmGet$sublayerStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortNum:");
        stringBuilder.append(realmGet$sortNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customLayerType:");
        stringBuilder.append(realmGet$customLayerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customLayerNames:");
        stringBuilder.append(realmGet$customLayerNames() != null ? realmGet$customLayerNames() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLayerId:");
        stringBuilder.append(realmGet$parentLayerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapLayerSource:");
        // The linked object is not expanded; only its type name is printed, so a cyclic link
        // cannot make the text grow without end.
        stringBuilder.append(realmGet$mapLayerSource() != null ? "MapLayerSource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sublayers:");
        // Lists print only their size, for example RealmList<MapLayerItem>[3] for three sublayers.
        stringBuilder.append("RealmList<MapLayerItem>[").append(realmGet$sublayers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_on:");
        stringBuilder.append(realmGet$is_on());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpanded:");
        stringBuilder.append(realmGet$isExpanded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSaved:");
        stringBuilder.append(realmGet$isSaved());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix above.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code and other proxies access to this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm file path, table name and object key. Two proxies for the same row
     * hash alike, and field values play no part.
     */
    @Override
    public int hashCode() {
        // Reads the state without the validity check that the field getters make.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 for each part; a null path or table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while for key 4294967297 (2^32 + 1)
        // the XOR with 1 gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the class name used for the schema entry and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the internal class name constant.
     */
    public static final class ClassNameHelper {
        /**
         * The same string given to the schema builder and to the column-info lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "MapLayerItem";
    }
}
