/*
 * Client types from the service, each with a nullable list of work types, mapped to domain models.
 */
package com.global.imac.global360.data.model.response.activation

import com.global.imac.global360.domain.model.works.reports.activations.TypeClientModel
import com.global.imac.global360.domain.model.works.reports.activations.TypeWorkModel

data class TypeClientResponse(
    val id: Int,
    val name: String?,
    val typesWorks: List<TypeWorkResponse>?
)

data class TypeWorkResponse(
    val id: Int,
    val name: String?
)

/**
 * A null name becomes empty and a null typesWorks becomes an empty list. Each work type keeps its
 * id, and its name becomes empty when null.
 */
fun TypeClientResponse.toDomain() = TypeClientModel(
    id,
    name ?: "",
    typesWorks.orEmpty().map { TypeWorkModel(it.id, it.name ?: "") }
)
