package com.global.imac.global360.data.dagger.components;

/**
 * Component of the report flows, held by Application360; nothing is injected through it.
 */
public interface ReportComponent {
}
