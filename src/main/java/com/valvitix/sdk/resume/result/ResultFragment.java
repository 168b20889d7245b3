package com.valvitix.sdk.resume.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.OnBackPressedListener;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.ResumeConfig;
import com.valvitix.sdk.commons.model.resume.DataValidationId;
import com.valvitix.sdk.commons.model.resume.DataValidationRenapo;
import com.valvitix.sdk.commons.model.resume.IneDocument;
import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.commons.model.resume.ValidationDataResponse;
import com.valvitix.sdk.commons.model.resume.ValidationFile;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.resume.R;
import com.valvitix.sdk.resume.result.adapter.ResultFieldsAdapter;
import com.valvitix.sdk.resume.result.presenter.ResumePresenterImpl;
import com.valvitix.sdk.resume.result.viewModel.ResultView;
import com.valvitix.sdk.resume.result.viewModel.ResultViewModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Final screen of the resume module. It shows the validation result for a requisition, marks each
 * field's match with a success or error icon, and reports completion, error or cancellation to the
 * host through ModuleHandler.
 */
public class ResultFragment extends BaseFragment implements ResultView, OnBackPressedListener {

    /**
     * Tag used for Logging
     */
    private static final String TAG = ResultFragment.class.getSimpleName();
    /**
     * End Process Text View
     */
    TextView endProcessText;
    /**
     * Result container
     */
    ViewGroup resultView;
    /**
     * Title TextView
     */
    TextView titleText;
    /**
     * FAD folio TextView
     */
    TextView folioFadText;
    /**
     * CECOBAN folio TextView
     */
    TextView folioCecobanText;
    /**
     * Resume Selfie UI
     */
    ImageView selfieImage;
    /**
     * Resume Face Compare UI
     */
    TextView faceCompareText;
    /**
     *  Names Input
     */
    TextInputLayout namesInput;
    /**
     * Second Name Input
     */
    TextInputLayout secondNameInput;
    /**
     * Last Name Input
     */
    TextInputLayout lastNameInput;
    /**
     *  CURP Input
     */
    TextInputLayout curpInput;
    /**
     * RFC Input
     */
    TextInputLayout rfcInput;
    /**
     * Id Registration Year Input
     */
    TextInputLayout yearRegistrationInput;
    /**
     * CIC Input
     */
    TextInputLayout cicInput;
    /**
     * OCR Input
     */
    TextInputLayout ocrInput;
    /**
     * Id Issue Year Input
     */
    TextInputLayout yearIssueInput;
    /**
     * Id Issue Number Input
     */
    TextInputLayout numberIssueInput;
    /**
     * Id Photo
     */
    ImageView ineImage;
    /**
     * Id Fingerprint Right Indicator
     */
    TextView rightFingerprintText;
    /**
     * Id Fingerprint Left Indicator
     */
    TextView leftFingerprintText;
    /**
     * 'Nombres' successfully matched with ID
     */
    ImageView ineNamesIcon;
    /**
     * 'Apellido Paterno' successfully matched with ID
     */
    ImageView ineLastNameIcon;
    /**
     * 'Apellido Materno' successfully matched with ID
     */
    ImageView ineSecondNameIcon;
    /**
     * CURP successfully matched with ID
     */
    ImageView ineCurpIcon;
    /**
     * 'Año de registro' successfully matched with ID
     */
    ImageView ineYearRegistrationIcon;
    /**
     * 'CIC' successfully validated with ID
     */
    ImageView ineCicIcon;
    /**
     * 'OCR' successfully validated with ID
     */
    ImageView ineOcrIcon;
    /**
     * 'Año de emisión' successfully validated with ID
     */
    ImageView ineYearIssueIcon;
    /**
     * 'Número de emisión' successfully validated with ID
     */
    ImageView ineNumberIssueIcon;
    /**
     * Fingerprint explanation view
     */
    TextView fingerprintInfoText;
    /**
     * 'Nombres' successfully validated with RENAPO
     */
    ImageView renapoNamesIcon;
    /**
     * 'CURP' successfully validated with RENAPO
     */
    ImageView renapoCurpIcon;
    /**
     * 'Apellido Paterno' successfully matched with RENAPO
     */
    ImageView renapoLastNameIcon;
    /**
     * 'Apellido Materno' successfully matched with RENAPO
     */
    ImageView renapoSecondNameIcon;
    /**
     * Info UI to copy FAD folio to clipboard
     */
    View folioFadInfo;
    /**
     * Info UI to copy CECOBAN folio to clipboard
     */
    View folioCecobanInfo;
    /**
     * Button to finish the module
     */
    View endButton;
    /**
     * LinearLayout containing the views related to an INE id
     */
    LinearLayout ineView;
    /**
     * View containing a RecyclerView with custom fields provided in the dynamicData list
     */
    LinearLayout dynamicView;
    /**
     * RecyclerView containing the list of custom fields
     */
    RecyclerView dynamicFieldsRecycler;
    /**
     * Presenter used in UI
     */
    ResumePresenterImpl presenter;
    /**
     * FAD configuration
     */
    FadConfig fadConfig;
    /**
     * Number formatter for display
     */
    private NumberFormat numberFormat = new DecimalFormat("#0.00");
    /**
     * Whether data was fetched or not
     */
    private boolean loaded = false;
    /**
     * Handler for a module to communicate to the main activity
     */
    private ModuleHandler moduleHandler;
    /**
     * NavController created for Navigation component
     */
    private NavController navController;
    /**
     * Resume/Scan module configuration
     */
    private ResumeConfig resumeConfig;
    /**
     * Face compare computed percentage
     */
    private float faceComparePercent;
    /**
     * List containing dynamic data passed in the fragment arguments
     */
    private List dynamicData;
    /**
     * Adapter for RecyclerView containing list of custom fields
     */
    private ResultFieldsAdapter fieldsAdapter;

