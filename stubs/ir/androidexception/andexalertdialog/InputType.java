// Replacement of the AndExAlertDialog library (not served): the input types of the dialog's text
// field, as android.text.InputType values for the EditText the dialog shows.
package ir.androidexception.andexalertdialog;

public final class InputType {
    public static final int TEXT_MULTI_LINE = android.text.InputType.TYPE_CLASS_TEXT
            | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;

    private InputType() {
    }
}
