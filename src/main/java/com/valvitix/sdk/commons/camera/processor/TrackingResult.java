package com.valvitix.sdk.commons.camera.processor;

/**
 * What an analyzer found in a frame.
 */
public class TrackingResult {
}
