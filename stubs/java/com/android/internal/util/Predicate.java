// Replacement (stand-in) for the hidden Android framework interface com.android.internal.util.Predicate, written for this project.
package com.android.internal.util;

/**
 * Stand-in written for this project for the hidden Android framework interface that Fresco 1.3.0
 * refers to; it is missing from the Robolectric android-all jar, so it is supplied here.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
