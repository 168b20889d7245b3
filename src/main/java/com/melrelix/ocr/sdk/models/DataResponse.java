/*
 * Typed payload wrapper on top of SimpleResponse's success flag, error text and code. Service
 * calls and MRZ parsing return it, with success false unless a constructor is given true.
 */
package com.melrelix.ocr.sdk.models;

public class DataResponse<T> extends SimpleResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Starts failed, with an empty error string rather than null.
     */
    public DataResponse(){
        setSuccess(false);
        setError("");
    }

    public DataResponse(String err){
        setSuccess(false);
        setError(err);
    }

    public DataResponse(Boolean success, String err, T data){
        setSuccess(success);
        setError(err);
        this.data = data;
    }

    public DataResponse(Boolean success, String err, Integer code, T data){
        setSuccess(success);
        setError(err);
        setCode(code);
        setData(data);
    }
}
