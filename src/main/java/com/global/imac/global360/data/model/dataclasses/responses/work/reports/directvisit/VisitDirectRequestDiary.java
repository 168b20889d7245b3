package com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One direct-visit request as listed in the tab of its status.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VisitDirectRequestDiary {
    private String id;
    private String name;
}
