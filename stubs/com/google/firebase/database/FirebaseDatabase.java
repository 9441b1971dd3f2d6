/*
 * Stand-in for the Firebase Realtime Database client (only the members this app calls): no Firebase
 * server can be had here. The tree is read from the local JSON file that the system property
 * "firebase.database.file" names.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree, read from the file named by the setting when a listener is added. */
    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty(FILE_PROPERTY));
    }
}
