/*
 * Calls repositories and use cases directly, with no view model or Android, through Retrofit
 * clients from NetworkModule aimed at a local Backend360. Each test starts a fresh backend, sets
 * the URL property before building any client, and clears it afterwards. The password test blocks
 * on the RxJava Single from Claro360Repository. The activation test runs the suspend use cases
 * inside runBlocking and walks one SOT from its request to its confirmation.
 */
package com.global.imac.global360.data.remote

import com.global.imac.global360.backend.Backend360
import com.global.imac.global360.data.dagger.modules.NetworkModule
import com.global.imac.global360.data.model.dataclasses.requests.profile.ChangePassword
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.InitRequestActivationModel
import com.global.imac.global360.domain.model.works.reports.activations.SotDetailModel
import com.global.imac.global360.domain.model.works.reports.activations.SotTemplateModel
import com.global.imac.global360.domain.usecase.reports.activations.ConfirmActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.ConfirmActivationUseCase.ConfirmActivationResult
import com.global.imac.global360.domain.usecase.reports.activations.GetSotDetailUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetSotDetailUseCase.GetSotDetailResult
import com.global.imac.global360.domain.usecase.reports.activations.InitRequestActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.InitRequestActivationUseCase.InitRequestActivationResult
import com.global.imac.global360.ui.feature.work.reports.activations.RequestState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Repository calls through NetworkModule's Retrofit clients to the backend replacement and back. */
class BackendCallsTest {
    /**
     * Assigned in startBackend before each test and closed in stopBackend.
     */
    private lateinit var backend: Backend360

    @Before
    fun startBackend() {
        backend = Backend360.start()
        // Set only after start, since the URL is known once the backend is running.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY)
    }

    @Test
    fun changePasswordSingleRefusesWrongCurrentPassword() {
        backend.claro360.addAccount("360-7", "Actual-2024-abc")
        val repository = Claro360Repository(NetworkModule.provideClaro360(NetworkModule.claro360()))

        // ChangePasswordViewModel's order: confirmation, new, current, account.
        val refused = repository.postChangePassword(ChangePassword("Nueva-2025-xyz", "Nueva-2025-xyz", "otra", "360-7")).blockingGet()
        assertFalse(refused.isSuccess)
        assertEquals("La contraseña actual es incorrecta", refused.mensaje)
        // The refusal carries the backend's message, and the stored password is untouched.
        assertEquals("Actual-2024-abc", backend.claro360.password("360-7"))

        // The same request with the right current password succeeds, so the current-password field
        // alone decided the first refusal.
        val changed = repository.postChangePassword(ChangePassword("Nueva-2025-xyz", "Nueva-2025-xyz", "Actual-2024-abc", "360-7")).blockingGet()
        assertTrue(changed.isSuccess)
        assertEquals("Nueva-2025-xyz", backend.claro360.password("360-7"))
    }

    @Test
    fun activationIsConfirmedOnlyOnceServedThroughSuspendCalls() = runBlocking {
        val repository = ActivationsRepository(NetworkModule.provideActivationsNetwork(NetworkModule.providerActivationsNetwork()))
        val model = InitRequestActivationModel("5501", 2, "Ana Ruiz", "Calle 5 #12", true, false, true,
            19.43, -99.13, "1.0", "360-7", "Sin observaciones")

        // The backend stores the request under SOT "5501" and keeps the client's name in the field
        // nameClient.
        assertEquals(InitRequestActivationResult.Success(1), InitRequestActivationUseCase(repository)(model))
        assertEquals("Ana Ruiz", backend.activations.request("5501").data.get("nameClient").asString)

        val confirm = ConfirmActivationUseCase(repository)
        // A new request is PENDING, so confirming it returns Error carrying the backend's message.
        assertEquals(ConfirmActivationResult.Error("La solicitud de la SOT 5501 está PENDING y no se puede confirmar"), confirm("5501"))
        // Marks the request SERVED with one template note; the last argument is null.
        backend.activations.supervise("5501", "SERVED", "Equipo validado", null)
        // The detail use case maps the state string to RequestState.SERVED and the note to a
        // single SotTemplateModel.
        assertEquals(
            GetSotDetailResult.Success(SotDetailModel("5501", RequestState.SERVED, listOf(SotTemplateModel("Equipo validado")))),
            GetSotDetailUseCase(repository).invoke("5501")
        )
        // Once SERVED, the first confirm succeeds. A second confirm on the same SOT and a confirm
        // on a SOT with no request both return Error.
        assertEquals(ConfirmActivationResult.Success("Activación confirmada"), confirm("5501"))
        assertEquals(ConfirmActivationResult.Error("La activación de la SOT 5501 ya fue confirmada"), confirm("5501"))
        assertEquals(ConfirmActivationResult.Error("La SOT 9999 no tiene solicitud de activación"), confirm("9999"))
    }
}
