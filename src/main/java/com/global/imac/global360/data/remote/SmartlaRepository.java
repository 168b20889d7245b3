package com.global.imac.global360.data.remote;

public class SmartlaRepository {
    private final SmartlaService smartlaService;

    public SmartlaRepository(SmartlaService smartlaService) {
        this.smartlaService = smartlaService;
    }
}
