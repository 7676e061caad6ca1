package com.brirora.android.data.remote.dto;

/**
 * The server's answer to a registration: the new user's key and id, or an error text.
 */
public class RegisterResponse {
    /** Empty, not null, when the reply has none: the caller tests key.isNotEmpty() to tell success. */
    private String key = "";
    private String userId = "";
    private String error;

    public String getKey() { return key; }
    public String getUserId() { return userId; }
    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
}
