// Replacement of the AndExAlertDialog library (not served): an alert with title, message, an
// optional text field and up to two buttons, built and shown by Builder.build() as the app uses it.
package ir.androidexception.andexalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class AndExAlertDialog {

    private AndExAlertDialog() {
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private AndExAlertDialogListener positiveListener;
        private AndExAlertDialogListener negativeListener;
        private boolean cancelableOnTouchOutside;
        private boolean editText;
        private boolean singleLine;
        private String hint;
        private int inputType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder OnPositiveClicked(AndExAlertDialogListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(AndExAlertDialogListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setEditText(boolean editText, boolean singleLine, String hint, int inputType) {
            this.editText = editText;
            this.singleLine = singleLine;
            this.hint = hint;
            this.inputType = inputType;
            return this;
        }

        /** Builds the dialog and shows it. */
        public AlertDialog build() {
            EditText field = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            if (editText) {
                field = new EditText(context);
                field.setHint(hint);
                if (inputType != 0) {
                    field.setInputType(inputType);
                }
                field.setSingleLine(singleLine);
                builder.setView(field);
            }
            final EditText input = field;
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, which) -> {
                    if (positiveListener != null) {
                        positiveListener.OnClick(input == null ? "" : input.getText().toString());
                    }
                });
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (d, which) -> {
                    if (negativeListener != null) {
                        negativeListener.OnClick(input == null ? "" : input.getText().toString());
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }
}
