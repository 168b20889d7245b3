/*
 * Drives data push messages under Robolectric from the messaging service to shown notifications
 * and EventBus events. setUp saves the signed-in ID360 and builds NotificationReceiver, the
 * remote-message observer and RemoteMessagesUtils from UtilsModule around one CompositeDisposable,
 * then starts them. Each test hands a data map to the service from MessagingRepositoryFactory and
 * idles the main looper. It then reads notifications through ShadowNotificationManager and
 * RequestAuditUpdate events caught by this class's own subscriber. The cases cover chat
 * addressing, a new audit, the workday start, and silence when no ID360 is stored.
 */
package com.global.imac.global360.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import at.bluesource.choicesdk.messaging.common.RemoteMessage;
import at.bluesource.choicesdk.messaging.factory.MessagingRepositoryFactory;

import com.global.imac.global360.R;
import com.global.imac.global360.data.dagger.modules.UtilsModule;
import com.global.imac.global360.data.model.dataclasses.reports.audit.RequestAuditUpdate;
import com.global.imac.global360.util.PreferencesManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Data push messages, from the messaging service through RemoteMessagesUtils to notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    /**
     * Filled by onAudit; JUnit makes a new test instance per method, so each test starts with an
     * empty list.
     */
    private final List<RequestAuditUpdate> audits = new ArrayList<>();
    /**
     * Handed to both the receiver and RemoteMessagesUtils; tearDown clears it so their
     * subscriptions end with the test.
     */
    private CompositeDisposable disposable;
    private ShadowNotificationManager notifications;

    /**
     * With the default thread mode, EventBus calls this on the thread that posts, so events are
     * recorded before push returns.
     */
    @Subscribe
    public void onAudit(RequestAuditUpdate update) {
        audits.add(update);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The chat tests address messages to this id; a to_id360 that differs is expected to
        // produce no notification.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "id-yo");
        UtilsModule module = new UtilsModule();
        disposable = module.provideCompositeDisposable();
        NotificationReceiver receiver = module.provideCallReceiver(app, null, disposable);
        DisposableObserver<String> tokens = new DisposableObserver<String>() {
            @Override public void onNext(String token) { }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        };
        // Started before any push so incoming messages reach the receiver; the token observer
        // ignores everything it gets.
        module.provideRemoteMessagesUtils(disposable, module.provideRemoteMessagerObserver(app, receiver), tokens).start();
        notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Unregistered in tearDown; otherwise the default EventBus would keep this old instance
        // and it would receive later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        disposable.clear();
    }

    /**
     * Takes alternating keys and values, e.g. push("type", "404") gives {type=404}. An odd count
     * fails on the last i + 1.
     */
    private void push(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        MessagingRepositoryFactory.Companion.getMessagingService().onMessageReceived(new RemoteMessage(data));
        // Idled after delivery so work the receiver posts to the main looper finishes before
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aChatMessageToThisUserIsNotifiedAndOneToAnotherIsNot() {
        push("type", "400", "to_id360", "id-otro", "id360", "id-ana", "nombre", "Ana", "message", "¿Vienes?");
        // The first message is addressed to another user, so nothing is shown.
        assertEquals(0, notifications.size());

        push("type", "400", "to_id360", "id-yo", "id360", "id-ana", "nombre", "Ana", "message", "Hola");

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("MESSENGER_RECEIVED_360", notification.getChannelId());
        assertEquals("Ana", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hola", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.contentIntent);
        // The notification carries a content intent and a reply action as its first action.
        assertEquals("Respuesta", notification.actions[0].title.toString());
    }

    @Test
    public void aNewAuditIsNotifiedAndPostedToTheOpenScreens() {
        // One type-116 push is expected to both raise a notification on the AUDITORIAS channel and
        // post its request id and date as a RequestAuditUpdate.
        push("type", "116", "id_solicitud", "A-7", "fecha", "2026-12-16");

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("AUDITORIAS", notification.getChannelId());
        assertEquals("Una auditoria nueva se agrego", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, audits.size());
        assertEquals("A-7", audits.get(0).getIdRequestAudit());
        assertEquals("2026-12-16", audits.get(0).getDateOfProgramming());
    }

    @Test
    public void theStartOfTheWorkdayIsNotifiedAsStarted() {
        push("type", "404");

        assertEquals("Se ha iniciado la jornada laboral",
                notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void nothingIsShownBeforeSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Overwrites setUp's id with an empty one; the same audit push then yields neither a
        // notification nor an event.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "");

        push("type", "116", "id_solicitud", "A-7", "fecha", "2026-12-16");

        assertEquals(0, notifications.size());
        assertTrue(audits.isEmpty());
    }
}
