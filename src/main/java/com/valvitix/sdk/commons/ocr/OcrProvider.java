package com.valvitix.sdk.commons.ocr;

/**
 * A text recognition service of one mobile services vendor.
 */
public interface OcrProvider {

    /**
     * @return true when the vendor's services are available on this device.
     */
    boolean checkServices();
}
