/*
 * Static helpers for lists, maps and arrays: null-tolerant checks and defaults, sorting,
 * nested-loop matching between two lists, searches that return an item, an index or a keyed map,
 * joins, copies and logging. Most methods read their input and return a new list, but several
 * change the caller's list in place: sort, both sortListAlphabetically overloads, clearForMatches,
 * lookingForTheLast and addMissing. The keyed lookingForTheFirst overloads also keep state on the
 * LookingForTheFirstModel objects passed in, through their found flag. Searches signal no result
 * with null, -1 or an empty string, depending on the method.
 */
package com.global.imac.global360.util;

import io.vavr.control.Try;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import timber.log.Timber;

public class ListUtils {


    /**
     * Bubble sort driven by a swap predicate: each pass walks adjacent pairs and swaps those for
     * which conditionSort returns true, and passes repeat until one makes no swap. Because the
     * stream is lazy, each pair is tested after the earlier swaps of the same pass, so [3,1,2]
     * with a > b becomes [1,3,2] and then [1,2,3] in the first pass, and the second pass counts 0
     * swaps and stops. An exception in the predicate counts as false. The predicate must be
     * strict, or equal neighbours swap on every pass and the loop never ends.
     */
    public static <T> void sort(List<T> list, BiFunction<T,T,Boolean> conditionSort) {

        // The outer stream only supplies repetitions: anyMatch ends it at the first pass whose
        // swap count is 0, which for a list of 0 or 1 items is the first pass.
        IntStream.iterate(0, i -> i++).anyMatch(it ->
                IntStream.range(0, list.size() - 1)
                       //filtar las posiciones que se intercambian de valor
                       .filter(i -> Try.of(() -> conditionSort.apply(list.get(i), list.get(i + 1))).getOrElse(false))
                       //peek funciona como un forEach
                       .peek(i -> Collections.swap(list, i, i + 1))
                       //isEmpty
                       .count() == 0);
    }


    public static void sortListAlphabetically(List<String> list) {
        Collections.sort(list);
    }

    public static <T> void sortListAlphabetically(List<T> list, Function<T,String> functionGetName) {
        // Orders case-insensitively on the extracted name; a null name throws NullPointerException
        // from compareToIgnoreCase.
        list.sort((o1, o2) -> functionGetName.apply(o1).compareToIgnoreCase(functionGetName.apply(o2)));
    }

    public static <T> List<T> clone(List<T> list, Function<T,T> clone) {
        return list.stream().map(it -> clone.apply(it)).collect(Collectors.toList());
    }

    public static <T> List<T> getListNoNull(List<T> list) {
        // A non-empty list comes back as the same instance, so writes to the result reach the
        // caller's list only in that case.
        return isEmpty(list) ? new ArrayList<>() : list;
    }


    public static <T> int getSize(List<T> list) {
        return isEmpty(list) ? 0 : list.size();
    }

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T, G> boolean isEmpty(Map<T,G> map) {
        return map == null || map.isEmpty();
    }

    @SafeVarargs
    public static <T> boolean isEmpty(T... items) {
        // True for a null array or for a call with no arguments.
        return items == null || isEmpty(Arrays.asList(items));
    }

    public static boolean isSameSize(List<?> list, List<?> anotherList) {
        // Two null lists are reported as not the same size.
        if (list == null || anotherList == null ) return false;

        return list.size() == anotherList.size();
    }

    /**
     * Calls result for matching pairs in list1 order; with useBreak each list1 item reports only
     * its first match in list2, otherwise every matching pair is reported.
     */
    public static <T, G> void searchForMatches(List<T> list1, List<G> list2, boolean useBreak, BiFunction<T,G,Boolean> condition, BiConsumer<T,G> result) {

        if (isEmpty(list1) || isEmpty(list2)) return;

        for (T valueList1: list1) {

            for (G valueList2: list2) {

                if (condition.apply(valueList1,valueList2)) {

                    result.accept(valueList1,valueList2);

                    if (useBreak) break;
                }
            }
        }
    }

