package com.global.imac.global360.data.model.dataclasses.responses.catalog;

import com.global.imac.global360.data.model.dataclasses.OptionCircle;
import com.global.imac.global360.util.StringsUtils;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

/**
 * A store (provider) of the catalog, with its contact data and position.
 */
@Data
public class StoreCatalogResponse {
    private String id;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String state;
    private Double latitude;
    private Double longitude;

    public boolean containsPhoneNumber() {
        return !StringsUtils.isEmpty(phone);
    }

    public boolean containsEmail() {
        return !StringsUtils.isEmpty(email);
    }

    /** The contact options of the details screen, by the ids it handles. */
    public List<OptionCircle> getOptionsStoreCircleForViewDetails() {
        return Arrays.asList(
                new OptionCircle("phone", "Llamar"),
                new OptionCircle("email", "Correo"),
                new OptionCircle("location", "Ubicación"),
                new OptionCircle("save", "Guardar"));
    }
}
