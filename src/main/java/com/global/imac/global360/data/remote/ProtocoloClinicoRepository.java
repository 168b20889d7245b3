/*
 * Keeps the ProtocoloClinicoServices passed to its constructor in a final field; it declares
 * nothing else.
 */
package com.global.imac.global360.data.remote;

public class ProtocoloClinicoRepository {
    private final ProtocoloClinicoServices protocoloClinicoServices;

    public ProtocoloClinicoRepository(ProtocoloClinicoServices protocoloClinicoServices) {
        this.protocoloClinicoServices = protocoloClinicoServices;
    }
}
