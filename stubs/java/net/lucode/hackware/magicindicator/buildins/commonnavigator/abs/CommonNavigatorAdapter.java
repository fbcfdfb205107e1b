// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves here:
// the members this app calls, written from its callers. See README, "Stand-ins".
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Gives a CommonNavigator its titles and indicator. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
