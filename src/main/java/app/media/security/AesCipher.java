/*
 * Wraps AES/CBC decryption and encryption of strings with a caller-supplied key and IV, reached
 * through a lazily created shared instance. CdnUrlResolver.fetchPlayInfo calls decrypt to turn hex
 * ciphertext into JSON text.
 */
package app.media.security;

import app.media.codec.ContentDecoder;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static String defaultKey = "YOUR_AES_KEY";
    private static String defaultIv = "YOUR_AES_IV";
    private static AesCipher instance;

    private AesCipher() {

    }

    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * Builds a 128-bit AES key from a SHA1PRNG generator seeded with the seed's default-charset
     * bytes. Any failure, including a null seed, becomes a RuntimeException.
     */
    public static SecretKey generateKey(String seed) {
        try {
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
            secureRandom.setSeed(seed.getBytes());
            keygen.init(128, secureRandom);
            SecretKey key = keygen.generateKey();
            return key;
        } catch (Exception e) {
            throw new RuntimeException(" 初始化密钥出现异常 ");
        }
    }


    /**
     * isContent picks the mode. True decodes content with ContentDecoder and uses NoPadding; false
     * reads it as hex with spaces removed and uses PKCS5Padding. Any failure, such as a key not
     * 16, 24 or 32 bytes long or an IV not 16 bytes long, is printed and yields an empty string.
     */
    public String decrypt(String content, String chartset, String Key, String Iv, boolean isContent) {

        try {
            byte[] keyBytes = Key.getBytes("ASCII");
            SecretKeySpec secreKey = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher;
            if (isContent) {
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
            } else {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            cipher.init(Cipher.DECRYPT_MODE, secreKey, new IvParameterSpec(Iv.getBytes()));

            byte[] source;
            if (isContent) {
                source = new ContentDecoder().decode(content);
            } else {
                source = HexUtil.hexToBytesIgnoringSpaces(content);
            }
            byte[] result = cipher.doFinal(source);
            // trim drops leading and trailing characters up to the space character, including any
            // zero bytes that NoPadding leaves at the end of the last block.
            return new String(result, chartset).trim();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String encrypt(String src, String chartset, String Key, String Iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"

        byte[] keyBytes = Key.getBytes();

        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(Iv.getBytes()));

        byte[] bytesEncrypt = cipher.doFinal(src.getBytes(chartset));

        // The ciphertext bytes are decoded with chartset as if they were text, so the returned
        // string is neither hex nor Base64.
        return new String(bytesEncrypt, chartset);
    }

}
