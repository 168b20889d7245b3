package com.global.imac.global360.data.model.dataclasses;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * Posted on the EventBus to ask the open screen to reload: either for one record id, with extra
 * data, or as a plain refresh.
 */
@Getter
public class RefreshPageBus {
    private String id;
    private boolean refresh;
    private final Map<String, String> data = new HashMap<>();

    public RefreshPageBus(String id) {
        this.id = id;
    }

    public RefreshPageBus(boolean refresh) {
        this.refresh = refresh;
    }

    public void addData(String key, String value) {
        data.put(key, value);
    }
}
