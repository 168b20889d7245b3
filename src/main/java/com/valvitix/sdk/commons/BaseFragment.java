package com.valvitix.sdk.commons;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.module.ManagerHandler;

public abstract class BaseFragment extends Fragment {

    protected static final String TAG = BaseFragment.class.getSimpleName();

    protected static final long MIN_CLICK_INTERVAL = 1000;

    protected long mLastClickTime;
    protected int viewClicked;

    /**
     * If fragment needs to be injected, this method must be implemented.
     */
    protected void injectDependencies() {
    }
    /**
     * @return
     * Return here the layout that will be inflated.
     */
    protected abstract int getFragmentLayout();

    /**
     * @param view
     * Here you should init your ui, bind controls and inject if needed.
     */
    protected abstract void initView(View view);

    /**
     * @return
     * If fragment has a presenter that needs to know when its visibility status changes, return the
     * presenter here.
     */
    protected abstract BasePresenter getPresenter();

    /**
     * Callback interface for communicating with the host activity, if desired.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    private ManagerHandler managerHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ManagerHandler) {
            managerHandler = (ManagerHandler)context;
            setUpComponent(managerHandler.getFadModule());
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ManagerHandler");
        }
    }

    /**
     * Inflate view.
     * */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection runs before inflation and after setUpComponent, which is called from onAttach.
        injectDependencies();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Once UI is initialized, perform tasks here if needed.
     * */
    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        initView(root);
    }

    protected void setUpComponent(FadModule application) {
    }

    /**
     * Only a second click on the same view id is timed; a click on a different id just records
     * that id, returns false and leaves mLastClickTime unchanged.
     */
    protected boolean isMonkey(int viewClicked) {
        if (viewClicked != this.viewClicked) {
            this.viewClicked = viewClicked;
            return false;
        }

        // uptimeMillis does not advance in deep sleep, and the first timed click is measured from
        // 0. Example: clicks on one id at uptime 5000 and 5500 give elapsed times 5000 (false) and
        // 500 (true).
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        mLastClickTime = currentClickTime;
        Log.i(TAG, elapsedTime + "");

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return true;

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getPresenter may return null when the fragment has no presenter.
        if (getPresenter() != null) {
            getPresenter().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

}
