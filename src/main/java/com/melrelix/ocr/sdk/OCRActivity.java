/*
 * Base activity that creates and configures an OCREngine in onCreate, then reinitialises OpenCV on
 * each resume.
 */
package com.melrelix.ocr.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public class OCRActivity extends AppCompatActivity {

    protected OCREngine ocr;
    protected String apiKey;
    protected String projectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses must assign projectName and apiKey before calling super.onCreate, because
        // they are read here.
        ocr = new OCREngine(this.projectName, this.apiKey);
        ocr.configure(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ocr.initOpenCV();
    }
}
