package com.global.imac.global360.data.remote;

public class Claro360Repository {
    private final Claro360Services claro360Services;

    public Claro360Repository(Claro360Services claro360Services) {
        this.claro360Services = claro360Services;
    }
}