    /**
     * Copies an Inputstream contents to an OutputStream. Does not close or flush
     * either stream.
     *
     * @param from Stream to copy from.
     * @param to   Stream to copy to.
     * @return Number of bytes copied.
     * @throws IOException In case of an I/O problem.
     */
    public static long copy(InputStream from, OutputStream to) throws IOException {
        // Reads in 1024-byte chunks until read() returns -1. Only r bytes are written each time
        // because the last read may be partial. For example, 2500 bytes arrive as 1024 + 1024 +
        // 452, and the method returns 2500.
        byte[] buf = new byte[1024];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * Method called when the finish button is clicked, completes the module or reports an error
     * when the face compare threshold is not reached
     *
     * @param view Finish button view
     */
    private void onEndClick(View view) {

        // The face threshold is enforced only when it is in (0, 100]. A missing config, a value of
        // 0 or less, or a value above 100 completes the module with no check.
        if (resumeConfig != null && resumeConfig.getFaceValueCompare() > 0 && resumeConfig.getFaceValueCompare() <= 100) {
            // faceComparePercent keeps its default 0 until a parseable percentage is loaded, so a
            // missing score always ends in "R06". With a threshold of 80, a score of 85.3
            // completes, and a score of 80 also completes because of <=.
            if (faceComparePercent != 0 && resumeConfig.getFaceValueCompare() <= faceComparePercent) {
                moduleHandler.onModuleComplete(Module.RESUME);
            } else {
                moduleHandler.onModuleError(Module.RESUME, "R06");
            }
        } else {
            moduleHandler.onModuleComplete(Module.RESUME);
        }
    }

    /**
     * Fill UI views with information from Resume endpoint
     *
     * @param validationData Data received from Resume endpoint
     */
    @Override
    public void onProcessLoaded(ValidationDataResponse validationData) {
        Log.i(TAG, "showCardIDs: ");
        // Both onProcessLoaded overloads set this flag so initView does not request the result
        // again for this fragment instance.
        this.loaded = true;
        resultView.setVisibility(View.VISIBLE);
        titleText.setText(validationData.getStatus());
        namesInput.getEditText().setText(validationData.getClient().getNombre());
        lastNameInput.getEditText().setText(validationData.getClient().getApellidoPaterno());
        secondNameInput.getEditText().setText(validationData.getClient().getApellidoMaterno());
        curpInput.getEditText().setText(validationData.getClient().getCurp());
        // RFC is never filled from the response. It always shows "-".
        rfcInput.getEditText().setText("-");
        // Fetched once and captured by both copy listeners below.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        folioFadInfo.setOnClickListener((v) -> {
            ClipData clip = ClipData.newPlainText("textValueFolioFad", folioFadText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), getString(R.string.txt_copy_folio_fad), Toast.LENGTH_SHORT).show();
        });

        folioCecobanInfo.setOnClickListener((v) -> {
            ClipData clip = ClipData.newPlainText("textValueFolioCecoban", folioCecobanText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), getString(R.string.txt_copy_folio_fad), Toast.LENGTH_SHORT).show();
        });

        folioFadText.setText(validationData.getIdValidation());

        // A null or empty CECOBAN folio hides both views. INVISIBLE keeps their layout space,
        // unlike GONE.
        if (TextUtils.isEmpty(validationData.getFolioCecoban())) {
            folioCecobanInfo.setVisibility(View.INVISIBLE);
            folioCecobanText.setVisibility(View.INVISIBLE);
        } else {
            folioCecobanText.setText(validationData.getFolioCecoban());
        }

        // File names are matched case-insensitively. A missing file leaves the image as the layout
        // default.
        String faceUrl = findFileUrl(validationData.getFiles(), "selfie.png");
        if (faceUrl != null) {
            loadAndSetImage(selfieImage, faceUrl);
        }

        String idUrl = findFileUrl(validationData.getFiles(), "foto.png");
        if (idUrl != null) {
            loadAndSetImage(ineImage, idUrl);
        }

        // "0.0" is only a placeholder. The null check on the next condition stops it from being
        // parsed.
        String percent = validationData.getFaceComparePercent() != null ? formatPercent(validationData.getFaceComparePercent()) : "0.0";
        int statusCompareImage = 0;
        statusCompareImage = R.drawable.ic_check_success_small;

        // formatPercent returns "sin" for null or unparseable input. This guard keeps
        // Float.valueOf from running on a value that would throw.
        if (!percent.contains("sin") && validationData.getFaceComparePercent() != null) {
            faceComparePercent = Float.valueOf(validationData.getFaceComparePercent());
            // The comparison here is >. With a threshold of 80, a score below 80 shows the
            // error icon and hides the end button. A threshold of 0 never does.
            if (resumeConfig.getFaceValueCompare() > faceComparePercent && resumeConfig.getFaceValueCompare() != 0) {
                statusCompareImage = R.drawable.ic_check_error_small;
                endButton.setVisibility(View.GONE);
            }
        }
        // A null score is shown as "sin" followed by the similarity label.
        faceCompareText.setText(formatPercent(validationData.getFaceComparePercent()) + "\n" + getString(R.string.text_result_face_similarity));
        faceCompareText.setCompoundDrawablesWithIntrinsicBounds(0, statusCompareImage, 0, 0);

        int successImage = R.drawable.ic_check_success_small;
        int errorImage = R.drawable.ic_check_error_small;

        if ("INE".equalsIgnoreCase(validationData.getValidationWith())) {
            // #######################
            // IDENTIFICATION CARD DATA
            // #######################
            List<ValidationFile> files = validationData.getFiles();
            // serializeNulls affects only serialization. fromJson below behaves the same without
            // it.
            Gson gson = new GsonBuilder().serializeNulls().create();
            IneDocument id = null;

            // The first file named "ineAnverso.png" (any case) wins. If none exists, id stays null
            // and the client data set above remains.
            for (ValidationFile file : files) {
                if ("ineAnverso.png".equalsIgnoreCase(file.getFileName())) {
                    id = gson.fromJson(file.getFields(), IneDocument.class);
                    break;
                }
            }
            if (id != null) {
                // This runs after the client CURP was set above, so the CURP read from the ID
                // overwrites it.
                curpInput.getEditText().setText(id.getCurp());
                yearRegistrationInput.getEditText().setText(id.getRegistro());
                cicInput.getEditText().setText(id.getCic());
                ocrInput.getEditText().setText(id.getOcr());
                yearIssueInput.getEditText().setText(id.getAnioEmision());
                numberIssueInput.getEditText().setText(id.getNumEmision());
            }

            // #######################
            // IDENTIFICATION CARD DATA VALIDATION
            // #######################
            DataValidationId ineDataValidation = validationData.getDataValidationId();
            if (ineDataValidation != null) {

                // Each flag is a nullable Boolean. A null flag leaves the icon untouched, and the
                // null check avoids an unboxing NullPointerException.
                if (ineDataValidation.getNombresValid() != null) {
                    ineNamesIcon.setImageResource(ineDataValidation.getNombresValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getApellidoPaternoValid() != null) {
                    ineLastNameIcon.setImageResource(ineDataValidation.getApellidoPaternoValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getApellidoMaternoValid() != null) {
                    ineSecondNameIcon.setImageResource(ineDataValidation.getApellidoMaternoValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getCurpValid() != null) {
                    ineCurpIcon.setImageResource(ineDataValidation.getCurpValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getAnioDeRegistroValid() != null) {
                    ineYearRegistrationIcon.setImageResource(ineDataValidation.getAnioDeRegistroValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getCicValid() != null) {
                    ineCicIcon.setImageResource(ineDataValidation.getCicValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getOcrValid() != null) {
                    ineOcrIcon.setImageResource(ineDataValidation.getOcrValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getAnioDeEmisionValid() != null) {
                    ineYearIssueIcon.setImageResource(ineDataValidation.getAnioDeEmisionValid() ? successImage : errorImage);
                }
                if (ineDataValidation.getNumeroDeEmisionValid() != null) {
                    ineNumberIssueIcon.setImageResource(ineDataValidation.getNumeroDeEmisionValid() ? successImage : errorImage);
                }
                // Similitud2 drives the right-fingerprint indicator and Similitud7 the left one.
                // The icon is placed at the end side, so it follows RTL layouts.
                if (ineDataValidation.getMinutiasValid() != null) {
                    if (ineDataValidation.getMinutiasValid().getSimilitud2Valid() != null) {
                        rightFingerprintText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ineDataValidation.getMinutiasValid().getSimilitud2Valid() ? successImage : errorImage, 0);
                    }
                    if (ineDataValidation.getMinutiasValid().getSimilitud7Valid() != null) {
                        leftFingerprintText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ineDataValidation.getMinutiasValid().getSimilitud7Valid() ? successImage : errorImage, 0);
                    }
                }
            }
        } else {
            // Not an INE id, so hide ID data

            fingerprintInfoText.setVisibility(View.GONE);
            // The ID-only fields are hidden with GONE so they take no space for other document
            // types.
            rightFingerprintText.setVisibility(View.GONE);
            leftFingerprintText.setVisibility(View.GONE);
            yearRegistrationInput.setVisibility(View.GONE);
            cicInput.setVisibility(View.GONE);
            ocrInput.setVisibility(View.GONE);
            yearIssueInput.setVisibility(View.GONE);
            numberIssueInput.setVisibility(View.GONE);
        }

        DataValidationRenapo renapoData = validationData.getDataValidationRenapo();
        // The RENAPO icons are set only when both the RENAPO block and the client are present.
        // Otherwise they keep the layout default.
        if (renapoData != null && validationData.getClient() != null) {
            // Boolean.parseBoolean is true only for "true" in any case. null or any other text
            // shows the error icon.
            renapoCurpIcon.setImageResource(Boolean.parseBoolean(renapoData.getCurpValido()) ? successImage : errorImage);
            renapoNamesIcon.setImageResource(namesMatch(validationData.getClient().getNombre(), renapoData.getNombre()) ? successImage : errorImage);
            renapoLastNameIcon.setImageResource(namesMatch(validationData.getClient().getApellidoPaterno(), renapoData.getApellidoPaterno()) ? successImage : errorImage);
            renapoSecondNameIcon.setImageResource(namesMatch(validationData.getClient().getApellidoMaterno(), renapoData.getApellidoMaterno()) ? successImage : errorImage);
        }
    }

    /**
     * Formats percentage into String with fixed decimals
     *
     * @param percentageStr Percentage to be formatted
     * @return String with percentage formatted with two decimal places
     */
    private String formatPercent(String percentageStr) {
        // "sin" is the marker callers test with contains("sin") to detect a missing or unparseable
        // percentage.
        if (percentageStr == null) return "sin";
        try {
            double d = Double.parseDouble(percentageStr);
            // "#0.00" always keeps one integer digit and two decimals. "7.1" becomes "7.10%", and
            // "0.5" becomes "0.50%".
            return numberFormat.format(d) + "%";
        } catch (Exception e) {
            // Any parse failure is logged and turned into "sin" instead of propagating.
            Log.wtf(TAG, e);
            return "sin";
        }
    }

    /**
     * Find file from files list by name
     *
     * @param files    File list obtained from {@link com.valvitix.sdk.commons.model.resume.ValidationDataResponse}
     * @param fileName file name to look for
     * @return The url of the matching file as String
     */
    private String findFileUrl(List<ValidationFile> files, String fileName) {
        // Returns the URL of the first case-insensitive name match, or null when none matches. The
        // list itself must not be null.
        for (ValidationFile file : files) {
            if (fileName.equalsIgnoreCase(file.getFileName())) {
                return file.getFileUrl();
            }
        }
        return null;
    }

    /**
     * Compare RENAPO names with names obtained from Resume endpoint
     *
     * @param name1 Name 1
     * @param name2 Name 2
     * @return Whether the names match or not
     */
    private boolean namesMatch(String name1, String name2) {
        // Either name missing counts as a mismatch.
        if (name2 == null || name1 == null) {
            return false;
        }
        // A RENAPO value of "true" (any case) counts as a match whatever name1 holds.
        if ("true".equalsIgnoreCase(name2)) {
            return true;
        }
        // Otherwise the comparison is exact and case-sensitive: "Juan" does not match "JUAN".
        return name1.equals(name2);
    }

    /**
     * Fragment layout resource
     *
     * @return Fragment layout
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_result;
    }

    /**
     * Retrieves the module presenter
     *
     * @return The presenter to be used by the fragment
     */
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Init method called when view is loaded
     *
     * @param view FragmentView
     */
    @Override
    protected void initView(View view) {

        // Locks the screen to landscape while following the sensor between the two landscape
        // orientations.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        navController = NavHostFragment.findNavController(this);
        resumeConfig = (ResumeConfig) fadConfig.getConfig(Module.RESUME);
        endProcessText.setOnClickListener(this::onEndClick);

        // Arguments are read and the result is requested only on the first load. After that, the
        // already filled views are kept.
        if (!loaded) {
            String requisitionId = getArguments().getString("requisitionId");
            // The key is spelled "dinamicData" and must match what the caller puts in the
            // arguments. When present, the dynamic field list replaces the INE view.
            dynamicData = (List) getArguments().getSerializable("dinamicData");
            if(dynamicData != null){
                // Nested scrolling is disabled so the list scrolls with its parent instead of on
                // its own.
                dynamicFieldsRecycler.setNestedScrollingEnabled(false);
                dynamicFieldsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                fieldsAdapter = new ResultFieldsAdapter(dynamicData, getContext());
                dynamicFieldsRecycler.setAdapter(fieldsAdapter);
                ineView.setVisibility(View.GONE);
                dynamicView.setVisibility(View.VISIBLE);
            }
            // The presenter answers through one of the onProcessLoaded overloads or
            // onProcessLoadFail.
            this.presenter.loadResult(false, requisitionId);
        }
        // When SIGN is among the configured modules, the end button is shown and completes the
        // module directly, without the face threshold check in onEndClick.
        Module[] modules = fadConfig.getModules();
        for (Module module : modules) {
            if (module.equals(Module.SIGN)) {
                endButton.setVisibility(View.VISIBLE);
                endButton.setOnClickListener(view1 -> moduleHandler.onModuleComplete(Module.RESUME));
            }
        }
    }

    /**
     * Downloads a bitmap in the background, after that the image is set in the provided imageView
     *
     * @param imageView imageView where the obtained bitmap should be set
     * @param url       url to fetch the image for bitmap conversion
     */
    public void loadAndSetImage(final ImageView imageView, String url) {
        new AsyncTask<String, Object, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... params) {
                String pathOrUrl = params[0];
                InputStream is = null;
                BufferedOutputStream out = null;
                Bitmap returnBitmap = null;
                try {
                    URL urlToConnect = new URL(pathOrUrl);
                    is = new BufferedInputStream(urlToConnect.openStream(), 1024);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    out = new BufferedOutputStream(baos, 1024);
                    copy(is, out);
                    // BufferedOutputStream holds up to 1024 bytes. Without this flush, toByteArray
                    // would miss the tail of the image.
                    out.flush();

                    byte[] imageData = baos.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // decodeByteArray returns null for data it cannot decode. A failed download
                    // also leaves returnBitmap null.
                    returnBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
                } catch (IOException e) {
                    Log.e(TAG, "Could not load Bitmap from: " + pathOrUrl);
                } finally {
                    // Both streams are closed even after a failure. A close error is printed, not
                    // thrown.
                    closeQuietly(is);
                    closeQuietly(out);
                }

                return returnBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // Runs on the main thread. A null result clears the image.
                imageView.setImageBitmap(result);
            }

            private void closeQuietly(Closeable closeable) {
                try {
                    if (closeable != null) {
                        closeable.close();
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }.execute(url);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            moduleHandler = (ModuleHandler) context;
        } catch (ClassCastException e) {
            // The host activity must implement ModuleHandler, or attaching fails with this
            // exception.
            throw new ClassCastException("Interface not implemented");
        }
    }

    /**
     * Call module handler to handle the pressed back button
     */
    @Override
    public void onBackPressed() {
        // Back always cancels the whole module, not just this screen.
        moduleHandler.onModuleCancelled(Module.RESUME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is replaced by a fresh inflation of the same layout. All
        // lookups below use this new view.
        rootView = inflater.inflate(R.layout.fragment_result, container, false);
        endProcessText = (TextView) rootView.findViewById(R.id.textview_end_process);
        resultView = (ViewGroup) rootView.findViewById(R.id.view_result);
        titleText = (TextView) rootView.findViewById(R.id.text_view_title);
        folioFadText = (TextView) rootView.findViewById(R.id.text_value_folio_fad);
        folioCecobanText = (TextView) rootView.findViewById(R.id.text_value_folio_cecoban);
        selfieImage = (ImageView) rootView.findViewById(R.id.image_result_selfie);
        faceCompareText = (TextView) rootView.findViewById(R.id.txt_face_compare);
        namesInput = (TextInputLayout) rootView.findViewById(R.id.input_names);
        lastNameInput = (TextInputLayout) rootView.findViewById(R.id.input_lastname);
        secondNameInput = (TextInputLayout) rootView.findViewById(R.id.input_secondname);
        curpInput = (TextInputLayout) rootView.findViewById(R.id.input_curp);
        rfcInput = (TextInputLayout) rootView.findViewById(R.id.input_rfc);
        yearRegistrationInput = (TextInputLayout) rootView.findViewById(R.id.input_year_registration);
        cicInput = (TextInputLayout) rootView.findViewById(R.id.input_cic);
        ocrInput = (TextInputLayout) rootView.findViewById(R.id.input_ocr);
        yearIssueInput = (TextInputLayout) rootView.findViewById(R.id.input_year_issue);
        numberIssueInput = (TextInputLayout) rootView.findViewById(R.id.input_number_issue);
        ineImage = (ImageView) rootView.findViewById(R.id.image_result_ine);
        rightFingerprintText = (TextView) rootView.findViewById(R.id.text_result_fingerprint_right);
        leftFingerprintText = (TextView) rootView.findViewById(R.id.text_result_fingerprint_left);
        ineNamesIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_names);
        ineLastNameIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_lastname);
        ineSecondNameIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_secondname);
        ineCurpIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_curp);
        ineYearRegistrationIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_year_registration);
        ineCicIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_cic);
        ineOcrIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_ocr);
        ineYearIssueIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_year_issue);
        ineNumberIssueIcon = (ImageView) rootView.findViewById(R.id.image_result_ine_number_issue);
        fingerprintInfoText = (TextView) rootView.findViewById(R.id.text_information_fingerprint);
        renapoCurpIcon = (ImageView) rootView.findViewById(R.id.image_result_renapo_curp);
        renapoNamesIcon = (ImageView) rootView.findViewById(R.id.image_result_renapo_names);
        renapoLastNameIcon = (ImageView) rootView.findViewById(R.id.image_result_renapo_lastname);
        renapoSecondNameIcon = (ImageView) rootView.findViewById(R.id.image_result_renapo_secondname);
        folioFadInfo = (View) rootView.findViewById(R.id.text_information_folio_fad);
        folioCecobanInfo = (View) rootView.findViewById(R.id.text_information_folio_cecoban);
        endButton = (View) rootView.findViewById(R.id.button_end);
        ineView = (LinearLayout) rootView.findViewById(R.id.view_ine);
        dynamicView = (LinearLayout) rootView.findViewById(R.id.view_dinamic);
        dynamicFieldsRecycler = (RecyclerView) rootView.findViewById(R.id.dinamic_fields_recycler);

        return rootView;
    }

    /**
     * Set moduleHandler to null to avoid memory leaks
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, any call through moduleHandler, such as a late click, would throw a
        // NullPointerException.
        moduleHandler = null;
    }

    /**
     * Process failed to load, navigate to validation info with the error
     *
     * @param code    Error code
     * @param message Error message
     */
    @Override
    public void onProcessLoadFail(String code, String message) {
        // Pops up to and including any existing validationInfoFragment, so the back stack holds
        // only the new instance.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.validationInfoFragment, true).build();
        Bundle params = new Bundle();
        params.putString("processId", fadConfig.getProcessId());
        params.putBoolean("success", false);
        params.putString("error", message);
        params.putString("code", code);
        navController.navigate(R.id.validationInfoFragment, params, navOptions);
    }

    /**
     * Shows result of FAD Resume endpoint as 'pending'
     *
     * @param result Result info contained in resume endpoint call
     */
    @Override
    public void onProcessLoaded(ResumeResult result) {
        // Pending path: there is no folio yet, the CECOBAN views are hidden, and the face compare
        // always shows the error icon.
        loaded = true;
        resultView.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.text_result_process_pending));
        folioFadText.setText("-");
        folioCecobanInfo.setVisibility(View.INVISIBLE);
        folioCecobanText.setVisibility(View.INVISIBLE);
        if (result.getFaceResult() != null) {
            // Expects a byte[] stored under the key "selfie". A missing entry would fail when its
            // length is read.
            byte[] imageData = (byte[]) result.getFaceResult().getSelfieImages().get("selfie");
            selfieImage.setImageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
        }
        int statusCompareImageId = R.drawable.ic_check_error_small;
        faceCompareText.setCompoundDrawablesWithIntrinsicBounds(0, statusCompareImageId, 0, 0);
        // Fetched once and captured by both copy listeners below.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        folioFadInfo.setOnClickListener((v) -> {
            ClipData clip = ClipData.newPlainText("textValueFolioFad", folioFadText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), getString(R.string.txt_copy_folio_fad), Toast.LENGTH_SHORT).show();
        });

        folioCecobanInfo.setOnClickListener((v) -> {
            ClipData clip = ClipData.newPlainText("textValueFolioCecoban", folioCecobanText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), getString(R.string.txt_copy_folio_fad), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Takes the configuration from the provided {@link FadModule} and creates the presenter
     * @param fadModule module provided by BaseFragment
     */
    @Override
    protected void setUpComponent(FadModule fadModule) {
        new ResultViewModel();
        // fadConfig must be set here before initView reads the RESUME config and module list.
        fadConfig = fadModule.getConfig();
        presenter = new ResumePresenterImpl(this, fadModule);
    }
}
