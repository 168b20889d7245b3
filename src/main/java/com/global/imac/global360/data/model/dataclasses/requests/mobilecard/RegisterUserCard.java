package com.global.imac.global360.data.model.dataclasses.requests.mobilecard;

import com.global.imac.global360.data.model.dataclasses.responses.SessionIdResponse;

import lombok.Data;

/**
 * What registering a card at the card service needs: the payment session and the service's token.
 */
@Data
public class RegisterUserCard {
    private SessionIdResponse sessionIdResponse;
    private String token;
}
