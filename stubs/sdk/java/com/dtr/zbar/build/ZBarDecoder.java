package com.dtr.zbar.build;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.Map;

// Stands in for the native ZBar decoder (not served): decodes a QR code in the Y plane with zxing.
public class ZBarDecoder {

    public String decodeCrop(byte[] data, int width, int height, int x, int y, int cropWidth, int cropHeight) {
        Map<DecodeHintType, Object> hints = Collections.<DecodeHintType, Object>singletonMap(
                DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, x, y, cropWidth, cropHeight, false))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