    /**
     * Moves the items of list1 that match any item of list2 into the returned list and deletes
     * them from list1, so list1 must be modifiable.
     */
    public static <T, G> List<T> clearForMatches(List<T> list1, List<G> list2, BiFunction<T,G,Boolean> condition) {

        List<T> listResult = new ArrayList<>();

        if (isEmpty(list1) || isEmpty(list2)) return listResult;

        for (T valueList1: list1) {

            for (G valueList2: list2) {

                if (condition.apply(valueList1,valueList2)) {
                    // An item that matches several list2 entries is added once per match, so the
                    // returned list can hold it more than once.
                    listResult.add(valueList1);
                }
            }
        }

        // removeAll compares with equals and removes every occurrence of each collected item.
        list1.removeAll(listResult);

        return listResult;
    }


    public static <T> T lookingForTheLast(List<T> list, Function<T,Boolean> function) {

        if (isEmpty(list)) return null;

        // Reverses the caller's list in place so the forward loop finds the last match; the list
        // stays reversed after the call.
        Collections.reverse(list);
        for (T item: list) {
            if (function.apply(item)) {
                return item;
            }

        }
        return null;
    }

    public static <T> T lookingForTheFirst(List<T> list, Function<T,Boolean> function) {

        // There is no empty check here: a null list throws NullPointerException, and no match
        // gives null.
        for (T item: list) {
            if (function.apply(item)) {
                return item;
            }

        }

        return null;
    }

    public static <T> ModelAndPosition<T> lookingForTheFirstModelPosition(List<T> list, Function<T,Boolean> function) {

        // Returns the index together with the item, or null for an empty list or no match.
        if (isEmpty(list)) return null;

        for (int i = 0; i < list.size(); i++) {

            if (function.apply(list.get(i))) {

                return new ModelAndPosition<>(i, list.get(i));
            }
        }

        return null;
    }

    public static <T> int lookingForTheFirstOnlyGetIndex(List<T> list, Function<T,Boolean> function) {

        for (int i = 0; i < list.size(); i++) {

            if (function.apply(list.get(i))) {

                return i;
            }

        }

        // -1 means no match; a null list throws instead.
        return -1;
    }

    /**
     * Pairs an item with its list index. Equality and hash code use both fields, so changing the
     * model through setModel changes the hash; don't change it while the object is a key in a
     * hash-based collection.
     */
    public static class ModelAndPosition<T> {
        private final int position;
        private T model;

