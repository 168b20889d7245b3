/*
 * Keeps the service interface passed to its constructor in a final field and declares no other
 * members.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.reports.chedraui;

import com.global.imac.global360.data.repository.services.reports.chedraui.ChedrauiService;

public class ChedrauiRepository {
    private final ChedrauiService chedrauiService;

    public ChedrauiRepository(ChedrauiService chedrauiService) {
        this.chedrauiService = chedrauiService;
    }
}
