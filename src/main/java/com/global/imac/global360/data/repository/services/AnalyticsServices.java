/*
 * Empty interface that AnalyticsRepository stores from its constructor.
 */
package com.global.imac.global360.data.repository.services;

public interface AnalyticsServices {
}
