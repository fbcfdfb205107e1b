// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves here:
// the members this app calls, written from its callers. See README, "Stand-ins".
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title: told when its page is selected or left. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
