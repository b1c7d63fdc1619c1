/*
 * Contract for creating a ViewWrapper from a given parent ViewGroup.
 */
package view;

import android.view.ViewGroup;

import widget.ViewWrapper;

public interface ViewFactory<T> {
    ViewWrapper create(ViewGroup parent);
}
