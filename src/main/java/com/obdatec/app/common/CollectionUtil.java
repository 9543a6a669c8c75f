/*
 * Small generic collection helpers: one copies a map of sets so each key gets its own sorted set,
 * the other applies a Function to each element and collects the results in order.
 */
package com.obdatec.app.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CollectionUtil
{
    public interface Function<T, K>
    {
        K invoke(T argument);
    }
    /**
     * Copies one level deeper than the map: each value becomes a fresh TreeSet, so elements must
     * be mutually Comparable and come out sorted, and a null value set throws.
     */
    public static <T> HashMap<String, Set<T>> copy(Map<String, Set<T>> original)
    {
        HashMap<String, Set<T>> copy = new HashMap<>();

        for (Map.Entry<String, Set<T>>  entry : original.entrySet())
        {
            copy.put(entry.getKey(), new TreeSet<>(entry.getValue()));
        }

        return copy;
    }

    public static <T, K> List<K> map(
            Collection<T> inputList,
            Function<T, K> function)
    {
        // Presized to the input so no regrowth happens; output keeps the input's iteration order,
        // and an empty input gives an empty list.
        List<K> outputList = new ArrayList<>(inputList.size());
        for (T input : inputList)
        {
            outputList.add(function.invoke(input));
        }
        return outputList;
    }
}
