package com.global.imac.global360.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class LiveDataUtil {

    /** Runs action each time the LiveData takes the value true, for the owner's lifecycle. */
    public static void observerOnlyTrue(LiveData<Boolean> liveData, LifecycleOwner owner, Runnable action) {
        liveData.observe(owner, value -> {
            if (Boolean.TRUE.equals(value)) {
                action.run();
            }
        });
    }

    /** The value the LiveData holds now; null while it holds none. */
    public static <T> T getValue(LiveData<T> liveData) {
        return liveData.getValue();
    }

    /** Observes the LiveData while the owner is active, passing on only values that aren't null. */
    public static <T> void observerNoNull(LiveData<T> liveData, LifecycleOwner owner, Observer<T> observer) {
        liveData.observe(owner, value -> {
            if (value != null) {
                observer.onChanged(value);
            }
        });
    }
}
