/*
 * Shows and hides a loading indicator; each implementer decides how.
 */
package com.altenex.library.interfaces;

public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
