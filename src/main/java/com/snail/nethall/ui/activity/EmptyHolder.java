/*
 * Declares an empty package-private class with no members.
 */
package com.snail.nethall.ui.activity;

class EmptyHolder {
}
