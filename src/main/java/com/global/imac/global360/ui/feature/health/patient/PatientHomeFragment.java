/*
 * Shows the patient health home screen: a list of catalog stores that can be filtered by location
 * and by search text, a button that opens a meeting, and a row of buttons that switches between
 * the directory and online modes. onCreateView sets up a PatientHomeViewModel scoped to the
 * navigation graph and a CatalogViewModel scoped to the activity. initView and initVm depend on
 * those fields already being set. Each filter change edits the catalog view model's shared filter
 * manager and then calls reloadStores. The results come back through the getStores LiveData, which
 * initVm passes to storeCatalogAdapter. A GPS lookup started in loadConfigInitial can replace the
 * starting filters and request stores again once a position or an error arrives.
 */
package com.global.imac.global360.ui.feature.health.patient;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.DoctorDirectory;
import com.global.imac.global360.data.model.dataclasses.requests.gis.InfrastructureParameters;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;
import com.global.imac.global360.data.model.dataclasses.responses.gis.InfrastructureDirectory;
import com.global.imac.global360.data.model.viewmodel.CatalogViewModel;
import com.global.imac.global360.data.model.viewmodel.PatientHomeViewModel;
import com.global.imac.global360.databinding.FragmentPatientHomeNewBinding;
import com.global.imac.global360.service.location.LocationProvider;
import com.global.imac.global360.ui.adapter.StoreCatalogAdapter;
import com.global.imac.global360.ui.adapter.communications.contacts.ContactsHolders;
import com.global.imac.global360.ui.adapter.communications.contacts.DirectoryContactsAdapter;
import com.global.imac.global360.ui.adapter.health.ExpertDirectoriesAdapter;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.feature.bottomssheets.FilterLocationCatalogBottomSheet;
import com.global.imac.global360.ui.feature.communications.directories.ServicesDirectoryFragmentArgs;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.ImageUtil;
import com.global.imac.global360.util.IntentManager;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import gun0912.tedkeyboardobserver.TedKeyboardObserver;

import timber.log.Timber;

/**
 * Acts as the doctor-directory listener for the view model, the click listener for the store
 * adapter and the contact-holder listener. connectedDoctor, onMainClickListener and
 * onSwipeFavoriteClickListener are empty, so those callbacks have no effect.
 */
