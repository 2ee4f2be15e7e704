// Stands in for Firebase Realtime Database (firebase-database, not served): one in-process tree
// per app process, kept as nested sorted maps, so what is written under a path can be read back.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Children sort as in Firebase: integer keys first, by value, then the rest by text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null || ib != null) {
            return ia != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    /** The whole tree: null when empty, else a leaf value or a sorted map of children. */
    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Replaces the node at path; nodes on the path are copied, so snapshots taken keep their data. */
    synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, normalize(value));
    }

    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = put(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Stores maps and lists as sorted child maps (empty ones vanish), whole numbers as Long. */
    private static Object normalize(Object value) {
        if (value instanceof Map || value instanceof List) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    putChild(children, String.valueOf(i), list.get(i));
                }
            } else {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putChild(children, String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) {
            return value;
        }
        throw new IllegalArgumentException("Cannot store a value of " + value.getClass());
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object child = normalize(value);
        if (child != null) {
            children.put(key, child);
        }
    }

    private static Integer asInt(String key) {
        try {
            return String.valueOf(Integer.parseInt(key)).equals(key) ? Integer.parseInt(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
