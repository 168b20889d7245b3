package com.global.imac.global360.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.global.imac.global360.data.remote.PaymentRepository;

import javax.inject.Inject;

/**
 * Receiver of the credits broadcasts; the component injects its payment repository.
 */
public class Credits360BroadcastReceiver extends BroadcastReceiver {

    @Inject
    PaymentRepository paymentRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
