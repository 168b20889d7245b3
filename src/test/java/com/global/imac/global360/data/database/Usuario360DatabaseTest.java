/*
 * Exercises Room DAOs of Usuario360Database, obtained from RoomModule's provider, under
 * Robolectric. Plain DAO calls go through onWorker to a single-thread executor. RxJava Singles are
 * subscribed on a Scheduler over that same executor and blocked on. LiveData results are observed
 * while the main looper is idled until a value arrives. The cases cover a stored profile with
 * derived fields, clearing all tables through Usuario360Repository, role and props lookups with
 * the empty-result error, vaccine history replaced by id, saved routes, a per-screen counter,
 * messenger search and message items, and SendMessageUseCase storing waiting messages.
 */
package com.global.imac.global360.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.rxjava3.EmptyResultSetException;

import com.global.imac.global360.R;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;
import com.global.imac.global360.data.database.dbmodels.communication.MessageItem;
import com.global.imac.global360.data.database.dbmodels.communication.MessagesUser;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;
import com.global.imac.global360.data.model.dataclasses.counterfragment.FragmentCounterEntity;
import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;
import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;
import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.App360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.CondicionMedicaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.repository.models.chat.request.FileMessageRequest;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.domain.model.chat.MessageModel;
import com.global.imac.global360.domain.model.chat.StatusMessageModel;
import com.global.imac.global360.domain.model.chat.TypeFileOfMessageModel;
import com.global.imac.global360.domain.usecase.chat.SendMessageUseCase;
import com.global.imac.global360.util.PreferencesManager;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The first commit's DAOs over the real Usuario360Database, opened as RoomModule opens it.
 * Room refuses queries on the main thread, so every call runs on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class Usuario360DatabaseTest {

    /**
     * One thread, so DAO calls run strictly in submission order; shut down after the database is
     * closed.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Wraps the same executor, so Rx queries and onWorker calls never run at once.
     */
    private final Scheduler io = Schedulers.from(worker);
    private Usuario360Database database;

    @Before
    public void openDatabase() {
        Application application = RuntimeEnvironment.getApplication();
        // Built per test through the module's provider and closed in @After.
        database = new RoomModule(application).provideUsuario360Database(application);
    }

    @After
    public void closeDatabase() {
        database.close();
        worker.shutdown();
    }

    /**
     * Blocks until the callable finishes; an exception thrown inside comes back wrapped in
     * ExecutionException.
     */
    private <T> T onWorker(Callable<T> callable) throws Exception {
        return worker.submit(callable).get();
    }

    private <T> T get(Single<T> single) {
        // blockingGet rethrows a RuntimeException as it is, which lets the empty-result test catch
        // EmptyResultSetException directly.
        return single.subscribeOn(io).blockingGet();
    }

    private <T> T observe(LiveData<T> liveData) throws InterruptedException {
        // The empty observer keeps the LiveData active so Room runs its query; it is never
        // removed. The loop gives up after 500 rounds of 10 ms, about 5 s, and then returns null.
        liveData.observeForever(value -> { });
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return liveData.getValue();
    }

    @Test
    public void profileIsStoredAndReadBack() {
        Claro360Response claro = new Claro360Response();
        claro.setIdClaro360("360-1");
        claro.setNombre("Ana");
        claro.setApellido_paterno("Lopez");
        claro.setApellido_materno("Ruiz");
        CondicionMedicaResponse condicion = new CondicionMedicaResponse();
        condicion.setGenero("F");
        condicion.setRh("O+");
        App360Response app = new App360Response();
        app.setImg("https://images.example/ana.png");
        app.setDireccion("Calle 5 num 10, C.P. 06700, Ciudad");
        // A profile is stored from three parts: identity, a list of medical conditions and app
        // data.
        Perfil360 profile = new Perfil360(claro, Collections.singletonList(condicion), app);

        long id = get(database.perfil360ResponseDao().insertProfile360(profile));

        List<Perfil360> stored = get(database.perfil360ResponseDao().getUserProfile());
        assertEquals(1, stored.size());
        Perfil360 read = stored.get(0);
        // The row id returned by insert is the id the stored profile reads back with.
        assertEquals(id, read.getId());
        // The full name is the given, paternal and maternal names joined by single spaces.
        assertEquals("Ana Lopez Ruiz", read.getNombreCompleto());
        assertEquals("360-1", read.getIdUsuario());
        // The postal code is read out of the address string's C.P. part.
        assertEquals("06700", read.getCp());
        assertEquals("O+", read.getRh());
        // Activo is never set above, yet reads back as "1".
        assertEquals("1", read.getActivo());
    }

    @Test
    public void logOutClearsEveryTable() throws Exception {
        RoomModule module = new RoomModule(RuntimeEnvironment.getApplication());
        // The repository is assembled from the module's DAO providers, with one argument passed as
        // null.
        Usuario360Repository repository = module.provideUsuarioRepository(database,
                module.provideUsuariosAppDao(database), module.providesModulosUserDao(database),
                module.provideEmpleadosResponseDao(database), module.provideApp360ResponseDao(database),
                module.provideClaro360ResponseDao(database), module.provideCondicionMedicaResponseDao(database),
                module.provideTelemedicinaMedicoResponseDao(database), module.provideTelemedicinaPacienteResponseDao(database),
                module.provideRutasGuardadasDao(database), null, module.providePerfil360Dao(database),
                module.providesVideovigilanciaDao(database), module.providesBrigadistasDao(database),
                module.providesHistorialOtrasVacunasDao(database), module.providesHistorialPesoTallaDao(database),
                module.providesHistorialVacunasDao(database), module.providesVacunacionResponseDao(database),
                module.providesContactsUserDao(database), module.providesMessagesUserDao(database),
                module.providesChatsUserDao(database), module.providesMessengerDao(database),
                module.providesUserSessionIdDao(database), module.providesVideoAnalyticsDao(database),
                module.provideWorkLocalData(database), module.provideVideoAnalyticsLocalData(database),
                module.provideLocalContactsData(database), module.provideLocalChatsData(database),
                module.providesUserLocationDao(database), module.provideLocalGovernmentAccount(database));
        EmpleadosResponse employee = new EmpleadosResponse();
        employee.setIdEmpleado("E-1");
        // An employee and a message are seeded so both the work data and the messenger tables have
        // something to clear.
        onWorker(() -> database.empleadosResponseDao().insertEmpleado(employee));
        onWorker(() -> database.messagesUserDao().insertMessages(message("m1", "360-me", "360-ana", "hola", "10:00:00")));
        assertEquals(1, get(repository.getLocalWorkData().getItems()).size());

        // clearDb is a Completable run on the worker and awaited.
        repository.clearDb().subscribeOn(io).blockingAwait();

        assertTrue(get(repository.getLocalWorkData().getItems()).isEmpty());
        // Searching for the seeded text finds nothing afterwards, which shows the message table
        // was emptied too.
        assertTrue(get(database.messengerDao().searchMessagesByContent("hola")).isEmpty());
    }

    @Test
    public void rolesAndTheirPropsAreFoundByRole() {
        RoleResponse supervisor = new RoleResponse();
        supervisor.setIdRole("7");
        supervisor.setNameRole("Supervisor");
        RoleResponse technician = new RoleResponse();
        technician.setIdRole("8");
        technician.setNameRole("Tecnico");
        // The varargs insert returns one row id per role.
        List<Long> roleIds = get(database.roleDao().insertRoles(supervisor, technician));
        assertEquals(2, roleIds.size());

        // Props are tied to a role only by the idRole string.
        RoleResponse.Props report = new RoleResponse.Props();
        report.setIdRole("7");
        report.name = "Reportes";
        report.urlWebView = "https://reports.example/7";
        RoleResponse.Props tray = new RoleResponse.Props();
        tray.setIdRole("7");
        tray.name = "Bandeja";
        RoleResponse.Props other = new RoleResponse.Props();
        other.setIdRole("8");
        other.name = "Otro";
        get(database.propsRolesDao().insertProps(report, tray, other));

        assertEquals("Supervisor", get(database.roleDao().searchRoleById("7")).getNameRole());
        List<RoleResponse.Props> props = get(database.propsRolesDao().searchPropsByIdRole("7"));
        // Role 7's props come back in insertion order, and role 8's prop is excluded.
        assertEquals(Arrays.asList("Reportes", "Bandeja"),
                props.stream().map(p -> p.name).collect(Collectors.toList()));
        assertEquals("https://reports.example/7", props.get(0).urlWebView);

        get(database.roleDao().deleteAll().andThen(database.propsRolesDao().deleteAll()).toSingleDefault(0));
        assertTrue(get(database.roleDao().getAllRoles()).isEmpty());
        assertTrue(get(database.propsRolesDao().getAllProps()).isEmpty());
    }

    @Test
    public void aRoleThatIsNotStoredEndsInEmptyResultSet() {
        // searchRoleById returns a Single, so a missing row is an error rather than null; the
        // message carries the SQL it ran.
        try {
            get(database.roleDao().searchRoleById("99"));
            fail("no role 99 is stored");
        } catch (EmptyResultSetException expected) {
            assertTrue(expected.getMessage().contains("SELECT * FROM roles WHERE id_role = ?"));
        }
    }

    @Test
    public void vaccineHistoryIsReplacedByIdAndObserved() throws Exception {
        VacunasUserResponse first = new VacunasUserResponse("v1", "Influenza", null, "u1", "2024-01-10", null, "1", "10", null);
        VacunasUserResponse second = new VacunasUserResponse("v2", "Hepatitis B", null, "u1", "2024-02-10", null, "0", "11", null);
        onWorker(() -> database.historialVacunasDao().insert(Arrays.asList(first, second)));
        // Re-inserting v2 with aplicada set to "1" replaces its row, so the history keeps two
        // entries.
        second.setAplicada("1");
        onWorker(() -> database.historialVacunasDao().insert(second));

        List<VacunasUserResponse> history = observe(database.historialVacunasDao().getAllHistorial());

        assertNotNull(history);
        assertEquals(2, history.size());
        // Entry 1 is the second vaccine, now read with its updated value.
        assertEquals("Hepatitis B", history.get(1).getNombreVacuna());
        assertEquals("1", history.get(1).getAplicada());
    }

    @Test
    public void savedRouteIsFoundByDateAndHour() throws Exception {
        RutaGuardada ruta = new RutaGuardada();
        ruta.setLatitud("19.4326");
        ruta.setLongitud("-99.1332");
        ruta.setFecha("2024-05-01");
        ruta.setHora("10:15:00");
        long id = onWorker(() -> database.rutasGuardadasDao().insert(ruta));

        // A route is found by date and hour together; a different hour returns null instead of
        // throwing.
        RutaGuardada repeated = onWorker(() -> database.rutasGuardadasDao().getRepeatedRuta("2024-05-01", "10:15:00"));
        assertEquals(id, repeated.getId());
        assertEquals("-99.1332", repeated.getLongitud());
        assertNull(onWorker(() -> database.rutasGuardadasDao().getRepeatedRuta("2024-05-01", "11:00:00")));

        // nukeTable returns nothing, so the Callable returns null.
        onWorker(() -> {
            database.rutasGuardadasDao().nukeTable();
            return null;
        });
        assertTrue(onWorker(() -> database.rutasGuardadasDao().getRutasGuardadas()).isEmpty());
    }

    @Test
    public void screenCounterKeepsOneRowPerScreen() throws Exception {
        onWorker(() -> database.fragmentCounterDao().insertFragmentCounter(new FragmentCounterEntity("HomeHostFragment", "5", "0", "0", "0")));
        // Same screen name as the first insert, so this row replaces it. The later values, 20 and
        // 1, are the ones read back.
        onWorker(() -> database.fragmentCounterDao().insertFragmentCounter(new FragmentCounterEntity("HomeHostFragment", "20", "1", "0", "0")));

        assertEquals(1, onWorker(() -> database.fragmentCounterDao().getAll()).size());
        FragmentCounterEntity counter = onWorker(() -> database.fragmentCounterDao().loadFragmentCounterEntityById("HomeHostFragment"));
        assertEquals("20", counter.getSegundos());
        assertEquals("1", counter.getMinutos());
    }

    @Test
    public void messengerSearchesContactsAndMessagesByText() throws Exception {
        onWorker(() -> {
            for (String[] contact : new String[][]{
                    {"360-ana", "Ana", "Lopez", "Ventas", "1"},
                    {"360-beto", "Alberto", "Perez", "Soporte", "0"}}) {
                // Contacts are written with raw SQL, filling only the listed columns; only the
                // first is a favorite.
                database.getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT INTO contacts_user (id360, nombre, apellido_paterno, area, favorito) VALUES (?, ?, ?, ?, ?)",
                        contact);
            }
            database.messagesUserDao().insertMessages(message("m1", "360-me", "360-ana", "hola Ana, reunion a las 10", "10:00:00"));
            database.messagesUserDao().insertMessages(message("m2", "360-beto", "360-me", "el reporte de soporte esta listo", "11:00:00"));
            return null;
        });

        // A prefix match on the given name finds only the second contact.
        List<ContactsUser> found = get(database.messengerDao().searchContacts("Alber*"));
        assertEquals(1, found.size());
        assertEquals("360-beto", found.get(0).getId360());
        assertEquals(1, get(database.messengerDao().loadFavoriteChats()).size());

        List<MessagesUser> messages = get(database.messengerDao().searchMessagesByContent("reunion"));
        assertEquals(1, messages.size());
        assertEquals("m1", messages.get(0).getIdMessage());

        // Items for 360-me come one per conversation partner, the 11:00 exchange ahead of the
        // 10:00 one. messageFromUser is 0 when the partner sent the last message and 1 when 360-me
        // did, and in that case the subtitle is prefixed with "Yo: ".
        List<MessageItem> items = get(database.messengerDao().getMessageItems("360-me"));
        assertEquals(2, items.size());
        assertEquals("360-beto", items.get(0).getId360());
        assertEquals(0, items.get(0).getMessageFromUser());
        assertEquals("360-ana", items.get(1).getId360());
        assertEquals(1, items.get(1).getMessageFromUser());
        assertEquals("Yo: hola Ana, reunion a las 10", items.get(1).getSubtitle());
    }

    @Test
    public void sentMessagesWaitInTheMessageTableAndGoToTheSocket() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The saved ID360 is expected as each stored message's transmitter.
        PreferencesManager.guardaPreferences(application, application.getString(R.string.ID360), "360-me");
        SendMessageUseCase sendMessage = new SendMessageUseCase(
                new MessageLocalRepository(new RoomModule(application).providesMessageDao(database)));
        MessageRequest text = new MessageRequest("hola equipo", "room-7");
        // The audio request has empty text and a wav file attached.
        MessageRequest audio = new MessageRequest("", "room-7",
                new FileMessageRequest("https://files.example/nota.wav", "nota.wav", "2048", "wav"));
        List<MessageRequest> toSocket = new ArrayList<>();
        AtomicReference<List<MessageModel>> saved = new AtomicReference<>();

        // Each request is passed to the socket callback; the final callback gets a status, a
        // message and the stored models, and a false status fails the test with that message.
        sendMessage.run(Arrays.asList(text, audio), toSocket::add, (status, message, models) -> {
            assertTrue(message, status);
            saved.set(models);
        });
        // Polls like observe, up to about 5 s, for the completion callback.
        for (int i = 0; i < 500 && saved.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<MessageModel> models = saved.get();
        assertEquals(2, models.size());
        assertEquals(Arrays.asList(text, audio), toSocket);
        // The request's Android id is the local id of the model stored for it.
        assertEquals(models.get(0).getIdLocal(), text.getIdAndroid());
        assertEquals("360-me", models.get(0).getIdTransmitter());
        assertEquals(StatusMessageModel.WAIT, models.get(0).getStatusMessage());
        assertNull(models.get(0).getFileMessage());
        // A wav recording goes out as a text carrying its URL; the stored row keeps the file.
        assertEquals("", audio.getBodyMessageText());
        assertNull(audio.getFileMessage());
        assertEquals("wav", audio.getExtensionOfMessage());
        assertEquals("https://files.example/nota.wav", models.get(1).getTextOfMessage());
        assertEquals(TypeFileOfMessageModel.AUDIO, models.get(1).getFileMessage().getTypeFile());

        List<String> rows = onWorker(() -> {
            List<String> read = new ArrayList<>();
            // Reads the raw rows in insert order to check stored columns directly: the text row
            // has no file name, while the audio row keeps nota.wav.
            try (Cursor cursor = database.query("SELECT id_local, id_room, id_status_message, name_file FROM message ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    read.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3));
                }
            }
            return read;
        });
        assertEquals(Arrays.asList(
                text.getIdAndroid() + "|room-7|" + StatusMessageModel.WAIT.getIdStatus() + "|null",
                audio.getIdAndroid() + "|room-7|" + StatusMessageModel.WAIT.getIdStatus() + "|nota.wav"), rows);
    }

    /**
     * Every message gets the same fixed date, so the order between messages comes from the hour
     * alone.
     */
    private static MessagesUser message(String idMessage, String from, String to, String text, String hora) {
        MessagesUser message = new MessagesUser();
        message.setIdMessage(idMessage);
        message.setId360(from);
        message.setTo_id360(to);
        message.setMessage(text);
        message.setFecha("2024-05-01");
        message.setHora(hora);
        return message;
    }
}
