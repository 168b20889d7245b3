/*
 * Drives SearchAdapter over HomeButtonResponse items. filter runs the adapter's Filter and spins
 * the main looper until its result is published, and shown reads the matching names. The test adds
 * buttons in two calls and checks that matching is by substring, regardless of case and accents.
 * It binds a row to check that it shows the filtered item, then clears the query to bring all
 * items back.
 */
package com.global.imac.global360.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.home.HomeButtonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/** The home search filters the home buttons by name, ignoring case, spaces and accents. */
@RunWith(RobolectricTestRunner.class)
public class SearchAdapterTest {

    private static HomeButtonResponse button(String id, String name) {
        HomeButtonResponse button = new HomeButtonResponse();
        button.setId(id);
        button.setName(name);
        return button;
    }

    /**
     * Filtering runs on a background thread and publishes on the main looper, so this idles the
     * looper until the listener fires, giving up after ten seconds.
     */
    private static void filter(SearchAdapter<HomeButtonResponse> adapter, String query) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        adapter.getFilter().filter(query, count -> done.set(true));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static List<String> shown(SearchAdapter<HomeButtonResponse> adapter) {
        return adapter.getFilterableSearches().stream().map(HomeButtonResponse::getName).collect(Collectors.toList());
    }

    @Test
    public void eachQueryFiltersAllAddedButtonsAndTheRowsShowTheMatches() throws InterruptedException {
        SearchAdapter<HomeButtonResponse> adapter = new SearchAdapter<>();
        // The second addItems appends, giving three items.
        adapter.addItems(Arrays.asList(button("1", "Nuevo León"), button("2", "Reportes")));
        adapter.addItems(Arrays.asList(button("3", "Jornada laboral")));
        assertEquals(3, adapter.getItemCount());

        filter(adapter, "nuevo leon");
        assertEquals(Arrays.asList("Nuevo León"), shown(adapter));

        // "or" occurs in Reportes and Jornada but not in Nuevo León; the matches keep their
        // insertion order.
        filter(adapter, "OR");
        assertEquals(Arrays.asList("Reportes", "Jornada laboral"), shown(adapter));
        // The item count follows the filtered list.
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SearchAdapter.SearchHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Position 1 of the filtered list is Jornada laboral.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Jornada laboral", ((TextView) holder.itemView.findViewById(R.id.tv_item_text)).getText().toString());

        // An empty query shows all three again.
        filter(adapter, "");
        assertEquals(3, adapter.getItemCount());
    }
}
