// Replacement of the AndExAlertDialog library (not served): the listener of a dialog button; it
// gets the text typed in the dialog's field ("" when the dialog has none).
package ir.androidexception.andexalertdialog;

public interface AndExAlertDialogListener {
    void OnClick(String input);
}
