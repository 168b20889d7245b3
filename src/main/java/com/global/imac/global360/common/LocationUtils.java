/*
 * Wraps the device geocoder and fused location client in a process-wide singleton. It turns place
 * names or coordinates into GeocodeAddress lists, reports the last known location through a
 * listener, and grades a fix as real, mocked or suspect. Once locationUpdates starts continuous
 * updates, each fix is reverse-geocoded in "MX", the state's municipalities are fetched from the
 * repository, the one matching the address is chosen, and its command center is requested. The
 * result, or a cleared value on every failure branch, goes to the Location360 singleton. All of
 * these subscriptions share one CompositeDisposable.
 */
package com.global.imac.global360.common;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import at.bluesource.choicesdk.core.Outcome;
import at.bluesource.choicesdk.core.exception.ResolvableApiException;
import at.bluesource.choicesdk.core.task.listener.OnFailureListener;
import at.bluesource.choicesdk.location.common.FusedLocationProviderClient;
import at.bluesource.choicesdk.location.common.LocationRequest;
import at.bluesource.choicesdk.location.common.LocationResult;
import at.bluesource.choicesdk.location.factory.FusedLocationProviderFactory;

import com.global.imac.global360.data.model.dataclasses.Location360;
import com.global.imac.global360.data.model.dataclasses.requests.CentroMandoRequest;
import com.global.imac.global360.data.model.dataclasses.requests.RedireccionamientoMunicipiosRequest;
import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RedireccionamientoMunicipiosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.location.GeocodeAddress;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.Sos360Utils;
import com.global.imac.global360.util.StringsUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import timber.log.Timber;

