package com.valvitix.sdk.commons.util;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the SDK keeps in its preferences (AES-GCM with a key generated once and
 * kept in the same preferences). Stored names are encoded with StringUtils.encode.
 */
public class CryptManager {

    private static final String TAG = CryptManager.class.getSimpleName();
    private static final int IV_LENGTH = 12;

    private CryptManager() {
    }

    private static synchronized SecretKey getKey(SharedPreferences prefs) throws Exception {
        String keyName = StringUtils.encode("crypt_key");
        String stored = prefs.getString(keyName, null);
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        prefs.edit().putString(keyName, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }

    /**
     * @return the encrypted value, or null for a null value.
     */
    public static String encryptStr(SharedPreferences prefs, String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey(prefs), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot encrypt value", e);
        }
    }

    /**
     * Reads and decrypts the value stored under the (not yet encoded) name; null when there is
     * none or it cannot be decrypted.
     */
    public static String decryptStr(SharedPreferences prefs, String name) {
        String stored = prefs.getString(StringUtils.encode(name), null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, getKey(prefs), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "Cannot decrypt " + name, e);
            return null;
        }
    }
}
