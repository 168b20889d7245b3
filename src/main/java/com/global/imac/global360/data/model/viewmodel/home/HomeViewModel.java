package com.global.imac.global360.data.model.viewmodel.home;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.data.remote.Empresa360Repository;

import lombok.Getter;
import lombok.Setter;

/**
 * The home host's view model: the home options (profile, account, home buttons, updates, log out)
 * plus the company and commutator services the home screen uses.
 */
@Getter
@Setter
public class HomeViewModel extends HomeOptionsViewModel {
    private Empresa360Repository empresa360Repository;
    private CommuteRepository commuteRepository;

    public HomeViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }
}
