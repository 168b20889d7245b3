// Replacement of ChoiceSDK's location factory (not served): with no Google or Huawei services on
// this host, every client is the one built on Android's LocationManager.
package at.bluesource.choicesdk.location.factory

import android.content.Context
import at.bluesource.choicesdk.location.common.FusedLocationProviderClient

class FusedLocationProviderFactory {
    companion object {
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            FusedLocationProviderClient(context.applicationContext)
    }
}
