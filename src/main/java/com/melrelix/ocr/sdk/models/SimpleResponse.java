/*
 * Status reply used by configure: a success flag, error text and a numeric code. The fields are
 * boxed so each may be absent, which is why callers test them with Boolean.TRUE.equals and Integer
 * equals.
 */
package com.melrelix.ocr.sdk.models;

public class SimpleResponse {
    private Boolean success;
    private String error;
    private Integer code;

    public SimpleResponse() {
    }

    public SimpleResponse(Boolean success, String error, Integer code) {
        this.success = success;
        this.error = error;
        this.code = code;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
