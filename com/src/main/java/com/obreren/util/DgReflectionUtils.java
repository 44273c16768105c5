/*
 * Turns a declared field's value into text and parses text back into a value of that field's type,
 * bypassing access checks, plus a public-method lookup that logs failures and returns null.
 */
package com.obreren.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class DgReflectionUtils {

	private static Logger logger = Logger.getLogger(DgReflectionUtils.class);

	public static String getStringValue(Class<?> clazz, Object obj, String fieldName) throws SecurityException, NoSuchFieldException,
			IllegalArgumentException, IllegalAccessException {

		String maskedValue = null;
		Field reqdField = null;
		reqdField = clazz.getDeclaredField(fieldName);
		reqdField.setAccessible(true);
		// getDeclaredField sees only fields declared on clazz itself, not inherited ones; a null
		// field value makes toString throw.
		maskedValue = reqdField.get(obj).toString();
		return maskedValue;
	}

	public static Object getValueFromString(Class<?> clazz, String fieldName, String maskedValue) throws SecurityException, NoSuchFieldException {

		Field reqdField = clazz.getDeclaredField(fieldName);
		reqdField.setAccessible(true);
		Class<?> fieldType = reqdField.getType();

		// Only primitive field types are parsed; wrapper types such as Integer fall to the final
		// branch and get the string back unchanged.
		if (fieldType.equals(boolean.class)) {
			// Exact, case-sensitive match: "True" is rejected.
			if (maskedValue.equals("true")) {
				return Boolean.TRUE;
			} else if (maskedValue.equals("false")) {
				return Boolean.FALSE;
			} else {
				throw new IllegalArgumentException("Cannot convert to " + maskedValue + " boolean");
			}
		} else if (fieldType.equals(byte.class)) {
			return Byte.valueOf(maskedValue);
		} else if (fieldType.equals(short.class)) {
			return Short.valueOf(maskedValue);
		} else if (fieldType.equals(int.class)) {
			return Integer.valueOf(maskedValue);
		} else if (fieldType.equals(long.class)) {
			return Long.valueOf(maskedValue);
		} else if (fieldType.equals(float.class)) {
			return Float.valueOf(maskedValue);
		} else if (fieldType.equals(double.class)) {
			return Double.valueOf(maskedValue);
		} else if (fieldType.equals(char.class)) {
			// Only the first character is kept, so "xyz" gives 'x'; an empty string throws.
			return new Character(maskedValue.charAt(0));
		} else {
			return maskedValue;
		}
	}

	public static Method getMethodFromClass(Class<?> clazz, String methodName, Class[] parameters) {
		Method m = null;
		// A null class returns null without logging.
		if (clazz != null) {
			try {
				m = clazz.getMethod(methodName, parameters);
			} catch (SecurityException e) {
				logger.error("Exception :", e);
			} catch (NoSuchMethodException e) {
				logger.error("Exception :", e);
			}
		}
		return m;
	}
}