        public ModelAndPosition(final int position, final T model) {
            this.position = position;
            this.model = model;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof ModelAndPosition;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ModelAndPosition)) return false;
            final ModelAndPosition<?> other = (ModelAndPosition<?>) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getPosition() != other.getPosition()) return false;
            final Object this$model = this.getModel();
            final Object other$model = other.getModel();
            if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getPosition();
            final Object $model = this.getModel();
            // A null model contributes 43, so two null models give equal hashes.
            result = result * PRIME + ($model == null ? 43 : $model.hashCode());
            return result;
        }

        public int getPosition() {
            return this.position;
        }

        public T getModel() {
            return this.model;
        }

        public void setModel(final T model) {
            this.model = model;
        }

        @Override
        public String toString() {
            return "ListUtils.ModelAndPosition(position=" + this.getPosition() + ", model=" + this.getModel() + ")";
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString; the required-args constructor
     * takes key and functionMatch and leaves found false, while the all-args one also sets found.
     */
    @Data
    @RequiredArgsConstructor
    @AllArgsConstructor
    public static class LookingForTheFirstModel<T> {
        private final String key;
        private final Function<T, Boolean> functionMatch;
        /**
         * Set to true once the model claims an item and never reset, so a model reused in a later
         * call matches nothing more.
         */
        @Setter private boolean found = false;
    }

    /**
     * Each model takes the first list item its predicate accepts and stores it under its key, and
     * one item can satisfy several models. For list [a, b] with models x and y both accepting a,
     * the result is {x: a, y: a}, and the scan stops after a because founds equals the model
     * count. Models that find nothing have no key in the map.
     */
    @SafeVarargs
    public static <T> HashMap<String,T> lookingForTheFirst(List<T> list, LookingForTheFirstModel<T>... models) {

        if (isEmpty(list) || models.length == 0) return new HashMap<>();

        final HashMap<String,T> valuesFound = new HashMap<>();

        final int size = models.length;
        int founds = 0;
        for (T item: list) {

            for (LookingForTheFirstModel<T> model: models) {

                // The predicate runs before the found check, so it is still evaluated for models
                // that already hold their item.
                if (model.getFunctionMatch().apply(item) && !model.isFound()) {
                    valuesFound.put(model.getKey(),item);
                    model.setFound(true);
                    founds++;
                }
            }

            // Stops once every model has matched; models passed in already found are never
            // counted, so with any of them the scan runs to the end.
            if (size == founds) break;
        }

        return valuesFound;
    }

    @SafeVarargs
    public static <T,CAST> HashMap<String, CAST> lookingForTheFirst(List<T> list, Function<T,CAST> castObjects, LookingForTheFirstModel<T>... models) {

        if (isEmpty(list) || models.length == 0) return new HashMap<>();

        final HashMap<String,T> valuesFound = new HashMap<>();
        final HashMap<String,CAST> castValuesFounds = new HashMap<>();

        final int size = models.length;
        int founds = 0;
        for (T item: list) {

            for (LookingForTheFirstModel<T> model: models) {

                if (model.getFunctionMatch().apply(item) && !model.isFound()) {
                    valuesFound.put(model.getKey(),item);
                    model.setFound(true);
                    founds++;
                }
            }

            if (size == founds) break;
        }

        // A conversion that throws leaves its key mapped to null instead of failing the whole
        // call.
        valuesFound.forEach((key,value) -> castValuesFounds.put(key,Try.of(() -> castObjects.apply(value)).getOrNull()));

        return castValuesFounds;
    }

    public static <T> String getStringOfFirstValueOnlyIfIsOneValue(List<T> items) {

        // Returns null unless the list has exactly one element; a null element throws on toString.
        if (isEmpty(items) || items.size() != 1) return null;

        return items.get(0).toString();
    }


    @SafeVarargs
    public static  <T> List<T> joinList(List<T>... itemsArray) {

        // No arguments or a null array give an empty list; each list passed must be non-null,
        // because addAll rejects null.
        if (isEmpty(itemsArray)) return new ArrayList<>();

        final List<T> list = new ArrayList<>();

        for (List<T> items: itemsArray) {
            list.addAll(items);
        }

        return list;
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // The result is fixed-size and backed by the array: set works, while add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> toArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Appends the items of thisList whose id, compared with StringsUtils.equalsIgnoreCase, isn't
     * already in toThisList; for example, thisList [A, B] and toThisList [a] leave toThisList as
     * [a, B].
     */
    public static <T> void addMissing(List<T> thisList, List<T> toThisList, Function<T,String> functionGetId) {

        if (isEmpty(thisList)) return;

        if (isEmpty(toThisList)) {
            toThisList.addAll(thisList);
            return;
        }

        // New items are gathered first and appended after the loop, so the target isn't changed
        // while it is iterated; two items in thisList sharing a new id are both added.
        final List<T> forAdd = new ArrayList<>();


        for (T item: thisList) {
            boolean found = false;
            for (T item2: toThisList) {
                if (StringsUtils.equalsIgnoreCase(functionGetId.apply(item),functionGetId.apply(item2))) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                forAdd.add(item);
            }
        }

        toThisList.addAll(forAdd);
    }


    public static <T> void getAllMatchs(List<T> list1, List<T> list2, BiFunction<T,T,Boolean> functionMatch, BiConsumer<T,T> matchs) {

        // Each list1 item reports only its first match in list2, and the same list2 item can pair
        // with several list1 items.
        for (T item: list1) {
            for (T item2: list2) {
                if (functionMatch.apply(item,item2)) {
                    matchs.accept(item, item2);
                    break;
                }
            }
        }
    }

    public static <T> void equals(List<T> list1, List<T> list2, BiFunction<T,T,Boolean> functionMatch, BiConsumer<T,T> matchs) {

        // Pairs items exactly as getAllMatchs does: the first match in list2 for each list1 item.
        for (T item: list1) {
            for (T item2: list2) {
                if (functionMatch.apply(item, item2)) {
                    matchs.accept(item, item2);
                    break;
                }
            }
        }
    }


    public interface IteratorCustom<T> {
        void iterator(int position, T item);
    }

    public static <T> void forEach(List<T> list, IteratorCustom<T> iterator) {

        if (isEmpty(list)) return;

        for (int i = 0; i < list.size(); i++) {
            iterator.iterator(i, list.get(i));
        }
    }


    /**
     * With duplicate ids the last position wins, so [A, B, A] gives {A: 2, B: 1}; a null list
     * gives an empty map.
     */
    public static <T> Map<String,Integer> getMapOfIdAndPositions(List<T> list, Function<T,String> functionGetId) {

        final Map<String,Integer> map = new HashMap<>();

        forEach(getListNoNull(list), (position, item) -> map.put(functionGetId.apply(item), position));

        return map;
    }



    /*
     * Joins both lists keeping only the first item of each id
     * */
    public static <T> List<T> joinListAndOrderForPositionCustom(Map<String,Integer> mapPositions, List<T> listPrimary, List<T> listSecondary, Function<T,String> functionGetId) {

        final List<T> orderedList = new ArrayList<>();

        final Map<String,Integer> added = new HashMap<>();

        // Primary items come first in the combined list, so an id present in both lists keeps its
        // primary item; primary [X1] and secondary [Y, X2] with ids X, Y, X yield [X1, Y].
        final List<T> joinLists = joinList(getListNoNull(listPrimary), getListNoNull(listSecondary));

        for (int i = 0; i < joinLists.size(); i++) {

            final String id = StringsUtils.getNotNullAndNotEmptyOf(functionGetId.apply(joinLists.get(i)));

            if (mapPositions.containsKey(id) && mapPositions.getOrDefault(id,-1) == i && !added.containsKey(id)) {
                orderedList.add(joinLists.get(i));
                added.put(id,i);
            } else if (!added.containsKey(id)) {
                added.put(id,i);
                orderedList.add(joinLists.get(i));
            }
        }

        return orderedList;
    }

    public static <T> String getStringOfOneElement(List<T> list, Function<T,Boolean> filter, Function<T,String> getValue) {

        // Returns the value of the first item the filter accepts, or an empty string when none
        // does.
        if (isEmpty(list)) return "";

        for (T value: list) {
            if (filter.apply(value)) {
                return getValue.apply(value);
            }
        }

        return "";
    }

    public static <T> void printInLog(String tag, List<T> list) {
        // A null list logs only the tag line; items are printed one per line.
        Timber.d(tag + "> \n" + getListNoNull(list).stream().map(T::toString).collect(Collectors.joining("\n")));
    }

    public static <T> void printInLog(String tag, String message, List<T> list) {
        Timber.d(tag + "> " +  message + " \n"+ getListNoNull(list).stream().map(T::toString).collect(Collectors.joining("\n")));
    }

    public static <T> List<T> replaceObject(List<T> list, T objectToReplace, int replaceInPosition){
        // Builds a new list and leaves the original unchanged; a position outside the list
        // replaces nothing.
        final List<T> listAux = new ArrayList<>();
        for(int i = 0; i < list.size(); i++)
        {
            if(i == replaceInPosition) listAux.add(objectToReplace);
            else listAux.add(list.get(i));
        }

        return listAux;
    }

    public static <T> List<T> replaceObject(List<T> list, T objectToReplace, Function<T,Boolean> replaceIf){
        final List<T> listAux = new ArrayList<>();
        for(int i = 0; i < list.size(); i++)
        {
            // Every matching element is replaced by the same object.
            if(replaceIf.apply(list.get(i))) listAux.add(objectToReplace);
            else listAux.add(list.get(i));
        }

        return listAux;
    }

    public static <T> List<T> getFirstOfList(int quantity, List<T> list) {

        final List<T> listReturn = new ArrayList<>();

        // The loop stops at quantity, so the result holds at most quantity items and is empty for
        // zero or a negative value.
        for (int i = 0; i < list.size() && i < quantity; i++) {

            if (i == quantity) {
                listReturn.add(list.get(i));
                break;
            }

            listReturn.add(list.get(i));
        }

        return listReturn;
    }

}
