/*
 * Holds direct references to the views of the fragment_reportes_trabajo layout, whose root is a
 * ScrollView. Each report entry is either a plain Button or an included layout wrapped in its own
 * ItemReportButtonBinding. The static inflate methods build the view tree, and the private
 * constructor resolves every id once with findViewById, so callers read the public final fields
 * instead of searching the tree. The binding declares no variables and observes no data, so its
 * dirty-flag cycle is minimal: invalidateAll sets a single bit and requests a rebind, and
 * executeBindings only clears the flags. Any text, visibility or listener on these views is set by
 * code that holds the binding, never by executeBindings.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.global.imac.global360.R;

/**
 * Final, and created only through the static inflate methods because the constructor is private.
 * Each instance owns exactly one inflated view tree and keeps references to views inside it for as
 * long as it lives.
 */
public final class FragmentReportesTrabajoBinding extends ViewDataBinding {

    /**
     * Fields typed ItemReportButtonBinding are not views themselves but nested bindings over an
     * included layout found by id under the root. The constructor builds each one with
     * ItemReportButtonBinding.bind, so the views inside the included layout are reached through
     * that nested binding rather than through this field directly.
     */
    @NonNull
    public final ItemReportButtonBinding btnActivations;

    @NonNull
    public final ItemReportButtonBinding btnAudit;

    @NonNull
    public final ItemReportButtonBinding btnBiosecurityElements;

    @NonNull
    public final ItemReportButtonBinding btnCheckListTools;

    @NonNull
    public final ItemReportButtonBinding btnCheckListV2;

    /**
     * Fields typed Button, such as this one, are the views themselves. They are assigned straight
     * from findViewById with no wrapping binding, unlike the ItemReportButtonBinding entries.
     */
    @NonNull
    public final Button btnConsultas;

    @NonNull
    public final Button btnDailyReport;

    @NonNull
    public final ItemReportButtonBinding btnDirectVisit;

    @NonNull
    public final Button btnHistoryCases;

    @NonNull
    public final ItemReportButtonBinding btnImplementationBioSecurityTools;

    @NonNull
    public final Button btnIncidentsEvents;

    @NonNull
    public final Button btnProtectiveEquipment;

    @NonNull
    public final Button btnRejected;

    @NonNull
    public final Button btnRejectedReprogramming;

    @NonNull
    public final Button btnRejectionReprogramming;

    @NonNull
    public final ItemReportButtonBinding btnRemoteSupport;

    @NonNull
    public final ItemReportButtonBinding btnReportAguasRecidualesChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportArchiveroChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportAsignacionTareas;

    @NonNull
    public final ItemReportButtonBinding btnReportAuthorizationChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportBastonRondinero;

    @NonNull
    public final ItemReportButtonBinding btnReportC5Chedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportCalidadIgieneChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportCaminatas;

    @NonNull
    public final ItemReportButtonBinding btnReportCapacitacionChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportChecklistChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportChedaruiExpirations;

    @NonNull
    public final ItemReportButtonBinding btnReportCopreChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportDevolucionesChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportDocumentacionChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportEnergetico;

    @NonNull
    public final ItemReportButtonBinding btnReportExhibicion;

    @NonNull
    public final ItemReportButtonBinding btnReportFumigacionesChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportHistoryPeru;

    @NonNull
    public final ItemReportButtonBinding btnReportIncidenciasChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportInventoryChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportIschedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportJResultadosChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportMermaChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportOlimpia;

    @NonNull
    public final ItemReportButtonBinding btnReportOsa;

    @NonNull
    public final ItemReportButtonBinding btnReportPacicChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportParaEquiposChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportResidentialMarket;

    @NonNull
    public final ItemReportButtonBinding btnReportResidentialMarketMercaderista;

    @NonNull
    public final ItemReportButtonBinding btnReportRiskAnalysis;

    @NonNull
    public final ItemReportButtonBinding btnReportRiskAnalysisApprove;

