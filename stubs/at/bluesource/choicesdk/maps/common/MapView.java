package at.bluesource.choicesdk.maps.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a ChoiceSDK map (its maps part is not served, and this host has no map tiles): it
 * keeps the markers put on it and the camera (target and zoom). A tap on the map reports the point
 * under the camera's target to its click listener.
 */
public class MapView extends FrameLayout {

    /** Gets the point of the map the user tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final List<Marker> markers = new ArrayList<>();
    @Nullable
    private LatLng cameraTarget;
    private float cameraZoom;
    @Nullable
    private OnMapClickListener onMapClickListener;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (onMapClickListener != null && cameraTarget != null) {
                onMapClickListener.onMapClick(cameraTarget);
            }
        });
    }

    /** A marker of the default icon tinted with the hue (0-360). */
    public Marker addMarker(LatLng position, String title, float hue) {
        return add(new Marker(this, position, title, hue, null));
    }

    /** A marker drawn with the drawable. */
    public Marker addMarker(LatLng position, String title, @DrawableRes int icon) {
        return add(new Marker(this, position, title, 0f, icon));
    }

    private Marker add(Marker marker) {
        markers.add(marker);
        invalidate();
        return marker;
    }

    void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void moveCamera(LatLng target, float zoom) {
        cameraTarget = target;
        cameraZoom = zoom;
        invalidate();
    }

    @Nullable
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }
}
