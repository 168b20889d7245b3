/*
 * Lets the user look up a product by a scanned or typed barcode and send label print jobs for it
 * to a store printer chosen in a bottom sheet. The view model is scoped to the isChedrauiGraph
 * navigation graph, so its barcode, product and printer state stays available while moving between
 * destinations inside that graph. A scanned code comes back through the saved state handle of this
 * fragment's back stack entry and is copied into the view model's barcode on resume. Printing
 * takes two steps: the floating button checks that a product and printers exist and opens the
 * sheet, then the sheet's print button checks its inputs and calls sendToPrint.
 */
package com.global.imac.global360.ui.feature.work.reports.chedraui.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.chedraui.PrintInfoChedraui;
import com.global.imac.global360.data.model.viewmodel.work.chedraui.scanproducts.ScanProductsChedrauiViewModel;
import com.global.imac.global360.databinding.FragmentScanProductsBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.UtilsSpinner;
import com.global.imac.global360.util.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.vavr.control.Try;

import java.util.stream.Collectors;

public class ScanProductsFragment extends BaseFragment {

    private FragmentScanProductsBinding binding;
    private ScanProductsChedrauiViewModel viewModel;

    /**
     * Controls the printer sheet; it is created in configButtonSheet, which initView calls first
     * so the print listeners below can use it.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * This fragment's entry on the navigation back stack; its saved state handle is where the scan
     * result is read from.
     */
    private NavBackStackEntry backStackEntry;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScanProductsBinding.inflate(getLayoutInflater());
        // Scoping to the graph id instead of to this fragment keeps the same view model instance
        // for every destination in that graph, not just for this view.
        viewModel = getViewModelByVMStoreOwnerGraphId(R.id.isChedrauiGraph, ScanProductsChedrauiViewModel.class);
        // The repositories are set again on each view creation because the graph-scoped view model
        // can outlive this view.
        viewModel.setChedrauiRepository(getChedrauiRepository());
        viewModel.setChedrauiImpresionesRepository(getChedrauiImpresionesRepository());
        binding.setViewmodel(viewModel);
        // With the view lifecycle owner, LiveData bindings stop when the view is destroyed, even
        // while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        configButtonSheet();

        // requireView throws if the view does not exist yet, so this lookup depends on initView
        // running after the view is created.
        NavController navController = Navigation.findNavController(requireView());
        // backStackEntry must be assigned before setBarcodeObserver, which reads it.
        backStackEntry = navController.getBackStackEntry(R.id.scanProductsFragment);
        setBarcodeObserver();

        binding.btnScan.setOnClickListener(view -> {
            // Clears the previous code before opening the scanner, so an empty scan result
            // (ignored by the resume observer) leaves no old code on screen.
            viewModel.getBarcode().setValue(null);
            // Try.run catches any exception from navigate and drops it instead of letting it crash
            // the click handler.
            Try.run(() -> navigate(R.id.action_scanProductsFragment_to_scanBarcodeDialogFragment));
        });

        binding.btnConsult.setOnClickListener(view -> {
            MainActivity.hideKeyboard(requireActivity());
            viewModel.requestInfoProduct();
        });

        binding.fabPrint.setOnClickListener(view -> {
            // Two guards run in order, missing product first and then missing printers; each one
            // marks a field, shows an alert and returns without opening the sheet.
            if (!viewModel.existProductLoaded()){
                binding.layoutBottomSheetPrinter.etQuantityPrinters.setError("Indique la cantidad a imprimir");
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail",
                        "Por favor consulte un producto existente antes de imprimir",
                        "Entendido");
                return;
            }

            if (!viewModel.existPrinters()){
                binding.layoutBottomSheetPrinter.spPrinters.setError("Seleccione una impresora");
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail",
                        "No se encontro ninguna impresora en la tienda "+binding.etStore.getText(),
                        "Entendido");
                return;
            }

