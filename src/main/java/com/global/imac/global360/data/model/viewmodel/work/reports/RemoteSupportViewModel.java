/*
 * Keeps the user's remote support requests for a date range and refreshes them from a status
 * WebSocket. getRequestsRemoteSupport queries the support service with the profile's id360 and the
 * current dateStart and dateEnd. It posts the list on success and only logs a failure.
 * connectSocketChangeStatus replaces any earlier socket, and every message or successful reconnect
 * re-runs that query. Callers close the socket with stopSocketChangeStatus.
 */
package com.global.imac.global360.data.model.viewmodel.work.reports;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.supportremote.RemoteSupportModelResponse;
import com.global.imac.global360.data.remote.SupportRepository;
import com.global.imac.global360.data.socket.config.WebSocket;
import com.global.imac.global360.data.socket.config.WebSocketListener;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.DisposableUtils;
import com.global.imac.global360.util.HandlerUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import timber.log.Timber;

/**
 * The user's remote support requests of a range of days (today at first), shared by the screens
 * of the remote support graph. While connected, the status socket's messages reload them.
 */
@Getter
public class RemoteSupportViewModel extends BaseViewModel {

    /**
     * Built here from NetworkModule's static providers, so each instance of this view model has
     * its own repository.
     */
    private final SupportRepository supportRepository =
            new SupportRepository(NetworkModule.provideSupportServices(NetworkModule.provideValidateCamera()));
    private final MutableLiveData<List<RemoteSupportModelResponse>> allRequestHistory = new MutableLiveData<>();
    /** A day the calendar is to show. */
    private final MutableLiveData<Calendar> listenerForMoveToCalendar = new MutableLiveData<>();
    /**
     * Both ends start as today's date in DateFormato's day format, so the first load covers a
     * single day. dateEnd can copy dateStart because field initializers run in declaration order.
     */
    @Setter
    private String dateStart = DateFormato.convertirDateFormatoDia(new Date());
    @Setter
    private String dateEnd = dateStart;
    private WebSocket socketChangeStatus;

    public RemoteSupportViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    /**
     * Read on each call rather than cached, so the query and the socket URL use whatever id360 the
     * profile holds at that moment.
     */
    public String getId360() {
        return ConfigurationProfileUtils.getInstance().getId360();
    }

    /** Loads the requests of the days from dateStart to dateEnd. */
    public void getRequestsRemoteSupport() {
        DisposableUtils.addDisposableSingleForAServiceWeb(getCompositeDisposable(),
                supportRepository.getRequestsRemoteSupport(getId360(), dateStart, dateEnd),
                (status, message, data) -> {
                    // On failure the previously posted list stays, so observers see no change.
                    if (status) {
                        allRequestHistory.setValue(data);
                    } else {
                        Timber.e("getRequestsRemoteSupport> " + message);
                    }
                });
    }

    /** Connects to the status socket of the user's requests; each change reloads them. */
    public void connectSocketChangeStatus() {
        // Closing any earlier socket first keeps a repeated connect from leaving two sockets that
        // both reload the list.
        stopSocketChangeStatus();
        // The id360 is read only when connecting, so a later profile change takes effect only
        // after a new connect.
        socketChangeStatus = new WebSocket(NetworkModule.socketUrl("soporte") + "estatus?id360=" + getId360(), new WebSocketListener() {
            @Override
            public void socketConnect(okhttp3.WebSocket webSocket) {
                Timber.d("socketChangeStatus> conectado");
            }

            @Override
            public void socketMessageReceived(String message) {
                // The message content is ignored: any message triggers a full reload, handed to
                // HandlerUtils.handleLoopMain rather than run inside the socket callback.
                HandlerUtils.handleLoopMain(() -> getRequestsRemoteSupport());
            }

            @Override
            public void trySocketReconnect() {
                Timber.w("socketChangeStatus> reconectando");
            }

            @Override
            public void socketReconnectSuccess(okhttp3.WebSocket webSocket) {
                // After a reconnect the list is reloaded too, so changes sent while the socket was
                // down still appear.
                HandlerUtils.handleLoopMain(() -> getRequestsRemoteSupport());
            }

            @Override
            public void socketDisconnect() {
                Timber.d("socketChangeStatus> desconectado");
            }

            @Override
            public void socketError(Throwable throwable) {
                Timber.e(throwable);
            }
        });
        socketChangeStatus.initialConnection();
    }

    public void stopSocketChangeStatus() {
        if (socketChangeStatus != null) {
            socketChangeStatus.offSocket();
            // Clearing the field makes a repeated stop do nothing and lets the next connect see
            // that no socket is open.
            socketChangeStatus = null;
        }
    }
}
