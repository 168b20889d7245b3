package com.global.imac.global360.data.model.viewmodel.home;

import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.util.PreferencesChatManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import timber.log.Timber;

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

    /**
     * Copies the user's directory contacts, with their favorite marks, from the commutator into
     * the local contacts table; a failure is only logged and the stored contacts stay.
     */
    public void syncContactsAndFavorites() {
        getCompositeDisposable().add(commuteRepository.getContacts(PreferencesChatManager.getId360())
                .map(contacts -> contacts.stream().map(ContactsUser::new).collect(Collectors.toList()))
                .flatMap(contacts -> getUserRepository().getLocalContactsData().insertItems(contacts))
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Timber.d("syncContactsAndFavorites> " + ids.size()), Timber::e));
    }
}
