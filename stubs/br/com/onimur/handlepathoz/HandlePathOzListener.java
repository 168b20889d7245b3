package br.com.onimur.handlepathoz;

import br.com.onimur.handlepathoz.model.PathOz;

/**
 * Part of the HandlePathOz replacement (see HandlePathOz): receives the resolved path of one URI,
 * or the error that kept it from being resolved.
 */
public interface HandlePathOzListener {
    interface SingleUri {
        void onRequestHandlePathOz(PathOz pathOz, Throwable throwable);
    }
}
