// Stands in for Firebase Realtime Database (firebase-database, not served); the in-process tree
// never cancels a read, so no error is ever made.
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
