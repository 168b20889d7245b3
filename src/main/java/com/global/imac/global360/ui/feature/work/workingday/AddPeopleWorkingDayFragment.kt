/*
 * Shows one person's request and lets the user approve or reject it. In onCreate the application
 * component injects the use case, and initViews later copies it into the view model before
 * binding. Navigation arguments then fill the view model's fields and load the profile image. Both
 * buttons show a progress dialog and call sendRequest with the decision. Its callback goes to
 * requestAnswered, which hides the dialog, reports the outcome and pops the back stack.
 */
package com.global.imac.global360.ui.feature.work.workingday

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.global.imac.global360.databinding.FragmentAddPeopleWorkingDayBinding
import com.global.imac.global360.domain.usecase.jornadalaboral.AddRejectDelayUseCase
import com.global.imac.global360.ui.base.BaseViewBindingFragment
import com.global.imac.global360.ui.base.ImageManager
import com.global.imac.global360.ui.feature.app.Application360
import com.global.imac.global360.ui.viewmodels.work.workingday.AddPeopleWorkingDayViewModel
import com.global.imac.global360.util.AlertDialogUtil
import javax.inject.Inject

class AddPeopleWorkingDayFragment : BaseViewBindingFragment<FragmentAddPeopleWorkingDayBinding>(FragmentAddPeopleWorkingDayBinding::inflate) {
    @Inject
    lateinit var addRejectDelayUseCase: AddRejectDelayUseCase
    val viewmodel: AddPeopleWorkingDayViewModel by viewModels()

    /**
     * Called to do initial creation of a fragment.
     * This is called after onAttach and before onCreateView.
     * savedInstanceState -> If the fragment is being re-created contains the previous saved state of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Inject Dependency HERE for AddPeopleWorkingDayFragment
         */
        val injectDependency =
            (requireActivity().application as Application360).applicationComponent
        // If initViews ran before this injection, reading the lateinit use case would throw.
        injectDependency.inject(this)
    }

    override fun initViews() {
        // The view model receives the use case by assignment, so this must happen before any
        // sendRequest call.
        viewmodel.addRejectDelayUseCase = addRejectDelayUseCase
        binding.viewmodel = viewmodel
        binding.lifecycleOwner = viewLifecycleOwner

        getArgs()

        binding.btnAccept.setOnClickListener {
            AlertDialogUtil.showProgressDialog360(requireContext())
            viewmodel.sendRequest(true) { requestAnswered(true) }
        }

        // Rejection asks for confirmation first: only the Aceptar action sends false, and Cancelar
        // does nothing.
        binding.btnCancel.setOnClickListener {
            AlertDialogUtil.showAlertDialog(
                requireContext(),
                "Atención",
                "¿Estas seguro de rechazar la solicitud?",
                "Aceptar",
                "Cancelar",
                {
                    AlertDialogUtil.showProgressDialog360(requireContext())
                    viewmodel.sendRequest(false) { requestAnswered(false) }
                },
                {})
        }

    }

    private fun getArgs() {
        val argumentos = AddPeopleWorkingDayFragmentArgs.fromBundle(requireArguments())
        viewmodel.name.value = argumentos.name
        // Missing optional arguments become empty strings, so these fields never hold null; name
        // is copied as given.
        viewmodel.requestHour.value = argumentos.hour ?: ""
        viewmodel.job.value = argumentos.job ?: ""
        viewmodel.area.value = argumentos.area ?: ""
        viewmodel.inputHour.value = argumentos.inputHour ?: ""
        viewmodel.branch.value = argumentos.branch ?: ""
        viewmodel.urlPhotoProfile.value = argumentos.urlPhotoProfile ?: ""
        viewmodel.idRequest = argumentos.idRequest

        val imageManager = ImageManager.getInstance()
        imageManager.setImage(argumentos.urlPhotoProfile ?: "", binding.ivProfile)
    }

    override fun initViewModel() {
    }

    /**
     * Runs as the sendRequest callback, where isAccepted picks the status word: false yields "La
     * solicitud fue rechazada".
     */
    internal fun requestAnswered(isAccepted: Boolean) {
        AlertDialogUtil.hideProgressDialog360()
        val msgStatus = if (isAccepted) "aprobada" else "rechazada"
        AlertDialogUtil.showAlertDialog(requireContext(), "La solicitud fue $msgStatus", false) {
            popBackStack()
        }
    }
}
