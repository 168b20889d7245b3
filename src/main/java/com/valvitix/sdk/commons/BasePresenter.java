package com.valvitix.sdk.commons;

/**
 * Presenter told by its fragment when the fragment starts and stops.
 */
public abstract class BasePresenter {

    public abstract void onStart();

    public abstract void onStop();
}
