/*
 * Shows one chat room's details and lets the user change them: the participant list, the name, the
 * description and the photo, plus emptying the room's messages. onCreateView inflates the binding,
 * creates the HandlePathOz path resolver and fetches the view model for the communication
 * navigation graph. initView reads the room id from the arguments, loads the room and wires the
 * click handlers, while initVm observes participants and the room to fill the list and show or
 * hide controls. A photo change flows from the picker result through mGetContent, path resolution,
 * optional compression and an S3 upload, then to the view model. Taps on a participant reach
 * addedPerson, which offers options that each lead to a confirmation dialog and a view model call.
 */
package com.global.imac.global360.ui.feature.communications.messenger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.onimur.handlepathoz.HandlePathOz;
import br.com.onimur.handlepathoz.HandlePathOzListener;
import br.com.onimur.handlepathoz.model.PathOz;

import com.github.drjacky.imagepicker.ImagePicker;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.OptionsDialog;
import com.global.imac.global360.data.model.dataclasses.Person;
import com.global.imac.global360.data.model.viewmodel.SelectPersonsViewModel;
import com.global.imac.global360.data.model.viewmodel.communication.directories.MessengerDetailsViewModel;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.databinding.FragmentMessengerDetailsBinding;
import com.global.imac.global360.ui.adapter.PersonsMultiSelectAdapter;
import com.global.imac.global360.ui.adapter.communications.directory.FrequentContactsAdapter;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.bottomssheets.SelectMultiPersonsBottomSheet;
import com.global.imac.global360.ui.feature.general.SelectPersonsFragment;
import com.global.imac.global360.ui.model.communications.MessageContentItem;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.FileUtils;
import com.global.imac.global360.util.ImageUtil;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;

import java.util.List;

import timber.log.Timber;

