/*
 * Declares a package-private class with no members.
 */
package com.snail.nethall.view;

class EmptyHolder {
}
