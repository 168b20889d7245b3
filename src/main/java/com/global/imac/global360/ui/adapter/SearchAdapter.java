/*
 * Shows a list of ISearch entries in a RecyclerView and narrows it by a text query. The full data
 * lives in searches, while filterableSearches holds what is shown and is the list read by
 * getItemCount, onBindViewHolder and getItem. The Filter returned by getFilter matches the query
 * against searches and swaps in the result. It keeps the cleaned query in filterText so that later
 * addItems batches are matched the same way. The items list is only stored and handed back by its
 * setter and getter.
 */
package com.global.imac.global360.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.data.model.dataclasses.interfaces.ISearch;
import com.global.imac.global360.databinding.ItemSearchResultBinding;
import com.global.imac.global360.ui.base.ImageManager;
import com.global.imac.global360.util.StringsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Setter;

public class SearchAdapter<T extends ISearch> extends RecyclerView.Adapter<SearchAdapter.SearchHolder> implements Filterable {

    /**
     * Every entry ever added; the filter searches this list, not the shown one, so entries hidden
     * by one query can reappear under the next.
     */
    private List<T> searches = new ArrayList<>();
    private List<T> items = new ArrayList<>();
    /**
     * Entries currently shown; the Lombok setter replaces the list without notifying the adapter,
     * so the caller must trigger a refresh.
     */
    @Setter
    private List<T> filterableSearches = new ArrayList<>();
    /**
     * Cleaned query of the last published filter, reused by addItems to decide which new entries
     * to show.
     */
    private String filterText = "";

    /**
     * Filters the search list in memory
     **/
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Android runs performFiltering on a worker thread, so this step only builds a new
            // list and leaves the shown one untouched until publishResults.
            String searchText = StringsUtils.cleanString(charSequence.toString());
            FilterResults filterResults = new FilterResults();
            filterResults.values = searches.stream()
                    .filter(search -> matches(search, searchText))
                    .collect(Collectors.toCollection(() -> new ArrayList<T>()));
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // publishResults runs on the UI thread; the old shown list is emptied and then
            // replaced by the new result list, after which one full refresh redraws every row.
            filterableSearches.clear();
            filterText = StringsUtils.cleanString(charSequence.toString());
            filterableSearches = (List<T>) results.values;
            notifyDataSetChanged();
        }
    };

    public static class SearchHolder extends RecyclerView.ViewHolder {

        private final ItemSearchResultBinding searchViewBinding;

        public SearchHolder(ItemSearchResultBinding searchViewBinding) {
            super(searchViewBinding.getRoot());
            this.searchViewBinding = searchViewBinding;
        }

        public void bind(ISearch search) {
            searchViewBinding.tvItemText.setText(search.getSearchName());
            // An icon id of 0 means no icon, so setImage is skipped.
            if (search.getSearchIcon() != 0) {
                ImageManager.getInstance().setImage(search.getSearchIcon(), searchViewBinding.ivSearchIcon);
            }
        }

    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setSearches(List<T> searches) {
        this.searches = searches;
    }

    public List<T> getSearches() {
        return searches;
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getFilterableSearches() {
        return filterableSearches;
    }

    @Override
    public SearchAdapter.SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultBinding searchBinding = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()));
        SearchHolder searchHolder = new SearchHolder(searchBinding);
        return searchHolder;
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        holder.bind(filterableSearches.get(position));
    }

    public void addItems(List<T> searchList) {
        searches.addAll(searchList);
        // The shown list keeps earlier items and gains the batch entries matching the current query.
        filterableSearches = new ArrayList<>(filterableSearches);
        searchList.stream()
                .filter(search -> matches(search, filterText))
                .forEach(filterableSearches::add);
        notifyDataSetChanged();
    }

    // Matches on the cleaned forms of the item's name and of the already cleaned query.
    private static boolean matches(ISearch search, String cleanedQuery) {
        return StringsUtils.cleanString(search.getSearchName()).contains(cleanedQuery);
    }

    /**
     * Unlike addItems, the single entry is shown whatever the current query is.
     */
    public void addItem(T object) {
        searches.add(object);
        filterableSearches.add(object);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filterableSearches.isEmpty() ? 0 : filterableSearches.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The position indexes the shown list, so it lines up with the adapter positions of the rows.
     */
    public T getItem(int position) {
        return filterableSearches.get(position);
    }
}
