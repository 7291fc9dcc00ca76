/*
 * Computes MD5 digests of strings, salted strings, repeated hashes and whole files, and renders
 * each as a 32-character lowercase hex string. Every path signals empty input or failure by
 * returning an empty string instead of throwing. The repeated-hash variant builds on the
 * single-string variant, hashing its hex output again in a loop.
 */
package com.tortanor.throwingandbuilding;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /*计算字符串的MD5值，返回十六进制字符串*/
    public static String md5(String input) {
        // TextUtils.isEmpty is true for both null and "", so either one yields "" without touching
        // the digest.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // getBytes() below encodes with the platform default charset, so the digest depends on
        // that charset; only NoSuchAlgorithmException is caught, after which control falls through
        // to the final empty return.
        try {
            // 使用 MD5 摘要算法
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // 摘要更新
            digest.update(input.getBytes());
            // 完成哈希计算,产生128位摘要
            byte[] bytes = digest.digest();

            // 字节数组转16进制字符串
            String result = "";
            // The 16 digest bytes each become two hex digits, 32 characters in all; masking with
            // 0xff turns a negative byte such as -1 into 255, giving "ff" rather than a
            // sign-extended "ffffffff".
            for (byte by : bytes) {
                //字节先与0xff相与运算，然后转换成十六进制字符串
                String temp = Integer.toHexString(by & 0xff);
                // toHexString drops leading zeros, so values below 16 come back as one digit; byte
                // 10 gives "a", padded here to "0a" to keep every byte at width two.
                if (temp.length() == 1) {
                    //补零
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*计算文件的MD5值，返回十六进制字符串*/
    public static String md5(File file) {
        // A null, missing or directory argument skips straight to the empty-string return.
        if (file != null && file.exists() && file.isFile()) {
            // 获取MessageDigest对象
            MessageDigest digest = null;
            FileInputStream in = null;
            String result = "";
            // The file is read in 8 KB (8192-byte) chunks, so memory use stays the same whatever
            // the file size.
            byte buffer[] = new byte[1024 * 8];
            int len;
            try {
                digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                // read returns -1 at end of file; only the len bytes actually filled are digested,
                // since the last chunk is usually shorter than the buffer.
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                // 完成哈希计算,产生128位摘要
                byte[] bytes = digest.digest();
                // 字节数组转16进制字符串
                for (byte by : bytes) {
                    //字节先与0xff相与运算，然后转换成十六进制字符串
                    String temp = Integer.toHexString(by & 0xff);
                    if (temp.length() == 1) {
                        //补零
                        temp = "0" + temp;
                    }
                    result += temp;
                }
                return result;
            } catch (Exception e) {
                // Any failure, including an I/O error partway through the read, is logged, and
                // after the finally block the method returns "".
                e.printStackTrace();
            } finally {
                // The stream is closed on both the success and the failure path, after the value
                // returned from the try has been computed.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Hashes the file through a read-only memory mapping of its full length instead of a read
     * loop; result stays "" unless the digest completes, because any exception, including one from
     * a null or unreadable file, skips the hex loop.
     */
    public static String md5Nio(File file) {

        FileInputStream in = null;
        String result = "";
        try {
            in = new FileInputStream(file);
            // Maps from offset 0 through file.length(), so the digest covers the file at its size
            // at this moment.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // update(ByteBuffer) consumes the buffer from its position to its limit, which here is
            // the whole mapped region.
            digest.update(byteBuffer);
            byte[] bytes = digest.digest();

            for (byte by : bytes) {
                //字节先与0xff相与运算，然后转换成十六进制字符串
                String temp = Integer.toHexString(by & 0xff);
                if (temp.length() == 1) {
                    //补零
                    temp = "0" + temp;
                }
                result += temp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream also closes the channel obtained from it.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /*进行多次MD5计算*/
    public static String md5(String input, int num) {
        // Each round hashes the previous round's hex text, not its raw bytes; one round runs
        // before the loop, num - 1 run inside it and one runs after, so num = 3 gives 4 passes,
        // and num of 0 or less still gives 2.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String result = md5(input);
        for (int i = 0; i < num - 1; i++) {
            result = md5(result);
        }
        result = md5(result);
        return result;
    }

    /*将字符串加盐后计算MD5值，返回十六进制字符串*/
    public static String md5(String input, String salt) {
        // Empty input returns before salting, but a null salt would still be appended, as the text
        // "null".
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // The salt goes after the input, so "abc" with salt "x" hashes "abcx".
        input = input + salt;
        try {
            // 使用 MD5 摘要算法
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // 摘要更新
            digest.update(input.getBytes());
            // 完成哈希计算,产生128位摘要
            byte[] bytes = digest.digest();

            // 字节数组转16进制字符串
            String result = "";
            for (byte by : bytes) {
                //字节先与0xff相与运算，然后转换成十六进制字符串
                String temp = Integer.toHexString(by & 0xff);
                if (temp.length() == 1) {
                    //补零
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
