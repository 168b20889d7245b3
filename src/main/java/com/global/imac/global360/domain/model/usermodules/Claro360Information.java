package com.global.imac.global360.domain.model.usermodules;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.util.StringsUtils;

import lombok.Data;

/**
 * The user's 360 account: its id and the kinds of profile it has (company, government).
 */
@Data
public class Claro360Information {
    private final String id;
    private final boolean workProfile;
    private final boolean govProfile;

    /** A profile kind counts when the account stores "1" for it. */
    public Claro360Information(Claro360Response response) {
        this.id = response.getIdClaro360();
        this.workProfile = StringsUtils.equals(response.getWorkProfile(), "1");
        this.govProfile = StringsUtils.equals(response.getGovProfile(), "1");
    }
}
