// Stands in for MagicIndicator's IPagerTitleView, not served: a title that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index);

    void onDeselected(int index);

    /** The page at index is coming into view; percent runs from 0 to 1. */
    void onEnter(int index, float percent);

    /** The page at index is going out of view; percent runs from 0 to 1. */
    void onLeave(int index, float percent);
}
