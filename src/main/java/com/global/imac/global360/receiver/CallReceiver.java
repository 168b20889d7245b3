package com.global.imac.global360.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.global.imac.global360.data.remote.Claro360Repository;
import com.global.imac.global360.util.PreferencesManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The End button of the incoming-call notification: removes that notification, whose id
 * NotificationExpress stored when it built it. The component injects its Claro360 repository.
 */
public class CallReceiver extends BroadcastReceiver {

    @Inject
    Claro360Repository claro360Repository;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("CallReceiver> llamada finalizada : " + intent.getStringExtra("idCall"));
        NotificationManagerCompat.from(context).cancel(PreferencesManager.getLastIdNotificationCall(context));
    }
}
