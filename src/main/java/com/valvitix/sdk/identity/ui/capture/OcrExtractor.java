package com.valvitix.sdk.identity.ui.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.util.FileManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Reads one side of a document from the frames the capture screen accepts. Each accepted frame
 * is read into a copy of the selected document; the extraction ends with that copy, whose first
 * capture is the image of the side.
 */
public abstract class OcrExtractor {

    protected final Context context;
    protected final String processId;
    protected boolean front = true;
    /** The copy read so far; null until a frame is read. */
    protected IdentityDocument document;
    /** The last frame read. */
    protected Bitmap image;

    protected OcrExtractor(Context context, String processId) {
        this.context = context;
        this.processId = processId;
    }

    /**
     * Reads the frame (an image of the side the classifier titled) into the document.
     *
     * @return the document read so far and the progress of the side, 100 when it is read whole.
     */
    public Pair<IdentityDocument, Float> processOcr(Bitmap frame, String title) {
        if (document == null) {
            document = copyOfSelectedDocument();
        }
        image = frame;
        return new Pair<>(document, read(frame, title, false));
    }

    /**
     * Reads the frame into the document; manual accepts a side whose text could not be read.
     *
     * @return the progress of the side, 0 to 100.
     */
    protected abstract float read(Bitmap frame, String title, boolean manual);

    /**
     * The document read so far, its first capture the last frame read (saved to a file); null
     * when no frame was read.
     */
    public IdentityDocument finalizeExtraction() {
        if (document == null) {
            return null;
        }
        File dir = FileManager.createTempFile(context, processId);
        dir.mkdirs();
        File file = new File(dir, (front ? "front" : "back") + ".png");
        FileManager.bitmapToFile(image, file);
        DocumentCapture capture = document.getDocumentCaptureList().get(0);
        capture.setFileURI(file.getAbsolutePath());
        capture.setCaptured(true);
        return document;
    }

    /**
     * Reads a photo the classifier did not accept as the given side, leaving unread text for the
     * user to type, and ends the extraction with it.
     */
    public IdentityDocument forceFinish(boolean front, Bitmap photo) {
        setFront(front);
        if (document == null) {
            document = copyOfSelectedDocument();
        }
        image = photo;
        read(photo, front ? "front" : "back", true);
        return finalizeExtraction();
    }

    public void setFront(boolean front) {
        this.front = front;
    }

    /**
     * Forgets what was read, to start the side again.
     */
    public void reset() {
        document = null;
        image = null;
    }

    private static IdentityDocument copyOfSelectedDocument() {
        IdentityDocument selected = FadModule.getInstance().getIdentityModel().getSelectedIdentityDocument();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(selected);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (IdentityDocument) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot copy the selected document", e);
        }
    }
}
