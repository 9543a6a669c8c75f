// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An in-memory object store in place of the native database. All instances share one store for
 * the process (the app only opens the default Realm). Objects are kept per model class, in the
 * order they were added. Storing an object stores a copy of it, and of the model objects it links
 * to; the stored copies are the "managed" objects that queries return, and copyFromRealm hands
 * out detached copies of them.
 *
 * Stored fields are the model's instance fields that are not static, transient or @Ignore and
 * whose type is a primitive, a boxed primitive, String, Date, byte[], a model class or RealmList.
 *
 * getDefaultInstance returns the same instance to every call on one thread, counting the opens;
 * it closes when close has been called as many times. Changes are made inside a write transaction;
 * one thread at a time holds one, and cancelling it (an exception out of executeTransaction, or
 * closing with it open) puts back the objects stored before it began and the fields it overwrote.
 */
public class Realm {

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** Guards every static field below that holds store data. */
    private static final Object STORE = new Object();
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final Set<RealmObject> MANAGED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** Held by the thread whose Realm is in a write transaction. */
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    /** Tables as they were when the open write transaction began. */
    private static Map<Class<?>, List<RealmObject>> tablesBefore;
    /** Field values of stored objects that the open write transaction has overwritten. */
    private static Map<RealmObject, Object[]> fieldsBefore;

