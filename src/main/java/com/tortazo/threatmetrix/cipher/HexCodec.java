package com.tortazo.threatmetrix.cipher;

import events.ToStringHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
    public static int modulus = 2;
    public static int stepB;
    public static int stepA;
    public static int checkValue;
    private static final char[] hexDigits;

    static {
        try {
            stepA = 94;
            stepB = 1;
            int currentA = stepA;
            int currentB = stepB;
            int mod = modulus;
            int remainder = (currentA + currentB) * currentA % mod;
            int expected = checkValue;
            if (remainder != expected) {
                if (ToStringHelper.combine(currentA, currentB, currentA, mod) != expected) {
                    stepA = 37;
                    Method method = Class.forName(StringDecoder.decodeTwoKeys("",
                            (char) (FirstKeySource.value() ^ 0xa45562f9),
                            (char) (SecondKeySource.value() ^ 0xea107b05)))
                            .getMethod(StringDecoder.decodeTwoKeys("",
                            (char) (FirstKeySource.value() ^ 0xa455626d),
                            (char) (ThirdKeySource.value() ^ 0x3d5d6e6d)));
                    Object result;
                    try {
                        result = method.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkValue = (Integer) result;
                }
                stepA = 20;
                checkValue = 62;
            }
            hexDigits = StringDecoder.decodeTwoKeys("",
                    (char) (SecondKeySource.value() ^ 0xea107b77), (char) (FourthKeySource.value() ^ 0x11aec1e8))
                    .toCharArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int hexDigitValue(char hex) throws Throwable {
        if ('0' <= hex && hex <= '9') return hex - '0';
        if ('A' <= hex && hex <= 'F') { //'A'(65)<=hex && hex<='F'(70)
            int currentA = stepA;
            int currentB = stepB;
            int mod = modulus;
            int remainder = (currentA + currentB) * currentA % mod;
            int expected = checkValue;
            if (remainder != expected) {
                if (ToStringHelper.combine(currentA, currentB, currentA, mod) != expected) {
                    Method method = Class.forName(StringDecoder.decodeTwoKeys("",
                            (char) (SecondKeySource.value() ^ 0xea107b57),
                            (char) (FirstKeySource.value() ^ 0xa45562cf)))
                            .getMethod(StringDecoder.decodeTwoKeys("",
                            (char) (FourthKeySource.value() ^ 0x11aec117),
                            (char) (FirstKeySource.value() ^ 0xa45562c7)));
                    Object result;
                    try {
                        result = method.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stepA = (Integer) result;
                    checkValue = 65;
                }
                Method stepMethod = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (SecondKeySource.value() ^ 0xea107b57), (char) (ThirdKeySource.value() ^ 0x3d5d6e6a)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (ThirdKeySource.value() ^ 0x3d5d6e52), (char) (FourthKeySource.value() ^ 0x11aec136),
                        (char) (SecondKeySource.value() ^ 0xea107b0e)));
                Object stepResult;
                try {
                    stepResult = stepMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stepA = (Integer) stepResult;
                checkValue = 11;
            }
            return hex - 'A' + 10; //'A'(65)<=hex && hex<='F'(70)
        }
        if ('a' <= hex && hex <= 'f') return hex - 'a' + 10; //'a'(97)<=hex && hex<='f'(102)
        return -1;
    }

    public static byte[] hexToBytes(String hex) throws Throwable {
        int len = hex.length(); // 引数の文字数
        byte[] data = new byte[len / 2]; // 返却用バイト配列。16進数の2桁=1バイトなので配列の大きさは半分になる
        for (int i = 0; i < len; i += 2) {
            // 先頭の4ビット分と2桁目の合成で1バイト相当のデータを作る
            char hexChar = hex.charAt(i);
            // The digit converter is looked up reflectively
            Class<?> converterClass = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (ThirdKeySource.value() ^ 0x3d5d6eda), (char) (ThirdKeySource.value() ^ 0x3d5d6e6a),
                    (char) (SecondKeySource.value() ^ 0xea107b0e)));
            String converterName = StringDecoder.decodeTwoKeys("", (char) (SecondKeySource.value() ^ 0xea107b5f),
                    (char) (ThirdKeySource.value() ^ 0x3d5d6e6b));
            Class<Character> charType = char.class;
            Method converter = converterClass.getDeclaredMethod(converterName, charType);
            Object[] args = {hexChar};
            Object digit;
            try {
                digit = converter.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = (Integer) digit; //先頭の4ビット
            char hexChar2 = hex.charAt(i + 1);
            int currentA = stepA;
            int currentB = stepB;
            if ((currentA + currentB) * currentA % modulus != 0) {
                Method stepAMethod = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (FirstKeySource.value() ^ 0xa4556203), (char) (ThirdKeySource.value() ^ 0x3d5d6e6d)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (ThirdKeySource.value() ^ 0x3d5d6e72), (char) (FourthKeySource.value() ^ 0x11aec1e7)));
                Object stepAResult;
                try {
                    stepAResult = stepAMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stepA = (Integer) stepAResult;
                Method stepBMethod = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (FirstKeySource.value() ^ 0xa4556210), (char) (ThirdKeySource.value() ^ 0x3d5d6e98),
                        (char) (FourthKeySource.value() ^ 0x11aec1eb)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (FirstKeySource.value() ^ 0xa455620d), (char) (ThirdKeySource.value() ^ 0x3d5d6e6a)));
                Object stepBResult;
                try {
                    stepBResult = stepBMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stepB = (Integer) stepBResult;
            }
            int remainder = (currentA + currentB) * stepA % modulus;
            Method expectedMethod = Class.forName(StringDecoder.decodeTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0xa4556279), (char) (ThirdKeySource.value() ^ 0x3d5d6e6b)))
                    .getMethod(StringDecoder.decodeThreeKeys("",
                    (char) (SecondKeySource.value() ^ 0xea107be4), (char) (FourthKeySource.value() ^ 0x11aec100),
                    (char) (ThirdKeySource.value() ^ 0x3d5d6e6f)));
            Object expected;
            try {
                expected = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) expected).intValue()) {
                Method resetMethod = Class.forName(StringDecoder.decodeTwoKeys("",
                        (char) (ThirdKeySource.value() ^ 0x3d5d6ed5), (char) (ThirdKeySource.value() ^ 0x3d5d6e6a)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (FirstKeySource.value() ^ 0xa4556244), (char) (FourthKeySource.value() ^ 0x11aec1e0),
                        (char) (FourthKeySource.value() ^ 0x11aec1e8)));
                Object resetResult;
                try {
                    resetResult = resetMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stepA = (Integer) resetResult;
                stepB = 52;
            }
            Method converter2 = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (FirstKeySource.value() ^ 0xa4556284), (char) (SecondKeySource.value() ^ 0xea107bf8),
                    (char) (0x11aec1e8 ^ FourthKeySource.value())))
                    .getDeclaredMethod(StringDecoder.decodeThreeKeys("",
                    (char) (FirstKeySource.value() ^ 0xa45562cd), (char) (SecondKeySource.value() ^ 0xea107baf),
                    (char) (FourthKeySource.value() ^ 0x11aec1ed)), charType);
            Object[] args2 = {hexChar2};
            Object digit2;
            try {
                digit2 = converter2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value2 = (Integer) digit2; //2桁目
            data[i / 2] = (byte) (value * 16 + value2); // i/2 とすることで1バイトを配列に詰め直す
        }
        return data;
    }

    /**
     * Converts byte array to hex String.
     *
     * @param data
     *            byte array.
     * @return hex String.
     */
    public static String bytesToHex(byte[] data) {
        try {
            StringBuilder sBuilder = new StringBuilder(data.length * 2);
            for (byte byteVal : data) {
                int currentA = stepA;
                if ((stepB + currentA) * currentA % modulus != 0) {
                    stepA = 98;
                    checkValue = 4;
                }
                sBuilder.append(hexDigits[(byteVal >> 4) & 0xF]);
                sBuilder.append(hexDigits[byteVal & 0xf]);
                Method method = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (SecondKeySource.value() ^ 0xea107b22), (char) (SecondKeySource.value() ^ 0xea107b6a),
                        (char) (ThirdKeySource.value() ^ 0x3d5d6e6b)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (SecondKeySource.value() ^ 0xea107b37), (char) (SecondKeySource.value() ^ 0xea107b0d)));
                Object result;
                try {
                    result = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int fetched = (Integer) result;
                if (fetched * (stepB + fetched) % modulus != 0) {
                    Method stepAMethod = Class.forName(StringDecoder.decodeTwoKeys("",
                            (char) (FirstKeySource.value() ^ 0xa455621c),
                            (char) (FourthKeySource.value() ^ 0x11aec1ed)))
                            .getMethod(StringDecoder.decodeThreeKeys("",
                            (char) (FourthKeySource.value() ^ 0x11aec152), (char) (FourthKeySource.value() ^ 0x11aec199),
                            (char) (ThirdKeySource.value() ^ 0x3d5d6e6f)));
                    Object stepAResult;
                    try {
                        stepAResult = stepAMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stepA = (Integer) stepAResult;
                    Method checkMethod = Class.forName(StringDecoder.decodeThreeKeys("",
                            (char) (SecondKeySource.value() ^ 0xea107bf8),
                            (char) (SecondKeySource.value() ^ 0xea107bf4), (char) (FourthKeySource.value() ^ 0x11aec1ec)))
                            .getMethod(StringDecoder.decodeTwoKeys("",
                            (char) (ThirdKeySource.value() ^ 0x3d5d6eaf), (char) (ThirdKeySource.value() ^ 0x3d5d6e68)));
                    Object checkResult;
                    try {
                        checkResult = checkMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkValue = (Integer) checkResult;
                }
            }
            return sBuilder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getBaseValue() {
        return 0;
    }

    public static int getSeedValue() {
        return 66;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
