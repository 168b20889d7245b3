/*
 * A client type and the work types listed under it, each given by an id and a name.
 */
package com.global.imac.global360.domain.model.works.reports.activations

data class TypeClientModel(
    val id: Int,
    val name: String,
    val typesWorks: List<TypeWorkModel>
)

data class TypeWorkModel(
    val id: Int,
    val name: String
)
