/*
 * Keeps the ExpertsServices passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class ExpertsRepository {
    private final ExpertsServices expertsServices;

    public ExpertsRepository(ExpertsServices expertsServices) {
        this.expertsServices = expertsServices;
    }
}
