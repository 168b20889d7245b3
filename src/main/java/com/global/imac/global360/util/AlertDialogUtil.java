/*
 * Static helpers that build and show the app's alerts, progress dialogs, snackbars, toasts,
 * pickers and dialog fragments. Most alert helpers configure an AndExAlertDialog with a title, a
 * message and one or two buttons. They differ only in which button runs a caller listener and
 * whether touching outside cancels. The two progress dialogs share the static builder and dialog
 * fields: a show call does nothing while builder is set, and either hide method dismisses whatever
 * is stored and clears both fields, so every show needs a matching hide. Fragment-based dialogs
 * are shown through the caller's FragmentManager under fixed tags.
 */
package com.global.imac.global360.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.github.drjacky.imagepicker.ImagePicker;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.OptionsDialog;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnClickItem;
import com.global.imac.global360.ui.feature.dialogs.MultiOptionsDialogFragment;
import com.global.imac.global360.ui.feature.dialogs.ObservationsDialogFragment;
import com.global.imac.global360.ui.feature.dialogs.SignatureDialogFragment;
import com.global.imac.global360.ui.feature.dialogs.SpinnerDialogFragment;
import com.global.imac.global360.ui.feature.qr.ScanBarcodeLixDialogFragment;
import com.global.imac.global360.ui.feature.qr.ViewFinderOverlay;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import ir.androidexception.andexalertdialog.AndExAlertDialog;
import ir.androidexception.andexalertdialog.AndExAlertDialogListener;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Consumer;

public class AlertDialogUtil {

    /**
     * Set by the first progress-dialog show call and cleared by either hide call. While it is set,
     * both show methods skip creating anything. volatile makes each write visible to other
     * threads.
     */
    private volatile static AlertDialog.Builder builder;
    /**
     * The single progress dialog currently shown, shared by the progress and download show/hide
     * pairs. It is null before any show and after any hide.
     */
    private volatile static Dialog dialog=null;

    /**
     * Run when the positive button is tapped. The overloads call it without a null check, so a
     * non-null listener is required. The same holds for OnClickNegativeBtnListener.
     */
    public interface OnClickPositiveBtnListener {
        void onClickPositiveBtn();
    }
    public interface OnClickNegativeBtnListener {
        void onClickNegativeBtn();
    }

    /**
     * Simplest form: the fixed "360Retail" title and "Entendido" button, an outside touch cancels,
     * and the positive handler does nothing.
     */
    public static void showAlertDialog(Context context, String message) {
        new AndExAlertDialog.Builder(context)
                .setTitle("360Retail")
                .setMessage(message)
                .setCancelableOnTouchOutside(true)
                .setPositiveBtnText("Entendido")
                .OnPositiveClicked(input -> {})
                .build();
    }

    /**
     * Same fixed title and button as above, but the caller decides whether an outside touch
     * cancels, and the button runs the listener.
     */
    public static void showAlertDialog(Context context, String message, boolean isCancelableTouchOutside, OnClickPositiveBtnListener onClickPositiveBtnListener) {
        new AndExAlertDialog.Builder(context)
                .setTitle("360Retail")
                .setMessage(message)
                .setCancelableOnTouchOutside(isCancelableTouchOutside)
                .setPositiveBtnText("Entendido")
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .build();
    }

    /**
     * Like the previous overload, with cancel on outside touch always enabled.
     */
    public static void showAlertDialog(Context context, String message, OnClickPositiveBtnListener onClickPositiveBtnListener) {
        new AndExAlertDialog.Builder(context)
                .setTitle("360Retail")
                .setMessage(message)
                .setCancelableOnTouchOutside(true)
                .setPositiveBtnText("Entendido")
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .build();
    }


