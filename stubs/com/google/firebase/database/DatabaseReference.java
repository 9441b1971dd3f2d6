/*
 * Stand-in for the Firebase Realtime Database client: a reference to the root of the tree held in
 * a local JSON file.
 */
package com.google.firebase.database;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String file;

    DatabaseReference(String file) {
        this.file = file;
    }

    /**
     * Reads the tree and delivers it, or the error that stopped the read, on the main thread, as
     * Firebase does. While the device is offline nothing is delivered, as with Firebase on a first
     * read that has no cache.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // The listener is dropped. Firebase would call it once the device is back online.
        if (!isOnline()) {
            return listener;
        }
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            if (file == null) {
                throw new IllegalStateException("no word file is set in " + FirebaseDatabase.FILE_PROPERTY);
            }
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            snapshot = new DataSnapshot(new JSONObject(json));
        } catch (Exception e) {
            error = new DatabaseError("The word tree could not be read: " + e);
        }
        final DataSnapshot result = snapshot;
        final DatabaseError failure = error;
        // Delivered once. Firebase keeps calling the listener on every later change.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(result);
                }
            }
        });
        return listener;
    }

    @SuppressWarnings("deprecation")
    private static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
