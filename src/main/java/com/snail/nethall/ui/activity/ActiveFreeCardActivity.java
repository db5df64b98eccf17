/*
 * Declares an activity with no members of its own; everything it does comes from BaseActivity.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.ui.BaseActivity;

public class ActiveFreeCardActivity extends BaseActivity {
}
