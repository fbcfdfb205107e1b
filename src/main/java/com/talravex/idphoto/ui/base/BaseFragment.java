/*
 * Empty Fragment subclass with no added behaviour, a shared base type that fragments can extend.
 */
package com.talravex.idphoto.ui.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
