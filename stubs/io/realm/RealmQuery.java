/* Stand-in for Realm (native only): a filter over the rows of one class. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            try {
                Object v = valueOf(row, row.getClass().getDeclaredField(fieldName));
                // A null value matches no row here, whereas Realm's equalTo with null matches rows
                // whose field is null.
                if (v != null && value != null && ((Number) v).longValue() == value) {
                    kept.add(row);
                }
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException("No field " + fieldName, e);
            }
        }
        return new RealmQuery<>(kept);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Object valueOf(Object row, Field field) {
        try {
            field.setAccessible(true);
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
