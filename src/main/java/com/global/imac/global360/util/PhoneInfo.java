/*
 * Collects device details: a phone number reported in place of an IMEI, OS level, maker and model,
 * carrier, link speed, Wi-Fi level, and generated or advertising identifiers. The plain getters
 * read the matching Android system service on the calling thread. The identifier methods return
 * RxJava Singles that do their work only when subscribed. The advertising id comes from Google
 * Play services, zipped with a second source that always yields an empty string. The messaging
 * token is taken from the first value of a token observable.
 */
package com.global.imac.global360.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import at.bluesource.choicesdk.messaging.factory.MessagingRepositoryFactory;

import com.global.imac.global360.ui.feature.app.Application360;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.vavr.control.Try;

import java.util.UUID;

import timber.log.Timber;

public class PhoneInfo {

    private static final String TAG = "PhoneInfo";

    /**
     * Antes de consultar El IMEI del dispositivo, el usuario debe otrogarl el permiso
     * de READ_PHONE_STATE. De lo contrario se retornara "N/A".
     * @param context contecto actual
     * @return numero telefonico en Android 10 o superior, o "N/A" si no esta disponible
     */
    public static String getIMEI(Context context) {
        Timber.tag(TAG).d("Buscando IMEI...");
        TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        // Without READ_PHONE_STATE it returns before any telephony call, so no SecurityException
        // is thrown on this path.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Timber.tag(TAG).d("Permiso de READ_PHONE no otorgado");
            return "N/A";
        }
        // Below Android 10 no lookup is made and the result is "N/A".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Timber.tag(TAG).d("Android SDK > 10, se buscara el numero telefonico como alternativa al IMEI");
            TelephonyManager tMgrq = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tMgrq != null) {
                try {
                    String mPhoneNumber = tMgrq.getLine1Number();
                    // A null or blank number maps to "N/A", so callers never get null or an empty
                    // string.
                    return (mPhoneNumber == null || mPhoneNumber.trim().isEmpty()) ? "N/A" : mPhoneNumber;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return "N/A";
                }
            }
        }
        return "N/A";
    }

    public static String getOS() {
        // For example, SDK 33 gives "Android API 33".
        return "Android API " + Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the brand. Manufacturer "acme" with model "Acme X1" returns "Acme X1",
        // while model "X1" returns "Acme X1" built from both.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // May be empty when no network operator is registered.
            return tm.getNetworkOperatorName();
        }
        return "N/A";
    }

    public static int getMobileNetworkSpeed(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Null capabilities, for example when there is no active network, are reported as 0.
        if (networkCapabilities == null) {
            return 0;
        }

        // This is the estimated downstream bandwidth in kbps, whatever the transport is.
        return networkCapabilities.getLinkDownstreamBandwidthKbps();
    }

    public static int getWifiLevel(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // With 5 levels, the RSSI maps to 0 (weakest) through 4 (strongest).
        int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
        return level;
    }

    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            // Only the first character is uppercased; the rest is kept as given.
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Generador de id unico
     * @return cadena unica
     */
    public static String generateDeviceId(String id360){
        // A fresh random UUID makes each call return a different value, for example "abc:"
        // followed by 36 UUID characters.
        return id360 + ":" + UUID.randomUUID().toString();
    }

    private static Single<String> getAdsIdGoogle(){
        // getAdvertisingIdInfo blocks and may not run on the main thread, so subscribers must pick
        // a background scheduler.
        return Single.create(emitter -> {
            String idAds = Try.of(() -> {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Application360.getContext());
                return adInfo.getId();
            }).onFailure(throwable -> Timber.e("getAdsIdGoogle> error get id google : " + throwable.getMessage()))
                    .getOrElse("");
            emitter.onSuccess(idAds);
        });
    }

    private static Single<String> getAdsIdHuawei(){
        return Single.just(""); // TODO obtener AdsIdHuawei
    }

    /**
     * Retorna el Id de Ads, del dispositivo con Google o Huawei
     */
    public static Single<String> getIdAds(){
        // zip waits for both sources, then hands both ids to StringsUtils.getNotNullAndNotEmptyOf.
        return Single.zip(getAdsIdGoogle(), getAdsIdHuawei(), (googleId, huaweiId) ->
                StringsUtils.getNotNullAndNotEmptyOf(googleId, huaweiId));
    }

    /**
     * Retorna el Id de Ads, del dispositivo con Google o Huawei y su nombre de aplicacion
     */
    public static Single<String> getIdAdsWithNameApp(){
        return Single.zip(getAdsIdGoogle(), getAdsIdHuawei(), (google, huawei) -> {
            // Adds a fixed app-name suffix to the chosen id; Try yields null if that step throws.
            return Try.of(() -> StringsUtils.getNotNullAndNotEmptyOf(google, huawei).concat(":360Retail_develop"))
                    .getOrNull();
        });
    }

    /**
     * Obtiene el token de mensajeria para recibir notificaciones push
     */
    public static Single<String> getFirebaseToken(){
        return Single.create(emitter-> {
            // Subscribes to the messaging service's token stream. The first token completes the
            // Single and disposes the subscription, and an error is forwarded the same way.
            DisposableObserver<String> disposable = MessagingRepositoryFactory.Companion.getMessagingService().getNewTokenObservable().subscribeWith(new DisposableObserver<String>() {
                @Override
                public void onNext(String s) {
                    Timber.d("getFirebaseToken> getMessagingService -> " + s);
                    emitter.onSuccess(s);
                    dispose();
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                    dispose();
                }

                @Override
                public void onComplete() {

                }
            });
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(disposable);
            // Disposing the returned Single also disposes the token subscription.
            emitter.setDisposable(compositeDisposable);

        });


    }
}
