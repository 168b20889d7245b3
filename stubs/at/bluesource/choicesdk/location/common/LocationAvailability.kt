// Replacement of ChoiceSDK's LocationAvailability (not served): whether the device can give a fix.
package at.bluesource.choicesdk.location.common

class LocationAvailability(val isLocationAvailable: Boolean)
