package com.global.imac.global360.data.model.dataclasses.responses.work.reports;

/**
 * A request of the Peru reports, as the history socket nests it.
 */
public class ModelRequestPeruGenericResponse {
}
