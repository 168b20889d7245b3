/*
 * Shows a history of remote support requests filtered by a calendar day and keeps the waiting and
 * in-progress rows ticking. Picking a day writes that day into the view model as both start and
 * end date and asks it to fetch requests. The results come back through the getAllRequestHistory
 * LiveData into setItemsRequest, which fills the adapter and switches between the list and the
 * empty label. A one-second ticker rewrites the chronometer of waiting and in-progress items. The
 * list is also reloaded by the initial initVm call and by SupportRemoteBus events received between
 * onStart and onStop. onDestroy stops the ticker and the status socket.
 */
package com.global.imac.global360.ui.feature.work.reports.remotesupport;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnClickItem;
import com.global.imac.global360.data.model.dataclasses.reports.SupportRemoteBus;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.supportremote.RemoteSupportModelResponse;
import com.global.imac.global360.data.model.viewmodel.work.reports.RemoteSupportViewModel;
import com.global.imac.global360.databinding.FragmentHistoryRemoteSupportCalendarBinding;
import com.global.imac.global360.ui.adapter.work.reports.remotesupport.RequestHistorySupportRemoteAdapter;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.ui.feature.work.reports.audit.comunicacion.MessageContentItemAudit;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.HandlerUtils;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.LiveDataUtil;
import com.global.imac.global360.util.NavigationSettUtil;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;

