// Stand-in for MagicIndicator's IPagerTitleView (…commonnavigator.abs): a tab title that the
// navigator tells when it is selected, deselected, or being scrolled into or out of.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
