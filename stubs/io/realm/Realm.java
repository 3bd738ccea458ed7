/* Stand-in for Realm (native only): an in-memory store of model objects, one table per class, rows
   replaced by their @PrimaryKey value. Only the members the app calls. */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, Map<Object, RealmObject>> TABLES = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (TABLES) {
            Map<Object, RealmObject> table = TABLES.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                TABLES.put(object.getClass(), table);
            }
            // A class with no @PrimaryKey keys rows by the object itself; Realm throws instead.
            Object key = object;
            for (Field field : object.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = RealmQuery.valueOf(object, field);
                }
            }
            table.put(key, object);
        }
        // Returns the caller's own object, not a managed copy as Realm does.
        return object;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (TABLES) {
            Map<Object, RealmObject> table = TABLES.get(clazz);
            List<E> rows = new ArrayList<>();
            if (table != null) {
                for (RealmObject row : table.values()) {
                    rows.add((E) row);
                }
            }
            return new RealmQuery<>(rows);
        }
    }

    public void close() {
    }
}
