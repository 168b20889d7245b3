/*
 * Holds the display fields of one working-day request as state flows and sends its approval or
 * rejection through AddRejectDelayUseCase.
 */
package com.global.imac.global360.ui.viewmodels.work.workingday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.global.imac.global360.domain.usecase.jornadalaboral.AddRejectDelayUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddPeopleWorkingDayViewModel@Inject constructor() : ViewModel(){

    /**
     * Not constructor-injected, so it must be assigned before sendRequest; an unassigned use case
     * is caught inside the try and reported to the callback.
     */
    lateinit var addRejectDelayUseCase: AddRejectDelayUseCase

    var idRequest: Int = 0
    val name = MutableStateFlow("")
    val inputHour = MutableStateFlow("")
    val requestHour = MutableStateFlow("")
    val area = MutableStateFlow("")
    val job = MutableStateFlow("")
    val branch = MutableStateFlow("")
    val urlPhotoProfile = MutableStateFlow("")


    fun sendRequest(approved: Boolean, success: (String?)-> Unit){
        viewModelScope.launch {
            try {
                // The callback receives null on success or the exception message on failure.
                addRejectDelayUseCase.invoke(idRequest.toString(), approved)
                success(null)
            }catch (ex: Exception){
                ex.printStackTrace()
                success(ex.message.toString())
            }
        }
    }



}