public class MessengerDetailsFragment extends BaseFragment implements
        FrequentContactsAdapter.OnFrequentListener, PersonsMultiSelectAdapter.OnChangeListener,
        HandlePathOzListener.SingleUri {

    private FragmentMessengerDetailsBinding messengerDetailsBinding;
    /**
     * Fetched with the navigation_communication graph id rather than from this fragment alone; it
     * holds the room id, the participants and the chat room that the observers in initVm render.
     */
    private MessengerDetailsViewModel messengerDetailsViewModel;
    private PersonsMultiSelectAdapter personsMultiSelectAdapter;
    private SelectMultiPersonsBottomSheet selectMultiPersonsBottomSheet;
    private HandlePathOz handlePathOz;

    boolean addOptionToMenu= false;

    /**
     * The option ids are what the switch in addedPerson dispatches on: "0" makes the person an
     * administrator, "1" removes them from the group and "2" takes away administrator rights.
     */
    private List<OptionsDialog> optionsDialog = ListUtils.toArrayList(
            new OptionsDialog("1", "Eliminar del grupo"));

    private List<OptionsDialog> optionsDialogAdmin = ListUtils.toArrayList(
            new OptionsDialog("0", "Designar como administrador"),
            new OptionsDialog("1", "Eliminar del grupo"));

    private List<OptionsDialog> optionsDialogAdminRemove = ListUtils.toArrayList(
            new OptionsDialog("2", "Descartar como administrador"),
            new OptionsDialog("1", "Eliminar del grupo"));

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; calling it later from a click handler would throw.
     */
    ActivityResultLauncher<Intent> mGetContent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result with a returned intent is passed on; HandlePathOz answers
                // asynchronously through onRequestHandlePathOz, not through a return value here.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        if (result.getData() != null)
                            handlePathOz.getRealPath(result.getData().getData());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                } else if (result.getResultCode() == 64) {
                    Toast.makeText(requireContext(), ImagePicker.Companion.getError(result.getData()), Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messengerDetailsBinding = FragmentMessengerDetailsBinding.inflate(inflater, container, false);
        // The fragment itself is the SingleUri listener, so resolved paths come back to
        // onRequestHandlePathOz; the resolver is released in onDestroyView.
        handlePathOz = new HandlePathOz(requireContext(), this);
        messengerDetailsViewModel = getViewModelByVMStoreOwnerGraphId(R.id.navigation_communication, MessengerDetailsViewModel.class);
        // The repository must be set before initView calls loadInfoRoom and before any service
        // call made by the click handlers.
        messengerDetailsViewModel.setCommuteRepository(getCommuteRepository());
        messengerDetailsBinding.setDirectoryVm(messengerDetailsViewModel);
        // Binding to the view lifecycle lets LiveData expressions in the layout, such as the room
        // photo URL, update while the view exists and stop when it is destroyed.
        messengerDetailsBinding.setLifecycleOwner(getViewLifecycleOwner());
        return messengerDetailsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The resolver is released before super.onDestroyView so that no path result is delivered
        // once the view has gone.
        if (handlePathOz != null)
            handlePathOz.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // The adapter is created first because the participants observer in initVm writes into it
        // as soon as data arrives.
        initAdapterPersonMultiSelect();

        // The room id from the navigation arguments must be set before loadInfoRoom, which loads
        // the room and its participants for that id.
        messengerDetailsViewModel.setIdRoom(MessengerDetailsFragmentArgs.fromBundle(requireArguments()).getChatUserId());
        messengerDetailsViewModel.loadInfoRoom();

        messengerDetailsBinding.ivAddParticipant.setOnClickListener(v -> showBottomSheet());

        // Emptying the room needs a confirmation first; the result dialog pops back out of this
        // screen only when the service reports success.
        messengerDetailsBinding.tvEmptyChat.setOnClickListener(v -> AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "Se eliminaran todos los mensajes de la sala \n Desea continuar?", "Continuar", "Cancelar", () -> {
            AlertDialogUtil.showProgressDialog360(requireContext());
            messengerDetailsViewModel.emptyRoomService((status, message) -> {
                AlertDialogUtil.hideProgressDialog360();
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido", () -> {
                    if (status)
                        popBackStack();
                });
            });
        }, () -> {
        }));

        // The picker dialog gets mGetContent, so the chosen image returns through that launcher's
        // callback.
        messengerDetailsBinding.btnEditPhoto.setOnClickListener(v -> AlertDialogUtil.showImagePickerDialog(requireActivity(), mGetContent));

        // The enabled state of the text view doubles as the edit mode. When enabled (save icon
        // shown), a click saves and leaves edit mode only on success, so a failed save keeps the
        // text editable for a retry. When disabled, a click just enters edit mode.
        messengerDetailsBinding.ivEditDescription.setOnClickListener(v -> {
            if (messengerDetailsBinding.tvDescription.isEnabled()) {

                AlertDialogUtil.showProgressDialog360(requireContext());
                messengerDetailsViewModel.updateDescriptionChatRoom(messengerDetailsBinding.tvDescription.getText().toString(), (status, message) -> {
                    AlertDialogUtil.hideProgressDialog360();
                    if (status)
                        changeIvEdit(messengerDetailsBinding.tvDescription, messengerDetailsBinding.ivEditDescription);
                    else
                        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                });
            } else
                changeIvEdit(messengerDetailsBinding.tvDescription, messengerDetailsBinding.ivEditDescription);
        });

        // The name uses the same edit and save toggle as the description, but calls
        // updateNameChatRoom.
        messengerDetailsBinding.ivEditName.setOnClickListener(v -> {
            if (messengerDetailsBinding.tvContactDetailName.isEnabled()) {

                AlertDialogUtil.showProgressDialog360(requireContext());
                messengerDetailsViewModel.updateNameChatRoom(messengerDetailsBinding.tvContactDetailName.getText().toString(), (status, message) -> {
                    AlertDialogUtil.hideProgressDialog360();
                    if (status)
                        changeIvEdit(messengerDetailsBinding.tvContactDetailName, messengerDetailsBinding.ivEditName);
                    else
                        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                });
            } else
                changeIvEdit(messengerDetailsBinding.tvContactDetailName, messengerDetailsBinding.ivEditName);
        });
    }

    @Override
    public void initVm() {
        // A null list counts as empty, so the header reads "0 Participantes"; three participants
        // give "3 Participantes". getDirectory is requested again on every change to the
        // participant list.
        messengerDetailsViewModel.getParticiapants().observe(getViewLifecycleOwner(), participants -> {
            messengerDetailsBinding.tvQuantityParticipants.setText(ListUtils.getListNoNull(participants).size() + " Participantes");
            personsMultiSelectAdapter.setPersons(ListUtils.getListNoNull(participants));
            messengerDetailsViewModel.getDirectory();
        });
        // Group-only controls follow isGroupChat. A one-to-one room also hides the name and
        // description edit icons. configViewForGroupChat then runs for every non-null room to hide
        // editing for non-administrators.
        messengerDetailsViewModel.getChatRoomMutable().observe(getViewLifecycleOwner(), chatRoom -> {
            if(chatRoom ==null)
                return;
            ViewUtils.changeVisibility(messengerDetailsBinding.containerGroup,chatRoom.isGroupChat());
            ViewUtils.changeVisibility(messengerDetailsBinding.btnEditPhoto,chatRoom.isGroupChat());

            if (!chatRoom.isGroupChat())
            {
                ViewUtils.changeVisibility(messengerDetailsBinding.ivEditDescription,false);
                ViewUtils.changeVisibility(messengerDetailsBinding.ivEditName,false);
                ViewUtils.changeVisibility(messengerDetailsBinding.containerDescriptionGroup,false);
            }
            configViewForGroupChat();
        });
    }

    public void initAdapterPersonMultiSelect() {
        // The list is set up with multiple clicks allowed and without the red circle or radio
        // buttons; taps come back through the OnChangeListener, which is addedPerson.
        PersonsMultiSelectAdapter.Parameters parameters = new PersonsMultiSelectAdapter.Parameters();
        parameters.setShowCircleRed(false);
        parameters.setMultiClicks(true);
        parameters.setShowRadioButton(false);
        personsMultiSelectAdapter = new PersonsMultiSelectAdapter(parameters, this);
        personsMultiSelectAdapter.setCreateSeparetors(false);
        messengerDetailsBinding.rvParticipants.setLayoutManager(new LinearLayoutManager(requireContext()));
        messengerDetailsBinding.rvParticipants.setAdapter(personsMultiSelectAdapter);
    }

    @Override
    public void onClickItem(String idItem, MessageContentItem contact) {
    }

    private void showBottomSheet() {

        // Selection happens on a screen reached by the returned deep link; init receives the known
        // directory (empty if null) and a listener that is called when the user finishes or
        // cancels there.
        Uri deeplink = SelectPersonsFragment.init(
                requireActivity(),
                ListUtils.getListNoNull(
                        messengerDetailsViewModel.getAllDirectory()
                ),
                "Selecciona uno o varios contactos para agregarlos al grupo",
                "Añadir Integrantes",
                new SelectPersonsViewModel.OnFinishListener() {
                    @Override
                    public void OnFinished(List<Person> personSelected) {
                        Timber.d("showBottomSheet> se seleccionaron los siguientes ...\n"+ personSelected);
                        AlertDialogUtil.showProgressDialog360(requireContext());
                        // Success shows nothing here; only a failure opens a dialog with the
                        // service message.
                        messengerDetailsViewModel.addParticipantService(personSelected,(status, message) -> {
                            AlertDialogUtil.hideProgressDialog360();
                            if (!status)
                                AlertDialogUtil.showAlertDialog(requireContext(), message);
                        });
                    }

                    @Override
                    public void cancel() {
                        Timber.d("showBottomSheet> el usuario cancelo");
                    }
                });

        navigate(deeplink);
    }

    @Override
    public void addedPerson(Person person) {

        // Options appear only when the current user administers the group and the tapped person is
        // not themselves, comparing the person's id with the profile's Id360 while ignoring case.
        // A person whose subData equals "administrador" in any case gets the discard option,
        // anyone else gets the appoint option; both lists also offer removal.
        if (messengerDetailsViewModel.isAdminToGroup() && !StringsUtils.equalsIgnoreCase(person.getId(), ConfigurationProfileUtils.getInstance().getId360()))
        {
            List<OptionsDialog> options;
            if (messengerDetailsViewModel.isAdminToGroup())
            {
                if (StringsUtils.equalsIgnoreCase(person.getSubData(),"administrador"))
                    options = optionsDialogAdminRemove;
                else
                    options = optionsDialogAdmin;
            }
            else
                options = optionsDialog;

            AlertDialogUtil.showAlertDialogOptions(getParentFragmentManager(), options, (position, optionSelect) -> {

                // The chosen option's id, not its position, picks the action, so the same id maps
                // to the same action in every list.
                switch (optionSelect.getId()) {
                    case "0":
                        appointAdministration(person);
                        break;
                    case "1":
                        dialogDeleteParticipant(person);
                        break;
                    case "2":
                        discardAdministration(person);
                        break;
                }
            });
        }
    }

    public void appointAdministration(Person person)
    {
        // After confirmation the service call runs behind a progress dialog. On success the server
        // message is replaced by a local one and loadInfoRoom reloads the room so the participant
        // roles on screen update.
        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "¿Desea hacer administrador de grupo a " +person.getName()+" ?", "Continuar", "Cancelar", () -> {
            AlertDialogUtil.showProgressDialog360(requireContext());
            messengerDetailsViewModel.appointAdministration(person.getId(),(status, message) -> {
                AlertDialogUtil.hideProgressDialog360();
                String mensaje= message;

                if (status)
                    mensaje= "Ahora "+person.getName()+" es administrador del grupo";

                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", mensaje, "Entendido", () -> {
                });

                if (status)
                    messengerDetailsViewModel.loadInfoRoom();
            });
        }, () -> {
        });
    }

    public void discardAdministration(Person person)
    {
        // Mirrors appointAdministration, calling removeAdminToGroup instead and reloading the room
        // only on success.
        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "¿Desea retirar la administración a " +person.getName()+" ?", "Continuar", "Cancelar", () -> {
            AlertDialogUtil.showProgressDialog360(requireContext());
            messengerDetailsViewModel.removeAdminToGroup(person.getId(),(status, message) -> {
                AlertDialogUtil.hideProgressDialog360();
                String mensaje= message;

                if (status)
                    mensaje= person.getName()+" ya no es administrador del grupo";

                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", mensaje, "Entendido", () -> {
                });

                if (status)
                    messengerDetailsViewModel.loadInfoRoom();
            });
        }, () -> {
        });
    }

    public void dialogDeleteParticipant(Person person) {
        // Unlike the administrator changes, removal does not call loadInfoRoom here; the user only
        // sees the outcome dialog.
        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "¿Desea eliminar a "+person.getName()+" del grupo?"
        , "Si", "No", () -> {
            AlertDialogUtil.showProgressDialog360(requireContext());
            messengerDetailsViewModel.deleteParticipant(person.getId(), (status, message) -> {
                AlertDialogUtil.hideProgressDialog360();
                if (!status)
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                else
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", person.getName() +" fue eliminado del grupo", "Entendido");
            });
        }, () -> {
        });
    }

    @Override
    public void onRequestHandlePathOz(PathOz pathOz, Throwable throwable) {
        // When resolution fails, nothing is shown or uploaded. On success, the progress dialog
        // opened here stays up until a callback in uploadPhoto hides it.
        if (throwable == null) {
            AlertDialogUtil.showProgressDialog360(requireContext());
            Timber.d("onRequestHandlePathOz> el archivo pesa : "+ FileUtils.getSizeByPathFile(pathOz.getPath()));
            // Files up to 1 MB are uploaded as they are, larger ones are compressed first
            if (FileUtils.isTheSizeOrSmaller(pathOz.getPath(),1048576L))
            {
                Timber.d("onRequestHandlePathOz> el archivo no se comprime");
                uploadPhoto(pathOz.getPath());
            }
            else
            {
                Timber.d("onRequestHandlePathOz> el archivo se comprimira...");
                // Compression delivers the path of the compressed file to uploadPhoto through the
                // method reference.
                ImageUtil.compressImage(requireContext(), pathOz.getPath(), this::uploadPhoto);
            }
        }
    }

    private void uploadPhoto(String pathFileUpload) {
        Timber.d("onRequestHandlePathOz> el archivo a subir pesa "+ FileUtils.getSizeByPathFile(pathFileUpload));
        // The upload key uses the current time in milliseconds together with "Photo_chat_" and the
        // room id, so getChatRoom must already be loaded, or getIdRoom fails.
        SubirS3.uploadPeruReportFile(
                requireContext(),
                ConfigurationProfileUtils.getInstance().getId360(),
                "ChatsPhotos",
                String.valueOf(System.currentTimeMillis()),
                "Photo_chat_" + messengerDetailsViewModel.getChatRoom().getIdRoom(),
                pathFileUpload,
                new SubirS3.S3FileKeyListener() {
                    @Override
                    public void BucketFileKey(String key, String size, String ext) {
                        Timber.d("uploadPhotoTest> se subio la imagen : "+key);
                        // The S3 key is saved as the room photo. Only after the server accepts it
                        // is the key posted to the photo URL LiveData, so the image shown changes
                        // only on success.
                        messengerDetailsViewModel.updatePhotoChatRoom(key, (status, message) -> {
                            AlertDialogUtil.hideProgressDialog360();
                            if (!status)
                                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                            else
                                messengerDetailsViewModel.getUrlPhotoRoom().postValue(key);
                        });
                    }

                    @Override
                    public void ErrorSubirArchivo(Throwable t) {
                        // An upload error closes the progress dialog and tells the user the photo was not changed.
                        AlertDialogUtil.hideProgressDialog360();
                        AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "No se pudo cambiar la foto del grupo", "Entendido");
                    }
                });
    }

    public void configViewForGroupChat() {
        // Administrators keep every control; for other users this method only hides the add,
        // photo, description and name controls and never makes them visible.
        if (messengerDetailsViewModel.isAdminToGroup())
            return;

        ViewUtils.changeVisibility(messengerDetailsBinding.ivAddParticipant,false);
        ViewUtils.changeVisibility(messengerDetailsBinding.btnEditPhoto,false);
        ViewUtils.changeVisibility(messengerDetailsBinding.ivEditDescription,false);
        ViewUtils.changeVisibility(messengerDetailsBinding.ivEditName,false);
    }

    public void changeIvEdit(TextView textViewEdit, ImageView imageEdit) {
        // Toggling the enabled state and then reading it back picks the icon: enabled gets the
        // save icon and disabled gets the edit icon.
        textViewEdit.setEnabled(!textViewEdit.isEnabled());
        imageEdit.setImageResource(textViewEdit.isEnabled() ? R.drawable.ic_save : R.drawable.ic_edit);
    }
}
