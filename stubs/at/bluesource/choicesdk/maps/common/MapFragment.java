package at.bluesource.choicesdk.maps.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Plain stand-in for ChoiceSDK's map fragment (not served; no Google or Huawei maps here): an
 * empty view whose map is ready once the view exists and only keeps the markers put on it.
 */
public class MapFragment extends Fragment {

    private final BehaviorSubject<Map> mapSubject = BehaviorSubject.create();

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mapSubject.onNext(new Map());
    }

    /** Emits the map once its view is created. */
    public Observable<Map> getMapObservable() {
        return mapSubject;
    }

    /** The map: the positions of its markers. */
    public static class Map {
        private final List<double[]> markers = new ArrayList<>();

        public void addMarker(double latitude, double longitude) {
            markers.add(new double[]{latitude, longitude});
        }

        public List<double[]> getMarkers() {
            return markers;
        }
    }
}
