/*
 * Robolectric tests of approving or rejecting a late-arrival request through the view model,
 * against a fake backend started for each test. viewModel builds one with the real use case and
 * repository and sets the request id. send calls sendRequest and waits until its callback appends
 * a new answer: null means success, and a string is an error message.
 */
package com.global.imac.global360.ui.viewmodels.work.workingday

import android.os.Looper
import com.global.imac.global360.backend.Backend360
import com.global.imac.global360.data.dagger.modules.NetworkModule
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository
import com.global.imac.global360.domain.usecase.jornadalaboral.AddRejectDelayUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** A supervisor approves or rejects a late arrival through the view model. */
@RunWith(RobolectricTestRunner::class)
class AddPeopleWorkingDayViewModelTest {
    private lateinit var backend: Backend360
    /**
     * A concurrent list, because send's loop reads its size while the callback may be adding to
     * it.
     */
    private val answers = CopyOnWriteArrayList<String?>()

    @Before
    fun startBackend() {
        backend = Backend360.start()
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY)
    }

    private fun viewModel(idRequest: Int) = AddPeopleWorkingDayViewModel().apply {
        addRejectDelayUseCase = AddRejectDelayUseCase(JornadaLaboralRepository(
            NetworkModule.provideJornadaLaboral(NetworkModule.providerSaturatedNetwork())))
        this.idRequest = idRequest
    }

    private fun send(viewModel: AddPeopleWorkingDayViewModel, approved: Boolean) {
        // send waits for the count to grow past this value, so a second call on the same list also
        // works.
        val before = answers.size
        viewModel.sendRequest(approved) { answers.add(it) }
        // A ten-second limit; on timeout send returns and the assertion that follows fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.size == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRequestIsAnsweredOnce() {
        backend.jornada.addDelayRequest("41")
        val viewModel = viewModel(41)

        send(viewModel, true)
        // A single null answer means the approval succeeded, and the backend now holds the state
        // APROBADA.
        assertEquals(listOf<String?>(null), answers)
        assertEquals("APROBADA", backend.jornada.delayState("41"))

        send(viewModel, false)
        // A second answer on the same request is refused, and its state stays as first set.
        assertEquals("La solicitud 41 ya fue atendida", answers[1])
        assertEquals("APROBADA", backend.jornada.delayState("41"))
    }

    @Test
    fun anUnknownRequestOrAMissingUseCaseIsReportedAsAMessage() {
        send(viewModel(99), false)
        assertEquals(listOf<String?>("La solicitud 99 no existe"), answers)

        // Without the use case, the exception from the uninitialized lateinit property comes back
        // as the answer's message instead of being thrown.
        send(AddPeopleWorkingDayViewModel(), true)
        assertEquals("lateinit property addRejectDelayUseCase has not been initialized", answers[1])
    }
}
