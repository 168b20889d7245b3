package com.valvitix.sdk.commons.config;

import java.io.Serializable;

/**
 * Limits the client set for its processes: seconds allowed for a selfie, and process attempts
 * allowed per day.
 */
public class ClientConfig implements Serializable {

    private int maxSecondsSelfie;
    private int maxAttempts;
    private int maxSecondsId;
    private int minValidScore;

    public ClientConfig(int maxSecondsSelfie, int maxAttempts) {
        this.maxSecondsSelfie = maxSecondsSelfie;
        this.maxAttempts = maxAttempts;
    }

    public int getMaxSecondsSelfie() {
        return maxSecondsSelfie;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    /**
     * Seconds allowed to capture each side of an ID.
     */
    public int getMaxSecondsId() {
        return maxSecondsId;
    }

    /**
     * Least score a document validation must reach.
     */
    public int getMinValidScore() {
        return minValidScore;
    }
}
