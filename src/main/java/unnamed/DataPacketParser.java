/*
 * Decodes raw scale packets into BleParseResult objects, choosing a byte layout by the numeric
 * packet type, and for some types also builds a reply frame. parse handles types 2001 to 2005. It
 * needs a DeviceInfo only for type 2004, whose reading encodeData repacks into a 23-byte frame.
 * parseCompact handles 2002 and 2005 with fewer adjustments. Each byte is masked with 0xff before
 * shifting, so values above 0x7f are not sign-extended. buildResponse runs after the result is
 * filled, and for 2002 and 2005 it may rewrite bytes 11 to 13 of the caller's array.
 */
package unnamed;

import com.quanolin.vtble.DeviceInfo;
import com.quanolin.vtble.VTComUtils;

public class DataPacketParser {

    // region 单次数据解析
    //单次数据
    public static BleParseResult parse(byte[] rawData, int dataType, String deviceAddress, DeviceInfo deviceInfo) {
        // result starts empty, and an unknown dataType returns it with no field set. Short arrays
        // throw ArrayIndexOutOfBoundsException: types 2001 and 2003 read up to index 9, 2004 up to
        // 15, 2002 up to 17 and 2005 up to 18.
        BleParseResult result = new BleParseResult();
        switch (dataType) {
            case 2001:
            case 2003:
                //前一部分数据
                byte packageTypeHigh = rawData[3];
                packageTypeHigh >>= 0x04;
                int impedanceUnit = (packageTypeHigh & 0x0f);  //单位
                int packageTypeLow = rawData[3];
                // Bytes 4 and 5 form an unsigned big-endian 16-bit value that is stored as the
                // weight. For 0x04D2 = 1234 it becomes 123.4 for unit 1, 12.34 for unit 2, and
                // stays 1234 for any other unit.
                double impedance = ((rawData[4] & 0x0ff) << 0x08) | (rawData[5] & 0x0ff);
                if (impedanceUnit == 1) {
                    impedance = impedance / 10;
                } else if (impedanceUnit == 2) {
                    impedance = impedance / 100;
                }
                // The code comes from byte 2, and the impedance is bytes 6 to 9 read as one
                // big-endian int.
                result.setRawData(rawData)
                        .setCode(rawData[2] & 0x0ff)
                        .setUnit(packageTypeHigh & 0x0f)   //单位
                        .setWeight(impedance)
                        .setState(packageTypeLow & 0x0f)    //状态
                        .setImpedance((double) (((rawData[6] & 0x0ff) << 0x18) | ((rawData[7] & 0x0ff) << 0x10) | ((rawData[8] & 0x0ff) << 0x08) | (rawData[9] & 0x0ff)));

                // Only codes 0xaa and 0xbb get a reply; for other codes the payload stays unset.
                if (result.getCode() == 0xaa || result.getCode() == 0xbb) {
                    result.setPayload(buildResponse(rawData, dataType));
                }

                break;
            case 2002:
            case 2005:
                //数据区域前半部分
                byte unitMixWithWg = rawData[11];
                int weightUnit = (unitMixWithWg >> 4) & 0x0f;//体重单位
                int weghtLower = (rawData[12] & 0x0ff) << 8 | rawData[13] & 0x0ff;
                int packageTypeLowWithWg = rawData[11] & 0x0f;
                double weightWithWg = weghtLower;

                // 0x10 0x5a 设备：按两位小数处理，状态为0且数值过大时去掉末位
                if (rawData[2] == 0x10 && rawData[3] == 0x5a) {
                    // The int cast and integer division zero the last digit: 12345 becomes 12340.
                    // buildResponse applies the same rule to the bytes it echoes.
                    if (packageTypeLowWithWg == 0 && weightWithWg >= 10000) {
                        weightWithWg = (int) weightWithWg / 10 * 10;
                    }
                    // These devices always divide by 100, whatever the unit nibble says, so 12340
                    // is read as 123.40.
                    weightUnit = 2;
                }

                if (weightUnit == 1) {
                    weightWithWg = weightWithWg / 10.0;
                } else if (weightUnit == 2) {
                    weightWithWg = weightWithWg / 100.0;
                }

                result.setRawData(rawData)
                        .setCode(rawData[10] & 0x0ff)
                        .setDeviceSubType(rawData[3] & 0x0ff)
                        .setUnit((unitMixWithWg >> 4) & 0x0f)                              //体重单位
                        .setState(packageTypeLowWithWg)                                       //状态
                        .setWeight(weightWithWg)                                                  //体重
                        .setImpedance((double) (((rawData[14] & 0x0ff) << 0x18) | (rawData[15] & 0x0ff) << 0x10 | ((rawData[16] & 0x0ff) << 0x08) | (rawData[17] & 0x0ff)));

                // Bytes 4 to 9 are copied in order and formatted by ByteUtils.toMacString.
                byte[] mac = new byte[6];
                System.arraycopy(rawData, 4, mac, 0, mac.length);
                result.setMac(ByteUtils.toMacString(mac));

                // Unlike 2001 and 2003, code 0xbb gets no reply here. The weight was read before
                // buildResponse rewrites any bytes, so those changes do not reach this result's
                // weight.
                if (result.getCode() == 0xaa) {
                    result.setPayload(buildResponse(rawData, dataType));
                }

                // Only type 2005 carries a person number, at byte 18, so only it needs 19 bytes.
                if (dataType == 2005) {
                    result.setPersonNumber(rawData[18] & 0x0ff);   //人员编号
                }
                break;

            case 2004:
                // Byte 15 packs two fields: bits 3 and 4 give the weight unit, and bits 1 and 2
                // give a decimal code that the switch maps 2→1, 1→0 and 0→2. Code 3 has no case
                // and stays 3.
                int BFunit = (rawData[15] >> 3) & 0x3;//体重单位
                int weightUnit1 = (rawData[15] & 0x06) >> 1;//小数位数
                switch (weightUnit1) {
                    case 2:
                        weightUnit1 = 1;
                        break;
                    case 1:
                        weightUnit1 = 0;
                        break;
                    case 0:
                        weightUnit1 = 2;
                        break;
                }

                double weight2 = 0;

                // Unit 3 skips the numeric path. Byte 12, a colon and byte 11 divided by 10 are
                // joined into text (11 and 63 give "11:6.3"), which goes to VTComUtils.stlb2Kg
                // with 1 as the second argument.
                if (BFunit == 3) {
                    weight2 = VTComUtils.stlb2Kg((rawData[12] & 0x0ff) + ":" + (rawData[11] & 0x0ff) / 10.0, 1);
                } else {
                    //因为体重单位用了2个字节标识所以合成为一个数字
                    int szNum2 = ((rawData[12] & 0x0ff) << 8) | (rawData[11] & 0x0ff);//体重
                    // Bytes 11 (low) and 12 (high) form the raw value little-endian, and it is
                    // divided by ten to the decimal count. For example 0x2710 = 10000 with 2
                    // decimals gives 100.0. Unit 1 then halves that to 50.0, and unit 2 passes it
                    // to VTComUtils.lb2Kg.
                    weight2 = szNum2 / Math.pow(10, weightUnit1);
                    if (1 == BFunit) {
                        weight2 = weight2 / 2;
                    } else if (2 == BFunit) {
                        weight2 = VTComUtils.lb2Kg(weight2, 1);
                    }
                }

                // BMI is bytes 9 (low) and 10 (high), and body fat is bytes 13 (low) and 14
                // (high), both little-endian.
                float bmi = ((0x0ff & rawData[10]) << 8) | ((0x0ff & rawData[9]));//BMI
                float bf = ((0x0ff & rawData[14]) << 8) | ((0x0ff & rawData[13]));//体脂率

                // deviceInfo is dereferenced here, so type 2004 needs a non-null DeviceInfo.
                // Subtypes 29 and 33 keep BMI as read; every other subtype divides it by 10, so
                // 225 becomes 22.5.
                if (deviceInfo.getDeviceSubType() != 29
                        && deviceInfo.getDeviceSubType() != 33) {
                    bmi = bmi / 10;
                }

                bf = bf / 10;

                // The MAC argument is null, so bytes 7 to 12 of the encoded frame stay zero.
                byte[] dataPrefixDoodleDataList = encodeData(deviceInfo, null, weight2, bmi, bf);

                // For this type setUnit receives the decimal count and setState the weight unit.
                // The payload is the encoded frame, not a reply.
                result.setWeight(weight2)//体重
                        .setPayload(dataPrefixDoodleDataList)//数组
                        .setBmi(bmi)//BMI
                        .setBodyFat(bf)//体脂率
                        .setUnit(weightUnit1)//小数位数
                        .setState(BFunit)//体重单位
                        .setRawData(rawData)//数组
                        .setDeviceSubType(rawData[3] & 0x0ff)
                        .setPayload(dataPrefixDoodleDataList);
                break;

            default:
                break;
        }
        return result;
    }

