package com.global.imac.global360.data.remote;

public class CommuteRepository {
    private final CommuteServices commuteServices;

    public CommuteRepository(CommuteServices commuteServices) {
        this.commuteServices = commuteServices;
    }
}
