// Replacement of Play services' on-device text recognizer, which runs only through Google Play
// services (none here). The text is read by Debian's tesseract through tess4j, as the OCR SDK reads
// it (traineddata from TESSDATA_PREFIX or Debian's folder), from the frame's bitmap.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

import java.io.File;
import java.nio.ByteBuffer;

public final class TextRecognizer extends Detector<TextBlock> {

    private static final String TAG = "TextRecognizer";
    private static final String DEFAULT_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private final String tessdata;
    private final Tesseract tesseract = new Tesseract();

    private TextRecognizer() {
        String prefix = System.getenv("TESSDATA_PREFIX");
        tessdata = prefix != null ? prefix : DEFAULT_TESSDATA;
        tesseract.setDatapath(tessdata);
        tesseract.setLanguage("eng");
        tesseract.setPageSegMode(ITessAPI.TessPageSegMode.PSM_AUTO);
    }

    @Override
    public boolean isOperational() {
        return new File(tessdata, "eng.traineddata").isFile();
    }

    /**
     * Each paragraph of the text that tesseract reads (they end in a blank line) is a block;
     * nothing found or a failed read gives no block.
     */
    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        for (int pixel : pixels) {
            rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        rgb.flip();
        SparseArray<TextBlock> blocks = new SparseArray<>();
        try {
            for (String block : tesseract.doOCR(width, height, rgb, null, 24).split("\n\\s*\n")) {
                if (!block.trim().isEmpty()) {
                    blocks.append(blocks.size(), new TextBlock(block.trim()));
                }
            }
        } catch (TesseractException e) {
            Log.w(TAG, "Text not read", e);
        }
        return blocks;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