    private static byte[] encodeData(DeviceInfo deviceInfo, byte[] macAddress, double weight, float bmi, float bf) {
        // Frame layout: bytes 0 to 2 are a fixed header, 3 to 6 come from deviceInfo, 7 to 12 hold
        // the MAC, 13 and 14 are fixed, 15 to 18 hold the weight, 19 and 20 the BMI, and 21 and 22
        // the body fat. A new byte array is zero-filled, so fields whose source is null stay 0.
        byte[] ordinaryFatFormat = new byte[23]; //体脂数据由23位byte拼接
        ordinaryFatFormat[0] = (byte) 0xFF;//前导码
        ordinaryFatFormat[1] = (byte) 0xFF;//前导码
        ordinaryFatFormat[2] = (byte) 0xFE; //类别
        if (null != deviceInfo) {
            ordinaryFatFormat[3] = (byte) (deviceInfo.getProtocolVersion() & 0xFF);//版本号
            ordinaryFatFormat[4] = (byte) (deviceInfo.getDeviceType() & 0xFF); //设备类型
            ordinaryFatFormat[5] = (byte) (deviceInfo.getDeviceSubType() & 0xFF); //设备子类型
            ordinaryFatFormat[6] = (byte) (deviceInfo.getVendor() & 0xFF);
        }
        // A non-null macAddress must hold at least 6 bytes.
        if (null != macAddress) {
            ordinaryFatFormat[7] = macAddress[0];//MAC
            ordinaryFatFormat[8] = macAddress[1];//MAC
            ordinaryFatFormat[9] = macAddress[2];//MAC
            ordinaryFatFormat[10] = macAddress[3];//MAC
            ordinaryFatFormat[11] = macAddress[4];//MAC
            ordinaryFatFormat[12] = macAddress[5];//MAC
        }
        ordinaryFatFormat[13] = (byte) 0xAA; //数据类型
        ordinaryFatFormat[14] = (byte) 0x02;

        // The weight passes through ByteUtils.scale with 100 and then ByteUtils.toIntBytes, and
        // the first four resulting bytes fill positions 15 to 18.
        byte[] samplingTemp = ByteUtils.toIntBytes(ByteUtils.scale(weight, 100));
        ordinaryFatFormat[15] = (byte) (samplingTemp[0]);
        ordinaryFatFormat[16] = (byte) (samplingTemp[1]);
        ordinaryFatFormat[17] = (byte) (samplingTemp[2]);
        ordinaryFatFormat[18] = (byte) (samplingTemp[3]);
        // The int casts truncate toward zero, so a BMI of 22.57 is stored as 22 and a body fat of
        // 18.9 as 18.
        byte[] bmiByte = ByteUtils.toShortBytes((int) bmi);//BMI
        byte[] bfByte = ByteUtils.toShortBytes((int) bf);//脂率
        ordinaryFatFormat[19] = (byte) bmiByte[0];//体质量BMI数值 Kg/㎡
        ordinaryFatFormat[20] = (byte) bmiByte[1];//体质量BMI数值 Kg/㎡
        ordinaryFatFormat[21] = (byte) (bfByte[0]); //BF
        ordinaryFatFormat[22] = (byte) (bfByte[1]); //BF

        return ordinaryFatFormat;
    }

