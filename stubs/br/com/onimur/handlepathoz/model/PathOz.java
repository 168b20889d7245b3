package br.com.onimur.handlepathoz.model;

import android.net.Uri;

/**
 * Part of the HandlePathOz replacement (see HandlePathOz): a picked URI and the local file path
 * it was resolved to.
 */
public class PathOz {
    private final Uri uri;
    private final String path;

    public PathOz(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
