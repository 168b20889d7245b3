/*
 * Lists the works waiting for the signed-in employee and sends that employee's acceptance or
 * refusal of one work. Both calls first resolve the employee id from the locally stored work
 * accounts and then chain the service call on it with flatMap, so a missing account fails the
 * whole chain. Listed works land in works, while every message, whether an error or the service's
 * answer, goes to the one-shot message event. Subscriptions join the base class's composite
 * disposable.
 */
package com.global.imac.global360.ui.viewmodels.reports.riskanalysis;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.InfoReportRiskAnalysis;
import com.global.imac.global360.domain.usecase.reports.riskanaylisis.RiskAnalysisUseCaseFacade;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.DisposableUtils;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.SingleLiveEvent;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lombok.Getter;

/**
 * The works that wait for the signed-in employee (the first stored work account) to accept or
 * decline them, and the service's answer to each.
 */
@Getter
public class WorksForAcceptRiskAnalysisViewModel extends BaseViewModel {

    private final MutableLiveData<List<InfoReportRiskAnalysis>> works = new MutableLiveData<>();
    private final SingleLiveEvent<String> message = new SingleLiveEvent<>();
    private final RiskAnalysisUseCaseFacade riskAnalysisUseCaseFacade;

    public WorksForAcceptRiskAnalysisViewModel(RiskAnalysisUseCaseFacade riskAnalysisUseCaseFacade, Usuario360Repository usuario360Repository) {
        super(usuario360Repository);
        this.riskAnalysisUseCaseFacade = riskAnalysisUseCaseFacade;
    }

    public void loadWorks() {
        // The employee id is looked up again on each load, and on failure works keeps its last
        // value while only the message fires.
        DisposableUtils.addDisposableSingleInMainThreadGeneric(getCompositeDisposable(),
                idEmpleado().flatMap(riskAnalysisUseCaseFacade.getListJobsForAcceptUseCase::run),
                (status, messageError, list) -> {
                    if (status) works.setValue(list);
                    else message.setValue(messageError);
                });
    }

    /** Accepts or declines a work; its answer, or the refusal, is shown and the list is loaded again. */
    public void answerWork(InfoReportRiskAnalysis work, boolean accepted) {
        DisposableUtils.addDisposableSingleInMainThreadGeneric(getCompositeDisposable(),
                idEmpleado().flatMap(idEmpleado -> riskAnalysisUseCaseFacade.acceptOrDeclineJobUseCase.run(work.getIdReport(), idEmpleado, accepted)),
                (status, messageError, answer) -> {
                    // On success the service's answer is shown, and on failure the error message
                    // is shown.
                    message.setValue(status ? answer : messageError);
                    // The list is loaded again whatever the answer's outcome, so the screen
                    // reflects the server after every reply.
                    loadWorks();
                });
    }

    private Single<String> idEmpleado() {
        // The first stored work account is taken as the signed-in employee, and any others are
        // ignored.
        return getUserRepository().getLocalWorkData().getItems().map(empleados -> {
            if (ListUtils.isEmpty(empleados)) {
                // Throwing inside map makes the Single fail, which ends the flatMap chain before
                // any service call; RxJava's map function may throw checked exceptions like this
                // one.
                throw new Exception("No hay una cuenta de trabajo");
            }
            return empleados.get(0).getIdEmpleado();
        });
    }
}
