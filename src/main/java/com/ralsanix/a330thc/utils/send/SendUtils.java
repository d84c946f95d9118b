/*
 * Builds framed command packets and writes them through USBConnectionManager. send wraps a payload
 * in a two-byte header, a one-byte length and a two-byte trailer. Every other method builds a
 * fixed payload, a command byte followed by its int arguments narrowed to bytes, and hands it to
 * send. Each method returns true only when the write reports more than zero bytes moved; nothing
 * here reads a reply.
 */
package com.ralsanix.a330thc.utils.send;

import com.ralsanix.a330thc.utils.USBConnectionManager;

public class SendUtils {
  /**
   * The two header bytes begin every frame that send builds.
   */
  private static final byte head0 = (byte)0x5A;
  private static final byte head1 = (byte)0xA5;
  //0-1固定，2为数据量，数据段，3-...

  public static boolean send(byte[] datas, USBConnectionManager manager) {
    byte[] sendData = new byte[5 + datas.length];
    sendData[0] = head0;
    sendData[1] = head1;
    int len = datas.length;
    // The length byte counts only the payload and keeps its low eight bits: 3 becomes 0x03, while
    // 300 becomes 0x2C.
    sendData[2] = (byte)len;
    for (int i = 0; i < len; i++) {
      sendData[3 + i] = datas[i];
    }
    // The trailer goes at offsets 3+len and 4+len, the last two slots of the 5+len array.
    sendData[3 + len] = 0x11;
    sendData[4 + len] = 0x11;
    // write returns -1 without a connection or an OUT endpoint, and bulkTransfer is negative on
    // failure. A result of 0 also counts as failure here.
    if (manager.write(sendData) > 0) {return true;}
    return false;
  }

  //验证联机
  public static boolean checkConnect(USBConnectionManager manager) {
    // A one-byte payload gives a six-byte frame: 5A A5 01 B0 11 11.
    byte[] sendData = new byte[]{(byte)0xB0};
    return send(sendData, manager);
  }

  //获取温度、湿度、采集间隔
  public static boolean getAllDatas(int delay, USBConnectionManager manager) {
    // With delay 10 the frame is 5A A5 03 B5 00 0A 11 11, eight bytes in all.
    byte[] sendData = new byte[]{(byte)0xB5, 0x00, (byte)delay};
    return send(sendData, manager);
  }

