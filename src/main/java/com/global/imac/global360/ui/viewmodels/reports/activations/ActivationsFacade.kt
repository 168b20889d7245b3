/*
 * Gathers the activation use cases into one injectable object, so a view model takes a single
 * constructor parameter instead of eight. Each suspend method passes its argument to one use
 * case's invoke and returns that use case's result type unchanged. The facade adds no error
 * handling, so an exception thrown by a use case reaches the caller; ProcessActivationViewModel
 * catches such exceptions itself.
 */
package com.global.imac.global360.ui.viewmodels.reports.activations

import com.global.imac.global360.domain.model.works.reports.activations.ActivationExtendsRegister
import com.global.imac.global360.domain.model.works.reports.activations.ActivationObservationsModel
import com.global.imac.global360.domain.usecase.reports.activations.ActivationRequestExtendUseCase
import com.global.imac.global360.domain.usecase.reports.activations.ConfirmActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetRequestActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetSOTUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetSotDetailUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetTypeClientsUseCase
import com.global.imac.global360.domain.usecase.reports.activations.InitRequestActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.ResendActivationUseCase
import javax.inject.Inject

/**
 * The activation use cases behind one object, for the activation view models.
 */
class ActivationsFacade @Inject constructor(
    private val getSOTUseCase: GetSOTUseCase,
    private val getTypeClientsUseCase: GetTypeClientsUseCase,
    private val initRequestActivationUseCase: InitRequestActivationUseCase,
    private val getRequestActivationUseCase: GetRequestActivationUseCase,
    private val activationRequestExtendUseCase: ActivationRequestExtendUseCase,
    private val getSotDetailUseCase: GetSotDetailUseCase,
    private val confirmActivationUseCase: ConfirmActivationUseCase,
    private val resendActivationUseCase: ResendActivationUseCase
) {

    suspend fun getTypeClientsUseCase(): GetTypeClientsUseCase.GetTypeClientsResult =
        getTypeClientsUseCase.invoke()

    /**
     * Takes the SOT id as an Int, while the detail, confirm and resend calls below take it as a
     * String.
     */
    suspend fun getActivationUseCase(idSot: Int): GetRequestActivationUseCase.GetRequestActivationResult =
        getRequestActivationUseCase.invoke(idSot)

    /**
     * Passes the whole extend register through unchanged and returns the use case's own result
     * type.
     */
    suspend fun activationRequestExtendUseCase(
        activationExtendsRegister: ActivationExtendsRegister
    ): ActivationRequestExtendUseCase.ActivationRequestExtendResult =
        activationRequestExtendUseCase.invoke(activationExtendsRegister)

    suspend fun getSotDetailUseCase(idSot: String): GetSotDetailUseCase.GetSotDetailResult =
        getSotDetailUseCase.invoke(idSot)

    /**
     * Confirms by SOT id alone; the result is Success or Error, and each carries a message that
     * the view model shows.
     */
    suspend fun confirmActivationUseCase(idSot: String): ConfirmActivationUseCase.ConfirmActivationResult =
        confirmActivationUseCase.invoke(idSot)

    /**
     * The model carries the SOT id and the technician's observation, as ProcessActivationViewModel
     * builds it.
     */
    suspend fun resendActivationUseCase(
        activationObservationsModel: ActivationObservationsModel
    ): ResendActivationUseCase.ResendActivationResult =
        resendActivationUseCase.invoke(activationObservationsModel)
}
