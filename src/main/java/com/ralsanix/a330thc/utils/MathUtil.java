package com.ralsanix.a330thc.utils;

import com.ralsanix.a330thc.MyApplication;
import com.ralsanix.a330thc.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Temperature, humidity and duration values as the logger sends them and as the screens show them.
 */
public class MathUtil {

    /**
     * Signed, in hundredths of a degree: 0x09 0xE2 is 25.3.
     */
    public static float getTempBy2Bytes(byte high, byte low) {
        return (short) (((high & 0xFF) << 8) | (low & 0xFF)) / 100f;
    }

    /**
     * Unsigned, in tenths of a percent: 0x01 0xC8 is 45.6.
     */
    public static float getHumBy2Bytes(byte high, byte low) {
        return (((high & 0xFF) << 8) | (low & 0xFF)) / 10f;
    }

    public static float c2f(float c) {
        return c * 9 / 5 + 32;
    }

    /**
     * The text of a temperature in ℃, or converted to ℉ for unit 1.
     */
    public static String getTempByTemp(float temp, int unit, int decimals) {
        if (unit == 1) {
            return getFloatN(c2f(temp), decimals) + "℉";
        }
        return getFloatN(temp, decimals) + "℃";
    }

    public static String getHumByHum(float hum, int decimals) {
        return getFloatN(hum, decimals) + "%RH";
    }

    public static String getFloatN(float value, int decimals) {
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Hours, minutes and seconds: 3723000 ms is 1h2min3s.
     */
    public static String getTimeByLong(long ms) {
        long s = ms / 1000;
        return s / 3600 + unit(R.string.all_hour) + s % 3600 / 60 + unit(R.string.all_min) + s % 60 + unit(R.string.all_second);
    }

    /**
     * Hours and minutes, for values kept in whole minutes: 9000000 ms is 2h30min.
     */
    public static String getTimeByLongNoS(long ms) {
        long min = ms / 60000;
        return min / 60 + unit(R.string.all_hour) + min % 60 + unit(R.string.all_min);
    }

    /**
     * Like getTimeByLong without the leading units that are 0: 30000 ms is 30s, 62000 ms is 1min2s.
     */
    public static String getTimeByLongLow(long ms) {
        long s = ms / 1000;
        if (s >= 3600) {
            return getTimeByLong(ms);
        }
        if (s >= 60) {
            return s / 60 + unit(R.string.all_min) + s % 60 + unit(R.string.all_second);
        }
        return s + unit(R.string.all_second);
    }

    private static String unit(int resId) {
        return MyApplication.getInstance().getString(resId);
    }
}