  //报告仪器信息
  public static boolean reportInfo(USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xB1};
    return send(sendData, manager);
  }

  //温度高设备开放式驱动（越界处理）
  public static boolean highTempMode(int open, int drive, USBConnectionManager manager) {
    // Each int keeps only its low eight bits, so -1 is sent as 0xFF and 256 as 0x00. The other
    // three-byte mode commands narrow their arguments the same way.
    byte[] sendData = new byte[]{(byte)0xE4, (byte)open, (byte)drive};
    return send(sendData, manager);
  }

  //温度低设备开放式驱动（越界处理）
  public static boolean lowTempMode(int open, int drive, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE7, (byte)open, (byte)drive};
    return send(sendData, manager);
  }

  //湿度高设备开放式驱动（越界处理）
  public static boolean highHumMode(int open, int drive, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xEA, (byte)open, (byte)drive};
    return send(sendData, manager);
  }

  //湿度低设备开放式驱动（越界处理）
  public static boolean lowHumMode(int open, int drive, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xED, (byte)open, (byte)drive};
    return send(sendData, manager);
  }

  //设置温度上极限
  public static boolean highTempLimit(int dotPosition, int max1, int max2, USBConnectionManager manager) {
    // The four-byte payload sends dotPosition and two value bytes as given; any split of a larger
    // value into max1 and max2 is left to the caller. The limit and delay methods below follow
    // this shape.
    byte[] sendData = new byte[]{(byte)0xE5, (byte)dotPosition, (byte)max1, (byte)max2};
    return send(sendData, manager);
  }

  //设置温度下极限
  public static boolean lowTempLimit(int dotPosition, int min1, int min2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE8, (byte)dotPosition, (byte)min1, (byte)min2};
    return send(sendData, manager);
  }

  //设置湿度上极限
  public static boolean highHumLimit(int dotPosition, int max1, int max2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xEB, (byte)dotPosition, (byte)max1, (byte)max2};
    return send(sendData, manager);
  }

  //设置湿度下极限
  public static boolean lowHumLimit(int dotPosition, int min1, int min2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xEE, (byte)dotPosition, (byte)min1, (byte)min2};
    return send(sendData, manager);
  }

  //温度设备超限越界时开放间隔时间
  public static boolean highTempDelay(int dotPosition, int delay1, int delay2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE6, (byte)dotPosition, (byte)delay1, (byte)delay2};
    return send(sendData, manager);
  }

  //温度设备超限越界时开放间隔时间
  public static boolean lowTempDelay(int dotPosition, int delay1, int delay2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE9, (byte)dotPosition, (byte)delay1, (byte)delay2};
    return send(sendData, manager);
  }

  //湿度设备超限越界时开放间隔时间
  public static boolean highHumDelay(int dotPosition, int delay1, int delay2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xEC, (byte)dotPosition, (byte)delay1, (byte)delay2};
    return send(sendData, manager);
  }

  //湿度设备超限越界时开放间隔时间
  public static boolean lowHumDelay(int dotPosition, int delay1, int delay2, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xEF, (byte)dotPosition, (byte)delay1, (byte)delay2};
    return send(sendData, manager);
  }

  //温度设定值
  public static boolean tempSet(int dot, int data, USBConnectionManager manager) {
    // Only one data byte follows dot here, unlike the limit methods, which take two value bytes.
    byte[] sendData = new byte[]{(byte)0xF0, (byte)dot, (byte)data};
    return send(sendData, manager);
  }

  //湿度设定值
  public static boolean humSet(int dotPosition, int data, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xF1, (byte)dotPosition, (byte)data};
    return send(sendData, manager);
  }

  //配置温压数据发送方式
  public static boolean recordMode(int mode, int sendMode, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xF2, (byte)mode, (byte)sendMode};
    return send(sendData, manager);
  }

  //配置温压数据发送间隔
  public static boolean recordInv(int inv, int count1, int count2, USBConnectionManager manager) {
    // The count is sent as the two separate bytes count1 and count2, in that order.
    byte[] sendData = new byte[]{(byte)0xF3, (byte)inv, (byte)count1, (byte)count2};
    return send(sendData, manager);
  }

  //推迟发送时间
  public static boolean recordDelay(int delay, int minute, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xF4, (byte)delay, (byte)minute};
    return send(sendData, manager);
  }

  //开始发送时间
  public static boolean recordStart(int day, int hour, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xF5, (byte)day, (byte)hour};
    return send(sendData, manager);
  }

  //预约开始时间
  public static boolean bookTime(int yearH, int yearL, int month, int day, int hour, int min, int sec, USBConnectionManager manager) {
    // The year arrives already split into yearH and yearL and is sent high byte first, followed by
    // the other fields one byte each.
    byte[] sendData = new byte[]{(byte)0xF6, (byte)yearH, (byte)yearL, (byte)month, (byte)day, (byte)hour, (byte)min, (byte)sec};
    return send(sendData, manager);
  }

  //系统单位
  public static boolean deviceUnit(int temp, int hum, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE0, (byte)temp, (byte)hum};
    return send(sendData, manager);
  }

  //系统语言
  public static boolean deviceLanguage(int temp, int language, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE1, (byte)temp, (byte)language};
    return send(sendData, manager);
  }

  //系统时间
  public static boolean deviceTime(int year_h, int year_l, int month, int day, int hour, int min, int sec, USBConnectionManager manager) {
    // The payload has nine bytes: the seven time fields plus a constant 0x08 appended after sec.
    // The frame is therefore 14 bytes long.
    byte[] sendData = new byte[]{(byte)0xE3, (byte)year_h, (byte)year_l, (byte)month, (byte)day, (byte)hour, (byte)min, (byte)sec, 0x08};
    return send(sendData, manager);
  }

  //设备ID
  public static boolean deviceID(int temp, int id, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xE2, (byte)temp, (byte)id};
    return send(sendData, manager);
  }

  //查询SN
  public static boolean deviceSN(USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xB2};
    return send(sendData, manager);
  }

  /**
   * This is a single-byte command like the other queries, giving a six-byte frame.
   */
  public static boolean deviceWarm(USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xB3};
    return send(sendData, manager);
  }

  //查询历史数据
  public static boolean getMarks(USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xB4};
    return send(sendData, manager);
  }

  //关闭仪器
  public static boolean stopDevice(USBConnectionManager manager) {
    // This command takes no arguments. Its frame is 5A A5 01 F7 11 11.
    byte[] sendData = new byte[]{(byte)0xF7};
    return send(sendData, manager);
  }

  //调整仪器停止方式
  public static boolean setStopMode(int temp, int hum, USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xF8, (byte)temp, (byte)hum};
    return send(sendData, manager);
  }

  //查询描述信息
  public static boolean getDes(USBConnectionManager manager) {
    byte[] sendData = new byte[]{(byte)0xF9};
    return send(sendData, manager);
  }

  //查询开机设置参数
  public static boolean getSetTime(USBConnectionManager manager) {
    // This is the last single-byte query, framed the same way as checkConnect.
    byte[] sendData = new byte[]{(byte)0xFA};
    return send(sendData, manager);
  }

}