    @NonNull
    public final ItemReportButtonBinding btnReportRiskAnalysisHistory;

    @NonNull
    public final ItemReportButtonBinding btnReportRiskAnalysisMenu;

    @NonNull
    public final ItemReportButtonBinding btnReportSupercitosChedraui;

    @NonNull
    public final ItemReportButtonBinding btnReportZicPerception;

    @NonNull
    public final ItemReportButtonBinding btnReportZicSva;

    @NonNull
    public final Button btnSanitarySecurity;

    @NonNull
    public final ItemReportButtonBinding btnSaturatedNetwork;

    @NonNull
    public final ItemReportButtonBinding btnSaturatedNetworkProactivo;

    @NonNull
    public final ItemReportButtonBinding btnScanProductsChedraui;

    @NonNull
    public final Button btnScreeningTest;

    @NonNull
    public final ItemReportButtonBinding btnSupervisionClaro;

    @NonNull
    public final ItemReportButtonBinding btnSUpervisionClaroAltaNueva;

    @NonNull
    public final ItemReportButtonBinding btnSupervisionContracts;

    @NonNull
    public final ItemReportButtonBinding btnSupervisionDominicana;

    @NonNull
    public final Button btnSupportTechnical2n;

    @NonNull
    public final ItemReportButtonBinding btnSymptomControl;

    @NonNull
    public final ItemReportButtonBinding btnSymptomFileClaro;

    @NonNull
    public final Button btnTaxisDocuments;

    @NonNull
    public final Button btnTestMouthCover;

    @NonNull
    public final ItemReportButtonBinding btnWebViewTest;

    @NonNull
    public final ItemReportButtonBinding btnWorkAssignments;

    @NonNull
    public final Button btnWorkHours;

    @NonNull
    public final ItemReportButtonBinding btnWorkMap;

    @NonNull
    public final Button btnWorksAdditional;

    /**
     * The LinearLayout fields are resolved from the same tree as the buttons. Like any ViewGroup,
     * changing one container's visibility applies to every child view it holds, so a whole group
     * can be toggled through a single field.
     */
    @NonNull
    public final LinearLayout containerConsultasPeru;

    @NonNull
    public final LinearLayout containerConsultasPeruAllReports;

    @NonNull
    public final LinearLayout containerRejectionReprogramming;

    @NonNull
    public final LinearLayout containerReportIncidents;

    @NonNull
    public final LinearLayout containerReportSanitary;

    @NonNull
    public final LinearLayout containerReportsRejectionReprogramming;

    @NonNull
    public final LinearLayout containerSst;

    @NonNull
    public final LinearLayout linearClaroReportsContainer;

    @NonNull
    public final LinearLayout reportesPeru;

    @NonNull
    public final LinearLayout reportsWithRolNo360NoPeru;