    // 根据数据包类型生成应答数据，无需应答的类型返回空数组
    private static byte[] buildResponse(byte[] data, int dataType) {
        // Only type 2003 uses dataLength; 2001 writes the same length of 18 directly.
        final int dataLength = 18;

        byte[] response = new byte[]{};
        switch (dataType) {
            case 2001:
                // The 2001 reply is 0xFF 0xFE, then packet bytes 0 and 1, then the fixed run 00 to
                // 05, then packet bytes 2 to 9 at positions 10 to 17.
                response = new byte[18];
                response[0] = (byte) 0xFF;
                response[1] = (byte) 0xFE;
                response[2] = data[0];
                response[3] = data[1];
                response[4] = 0x00;
                response[5] = 0x01;
                response[6] = 0x02;
                response[7] = 0x03;
                response[8] = 0x04;
                response[9] = 0x05;
                response[10] = data[2];
                response[11] = data[3];
                response[12] = data[4];
                response[13] = data[5];
                response[14] = data[6];
                response[15] = data[7];
                response[16] = data[8];
                response[17] = data[9];
                break;

            case 2002:
            case 2005:
                // This reply is the received array itself, so every change below also shows in the
                // caller's rawData. For 0x10 0x5a devices, byte 11 becomes the first byte
                // ByteUtils.hexStringToByteArray returns for "2" followed by the state in decimal.
                if (data[2] == 0x10 && data[3] == 0x5a) {
                    int weigh = (data[12] & 0xff) << 8 | data[13] & 0xff;
                    int packageTypeLowWithWg = data[11] & 0x0f;
                    byte packageType = ByteUtils.hexStringToByteArray("2" + packageTypeLowWithWg)[0];
                    data[11] = packageType;
                    // With state 0, a weight of 10000 or more has its last digit zeroed (10007
                    // becomes 10000). The new value is written back to bytes 12 and 13 through
                    // ByteUtils.toShortBytes.
                    if (packageTypeLowWithWg == 0 && weigh >= 10000) {
                        int newWgValue = weigh / 10 * 10;
                        byte[] newValueArr = ByteUtils.toShortBytes(newWgValue);
                        data[12] = newValueArr[0];
                        data[13] = newValueArr[1];
                    }
                }
                response = data;
                break;

            case 2003:
                // The 2003 reply uses fixed bytes 0x1A 0x41 instead of echoing the header, puts
                // 0xaa at byte 10, and copies packet bytes 3 to 9 to positions 11 to 17.
                response = new byte[dataLength];
                response[0] = (byte) 0xff;
                response[1] = (byte) 0xfe;
                response[2] = 0x1A;
                response[3] = 0x41;
                response[4] = 0;
                response[5] = 1;
                response[6] = 2;
                response[7] = 3;
                response[8] = 4;
                response[9] = 5;
                response[10] = (byte) 0xaa;
                response[11] = data[3];
                response[12] = data[4];
                response[13] = data[5];
                response[14] = data[6];
                response[15] = data[7];
                response[16] = data[8];
                response[17] = data[9];
                break;
            default:
                break;
        }

        return response;
    }