    /**
     * Caller-supplied title and button text. An outside touch cancels, and the button has no
     * action of its own.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(true)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {})
                .build();
    }

    /**
     * An outside touch does not cancel here, unlike the four-text overload without a listener.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive, OnClickPositiveBtnListener onClickPositiveBtnListener) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(false)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .build();
    }

    /**
     * Configured like the overload above but returned without build(), so the caller can add
     * settings and must call build() itself.
     */
    public static AndExAlertDialog.Builder showAlertDialogOnlyBuilder(Context context, String title, String message, String btnPositive, OnClickPositiveBtnListener onClickPositiveBtnListener) {
        return new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(false)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                });
    }

    /**
     * Same as the five-argument version, except that the caller decides whether an outside touch
     * cancels.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive, OnClickPositiveBtnListener onClickPositiveBtnListener,
                                       Boolean isCancelableTouchOutside) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(isCancelableTouchOutside)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .build();
    }

    /**
     * Two buttons, and an outside touch does not cancel. Only the positive button runs a listener;
     * the negative handler is empty.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive, String btnNegative, OnClickPositiveBtnListener onClickPositiveBtnListener) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(false)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .setNegativeBtnText(btnNegative)
                .OnNegativeClicked(input -> {})
                .build();
    }

    /**
     * Mirror of the overload above: the negative button runs the listener, the positive does
     * nothing, and an outside touch cancels. Both listener interfaces have a single no-argument
     * void method, so a bare lambda matches both overloads and the call is ambiguous. Pass a typed
     * variable or add a cast.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive, String btnNegative, OnClickNegativeBtnListener onClickNegativeBtnListener) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(true)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {})
                .setNegativeBtnText(btnNegative)
                .OnNegativeClicked(input -> {
                    onClickNegativeBtnListener.onClickNegativeBtn();
                })
                .build();
    }

    /**
     * Both buttons run their listeners, and an outside touch cancels.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive, String btnNegative, OnClickPositiveBtnListener onClickPositiveBtnListener, OnClickNegativeBtnListener onClickNegativeBtnListener) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(true)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .setNegativeBtnText(btnNegative)
                .OnNegativeClicked(input -> {
                    onClickNegativeBtnListener.onClickNegativeBtn();
                })
                .build();
    }
    /**
     * Same as above, with the outside-touch behaviour chosen by the caller.
     */
    public static void showAlertDialog(Context context, String title, String message, String btnPositive, String btnNegative, OnClickPositiveBtnListener onClickPositiveBtnListener, OnClickNegativeBtnListener onClickNegativeBtnListener,boolean canselableOnTouchOutSide) {
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelableOnTouchOutside(canselableOnTouchOutSide)
                .setPositiveBtnText(btnPositive)
                .OnPositiveClicked(input -> {
                    onClickPositiveBtnListener.onClickPositiveBtn();
                })
                .setNegativeBtnText(btnNegative)
                .OnNegativeClicked(input -> {
                    onClickNegativeBtnListener.onClickNegativeBtn();
                })
                .build();
    }

    /**
     * Shows the progress layout only when builder is null. Repeated calls, or a call while the
     * download dialog is up, therefore show nothing new. setCancelable(false) blocks the back
     * button and outside touch, so the dialog stays until a hide method runs.
     */
    public static void showProgressDialog360(Context context){
        if(builder==null){
            builder=new AlertDialog.Builder(context);
            builder.setView(R.layout.progress_dialog_360);
            builder.setCancelable(false);
            dialog = builder.create();
            // The window background is cleared after create() and before show(), so only the
            // layout itself is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
    /**
     * Any exception is swallowed, e.g. when nothing was ever shown and dialog is null. builder and
     * dialog are cleared even when dismiss throws, so a repeated call has nothing to dismiss.
     */
    public static void hideProgressDialog360(){
        try{
            dialog.dismiss();
        }catch(Throwable ignored){
        }finally{
            builder=null;
            dialog=null;
        }
    }

    /**
     * Same flow as showProgressDialog360 but with the download layout, and it checks the same
     * builder field. If the other progress dialog is showing, this does nothing.
     */
    public static void showDownloadProgressFile(Context context){
        if(builder==null){
            builder=new AlertDialog.Builder(context);
            builder.setView(R.layout.download_progress_dialog);
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
    /**
     * Works on the shared dialog field, so it also dismisses a dialog opened by
     * showProgressDialog360, and the reverse holds too. Errors are swallowed in the same way.
     */
    public static void hideDownloadProgressFile(){
        try{
            dialog.dismiss();
        }catch(Throwable ignored){
        }finally{
            builder=null;
            dialog=null;
        }
    }

    /**
     * Bottom sheet offering camera or gallery. The chosen intent is launched on the caller's
     * launcher, which receives the result, and the sheet closes after launching. The local dialog
     * variable hides the static field, so this sheet never touches the progress-dialog state.
     */
    public static void showImagePickerDialog(Activity activity, ActivityResultLauncher<Intent> mGetContent){
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.bottom_sheet_gallery_camera_options);
        dialog.findViewById(R.id.tvCameraOption).setOnClickListener(v -> {
            // Both options cap the result at 512 by 512.
            mGetContent.launch(ImagePicker.Companion.with(activity)
                                    .maxResultSize(512, 512, true)
                                    .cameraOnly()
                                    .createIntent());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tvGalleryOption).setOnClickListener(v -> {
            mGetContent.launch(ImagePicker.Companion.with(activity)
                                    .maxResultSize(512, 512, true)
                                    .galleryOnly()
                                    .createIntent());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tvCancelOption).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Same sheet and layout with the gallery row removed, leaving only camera and cancel.
     */
    public static void showImagePickerDialogOnlyCamera(Activity activity, ActivityResultLauncher<Intent> mGetContent){
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.bottom_sheet_gallery_camera_options);
        dialog.findViewById(R.id.tvCameraOption).setOnClickListener(v -> {
            mGetContent.launch(ImagePicker.Companion.with(activity)
                    .maxResultSize(512, 512, true)
                    .cameraOnly()
                    .createIntent());
            dialog.dismiss();
        });
        // GONE rather than INVISIBLE, so the row takes no space in the sheet.
        dialog.findViewById(R.id.tvGalleryOption).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvCancelOption).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The message and button text come from string resources and the caller gives the title. An
     * outside touch does not cancel.
     */
    public static void showAlertDialogPeruErrorFields(Context context, String title){
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(context.getString(R.string.supervisonClaroDialogErrorFields))
                .setPositiveBtnText(context.getString(R.string.supervisonClaroDialogBtnPositive))
                .OnPositiveClicked(input -> {})
                .setCancelableOnTouchOutside(false)
                .build();
    }

    /**
     * Uses the "360Retail" title.
     */
    public static void showAlertDialogPeruErrorFields(Context context){
        showAlertDialogPeruErrorFields(context, "360Retail");
    }

    /**
     * The caller's listener is attached directly to the "Ver" button and receives the dialog's
     * input value. The "Entendido" button does nothing.
     */
    public static void showAlertNewGroupCreate(Activity context, AndExAlertDialogListener andExAlertDialogListener){
        new AndExAlertDialog.Builder(context)
                .setTitle("360Retail")
                .setMessage("Tienes una nueva sala")
                .setPositiveBtnText("Ver")
                .setNegativeBtnText("Entendido")
                .OnPositiveClicked(andExAlertDialogListener)
                .OnNegativeClicked(input -> {})
                .setCancelableOnTouchOutside(false)
                .build();
    }

    /**
     * Same shape as showAlertDialogPeruErrorFields, with the service-error message.
     */
    public static void showAlertDialogPeruErrorService(Context context, String title){
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(context.getString(R.string.supervisonClaroDialogErrorService))
                .setPositiveBtnText(context.getString(R.string.supervisonClaroDialogBtnPositive))
                .OnPositiveClicked(input -> {})
                .setCancelableOnTouchOutside(false)
                .build();

    }

    /**
     * Same shape again, with the incomplete-form message.
     */
    public static void showAlertDialogPeruIncompleteForm(Context context, String title){
        new AndExAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(context.getString(R.string.clCompleteFormMessage))
                .setPositiveBtnText(context.getString(R.string.supervisonClaroDialogBtnPositive))
                .OnPositiveClicked(input -> {
                }).setCancelableOnTouchOutside(false)
                .build();
    }

    /**
     * Short green snackbar with a fixed text. Snackbar.make needs a view whose hierarchy offers a
     * parent to attach to, or it throws.
     */
    public static void showAlertDialogAppUpdated(View view){
        Snackbar snackbar = Snackbar.make(view, "Ultima version instalada", Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(view.getContext(), R.color.greenLight));
        snackbar.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        snackbar.show();
    }

    public static void showToast360(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Green with white text like the version snackbar, but LENGTH_LONG and with the caller's
     * message.
     */
    public static void showSnackbar(View view, String message){
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(view.getContext(), R.color.greenLight));
        snackbar.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        snackbar.show();
    }

    /**
     * Uses the audit-change colours instead of green.
     */
    public static void showSnackbarAuditChange(View view, String message){
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(view.getContext(), R.color.snackbar_change_audit_background));
        snackbar.setTextColor(ContextCompat.getColor(view.getContext(), R.color.snackbar_change_audit_text));
        snackbar.show();
    }

    /**
     * Adds a "Ver" action with its own text colour; tapping it runs the runnable.
     */
    public static void showSnackbarAuditChange(View view, String message, Runnable runnable){
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(view.getContext(), R.color.snackbar_change_audit_background));
        snackbar.setTextColor(ContextCompat.getColor(view.getContext(), R.color.snackbar_change_audit_text));
        snackbar.setActionTextColor(ContextCompat.getColor(view.getContext(), R.color.snackbar_change_audit_action_text));
        snackbar.setAction("Ver", v -> runnable.run());
        snackbar.show();
    }

    /**
     * Displays the default date picker built by getConfigDefaultTimePickerDialog.
     */
    public static void showSingleDateAndTimePickerDialog(Context context, SingleDateAndTimePickerDialog.Listener listener) {
        getConfigDefaultTimePickerDialog(context, listener).display();
    }

    /**
     * Displays a builder the caller has already configured, for example one returned by
     * getConfigDefaultTimePickerDialog and then adjusted.
     */
    public static void showSingleDateAndTimePickerDialog(SingleDateAndTimePickerDialog.Builder builderTimePicker){
        builderTimePicker.display();
    }

    /**
     * Date-only picker: the year, month and day-of-month wheels are shown, while the hour, minute
     * and day wheels are hidden. It starts at the current date in the device time zone, uses
     * Spanish labels and appears as a curved bottom sheet.
     */
    public static SingleDateAndTimePickerDialog.Builder getConfigDefaultTimePickerDialog(Context context, SingleDateAndTimePickerDialog.Listener listener) {
        return new SingleDateAndTimePickerDialog.Builder(context)
                .bottomSheet()
                .curved()
                .defaultDate(new Date())
                .displayMinutes(false)
                .displayHours(false)
                .displayDays(false)
                .displayMonth(true)
                .displayYears(true)
                .displayDaysOfMonth(true)
                .setTimeZone(TimeZone.getDefault())
                .customLocale(new Locale("es"))
                .backgroundColor(Color.WHITE)
                .mainColor(Color.GRAY)
                .title("Seleccione fecha")
                .listener(listener);
    }

    /**
     * The cancel callback is a no-op. Every spinner helper uses the tag "spinner_fragment".
     */
    public static void showAlertDialogSpinner(FragmentManager supportFragmentManager, String title, String message, List<String> listOptions, SpinnerDialogFragment.OnClickBtnAccept onClickBtnAccept){
        SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment(title, message, listOptions, onClickBtnAccept, () -> {});
        spinnerDialogFragment.show(supportFragmentManager, "spinner_fragment");
    }

    /**
     * The cancel button setting is changed only when the button must be hidden, and this happens
     * before show().
     */
    public static void showAlertDialogSpinner(FragmentManager supportFragmentManager, String title, String message, List<String> listOptions,boolean visibleBtnCancel, SpinnerDialogFragment.OnClickBtnAccept onClickBtnAccept){
        SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment(title, message, listOptions, onClickBtnAccept, () -> {});
        if(!visibleBtnCancel)
            spinnerDialogFragment.setVisibleBtnCancel(visibleBtnCancel);
        spinnerDialogFragment.show(supportFragmentManager, "spinner_fragment");
    }

    /**
     * Options come from a raw resource id instead of a list.
     */
    public static void showAlertDialogSpinner(FragmentManager supportFragmentManager, String title, String message, int idRawListOptions, SpinnerDialogFragment.OnClickBtnAccept onClickBtnAccept){
        SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment(title, message, idRawListOptions, onClickBtnAccept, () -> {});
        spinnerDialogFragment.show(supportFragmentManager, "spinner_fragment");
    }

    /**
     * The caller's listener handles cancel. Visibility is set after show(), and
     * DialogFragment.show commits its transaction asynchronously, so this runs before the
     * fragment's views exist.
     */
    public static void showAlertDialogSpinner(FragmentManager supportFragmentManager, String title, String message, List<String> listOptions,boolean visibleBtnCancel, SpinnerDialogFragment.OnClickBtnAccept onClickBtnAccept,OnClickNegativeBtnListener onClickNoListener){
        SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment(title, message, listOptions, onClickBtnAccept, onClickNoListener);
        spinnerDialogFragment.show(supportFragmentManager, "spinner_fragment");
        if(!visibleBtnCancel)
            spinnerDialogFragment.setVisibleBtnCancel(visibleBtnCancel);
    }

    public static void showAlertDialogSignature(FragmentManager supportFragmentManager, SignatureDialogFragment.OnListener onListener){
        SignatureDialogFragment signatureDialogFragment = new SignatureDialogFragment(onListener);
        signatureDialogFragment.show(supportFragmentManager, "signature_dialog_fragment");
    }

    /**
     * scanComplete receives the String produced by the scanner fragment.
     */
    public static void showScanQrDialog(FragmentManager supportFragmentManager, Consumer<String> scanComplete){
        ScanBarcodeLixDialogFragment scanDialog = new ScanBarcodeLixDialogFragment(scanComplete);
        scanDialog.show(supportFragmentManager, "ScanBarcodeLixDialogFragment");
    }

    /**
     * Same scanner, built with the flag set to true and the given overlay shape.
     */
    public static void showScanQrDialogStaticTarget(FragmentManager supportFragmentManager,ViewFinderOverlay.ScanShape scanShape, Consumer<String> scanComplete){
        ScanBarcodeLixDialogFragment scanDialog = new ScanBarcodeLixDialogFragment(scanComplete,true,scanShape);
        scanDialog.show(supportFragmentManager, "ScanBarcodeLixDialogFragment");
    }

    /**
     * The title and instructions go to the fragment, and onListener receives a String back.
     */
    public static void showAlertDialogComments(String title, String instructions, FragmentManager supportFragmentManager, OnClickItem<String> onListener){
        ObservationsDialogFragment observationsDialogFragment = new ObservationsDialogFragment(title, instructions, onListener);
        observationsDialogFragment.show(supportFragmentManager, "comments_dialog_fragment");
    }

    /**
     * The tag has the millisecond clock appended, so option dialogs opened in different
     * milliseconds get distinct tags. A lookup by the bare "options_dialog_fragment" tag will not
     * find them.
     */
    public static void showAlertDialogOptions(FragmentManager supportFragmentManager, List<OptionsDialog> options, MultiOptionsDialogFragment.OnClickOption onClickOption) {
        MultiOptionsDialogFragment multiOptionsDialogFragment = new MultiOptionsDialogFragment(options, onClickOption);
        multiOptionsDialogFragment.show(supportFragmentManager, "options_dialog_fragment" + System.currentTimeMillis());
    }

}
