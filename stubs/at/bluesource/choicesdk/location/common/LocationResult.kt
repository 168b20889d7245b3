// Replacement of ChoiceSDK's LocationResult (not served): the fixes of one location update.
package at.bluesource.choicesdk.location.common

import android.location.Location

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}