import io.vavr.control.Try;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HistoryRemoteSupportCalendarFragment extends BaseFragment implements OnClickItem<RemoteSupportModelResponse> {
    // region DECLARE_COMPONENTS

    private FragmentHistoryRemoteSupportCalendarBinding binding;
    private RemoteSupportViewModel viewModel;
    /**
     * Starts collapsed and is only flipped by expandCalendar, so it must match the card's current
     * height.
     */
    private boolean isCalendarExpanded = false;
    private RequestHistorySupportRemoteAdapter adapter;
    public static boolean ALREADY_CHARGED_FROM_NOTIFICATION = false;
    // endregion

    // region FRAGMENT_METHODS

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryRemoteSupportCalendarBinding.inflate(getLayoutInflater());
        viewModel = getViewModelByVMStoreOwnerGraphId(R.id.remoteSupportGraph, RemoteSupportViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initRecyclerRequest();
        // A long press asks to collapse and a plain click asks to expand. expandCalendar ignores
        // any request that matches the current state, so a click on an already expanded card does
        // nothing.
        binding.expandCalendar.setOnLongClickListener(v -> {
            expandCalendar(false);
            return true;
        });
        binding.expandCalendar.setOnClickListener(v -> expandCalendar(true));
        binding.calendar.setOnDayClickListener(eventDay -> {
            // Start and end are set to the same formatted day, so the fetch covers exactly the
            // tapped day.
            viewModel.setDateEnd(DateFormato.convertirDateFormatoDia(eventDay.getCalendar().getTime()));
            viewModel.setDateStart(DateFormato.convertirDateFormatoDia(eventDay.getCalendar().getTime()));
            Timber.d("initView> mostrando solicitudes de la fecha -> " + viewModel.getDateStart());
            viewModel.getRequestsRemoteSupport();
        });
        // Capping the calendar at the current moment keeps future days from being picked.
        binding.calendar.setMaximumDate(Calendar.getInstance());
        // The view model can ask the calendar to jump to a date. setDate throws
        // OutOfDateRangeException for a date outside the allowed range, such as one after the
        // maximum set above, and that is only logged so the screen keeps running.
        LiveDataUtil.observerNoNull(viewModel.getListenerForMoveToCalendar(), getViewLifecycleOwner(), dateToMove -> {
           try {

               binding.calendar.setDate(dateToMove);
           }catch (OutOfDateRangeException e){
               Timber.e("moveCalendar> error " + dateToMove + " \n"+ e.getMessage());
               e.printStackTrace();
           }
        });
    }

    @Override
    public void initVm() {
        // Bound to the view lifecycle, so list updates stop reaching setItemsRequest once the view
        // is gone.
        viewModel.getAllRequestHistory().observe(getViewLifecycleOwner(), this::setItemsRequest);
        initChronometerForRequest();
        // Try.run swallows any exception from the fetch, so initVm still goes on to connect the
        // status socket.
        Try.run(() -> viewModel.getRequestsRemoteSupport());
        viewModel.connectSocketChangeStatus();
    }

    // endregion

    // region UI_HELPERS

    @Override
    public void click(final RemoteSupportModelResponse remoteSupportObject) {
        // Each guard returns quietly with only a log. A request passes only if it has advisers, a
        // room id that is neither empty nor the literal text "null", and a status other than WAIT,
        // NO_ATTEND or UNKNOWN. For example, a PROGRESS request with one adviser and room "abc"
        // reaches startChat.
        if (ListUtils.isEmpty(remoteSupportObject.getAdvisers())){
            Timber.w("startChat> No hay asesores...");
            return;
        }
        if (StringsUtils.isEmpty(remoteSupportObject.getIdRoom()) || StringsUtils.equalsIgnoreCase(remoteSupportObject.getIdRoom(), "null") ){
            Timber.w("startChat> no hay id sala");
            return;
        }
        if (remoteSupportObject.getStatusCustom() == RemoteSupportModelResponse.STATUS.WAIT
                || remoteSupportObject.getStatusCustom() == RemoteSupportModelResponse.STATUS.NO_ATTEND
                || remoteSupportObject.getStatusCustom() == RemoteSupportModelResponse.STATUS.UNKNOWN){
            Timber.w("startChat> no se puede acceder a la sala por el status : " + remoteSupportObject.getStatusCustom());
            return;
        }
        startChat(remoteSupportObject);
    }

    private void initChronometerForRequest() {
        // Every 1000 ms, every adapter item is visited. A WAIT item counts elapsed time from its
        // request date, while a PROGRESS item counts from its accept date. Each changed row is
        // refreshed through handleLoopMain, so there is one post per such row on every tick.
        HandlerUtils.createChronometerTicker(1000L, second -> {
            ListUtils.forEach(adapter.getItems(), (position, requestItem) -> {
                if (requestItem.getStatusCustom() == RemoteSupportModelResponse.STATUS.WAIT
                        || requestItem.getStatusCustom() == RemoteSupportModelResponse.STATUS.PROGRESS) {

                    if (requestItem.getStatusCustom() == RemoteSupportModelResponse.STATUS.WAIT) {
                        requestItem.setChronometer(DateFormato.getElapsedTimeToThisDate(requestItem.getDateRequestFormatComplete()));
                    } else {
                        requestItem.setChronometer(DateFormato.getElapsedTimeToThisDate(requestItem.getDateRequestAcceptFormatComplete()));
                    }
                    HandlerUtils.handleLoopMain(() -> adapter.notifyItemChanged(position));
                }
            });
        });
    }

    private void initRecyclerRequest() {
        adapter = new RequestHistorySupportRemoteAdapter(this);
        binding.rvRequests.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRequests.setAdapter(adapter);
    }

    public void setItemsRequest(List<RemoteSupportModelResponse> models) {
        adapter.updateItems(models);
        // The two views are toggled as opposites, so exactly one of the list container and the
        // empty label is shown for any result.
        ViewUtils.changeVisibility(binding.containerRequests, !ListUtils.isEmpty(models));
        ViewUtils.changeVisibility(binding.tvEmptyRequests, ListUtils.isEmpty(models));
    }

    /**
     * MAIN_ORDERED delivers each event on the main thread in posting order. Every event triggers a
     * full reload, and Try.run keeps a failing fetch from breaking delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void reciveRequestChangeSupportRemote(final SupportRemoteBus supportRemoteBus) {
        Timber.d("refreshPage> se actualizara la pagina");
        Try.run(()-> viewModel.getRequestsRemoteSupport());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means events posted while the fragment is stopped are not
        // delivered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker and socket are stopped only when the fragment itself is destroyed, not when
        // its view is.
        HandlerUtils.stopChronometerTicker();
        viewModel.stopSocketChangeStatus();
    }

    public void startChat(final RemoteSupportModelResponse remoteSupportObject){
        // The room id passed here has already passed the checks in click, and the user id comes
        // from the ConfigurationProfileUtils singleton.
        navigateToRoomConmutadorNew(ConfigurationProfileUtils.getInstance().getId360(), remoteSupportObject.getIdRoom());
    }

    public void navigateToMessenger(final MessageContentItemAudit item) {
        // Without an id360 from the view model, no deep link is built and nothing happens.
        if (StringsUtils.isEmpty(viewModel.getId360())){
            return;
        }
        NavOptions navOptions = NavigationSettUtil.navigationSettings();
        // The email and phone arguments are sent as empty strings and imageSend as the literal
        // text "null". The remaining values come from the item.
        Uri uriNavigateMessengerFlexibility = InternalDeepLink.DeepLinkArgs.Builder()
                .setNameNavigation("myapp://messengerAuditFragment")
                .setArg("Id360Chat", item.getIdRoom())
                .setArg("nombre", item.getName())
                .setArg("correo", "")
                .setArg("telefono","")
                .setArg("numeroMensajes" , item.getNotReadMessages())
                .setArg("imgUrl", item.getImg())
                .setArg("imageSend", "null")
                .setArg("groupChat",item.isGroup())
                .build();
        Navigation.findNavController(requireView()).navigate(uriNavigateMessengerFlexibility, navOptions);
    }

    private void expandCalendar(final boolean typeExpand) {
        // Suppose the card is collapsed and typeExpand is true. The two values differ, so the
        // height becomes WRAP_CONTENT and the flag turns true. A second click then returns here
        // unchanged.
        if (typeExpand == isCalendarExpanded) {
            return;
        }
        final LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) binding.cvCalendar.getLayoutParams());
        // The height is chosen from the state before toggling. An expanded card shrinks to 55 dp
        // converted for the display, and a collapsed one grows to fit its content.
        layoutParams.height = isCalendarExpanded ? ViewUtils.getDpValuesFromDisplayMetrics(requireContext(), 55) : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.cvCalendar.setLayoutParams(layoutParams);
        isCalendarExpanded = !isCalendarExpanded;
    }
    // endregion
}
