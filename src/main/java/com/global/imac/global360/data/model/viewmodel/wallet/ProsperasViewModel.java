package com.global.imac.global360.data.model.viewmodel.wallet;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.ui.base.BaseViewModel;

import lombok.Getter;
import lombok.Setter;

/**
 * View model of the Prosperas wallet screens, over the mobile card service.
 */
@Getter
@Setter
public class ProsperasViewModel extends BaseViewModel {

    private MobileCardRepository mobileCardRepository;

    public ProsperasViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }
}
