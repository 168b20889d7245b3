package com.melrelix.ocr.sdk.models;

import okhttp3.ResponseBody;

/**
 * A database download: the body stream, its version (db-version header) and its MD5 (content-md5
 * header).
 */
public class DownloadResponse {
    private ResponseBody body;
    private Integer version;
    private String hash;

    public ResponseBody getBody() {
        return body;
    }

    public void setBody(ResponseBody body) {
        this.body = body;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
