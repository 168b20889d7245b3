package com.global.imac.global360.data.model.dataclasses.requests.mobilecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A bank card to register, as the token the card service issued for it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BankInformation {
    @Expose
    @SerializedName("card_token")
    private String cardToken;
}
