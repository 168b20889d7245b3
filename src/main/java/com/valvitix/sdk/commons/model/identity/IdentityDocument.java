package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A document to capture (INE, passport, ...): its pages and the fields read from it.
 */
public class IdentityDocument implements Serializable {

    private List<DocumentCapture> documentCaptureList = new ArrayList<>();

    public List<DocumentCapture> getDocumentCaptureList() {
        return documentCaptureList;
    }
}
