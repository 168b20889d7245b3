/*
 * Routes incoming push data messages, keyed by a numeric "type" field, to handlers that post local
 * notifications, publish EventBus events or delegate to ReceivedNotificationsActions.
 * manageNotification is the entry point: it drops every message while the stored chat id360 is
 * empty, and forwards the data map to notificationWithData only when it carries "type"; a switch
 * there picks the handler. Call messages can also arrive through openCall, which rebuilds the same
 * map from a Bundle and, after an asynchronous account lookup through OnBoarding360Repository,
 * hands HostFragmentArgs to a CallReceiverListener; those subscriptions are held in the shared
 * CompositeDisposable. Most handlers compare payload ids with the local id360 before acting, and
 * derive notification IDs from the current time so successive notifications usually do not replace
 * each other. The static working-day path builds its own channel, extras Bundle and immutable
 * PendingIntent.
 */
package com.global.imac.global360.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;

import at.bluesource.choicesdk.messaging.common.RemoteMessage;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.EndCallReportsPeru;
import com.global.imac.global360.data.model.dataclasses.MessageMessenger;
import com.global.imac.global360.data.model.dataclasses.RefreshPageBus;
import com.global.imac.global360.data.model.dataclasses.event.AppointmentEvent;
import com.global.imac.global360.data.model.dataclasses.event.WorkHoursEvent;
import com.global.imac.global360.data.model.dataclasses.reports.SupportRemoteBus;
import com.global.imac.global360.data.model.dataclasses.reports.audit.RequestAuditUpdate;
import com.global.imac.global360.data.model.dataclasses.requests.ConsultaCuenta360Request;
import com.global.imac.global360.data.model.dataclasses.responses.ConsultaCuenta360Response;
import com.global.imac.global360.data.model.dataclasses.responses.CredencialesResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroLlamadaResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.communications.call.HostFragmentArgs;
import com.global.imac.global360.ui.feature.communications.call.IncomingFragmentArgs;
import com.global.imac.global360.ui.feature.communications.messenger.MessengerFragmentArgs;
import com.global.imac.global360.util.ConversionsUtils;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.NotificationExpress;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.PreferencesManager;
import com.global.imac.global360.util.StringsUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.vavr.control.Try;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationReceiver {

    /**
     * Private type codes matched against the parsed "type" field in notificationWithData.
     * requestAuditUpdate also compares the audit codes as text, so "116" and "118" must stay in
     * step with these values.
     */
    private static final int NOTIFICATION_CALL_PETITION = 3;
    private static final int NOTIFICATION_WORK_ASSIGNATION_RECEIVED = 111;
    private static final int NOTIFICATION_WORK_ASSIGNATION_EDITED = 112;
    private static final int NOTIFICATION_WORK_ASSIGNATION_REMINDER = 113;
    private static final int NOTIFICATION_AUDIT_NUEVA = 116;
    private static final int NOTIFICATION_AUDIT_CHANGE_STATUS = 117;
    private static final int NOTIFICATION_AUDIT_OBSERVER = 118;
    private static final int NOTIFICATION_SUPPORT_REMOTE_ATTEND = 119;
    private static final int NOTIFICATION_SUPPORT_REMOTE_NO_ATTEND = 120;
    private static final int NOTIFICATION_SUPPORT_REMOTE_WAIT = 121;
    private static final int NOTIFICATION_SUPPORT_REMOTE_PROGRESS = 122;
    private static final int NOTIFICATION_SUPPORT_REMOTE_CANCEL = 123;
    private static final int NOTIFICATION_SUPPORT_REMOTE_PENDING_COMPLETE = 124;


    private static final int NOTIFICATION_REJECTION_REPROGRAMMING = 125;


    private static final int NOTIFICATION_CONMUTADOR_NEW = 126;
    private static final int NOTIFICATION_END_CALL_REPORTS_PERU = 127;
    private static final int NOTIFICATION_HISTORY_PERU = 128;


    private static final int NOTIFICATION_CALL_VIDEO_CLARO360 = 200;
    private static final int NOTIFICATION_CALL_AUDIO_CLARO360 = 201;


    private static final int NOTIFICATION_CALL_VIDEO = 115;
    private static final int NOTIFICATION_MESSAGE_CLARO360 = 400;


    private static final int NOTIFICATION_APPOINTMENT_REQUEST = 401;
    private static final int NOTIFICATION_APPOINTMENT_RESPONSE = 402;
    private static final int NOTIFICATION_APPOINTMENT_REMINDER = 403;
    private static final int NOTIFICATION_WORK_START = 404;
    private static final int NOTIFICATION_WORK_END = 405;
    /**
     * Actions of the receiver
     */

    public static final int NOTIFICATION_CAMINATAS = 501;
    /**
     * Public codes are routed straight to the ReceivedNotificationsActions singleton. Zero and -1
     * are valid codes because Integer.parseInt accepts "0" and "-1".
     */
    public static final int NOTIFICATION_ALL_CHEDRAUI = 502;
    public static final int NOTIFICATION_ASIGNACION_TAREAS = 503;
    public static final int NOTIFICATION_C5_CHEDRAUI = 0;
    public static final int NOTIFICATION_BASTON_RONDINERO  = 507;
    public static final int NOTIFICATION_DEVOLUCIONES_CHEDRAUI = -1;
    public static final int ALERT_CAMERAS = 500;
    public static final int NOTIFICATION_RISK_ANALYSIS_TECHNICAL_REPORT_APPROVE = 600;
    public static final int NOTIFICATION_RISK_ANALYSIS_LEADER_REPORT_REJECTION = 601;
    public static final int NOTIFICATION_RISK_ANALYSIS_LEADER_REPORT_ACCEPT = 602;
    public static final int NOTIFICATION_RISK_ANALYSIS_APPROVE = 603;
    public static final int NOTIFICATION_RISK_ANALYSIS_APPROVE_EXPIRED = 604;
    public static final int NOTIFICATION_RISK_ANALYSIS_APPROVED_ACCEPT = 605;
    public static final int NOTIFICATION_CREDITS360_ACCEPT = 700;
    public static final int NOTIFICATION_CREDITS360_DENIED = 701;

    /**
     * The context supplies system services and deep-link builders. The disposable collects the
     * account-lookup subscriptions made by startCall and lostMeeting360Call, so whoever owns it
     * can cancel pending lookups.
     */
    private Context context;
    private CompositeDisposable disposable;
    private OnBoarding360Repository onBoarding360Repository;


    /**
     * This is the single channel ID used by ensureChannel and by the builder in
     * showWorkingDayNotification. On API 26 and later a notification posted to a channel that does
     * not exist is not shown, so both places must keep the same value.
     */
    private static final String CHANNEL_ID_WORKING_DAY = "working_day_channel";


    /**
     * The setters replace the injected dependencies. Every later handler call reads the fields
     * directly, so a replacement takes effect on the next message.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setDisposable(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    public void setOnBoarding360Repository(OnBoarding360Repository onBoarding360Repository) {
        this.onBoarding360Repository = onBoarding360Repository;
    }

    public Context getContext() {
        return context;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public OnBoarding360Repository getOnBoarding360Repository() {
        return onBoarding360Repository;
    }

    /**
     * This is the injection constructor. All three dependencies are needed before any handler
     * runs, because the handlers dereference them without null checks.
     */
    @Inject
    public NotificationReceiver(Context context, OnBoarding360Repository onBoarding360Repository, CompositeDisposable compositeDisposable) {
        this.context = context;
        this.onBoarding360Repository = onBoarding360Repository;
        this.disposable = compositeDisposable;
    }

    /**
     * The listener receives ready-made call-screen arguments from startCall. It is called on the
     * Android main thread, after a successful account lookup.
     */
    public interface CallReceiverListener {
        void onCallArgumentsReady(HostFragmentArgs callArguments);
    }

    /**
     * Two preconditions gate every message. The chat id360 must be non-empty, and the data map
     * must contain a "type" key. A message that carries only a notification payload is just
     * logged.
     */
    public void manageNotification(RemoteMessage remoteMessage) {
        try {
            Timber.d("manageNotification> entro notificacion a NotificationReceiver");
            if (PreferencesChatManager.getId360().isEmpty()) {
                Timber.w("manageNotification> el id360 esta vacio");
                return;
            }
            // size() > 0 is checked before get("type"), but both tests are needed: a non-empty map
            // without "type" falls through to the logging branch.
            if (remoteMessage.getData().size() > 0 && remoteMessage.getData().get("type") != null) {
                Timber.d("manageNotification> entrando a notificationWithDatar");
                notificationWithData(remoteMessage.getData(), remoteMessage.getNotification());
            } else {
                if (remoteMessage.getNotification() != null) {
                    Timber.d("manageNotification> Notification: " + remoteMessage.getNotification().getTitle() + " " + remoteMessage.getNotification().getBody());

                }
            }

        } catch (NullPointerException NPE) {
            Timber.d(NPE);
        }
    }

    /**
     * Parses "type" and dispatches on it. For example, "type" = "113" takes the work-assignation
     * branch, while a value with no matching case, such as "999", does nothing. A missing "type"
     * makes requireNonNull throw NullPointerException, and a non-numeric value throws
     * NumberFormatException; both are caught and logged below.
     */
    public void notificationWithData(Map<String, String> remoteMessage, at.bluesource.choicesdk.messaging.common.Notification notification) {
        Timber.d("notificationWithData> notificacion :\n " + remoteMessage);
        Timber.d("Llamada de tipo: " + remoteMessage.get("type"));
        try {
            int type = Integer.parseInt(Objects.requireNonNull(remoteMessage.get("type")));
            switch (type) {
                case NOTIFICATION_CALL_PETITION:
                    callPetition(remoteMessage);
                    break;
                case NOTIFICATION_WORK_ASSIGNATION_RECEIVED:
                case NOTIFICATION_WORK_ASSIGNATION_EDITED:
                case NOTIFICATION_WORK_ASSIGNATION_REMINDER:
                    // Casting the millisecond clock to int keeps only its low 32 bits, and abs
                    // makes the result non-negative. For example, 1700000000123 becomes -807049093
                    // after the cast and 807049093 after abs.
                    int identificator = (int) System.currentTimeMillis();
                    identificator = Math.abs(identificator);
                    // Each text field prefers the push notification payload and falls back to
                    // fixed text. With no notification block and "sot" = "A1", the title becomes
                    // "Supervisión: A1" and both body texts become "Asignación de trabajo".
                    NotificationExpress.CreaNotificacionMensaje(context, identificator, "ASSIGNATION", null, new NotificationExpress.NotificationData(notification != null && notification.getTitle() != null ? notification.getTitle() : "Supervisión: " + remoteMessage.get("sot"), notification != null && notification.getBody() != null ? notification.getBody() : "Asignación de trabajo", notification != null && notification.getBody() != null ? notification.getBody() : "Asignación de trabajo", null, null));
                    break;
                case NOTIFICATION_CALL_VIDEO:
                case NOTIFICATION_CALL_VIDEO_CLARO360:
                    // The third argument, true, marks these calls as arriving from a push, so
                    // incomingMeeting360Call shows a notification instead of starting the call
                    // screen through a listener.
                    incomingMeeting360Call(remoteMessage, true, true, null);
                    break;
                case NOTIFICATION_CALL_AUDIO_CLARO360:
                    incomingMeeting360Call(remoteMessage, false, true, null);
                    break;
                case NOTIFICATION_APPOINTMENT_REQUEST:
                case NOTIFICATION_APPOINTMENT_RESPONSE:
                case NOTIFICATION_APPOINTMENT_REMINDER:
                    appointmentsNotifications(type, remoteMessage);
                    break;
                case NOTIFICATION_WORK_START:
                case NOTIFICATION_WORK_END:
                    workingNotification(type);
                    break;
                case NOTIFICATION_MESSAGE_CLARO360:
                    incomingMessage(remoteMessage);
                    break;
                case NOTIFICATION_AUDIT_NUEVA:
                case NOTIFICATION_AUDIT_CHANGE_STATUS:
                case NOTIFICATION_AUDIT_OBSERVER:
                    requestAuditUpdate(remoteMessage);
                    break;
                case NOTIFICATION_SUPPORT_REMOTE_ATTEND:
                case NOTIFICATION_SUPPORT_REMOTE_NO_ATTEND:
                case NOTIFICATION_SUPPORT_REMOTE_WAIT:
                case NOTIFICATION_SUPPORT_REMOTE_PROGRESS:
                case NOTIFICATION_SUPPORT_REMOTE_CANCEL:
                case NOTIFICATION_SUPPORT_REMOTE_PENDING_COMPLETE:
                    requestSupportRemote(remoteMessage);
                    break;


                case NOTIFICATION_REJECTION_REPROGRAMMING:
                    rejectionReprogramming(remoteMessage);
                    break;


                case NOTIFICATION_CONMUTADOR_NEW:
                    conmutadorNewReportsPeru(context, remoteMessage);
                    break;

                case NOTIFICATION_END_CALL_REPORTS_PERU:
                    notificationEndCallReportsPeru(remoteMessage);
                    break;

                case NOTIFICATION_HISTORY_PERU:
                    notificationHistoryPeru(remoteMessage);
                    break;


                // Codes handled outside this class are all passed the raw data map without further
                // checks.
                case NOTIFICATION_DEVOLUCIONES_CHEDRAUI:
                    ReceivedNotificationsActions.getInstance().actionForDevolucionesChedraui(remoteMessage);
                    break;
                case NOTIFICATION_C5_CHEDRAUI:
                    ReceivedNotificationsActions.getInstance().actionForC5Chedraui(remoteMessage);
                    break;
                case ALERT_CAMERAS:
                    ReceivedNotificationsActions.getInstance().actionForAlertCamera(remoteMessage);
                    break;
                case NOTIFICATION_CAMINATAS:
                    ReceivedNotificationsActions.getInstance().actionForCaminatas(remoteMessage);
                    break;
                case NOTIFICATION_ALL_CHEDRAUI:
                    ReceivedNotificationsActions.getInstance().actionForAllChedraui(remoteMessage);
                    break;
                case NOTIFICATION_ASIGNACION_TAREAS:
                    ReceivedNotificationsActions.getInstance().actionForAsignacionTareasChedraui(remoteMessage);
                    break;
                case NOTIFICATION_RISK_ANALYSIS_TECHNICAL_REPORT_APPROVE:
                case NOTIFICATION_RISK_ANALYSIS_LEADER_REPORT_REJECTION:
                case NOTIFICATION_RISK_ANALYSIS_LEADER_REPORT_ACCEPT:
                    ReceivedNotificationsActions.getInstance().actionForDiarySST(remoteMessage);
                    break;
                case NOTIFICATION_RISK_ANALYSIS_APPROVE:
                case NOTIFICATION_RISK_ANALYSIS_APPROVE_EXPIRED:
                    ReceivedNotificationsActions.getInstance().actionForApproveSST(remoteMessage);
                    break;
                case NOTIFICATION_RISK_ANALYSIS_APPROVED_ACCEPT:
                    ReceivedNotificationsActions.getInstance().actionForWorkApproved(remoteMessage);
                    break;
                case NOTIFICATION_BASTON_RONDINERO:
                    ReceivedNotificationsActions.getInstance().actionForBastonRondineroChedraui(remoteMessage);
                    break;
                case NOTIFICATION_CREDITS360_ACCEPT:
                case NOTIFICATION_CREDITS360_DENIED:
                    ReceivedNotificationsActions.getInstance().actionForCredits360(remoteMessage);
                    break;
            }
        } catch (NumberFormatException | NullPointerException NFE) {
            Timber.d("NumberFormat, no se encontro un type.");
        }

    }


    /**
     * Reads "id" and "fecha" and posts a RefreshPageBus keyed by the id, with "fecha" attached as
     * extra data. String.valueOf turns a missing key into the text "null", not an empty string.
     */
    private void notificationHistoryPeru(Map<String, String> remoteMessage) {
        String idRegistroLLamada = Try.of(() -> String.valueOf(remoteMessage.get("id"))).getOrElse("");
        String fecha = Try.of(() -> String.valueOf(remoteMessage.get("fecha"))).getOrElse("");
        String message = Try.of(() -> String.valueOf(remoteMessage.get("mensaje"))).getOrElse("");
        if (StringsUtils.isEmpty(message)) {
            message = Try.of(() -> String.valueOf(remoteMessage.get("body"))).getOrElse("");
        }
        if (StringsUtils.isEmpty(message)) {
            message = "El asesor no contesto la llamada";
        }
        Timber.d("notificationHistoryPeru> enviando... \n" + idRegistroLLamada + " - " + message);
        RefreshPageBus refresh = new RefreshPageBus(idRegistroLLamada);
        refresh.addData("fecha",fecha);
        EventBus.getDefault().post(refresh);
        Timber.d("notificationHistoryPeru> se envio el buss");

    }


    /**
     * Objects.toString with "" as the default makes a missing key empty. That lets the fallback
     * chain work: no "mensaje" leads to "body", and no "body" leads to the fixed text. The result
     * goes out in an EndCallReportsPeru event together with the id.
     */
    private void notificationEndCallReportsPeru(Map<String, String> remoteMessage) {
        String idRegistroLLamada = Try.of(() -> String.valueOf(remoteMessage.get("id"))).getOrElse("");
        String message = Try.of(() -> Objects.toString(remoteMessage.get("mensaje"), "")).getOrElse("");
        if (StringsUtils.isEmpty(message)) {
            message = Try.of(() -> Objects.toString(remoteMessage.get("body"), "")).getOrElse("");
        }
        if (StringsUtils.isEmpty(message)) {
            message = "El asesor no contesto la llamada";
        }
        Timber.d("notificationEndCallReportsPeru> enviando... \n" + idRegistroLLamada + " - " + message);
        EventBus.getDefault().post(new EndCallReportsPeru(idRegistroLLamada, message));
        Timber.d("notificationEndCallReportsPeru> se envio el buss");
    }

    /**
     * A local working-day notification is shown only when "custom_type" is present and non-empty.
     * The room id is read for the log line alone.
     */
    private void conmutadorNewReportsPeru(Context context, Map<String, String> remoteMessage) {
        String idRegistroLLamada = Try.of(() -> String.valueOf(remoteMessage.get("id_sala"))).getOrElse("");
        String customType = Try.of(() -> Objects.toString(remoteMessage.get("custom_type"), "")).getOrElse("");

        if (!StringsUtils.isEmpty(customType)) {
            showWorkingDayNotification(context, remoteMessage);
        }

        Timber.d("conmutadorNewReportsPeru> se envio el buss " + idRegistroLLamada);
    }

    /**
     * Posts a RefreshPageBus carrying the request id. If the key is missing, that id is the text
     * "null".
     */
    private void rejectionReprogramming(Map<String, String> remoteMessage) {
        String idRequest = Try.of(() -> String.valueOf(remoteMessage.get("id"))).getOrElse("");
        EventBus.getDefault().post(new RefreshPageBus(idRequest));
        Timber.d("rejectionReprogramming> se envio el buss");

    }


    /**
     * String.valueOf makes a missing "message" the text "null", which is why the check below also
     * compares against "null", ignoring case, before substituting the default text.
     */
    private void requestSupportRemote(Map<String, String> remoteMessage) {
        String type = Try.of(() -> String.valueOf(remoteMessage.get("type"))).getOrElse("");
        String idRoom = Try.of(() -> String.valueOf(remoteMessage.get("id_sala"))).getOrElse("");
        String message = Try.of(() -> String.valueOf(remoteMessage.get("message"))).getOrElse("");

        if (StringsUtils.isEmpty(message) || message.equalsIgnoreCase("null"))
            message = "El estado de una solicitud cambio";

        // When some subscriber is registered for RefreshPageBus, a plain refresh is posted.
        // Otherwise a SupportRemoteBus with the message and room id is posted. The two events are
        // never posted together.
        boolean updatePage = EventBus.getDefault().hasSubscriberForEvent(RefreshPageBus.class);
        Timber.d("requestSupportRemote> enviando por buss  updatePage : " + updatePage);
        if (updatePage) {
            EventBus.getDefault().post(new RefreshPageBus(true));
        } else {
            EventBus.getDefault().post(SupportRemoteBus.builder().message(message).idRoom(idRoom).build());
        }

        Timber.d("requestSupportRemote> se envio el buss");
    }


    /**
     * All three fields use Objects.toString defaults, so any missing one becomes empty and the
     * method returns before showing a notification or posting an event.
     */
    private void requestAuditUpdate(Map<String, String> remoteMessage) {
        String type = Try.of(() -> String.valueOf(remoteMessage.get("type"))).getOrElse("");
        String idRequestAudit = Try.of(() -> Objects.toString(remoteMessage.get("id_solicitud"), "")).getOrElse("");
        String dateOfProgramming = Try.of(() -> Objects.toString(remoteMessage.get("fecha"), "")).getOrElse("");

        if (StringsUtils.isEmpty(type) || StringsUtils.isEmpty(idRequestAudit) || StringsUtils.isEmpty(dateOfProgramming)) {
            return;
        }

        String title = "Una auditoria ";

        // The type code is compared as text. For example, "116" gives "Una auditoria nueva se
        // agrego", "118" gives "Una auditoria fue observada", and "117" or any other value falls
        // to the status-change wording.
        switch (type) {
            case NOTIFICATION_AUDIT_NUEVA + "":
                title += "nueva se agrego";
                break;
            case NOTIFICATION_AUDIT_OBSERVER + "":
                title += "fue observada";
                break;
            default:
                title += "cambio su estado";
                break;
        }


        // Any failure while showing the notification is swallowed, so the RequestAuditUpdate event
        // below is still posted.
        try {
            NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mManager.notify((int) System.currentTimeMillis(), NotificationExpress.CreaNotificacion(context, "AUDITORIAS", new NotificationExpress.NotificationData("Auditoria", title, title, null, null), true));
        } catch (Exception ignored) {
        }

        Timber.d("requestAuditUpdate> se creo la notifiacion mandando por el eventbus...");
        // The event carries the request id and programming date read above. Subscribers receive it
        // only after the notification attempt.
        EventBus.getDefault().post(RequestAuditUpdate.builder().idRequestAudit(idRequestAudit).dateOfProgramming(dateOfProgramming).build());

    }

    /**
     * WORK_START posts WorkHoursEvent(false) and WORK_END posts WorkHoursEvent(true). The
     * notification text is then chosen with the same test: only WORK_END gets the finishing
     * wording.
     */
    private void workingNotification(int type) {
        switch (type) {
            case NOTIFICATION_WORK_START:
                EventBus.getDefault().post(new WorkHoursEvent(false));
                break;
            case NOTIFICATION_WORK_END:
                EventBus.getDefault().post(new WorkHoursEvent(true));
                break;
        }
        int identificator = (int) System.currentTimeMillis();
        identificator = Math.abs(identificator);
        NotificationExpress.CreaTrabajoNotificacion(context, identificator, "Citas", new NotificationExpress.NotificationData("Jornada Laboral", type == NOTIFICATION_WORK_END ? "Se ha finalizado la jornada laboral" : "Se ha iniciado la jornada laboral", type == NOTIFICATION_WORK_END ? "Se ha finalizado la jornada laboral" : "Se ha iniciado la jornada laboral", null, null));
    }

    /**
     * This is the in-app counterpart of the push path for call types only. The Bundle is converted
     * to the same map shape, and isNotificationCall is false, so the result reaches the listener
     * instead of a notification. A null bundle or a missing or bad "type" does nothing.
     */
    public void openCall(Bundle bundle, CallReceiverListener callReceiverListener) {
        if (bundle != null) {
            try {
                int typeMessage = Integer.parseInt(bundle.getString("type"));
                switch (typeMessage) {
                    case NOTIFICATION_CALL_VIDEO:
                    case NOTIFICATION_CALL_VIDEO_CLARO360:
                        incomingMeeting360Call(ConversionsUtils.bundleToMap(bundle), true, false, callReceiverListener);
                        break;
                    case NOTIFICATION_CALL_AUDIO_CLARO360:
                        incomingMeeting360Call(ConversionsUtils.bundleToMap(bundle), false, false, callReceiverListener);
                        break;
                }
            } catch (NullPointerException | NumberFormatException ignored) {
                Timber.d("Error al parsear el bundle para llamada");
            }
        }
    }

    /**
     * A call payload carries JSON strings under "registro_llamada" and "credenciales". Gson
     * returns null for a missing string, and then the getUtcDate call throws NullPointerException,
     * which notificationWithData and openCall catch.
     */
    @SuppressWarnings("ConstantConditions")
    private void incomingMeeting360Call(Map<String, String> remoteMessage, boolean isVideoCall, boolean isNotificationCall, CallReceiverListener callReceiverListener) {

        if (remoteMessage != null) {
            Gson gson = new GsonBuilder().create();
            RegistroLlamadaResponse registroLlamadaResponse = gson.fromJson(remoteMessage.get("registro_llamada"), RegistroLlamadaResponse.class);
            CredencialesResponse credencialesResponse = gson.fromJson(remoteMessage.get("credenciales"), CredencialesResponse.class);

            String date = registroLlamadaResponse.getUtcDate();

            // A payload without "to_id360" is a one-to-one call. A push shows the incoming-call
            // check, while an in-app open starts the call through the listener.
            if (!remoteMessage.containsKey("to_id360") && isNotificationCall) {
                // Llamada unica plataforma
                incomingCallValidation(isVideoCall, date, credencialesResponse, remoteMessage, registroLlamadaResponse);

            } else if (!remoteMessage.containsKey("to_id360") && !isNotificationCall) {
                // Llamada uno a uno
                startCall(remoteMessage.get("emisor"), remoteMessage, credencialesResponse, isVideoCall, callReceiverListener);
            }

            // A payload with "to_id360" is a group call whose receivers are a JSON array of
            // objects with an "id360" field. The loop acts on the first entry that matches the
            // local user and then breaks, so a duplicated id still triggers only one notification
            // or one call.
            if (remoteMessage.containsKey("to_id360")) {
                // Llamadas multiples

                try {
                    JSONArray receptoresArray = new JSONArray(remoteMessage.get("to_id360"));
                    for (int i = 0; i < receptoresArray.length(); i++) {
                        JSONObject receptor = receptoresArray.getJSONObject(i);
                        if (usuarioEsReceptor(receptor)) {
                            if (isNotificationCall) {
                                // Llamada multiples notificacion
                                incomingCallValidation(isVideoCall, date, credencialesResponse, remoteMessage, registroLlamadaResponse);
                                break;
                            } else {
                                // Llamada multiples dentro de la aplicacion
                                startCall(remoteMessage.get("emisor"), remoteMessage, credencialesResponse, isVideoCall, callReceiverListener);
                                break;
                            }
                        }
                    }
                } catch (JSONException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks up the caller's account asynchronously on the io scheduler. On a successful response
     * it posts a missed-call notification on the main thread, titled with the caller's full name.
     * Errors are only printed.
     */
    private void lostMeeting360Call(String idEmisor) {
        ConsultaCuenta360Request consultaCuenta360Request = new ConsultaCuenta360Request();
        consultaCuenta360Request.setId360(idEmisor);
        disposable.add(onBoarding360Repository.postBuscaCuenta360(consultaCuenta360Request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ConsultaCuenta360Response>() {
                    @Override
                    public void onSuccess(ConsultaCuenta360Response consultaCuenta360Response) {
                        Timber.d("Cuenta medico360: " + consultaCuenta360Response.toString());
                        if (consultaCuenta360Response.isSuccess()) {
                            NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            mManager.notify((int) System.currentTimeMillis(), NotificationExpress.CreaNotificacion(context, "LOST_CALL", new NotificationExpress.NotificationData(consultaCuenta360Response.getNombreCompleto(), "Llamada perdida", "Llamada perdida", null, null), true));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Acts only when "to_id360" equals the local id360. A message addressed to someone else, or
     * one without that key, is ignored.
     */
    @SuppressWarnings("ConstantConditions")
    private void incomingMessage(Map<String, String> remoteMessage) {
        if (remoteMessage.containsKey("to_id360") && remoteMessage.get("to_id360").equals(PreferencesManager.getId360(context))) {
            int identificator = (int) System.currentTimeMillis();
            identificator = Math.abs(identificator);

            MessengerFragmentArgs.Builder builderArgs = new MessengerFragmentArgs.Builder();
            builderArgs.setId360Chat(remoteMessage.get("id360"));
            builderArgs.setNombre(remoteMessage.get("nombre"));
            builderArgs.setCorreo(null);
            builderArgs.setTelefono(null);
            builderArgs.setNumeroMensajes("0");
            builderArgs.setImgUrl(null);
            builderArgs.setImageSend(null);

            // The deep link opens messengerFragment in the communication graph with the sender's
            // id360 and name, and a message count of "0".
            PendingIntent pendingDirectory = new NavDeepLinkBuilder(context.getApplicationContext()).setGraph(R.navigation.navigation_communication).setDestination(R.id.messengerFragment).setArguments(builderArgs.build().toBundle()).createPendingIntent();
            NotificationExpress.CreaNotificacionMensaje(context, identificator, "MESSENGER_RECEIVED_360", remoteMessage.get("img"),
                    new NotificationExpress.NotificationData(remoteMessage.get("nombre"), remoteMessage.get("message"), remoteMessage.get("message"),
                            null, pendingDirectory));
            // The same fields are also posted as a MessageMessenger event, so an open chat screen
            // can update while the notification is shown. The message type is derived from the
            // numeric "type" text.
            EventBus.getDefault().post(new MessageMessenger(
                    remoteMessage.get("id360"),
                    remoteMessage.get("to_id360"),
                    remoteMessage.get("nombre"),
                    remoteMessage.get("img"),
                    remoteMessage.get("message"),
                    MessageMessenger.getMessageTypeForTypeInText(remoteMessage.get("type"))));
        }
    }

    /**
     * Acts when either the doctor id or the patient id in the payload equals the local id360. The
     * AppointmentEvent is posted before the notification is built. The default branch cannot be
     * reached from notificationWithData, which routes only the three appointment codes here.
     */
    @SuppressWarnings("ConstantConditions")
    private void appointmentsNotifications(int type, Map<String, String> remoteMessage) {
        if ((remoteMessage.containsKey("id360_medico") && Objects.equals(remoteMessage.get("id360_medico"), PreferencesManager.getId360(context))) || (remoteMessage.containsKey("id360_paciente") && Objects.equals(remoteMessage.get("id360_paciente"), PreferencesManager.getId360(context)))) {
            EventBus.getDefault().post(new AppointmentEvent(type));
            int identificator = (int) System.currentTimeMillis();
            identificator = Math.abs(identificator);
            NotificationExpress.NotificationData notificationData;
            switch (type) {
                case NOTIFICATION_APPOINTMENT_REQUEST:
                    // A request deep-links to doctorDiaryFragment, and a response to
                    // patientAppointmentsFragment. A reminder has no content intent.
                    PendingIntent pendingIntentAppointments = new NavDeepLinkBuilder(context).setComponentName(MainActivity.class).setGraph(R.navigation.navigation).setDestination(R.id.doctorDiaryFragment).createPendingIntent();
                    notificationData = new NotificationExpress.NotificationData("Nueva solicitud de cita", "Se tiene una solicitud de cita pendiente de revisar de " + remoteMessage.get("nombre") + " " + remoteMessage.get("apellido_paterno"), "Se tiene una solicitud de cita pendiente de revisar de " + remoteMessage.get("nombre") + " " + remoteMessage.get("apellido_paterno"), null, pendingIntentAppointments);
                    break;
                case NOTIFICATION_APPOINTMENT_RESPONSE:
                    pendingIntentAppointments = new NavDeepLinkBuilder(context).setComponentName(MainActivity.class).setGraph(R.navigation.navigation).setDestination(R.id.patientAppointmentsFragment).createPendingIntent();
                    notificationData = new NotificationExpress.NotificationData("Paciente", "Respuesta de solicitud de consulta", "Respuesta de solicitud de consulta", null, pendingIntentAppointments);
                    break;
                case NOTIFICATION_APPOINTMENT_REMINDER:
                    notificationData = new NotificationExpress.NotificationData("Recordatorio", "Tu cita esta por comenzar", "Tu cita esta por comenzar", null, null);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
            NotificationExpress.CreaSaludNotificacion(context, identificator, "Citas", notificationData);
        }
    }

    /**
     * The request date is "fecha" and "hora" joined by a space. The notification is built only
     * when DateFormato.dentroTiempo accepts that text with the argument 3; otherwise nothing
     * happens.
     */
    @SuppressWarnings("ConstantConditions")
    private void callPetition(Map<String, String> remoteMessage) {
        String dateEnd = remoteMessage.get("fecha") + " " + remoteMessage.get("hora");
        Timber.d("Se esta solicitando una llamada con fecha: " + dateEnd);
        if (DateFormato.dentroTiempo(dateEnd, 3)) {
            IncomingFragmentArgs.Builder callArgs = new IncomingFragmentArgs.Builder().setPeticion(true).setApikey(remoteMessage.get("apikey")).setIdsesion(remoteMessage.get("idsesion")).setToken(remoteMessage.get("token"));

            IncomingFragmentArgs llamadaModoPeticion = callArgs.build();

            int identificator = (int) System.currentTimeMillis();
            identificator = Math.abs(identificator);
            // The same time-derived identificator serves as the notification ID and is passed to
            // the call screen as idnotificacion, so the opened destination knows which
            // notification it came from.
            HostFragmentArgs callFragmentArgs = new HostFragmentArgs.Builder().setPeticion(true).setApiKey(remoteMessage.get("apikey")).setSessionId(remoteMessage.get("idsesion")).setToken(remoteMessage.get("token")).setTipoLlamada("LLAMADA_PETICION").setIdnotificacion(identificator).setIdLlamada(remoteMessage.get("registro_llamada")).build();
            PendingIntent pendingVideoCall = new NavDeepLinkBuilder(context).setComponentName(MainActivity.class).setGraph(R.navigation.navigation).setDestination(R.id.callHostFragment).setArguments(callFragmentArgs.toBundle()).createPendingIntent();

            String tituloNotificacion;
            // The title defaults to "Empresa360" when "title" is missing. The body joins text,
            // title and date; for example, "text" = "Hola" without a title gives "Hola -
            // Empresa360 - " followed by the date.
            if (remoteMessage.get("title") == null) {
                tituloNotificacion = "Empresa360";
            } else {
                tituloNotificacion = remoteMessage.get("title");
            }

            String textNotificacion = remoteMessage.get("text") + " - " + tituloNotificacion + " - " + dateEnd;

            NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If the credentials fail to parse, credencialesResponse becomes null, and an empty
            // call id is passed instead of failing the whole notification.
            CredencialesResponse credencialesResponse = Try.of(() -> new Gson().fromJson(remoteMessage.get("credenciales"), CredencialesResponse.class))
                    .onFailure(throwable -> {
                        Timber.d("callPetition> error al crear objeto credenciales : \n" + throwable.getMessage());
                        throwable.printStackTrace();
                    }).getOrNull();
            Timber.d("callPetition> credenciales : \n" + credencialesResponse);
            android.app.Notification notification = NotificationExpress.CreaNotificacionLlamada(context, credencialesResponse == null ? "" : credencialesResponse.getIdCall(), identificator, "calls_360", "",
                    new NotificationExpress.NotificationData(tituloNotificacion,
                            textNotificacion, textNotificacion, null, pendingVideoCall), pendingVideoCall, true);
            // FLAG_INSISTENT makes the notification's sound repeat until the notification is
            // cancelled or the user responds, which suits an incoming call.
            notification.flags |= android.app.Notification.FLAG_INSISTENT;

            mManager.notify(identificator, notification);
        }
    }

    /**
     * When the sender id differs from the local id360, ignoring case, an incoming-call
     * notification is shown. When they match, the user is the caller, and a missed-call
     * notification named after "nombre" is shown instead.
     */
    private void incomingCallValidation(boolean isCallVideo, String date, CredencialesResponse credencialesResponse, Map<String, String> remoteMessage, RegistroLlamadaResponse registroLlamadaResponse) {
        String idEmisor = remoteMessage.get("emisor");
        if (!StringsUtils.equalsIgnoreCase(idEmisor, PreferencesManager.getId360(context))) {
            createIncomingCallNotification(idEmisor, remoteMessage, credencialesResponse, isCallVideo, registroLlamadaResponse);
        } else {
            createLostCallNotification(remoteMessage.get("nombre"));

        }
    }

    /**
     * This method is reached only from openCall, the one path that supplies a listener. The
     * sender's account is looked up, and on success the listener gets HostFragmentArgs built from
     * the credentials and the account's full name. A failed or unsuccessful lookup delivers
     * nothing.
     */
    private void startCall(String idEmisor, Map<String, String> remoteMessage, CredencialesResponse credencialesResponse, boolean isCallVideo, CallReceiverListener onCallReceiverListener) {
        ConsultaCuenta360Request consultaCuenta360Request = new ConsultaCuenta360Request();
        consultaCuenta360Request.setId360(idEmisor);
        disposable.add(onBoarding360Repository.postBuscaCuenta360(consultaCuenta360Request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ConsultaCuenta360Response>() {
                    @Override
                    public void onSuccess(ConsultaCuenta360Response consultaCuenta360Response) {
                        Timber.d("Cuenta medico360: " + consultaCuenta360Response.toString());
                        if (consultaCuenta360Response.isSuccess()) {
                            int identificator = (int) System.currentTimeMillis();
                            identificator = Math.abs(identificator);
                            HostFragmentArgs callFragmentArgs = new HostFragmentArgs.Builder().setPeticion(true).setApiKey(credencialesResponse.getApikey()).setSessionId(credencialesResponse.getIdsesion()).setToken(credencialesResponse.getToken()).setTipoLlamada("LLAMADA_PETICION").setIdnotificacion(identificator).setIdLlamada(null).setVideoCallVoice(isCallVideo).setName(consultaCuenta360Response.getNombreCompleto()).build();
                            onCallReceiverListener.onCallArgumentsReady(callFragmentArgs);
                            Timber.d("Llamada multiplataforma: " + remoteMessage.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * getString throws JSONException when an entry has no "id360". incomingMeeting360Call catches
     * that exception, and the rest of the array is then not checked.
     */
    private boolean usuarioEsReceptor(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString("id360").equals(PreferencesManager.getId360(context));
    }

    /**
     * Builds call-screen arguments from the parsed credentials and call record, then wraps them in
     * a deep link to callHostFragment. That link is both the content intent and the call intent of
     * an insistent notification. A null credentials object makes the first getter throw
     * NullPointerException.
     */
    @SuppressWarnings("ConstantConditions")
    private void createIncomingCallNotification(String idEmisor, Map<String, String> remoteMessage, CredencialesResponse credencialesResponse, boolean isCallVideo, RegistroLlamadaResponse registroLlamadaResponse) {
        int identificator = (int) System.currentTimeMillis();
        identificator = Math.abs(identificator);

        IncomingFragmentArgs callArgs = new IncomingFragmentArgs.Builder().setPeticion(true).setApikey(credencialesResponse.getApikey()).setIdsesion(credencialesResponse.getIdsesion()).setToken(credencialesResponse.getToken()).setIdEmisor(idEmisor).setVideocall(isCallVideo).setName(remoteMessage.get("nombre")).build();

        HostFragmentArgs callFragmentArgs = new HostFragmentArgs.Builder().setPeticion(true).setApiKey(credencialesResponse.getApikey()).setSessionId(credencialesResponse.getIdsesion()).setToken(credencialesResponse.getToken()).setTipoLlamada("LLAMADA_PETICION").setIdnotificacion(identificator).setIdLlamada(registroLlamadaResponse.getIdLlamada()).setVideoCall(isCallVideo).setName(remoteMessage.get("nombre")).build();
        PendingIntent pendingVideoCall = new NavDeepLinkBuilder(context).setComponentName(MainActivity.class).setGraph(R.navigation.navigation).setDestination(R.id.callHostFragment).setArguments(callFragmentArgs.toBundle()).createPendingIntent();
        NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Timber.d("createIncomingCallNotification> credenciales : \n" + credencialesResponse);
        android.app.Notification notification = NotificationExpress.CreaNotificacionLlamada(context, credencialesResponse.getIdCall(), identificator, "calls_360", remoteMessage.get("img"), new NotificationExpress.NotificationData(remoteMessage.get("nombre"), remoteMessage.get("title"), remoteMessage.get("title"), null, pendingVideoCall), pendingVideoCall, true);
        notification.flags |= android.app.Notification.FLAG_INSISTENT;
        mManager.notify(identificator, notification);
        Timber.d("Llamada multiplataforma: " + remoteMessage.toString());
    }

    /**
     * The notification ID comes straight from the clock without abs, so it can be negative.
     */
    private void createLostCallNotification(String name) {
        NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.notify((int) System.currentTimeMillis(), NotificationExpress.CreaNotificacion(context, "LOST_CALL", new NotificationExpress.NotificationData(name, "Llamada perdida", "Llamada perdida", null, null), true));
    }





    /**
     * Static, so it needs only the context passed in. The channel is ensured first, then the
     * payload is copied into extras. The extras go on an Intent that opens MainActivity with the
     * action ACTION_OPEN_WORKING_DAY, and that Intent becomes the notification's content intent.
     */
    public static void showWorkingDayNotification(Context context, Map<String, String> data) {
        ensureChannel(context);

        // 1) Bundle con TODO
        Bundle extras = buildWorkingDayBundle(data);

        // 2) Intent con los extras

        int requestCode = (int) System.currentTimeMillis();


        // 3) PendingIntent inmutable
        Intent intent = new Intent(context, MainActivity.class)
                .setAction("ACTION_OPEN_WORKING_DAY")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing MainActivity at
        // the top of the stack through onNewIntent, instead of stacking a new instance.
        intent.putExtras(extras);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Because
        // requestCode changes with the clock, FLAG_UPDATE_CURRENT does not overwrite the extras of
        // an earlier notification's intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        flags |= PendingIntent.FLAG_IMMUTABLE;

        PendingIntent contentPendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                flags
        );

        // 4) Cuerpo
        String title = coalesce(data.get("title"), "Llegada tarde");
        // Blank fields fall back to defaults. For example, with no "nombre_completo",
        // "hora_sistema" = "09:15" and "sucursal" = "Centro", the text is "Empleado • 09:15 •
        // Centro"; with an empty sucursal it ends after the hour.
        String name  = coalesce(data.get("nombre_completo"), "Empleado");
        String hora  = coalesce(data.get("hora_sistema"), "");
        String sucursal = coalesce(data.get("sucursal"), "");

        String contentText = name + " • " + hora + (sucursal.isEmpty() ? "" : " • " + sucursal);

        // 5) Build notif
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_WORKING_DAY)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(contentText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(contentPendingIntent)
                .setAutoCancel(true);

        // requestCode is reused as the notification ID, so the notification and its PendingIntent
        // share one identifier.
        NotificationManagerCompat.from(context).notify(requestCode, builder.build());
    }

    /**
     * Creating a channel that already exists is allowed and only updates its name and description,
     * so calling this before every notification is harmless. The importance is fixed when the
     * channel is first created.
     */
    private static void ensureChannel(Context context) {
        NotificationChannel ch = new NotificationChannel(
                CHANNEL_ID_WORKING_DAY,
                "Retardos / Jornada laboral",
                NotificationManager.IMPORTANCE_HIGH
        );
        ch.setDescription("Notificaciones de llegada tarde y jornada laboral");
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm != null) nm.createNotificationChannel(ch);
    }

    /** Empaqueta TODO lo importante en un Bundle. */
    private static Bundle buildWorkingDayBundle(Map<String, String> data) {
        // Copies the listed string fields, and only those, into the extras that MainActivity
        // receives. Any other keys in the payload are dropped.
        Bundle b = new Bundle();

        // Top-level text fields
        putIfNotEmpty(b, "type", data.get("type"));
        putIfNotEmpty(b, "custom_type", data.get("custom_type"));
        putIfNotEmpty(b, "id_incidencia", data.get("id_incidencia"));
        putIfNotEmpty(b, "fecha_sistema", data.get("fecha_sistema"));
        putIfNotEmpty(b, "hora_sistema", data.get("hora_sistema"));
        putIfNotEmpty(b, "horario_entrada", data.get("horario_entrada"));
        putIfNotEmpty(b, "horario_salida", data.get("horario_salida"));
        putIfNotEmpty(b, "sucursal", data.get("sucursal"));
        putIfNotEmpty(b, "puesto", data.get("puesto"));
        putIfNotEmpty(b, "area", data.get("area"));
        putIfNotEmpty(b, "img", data.get("img"));
        putIfNotEmpty(b, "nombre_completo", data.get("nombre_completo"));
        putIfNotEmpty(b, "nombre", data.get("nombre"));
        putIfNotEmpty(b, "apellido_paterno", data.get("apellido_paterno"));



        return b;
    }

    /**
     * Only null values are skipped, so an empty string is still stored under its key.
     */
    private static void putIfNotEmpty(Bundle b, String key, String value) {
        if (value != null) b.putString(key, value);
    }

    /**
     * Trims the value and returns the default when it is null, empty or whitespace only. For
     * example, "  Llegada  " gives "Llegada", and "   " gives the default.
     */
    private static String coalesce(String v, String def) {
        return (v == null || v.trim().isEmpty()) ? def : v.trim();
    }


}
