// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A query over the stored objects of one model class. Conditions name a stored field of the class
 * and all must hold. Results come in the order the objects were added, or sorted by the field given
 * to sort.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Field sortField;
    private boolean sortDescending;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /** Conditions are always joined by "and"; this only reads as one. */
    public RealmQuery<E> and() {
        return this;
    }

    /** Ascending by the field, null values first; objects with equal values keep their order. */
    public RealmQuery<E> sort(String fieldName) {
        sortField = Realm.field(clazz, fieldName);
        sortDescending = false;
        return this;
    }

    /** Descending by the field, null values last; objects with equal values keep their order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sort(fieldName);
        sortDescending = sortOrder == Sort.DESCENDING;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> rows = Realm.rows(clazz);
        for (Iterator<E> iterator = rows.iterator(); iterator.hasNext(); ) {
            if (!matches(iterator.next())) {
                iterator.remove();
            }
        }
        if (sortField != null) {
            rows.sort((a, b) -> {
                int order = compare(Realm.read(sortField, a), Realm.read(sortField, b));
                return sortDescending ? -order : order;
            });
        }
        return new RealmResults<>(realm, rows);
    }

    /** The first object findAll would return, or null when none matches. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = Realm.read(fields.get(i), object);
            Object wanted = values.get(i);
            if (stored instanceof Number && wanted instanceof Number) {
                if (((Number) stored).doubleValue() != ((Number) wanted).doubleValue()) {
                    return false;
                }
            } else if (!Objects.equals(stored, wanted)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
