/*
 * Callback for toggling a loading view and revealing the main view.
 */
package com.gartetec.goat.basic.statusview;

public interface LoadingStatusListener {
    void showLoadingView(boolean show);

    void showMainView();
}
