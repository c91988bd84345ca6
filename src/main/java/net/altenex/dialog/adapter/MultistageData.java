package net.altenex.dialog.adapter;

/**
 * An item of one level of a {@link net.altenex.dialog.DggMultistageDialog}.
 */
public interface MultistageData {
    /**
     * The text shown for the item.
     */
    String getValue();

    int getNormalColor();

    int getSelectedColor();
}