            // Both errors are cleared before expanding, so marks from an earlier failed attempt do
            // not stay on the sheet.
            binding.layoutBottomSheetPrinter.spPrinters.setError(null);
            binding.layoutBottomSheetPrinter.etQuantityPrinters.setError(null);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void initVm() {
        viewModel.getSearchProductStatus().observe(getViewLifecycleOwner(), state -> {
           // state is null before the first search; null and false both hide the progress dialog.
           if (state!= null && state){
               AlertDialogUtil.showProgressDialog360(requireContext());
           }else{
               AlertDialogUtil.hideProgressDialog360();
           }
        });

        viewModel.getProduct().observe(getViewLifecycleOwner(), product -> {
            // Exactly one of the two views is visible: the product block when a product is set,
            // the empty message otherwise.
            ViewUtils.changeVisibility(binding.containerDataProduct, product != null);
            ViewUtils.changeVisibility(binding.tvEmptyInfo, product == null);
        });

        viewModel.getPrinters().observe(getViewLifecycleOwner(), printInfoChedrauis -> {
            // The spinner options are the printers' IP strings in the order received; the chosen
            // text is what the sheet's print button later passes to sendToPrint.
            UtilsSpinner.setOptions(binding.layoutBottomSheetPrinter.spPrinters, ListUtils.getListNoNull(printInfoChedrauis)
                    .stream()
                    .map(PrintInfoChedraui::getIp)
                    .collect(Collectors.toList()));
        });
    }

    private void configButtonSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheetPrinter.cvBottomSheet);
        // The sheet starts hidden; only the floating print button expands it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        binding.layoutBottomSheetPrinter.btnCancel.setOnClickListener(v-> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        binding.layoutBottomSheetPrinter.btnPrint.setOnClickListener(view -> {
            // Quantity is checked before the printer, and both go to sendToPrint as raw text, so
            // the printer value is the IP string picked from the spinner.
            if (StringsUtils.isEmpty(binding.layoutBottomSheetPrinter.etQuantityPrinters.getText().toString())){
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail",
                        "Por favor indique la cantidad de etiquetas a imprimir",
                        "Entendido");
                return;
            }

            if (StringsUtils.isEmpty(binding.layoutBottomSheetPrinter.spPrinters.getText().toString())){
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail",
                        "Por favor seleccione una impresora",
                        "Entendido");
                return;
            }

            // The sheet is hidden and the progress dialog shown before the request; the callback
            // hides the progress and reports success or failure from the boolean status.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            AlertDialogUtil.showProgressDialog360(requireContext());

            viewModel.sendToPrint(binding.layoutBottomSheetPrinter.spPrinters.getText().toString(),
                    binding.layoutBottomSheetPrinter.etQuantityPrinters.getText().toString(), status->{
                        AlertDialogUtil.hideProgressDialog360();
                        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail",
                                status ? "Solicitud de impresión exitosa" : "Solicitud de impresión fallida",
                                "Entendido");
                    });
        });
    }

    private void setBarcodeObserver(){
        LifecycleEventObserver observer = (source, event) -> {
            // ON_RESUME of the back stack entry fires again when this destination returns to the
            // front, such as after the scan dialog closes, which is when the result is read.
            if (event == Lifecycle.Event.ON_RESUME) {
                // The key is not removed, so the same value is read on each later resume; a null
                // or empty value is ignored.
                if (backStackEntry.getSavedStateHandle().contains("barcode")){
                    String barcode = backStackEntry.getSavedStateHandle().get("barcode");
                    if (StringsUtils.isEmpty(barcode)) return;
                    viewModel.getBarcode().setValue(barcode);
                }
            }
        };

        // The observer is attached to the back stack entry, which outlives this view; removing it
        // on the view's ON_DESTROY stops a recreated view from stacking a second observer on top
        // of the first.
        backStackEntry.getLifecycle().addObserver(observer);
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY){
                backStackEntry.getLifecycle().removeObserver(observer);
            }
        });
    }
}