public class LocationUtils {
    /**
     * Lazily filled by getInstance and kept for the life of the process.
     */
    private static LocationUtils locationUtils;
    private final Geocoder geocoder;
    /**
     * Only assigned in locationUpdates, which runs before the observer is subscribed, so the
     * emergency chain below always finds it set.
     */
    private OnBoarding360Repository onBoarding360Repository;
    private final FusedLocationProviderClient fusedLocationProviderClient;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Only Outcome.Success emissions do work, and other outcomes are dropped silently. Each
     * successful fix starts a new geocode, municipality and command center chain.
     */
    private final DisposableObserver<Outcome<LocationResult>> locationEmergencyObserver = new DisposableObserver<Outcome<LocationResult>>() {
        @Override
        public void onNext(Outcome<LocationResult> locationResultOutcome) {
            Timber.d("LocationOnNext");
            if (locationResultOutcome instanceof Outcome.Success) {
                getEmergencyService(((Outcome.Success<LocationResult>) locationResultOutcome)
                        .getValue()
                        .getLastLocation());
                // The Sos360Utils search is gated by DateFormato.canDoTheOperation under its own
                // key with 60L, so it can be skipped while getEmergencyService still runs on every
                // fix.
                DateFormato.canDoTheOperation("update_command_center_sos", 60L, () -> {
                    Timber.i("buscando centro de mando sos....");
                    Sos360Utils.searchCommandCenter(((Outcome.Success<LocationResult>) locationResultOutcome)
                            .getValue()
                            .getLastLocation());
                });
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.d("LocationProvider - LocationUpdates -> " + e);

        }

        @Override
        public void onComplete() {
            Timber.d("LocationOnComplete");
        }
    };
    private LocationRequest locationRequest;
    /**
     * Set before subscribing so that repeated calls to locationUpdates cannot attach the same
     * observer twice.
     */
    private boolean locationUpdatesStarted;

    /**
     * Private so that instances come only from getInstance. The geocoder locale is fixed at
     * construction time.
     */
    private LocationUtils(Context context) {
        this.geocoder = new Geocoder(context, Locale.getDefault());
        fusedLocationProviderClient = FusedLocationProviderFactory.Companion.getFusedLocationProviderClient(context);
    }

    /**
     * Not synchronized. Only the Context from the first call is used, and later contexts are
     * ignored.
     */
    public static LocationUtils getInstance(Context context) {
        if (locationUtils == null) {
            locationUtils = new LocationUtils(context);
        }
        return locationUtils;
    }

    /**
     * The geocoder is asked for up to 10 matches, and only those whose country code exactly equals
     * the given code are kept. For example, with country "MX", an address coded "US" or with a
     * null code is dropped. An empty query fails with a bare RuntimeException, and a geocoder
     * exception thrown inside create reaches the subscriber as an error. The lookup runs on
     * whatever thread subscribes.
     */
    public Single<List<GeocodeAddress>> searchByLocationName(String searchQuery, String country) {
        return Single.create(emitter -> {
            if (!searchQuery.isEmpty()) {
                List<Address> addressesResponse;
                addressesResponse = geocoder.getFromLocationName(searchQuery, 10);
                emitter.onSuccess(addressesResponse
                        .stream()
                        .filter(address -> address.getCountryCode() != null && address.getCountryCode().equals(country))
                        .map(GeocodeAddress::new)
                        .collect(Collectors.toList()));
            } else emitter.onError(new RuntimeException());
        });

    }

    /**
     * Every returned address, up to 10, becomes a GeocodeAddress in geocoder order with no
     * filtering, so callers such as getEmergencyService rely on the first entry being the best
     * match.
     */
    public Single<List<GeocodeAddress>> searchByCoordinates(double lat, double lon, String country) {
        return Single.create(emitter -> {
            List<Address> addressesResponse;
            addressesResponse = geocoder.getFromLocation(lat, lon, 10);
            emitter.onSuccess(addressesResponse
                    .stream()
                    .map(GeocodeAddress::new)
                    .collect(Collectors.toList()));
        });

    }

    /**
     * Runs in two steps: availability is checked first, and the last location is requested only if
     * it is available. A null location produces no callback at all. A failed availability check
     * has no failure listener, so the caller hears nothing in that case.
     */
    public void lastLocation(LocationUtilsListener locationUtilsListener) {
        fusedLocationProviderClient.getLocationAvailability()
                .addOnSuccessListener(locationAvailability -> {
                    if (locationAvailability.isLocationAvailable()) {
                        fusedLocationProviderClient.getLastLocation()
                                .addOnSuccessListener(location -> {
                                    if (location != null) {
                                        locationUtilsListener.locationResult(location);
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        Timber.d(e);
                                        locationUtilsListener.error(e);
                                    }
                                });
                    } else {
                        locationUtilsListener.locationNoAvailable();
                    }
                });
    }

    public void locationUpdates(OnBoarding360Repository onBoarding360Repository) {
        this.onBoarding360Repository = onBoarding360Repository;
        // The request is built once and reused: a 120000 ms interval and a 100000 ms fastest
        // interval.
        if (locationRequest == null) {
            locationRequest = new LocationRequest.Builder()
                    .setInterval(1000 * 60 * 2)
                    .setFastestInterval(100000)
                    .setPriority(102)
                    .build();
        }
        // The same observer instance is used on every call. Once it has been subscribed or
        // disposed, this method only swaps the repository and never subscribes again.
        if (!locationUpdatesStarted && !locationEmergencyObserver.isDisposed()) {
            locationUpdatesStarted = true;
            compositeDisposable.add(
                    fusedLocationProviderClient.observeLocation(locationRequest)
                            .doOnError(e -> Timber.d("LocationProvider - LocationUpdates -> " + e))
                            .retryWhen(errors -> errors.delay(1000 * 60 * 2, TimeUnit.MILLISECONDS))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(locationEmergencyObserver));
        }
    }

    /**
     * Only a ResolvableApiException starts the settings dialog, using request code 500, which the
     * activity's result handler must match. Any other exception returns silently.
     */
    public static void checkResolvableException(Activity activity, Exception e) throws Exception {
        if (e instanceof ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.

            // Show the dialog by calling startResolutionForResult(),
            // and check the result in onActivityResult().
            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
            resolvableApiException.startResolutionForResult(activity, 500);
        }
    }

    /**
     * A null location is skipped without touching Location360, so the previous command center
     * state stays in place.
     */
    private void getEmergencyService(Location locationResultOutcome) {
        if (locationResultOutcome != null) {
            compositeDisposable.add(searchByCoordinates(locationResultOutcome.getLatitude(), locationResultOutcome.getLongitude(), "MX")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<GeocodeAddress>>() {

                        @Override
                        public void onSuccess(List<GeocodeAddress> geocodeAddresses) {
                            // No address means no state to look up, so the command center is
                            // cleared right away.
                            if (geocodeAddresses.isEmpty()) {
                                Location360.getInstance().setCommandCenter(null);
                                Location360.getInstance().setCommandCenterAvailable(false);
                                return;
                            }
                            // Only the first geocoder result is used. Its admin area is passed
                            // through StringsUtils.isSosState to build the municipality request.
                            GeocodeAddress mainAddress = geocodeAddresses.get(0);
                            getMunicipalityInformation(mainAddress, new RedireccionamientoMunicipiosRequest(StringsUtils.isSosState(mainAddress.getAddressInformation().getAdminArea())));
                        }

                        @Override
                        public void onError(Throwable e) {
                            Location360.getInstance().setCommandCenter(null);
                            Location360.getInstance().setCommandCenter(null);
                            Location360.getInstance().setCommandCenterAvailable(false);
                        }
                    }));
        }
    }

