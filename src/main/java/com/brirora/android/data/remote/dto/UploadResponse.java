package com.brirora.android.data.remote.dto;

/**
 * The server's answer to an upload: a success flag and a status text.
 */
public class UploadResponse {
    private boolean success;
    private String status;

    public boolean isSuccess() { return success; }
    public String getStatus() { return status; }
}
