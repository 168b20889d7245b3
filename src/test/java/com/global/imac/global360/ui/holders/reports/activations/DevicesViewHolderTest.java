/*
 * Robolectric tests for the device row of an activation request, with no activity or backend.
 * `holder` inflates the row's binding in an AppCompat-themed context. It builds a
 * DevicesViewHolder whose update callback and ONT-series callback record into this test's lists,
 * while the other callbacks do nothing. Each test binds an ONT, phone or decoder item. It then
 * edits the row's fields or simulates picks in its dropdowns, and checks the item rebuilt by
 * `buildItem` and the result of `validateViews`.
 */
package com.global.imac.global360.ui.holders.reports.activations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.global.imac.global360.R;
import com.global.imac.global360.databinding.ActivationItemHolderBinding;
import com.global.imac.global360.domain.model.works.reports.activations.ActivationItems;
import com.global.imac.global360.domain.model.works.reports.activations.DeviceModel;
import com.global.imac.global360.domain.model.works.reports.activations.DeviceTypeModel;
import com.global.imac.global360.domain.model.works.reports.activations.EnableType;
import com.global.imac.global360.domain.model.works.reports.activations.ManageState;
import com.global.imac.global360.domain.model.works.reports.activations.enums.ActivationItemType;
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/** A device row of the activation request, its fields read back into the device and validated. */
@RunWith(RobolectricTestRunner.class)
public class DevicesViewHolderTest {

    /**
     * Series values passed to the holder's ONT-series callback.
     */
    private final List<String> typedOntSeries = new ArrayList<>();
    /**
     * Items passed to the holder's update callback, in call order.
     */
    private final List<ActivationItems> updated = new ArrayList<>();

