// Stand-in for Firestore's CollectionReference: get() reads the collection's documents from the
// data file, ordered by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /** The documents; the task fails when the data file can't be read. */
    public Task<QuerySnapshot> get() {
        // Reads the file on the calling thread and completes before returning, unlike Firestore's
        // asynchronous fetch.
        Task<QuerySnapshot> task = new Task<>();
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        try {
            File file = new File(System.getProperty("firestore.data", "stubs/firestore.json"));
            JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONObject collection = data.optJSONObject(path);
            if (collection != null) {
                Map<String, Object> byId = new TreeMap<>(toMap(collection));
                for (Map.Entry<String, Object> document : byId.entrySet()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) document.getValue();
                    documents.add(new QueryDocumentSnapshot(document.getKey(), fields));
                }
            }
        } catch (Exception e) {
            task.setException(e);
            return task;
        }
        task.setResult(new QuerySnapshot(documents));
        return task;
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.opt(key)));
        }
        return map;
    }

    /**
     * JSON arrays stay JSONArray and small whole numbers stay Integer, whereas Firestore gives
     * List and Long.
     */
    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
