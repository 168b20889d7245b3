package com.valvitix.sdk.commons.io.model;

/**
 * The manager API's answer to an event: for a proof of life, score 1 when the face was accepted.
 */
public class EventResponse extends BaseResponse {

    private Integer score;

    public Integer getScore() {
        return score;
    }
}
