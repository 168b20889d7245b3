package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * A region of an image given as fractions of its size: left, top, width and height.
 */
public class Percentage implements Serializable {

    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Percentage(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
