package com.global.imac.global360.ui.model.home;

/**
 * Where each home button leads. A button id names the in-app destination it opens
 * ("myapp://" + id), except "911" (the emergency call) and "WORKHOURS" (the workday card).
 */
public class HomeItemsDirections {

    private static final HomeItemsDirections INSTANCE = new HomeItemsDirections();

    private HomeItemsDirections() {
    }

    public static HomeItemsDirections getInstance() {
        return INSTANCE;
    }

    public String getHomeDirection(String id) {
        if ("911".equals(id) || "WORKHOURS".equals(id)) {
            return id;
        }
        return "myapp://" + id;
    }
}
