/*
 * Stand-in for the Firebase Realtime Database client: one node of the tree read from the JSON file.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The child nodes in the order of the file; a leaf has none. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(node.opt(keys.next())));
            }
        }
        return children;
    }

    /** The named child; its value is null where the key is absent. */
    public DataSnapshot child(String path) {
        // Takes one key only. Firebase also resolves slash-separated paths.
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** The leaf's value (String, Boolean or number), or null for an absent node. */
    public Object getValue() {
        return value;
    }
}
