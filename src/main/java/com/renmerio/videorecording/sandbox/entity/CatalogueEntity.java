/*
 * Groups local files under one folder name and takes the folder's cover from its first file.
 */
package com.renmerio.videorecording.sandbox.entity;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CatalogueEntity implements Serializable {

    //目录名称
    String name;
    //封面
    String cover;
    String TAG = "CatalogueEntity";
    List<LocalFile> catalogueFiles = new ArrayList<>();


    public CatalogueEntity(String name) {
        this.name = name;
        Log.e(TAG, "CatalogueEntity: " + name);
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public List<LocalFile> getCatalogueFiles() {
        return catalogueFiles;
    }

    /**
     * Copies the given entries into the entity's own list, and the cover becomes the first entry's
     * cover. An empty list leaves the previous cover unchanged, which is null on a new entity.
     */
    public void setCatalogueFiles(List<LocalFile> suppliers) {
        catalogueFiles.clear();
        catalogueFiles.addAll(suppliers);
        if (!catalogueFiles.isEmpty()) {
            cover = catalogueFiles.get(0).getCover();
        }
    }
}
