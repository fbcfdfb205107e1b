// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves here:
// the members this app calls, written from its callers. See README, "Stand-ins".
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told when it is attached and which page is selected. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
