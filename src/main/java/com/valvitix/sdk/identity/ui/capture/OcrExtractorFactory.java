package com.valvitix.sdk.identity.ui.capture;

import android.content.Context;

/**
 * The extractor that reads a document type on the capture screen.
 */
public class OcrExtractorFactory {

    private final Context context;
    private final String processId;

    public OcrExtractorFactory(Context context, String processId) {
        this.context = context;
        this.processId = processId;
    }

    /**
     * @return the extractor of the type, or null when the type has none.
     */
    public OcrExtractor get(String documentType) {
        if ("ine".equals(documentType)) {
            return new IneOcrExtractor(context, processId);
        }
        return null;
    }
}
