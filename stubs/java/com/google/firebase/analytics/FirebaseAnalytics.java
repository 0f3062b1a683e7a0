package com.google.firebase.analytics;
// TEMP (uibase, not committed): stands in for Firebase Analytics until the lead decides.
public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(android.content.Context c) { return new FirebaseAnalytics(); }
    public void logEvent(String name, android.os.Bundle params) {}
    public void setCurrentScreen(android.app.Activity a, String n, String c) {}
}
