/*
 * Comparator that orders Camera.Size values by area, largest first. For example, 1920x1080 against
 * 1280x720 returns -1, and equal areas return 0. The configManager field is stored but not used in
 * comparison.
 */
package com.snail.nethall.qrscan;

import android.hardware.Camera;

import java.util.Comparator;

class ResolutionComparator implements Comparator {
    final CameraConfigManager configManager;

    ResolutionComparator(CameraConfigManager configManager)
    {
        this.configManager = configManager;
    }

	@Override
	public int compare(Object obj, Object obj1)
    {
        return compareArea((android.hardware.Camera.Size)obj, (android.hardware.Camera.Size)obj1);
    }

    public int compareArea(android.hardware.Camera.Size size, android.hardware.Camera.Size size1)
    {
        int i = size.height * size.width;
        int j = size1.height * size1.width;
        if(j < i)
            return -1;
        return j <= i ? 0 : 1;
    }

}
