// Replacement of ChoiceSDK's ResolvableApiException (not served): location is switched off on the
// device, which the user can fix in the system's location settings.
package at.bluesource.choicesdk.core.exception

import android.app.Activity
import android.content.Intent
import android.provider.Settings

class ResolvableApiException(message: String) : Exception(message) {
    /** Opens the location settings; the result comes back to the activity under requestCode. */
    fun startResolutionForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }
}
