package com.global.imac.global360.common;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;

import javax.inject.Inject;

/**
 * Actions a tapped notification leads to in the activity. One instance per process, reached through
 * getInstance(); the component injects its repositories.
 */
public class NotificationActivityActions {

    private static NotificationActivityActions instance;

    @Inject
    OnBoarding360Repository onBoarding360Repository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    Usuario360Repository userRepository;

    private NotificationActivityActions() {
    }

    public static synchronized NotificationActivityActions getInstance() {
        if (instance == null) {
            instance = new NotificationActivityActions();
        }
        return instance;
    }
}