public class PatientHomeFragment extends BaseFragment implements
        PatientHomeViewModel.DoctorDirectoryListener,
        StoreCatalogAdapter.OnListenerClick,
        ContactsHolders.OnContactHolderListener {

    /**
     * Identify the location rows in the bottom sheet, and are compared with the value that
     * homeViewModel.getSelectButtonSheet returns.
     */
    private static final int BS_NEXT_TO_ME = 1, BS_ALL = 2, BS_STATE = 3;
    /**
     * Values passed to efectSelectButton and stored through setSelectButton. BUTTON_ONLINE is
     * stored as 2 in selectButton but as 0 in fragmentSelect, so the two view-model fields use
     * different numbers for the same mode.
     */
    private static final int BUTTON_DIRECTORY = 1;
    private static final int BUTTON_ONLINE = 2;
    private static final int BUTTON_ACTIVATE_DOCTOR = 3;
    /**
     * Receives the binding and the current fragmentSelect when it is built, and is set to null in
     * onDestroyView along with the binding.
     */
    private ExpertDirectoriesAdapter directoryAdapter;
    private PatientHomeViewModel homeViewModel;
    private FragmentPatientHomeNewBinding homeBinding;
    private StoreCatalogAdapter storeCatalogAdapter;


    /**
     * Scoped to the activity, so its filters, stores and selected store are shared with any other
     * fragment of the same activity that asks for this class.
     */
    private CatalogViewModel catalogViewModel;

    //BottomSheet
    private BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Set to true on each reloadStores call, marking that the next results come from a fresh first
     * page.
     */
    private boolean moveScrollToFirst = false;


    /**
     * Replaced with a new instance every time showBottomSheetFilterLocation runs.
     */
    private FilterLocationCatalogBottomSheet filterLocationCatalogBottomSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the health_patient_graph navigation graph, so state such as the doctor set in
        // onItemClick lives as long as that graph is on the back stack, not just as long as this
        // fragment.
        homeViewModel = getViewModelByVMStoreOwnerGraphId(R.id.health_patient_graph, PatientHomeViewModel.class);
        homeViewModel.setExpertsRepository(getExpertsRepository());
        homeViewModel.setGisRepository(getGisRepository());
        homeViewModel.setDoctorDirectoryListener(this);
        homeViewModel.setSmartlaRepository(getSmartlaRepository());

        homeBinding = FragmentPatientHomeNewBinding.inflate(inflater, container, false);
        homeBinding.setPatientHomeVM(homeViewModel);
        // Ties the binding's LiveData observation to the view lifecycle, so updates stop when the
        // view is destroyed, even if the fragment is kept.
        homeBinding.setLifecycleOwner(getViewLifecycleOwner());

        catalogViewModel = new ViewModelProvider(requireActivity(), getVmFactory()).get(CatalogViewModel.class);
        catalogViewModel.setCatalogRepository(getCatalogRepository());
        catalogViewModel.setOnBoarding360Repository(getOnBoarding360());



        // The adapter starts in whichever mode the view model remembers. The directory and online
        // buttons later switch it with changeFragment(1) and changeFragment(0).
        directoryAdapter = new ExpertDirectoriesAdapter(this, homeBinding, homeViewModel.getFragmentSelect(),this);

        return homeBinding.getRoot();
    }

    @Override
    public void initView() {
        //listener para validar acciones de teclado oculto/visible
        new TedKeyboardObserver(requireActivity()).listen(isKeyboardShow -> {
            // Sends each keyboard show or hide event to the view model.
            homeViewModel.setKeyboardShow(isKeyboardShow);
        });

        // Starts the asynchronous location lookup before the defaults below are set. Its callback
        // sets filters and requests stores on its own, so the catalog can be requested more than
        // once at startup.
        loadConfigInitial();
        storeCatalogAdapter = new StoreCatalogAdapter(this);
        homeBinding.rvDirectory.setLayoutManager(new LinearLayoutManager(requireContext()));
        homeBinding.rvDirectory.setAdapter(storeCatalogAdapter);

        //inicializo los filtros en CMX y sin las coordenadas del usuario
        catalogViewModel.getManagerFiltersCatalog().setState("CMX");
        catalogViewModel.getManagerFiltersCatalog().setLatitude("0");
        catalogViewModel.getManagerFiltersCatalog().setLongitude("0");

        // Uses the same category and department values that loadConfigInitial sets again in both
        // of its callbacks.
        catalogViewModel.getManagerFiltersCatalog().setCategory("0");
        catalogViewModel.getManagerFiltersCatalog().setDepartment("88");//default

        // First request, limited to state CMX with no coordinates. The result reaches the adapter
        // through the observer set up in initVm.
        catalogViewModel.getStoresService(catalogViewModel.getManagerFiltersCatalog());

        // The view model reports back through a callback. When status is false, the server message
        // is shown in an alert. Otherwise the meeting URL from the response is passed as an
        // argument to the meeting destination.
        homeBinding.btnMeetingSmartla.setOnClickListener(v -> homeViewModel.getRoomMeetingSmartla((status, message, response) -> {
            if (!status) {
                AlertDialogUtil.showAlertDialog(requireContext(), "360", message, "Entendido");
            } else {
                PatientHomeFragmentDirections.ActionPatientHomeFragmentToMeetingSmartlaFragment action;
                action = PatientHomeFragmentDirections.actionPatientHomeFragmentToMeetingSmartlaFragment();
                String url = response.getMeeting().getMeetingUrl();
                action.setUrl(url);
                navigate(action);
            }
        }));


        homeBinding.tvNameFilter.setText("Cerca de mi");

        //clicks
        homeBinding.btnPatientNewAccount.setOnClickListener(button ->
                Navigation.findNavController(requireView()).navigate(R.id.action_patientHomeFragment_to_expertsMenuFragment)
        );


        homeBinding.searchDoctors.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every change once the text has at least 4 characters. For example,
                // typing "card" reloads on the fourth character and "cardi" reloads again.
                // Deleting back to 3 characters does not reload, so the list stays filtered by the
                // last longer text.
                if (s.toString().length() >= 4) {
                    searchStoresBySuggestion();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });



        // Restores the highlight from the button stored in the view model, so the selected mode
        // survives when the view is recreated.
        deselectAllButtons();
        efectSelectButton(homeViewModel.getSelectButton());



        homeBinding.cardFilter.setOnClickListener(view -> showBottomSheetFilterLocation());

        //Button de botton navigation de la actividad
        homeBinding.btnDirectory.setOnClickListener(view -> {
            // Directory mode maps to adapter mode 1 and online mode to mode 0, the same values
            // efectSelectButton writes with setFragmentSelect.
            efectSelectButton(BUTTON_DIRECTORY);
            directoryAdapter.changeFragment(1);
        });

        homeBinding.btnOnline.setOnClickListener(view -> {
            efectSelectButton(BUTTON_ONLINE);
            directoryAdapter.changeFragment(0);
        });

        // Goes to the same destination as btnPatientNewAccount and leaves the highlighted button
        // unchanged.
        homeBinding.btnActivateDoctor.setOnClickListener(view ->
                Navigation.findNavController(requireView()).navigate(R.id.action_patientHomeFragment_to_expertsMenuFragment));

    }

    @Override
    public void initVm() {
        // This observer only logs, but observing keeps the specialities LiveData active while the
        // view exists.
        homeViewModel.getSpecialityMutableLiveData().observe(getViewLifecycleOwner(), specialities -> Timber.d("Listo"));

        // Each list that arrives replaces all of the adapter's items.
        catalogViewModel.getStores().observe(getViewLifecycleOwner(), stores -> storeCatalogAdapter.updateItems(stores));
    }


    /**
     * Copies a non-empty searchQuery from the fragment arguments, read as
     * ServicesDirectoryFragmentArgs, into the parameters. requireArguments throws
     * IllegalStateException when there are no arguments; that case is caught and the query is left
     * unchanged.
     */
    private void getQueryFromHome(InfrastructureParameters parameters) {
        try {
            if (ServicesDirectoryFragmentArgs.fromBundle(requireArguments()).getSearchQuery() != null && !ServicesDirectoryFragmentArgs.fromBundle(requireArguments()).getSearchQuery().isEmpty()) {
                parameters.setQuery(ServicesDirectoryFragmentArgs.fromBundle(requireArguments()).getSearchQuery());
            }
        } catch (IllegalStateException ise) {
            Timber.d("IllegalState - No hay query para filtrar");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is also stopped in onDestroyView, so it is closed when the view is torn down
        // even if the fragment instance stays on the back stack.
        homeViewModel.stopSocket();
    }

    @Override
    public void onDestroyView() {
        // Releases the view hierarchy held by the binding. Any later use of homeBinding must
        // happen while a view exists.
        homeBinding = null;
        directoryAdapter = null;
        homeViewModel.stopSocket();
        super.onDestroyView();
    }

    @Override
    public void connectedDoctor(DoctorDirectory doctorDirectory) {

    }

    //*************************LISTENES DOCTORES *************************

    public void onItemClick(DoctorDirectory doctor) {
        // The doctor is kept in the graph-scoped view model rather than passed as a navigation
        // argument, so the profile destination must read it from the same graph scope.
        homeViewModel.setDoctorSelected(doctor);
        Navigation.findNavController(requireView()).navigate(R.id.action_patientHomeFragment_to_doctorExpertProfile);
    }

    @Override
    public void onMainClickListener(Object o) {

    }

    @Override
    public void onItemClickListener(String idBtn, Object objectItem) {
        // Expects a DirectoryContactsAdapter.Wrapper whose data is an InfrastructureDirectory. Any
        // other type throws ClassCastException.
        DirectoryContactsAdapter.Wrapper wrapper = (DirectoryContactsAdapter.Wrapper) objectItem;
        InfrastructureDirectory directorioRespons = (InfrastructureDirectory) wrapper.getData();

        switch (idBtn) {
            case "fabPhone":
                // "NOTelefono" is the value that marks a missing phone number. In that case an
                // alert is shown instead of opening the dialer. Email uses "NOCorreo" the same way
                // below.
                if (directorioRespons.getPhone().equals("NOTelefono")) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Proveedores", "No tiene numero de telefono vinculado", "Entendido");
                } else {
                    IntentManager.startPhoneDialer(requireContext(), directorioRespons.getName(), directorioRespons.getPhone());
                }
                break;
            case "fabMail":
                if (directorioRespons.getMail().equals("NOCorreo")) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Proveedores", "No tiene correo vinculado", "Entendido");
                } else {
                    IntentManager.startMailApp(requireContext(), directorioRespons.getMail());
                }
                break;
            case "fabPlace":
                // The coordinates are narrowed to float before being passed to the maps intent.
                IntentManager.iniciarMaps(requireContext(), directorioRespons.getName(), directorioRespons.getLat().floatValue(), directorioRespons.getLon().floatValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwipeFavoriteClickListener(Object o) {
    }

    /******************DEFINICION DE ESTILO DE BOTONES*************/
    private void deselectAllButtons() {
        // deselect
        homeBinding.btnDirectory.setBackground(ImageUtil.changeColorTintDrawable(requireContext(), R.drawable.background_oval_image, R.color.menuButtonDeselect));
        homeBinding.btnOnline.setBackground(ImageUtil.changeColorTintDrawable(requireContext(), R.drawable.background_oval_image, R.color.menuButtonDeselect));
        homeBinding.btnActivateDoctor.setBackground(ImageUtil.changeColorTintDrawable(requireContext(), R.drawable.background_oval_image, R.color.menuButtonDeselect));
    }


    /**
     * Clears all three highlights, then applies one. Directory sets fragmentSelect 1 and shows ll
     * and cardFilter. Online sets fragmentSelect 0 and hides them. Activate-doctor only recolors
     * its button and leaves fragmentSelect as it was. For example, efectSelectButton(2) leaves
     * fragmentSelect 0, hides the filter card and stores selectButton 2.
     */
    private void efectSelectButton(int fragmentSelect) {
        deselectAllButtons();

        if (fragmentSelect == BUTTON_DIRECTORY) {
            homeViewModel.setFragmentSelect(BUTTON_DIRECTORY);
            homeBinding.ll.setVisibility(View.VISIBLE);
            homeBinding.cardFilter.setVisibility(View.VISIBLE);
            homeBinding.btnDirectory.setBackground(ImageUtil.changeColorTintDrawable(requireContext(), R.drawable.background_oval_image, R.color.menuButtonSelect));
        } else if(fragmentSelect == BUTTON_ONLINE) {
            homeViewModel.setFragmentSelect(0);
            homeBinding.ll.setVisibility(View.GONE);
            homeBinding.cardFilter.setVisibility(View.GONE);
            homeBinding.btnOnline.setBackground(ImageUtil.changeColorTintDrawable(requireContext(), R.drawable.background_oval_image, R.color.menuButtonSelect));
        } else if (fragmentSelect == BUTTON_ACTIVATE_DOCTOR) {
            homeBinding.btnActivateDoctor.setBackground(ImageUtil.changeColorTintDrawable(requireContext(), R.drawable.background_oval_image, R.color.menuButtonSelect));
        }

        // Stored for every value, so initView can restore the highlight later.
        homeViewModel.setSelectButton(fragmentSelect);
    }

    /************************
     *
     * Bottom sheet filters
     *************************/

    private void selectButtonSheetButtonFilters(int fragmentSelect) {
//quito el color al seleccinado
        if (homeViewModel.getSelectButtonSheet() == BS_NEXT_TO_ME) {
            // The row stored as selected in the view model loses its color first, and then the row
            // for the argument gets grayHint. Only the next-to-me and all rows change the label;
            // the state row keeps the current text.
            homeBinding.layoutBottomSheet.llNextToMe.setBackgroundColor(
                    requireContext().getColor(R.color.transparent));

        } else if (homeViewModel.getSelectButtonSheet() == BS_ALL) {
            homeBinding.layoutBottomSheet.llAll.setBackgroundColor(
                    requireContext().getColor(R.color.transparent));
        } else if (homeViewModel.getSelectButtonSheet() == BS_STATE) {
            homeBinding.layoutBottomSheet.llState.setBackgroundColor(
                    requireContext().getColor(R.color.transparent));
        }

        //coloreo el seleccionado
        if (fragmentSelect == BS_NEXT_TO_ME) {
            homeBinding.tvNameFilter.setText("Cerca de mi");
            homeBinding.layoutBottomSheet.llNextToMe.setBackgroundColor(
                    requireContext().getColor(R.color.grayHint));

        } else if (fragmentSelect == BS_ALL) {
            homeBinding.tvNameFilter.setText("Todos");
            homeBinding.layoutBottomSheet.llAll.setBackgroundColor(
                    requireContext().getColor(R.color.grayHint));
        } else if (fragmentSelect == BS_STATE) {
            homeBinding.layoutBottomSheet.llState.setBackgroundColor(
                    requireContext().getColor(R.color.grayHint));
        }
    }

    public void showBottomSheetFilterLocation() {
        // Each choice edits the shared filter manager, records the choice in the catalog view
        // model and updates the label. After the switch, reloadStores fetches the first page.
        // "All" clears the coordinates and uses state "0" to cover every state. "Next to me" uses
        // the default coordinates and ISO state stored in the catalog view model. "State" clears
        // the coordinates and filters by valueFilter, which is also shown as the label.
        filterLocationCatalogBottomSheet = new FilterLocationCatalogBottomSheet((locationType, valueFilter) -> {
            switch (locationType) {
                case All: //cargar todas las puntos
                    catalogViewModel.getManagerFiltersCatalog().resetLatitude();
                    catalogViewModel.getManagerFiltersCatalog().resetLongitude();
                    catalogViewModel.getManagerFiltersCatalog().setState("0"); //dejar en 0 para obtener todos los estados

                    homeBinding.tvNameFilter.setText("Todos");

                    catalogViewModel.setLocationSelected(FilterLocationCatalogBottomSheet.LOCATION.All);
                    break;
                case NexToMe: //Acercar del usuario

                    // These defaults are only updated when loadConfigInitial gets a GPS fix.
                    // Without a fix they keep whatever values the catalog view model started with.
                    catalogViewModel.getManagerFiltersCatalog().setLatitude(String.valueOf(catalogViewModel.getLatitudeDefault()));
                    catalogViewModel.getManagerFiltersCatalog().setLongitude(String.valueOf(catalogViewModel.getLongitudeDefault()));
                    catalogViewModel.getManagerFiltersCatalog().setState(catalogViewModel.getIsoStateDefault());
                    catalogViewModel.setLocationSelected(FilterLocationCatalogBottomSheet.LOCATION.NexToMe);
                    homeBinding.tvNameFilter.setText("Cerca de mí");
                    break;
                case State:
                    catalogViewModel.getManagerFiltersCatalog().resetLatitude();
                    catalogViewModel.getManagerFiltersCatalog().resetLongitude();
                    catalogViewModel.getManagerFiltersCatalog().setState(valueFilter);
                    catalogViewModel.setLocationSelected(FilterLocationCatalogBottomSheet.LOCATION.State);
                    homeBinding.tvNameFilter.setText(valueFilter);
                    break;
            }

            reloadStores();
        });
        // Shows the sheet through the parent fragment manager, and only if this instance is not
        // already attached.
        if (!filterLocationCatalogBottomSheet.isAdded())
            filterLocationCatalogBottomSheet.show(getParentFragmentManager(), filterLocationCatalogBottomSheet.getTag());
    }

    /**
     * Setting the offset to "0" makes the request start from the first page of results, so the new
     * filters do not continue an earlier page position.
     */
    public void reloadStores() {
        moveScrollToFirst = true;
        catalogViewModel.getManagerFiltersCatalog().setOffset("0");
        catalogViewModel.getStoresService(catalogViewModel.getManagerFiltersCatalog());
    }

    /**
     * Asks LocationProvider for the last known location, using the application context. The
     * callback sets the state back to CMX each time. With no location, the coordinates are zeroed
     * and stores are reloaded only if none are loaded yet. With a location, the coordinates become
     * the "next to me" defaults and are applied to the filter only if that mode is selected; then
     * stores are requested.
     */
    public void loadConfigInitial() {
        LocationProvider.getInstance(Application360.getContext());
        LocationProvider.getLastLocation(Application360.getContext(), new LocationProvider.OnLocationProviderResponse() {
            @Override
            public void lastLocation(Location location) {
                Timber.i("loadConfigInitial> load gps -> " + location);
                catalogViewModel.getManagerFiltersCatalog().setState("CMX");
                //obtengo location por gps
                if (location == null) {
                    //############ Inicializo los filtros sin las coordenadas del usuario
                    catalogViewModel.getManagerFiltersCatalog().setLatitude("0");
                    catalogViewModel.getManagerFiltersCatalog().setLongitude("0");

                    // Avoids a second request when the initial request from initView has already
                    // filled the list.
                    if (ListUtils.isEmpty(catalogViewModel.getStores().getValue())) {
                        reloadStores();
                    }
                } else {
                    //guardo para la ubicacion actual para "cerca de mi"
                    catalogViewModel.setLatitudeDefault(location.getLatitude());
                    catalogViewModel.setLongitudeDefault(location.getLongitude());

                    // Static fields, so every StoreCatalogAdapter instance sees the user's latest
                    // position.
                    StoreCatalogAdapter.latitudeOfUser = location.getLatitude();
                    StoreCatalogAdapter.longitudeOfUser = location.getLongitude();

                    //############ Si el filtro es "cerca de mi", uso las coordenadas del usuario
                    if (catalogViewModel.getLocationSelected() == FilterLocationCatalogBottomSheet.LOCATION.NexToMe) {
                        catalogViewModel.getManagerFiltersCatalog().setLatitude(String.valueOf(location.getLatitude()));
                        catalogViewModel.getManagerFiltersCatalog().setLongitude(String.valueOf(location.getLongitude()));
                    }

                    catalogViewModel.getManagerFiltersCatalog().setCategory("0");
                    catalogViewModel.getManagerFiltersCatalog().setDepartment("88");//default
                    // Requests stores without resetting the offset, unlike reloadStores.
                    catalogViewModel.getStoresService(catalogViewModel.getManagerFiltersCatalog());
                }
            }

            @Override
            public void errorLocation(String message) {
                // The error path requests stores twice: first with the current offset, then
                // through reloadStores, which also resets the offset to "0".
                Timber.e("loadConfigInitial> error location gps -> " + message);
                //############ Inicializo los filtros sin las coordenadas del usuario
                catalogViewModel.getManagerFiltersCatalog().setState("CMX");
                catalogViewModel.getManagerFiltersCatalog().setLatitude("0");
                catalogViewModel.getManagerFiltersCatalog().setLongitude("0");

                catalogViewModel.getManagerFiltersCatalog().setCategory("0");
                catalogViewModel.getManagerFiltersCatalog().setDepartment("88");//default
                catalogViewModel.getStoresService(catalogViewModel.getManagerFiltersCatalog());

                reloadStores();
            }
        });
    }

    public void searchStoresBySuggestion() {
        // Hides the keyboard before searching, because this runs from the text watcher on each
        // qualifying keystroke.
        ViewUtils.hideKeyboardFrom(requireContext(), requireView());
        // The LiveData receives the text after StringsUtils.isNullThenZero, while the filter
        // manager receives the raw text.
        catalogViewModel.getTextToSearch().setValue(StringsUtils.isNullThenZero(homeBinding.searchDoctors.getText().toString()));
        catalogViewModel.getManagerFiltersCatalog().setTextToSearch(homeBinding.searchDoctors.getText().toString());
        reloadStores();
    }

    @Override
    public void clickStoreIn(StoreCatalogAdapter.CLICK_OF accion, StoreCatalogResponse store, boolean isDetailBtn) {
        // Called by the store adapter. The CLICK_OF value chooses between opening details,
        // calling, sending mail, opening maps and saving the provider.
        switch (accion) {
            case store:
                // The selected store is passed through the activity-scoped view model, not as an
                // argument, so the details screen reached by the deep link must read it from
                // there.
                catalogViewModel.getStoreSelected().setValue(store);
                navigate(Uri.parse("myapp://storeDetailsCatalogFragment"));
                break;
            case call:
                // Unlike the directory contacts above, stores use containsPhoneNumber and
                // containsEmail instead of comparing against marker strings.
                if (!store.containsPhoneNumber()) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Proveedores", "No tiene numero de telefono vinculado", "Entendido");
                } else {
                    IntentManager.startPhoneDialer(requireContext(), store.getName(), store.getPhone());
                }
                break;
            case email:
                if (!store.containsEmail()) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Proveedores", "No tiene correo vinculado", "Entendido");
                } else {
                    IntentManager.startMailApp(requireContext(), store.getEmail());
                }
                break;
            case location:
                // When either coordinate is null, nothing happens and no alert is shown.
                if (store.getLatitude() != null && store.getLongitude() != null) {
                    IntentManager.iniciarMaps(requireContext(), store.getName(), store.getLatitude().floatValue(), store.getLongitude().floatValue());
                }
                break;
            case save:
                // The progress dialog stays up until the save callback runs. The callback then
                // hides it and shows the returned message whether status is true or false.
                AlertDialogUtil.showProgressDialog360(requireContext());

                catalogViewModel.saveProvider(store, (status, message) -> {
                    AlertDialogUtil.hideProgressDialog360();
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                });
                break;
        }
    }
}
