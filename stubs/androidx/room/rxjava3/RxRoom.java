/*
 * Replacement for androidx.room:room-rxjava3's RxRoom (that artifact is not served): only the
 * member the DAO implementations call, built on RxJava 3 and room-runtime.
 */
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A cold Single that runs the query on the subscribing thread at each subscription. An error
     * thrown by the callable (EmptyResultSetException among them) reaches onError.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
    }
}