    /**
     * Needs a response with success equal to 1. Null municipalities are removed, and each name is
     * cleaned with StringsUtils.cleanString before being tested with checkMunicipality. The
     * uncleaned name is sent on, together with the response's clave. findAny is not bound to
     * return the first match. A missing match, a non-1 success or an error all clear the command
     * center.
     */
    private void getMunicipalityInformation(GeocodeAddress addressInformation, RedireccionamientoMunicipiosRequest municipalityRequest) {
        compositeDisposable.add(onBoarding360Repository.postMunicipalityEmergency(municipalityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RedireccionamientoMunicipiosResponse>() {
                    @Override
                    public void onSuccess(RedireccionamientoMunicipiosResponse municipalityResponse) {
                        if (municipalityResponse.getSuccess() == 1) {
                            CentroMandoRequest centroMandoRequest = municipalityResponse.getMunicipiosEstado()
                                    .stream()
                                    .filter(o -> Objects.nonNull(o))
                                    .filter(municipality -> addressInformation.checkMunicipality(StringsUtils.cleanString(municipality.getNombre())))
                                    .findAny()
                                    .map(municipality -> new CentroMandoRequest(municipalityResponse.getClave(), municipality.getNombre()))
                                    .orElse(null);
                            if (centroMandoRequest != null) {
                                getMunicipalityC4(centroMandoRequest);
                            } else {
                                Location360.getInstance().setCommandCenter(null);
                                Location360.getInstance().setCommandCenterAvailable(false);
                            }
                        } else {
                            Location360.getInstance().setCommandCenter(null);
                            Location360.getInstance().setCommandCenterAvailable(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Location360.getInstance().setCommandCenter(null);
                        Location360.getInstance().setCommandCenterAvailable(false);
                    }
                }));
    }

    /**
     * This is the only place where the command center is marked available, and only when the
     * response's success equals 1. Otherwise the value is cleared.
     */
    private void getMunicipalityC4(CentroMandoRequest centroMandoRequest) {
        compositeDisposable.add(onBoarding360Repository.postMunicipalityCommandCenter(centroMandoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CentroMandoResponse>() {
                    @Override
                    public void onSuccess(CentroMandoResponse centroMandoResponse) {
                        if (centroMandoResponse.getSuccess() == 1) {
                            Location360.getInstance().setCommandCenter(centroMandoResponse.getCentroMando());
                            Location360.getInstance().setCommandCenterAvailable(true);
                        } else {
                            Location360.getInstance().setCommandCenter(null);
                            Location360.getInstance().setCommandCenterAvailable(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Location360.getInstance().setCommandCenter(null);
                        Location360.getInstance().setCommandCenterAvailable(false);
                    }
                }));
    }

    /**
     * Returns "2" when the fix is flagged as mocked: isMock on Android S and later,
     * isFromMockProvider before S. If not mocked, a non-zero development settings flag returns
     * "3". Otherwise it returns "1". The mock check comes first, so a mocked fix on a device with
     * developer options on still gives "2". A real fix on such a device gives "3".
     */
    public static String isMock(Context context, android.location.Location location) {
        Timber.d("dev. " + Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && location.isMock()) {
            Timber.d("Ubicacion: Simulada");
            return "2";
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S && location.isFromMockProvider()) {
            Timber.d("Ubicacion: Simulada");
            return "2";
        } else if (Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            Timber.d("Ubicacion: Sospecha (modo desarrollador)");
            return "3";
        } else {
            Timber.d("Ubicacion: Real");
            return "1";
        }
    }


    /**
     * Callbacks for lastLocation. locationResult only ever receives a non-null location, error
     * comes only from a failed last-location request, and locationNoAvailable fires when
     * availability is reported false.
     */
    public interface LocationUtilsListener {
        void locationResult(Location location);

        void error(Exception e);

        void locationNoAvailable();
    }
}
