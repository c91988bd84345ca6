/*
 * Holds the data for a dialog as a three-level tree. The top object has a tile string and an
 * analysisCode, and owns an ordered list of PjDialogFirstBean entries. Each entry owns its own
 * list of PjDialogDataTagBean tags. Callers build the tree by calling addBean once per entry, in
 * the order wanted, and fill or replace each entry's tags through setList.
 */
package com.renmerio.module_individual.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class PjDialogDataBean {
    private String tile;
    /**
     * Starts as an empty list, so getBean never returns null. There is no setter, so entries are
     * appended only through addBean or through the list that getBean hands out.
     */
    private List<PjDialogFirstBean> bean = new ArrayList<>();
    private String analysisCode;

    public String getTile() {
        return tile;
    }

    public void setTile(String tile) {
        this.tile = tile;
    }

    /**
     * Returns this same list, not a copy, so any change a caller makes to it is seen here.
     */
    public List<PjDialogFirstBean> getBean() {
        return bean;
    }

    /**
     * Appends with no null or duplicate check, so an entry added twice appears twice in getBean.
     */
    public void addBean(PjDialogFirstBean bean) {
        this.bean.add(bean);
    }

    public String getAnalysisCode() {
        return analysisCode;
    }

    public void setAnalysisCode(String analysisCode) {
        this.analysisCode = analysisCode;
    }

    /**
     * One entry of the tree: a title, two image strings and two image ints, an edHint string and
     * the entry's tags.
     */
    public static class PjDialogFirstBean {
        private String title;

        private String imgSelUrl;
        private String imgUnSelUrl;
        /**
         * Both int image fields are 0 until their setters run; the String fields are null until
         * set.
         */
        private int imgSelRes;
        private int imgUnSelRes;
        private String edHint;
        /**
         * Starts empty, and getList returns this same list rather than a copy.
         */
        private List<PjDialogDataTagBean> list = new ArrayList<>();


        public int getImgSelRes() {
            return imgSelRes;
        }

        public void setImgSelRes(int imgSelRes) {
            this.imgSelRes = imgSelRes;
        }

        public int getImgUnSelRes() {
            return imgUnSelRes;
        }

        public void setImgUnSelRes(int imgUnSelRes) {
            this.imgUnSelRes = imgUnSelRes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgSelUrl() {
            return imgSelUrl;
        }

        public void setImgSelUrl(String imgSelUrl) {
            this.imgSelUrl = imgSelUrl;
        }

        public String getImgUnSelUrl() {
            return imgUnSelUrl;
        }

        public void setImgUnSelUrl(String imgUnSelUrl) {
            this.imgUnSelUrl = imgUnSelUrl;
        }

        public List<PjDialogDataTagBean> getList() {
            return list;
        }

        /**
         * Replaces the reference outright, so later changes to the passed list show through, and
         * setList(null) makes getList return null.
         */
        public void setList(List<PjDialogDataTagBean> list) {
            this.list = list;
        }

        public String getEdHint() {
            return edHint;
        }

        public void setEdHint(String edHint) {
            this.edHint = edHint;
        }
    }

    public static class PjDialogDataTagBean {
        private String name;
        /**
         * Each tag starts unselected, and only setSelect changes that.
         */
        private boolean select = false;
        /**
         * Has no initializer, so it also starts false.
         */
        private boolean showEd;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isShowEd() {
            return showEd;
        }

        public void setShowEd(boolean showEd) {
            this.showEd = showEd;
        }
    }
}
