package com.global.imac.global360.data.model.viewmodel.work.chedraui.scanproducts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.global.imac.global360.data.model.dataclasses.requests.chedraui.PrintRequestChedraui;
import com.global.imac.global360.data.model.dataclasses.responses.chedraui.PrintInfoChedraui;
import com.global.imac.global360.data.model.dataclasses.responses.chedraui.ProductChedraui;
import com.global.imac.global360.data.remote.chedraui.ChedrauiImpresionRepository;
import com.global.imac.global360.data.remote.chedraui.ChedrauiRepository;
import com.global.imac.global360.util.DisposableUtils;
import com.global.imac.global360.util.ListUtils;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import lombok.Getter;
import lombok.Setter;

/**
 * A product of a store looked up by its barcode, the store's label printers, and the print
 * requests for the product's labels. Shared by the screens of the Chedraui graph.
 */
@Getter
public class ScanProductsChedrauiViewModel extends ViewModel {

    /** Gets whether the print request was taken. */
    public interface OnPrintResult {
        void result(boolean status);
    }

    @Setter
    private ChedrauiRepository chedrauiRepository;
    @Setter
    private ChedrauiImpresionRepository chedrauiImpresionesRepository;

    private final MutableLiveData<String> store = new MutableLiveData<>();
    private final MutableLiveData<String> barcode = new MutableLiveData<>();
    /** true while the product is being looked up. */
    private final MutableLiveData<Boolean> searchProductStatus = new MutableLiveData<>();
    /** The product found; null when none was. */
    private final MutableLiveData<ProductChedraui> product = new MutableLiveData<>();
    private final MutableLiveData<List<PrintInfoChedraui>> printers = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** Looks the barcode up in the store, and the store's printers beside it. */
    public void requestInfoProduct() {
        String storeValue = store.getValue();
        searchProductStatus.setValue(true);
        DisposableUtils.addDisposableSingleForAServiceWeb(compositeDisposable, chedrauiRepository.getInfoProduct(storeValue, barcode.getValue()),
                (status, message, data) -> {
                    product.setValue(status ? data : null);
                    searchProductStatus.setValue(false);
                });
        DisposableUtils.addDisposableSingleForAServiceWeb(compositeDisposable, chedrauiImpresionesRepository.getPrinters(storeValue),
                (status, message, data) -> printers.setValue(status ? data : null));
    }

    public boolean existProductLoaded() {
        return product.getValue() != null;
    }

    public boolean existPrinters() {
        return !ListUtils.isEmpty(printers.getValue());
    }

    /** Asks the printer for that many labels of the product loaded. */
    public void sendToPrint(String printer, String quantity, OnPrintResult onPrintResult) {
        PrintRequestChedraui request = new PrintRequestChedraui(store.getValue(), printer, product.getValue().getBarcode(), quantity);
        DisposableUtils.addDisposableSingleForAServiceWeb(compositeDisposable, chedrauiImpresionesRepository.sendToPrint(request),
                (status, message, data) -> onPrintResult.result(status && data.isSuccess()));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
