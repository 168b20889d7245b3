/*
 * Builds Android notifications for several feature areas, and each builder first calls its own
 * channel helper to register a NotificationChannel under the caller's channel id.
 * CreaNotificacion, CreaNotificacionShareScreen, createSilentLocationNotification and
 * CreaNotificacionLlamada return the Notification for the caller to post. CreaTrabajoNotificacion,
 * CreaSaludNotificacion and CreaNotificacionMensaje post it themselves through NotificationManager
 * under the caller's id. The nested NotificationData carries title, texts, icon and content
 * PendingIntent into every builder, and fills defaults for a missing long text or icon. Call
 * notifications use a custom RemoteViews layout whose image arrives later through Glide, and
 * message notifications may wait for an avatar bitmap before being posted.
 */
package com.global.imac.global360.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.transition.Transition;
import com.global.imac.global360.R;
import com.global.imac.global360.receiver.CallReceiver;
import com.global.imac.global360.ui.base.ImageManager;

import timber.log.Timber;

/**
 * Holds no state; every method is static and works only from its arguments.
 */
public class NotificationExpress {


    /**
     * Builds a dismiss-on-tap notification with an expandable big-text body. headUp switches
     * priority between DEFAULT and HIGH, but from Android 8 on the channel's importance decides
     * instead. The result is not posted here.
     */
    public static Notification CreaNotificacion(Context context, String channelId, NotificationData notificationData, boolean headUp) {
        createNotificationChannel(context, channelId);
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.getBigMessage()))
                .setSmallIcon(notificationData.getIcon())
                .setContentIntent(notificationData.getPendingIntent())
                .setPriority(headUp ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .build();
    }


    /**
     * Uses the same layout as CreaNotificacion, but at default priority on a DEFAULT-importance
     * channel, and posts it at once. Posting again with the same id replaces the notification
     * already shown.
     */
    public static void CreaTrabajoNotificacion(Context context, int id, String channelId, NotificationData notificationData) {
        createTrabajoNotificationChannel(context, channelId);

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.getBigMessage()))
                .setSmallIcon(notificationData.getIcon())
                .setContentIntent(notificationData.getPendingIntent())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .build();
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The flag is set on the built Notification, so a later post under the same id updates it
        // without vibrating again.
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        notifyMgr.notify(id, notification);
    }

    /**
     * Same flow as CreaTrabajoNotificacion; only the registered channel differs.
     */
    public static void CreaSaludNotificacion(Context context, int id, String channelId, NotificationData notificationData) {
        createSaludNotificationChannel(context, channelId);

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.getBigMessage()))
                .setSmallIcon(notificationData.getIcon())
                .setContentIntent(notificationData.getPendingIntent())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .build();
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        notifyMgr.notify(id, notification);
    }

    /**
     * Unlike the other builders it sets no auto-cancel, big-text style or vibration default, so
     * the notification stays in place after it is tapped.
     */
    public static Notification CreaNotificacionShareScreen(Context context, String channelId, NotificationData notificationData) {
        createScreenShareNotificationChannel(context, channelId);
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setSmallIcon(notificationData.getIcon())
                .setContentIntent(notificationData.getPendingIntent())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
    }

    /**
     * Builds a minimal notification at PRIORITY_MIN on an IMPORTANCE_MIN channel, with no content
     * intent, so tapping it opens nothing. It is returned for the caller to post.
     */
    public static Notification createSilentLocationNotification(Context context, String channelId, NotificationData notificationData) {
        createSilentLocationNotificationChannel(context, channelId);
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setSmallIcon(notificationData.getIcon())
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }


    /**
     * The collapsed, expanded and heads-up views all use one RemoteViews layout with accept and
     * end buttons. id has three roles: it is saved as the last call notification id, used as the
     * broadcast request code, and used by the NotificationTarget to post again once the image
     * loads. The caller should therefore post the result under that same id.
     */
    public static Notification CreaNotificacionLlamada(Context context, String idCall, int id, String channelId, String img
            , NotificationData notificationData, PendingIntent pendingVideoCall, boolean headUp) {
        createCallNotificationChannel(context, channelId);

        //Set the custom notification layout
        RemoteViews RemoteView = new RemoteViews(context.getPackageName(), R.layout.item_incomingcall_notification);

        RemoteView.setTextViewText(R.id.tvTituloCustomNotification, notificationData.getTitle());
        RemoteView.setTextViewText(R.id.tvContenidoCustomNotification, notificationData.getMessage());
        // The accept button fires the caller-supplied PendingIntent directly.
        RemoteView.setOnClickPendingIntent(R.id.btnAcceptCall, pendingVideoCall);

        Timber.d("CreaNotificacionLlamada>  idCall = " + idCall + "   idNotification : " + id);
        //Se crea el intent mediante el reciber para finalizar la llamada entrante
        Intent intentCall = new Intent(context, CallReceiver.class);
        // CallReceiver receives the call id as an extra when the end button fires the broadcast
        // below.
        intentCall.putExtra("idCall", idCall);
        // Persists id through PreferencesManager before the notification is built or shown.
        PreferencesManager.saveLastIdNotificationCall(context, id);

        // Using id as the request code gives one broadcast PendingIntent per notification id.
        // FLAG_UPDATE_CURRENT overwrites the idCall extra of an existing match, and FLAG_IMMUTABLE
        // stops whoever fires it from filling in the intent.
        PendingIntent pendingIntentCall = PendingIntent.getBroadcast(context, id, intentCall, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteView.setOnClickPendingIntent(R.id.btnEndCall, pendingIntentCall);

        // Starts a 500x500 Glide download of img without waiting for its result or keeping it.
        Glide.with(context).downloadOnly().load(img).submit(500, 500);
        // Sound
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // MAX priority, CATEGORY_CALL, public visibility and a high-priority full-screen intent
        // mark this as a call alert. setTimeoutAfter(20000) cancels it after 20 seconds.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notificationData.getIcon())
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setCustomContentView(RemoteView)
                .setCustomBigContentView(RemoteView)
                .setCustomHeadsUpContentView(RemoteView)
                .setAutoCancel(true)
                .setTimeoutAfter(20000)
                .setContentIntent(notificationData.getPendingIntent())
                .setFullScreenIntent(notificationData.getPendingIntent(), true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setSound(soundUri)
                .build();
        // NotificationTarget writes the loaded bitmap into ivEmisor and calls notify(id) again
        // with this same Notification object. That is how the image appears after the notification
        // was first shown.
        NotificationTarget notificationTarget = new NotificationTarget(context, R.id.ivEmisor, RemoteView, notification, id);
        ImageManager.getInstance().setCircleImageNotification(img, notificationTarget, null);
        return notification;

    }

    /**
     * Registers the message channel and a reply action, then posts through setNotification. It
     * posts right away when img is null, and otherwise only after Glide delivers the
     * circle-cropped avatar.
     */
    public static void CreaNotificacionMensaje(Context context, int id, String channelId, String img, NotificationData notificationData) {

        createMessageNotificationChannel(context, channelId);

        // Key for the string that's delivered in the action's intent
        String KEY_TEXT_REPLY = "Respuesta360";

        // Text typed into the reply field comes back under KEY_TEXT_REPLY in the action's
        // RemoteInput results.
        RemoteInput remoteInput = new RemoteInput.Builder(KEY_TEXT_REPLY)
                .setLabel("Respuesta")
                .build();

        NotificationCompat.Action action =
                new NotificationCompat.Action.Builder(
                        R.drawable.ic_message_red, "Respuesta", null)
                        .addRemoteInput(remoteInput)
                        .build();


        if (img != null) {
            // The load is asynchronous, so this method returns before the notification appears.
            // Posting happens in onResourceReady.
            Glide.with(context).asBitmap().circleCrop().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    setNotification(context, id, channelId, notificationData, resource, action);
                }

                // There is nothing to release, because the bitmap is handed straight to the
                // notification and this target keeps no reference to it.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            setNotification(context, id, channelId, notificationData, null, action);
        }
    }

    /**
     * Both branches share the small icon, texts, reply action, HIGH priority, message category and
     * private visibility. Private visibility hides the content on a secure lock screen. A non-null
     * bitmap also becomes the large icon, and the message is shown as a single InboxStyle line.
     */
    public static void setNotification(Context context, int id, String channelId, NotificationData notificationData, Bitmap resource, NotificationCompat.Action action) {

        Notification notification;
        if (resource != null) {
            notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(notificationData.getIcon())
                    .setContentTitle(notificationData.getTitle())
                    .setContentText(notificationData.getMessage())
                    .addAction(action)
                    .setContentIntent(notificationData.getPendingIntent())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setLargeIcon(resource)
                    .setStyle(new NotificationCompat.InboxStyle().addLine(notificationData.getMessage()))
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(notificationData.getIcon())
                    .setContentTitle(notificationData.getTitle())
                    .setContentText(notificationData.getMessage())
                    .addAction(action)
                    .setContentIntent(notificationData.getPendingIntent())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .build();
        }
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Re-posting under the same id updates the notification silently instead of alerting
        // again.
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        notifyMgr.notify(id, notification);
    }

    /**
     * Registering an id that already exists only updates the channel's name and description.
     * Importance and any settings the user changed are kept.
     */
    private static void createNotificationChannel(Context context, String channelId) {
        NotificationChannel serviceChannel = new NotificationChannel(
                channelId,
                "Canal de notificaciones 360",
                NotificationManager.IMPORTANCE_HIGH
        );
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }

    /**
     * Call channel at high importance, with lights, vibration, badge and public lock-screen
     * visibility.
     */
    private static void createCallNotificationChannel(Context c, String channelId) {
        NotificationChannel notificationChannel = null;
        notificationChannel = new NotificationChannel(
                channelId,
                "Llamadas360",
                NotificationManager.IMPORTANCE_HIGH
        );
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.setDescription("Llamadas entrantes del dispositivo desde web o dispositivos moviles.");
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Message channel at high importance, with a badge.
     */
    private static void createMessageNotificationChannel(Context c, String channelId) {
        NotificationChannel notificationChannel = null;
        notificationChannel = new NotificationChannel(
                channelId,
                "Mensajes360",
                NotificationManager.IMPORTANCE_HIGH
        );
        notificationChannel.setDescription("Notificaciones para mensajes entrantes.");
        notificationChannel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(c.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }


    /**
     * DEFAULT importance keeps these notifications from popping up as heads-up alerts.
     */
    private static void createTrabajoNotificationChannel(Context c, String channelId) {

        NotificationChannel notificationChannel = null;
        notificationChannel = new NotificationChannel(
                channelId,
                "Trabajo",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        notificationChannel.setDescription("Canal de notificaciones para Perfil Trabajo");
        notificationChannel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(c.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Same settings as the Trabajo channel, under a different name and description.
     */
    private static void createSaludNotificationChannel(Context c, String channelId) {

        NotificationChannel notificationChannel = null;
        notificationChannel = new NotificationChannel(
                channelId,
                "Salud",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        notificationChannel.setDescription("Canal de notificaciones para servicios de Salud");
        notificationChannel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(c.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Default-importance channel with no badge setting.
     */
    private static void createScreenShareNotificationChannel(Context c, String channelId) {

        NotificationChannel notificationChannel = null;
        notificationChannel = new NotificationChannel(
                channelId,
                "CompartirPantalla",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        notificationChannel.setDescription("Habilitar la funci\u00f3n de compartir pantalla del dispositivo durante una llamada");
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * IMPORTANCE_MIN shows the notification only in the shade, with no sound or status bar icon.
     */
    private static void createSilentLocationNotificationChannel(Context c, String channelId) {

        NotificationChannel notificationChannel = null;
        notificationChannel = new NotificationChannel(
                channelId,
                "Ubicacion",
                NotificationManager.IMPORTANCE_MIN
        );
        notificationChannel.setDescription("Actualizaci\u00f3n de ubicaci\u00f3n del dispositivo.");
        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Immutable carrier of the fields each builder reads; defaults are applied once, in the
     * constructor.
     */
    public static class NotificationData {
        private final String title;
        private final String message;
        private final String bigMessage;
        private final int icon;
        private final PendingIntent pendingIntent;

        public NotificationData(String title, String message, String bigMessage, Integer icon, PendingIntent pendingIntent) {
            this.title = title;
            this.message = message;
            // Falls back to message when no long text is given. For example, ("T", "Hi", "", null,
            // pi) gives bigMessage "Hi", so BigTextStyle always has text whenever message does.
            this.bigMessage = bigMessage == null || bigMessage.equals("") ? message : bigMessage;
            // A null icon becomes the app's claro_360 drawable, because setSmallIcon needs a valid
            // resource.
            this.icon = icon == null ? R.drawable.claro_360 : icon;
            this.pendingIntent = pendingIntent;
        }

        public int getIcon() {
            return icon;
        }

        public PendingIntent getPendingIntent() {
            return pendingIntent;
        }

        public String getBigMessage() {
            return bigMessage;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }
    }
}
