/*
 * Declares an empty base class for fragments; it adds nothing to the support-library Fragment.
 */
package com.snail.nethall.ui;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
