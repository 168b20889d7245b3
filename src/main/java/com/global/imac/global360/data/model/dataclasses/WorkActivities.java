package com.global.imac.global360.data.model.dataclasses;

import lombok.Data;

/**
 * An activity of the employee's workday report; sending is true for the activities the workday
 * record already holds (sent before), false for those added on this screen.
 */
@Data
public class WorkActivities {
    private String workDescription;
    public boolean sending;

    public WorkActivities(String workDescription) {
        this.workDescription = workDescription;
    }

    public WorkActivities(String workDescription, boolean sending) {
        this.workDescription = workDescription;
        this.sending = sending;
    }
}
