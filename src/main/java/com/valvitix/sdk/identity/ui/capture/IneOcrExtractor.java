package com.valvitix.sdk.identity.ui.capture;

import android.content.Context;
import android.graphics.Bitmap;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.identity.processor.INEProcessor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the INE/IFE with the SDK's INEProcessor. The front is read whole once its subtype is
 * classified and its checks pass; until then its progress is the share of its fields read. The
 * back is read whole once its text is found.
 */
public class IneOcrExtractor extends OcrExtractor {

    private static final String[] FRONT_FIELDS = {"claveElectoral", "curp", "registro", "numEmision"};

    private final INEProcessor processor = new INEProcessor();
    /** How often the classifier gave each title to the frames read. */
    private final Map<String, Integer> classificationFrequency = new LinkedHashMap<>();

    public IneOcrExtractor(Context context, String processId) {
        super(context, processId);
        processor.setContext(context);
        processor.setProcessId(processId);
    }

    @Override
    protected float read(Bitmap frame, String title, boolean manual) {
        classificationFrequency.merge(title, 1, Integer::sum);
        processor.setIdentityDocument(document);
        processor.setFront(front);
        processor.setManual(manual);
        if (front) {
            document.setPendingClasification(true);
        }
        AnalyzerResult result = processor.processCrop(frame, AnalyzerResult.success(frame));
        if (!result.isSuccess()) {
            return 0f;
        }
        if (!front || !document.isPendingClasification()) {
            return 100f;
        }
        int read = 0;
        for (String field : FRONT_FIELDS) {
            String value = document.getFieldValue(field);
            if (value != null && !value.isEmpty()) {
                read++;
            }
        }
        // Below 100 while the subtype is not classified.
        return 99f * read / FRONT_FIELDS.length;
    }

    @Override
    public void reset() {
        super.reset();
        classificationFrequency.clear();
    }

    public Map<String, Integer> getClassificationFrequency() {
        return classificationFrequency;
    }
}
