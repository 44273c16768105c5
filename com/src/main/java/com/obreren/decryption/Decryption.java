/*
 * Decrypts Base64 text encrypted with AES/CBC/PKCS5Padding into a UTF-8 string. One overload
 * derives the key from params through Encryption.getKey; the other takes the key bytes directly.
 * Both return null or empty input unchanged. On any failure they print the error and return the
 * input, with the prefix stripped if it was present.
 */
package com.obreren.decryption;

import com.obreren.encryption.Encryption;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Decryption{
	
	public static String decryptData(String params, String dataToDecrypt){
		byte[] key = null;
		byte[] decryptedData = null;
		// The same fixed IV is used in both overloads; CBC decryption of the first block is
		// correct only if this IV was also used to encrypt.
		byte[] iv =                new byte[] {0x03,0x01, 0x05, 0x02, 0x04, 0x01,0x01,0x01,0x03,0x01,0x01,0x02,0x05,0x01,0x02,0x01};
		String result = null;
		try
        {
			if ((dataToDecrypt == null) || dataToDecrypt.equals(""))
            {
				return dataToDecrypt;
	        }
			String prefix = "!260dg_32&:1654";
	        if (dataToDecrypt.startsWith(prefix))
	        {
	        	// Removes the prefix and also the last character, so the prefix followed by
	        	// "abcd$" becomes "abcd".
	        	dataToDecrypt = dataToDecrypt.substring(prefix.length(),(dataToDecrypt.length()-1));
	        }
			key = Encryption.getKey(params, false);
			
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			SecretKeySpec k = new SecretKeySpec(key,"AES"); 
			IvParameterSpec ivspec = new IvParameterSpec(iv); 
			c.init(Cipher.DECRYPT_MODE, k,ivspec);
			// Malformed Base64, a wrong key or bad padding throws here and is handled by the
			// catch.
			decryptedData = c.doFinal(Base64.getDecoder().decode(dataToDecrypt));
			result = new String(decryptedData,"UTF-8");
		}
		catch (Exception e)
        {
			e.printStackTrace();
			// A failure returns the possibly stripped text rather than the caller's original
			// string.
			return dataToDecrypt;
		}
		return result;
	}

	/**
	 * Decrypt the encrypted text using the input key.
	 * @param key AES encryption key (128, 192 or 256 bit)
	 * @param dataToDecrypt The encrypted text to be decrypted
	 */
	public static String decryptData(byte[] key, String dataToDecrypt){
		byte[] decryptedData = null;
		byte[] iv =                new byte[] {0x03,0x01, 0x05, 0x02, 0x04, 0x01,0x01,0x01,0x03,0x01,0x01,0x02,0x05,0x01,0x02,0x01};
		String result = null;
		try
		{
			if ((dataToDecrypt == null) || dataToDecrypt.equals(""))
			{
				return dataToDecrypt;
			}
			String prefix = "!260dg_32&:1654";
			if (dataToDecrypt.startsWith(prefix))
			{
				dataToDecrypt = dataToDecrypt.substring(prefix.length(),(dataToDecrypt.length()-1));
			}

			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// AES accepts only 16, 24 or 32 byte keys; any other length makes init throw, and the
			// catch returns the input.
			SecretKeySpec k = new SecretKeySpec(key,"AES");
			IvParameterSpec ivspec = new IvParameterSpec(iv);
			c.init(Cipher.DECRYPT_MODE, k,ivspec);
			decryptedData = c.doFinal(Base64.getDecoder().decode(dataToDecrypt));
			result = new String(decryptedData,"UTF-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return dataToDecrypt;
		}
		return result;
	}

}
