/*
 * Each public action picks a channel and a fallback title for one kind of push message and hands
 * the message data to notifyOpeningApp. That method copies every entry into a MainActivity intent,
 * wraps it in a PendingIntent and posts it through NotificationManager. The actions return nothing
 * and keep no state between calls; the shared instance holds the injected repository fields.
 */
package com.global.imac.global360.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.NotificationExpress;

import java.util.Map;

import javax.inject.Inject;

/**
 * Actions for the push messages received while the app runs. One instance per process, reached
 * through getInstance(); the component injects its repositories. Each action posts a notification
 * that opens MainActivity with the message's data as extras, where NotificationActivityActions
 * routes it by its "type".
 */
public class ReceivedNotificationsActions {

    /**
     * Seven actions share CHEDRAUI, three share ANALISIS_RIESGO, and only actionForCredits360 uses
     * CREDITOS_360.
     */
    private static final String CHANNEL_CHEDRAUI = "CHEDRAUI";
    private static final String CHANNEL_RISK_ANALYSIS = "ANALISIS_RIESGO";
    private static final String CHANNEL_CREDITS360 = "CREDITOS_360";

    private static ReceivedNotificationsActions instance;

    @Inject
    OnBoarding360Repository onBoarding360Repository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    Usuario360Repository userRepository;

    private ReceivedNotificationsActions() {
    }

    /**
     * Synchronized so that concurrent first calls cannot each create an instance; the object is
     * never replaced afterwards, so fields injected into it stay for the life of the process.
     */
    public static synchronized ReceivedNotificationsActions getInstance() {
        if (instance == null) {
            instance = new ReceivedNotificationsActions();
        }
        return instance;
    }

    public void actionForDevolucionesChedraui(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "Devoluciones");
    }

    public void actionForC5Chedraui(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "C5");
    }

    public void actionForAlertCamera(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "Alerta de cámaras");
    }

    public void actionForCaminatas(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "Caminatas");
    }

    public void actionForAllChedraui(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "Chedraui");
    }

    public void actionForAsignacionTareasChedraui(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "Asignación de tareas");
    }

    public void actionForBastonRondineroChedraui(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CHEDRAUI, "Bastón rondinero");
    }

    public void actionForDiarySST(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_RISK_ANALYSIS, "Análisis de riesgo");
    }

    public void actionForApproveSST(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_RISK_ANALYSIS, "Aprobación de análisis de riesgo");
    }

    public void actionForWorkApproved(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_RISK_ANALYSIS, "Trabajo aprobado");
    }

    public void actionForCredits360(Map<String, String> data) {
        notifyOpeningApp(data, CHANNEL_CREDITS360, "Créditos 360");
    }

    /**
     * Title and text come from the message ("title", "body" or "mensaje"), the title falling back
     * to the action's name. Each notification gets its own id and request code, so earlier ones
     * keep their extras.
     */
    private void notifyOpeningApp(Map<String, String> data, String channelId, String defaultTitle) {
        Context context = Application360.getContext();
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Keeps the clock's low 32 bits and makes them non-negative: 1700000000123 ms truncates to
        // -807049093 and abs gives 807049093. Math.abs leaves Integer.MIN_VALUE negative. Two
        // messages in the same millisecond share an id, so the later notification replaces the
        // earlier one.
        int identificator = Math.abs((int) System.currentTimeMillis());
        // UPDATE_CURRENT replaces extras only when the request code matches, which the per-message
        // code avoids; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, identificator, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = data.get("title") != null ? data.get("title") : defaultTitle;
        // If the message has neither "body" nor "mensaje", text is null; a "title" that is present
        // but empty is still used, since only null triggers the fallback.
        String text = data.get("body") != null ? data.get("body") : data.get("mensaje");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(identificator, NotificationExpress.CreaNotificacion(context, channelId,
                new NotificationExpress.NotificationData(title, text, text, null, pendingIntent), true));
    }
}
