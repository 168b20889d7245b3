package com.global.imac.global360.data.model.dataclasses.requests.catalog;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Adds a catalog store to the user's providers.
 */
@Data
@AllArgsConstructor
public class SaveProviderRequest {
    private String id360;
    private String idStore;
}
