/*
 * Converts between Java objects and JSON strings through one shared Gson instance. Two helpers
 * also build org.json JSONObject values: one from a delimited key=value string, and one from a Map
 * by serializing it with Gson and parsing the text again. The static block creates the Gson when
 * the class loads, so the null checks in the converters fall back to null only if that field is
 * cleared.
 */
package com.ys7.enterprise.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json操作封装类
 */

public class JSONUtil {
	/**
	 * Shared by every method; it is created in the static block and created again by getGson if it
	 * is ever null.
	 */
	private static Gson gson = null;
	static {
		if (gson == null) {
			gson = new Gson();
		}
	}

	private JSONUtil() {
	}

	/**
	 * 解析url地址参数
	 * @param url 待解析地址
	 * @param splitStr 分割字符串
	 */
	public static JSONObject parseQueryString(String url,String splitStr) {
		JSONObject resultJson = new JSONObject();
		// 按分割字符串拆成 key=value 形式的参数
		try {
			// splitStr is treated as a regular expression by String.split. For example, with
			// splitStr "&", the input "a=1&b=x=y" gives "a=1" and "b=x=y"; each key is the text
			// before the first '=' and the value is everything after it, so b maps to "x=y".
			String[] m = url.split(splitStr);
			for (int i = 0; i < m.length ; i++) {
				String[] strTmp = m[i].split("=");
				resultJson.put(strTmp[0], m[i].substring(strTmp[0].length() + 1));

			}
		} catch (Exception ex) {
			// An exception is printed and the JSONObject filled so far is returned, never null.
			ex.printStackTrace();
		}
		return resultJson;
	}

	/**
	 * 转成json
	 */
	public static String toJson(Object object) {
		String gsonString = null;
		if (gson != null) {
			gsonString = gson.toJson(object);
		}
		return gsonString;
	}

	/**
	 * 转成list
	 *
	 * @param gsonString json字符串
	 * @param tTypeToken 列表的泛型类型
	 */
	public static <T> List<T> fromJsonList(String gsonString, TypeToken<List<T>> tTypeToken) {
		List<T> list = null;
		if (gson != null) {
			list = gson.fromJson(gsonString, tTypeToken.getType());
		}
		return list;
	}

	/**
	 * 转成特定泛型的bean
	 *
	 * @param type
	 *            示例：type = new TypeToken<JsonResponse<List<Ad>>>() {}.getType();
	 */
	public static <T> T fromJson(String gsonString, Type type) {
		T t = null;
		if (gson != null) {
			t = gson.fromJson(gsonString, type);
		}
		return t;
	}

	/**
	 * 字符串转Map
	 */
	public static Map<?, ?> fromJsonToMap(String gsonString) {
		Map<?, ?> map = null;

		if (gson != null) {
			// The anonymous TypeToken subclass keeps the generic Map type available at runtime for
			// Gson.
			Type type = new TypeToken<Map<?, ?>>() {
			}.getType();
			map = gson.fromJson(gsonString, type);
		}
		return map;
	}
	/**
	 * Map转JsonObject
	 */
	public static JSONObject mapToJsonObject(Map<?, ?> map) {

		if (gson != null) {
			Type type = new TypeToken<Map<?,?>>(){}.getType();
			String json = gson.toJson(map, type);
			try {
				// If org.json rejects the Gson output, the error is printed and the method falls
				// through to return null.
				return new JSONObject(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 转成bean
	 *
	 */
	public static <T> T fromJson(String gsonString, Class<T> cls) {
		T t = null;
		if (gson != null) {
			t = gson.fromJson(gsonString, cls);
		}
		return t;
	}

	/**
	 * Returns the shared instance, creating it under the class lock when the field is null.
	 */
	public static Gson getGson() {
		if (gson == null) {
			synchronized (JSONUtil.class) {
				if (gson == null)
					gson = new Gson();
			}
		}
		return gson;
	}

}
