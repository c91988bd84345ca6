/*
 * Mutable holder for one demo option whose setters return the same object for chaining; setChoose
 * and setTitle return the concrete type so a chain can still reach setShowIcon, which the
 * interface lacks.
 */
package com.renmerio.cpsui.popwindow;

/**
 * AreaSelectView的测试实现类
 */
public class TestAreaSelectView implements AreaSelectView {

    private boolean isShowIcon;
    /**
     * Defaults to false, and the demo items never call setEnable, so isEnable reports false for
     * each of them.
     */
    private boolean enable;
    private boolean isChoose;
    private String title;

    public TestAreaSelectView setShowIcon(boolean isShowIcon) {
        this.isShowIcon = isShowIcon;
        return this;
    }

    @Override
    public AreaSelectView setEnable(boolean isEnable) {
        this.enable = isEnable;
        return this;
    }

    @Override
    public TestAreaSelectView setChoose(boolean isChoose) {
        this.isChoose = isChoose;
        return this;
    }

    @Override
    public boolean isEnable() {
        return enable;
    }

    @Override
    public boolean isShowIcon() {
        return isShowIcon;
    }

    @Override
    public boolean isChoose() {
        return isChoose;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public TestAreaSelectView setTitle(String title) {
        this.title = title;
        return this;
    }
}
