/*
 * Creates DocViewModel with a document id, since it has no no-argument constructor.
 */
package com.dalmevia.mpaas.business;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 给 DocViewModel 传入文档 id 的工厂
 */
class PublicViewModelFactory implements ViewModelProvider.Factory {

    private final String fileId;

    PublicViewModelFactory(String fileId) {
        this.fileId = fileId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // DocViewModel or any of its supertypes gets the new instance; any other requested class
        // throws.
        if (modelClass.isAssignableFrom(DocViewModel.class)) {
            return (T) new DocViewModel(fileId);
        }
        throw new IllegalArgumentException("unknown view model " + modelClass.getName());
    }
}