    private static final ThreadLocal<Realm> OPEN = new ThreadLocal<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    private int openCount;
    private boolean closed;
    private boolean inTransaction;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        Realm realm = OPEN.get();
        if (realm == null) {
            realm = new Realm();
            OPEN.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (closed) {
            return;
        }
        if (--openCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelOpenTransaction();
        }
        closed = true;
        if (OPEN.get() == this) {
            OPEN.remove();
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        synchronized (STORE) {
            tablesBefore = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : TABLES.entrySet()) {
                tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            fieldsBefore = new IdentityHashMap<>();
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        checkInTransaction();
        synchronized (STORE) {
            tablesBefore = null;
            fieldsBefore = null;
        }
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    /**
     * Runs the transaction between beginTransaction and commitTransaction. Anything it throws
     * cancels the transaction and is thrown on to the caller.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelOpenTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction on a background thread with that thread's own Realm, one transaction
     * after another in the order they were asked for.
     */
    public void executeTransactionAsync(final Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        ASYNC.execute(() -> {
            Realm realm = getDefaultInstance();
            try {
                realm.executeTransaction(transaction);
            } finally {
                realm.close();
            }
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Removes every stored object of every class. */
    public void deleteAll() {
        checkOpen();
        checkInTransaction();
        synchronized (STORE) {
            TABLES.clear();
            MANAGED.clear();
        }
    }

    /**
     * Stores a copy of the object, or, when its class has a @PrimaryKey and an object with that
     * key is stored, overwrites the stored object's fields. Linked model objects are stored the
     * same way. Returns the stored object; an object that is already stored is returned as it is.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (STORE) {
            return store(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        checkInTransaction();
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> stored = new ArrayList<>();
        synchronized (STORE) {
            Map<Object, Object> copies = new IdentityHashMap<>();
            for (E object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                }
                stored.add(store(object, copies));
            }
        }
        return stored;
    }

    /** Same as copyToRealmOrUpdate, without handing back the stored objects. */
    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkOpen();
        checkInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        synchronized (STORE) {
            Map<Object, Object> copies = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
                }
                store(object, copies);
            }
        }
    }

    /**
     * Returns a detached copy of a stored object, with detached copies of the objects it links to,
     * that the store no longer sees changes to.
     */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        synchronized (STORE) {
            return detach(realmObject, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            return new ArrayList<>();
        }
        List<E> copies = new ArrayList<>();
        synchronized (STORE) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : realmObjects) {
                copies.add(detach(object, done));
            }
        }
        return copies;
    }

    // ---- used by RealmQuery and RealmResults ----

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored objects of a class, in the order they were added. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> table = TABLES.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }
    }

    /** The stored field of a class with the given name, as the app names fields in queries. */
    static Field field(Class<?> clazz, String fieldName) {
        synchronized (STORE) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(fieldName)) {
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Removes the objects from the store. Links to them from other stored objects are cleared:
     * a link field becomes null and a list loses them.
     */
    void delete(Collection<? extends RealmObject> objects) {
        checkOpen();
        checkInTransaction();
        synchronized (STORE) {
            Set<RealmObject> removed = Collections.newSetFromMap(new IdentityHashMap<>());
            for (RealmObject object : objects) {
                if (MANAGED.remove(object)) {
                    removed.add(object);
                    List<RealmObject> table = TABLES.get(object.getClass());
                    for (int i = 0; i < table.size(); i++) {
                        if (table.get(i) == object) {
                            table.remove(i);
                            break;
                        }
                    }
                }
            }
            if (removed.isEmpty()) {
                return;
            }
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject row : table) {
                    for (Field field : fields(row.getClass())) {
                        Object value = read(field, row);
                        if (value instanceof RealmObject && removed.contains(value)) {
                            overwrite(row, field, null);
                        } else if (value instanceof RealmList) {
                            RealmList<Object> kept = new RealmList<>();
                            for (Object element : (RealmList<?>) value) {
                                if (!removed.contains(element)) {
                                    kept.add(element);
                                }
                            }
                            if (kept.size() != ((RealmList<?>) value).size()) {
                                overwrite(row, field, kept);
                            }
                        }
                    }
                }
            }
        }
    }

    // ---- store internals (callers hold STORE) ----

    private void cancelOpenTransaction() {
        synchronized (STORE) {
            TABLES.clear();
            TABLES.putAll(tablesBefore);
            MANAGED.clear();
            for (List<RealmObject> table : TABLES.values()) {
                MANAGED.addAll(table);
            }
            for (Map.Entry<RealmObject, Object[]> before : fieldsBefore.entrySet()) {
                List<Field> fields = fields(before.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    write(fields.get(i), before.getKey(), before.getValue()[i]);
                }
            }
            tablesBefore = null;
            fieldsBefore = null;
        }
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E store(E object, Map<Object, Object> copies) {
        if (MANAGED.contains(object)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        List<Field> fields = fields(clazz);
        RealmObject target = null;
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (RealmObject row : table) {
                if (Objects.equals(read(primaryKey, row), key)) {
                    target = row;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            table.add(target);
            MANAGED.add(target);
        } else {
            rememberFields(target);
        }
        copies.put(object, target);
        for (Field field : fields) {
            write(field, target, storedValue(read(field, object), copies));
        }
        return (E) target;
    }

    private static Object storedValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmObject) {
            return store((RealmObject) value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmObject ? store((RealmObject) element, copies) : element);
            }
            return list;
        }
        return copyOfValue(value);
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E detach(E object, Map<Object, Object> copies) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!MANAGED.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        RealmObject copy = newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            write(field, copy, detachedValue(read(field, object), copies));
        }
        return (E) copy;
    }

    private static Object detachedValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmObject) {
            return detach((RealmObject) value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmObject ? detach((RealmObject) element, copies) : element);
            }
            return list;
        }
        return copyOfValue(value);
    }

    private static Object copyOfValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static void overwrite(RealmObject row, Field field, Object value) {
        rememberFields(row);
        write(field, row, value);
    }

    private static void rememberFields(RealmObject row) {
        if (fieldsBefore == null || fieldsBefore.containsKey(row)) {
            return;
        }
        List<Field> fields = fields(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = read(fields.get(i), row);
        }
        fieldsBefore.put(row, values);
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class) || !isStoredType(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        FIELDS.put(clazz, fields);
        return fields;
    }

    private static boolean isStoredType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Boolean.class || type == Byte.class
                || type == Short.class || type == Integer.class || type == Long.class || type == Float.class
                || type == Double.class || type == Date.class || type == byte[].class
                || RealmObject.class.isAssignableFrom(type) || type == RealmList.class;
    }
}
