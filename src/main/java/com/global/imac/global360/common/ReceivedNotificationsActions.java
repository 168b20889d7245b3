package com.global.imac.global360.common;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;

import javax.inject.Inject;

/**
 * Actions for the push messages received while the app runs. One instance per process, reached
 * through getInstance(); the component injects its repositories.
 */
public class ReceivedNotificationsActions {

    private static ReceivedNotificationsActions instance;

    @Inject
    OnBoarding360Repository onBoarding360Repository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    Usuario360Repository userRepository;

    private ReceivedNotificationsActions() {
    }

    public static synchronized ReceivedNotificationsActions getInstance() {
        if (instance == null) {
            instance = new ReceivedNotificationsActions();
        }
        return instance;
    }
}
