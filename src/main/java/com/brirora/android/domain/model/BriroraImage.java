/*
 * Pairs an image id with a Uri and an optional in-memory Bitmap thumbnail.
 */
package com.brirora.android.domain.model;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.UUID;

/**
 * Image with a UUID and a Uri for the image file.
 */
public class BriroraImage {
    private String id;
    private Uri uri;
    private Bitmap thumbnail;

    /**
     * Generates a random UUID string as the id and leaves uri and thumbnail null, while the
     * two-argument constructor takes the id as given.
     */
    public BriroraImage() {
        this.id = UUID.randomUUID().toString();
    }

    public BriroraImage(String id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }

    public String getId() { return id; }
    public Bitmap getThumbnail() { return thumbnail; }
    public Uri getUri() { return uri; }
    public void setId(String id) { this.id = id; }
    public void setThumbnail(Bitmap thumbnail) { this.thumbnail = thumbnail; }
    public void setUri(Uri uri) { this.uri = uri; }
}
