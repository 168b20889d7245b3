package com.global.imac.global360.ui.feature.work.reports.audit.comunicacion;

import lombok.Data;

/**
 * A chat room in the audit communications list.
 */
@Data
public class MessageContentItemAudit {
    private String idRoom;
    private String name;
    private String img;
    private int notReadMessages;
    private boolean group;
}
