package com.gartetec.goat.english;

/**
 * Build constants of the app module (the Gradle build generated this class).
 */
public final class BuildConfig {
    public static final String COS_BUCKET_NAME = "YOUR_COS_BUCKET_NAME";

    private BuildConfig() {
    }
}
