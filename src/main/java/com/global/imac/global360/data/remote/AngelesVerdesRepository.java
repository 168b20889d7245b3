/*
 * Keeps the AngelesVerdesServices passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class AngelesVerdesRepository {
    private final AngelesVerdesServices angelesVerdesServices;

    public AngelesVerdesRepository(AngelesVerdesServices angelesVerdesServices) {
        this.angelesVerdesServices = angelesVerdesServices;
    }
}
