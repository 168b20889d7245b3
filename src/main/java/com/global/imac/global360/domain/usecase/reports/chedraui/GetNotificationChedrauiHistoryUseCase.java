/*
 * Keeps the repository received through its @Inject constructor in a final field, so the injector
 * can build this use case wherever a caller requests it.
 */
package com.global.imac.global360.domain.usecase.reports.chedraui;

import com.global.imac.global360.data.repository.repositoriesmanager.reports.chedraui.ChedrauiRepository;

import javax.inject.Inject;

public class GetNotificationChedrauiHistoryUseCase {

    private final ChedrauiRepository chedrauiRepository;

    @Inject
    public GetNotificationChedrauiHistoryUseCase(ChedrauiRepository chedrauiRepository) {
        this.chedrauiRepository = chedrauiRepository;
    }
}
