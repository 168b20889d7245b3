package com.global.imac.global360.util;

import androidx.lifecycle.LiveData;

public class LiveDataUtil {

    /** The value the LiveData holds now; null while it holds none. */
    public static <T> T getValue(LiveData<T> liveData) {
        return liveData.getValue();
    }
}
