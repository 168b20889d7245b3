/*
 * Lets the user adjust a four-corner selection over the current capture held in the shared
 * IdentityModel, then replaces that capture with the cropped region. initView loads the bitmap and
 * seeds the corners from an optional "points" RectF argument. Confirming runs confirmSelection on
 * an IO thread, which reads the corners and calls crop to cut the axis-aligned box around them.
 * Back on the main thread, the host activity's CropListener is told to proceed or cancel. The host
 * must implement CropListener, as onAttach enforces.
 */
package com.valvitix.sdk.identity.ui.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.camera.view.QuadrilateralSelectionImageView;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.ui.LoaderView;
import com.valvitix.sdk.identity.R;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ManualCropFragment extends BaseFragment {
    interface CropListener {
        void onConfirmCrop();

        void onCancelCrop();
    }

    /**
     * Set in onAttach from the host context; every button and completion path reports through it.
     */
    private CropListener cropIdListener;
    /**
     * Shared through the FadModule singleton, so a cropped bitmap written to capture is what later
     * screens read.
     */
    private IdentityModel identityModel;


    protected ImageView viewBack;
    protected ImageView viewConfirm;
    private QuadrilateralSelectionImageView mSelectionView;

    protected FrameLayout previewContainer;
    private LoaderView loaderView;

    public static ManualCropFragment newInstance(Bundle arguments) {
        ManualCropFragment fragment = new ManualCropFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_manual_crop;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(View mainView) {
        loaderView = new LoaderView(getActivity());


        identityModel = FadModule.getInstance().getIdentityModel();
        viewBack = mainView.findViewById(R.id.view_back);
        viewConfirm = mainView.findViewById(R.id.view_confirm);
        mSelectionView =  mainView.findViewById(R.id.selection_view);
        previewContainer = mainView.findViewById(R.id.preview_container);

        // Back cancels at once, with no isMonkey check and no loader.
        viewBack.setOnClickListener(v -> cropIdListener.onCancelCrop());

        viewConfirm.setOnClickListener(v -> {
            // Skips the click when isMonkey reports true for this view id; otherwise it starts the
            // background crop.
            if(isMonkey(v.getId())) return;
            createCrop();
        });
        mSelectionView.setImageBitmap(identityModel.capture);

        // Corners are added clockwise as top-left, top-right, bottom-right, bottom-left, the same
        // index order that confirmSelection and crop read them back in.
        ArrayList<PointF> pointFList = new ArrayList<>();
        if(getArguments()!=null){
            if(getArguments().getParcelable("points")!=null){
                RectF cropBounds = getArguments().getParcelable("points");
                pointFList.add(new PointF(cropBounds.left, cropBounds.top));
                pointFList.add(new PointF(cropBounds.right, cropBounds.top));
                pointFList.add(new PointF(cropBounds.right, cropBounds.bottom));
                pointFList.add(new PointF(cropBounds.left, cropBounds.bottom));
            }

        }

        // post defers setPoints to the view's message queue so it runs after initView returns; an
        // empty list becomes null when no "points" bounds were passed.
        mSelectionView.post(() -> mSelectionView.setPoints(pointFList.isEmpty() ? null : pointFList));

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement CropListener fails here with a ClassCastException
            // carrying a new message.
            cropIdListener = (CropListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Interface not implemented");
        }
    }

    protected void confirmSelection() {

        try {
            // Assumes the selection view's drawable is a BitmapDrawable and that it holds at least
            // four points; any exception is caught below.
            Bitmap fullImage = ((BitmapDrawable) mSelectionView.getDrawable()).getBitmap();
            PointF topLeft = mSelectionView.getPoints().get(0);
            PointF topRight = mSelectionView.getPoints().get(1);
            PointF bottomRight = mSelectionView.getPoints().get(2);
            PointF bottomLeft = mSelectionView.getPoints().get(3);
            PointF[] sourcePoints = {topLeft,topRight,bottomRight,bottomLeft};

            identityModel.capture = crop(fullImage, sourcePoints);
        } catch (Exception e) {
            Log.w(TAG, "TODO: Validate source points limits!!!");
            e.printStackTrace();
        }
    }

    protected void createCrop() {
        // The loader is shown on the calling thread before the crop work moves to Schedulers.io().
        loaderView.show(getString(R.string.text_cropping_id));
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                confirmSelection();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        loaderView.hide();
                        // Reached even when confirmSelection caught an exception, so the host
                        // proceeds with whichever bitmap capture then holds.
                        cropIdListener.onConfirmCrop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        loaderView.hide();
                        // Only throwables that escape confirmSelection's catch, which handles
                        // Exception, end up on this cancel path.
                        cropIdListener.onCancelCrop();
                    }
                });

    }

    /**
     * Builds the axis-aligned box around the four corners, each pushed 4 pixels outward, and
     * returns a sub-bitmap of source; it changes the PointF objects passed in.
     */
    public Bitmap crop(Bitmap source, PointF[]squareUpPoints) {
        int x;
        int y;
        int w;
        int h;

        squareUpPoints[0].x -= 4;//topLeft
        squareUpPoints[0].y -= 4;

        squareUpPoints[1].x += 4;//topRight
        squareUpPoints[1].y -= 4;


        squareUpPoints[2].x += 4;//bottomRight
        squareUpPoints[2].y += 4;

        squareUpPoints[3].x -= 4;//bottomLeft
        squareUpPoints[3].y += 4;

        // x is the smaller of the top-left and bottom-left x, floored at 0; y below uses top-left
        // and top-right. Example: padded corners TL(6,16), TR(114,14), BR(116,84), BL(4,86) give
        // x=4 and y=14.
        x = (int) squareUpPoints[0].x;

        if (squareUpPoints[0].x > squareUpPoints[3].x) {
            x = (int) squareUpPoints[3].x;
        }

        if (x < 0) {
            x = 0;
        }

        y = (int) squareUpPoints[0].y;

        if (squareUpPoints[0].y > squareUpPoints[1].y) {
            y = (int) squareUpPoints[1].y;
        }

        if (y < 0) {
            y = 0;
        }

        // Continuing the example on a bitmap at least 116 by 86 pixels, w is 116-4=112 and h is
        // 86-14=72.
        w = Math.min((int) (float) Collections.max(Arrays.asList(squareUpPoints[0].x, squareUpPoints[1].x, squareUpPoints[2].x, squareUpPoints[3].x)), source.getWidth()) - x;
        h = Math.min((int) (float) Collections.max(Arrays.asList(squareUpPoints[0].y, squareUpPoints[1].y, squareUpPoints[2].y, squareUpPoints[3].y)), source.getHeight()) - y;

        Log.d(TAG, String.format("x: %d, y: %d, w: %d, h: %d", x, y, w, h));

        // Width and height stop at the bitmap's right and bottom edges, as x and y stop at 0.
        return Bitmap.createBitmap(source, x, y, w, h);
    }
}