    /**
     * 按数据包类型解析数据包
     *
     * @param rawData  蓝牙设备收到的数据包
     * @param dataType 数据包类型
     * @return 解析结果
     */
    public static BleParseResult parseCompact(byte[] rawData, int dataType) {
        // Needs no DeviceInfo and never applies the 0x10 0x5a adjustment. Any other dataType
        // returns an empty result.
        BleParseResult result = new BleParseResult();
        switch (dataType) {
            case 2002:
                // Same layout as parse's 2002 case: with unit 2, a raw weight of 6543 gives 65.43.
                int BFunit = (rawData[11] >> 4) & 0x0f;//体重单位
                int weightUnit1 = (rawData[12] & 0x0ff) << 8 | rawData[13] & 0x0ff;//体重
                double weight2 = weightUnit1;
                if (BFunit == 1) {
                    weight2 = weightUnit1 / 10.0;
                } else if (BFunit == 2) {
                    weight2 = weightUnit1 / 100.0;
                }

                // Byte 2 is stored as the device type here, whereas parse stores byte 3 as the
                // subtype.
                result.setRawData(rawData)
                        .setCode(rawData[10] & 0x0ff)
                        .setDeviceType(rawData[2] & 0x0ff)
                        .setUnit((rawData[11] >> 4) & 0x0f)     //体重单位
                        .setState(rawData[11] & 0x0f)             //状态
                        .setWeight(weight2)                           //体重
                        .setImpedance((double) (((rawData[14] & 0x0ff) << 0x18) | ((rawData[15] & 0x0ff) << 0x10) | ((rawData[16] & 0x0ff) << 0x08) | (rawData[17] & 0x0ff)));

                byte[] mac = new byte[6];
                System.arraycopy(rawData, 4, mac, 0, mac.length);
                result.setMac(ByteUtils.toMacString(mac));
                // The payload is the received packet, whatever the code byte holds, and no reply
                // is built.
                result.setPayload(rawData);
                break;
            case 2005:
                int impedanceUnit = (rawData[11] >> 4) & 0x0f;//体重单位
                int weightUnit = (rawData[12] & 0x0ff) << 8 | rawData[13] & 0x0ff;//体重
                double weight = weightUnit;
                if (impedanceUnit == 1) {
                    weight = weightUnit / 10.0;
                } else if (impedanceUnit == 2) {
                    weight = weightUnit / 100.0;
                }

                // The four bytes form a signed int, so a first byte of 0x80 or more gives a
                // negative value. The next line clamps that to 0.
                double impedance = ((rawData[14] & 0x0ff) << 0x18) | ((rawData[15] & 0x0ff) << 0x10) | ((rawData[16] & 0x0ff) << 0x08) | (rawData[17] & 0x0ff);  //阻抗值
                impedance = (impedance <= 0 ? 0 : impedance);

                result.setRawData(rawData)
                        .setCode(rawData[10] & 0x0ff)
                        .setDeviceSubType(rawData[3] & 0x0ff)
                        .setUnit((rawData[11] >> 4) & 0x0f)     //体重单位
                        .setState(rawData[11] & 0x0f)             //状态
                        .setWeight(weight)                           //体重
                        .setImpedance(impedance);                        //阻抗值

                byte[] mac1 = new byte[6];
                System.arraycopy(rawData, 4, mac1, 0, mac1.length);
                result.setMac(ByteUtils.toMacString(mac1));

                // A reply is built only for code 0xaa, and buildResponse may rewrite bytes 11 to
                // 13 of rawData after the weight was read.
                if (result.getCode() == 0xaa) {
                    result.setPayload(buildResponse(rawData, dataType));
                }

                // Read unconditionally, so every 2005 packet must have at least 19 bytes.
                result.setPersonNumber(rawData[18] & 0x0ff);   //人员编号
                break;
            default:
                break;
        }
        return result;
    }
    // endregion
}
