package com.valvitix.sdk.commons.model.analize;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager API's analysis of a captured document: whether the ID is valid, the attributes read
 * from it (external keys) and the raw text of its secure codes (JSON).
 */
public class AnalyzeDocumentData {

    private boolean validId;
    private OcrAttr[] ocrResponseAttrs = new OcrAttr[0];
    private String rawSecureCode;

    public boolean getValidId() {
        return validId;
    }

    public OcrAttr[] getOcrResponseAttrs() {
        return ocrResponseAttrs;
    }

    public String getRawSecureCode() {
        return rawSecureCode;
    }

    @Override
    public String toString() {
        return "AnalyzeDocumentData{validId=" + validId + ", attrs=" + ocrResponseAttrs.length + "}";
    }

    public static class OcrAttr {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The secure codes (barcodes) found on the document.
     */
    public static class RawSecureCode {
        private List<Barcode> barcodes = new ArrayList<>();

        public List<Barcode> getBarcodes() {
            return barcodes;
        }
    }

    public static class Barcode {
        private String text;

        public String getText() {
            return text;
        }
    }
}
