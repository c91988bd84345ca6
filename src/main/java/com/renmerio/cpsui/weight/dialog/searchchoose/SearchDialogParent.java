package com.renmerio.cpsui.weight.dialog.searchchoose;

import java.util.List;

/**
 * Group row: a title plus the child options listed beneath it.
 */
public interface SearchDialogParent<G> {
    List<G> buildChildList();

    String buildTitle();
}
