package com.global.imac.global360.util;

/**
 * The chat's audio recorder; the snap screen logs its file paths under this class's tag.
 */
public class Recorder {
}
