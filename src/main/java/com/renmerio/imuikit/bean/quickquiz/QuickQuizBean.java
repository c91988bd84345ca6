/*
 * Mutable holder for one quick question: its id, its display name and the list of answer options.
 * Each option is a nested TitleValsBean with its own id and name.
 */
package com.renmerio.imuikit.bean.quickquiz;

import java.util.List;

/**
 * 快捷提问的一个问题和它的答案选项
 */
public class QuickQuizBean {

    private String id;
    private String name;
    private List<TitleValsBean> titleVals;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TitleValsBean> getTitleVals() {
        return titleVals;
    }

    public void setTitleVals(List<TitleValsBean> titleVals) {
        this.titleVals = titleVals;
    }

    /**
     * Static nested class, so an answer option can be built without a QuickQuizBean instance; it
     * holds only an id and a name string.
     */
    public static class TitleValsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
