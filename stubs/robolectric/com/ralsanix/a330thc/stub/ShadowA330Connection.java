package com.ralsanix.a330thc.stub;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Replaces Robolectric's UsbDeviceConnection shadow, which pushes every bulk transfer into one pipe
 * and never fills a read: each OUT frame goes to the plugged-in A330Logger and each IN read gets its
 * answer. As on a phone, a transfer goes through only while the app holds the claimed interface,
 * from claimInterface until releaseInterface or close.
 */
@Implements(UsbDeviceConnection.class)
public class ShadowA330Connection {

    private boolean claimed;

    @Implementation
    protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
        claimed = true;
        return true;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        A330Logger logger = A330Logger.plugged;
        if (logger == null || !claimed) {
            return -1;
        }
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            byte[] frame = new byte[length];
            System.arraycopy(buffer, offset, frame, 0, length);
            logger.receive(frame, length);
            return length;
        }
        return logger.answer(buffer, offset, length);
    }

    @Implementation
    protected boolean releaseInterface(UsbInterface usbInterface) {
        claimed = false;
        return true;
    }

    @Implementation
    protected void close() {
        claimed = false;
    }
}
