/*
 * Declares a service interface that defines no calls.
 */
package com.global.imac.global360.data.repository.services.reports.chedraui;

public interface ChedrauiService {
}
