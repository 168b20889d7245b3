package com.norrilin.acuantdocumentprocessing.service.listener;

import com.norrilin.acuantcommon.background.NorrilinListener;
import com.norrilin.acuantdocumentprocessing.resultmodel.Classification;

/**
 * The upload service reports a stored side through imageUploaded; hosts implement
 * imageProcessingResultReceived. The upload response carries no classification, so it is null
 * here (NorrilinIdDocumentInstance.getClassification fetches one).
 */
public interface UploadImageListener extends NorrilinListener {
    void imageProcessingResultReceived(Classification classification);

    default void imageUploaded() {
        imageProcessingResultReceived(null);
    }
}
