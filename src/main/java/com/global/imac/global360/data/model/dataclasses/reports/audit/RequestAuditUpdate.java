package com.global.imac.global360.data.model.dataclasses.reports.audit;

import lombok.Builder;
import lombok.Getter;

/**
 * Posted on the EventBus when an audit request was added or changed.
 */
@Getter
@Builder
public class RequestAuditUpdate {
    private final String idRequestAudit;
    private final String dateOfProgramming;
}
