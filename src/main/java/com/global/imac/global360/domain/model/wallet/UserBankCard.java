package com.global.imac.global360.domain.model.wallet;

import lombok.Data;

/**
 * A bank card as the user types or scans it: expiration as MMYY.
 */
@Data
public class UserBankCard {
    private String number;
    private String expirationDate;
    private String cvv;
    private String alias;
    private String name;
    private String lastName;
}
