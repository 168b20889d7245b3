package com.valvitix.sdk.commons.location;

/**
 * A location service of one mobile services vendor.
 */
public interface LocationProvider {

    /**
     * @return true when the vendor's services are available on this device.
     */
    boolean checkServices();
}
