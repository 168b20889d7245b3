package com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit;

/**
 * Status of a direct-visit request; each status is one tab of the requests pager.
 */
public enum STATUS_VISIT_DIRECT {
    AGENDA,
    VERIFIED,
    NO_VERIFIED,
    UNKNOWN
}
