// Stand-in for Firestore's DocumentSnapshot: a document's id and fields.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The field's value as the type asked for; null when absent. */
    public <T> T get(String field, Class<T> type) {
        Object value = get(FieldPath.of(field), ServerTimestampBehavior.NONE);
        return type.cast(value);
    }

    /** The value at the path (nested maps followed); null when absent. */
    public Object get(FieldPath path, ServerTimestampBehavior behavior) {
        Object value = fields;
        for (String segment : path.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    /** How a server timestamp not yet set reads; the stand-in has none. */
    public enum ServerTimestampBehavior {
        NONE
    }
}
