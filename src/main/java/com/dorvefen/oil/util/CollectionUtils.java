/*
 * Treats null the same as an empty collection, so callers need only one check.
 */
package com.dorvefen.oil.util;

import java.util.Collection;

/**
 * Collection checks.
 */
public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
