package at.bluesource.choicesdk.maps.common;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for a ChoiceSDK map marker (the maps part of ChoiceSDK is not served): a point with a
 * title and either a default icon of one hue or a drawable, shown on a {@link MapView} until removed.
 */
public final class Marker {
    private final MapView map;
    private final LatLng position;
    private final String title;
    private final float hue;
    @Nullable
    private final Integer icon;

    Marker(MapView map, LatLng position, String title, float hue, @Nullable Integer icon) {
        this.map = map;
        this.position = position;
        this.title = title;
        this.hue = hue;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public float getHue() {
        return hue;
    }

    @Nullable
    public Integer getIcon() {
        return icon;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.removeMarker(this);
    }
}