    /**
     * No binding expression writes to tvEmptyReports or tvTitle. Their text therefore comes either
     * from the layout itself or from code holding this binding.
     */
    @NonNull
    public final TextView tvEmptyReports;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bit set of pending rebind work. It starts with every bit set, so an instance counts as dirty
     * from the moment it is created, and the constructor then narrows it to the single bit 0x1
     * through invalidateAll. Every read and write is wrapped in synchronized (this), so flag
     * updates coming from different threads do not interleave.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentReportesTrabajoBinding(@NonNull ScrollView root) {
        // Passes no DataBindingComponent and 0 as the number of locally observed fields, because
        // nothing in this binding is observed for changes.
        super((Object) null, root, 0);
        // Each included entry is first looked up as a plain View and then handed to
        // ItemReportButtonBinding.bind. That call produces the nested binding stored in the field.
        this.btnActivations = ItemReportButtonBinding.bind(root.findViewById(R.id.btnActivations));
        this.btnAudit = ItemReportButtonBinding.bind(root.findViewById(R.id.btnAudit));
        this.btnBiosecurityElements = ItemReportButtonBinding.bind(root.findViewById(R.id.btnBiosecurityElements));
        this.btnCheckListTools = ItemReportButtonBinding.bind(root.findViewById(R.id.btnCheckListTools));
        this.btnCheckListV2 = ItemReportButtonBinding.bind(root.findViewById(R.id.btnCheckListV2));
        // Direct Buttons need no bind step. The generic findViewById takes its type from the
        // field, so a view of a non-Button class at this id would fail the assignment with
        // ClassCastException.
        this.btnConsultas = root.findViewById(R.id.btnConsultas);
        this.btnDailyReport = root.findViewById(R.id.btnDailyReport);
        this.btnDirectVisit = ItemReportButtonBinding.bind(root.findViewById(R.id.btnDirectVisit));
        this.btnHistoryCases = root.findViewById(R.id.btnHistoryCases);
        this.btnImplementationBioSecurityTools = ItemReportButtonBinding.bind(root.findViewById(R.id.btnImplementationBioSecurityTools));
        this.btnIncidentsEvents = root.findViewById(R.id.btnIncidentsEvents);
        this.btnProtectiveEquipment = root.findViewById(R.id.btnProtectiveEquipment);
        this.btnRejected = root.findViewById(R.id.btnRejected);
        this.btnRejectedReprogramming = root.findViewById(R.id.btnRejectedReprogramming);
        this.btnRejectionReprogramming = root.findViewById(R.id.btnRejectionReprogramming);
        this.btnRemoteSupport = ItemReportButtonBinding.bind(root.findViewById(R.id.btnRemoteSupport));
        this.btnReportAguasRecidualesChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportAguasRecidualesChedraui));
        this.btnReportArchiveroChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportArchiveroChedraui));
        this.btnReportAsignacionTareas = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportAsignacionTareas));
        this.btnReportAuthorizationChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportAuthorizationChedraui));
        this.btnReportBastonRondinero = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportBastonRondinero));
        this.btnReportC5Chedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportC5Chedraui));
        this.btnReportCalidadIgieneChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportCalidadIgieneChedraui));
        this.btnReportCaminatas = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportCaminatas));
        this.btnReportCapacitacionChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportCapacitacionChedraui));
        this.btnReportChecklistChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportChecklistChedraui));
        this.btnReportChedaruiExpirations = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportChedaruiExpirations));
        this.btnReportCopreChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportCopreChedraui));
        this.btnReportDevolucionesChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportDevolucionesChedraui));
        this.btnReportDocumentacionChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportDocumentacionChedraui));
        this.btnReportEnergetico = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportEnergetico));
        this.btnReportExhibicion = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportExhibicion));
        this.btnReportFumigacionesChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportFumigacionesChedraui));
        this.btnReportHistoryPeru = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportHistoryPeru));
        this.btnReportIncidenciasChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportIncidenciasChedraui));
        this.btnReportInventoryChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportInventoryChedraui));
        this.btnReportIschedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportIschedraui));
        this.btnReportJResultadosChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportJResultadosChedraui));
        this.btnReportMermaChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportMermaChedraui));
        this.btnReportOlimpia = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportOlimpia));
        this.btnReportOsa = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportOsa));
        this.btnReportPacicChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportPacicChedraui));
        this.btnReportParaEquiposChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportParaEquiposChedraui));
        this.btnReportResidentialMarket = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportResidentialMarket));
        this.btnReportResidentialMarketMercaderista = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportResidentialMarketMercaderista));
        this.btnReportRiskAnalysis = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportRiskAnalysis));
        this.btnReportRiskAnalysisApprove = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportRiskAnalysisApprove));
        this.btnReportRiskAnalysisHistory = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportRiskAnalysisHistory));
        this.btnReportRiskAnalysisMenu = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportRiskAnalysisMenu));
        this.btnReportSupercitosChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportSupercitosChedraui));
        this.btnReportZicPerception = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportZicPerception));
        this.btnReportZicSva = ItemReportButtonBinding.bind(root.findViewById(R.id.btnReportZicSva));
        this.btnSanitarySecurity = root.findViewById(R.id.btnSanitarySecurity);
        this.btnSaturatedNetwork = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSaturatedNetwork));
        this.btnSaturatedNetworkProactivo = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSaturatedNetworkProactivo));
        this.btnScanProductsChedraui = ItemReportButtonBinding.bind(root.findViewById(R.id.btnScanProductsChedraui));
        this.btnScreeningTest = root.findViewById(R.id.btnScreeningTest);
        this.btnSupervisionClaro = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSupervisionClaro));
        this.btnSUpervisionClaroAltaNueva = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSUpervisionClaroAltaNueva));
        this.btnSupervisionContracts = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSupervisionContracts));
        this.btnSupervisionDominicana = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSupervisionDominicana));
        this.btnSupportTechnical2n = root.findViewById(R.id.btnSupportTechnical2n);
        this.btnSymptomControl = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSymptomControl));
        this.btnSymptomFileClaro = ItemReportButtonBinding.bind(root.findViewById(R.id.btnSymptomFileClaro));
        this.btnTaxisDocuments = root.findViewById(R.id.btnTaxisDocuments);
        this.btnTestMouthCover = root.findViewById(R.id.btnTestMouthCover);
        this.btnWebViewTest = ItemReportButtonBinding.bind(root.findViewById(R.id.btnWebViewTest));
        this.btnWorkAssignments = ItemReportButtonBinding.bind(root.findViewById(R.id.btnWorkAssignments));
        this.btnWorkHours = root.findViewById(R.id.btnWorkHours);
        this.btnWorkMap = ItemReportButtonBinding.bind(root.findViewById(R.id.btnWorkMap));
        this.btnWorksAdditional = root.findViewById(R.id.btnWorksAdditional);
        // Containers and text views are resolved in the same way, after the buttons. The order of
        // these lookups is free because no lookup depends on another field already being set.
        this.containerConsultasPeru = root.findViewById(R.id.containerConsultasPeru);
        this.containerConsultasPeruAllReports = root.findViewById(R.id.containerConsultasPeruAllReports);
        this.containerRejectionReprogramming = root.findViewById(R.id.containerRejectionReprogramming);
        this.containerReportIncidents = root.findViewById(R.id.containerReportIncidents);
        this.containerReportSanitary = root.findViewById(R.id.containerReportSanitary);
        this.containerReportsRejectionReprogramming = root.findViewById(R.id.containerReportsRejectionReprogramming);
        this.containerSst = root.findViewById(R.id.containerSst);
        this.linearClaroReportsContainer = root.findViewById(R.id.linearClaroReportsContainer);
        this.reportesPeru = root.findViewById(R.id.reportesPeru);
        this.reportsWithRolNo360NoPeru = root.findViewById(R.id.reportsWithRolNo360NoPeru);
        this.tvEmptyReports = root.findViewById(R.id.tvEmptyReports);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // Tags the root view with this binding, which lets DataBindingUtil find the same binding
        // again when starting from the view.
        setRootTag(root);
        // Requests the first rebind with the flags set to 0x1. executeBindings will only clear
        // that bit, but hasPendingBindings reports true until it has run.
        invalidateAll();
    }

    @NonNull
    public static FragmentReportesTrabajoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no container to build layout params from.
        // The caller attaches the returned root wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportesTrabajoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets the inflater build layout params that
        // match the parent's type. The actual add to the parent is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_reportes_trabajo, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ScrollView. Any other root type fails this cast with
        // ClassCastException.
        return new FragmentReportesTrabajoBinding((ScrollView) root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, because this binding holds no variables that could
        // be set through the generic path.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. A single bit is enough to stand for
            // all bindings, since there is nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the flags start as all
            // ones and invalidateAll then sets them to 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passed a count of 0). Returning false means a
        // change notification never marks anything dirty and never makes the base class request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags. There are no expressions to evaluate, so running this never
            // changes any view.
            mDirtyFlags = 0;
        }
    }
}
