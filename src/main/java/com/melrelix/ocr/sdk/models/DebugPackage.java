package com.melrelix.ocr.sdk.models;

import java.nio.charset.StandardCharsets;

/**
 * The log lines collected while remote debug is on; uploaded to the OCR server as one file.
 */
public class DebugPackage {
    private final StringBuilder log = new StringBuilder();

    public synchronized void appendLog(String line) {
        log.append(line);
        if (!line.endsWith("\n")) {
            log.append('\n');
        }
    }

    public synchronized byte[] getBytes() {
        return log.toString().getBytes(StandardCharsets.UTF_8);
    }
}
