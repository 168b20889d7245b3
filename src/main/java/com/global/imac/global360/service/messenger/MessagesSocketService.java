package com.global.imac.global360.service.messenger;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.global.imac.global360.data.remote.OnBoarding360Repository;

import javax.inject.Inject;

/**
 * Messenger socket service; the component injects its repository. It offers no binding.
 */
public class MessagesSocketService extends Service {

    @Inject
    OnBoarding360Repository onBoarding360Repository;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