    private DevicesViewHolder holder() {
        // AppCompat widgets need an AppCompat theme, so the application context is wrapped with
        // one before inflating.
        ActivationItemHolderBinding binding = ActivationItemHolderBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)));
        // Constructor arguments in order: the binding, the update callback, a three-argument
        // no-op, a bare Fragment, the series callback, and a two-argument no-op.
        return new DevicesViewHolder(binding, (position, item) -> {
                    updated.add(item);
                    return Unit.INSTANCE;
                }, (position, item, field) -> Unit.INSTANCE,
                new Fragment(), series -> {
                    typedOntSeries.add(series);
                    return Unit.INSTANCE;
                }, (item, answers) -> Unit.INSTANCE);
    }

    @Test
    public void anOntIsBuiltFromItsModelNameAndSerial() {
        DevicesViewHolder holder = holder();
        // An editable ONT with actions [REMOVE, ACTIVATE], models 11→HG8245 and 12→F660, and no
        // chosen model (-1) or serial ("").
        holder.bindData(new ActivationItems.Ont(RequestActivationOptions.ACTIVATE.getId(),
                List.of(RequestActivationOptions.REMOVE, RequestActivationOptions.ACTIVATE), EnableType.ALL, ManageState.UNDEFINED,
                List.of(), java.util.Map.of(), R.drawable.ic_activation_device, "", List.of(new Pair<>(11, "HG8245"), new Pair<>(12, "F660")), -1, ""));
        assertEquals(RequestActivationOptions.ACTIVATE.getNameOption(), holder.getBinding().spAction.getText().toString());
        // Validation fails while the model and serial are empty.
        assertFalse(holder.validateViews(holder.getItem()));

        // The technician picks the second action of the list: the device now carries that action's id.
        holder.getBinding().spAction.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Position 1 of [REMOVE, ACTIVATE] is ACTIVATE. The pick reaches the update callback once,
        // carrying that action's id.
        assertEquals(RequestActivationOptions.ACTIVATE.getId(), updated.get(0).getIdAction());

        // The model is picked by its text. `buildItem` maps "F660" back to id 12 through the model
        // pairs.
        holder.getBinding().spModelField.setText("F660");
        holder.getBinding().etSerialField.setText("ONT-9");
        ActivationItems.Ont ont = (ActivationItems.Ont) holder.buildItem(ActivationItemType.ONT);
        assertEquals(12, ont.getIdModel());
        assertEquals("ONT-9", ont.getSeries());
        assertEquals(RequestActivationOptions.ACTIVATE.getId(), ont.getIdAction());
        // Typing the serial reports it to the series callback, and only that one value was
        // recorded.
        assertEquals(List.of("ONT-9"), typedOntSeries);
        assertTrue(holder.validateViews(ont));
    }

    @Test
    public void aReadOnlyOntShowsAndKeepsItsOwnModel() {
        DevicesViewHolder holder = holder();
        // A read-only, managed ONT whose stored model id is 12.
        holder.bindData(new ActivationItems.Ont(RequestActivationOptions.ACTIVATE.getId(),
                List.of(RequestActivationOptions.ACTIVATE), EnableType.NONE, ManageState.MANAGED,
                List.of(), java.util.Map.of(), R.drawable.ic_activation_device, "", List.of(new Pair<>(11, "HG8245"), new Pair<>(12, "F660")), 12, "ONT-3"));
        // Id 12 is looked up in the model pairs, so the field shows "F660", and rebuilding keeps
        // 12.
        assertEquals("F660", holder.getBinding().spModelField.getText().toString());
        assertEquals(12, ((ActivationItems.Ont) holder.buildItem(ActivationItemType.ONT)).getIdModel());
    }

    @Test
    public void aPhoneIsBuiltWithItsSeriesAndEmailUntouched() {
        DevicesViewHolder holder = holder();
        // A phone bound with EMTA series "EMTA-5" and an email.
        holder.bindData(new ActivationItems.Phone(RequestActivationOptions.ACTIVATE.getId(),
                List.of(RequestActivationOptions.ACTIVATE), EnableType.NONE, ManageState.UNDEFINED,
                List.of(), java.util.Map.of(), R.drawable.ic_activation_device, "", "EMTA-5", "tec@example.com"));
        ActivationItems.Phone phone = (ActivationItems.Phone) holder.buildItem(ActivationItemType.PHONE);
        assertEquals("EMTA-5", phone.getSeriesEmta());
        // Both values come back from `buildItem` unchanged, since the test edits neither field.
        assertEquals("tec@example.com", phone.getEmail());
    }

    @Test
    public void aCatvDecoderOffersItsModelsAndAsksForTheUa() {
        DevicesViewHolder holder = holder();
        // Two decoder types, each with a single model: IPTV→DCX(21) and CATV→CT1(22).
        List<DeviceTypeModel> decoders = List.of(
                new DeviceTypeModel("IPTV", List.of(new DeviceModel(21, "DCX", "IPTV"))),
                new DeviceTypeModel("CATV", List.of(new DeviceModel(22, "CT1", "CATV"))));
        holder.bindData(new ActivationItems.Decoder(RequestActivationOptions.ACTIVATE.getId(),
                List.of(RequestActivationOptions.ACTIVATE), EnableType.ALL, ManageState.IN_PROGRESS, List.of(), java.util.Map.of(),
                R.drawable.ic_activation_device, "", List.of("IPTV", "CATV"),
                List.of(new Pair<>(21, "DCX"), new Pair<>(22, "CT1")), decoders, -1, "", ""));
        // For an in-progress item the manage-state view shows, while the serial/UA row starts
        // hidden.
        assertEquals(View.VISIBLE, holder.getBinding().vwManageState.getVisibility());
        assertEquals(View.GONE, holder.getBinding().llSerialUa.getVisibility());

        // The technician picks CATV from the type list.
        holder.getBinding().spTypeField.setText("CATV");
        assertNotNull(holder.getBinding().spTypeField.getOnItemClickListener());
        // Position 1 of the type list is CATV. Picking it fills the model field with CT1, CATV's
        // only model, and reveals the serial/UA row.
        holder.getBinding().spTypeField.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("CT1", holder.getBinding().spModelField.getText().toString());
        assertEquals(View.VISIBLE, holder.getBinding().llSerialUa.getVisibility());

        holder.getBinding().etSerialField.setText("DEC-1");
        // With CATV chosen, a serial alone does not validate. The UA field must be filled too.
        assertFalse(holder.validateViews(holder.getItem()));
        holder.getBinding().etUaOrOtherField.setText("UA-7");
        assertTrue(holder.validateViews(holder.getItem()));
        ActivationItems.Decoder decoder = (ActivationItems.Decoder) holder.buildItem(ActivationItemType.DECODER);
        // The model text CT1 maps to id 22, and the UA text is carried into the rebuilt decoder.
        assertEquals(22, decoder.getModel());
        assertEquals("UA-7", decoder.getUa());
    }
}
