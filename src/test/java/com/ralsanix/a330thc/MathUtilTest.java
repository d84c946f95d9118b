/*
 * Pins the conversions the app applies to the logger's data. BytesUtils reads multi-byte values
 * high byte first and writes ints low byte first. MathUtil turns pairs of bytes into signed
 * hundredths of a degree or unsigned tenths of %RH, and formats values with their units. MyUtils
 * parses and formats dates and turns a comma list of character codes into text. Duration units
 * come from the app's strings, so the expected text follows the running locale.
 */
package com.ralsanix.a330thc;

import com.ralsanix.a330thc.utils.MathUtil;
import com.ralsanix.a330thc.utils.MyUtils;
import com.ralsanix.a330thc.utils.send.BytesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The conversions of the logger's bytes, and of values, dates and durations into text. */
public class MathUtilTest extends AppTestBase {

    /** A duration unit as the app shows it. */
    static String unit(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void bytesAreReadHighByteFirstAndWrittenLowByteFirst() {
        assertEquals(200, BytesUtils.convertByteToIntUnsigned((byte) 0xC8));
        assertEquals(-56, BytesUtils.convertByteToIntSigned((byte) 0xC8));
        // The bytes 82 EB give 0x82EB. The bytes F0 00 00 01 give 0xF0000001, which is beyond int
        // range, so this read returns a long. Offset 1 skips the leading 9.
        assertEquals(0x82EB, BytesUtils.convertTwoBytesToIntUnsigned((byte) 0x82, (byte) 0xEB));
        assertEquals(0xF0000001L, BytesUtils.convertFourBytesToIntUnsigned((byte) 0xF0, (byte) 0, (byte) 0, (byte) 1));
        assertEquals(0x01020304L, BytesUtils.unsigned4BytesToIntRight(new byte[]{9, 1, 2, 3, 4}, 1));
        // 747 = 0x02EB is written as EB 02 00 00; -530 is 0xFFFFFDEE in two's complement and is
        // written as EE FD FF FF.
        assertArrayEquals(new byte[]{(byte) 0xEB, 0x02, 0, 0}, BytesUtils.intToByteArray(747));
        assertArrayEquals(new byte[]{(byte) 0xEE, (byte) 0xFD, (byte) 0xFF, (byte) 0xFF}, BytesUtils.intToByteArray(-530));
    }

    @Test
    public void temperatureIsSignedHundredthsAndHumidityUnsignedTenths() {
        // 0x09E2 = 2530 hundredths = 25.3, and 0xFDEE read as signed is -530 = -5.3. 0x8300 =
        // 33536 tenths = 3353.6, so humidity is never sign-extended.
        assertEquals(25.3f, MathUtil.getTempBy2Bytes((byte) 0x09, (byte) 0xE2), 0.0001);
        assertEquals(-5.3f, MathUtil.getTempBy2Bytes((byte) 0xFD, (byte) 0xEE), 0.0001);
        assertEquals(3353.6f, MathUtil.getHumBy2Bytes((byte) 0x83, (byte) 0x00), 0.001);
        assertEquals("-5.3℃", MathUtil.getTempByTemp(-5.3f, 0, 1));
        // Unit 1 converts: 25 × 1.8 + 32 = 77.0 ℉. 45.65 to one place shows 45.7 and 20.005 to two
        // places shows 20.01, so these halves round up.
        assertEquals("77.0℉", MathUtil.getTempByTemp(25, 1, 1));
        assertEquals("45.7%RH", MathUtil.getHumByHum(45.65f, 1));
        assertEquals("20.01", MathUtil.getFloatN(20.005f, 2));
    }

    @Test
    public void durationsShowTheirUnits() {
        String h = unit(R.string.all_hour), min = unit(R.string.all_min), sec = unit(R.string.all_second);
        // 3723000 ms = 1 h 2 min 3 s. 26 h stays in hours, with no days. 9000000 ms = 2 h 30 min,
        // with no seconds part.
        assertEquals("1" + h + "2" + min + "3" + sec, MathUtil.getTimeByLong(3723000));
        assertEquals("26" + h + "0" + min + "0" + sec, MathUtil.getTimeByLong(26 * 3600000L));
        assertEquals("2" + h + "30" + min, MathUtil.getTimeByLongNoS(9000000));
        // The Low form drops leading zero units: 747 × 5 s = 3735 s = 1 h 2 min 15 s, 62 s = 1 min
        // 2 s, and 30 s stands alone.
        assertEquals("1" + h + "2" + min + "15" + sec, MathUtil.getTimeByLongLow(747 * 5000L));
        assertEquals("1" + min + "2" + sec, MathUtil.getTimeByLongLow(62000));
        assertEquals("30" + sec, MathUtil.getTimeByLongLow(30000));
    }

    @Test
    public void datesReadUnpaddedAndTheSerialNumberDropsPadding() {
        // Unpadded fields still parse to BEGIN, and text that does not fit the pattern gives 0.
        // The trailing zero codes add nothing to the serial number.
        assertEquals(BEGIN, MyUtils.getStringToDate("2024/3/5 14:7:9", "yyyy/MM/dd HH:mm:ss"));
        assertEquals("2024-03-05 14:07:09", MyUtils.getDateToString(BEGIN, "yyyy-MM-dd HH:mm:ss"));
        assertEquals(0, MyUtils.getStringToDate("20/", "yyyy/MM/dd HH:mm:ss"));
        assertEquals("A33", MyUtils.asciiToString("65,51,51,0,0", 5));
    }
}
