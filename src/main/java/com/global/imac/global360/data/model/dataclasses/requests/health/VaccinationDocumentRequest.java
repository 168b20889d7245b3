package com.global.imac.global360.data.model.dataclasses.requests.health;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The proof of one of the user's vaccines: the uploaded document's URL.
 */
@Data
@AllArgsConstructor
public class VaccinationDocumentRequest {
    private String id360;
    private String idVacuna;
    private String url;
}
