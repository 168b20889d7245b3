package com.valvitix.sdk.commons.camera.overlay;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stage of the tracking pipeline: it transforms each analyzer result, tells its listeners and
 * hands the result on to the next stage.
 */
public class ObjectTracker {

    public interface ObjectTrackingListener {
        void onObjectTracked(AnalyzerResult analyzerResult);
    }

    private final List<ObjectTrackingListener> listeners = new CopyOnWriteArrayList<>();
    private ObjectTracker next;

    /**
     * Appends a stage after this one and returns it, so stages can be chained.
     */
    public ObjectTracker pipe(ObjectTracker next) {
        this.next = next;
        return next;
    }

    public void addObjectTrackingListener(ObjectTrackingListener listener) {
        listeners.add(listener);
    }

    public void processObject(AnalyzerResult result) {
        AnalyzerResult transformed = transform(result);
        for (ObjectTrackingListener listener : listeners) {
            listener.onObjectTracked(transformed);
        }
        if (next != null) {
            next.processObject(transformed);
        }
    }

    protected AnalyzerResult transform(AnalyzerResult result) {
        return result;
    }
}
