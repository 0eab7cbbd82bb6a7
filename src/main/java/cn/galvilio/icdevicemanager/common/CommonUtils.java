/*
 * Small static helpers shared across the SDK: bit and byte-order manipulation, hex and MAC-address
 * text conversions, rendering of collections as text, JSON-to-collection conversion, file and
 * directory management, zip extraction and numeric rounding. The class holds no fields, so no call
 * depends on an earlier one. Several helpers lean on each other. convertArrayToString and
 * convertDictToString recurse into one another, as do json2list and json2map. kg2lb rounds through
 * prettyFloatPrecision, ConvertIntEndian swaps each half through ConvertShortEndian, and delete
 * dispatches to deleteFile or deleteDirectory.
 */
package cn.galvilio.icdevicemanager.common;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Returns value with the bit at index forced to 0, so ClearBit(0b1111, 1) gives 0b1101. Java
     * takes the shift distance modulo 32.
     */
    public static Integer ClearBit(Integer value,Integer index){
        int temp = 1 << index;
        return value & (~temp);
    }

    /**
     * Reverses all four bytes by byte-swapping each 16-bit half and exchanging the halves. For
     * 0x12345678, the high half 0x1234 becomes 0x3412 in the low position and the low half 0x5678
     * becomes 0x7856 shifted up, giving 0x78563412.
     */
    public static int ConvertIntEndian(int intValue) {
        // For negative input the arithmetic shift leaves sign bits above bit 15, and
        // ConvertShortEndian masks them off before swapping.
        int tmp = ConvertShortEndian((intValue & 0xffff0000) >> 16);
        tmp = tmp | (ConvertShortEndian(intValue & 0x0000ffff) << 16);
        return tmp;
    }

    /**
     * Yields 0 or 1 for the bit at index.
     */
    public static Integer GetBit(Integer value,Integer index) {
        int temp = ((value & (1 << index)) >> index);
        // For index 31, shifting a set sign bit right arithmetically yields -1, and negating turns
        // that back into 1.
        if (temp < 0) {
            temp = -temp;
        }
        return temp;
    }


    /**
     * Sets the bit at index, so SetBit(0b1000, 0) gives 0b1001.
     */
    public static Integer SetBit(Integer value,Integer index){
        int temp = 1 << index;
        return value | temp;
    }

    /**
     * Formats each byte as two uppercase hex digits and adds a space after every fourth byte, so
     * {1,2,3,4,5} becomes "01020304 05" and a four-byte array ends in a space. Null gives an empty
     * string, and hex2byte strips the spaces when reading such text back.
     */
    public static String byte2hex(byte[] b) {
        String hs;
        if (b == null) {
            hs = "";
        } else {
            StringBuffer buf = new StringBuffer(b.length * 2);
            for (int i = 0; i < b.length; i++) {
                // Masking with 0xFF keeps negative bytes from being sign-extended, so -1 prints as
                // FF.
                hs = String.format("%02X", b[i] & 0xFF);
                buf = buf.append(hs);
                if ((i+1) % 4 == 0)
                    buf = buf.append(" ");
            }
            hs = buf.toString();
        }
        return hs;
    }


    /**
     * Renders a list as "[a,b,...]" from each element's toString. Map elements go through
     * convertDictToString and nested lists through this method. Strings are not quoted, so
     * ["x",{k=1}] renders as [x,{k:1}], and null renders as "[]".
     */
    public static String convertArrayToString(List arrs) {
        String s = "";
        if (arrs == null) {
            return "[]";
        }
        StringBuffer buf = new StringBuffer(32);

        buf = buf.append("[");

        Integer count = 0;
        Integer idx = arrs.size();
        for (Object o : arrs) {
            if (o instanceof Map) {
                o = convertDictToString((Map) o);
            } else if (o instanceof List) {
                o = convertArrayToString((List) o);
            }

            buf = buf.append(o);

            // Puts a comma after every element except the last by comparing the running position
            // with size-1.
            if (count != (idx-1))
                buf.append(",");
            count++;
        }

        buf = buf.append("]");

        s = buf.toString();
        return s;
    }

    /**
     * Renders a map as key:value pairs inside braces, in the map's own iteration order, recursing
     * into nested maps and lists like convertArrayToString. Null renders as "{}".
     */
    public static String convertDictToString(Map dicts) {
        String s = "";
        if (dicts == null) {
            return "{}";
        }
        StringBuffer buf = new StringBuffer(32);

        buf.append("{");
        Integer count = 0;
        Integer idx = dicts.size();

        Iterator iter = dicts.keySet().iterator();
        while (iter.hasNext()) {
            Object k = iter.next();
            Object o = dicts.get(k);

            if (o instanceof Map) {
                o = convertDictToString((Map) o);
            } else if (o instanceof List) {
                o = convertArrayToString((List) o);
            }

            buf.append(k + ":" + o);

            if (count != (idx -1))
                buf.append(",");
            count++;
        }

        buf.append("}");

        s = buf.toString();

        return s;
    }

    /**
     * Removes a single file or a whole directory tree and returns false when nothing exists at
     * path.
     */
    public static boolean delete(String path) {
        File f = new File(path);
        if (!f.exists()) {
            return false;
        }

        if (f.isFile()) {
            return deleteFile(path);
        } else {
            return deleteDirectory(path);
        }
    }

    /**
     * Deletes children depth-first, then the directory itself. The first failure stops the walk
     * and returns false: entries already removed stay gone and the rest stay in place.
     */
    public static boolean deleteDirectory(String path) {
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // listFiles returns null on an I/O error, which is handled like an empty directory so that
        // only the final delete is tried.
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else if (files[i].isDirectory()) {
                    // Entries that are neither a file nor a directory are passed over and leave
                    // flag unchanged.
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
        }
        if (!flag) {
            return false;
        }
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Deletes only a regular file, so a directory or a missing path gives false.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            return file.delete();
        }

        return false;
    }

    /**
     * Produces a random UUID as 32 uppercase hex characters with the hyphens removed.
     */
    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /**
     * Maps the model number to an ICBFAType: 0x07, 0x18 and 0x19 select WLA07, WLA24 and WLA25,
     * and any other value falls back to getDefaultBFAType.
     */
    public static ICConstant.ICBFAType getBFAType(int model) {

        switch (model) {
            case 0x07: return ICConstant.ICBFAType.ICBFATypeWLA07;

            case 0x18: return ICConstant.ICBFAType.ICBFATypeWLA24;

            case 0x19: return ICConstant.ICBFAType.ICBFATypeWLA25;

            default:
                return getDefaultBFAType();
        }
    }

    public static ICConstant.ICBFAType getDefaultBFAType() {
        return ICConstant.ICBFAType.ICBFATypeWLA07;
    }

    /**
     * Current Unix time in whole seconds, with the milliseconds truncated.
     */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Reads pairs of hex digits after removing spaces, so "0102 FF" gives {0x01, 0x02, 0xFF}. An
     * odd trailing digit is ignored.
     */
    public static byte[] hex2byte(String s) {
        String tmp = s.replace(" ","");
        int byteCount = tmp.length() / 2;
        byte[] byte_value = new byte[byteCount];

        for(int i = 0; i < byteCount; i++) {
            // Integer.decode reads "0x" plus two digits as 0..255, and the byte cast turns values
            // above 127 negative, so FF becomes -1. A pair that is not hex throws
            // NumberFormatException.
            byte_value[i] = (byte) Integer.decode("0x" + tmp.substring(i * 2, i * 2 + 1) + tmp.substring(i * 2 + 1, i * 2 + 2)).intValue();
        }

        return byte_value;
    }



    /**
     * Compares two MACs after removing colons and ignoring case, and either side not 12 characters
     * long gives false. They also match when one is the other in reversed byte order, so
     * AA:BB:CC:DD:EE:FF equals FFEEDDCCBBAA.
     */
    public static boolean isEqualMac(String mac1, String mac2) {

        String mac1Tmp = mac1.replaceAll(":","").toUpperCase();
        String mac2Tmp = mac2.replaceAll(":","").toUpperCase();

        if ((mac1Tmp.length() != 12) || (mac2Tmp.length() != 12))
            return false;

        if (mac1Tmp.equalsIgnoreCase(mac2Tmp))
            return true;

        // Compares byte i of mac1 with byte 5-i of mac2.
        for (int i=0; i<6; i++) {
            String s = mac1Tmp.substring(2*i, 2*i+2);
            int x = 5-i;
            String y = mac2Tmp.substring(2*x, 2*x+2);
            if (!s.equalsIgnoreCase(y))
                return false;
        }

        return true;
    }

    /**
     * Turns a JSONArray into a List, with nested objects becoming maps through json2map and nested
     * arrays going through this method. An element whose read throws JSONException is printed and
     * dropped, so the list can be shorter than the array.
     */
    public static List<Object> json2list(JSONArray jsonArray)
    {
        List<Object> list = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object v = null;
            try {
                v = jsonArray.get(i);
                if (v instanceof JSONObject) {
                    Map<String, Object> tmp = json2map((JSONObject) v);
                    v = tmp;
                } else if (v instanceof JSONArray) {
                    List<Object> tmp = json2list((JSONArray) v);
                    v = tmp;
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            if (v != null)
                list.add(v);
        }
        return list;
    }

    /**
     * Turns a JSONObject into a HashMap, recursing the same way as json2list. Null input gives an
     * empty map, and keys whose read fails are left out.
     */
    public static Map<String, Object> json2map(JSONObject obj)
    {
        Map<String, Object> map = new HashMap<String, Object>();
        if (obj != null) {
            Iterator it = obj.keys();

            while (it.hasNext()) {
                String key = (String) it.next();
                Object v = null;
                try {
                    v = obj.get(key);
                    if (v instanceof JSONObject) {
                        Map<String, Object> tmp = json2map((JSONObject) v);
                        v = tmp;
                    } else if (v instanceof JSONArray) {
                        List<Object> tmp = json2list((JSONArray) v);
                        v = tmp;
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                if (v != null)
                    map.put(key, v);
            }
        }
        return map;
    }

    /**
     * Converts kilograms to pounds and rounds the result with prettyFloatPrecision. For 70 kg at
     * one place: 154.3236 lb scales to 1543.236, the fraction .236 is under the threshold, and the
     * result is 154.3.
     */
    public static double kg2lb(double kg, int decimalPlacePrecise)
    {
        return prettyFloatPrecision(kg * 2.204622507095337D, decimalPlacePrecise);
    }

    /**
     * Creates the directory and any missing parents. It returns true when anything already exists
     * at the path, file or directory, without checking which.
     */
    public static boolean mkdirs(String path)
    {
        boolean flag = false;
        File f = new File(path);
        if (!f.exists()) {
            flag = f.mkdirs();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Rounds to precision decimal places. It scales by 10^precision, truncates to int and adds one
     * when the dropped fraction is at least 0.49. For example, 2.675 at precision 2 scales to
     * about 267.5 and truncates to 267; the fraction is at least 0.49, so the result is 268, which
     * gives 2.68.
     */
    public static double prettyFloatPrecision(double dValue, int precision)
    {
        // The scaled value passes through int, so multiple * dValue has to stay within the int
        // range.
        int multiple = (int)(Math.pow(10.0D, precision));
        double dMultiple = multiple;
        int iResult = (int)(multiple * dValue);
        double dResult = iResult;
        double dTmp = multiple * dValue - dResult;
        dResult = dTmp >= 0.49000000953674316D ? iResult + 1 : iResult;

        return (double)dResult / (dMultiple * 1.0D);
    }

    /**
     * Puts colons between uppercase byte pairs, so "aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF". An
     * odd final character is dropped.
     */
    public static String prettyMacAddr(String mac) {
        mac = mac.replaceAll(":", "");
        mac = mac.toUpperCase();
        StringBuffer hexString = new StringBuffer(16);
        for (int i = 0; i < mac.length() / 2; i++) {
            hexString.append(mac.substring(i*2, (i+1)*2));
            hexString.append(":");
        }
        // Removes the colon added after the last pair. With fewer than two input characters the
        // buffer is empty and this throws StringIndexOutOfBoundsException.
        hexString.deleteCharAt(hexString.length() - 1);
        return hexString.toString();
    }

    /**
     * Builds length characters drawn uniformly from 62 letters and digits, and a length of zero or
     * less gives "".
     */
    public static String randomString(int length)
    {
        String beforeShuffle = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(beforeShuffle.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 解压文件
     */
    public static boolean unzip(String zippath, String dstPath) {
        // Extracts every entry of the zip at zippath into dstPath. It returns true only when all
        // entries were handled without an IOException.
        boolean flag = false;

        // A path containing ".." is rejected before the archive is opened, and so is a zip file
        // that does not exist.
        if (zippath.contains(".."))
            return false;
        if (dstPath.contains(".."))
            return false;

        File f = new File(zippath);
        if (!f.exists())
            return false;

        try {

            ZipFile zf = new ZipFile(zippath);

            for(Enumeration entries = zf.entries(); entries.hasMoreElements();) {

                ZipEntry entry = ((ZipEntry)entries.nextElement());

                String zipEntryName = entry.getName();

                // 跳过会跳出目标目录的条目
                if (zipEntryName.contains(".."))
                    continue;

                InputStream in = zf.getInputStream(entry);

                // Entry names use '/' separators, so the parent is everything before the last '/'.
                // A directory entry such as "a/b/" has the parent dst/a/b, which the next lines
                // create.
                String outPath = dstPath + "/" + zipEntryName;

                //判断路径是否存在,不存在则创建文件路径
                File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));

                if(!file.exists())
                    file.mkdirs();

                //判断文件全路径是否为文件夹,如果是上面已经创建,不需要解压

                if(new File(outPath).isDirectory()) {
                    // The mkdirs above has already created a directory entry's own path, so there
                    // is nothing to copy.
                    continue;
                }

                OutputStream out = new FileOutputStream(outPath);

                byte[] buf1 = new byte[1024];

                int len;

                // Copies in 1 KB chunks until the stream reports end of data.
                while((len=in.read(buf1))>0) {

                    out.write(buf1,0,len);

                }

                in.close();
                out.close();

            }
            flag = true;
        } catch (IOException e) {
            // An I/O failure stops extraction partway and the method returns false, while files
            // written so far stay on disk.
            e.printStackTrace();
        }

        return flag;
    }


    /**
     * Keeps the low 16 bits and swaps their two bytes, so 0x1234 becomes 0x3412 and bits above 15
     * are dropped.
     */
    public static int ConvertShortEndian(int shortValue) {
        int tmp = shortValue & 0x0000ffff;
        tmp = ((tmp & 0x000000ff) << 8) | ((tmp & 0x0000ff00) >> 8);
        return tmp;
    }

    /**
     * Truncates toward zero at one decimal place: 3.79 gives 3.7 and -3.79 gives -3.7.
     */
    public static double ceil(double value) {
        int v10 = (int)(value * 10);
        return ((double)v10) / 10.0;
    }

    /**
     * Doubles htAdc, then moves its low byte up to bits 16-23, keeps the second byte in bits 8-15
     * and drops the rest. For example, 0x1234 doubles to 0x2468 and becomes 0x682400.
     */
    public static int convertHTADC(int htAdc) {
        int adc = htAdc*2;
        int convertAdc = ((adc & 0x000000FF) << 16) | (adc & 0x0000FF00);
        return convertAdc;
    }
}
