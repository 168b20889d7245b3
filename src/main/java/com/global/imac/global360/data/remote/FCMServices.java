/*
 * An empty interface that declares no request methods.
 */
package com.global.imac.global360.data.remote;

public interface FCMServices {
}
