// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves here:
// the members this app calls, written from its callers. See README, "Stand-ins".
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The mark under the selected title. */
public interface IPagerIndicator {
    void onPageSelected(int index, int totalCount);
}
