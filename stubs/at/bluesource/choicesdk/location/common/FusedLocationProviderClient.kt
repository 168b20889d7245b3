// Replacement of ChoiceSDK's fused location client (not served), built on Android's own
// LocationManager: availability is whether location is on with an enabled provider, the last
// location is the newest fix the providers know, and updates come from every enabled provider.
package at.bluesource.choicesdk.location.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import at.bluesource.choicesdk.core.Outcome
import at.bluesource.choicesdk.core.exception.ResolvableApiException
import at.bluesource.choicesdk.core.task.Task
import io.reactivex.rxjava3.core.Observable

@SuppressLint("MissingPermission")
class FusedLocationProviderClient(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun providers(): List<String> =
        if (locationManager.isLocationEnabled)
            locationManager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        else emptyList()

    fun getLocationAvailability(): Task<LocationAvailability> =
        Task.success(LocationAvailability(providers().isNotEmpty()))

    fun getLastLocation(): Task<Location> = try {
        Task.success(providers().mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    } catch (e: SecurityException) {
        Task.failure(e)
    }

    /**
     * Each fix of an enabled provider, as a success, until disposed; with location off, one
     * failure the user can resolve in the settings.
     */
    fun observeLocation(request: LocationRequest): Observable<Outcome<LocationResult>> =
        Observable.create { emitter ->
            val providers = providers()
            if (providers.isEmpty()) {
                emitter.onNext(Outcome.Failure(ResolvableApiException("La ubicación está desactivada")))
                return@create
            }
            val listener = LocationListener { location -> emitter.onNext(Outcome.Success(LocationResult(listOf(location)))) }
            try {
                providers.forEach {
                    locationManager.requestLocationUpdates(it, request.fastestInterval, 0f, listener, Looper.getMainLooper())
                }
            } catch (e: SecurityException) {
                emitter.onNext(Outcome.Failure(e))
            }
            emitter.setCancellable { locationManager.removeUpdates(listener) }
        }
}
