package com.valvitix.sdk.commons.model.identity;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State of an identity capture: the documents chosen, the one being captured and its page.
 */
public class IdentityModel implements Serializable {

    private List<List<IdentityDocument>> documents = new ArrayList<>();
    private IdentityDocument selectedIdentityDocument;
    private int selectedPage;
    private boolean recapture;
    private boolean backCaptureFirst;
    private boolean orientationChanged;
    private transient List<byte[]> norrilinImage;
    private final Map<Integer, IdentityDocument> documentsCapture = new LinkedHashMap<>();
    /** The image of the page being captured (cropped to the document once confirmed). */
    public transient Bitmap capture;
    /** Images cut from the document (photo, signature, ...), by file name. */
    public transient Map<String, Bitmap> bmpCrops = new LinkedHashMap<>();
    /** The ID service's images of the front and the back, once each side is shown. */
    public transient Bitmap frontCapture;
    public transient Bitmap backCapture;
    private boolean dataCompleteFront;
    private boolean dataCompleteBack;
    private String instanceID;
    private List<CaptureField> captureFields;
    private List<CaptureField> captureFieldsSaved;
    private IdentityDocument selectedIdentityDocumentSaved;
    private int selectedPageSaved;

    public List<List<IdentityDocument>> getDocuments() {
        return documents;
    }

    public void setDocuments(List<List<IdentityDocument>> documents) {
        this.documents = documents;
    }

    public IdentityDocument getSelectedIdentityDocument() {
        return selectedIdentityDocument;
    }

    public void setSelectedIdentityDocument(IdentityDocument selectedIdentityDocument) {
        this.selectedIdentityDocument = selectedIdentityDocument;
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    public boolean isRecapture() {
        return recapture;
    }

    public void setRecapture(boolean recapture) {
        this.recapture = recapture;
    }

    /**
     * True when every page of the selected document has its capture file and every other document
     * set has its captured document, under the set's capture index, with all its pages.
     */
    public boolean isCaptureComplete() {
        if (selectedIdentityDocument == null || !isCaptured(selectedIdentityDocument)) {
            return false;
        }
        int selectedIndex = getCaptureIndex(selectedIdentityDocument);
        for (int i = 1; i <= documents.size(); i++) {
            if (i != selectedIndex && (documentsCapture.get(i) == null || !isCaptured(documentsCapture.get(i)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isCaptured(IdentityDocument document) {
        for (DocumentCapture page : document.getDocumentCaptureList()) {
            if (page.getFileURI() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The documents captured so far, by their capture index.
     */
    public Map<Integer, IdentityDocument> getDocumentsCapture() {
        return documentsCapture;
    }

    /**
     * Forgets the documents chosen and captured, to start the capture again.
     */
    public void reset() {
        documents = new ArrayList<>();
        documentsCapture.clear();
        selectedIdentityDocument = null;
        selectedPage = 0;
        recapture = false;
        capture = null;
    }

    public void setCapture(Bitmap capture) {
        this.capture = capture;
    }

    /**
     * The ID service's images of the capture: latest evaluated, confirmed front, confirmed back.
     */
    public List<byte[]> getNorrilinImage() {
        return norrilinImage;
    }

    public void setNorrilinImage(List<byte[]> norrilinImage) {
        this.norrilinImage = norrilinImage;
    }

    /**
     * True when the back of the document was captured before its front.
     */
    public boolean isBackCaptureFirst() {
        return backCaptureFirst;
    }

    public void setBackCaptureFirst(boolean backCaptureFirst) {
        this.backCaptureFirst = backCaptureFirst;
    }

    public void setOrientationChanged(boolean orientationChanged) {
        this.orientationChanged = orientationChanged;
    }

    public Bitmap getCapture() {
        return capture;
    }

    public boolean isOrientationChanged() {
        return orientationChanged;
    }

    /**
     * True when the fields of the front (back) were all read.
     */
    public void setDataCompleteFront(boolean dataCompleteFront) {
        this.dataCompleteFront = dataCompleteFront;
    }

    public void setDataCompleteBack(boolean dataCompleteBack) {
        this.dataCompleteBack = dataCompleteBack;
    }

    /**
     * The ID service's document instance of the capture; null starts a new one.
     */
    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    /**
     * The fields read from the selected document by the OCR.
     */
    public List<CaptureField> getCaptureFields() {
        return captureFields;
    }

    public void setCaptureFields(List<CaptureField> captureFields) {
        this.captureFields = captureFields;
    }

    public void setCaptureFieldsSaved(List<CaptureField> captureFieldsSaved) {
        this.captureFieldsSaved = captureFieldsSaved;
    }

    /**
     * The selection kept while the capture screen is stopped, to restore it when it is recreated.
     */
    public IdentityDocument getSelectedIdentityDocumentSaved() {
        return selectedIdentityDocumentSaved;
    }

    public void setSelectedIdentityDocumentSaved(IdentityDocument selectedIdentityDocumentSaved) {
        this.selectedIdentityDocumentSaved = selectedIdentityDocumentSaved;
    }

    public int getSelectedPageSaved() {
        return selectedPageSaved;
    }

    public void setSelectedPageSaved(int selectedPageSaved) {
        this.selectedPageSaved = selectedPageSaved;
    }

    /**
     * The capture index of a document, from 1: the position of its group among the documents
     * chosen; a document of no group takes the next index after those captured.
     */
    public int getCaptureIndex(IdentityDocument document) {
        for (int i = 0; i < documents.size(); i++) {
            if (documents.get(i).contains(document)) {
                return i + 1;
            }
        }
        return documentsCapture.size() + 1;
    }

    /**
     * Records the selected document as captured, under its capture index.
     */
    public void saveCapture() {
        documentsCapture.put(getCaptureIndex(selectedIdentityDocument), selectedIdentityDocument);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        bmpCrops = new LinkedHashMap<>();
    }
}
