package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * State of an identity capture: the documents chosen, the one being captured and its page.
 */
public class IdentityModel implements Serializable {

    private List<List<IdentityDocument>> documents = new ArrayList<>();
    private IdentityDocument selectedIdentityDocument;
    private int selectedPage;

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
}
