package com.ralsanix.a330thc.stub;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the A330 THC logger (a device) on Robolectric's USB host: it plugs itself in as
 * vendor 22102 / product 17928 with one interface and bulk IN/OUT endpoints, takes each frame the
 * app writes and answers the next read from the state below. Its recording and settings come from
 * its caller. The "1" form of a setting command changes that setting and the answer reports the new
 * value; the "0" form only reports it. It starts blank: its caller sets what it holds.
 */
public class A330Logger {

    /** The logger the USB connection shadow talks to while it is plugged in. */
    static A330Logger plugged;

    public int unit;
    public int deviceId;
    public int language;
    public String sn = "";
    public String des = "";
    public int recordMode;
    /** Record interval in 5-second steps. */
    public int intervalSteps;
    public int delayMinutes;
    public int startMode;
    public long bookTime;
    /** Stop mode the summary reports: 3 while recording, 4 once stopped from the app. */
    public int stopMode;
    /** The stop-mode setting (0 or 1) of the record settings. */
    public int stopOption;
    public long clock;
    public long setTime;
    /** Set points, in tenths. */
    public int tempSet;
    public int humSet;
    /** The four alarms, in the order high temperature, low temperature, high humidity, low humidity. */
    public final int[] alarmMode = new int[4];
    /** Temperature limits in hundredths of a degree, humidity limits in tenths of a percent. */
    public final int[] alarmLimit = new int[4];
    /** Alarm delays in seconds. */
    public final int[] alarmDelay = new int[4];
    public final int[] alarmCount = new int[4];
    /** Time over each limit, in records. */
    public final long[] alarmTime = new long[4];
    public final int[] alarmStatus = new int[4];
    /** When false the logger takes frames but never answers. */
    public boolean answers = true;

    private long beginTime;
    private final List<float[]> records = new ArrayList<>();
    private final List<long[]> marks = new ArrayList<>();
    private byte[] answer;
    private UsbDevice device;

    /** Records per page of the record download; 1024 fill the app's 4100-byte read. */
    private static final int PAGE_SIZE = 1024;

    public A330Logger recording(long beginTime, float[] temps, float[] hums) {
        this.beginTime = beginTime;
        records.clear();
        for (int i = 0; i < temps.length; i++) {
            records.add(new float[]{temps[i], hums[i]});
        }
        return this;
    }

    public A330Logger mark(long time, float temp, float hum) {
        marks.add(new long[]{time, Math.round(temp * 100), Math.round(hum * 10)});
        return this;
    }

