package com.melrelix.ocr.sdk.models;

/**
 * The data of the server's answer to a debug package upload; nothing in it is read.
 */
public class UploadDebugPackageResponse {
}
