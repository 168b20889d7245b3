package com.global.imac.global360.data.model.viewmodel.communication;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.ui.base.BaseViewModel;

import lombok.Getter;
import lombok.Setter;

/**
 * View model of the communication screens, shared by the fragments of one activity, over the
 * commutator service.
 */
@Getter
@Setter
public class CommuteViewModel extends BaseViewModel {

    private CommuteRepository commuteRepository;

    public CommuteViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }
}
