/*
 * Finds a USB device by its vendor and product IDs, asks for permission when it lacks it, claims
 * the device's first interface and keeps its bulk IN and OUT endpoints for blocking reads and
 * writes. One shared instance is built by getInstance; later calls either report success at once
 * or rerun the lookup. Results go to whichever listener was set last: success once the interface
 * is claimed, or one of the negative error codes. When permission is missing, a broadcast receiver
 * waits for the system's answer and then carries on into getConnection. close releases the
 * interface and clears the shared instance, so the next getInstance builds a fresh one.
 */
package com.ralsanix.a330thc.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.ralsanix.a330thc.MyApplication;

import java.util.HashMap;

public class USBConnectionManager {

  /**
   * All error codes are negative, so a caller can tell them apart from success.
   */
  public interface OnUSBInitListener {
    int NOT_FOUND_DEVICE = -1;  //没有此设备
    int OPEN_DEVICE_FAILURE = -2;  //打开失败
    int NOT_FOUND_USBINTERFACE = -3;  //没有对应接口
    int NO_PERMISSION = -4;  //没有权限

    void success();

    void error(int e);
  }

  /**
   * volatile lets the double-checked locking in getInstance see a fully built object.
   */
  private static volatile USBConnectionManager instance;

  private UsbManager manager;
  private UsbDeviceConnection mDeviceConnection;

  private int vid;
  private int pid;
  private UsbDevice mUsbDevice;
  private UsbInterface mInterface;
  private UsbEndpoint usbEpIn;
  private UsbEndpoint usbEpOut;

  private OnUSBInitListener mOnUSBInitListener;

  /**
   * The same action string is used for the PendingIntent and the receiver's filter, which is how
   * the permission answer finds its way back here.
   */
  private final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
  UsbPermissionReceiver usbPermissionReceiver;

  /**
   * Set true only after claimInterface succeeds. getInstance reads it to decide whether to report
   * success at once.
   */
  private boolean ifSuccess = false;

  /**
   * The first call runs the whole lookup inside the constructor, so the listener may be called
   * before this method returns. Only that first build is synchronized; the reuse branch is not.
   */
  public static USBConnectionManager getInstance(OnUSBInitListener l) {
    if (instance == null) {
      synchronized (USBConnectionManager.class) {
        if (instance == null) {
          instance = new USBConnectionManager(22102, 17928, l);
        }
      }
    } else {
      // The listener is swapped before any callback, so results go to the latest caller.
      instance.mOnUSBInitListener = l;
      if (instance.ifSuccess) {//已经初始化
        instance.ifSuccess = true;
        instance.mOnUSBInitListener.success();
      } else {//没初始化但不为空
        instance.first();
      }
    }
    return instance;
  }

  public USBConnectionManager(int vid, int pid, OnUSBInitListener listener) {
    this.vid = vid;
    this.pid = pid;
    this.mOnUSBInitListener = listener;

    first();
  }

  /**
   * Picks the first attached device whose vendor and product IDs both match, then connects or asks
   * for permission.
   */
  private void first() {
    manager = (UsbManager) MyApplication.getInstance().getSystemService(Context.USB_SERVICE);
    HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
    for (UsbDevice device : deviceList.values()) {
      if (device.getVendorId() == vid && device.getProductId() == pid) {
        mUsbDevice = device;
        break;
      }
    }
    if (mUsbDevice != null) {
      if (manager.hasPermission(mUsbDevice))//如果有权限
      {
        getConnection();
      } else//没有权限询问
      {
        // Keeps at most one permission receiver registered at a time.
        if (usbPermissionReceiver != null) {//先注销上次询问时注册的监听
          MyApplication.getInstance().unregisterReceiver(usbPermissionReceiver);
        }
        usbPermissionReceiver = new UsbPermissionReceiver();//注册监听自定义广播
        Intent intent = new Intent(ACTION_USB_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MyApplication.getInstance(), 0, intent, 0);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        MyApplication.getInstance().registerReceiver(usbPermissionReceiver, filter);
        // The answer arrives later through UsbPermissionReceiver; no listener callback fires until
        // then.
        manager.requestPermission(mUsbDevice, pendingIntent); //该代码执行后，系统弹出一个对话框，询问用户是否授予程序操作USB设备的权限
      }
    } else {
      mOnUSBInitListener.error(OnUSBInitListener.NOT_FOUND_DEVICE);
    }
  }

  /**
   * Uses interface 0 only. If several bulk endpoints share a direction, the last one scanned is
   * kept. Opening and claiming happen even when no bulk endpoint was found; read and write then
   * return -1.
   */
  private void getConnection() {
    UsbInterface uInterface = mInterface = mUsbDevice.getInterface(0);
    if (uInterface != null) {
      for (int j = 0; j < uInterface.getEndpointCount(); j++) {
        UsbEndpoint ep = uInterface.getEndpoint(j);
        if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
          if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
            usbEpIn = ep;
          } else if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
            usbEpOut = ep;
          }
        }
      }
      mDeviceConnection = manager.openDevice(mUsbDevice);
      // claimInterface with force set to true detaches any kernel driver holding the interface.
      if (mDeviceConnection == null || !mDeviceConnection.claimInterface(uInterface, true)) {
        ifSuccess = false;
        mOnUSBInitListener.error(OnUSBInitListener.OPEN_DEVICE_FAILURE);
      } else {
        ifSuccess = true;
        mOnUSBInitListener.success();
      }
    } else {
      ifSuccess = false;
      mOnUSBInitListener.error(OnUSBInitListener.NOT_FOUND_USBINTERFACE);
    }
  }

  /**
   * Blocks for up to 2000 ms. bulkTransfer returns the byte count or a negative value, and -1 is
   * returned here when there is no connection, no IN endpoint or no buffer.
   */
  public int read(byte[] src) {
    if (mDeviceConnection != null && usbEpIn != null && src != null) {
      return mDeviceConnection.bulkTransfer(usbEpIn, src, src.length, 2000);
    }
    return -1;
  }

  public int write(byte[] src) {
    if (mDeviceConnection != null && usbEpOut != null && src != null) {
      return mDeviceConnection.bulkTransfer(usbEpOut, src, src.length, 2000);
    }
    return -1;
  }

  /**
   * The shared instance is cleared even when no connection was ever opened.
   */
  public void close() {
    if (mDeviceConnection != null && mInterface != null) {
      mDeviceConnection.releaseInterface(mInterface);
      mDeviceConnection.close();
    }
    instance = null;
  }

  private class UsbPermissionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (ACTION_USB_PERMISSION.equals(action)) {
        synchronized (this) {
          UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
          // Compares device names so that answers for other devices are ignored.
          if (usbDevice.getDeviceName().equals(mUsbDevice.getDeviceName())) {
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {//user choose YES for your previously popup window asking for grant pemission for this usb device
              getConnection();
            } else {//user choose No for your previously popup window asking for grant pemission for this usb device
              ifSuccess = false;
              mOnUSBInitListener.error(OnUSBInitListener.NO_PERMISSION);
            }
            // Unregistered after a matching answer, whether permission was granted or denied.
            context.unregisterReceiver(usbPermissionReceiver);
            usbPermissionReceiver = null;
          }
        }
      }
    }
  }

}