    /** Plugs the logger in, with the user's permission, and returns the device. */
    public UsbDevice plugIn() {
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface usbInterface = new UsbInterface(0, 0, "A330", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        usbInterface.setEndpoints(new UsbEndpoint[]{in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "A330", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        device = new UsbDevice.Builder("/dev/bus/usb/001/002", 22102, 17928, UsbConstants.USB_CLASS_PER_INTERFACE, 0, 0,
                "A330", "A330 THC", "1.0", new UsbConfiguration[]{configuration}, null, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return sn;
                    }
                });
        shadowOf(usbManager()).addOrUpdateUsbDevice(device, true);
        plugged = this;
        return device;
    }

    /** Unplugs the logger, as the detach broadcast tells the app. */
    public void unplug() {
        shadowOf(usbManager()).removeUsbDevice(device);
        plugged = null;
        Intent intent = new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intent.putExtra(UsbManager.EXTRA_DEVICE, device);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    private static UsbManager usbManager() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }

    /** Takes one OUT frame: 5A A5, length, command, flag, values..., 11 11. */
    void receive(byte[] frame, int length) {
        answer = null;
        if (!answers || length < 5 || frame[0] != (byte) 0x5A || frame[1] != (byte) 0xA5) {
            return;
        }
        int cmd = frame[3] & 0xFF;
        boolean set = length > 5 && frame[4] == 1;
        int v = length > 6 ? frame[5] & 0xFF : 0;
        int v2 = length > 7 ? (frame[5] & 0xFF) << 8 | frame[6] & 0xFF : 0;
        switch (cmd) {
            case 0xB0:
                answer = reply(cmd, 1, 0);
                break;
            case 0xB1:
                answer = report();
                break;
            case 0xB2:
                byte[] snBytes = new byte[11];
                snBytes[0] = (byte) sn.length();
                System.arraycopy(sn.getBytes(), 0, snBytes, 1, Math.min(10, sn.length()));
                answer = reply(cmd, snBytes);
                break;
            case 0xB3:
                answer = warm();
                break;
            case 0xB4:
                answer = marks();
                break;
            case 0xB5:
                answer = page(frame[5] & 0xFF);
                break;
            case 0xF7:
                stopMode = 4;
                answer = reply(cmd, stopMode);
                break;
            case 0xF9:
                byte[] text = des.getBytes(Charset.forName("GBK"));
                byte[] desBytes = new byte[text.length + 1];
                desBytes[0] = (byte) text.length;
                System.arraycopy(text, 0, desBytes, 1, text.length);
                answer = reply(cmd, desBytes);
                break;
            case 0xFA:
                answer = reply(cmd, date(setTime, false));
                break;
            case 0xE0:
                if (set) unit = v;
                answer = reply(cmd, unit);
                break;
            case 0xE1:
                if (set) language = v;
                answer = reply(cmd, language);
                break;
            case 0xE2:
                if (set) deviceId = v;
                answer = reply(cmd, deviceId);
                break;
            case 0xE3:
                if (set) clock = time(frame, 5);
                answer = reply(cmd, date(clock, true));
                break;
            case 0xF6:
                if (set) bookTime = time(frame, 5);
                answer = reply(cmd, date(bookTime, false));
                break;
            case 0xF0:
                if (set) tempSet = frame[5];
                answer = reply(cmd, tempSet);
                break;
            case 0xF1:
                if (set) humSet = frame[5];
                answer = reply(cmd, humSet);
                break;
            case 0xF2:
                if (set) recordMode = v;
                answer = reply(cmd, recordMode);
                break;
            case 0xF3:
                if (set) intervalSteps = v2;
                answer = reply(cmd, intervalSteps >> 8, intervalSteps);
                break;
            case 0xF4:
                if (set) delayMinutes = v;
                answer = reply(cmd, delayMinutes);
                break;
            case 0xF5:
                if (set) startMode = v;
                answer = reply(cmd, startMode);
                break;
            case 0xF8:
                if (set) stopOption = v;
                answer = reply(cmd, stopOption);
                break;
            default:
                // E4..EF: the alarms, three commands each: mode, limit, delay.
                if (cmd >= 0xE4 && cmd <= 0xEF) {
                    int alarm = (cmd - 0xE4) / 3;
                    int kind = (cmd - 0xE4) % 3;
                    if (kind == 0) {
                        if (set) alarmMode[alarm] = v;
                        answer = reply(cmd, alarmMode[alarm]);
                    } else if (kind == 1) {
                        if (set) alarmLimit[alarm] = alarm < 2 ? (short) v2 : v2;
                        answer = reply(cmd, alarmLimit[alarm] >> 8, alarmLimit[alarm]);
                    } else {
                        if (set) alarmDelay[alarm] = v2;
                        answer = reply(cmd, alarmDelay[alarm] >> 8, alarmDelay[alarm]);
                    }
                }
                break;
        }
    }

    /** Fills the next IN read; -1 when there is nothing to answer. */
    int answer(byte[] buffer, int offset, int length) {
        if (answer == null) {
            return -1;
        }
        int n = Math.min(length, answer.length);
        System.arraycopy(answer, 0, buffer, offset, n);
        answer = null;
        return n;
    }

    private byte[] report() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int count = records.size();
        float maxT = -Float.MAX_VALUE, minT = Float.MAX_VALUE, maxH = -Float.MAX_VALUE, minH = Float.MAX_VALUE;
        double sumT = 0, sumH = 0, sumArrhenius = 0;
        for (float[] r : records) {
            maxT = Math.max(maxT, r[0]);
            minT = Math.min(minT, r[0]);
            maxH = Math.max(maxH, r[1]);
            minH = Math.min(minH, r[1]);
            sumT += r[0];
            sumH += r[1];
            sumArrhenius += Math.exp(-10000 / (r[0] + 273.15));
        }
        if (count == 0) {
            maxT = minT = maxH = minH = 0;
        }
        double avgT = count == 0 ? 0 : sumT / count;
        double avgH = count == 0 ? 0 : sumH / count;
        // Mean kinetic temperature with ΔH/R = 10000 K.
        double mkt = count == 0 ? 0 : 10000 / -Math.log(sumArrhenius / count) - 273.15;
        long interval = intervalSteps * 5000L;
        put(out, count >> 24, count >> 16, count >> 8, count, 0, 0);
        out.write(date(beginTime, false), 0, 6);
        out.write(date(beginTime + Math.max(0, count - 1) * interval, false), 0, 6);
        putTemp(out, maxT);
        putTemp(out, minT);
        putTemp(out, (float) avgT);
        putHum(out, maxH);
        putHum(out, minH);
        putHum(out, (float) avgH);
        putTemp(out, (float) mkt);
        put(out, startMode, stopMode, intervalSteps >> 8, intervalSteps, delayMinutes);
        return reply(0xB1, out.toByteArray());
    }

