package com.global.imac.global360.data.model.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.global.imac.global360.data.remote.Empresa360Repository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import lombok.Getter;
import lombok.Setter;
import timber.log.Timber;

/**
 * Sends a captured photo or video (its bucket URL) as a messenger message to the chat the snap
 * screen was opened for.
 */
@Getter
@Setter
public class VideoSnapViewModel extends ViewModel {

    private Empresa360Repository empresa360Repository;
    private String id360;
    private String id360Chat;
    private String tipoArea;
    private String tipoServicio;
    private String tipoUsuario;
    private String img;
    private String nombreChat;
    private final MutableLiveData<Boolean> snapSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> snapMessage = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Posts the file's URL with its format to the chat. When the service accepts it, snapSuccess
     * gets true; a refusal (its message) or a failed request goes to snapMessage.
     */
    public void enviarMensaje(String url, String formato) {
        Map<String, String> mensaje = new HashMap<>();
        mensaje.put("id360", id360);
        mensaje.put("id360_chat", id360Chat);
        mensaje.put("nombre_chat", nombreChat);
        mensaje.put("img_chat", img);
        mensaje.put("tipo_area", tipoArea);
        mensaje.put("tipo_servicio", tipoServicio);
        mensaje.put("tipo_usuario", tipoUsuario);
        mensaje.put("mensaje", url);
        mensaje.put("formato", formato);
        compositeDisposable.add(empresa360Repository.postEnviarMensaje(mensaje)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess())
                        snapSuccess.setValue(true);
                    else
                        snapMessage.setValue(response.getMensaje());
                }, throwable -> {
                    Timber.e(throwable);
                    snapMessage.setValue("No fue posible enviar el archivo, intenta más tarde");
                }));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