    private byte[] warm() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) put(out, alarmMode[i]);
        for (int i = 0; i < 4; i++) put(out, alarmDelay[i] >> 8, alarmDelay[i]);
        for (int i = 0; i < 4; i++) put(out, alarmCount[i] >> 8, alarmCount[i]);
        for (int i = 0; i < 4; i++) put(out, (int) (alarmTime[i] >> 24), (int) (alarmTime[i] >> 16), (int) (alarmTime[i] >> 8), (int) alarmTime[i]);
        for (int i = 0; i < 4; i++) put(out, alarmStatus[i]);
        for (int i = 0; i < 4; i++) put(out, alarmLimit[i] >> 8, alarmLimit[i]);
        return reply(0xB3, out.toByteArray());
    }

    private byte[] marks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, marks.size());
        for (long[] m : marks) {
            out.write(date(m[0], false), 0, 6);
            put(out, (int) (m[1] >> 8), (int) m[1], (int) (m[2] >> 8), (int) m[2]);
        }
        return reply(0xB4, out.toByteArray());
    }

    /** Page p (from 1): page count, page, byte length of the records, then 4 bytes a record. */
    private byte[] page(int p) {
        int pages = (records.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.min(records.size(), (p - 1) * PAGE_SIZE);
        int to = Math.min(records.size(), p * PAGE_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = (to - from) * 4;
        put(out, pages, p, length >> 8, length);
        for (int i = from; i < to; i++) {
            putTemp(out, records.get(i)[0]);
            putHum(out, records.get(i)[1]);
        }
        return out.toByteArray();
    }

    /** 5A A5, length, command, flag 0, values, 11 11. */
    private static byte[] reply(int cmd, int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return reply(cmd, bytes);
    }

    private static byte[] reply(int cmd, byte[] values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, 0x5A, 0xA5, values.length + 2, cmd, 0);
        out.write(values, 0, values.length);
        put(out, 0x11, 0x11);
        return out.toByteArray();
    }

    private static void put(ByteArrayOutputStream out, int... values) {
        for (int v : values) out.write(v);
    }

    private static void putTemp(ByteArrayOutputStream out, float temp) {
        int raw = Math.round(temp * 100);
        put(out, raw >> 8, raw);
    }

    private static void putHum(ByteArrayOutputStream out, float hum) {
        int raw = Math.round(hum * 10);
        put(out, raw >> 8, raw);
    }

    /** Two-digit year, month, day, hour, minute, second; the clock adds its time zone, +8. */
    private static byte[] date(long ms, boolean zone) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        byte[] b = {(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND), 8};
        return zone ? b : java.util.Arrays.copyOf(b, 6);
    }

    private static long time(byte[] frame, int pos) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + frame[pos], frame[pos + 1] - 1, frame[pos + 2], frame[pos + 3], frame[pos + 4], frame[pos + 5]);
        return c.getTimeInMillis();
    }
}
