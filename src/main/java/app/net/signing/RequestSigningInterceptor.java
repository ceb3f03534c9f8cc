/*
 * Signs outgoing GET and POST requests whose host contains the configured provider host.
 * Parameters are gathered from the query, multipart text parts, form fields or top-level JSON keys
 * into a sorted map. buildSignedParams then adds the signing fields and a signature over them, and
 * the request is rebuilt with the signed set in the same shape. Every read of
 * app.IntentExtras.mProvider throws if it is unset, including the one in class initialization, so
 * it must be set before the class is first used. Other methods and hosts, and bodies that cannot
 * be parsed, go to chain.b unchanged.
 */
package app.net.signing;

import M.d_2;

import T2.G_2;
import T2.r_2;

import U4.B_2;
import U4.F_2;
import U4.H_2;
import U4.I_2;
import U4.K;
import U4.s_2;
import U4.v_2;
import U4.w_2;
import U4.x_2;
import U4.y_2;
import U4.z_2;

import V4.b_2;

import d5.l_2;

import i5.k_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import util.PaymentUtils;

// Adds app key, nonce, timestamp, user id and a signature to requests sent to the provider's hosts
public final class RequestSigningInterceptor implements y_2 {
	/**
	 * Filled once at class load with the provider's host. A request is signed when its host
	 * contains an entry as a case-sensitive substring, so a longer host that includes it also
	 * matches.
	 */
	public static final java.util.ArrayList allowedHosts;

	/**
	 * Used only on the JSON-body path, to write the signed map back out as JSON text.
	 */
	public final T2.G_2 jsonConverter;
	/**
	 * Given to every rebuilt JSON body, whatever type the original body had.
	 */
	public final U4.z_2 jsonMediaType;

	static {
		final java.util.ArrayList arrayList = new java.util.ArrayList();
		final api.ApiConfigProvider provider = app.IntentExtras.mProvider;
		if (provider == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mProvider");
			throw null;
		}
		arrayList.add(provider.getHost());
		allowedHosts = arrayList;
	}

	public RequestSigningInterceptor() {
		this.jsonConverter = new T2.G_2(new H0.h_2(2));
		this.jsonMediaType = A3.A_2.Q("application/json; charset=UTF-8");
	}

	/**
	 * Adds app_key, nonce, timestamp and app_user_id to treeMap in place, so the caller's map
	 * holds them too and loses any same-named values it had. The signed string covers the whole
	 * map with the app secret appended, and the lowercased result of l_2.w0 on it becomes
	 * signature. The returned HashMap copies the map plus signature; its iteration order, which
	 * callers use to rebuild requests, is not the sorted order. An input key named signature is
	 * signed and then replaced.
	 */
	public static java.util.HashMap buildSignedParams(java.util.TreeMap treeMap) {
		final java.util.HashMap hashMap = new java.util.HashMap();
		final api.ApiConfigProvider provider = app.IntentExtras.mProvider;
		if (provider == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mProvider");
			throw null;
		}
		treeMap.put("app_key", provider.getAppKey());
		treeMap.put("nonce", PaymentUtils.randomString(0, 6, 16, false, false, false, 121));
		// Seconds since the epoch: 12345678 ms becomes 12345, since integer division drops the
		// remainder.
		treeMap.put("timestamp", String.valueOf(java.lang.System.currentTimeMillis() / 1000L));
		final api.ApiConfigProvider provider2 = app.IntentExtras.mProvider;
		if (provider2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mProvider");
			throw null;
		}
		treeMap.put("app_user_id", provider2.getAppUserId());
		final StringBuilder sb = new StringBuilder();
		if (treeMap.size() > 0) {
			// TreeMap keys come in sorted order, which fixes the order of the signed string. Each
			// key and each value, after trim, is Base64-encoded without line breaks and
			// followed by "&". For a pair a=1 left unchanged by trim, this adds YQ==MQ==&.
			for (final String s : (Set<String>) treeMap.keySet()) {
				Intrinsics.checkNotNull(s);
				final String string = StringsKt.trim(s).toString();
				final String string2 = StringsKt.trim(String.valueOf(treeMap.get(s))).toString();
				final Charset charset = Charsets.UTF_8;
				sb.append(android.util.Base64.encodeToString(string.getBytes(charset), 2));
				sb.append(android.util.Base64.encodeToString(string2.getBytes(charset), 2));
				sb.append("&");
			}
		}
		final api.ApiConfigProvider provider3 = app.IntentExtras.mProvider;
		if (provider3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mProvider");
			throw null;
		}
		// The secret follows the final & without Base64 and never appears in the returned map.
		sb.append(provider3.getAppSecret());
		final String string3 = sb.toString();
		Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
		final String s2 = l_2.w0(string3).toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
		hashMap.putAll((Map)treeMap);
		hashMap.put("signature", s2);
		return hashMap;
	}

	/** An org.json value as Moshi writes it: objects as maps, arrays as lists, NULL as null. */
	private static Object plainJson(final Object value) {
		if (value instanceof JSONObject) {
			final Map<String, Object> map = new LinkedHashMap<String, Object>();
			// Nested values are converted recursively, and the LinkedHashMap keeps the order that
			// keys() returns.
			for (final Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
				final String key = keys.next();
				map.put(key, plainJson(((JSONObject) value).opt(key)));
			}
			return map;
		}
		if (value instanceof JSONArray) {
			final List<Object> list = new ArrayList<Object>();
			for (int index = 0; index < ((JSONArray) value).length(); ++index) {
				list.add(plainJson(((JSONArray) value).opt(index)));
			}
			return list;
		}
		return value == JSONObject.NULL ? null : value;
	}

	@Override
	public final K a(final Z4.h_2 chain) {
		final F_2 request = chain.e;
		final x_2 url = (x_2) request.d;
		final String host = url.i_2;
		for (final String s : (java.util.ArrayList<String>) RequestSigningInterceptor.allowedHosts) {
			Intrinsics.checkNotNull(s);
			if (StringsKt.contains(host, s, false)) {
				final TreeMap<String, String> treeMap = new TreeMap<String, String>();
				final String method = (String) request.e;
				if (Intrinsics.areEqual("GET", method)) {
					// url.g is read as alternating names and values, stepping by 2. A null list
					// adds no query params, so only the signing fields are signed.
					final List queryNamesAndValues = url.g;
					Iterable unmodifiableSet;
					if (queryNamesAndValues == null) {
						unmodifiableSet = kotlin.collections.EmptySet.INSTANCE;
					}
					else {
						// The LinkedHashSet keeps each name once, in first-seen order.
						final LinkedHashSet set = new LinkedHashSet();
						final IntProgression progression = RangesKt.step(RangesKt.until(0, queryNamesAndValues.size()), 2);
						int index = progression.getFirst();
						final int last = progression.getLast();
						final int step = progression.getStep();
						if (step > 0 && index <= last || step < 0 && last <= index) {
							while (true) {
								final Object value = queryNamesAndValues.get(index);
								Intrinsics.checkNotNull(value);
								set.add(value);
								if (index == last) {
									break;
								}
								index += step;
							}
						}
						unmodifiableSet = Collections.unmodifiableSet(set);
						Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(result)");
					}
					// Each distinct name takes the value of its first occurrence, and a name whose
					// value is null is left out: for ?a=1&a=2&b the signed map gets only a=1.
					for (final String name : (Iterable<String>) unmodifiableSet) {
						Intrinsics.checkNotNullParameter(name, "name");
						String value;
						lookup: {
							if (queryNamesAndValues != null) {
								final IntProgression progression = RangesKt.step(RangesKt.until(0, queryNamesAndValues.size()), 2);
								int index = progression.getFirst();
								final int last = progression.getLast();
								final int step = progression.getStep();
								if (step > 0 && index <= last || step < 0 && last <= index) {
									while (true) {
										if (Intrinsics.areEqual(name, queryNamesAndValues.get(index))) {
											value = (String) queryNamesAndValues.get(index + 1);
											break lookup;
										}
										if (index == last) {
											break;
										}
										index += step;
									}
								}
							}
							value = null;
						}
						if (value != null) {
							treeMap.put(name, value);
						}
					}
					final HashMap hashMap = buildSignedParams(treeMap);
					// Drops the first character of url.b(), then splits the rest at / and \ for
					// urlBuilder.n. The boolean passed with each slice tells whether more text
					// follows it.
					final String substring = url.b().substring(1);
					Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
					final w_2 urlBuilder = new w_2();
					urlBuilder.o(url.a);
					urlBuilder.j(url.d);
					urlBuilder.m(url.e);
					int segmentEnd;
					// position moves one past each index b_2.g returns, and the loop runs while
					// position is at most the length, so a last pass can run with position equal
					// to the length.
					for (int position = 0; position <= substring.length(); position = segmentEnd + 1) {
						segmentEnd = b_2.g(substring, position, substring.length(), "/\\");
						urlBuilder.n(substring, position, segmentEnd, segmentEnd < substring.length(), false);
					}
					// Query text reaches the new URL only from hashMap, so names without a value
					// and repeats after the first are not sent.
					for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
						urlBuilder.b((String)entry.getKey(), (String)entry.getValue());
					}
					final d_2 requestBuilder = request.v();
					requestBuilder.e = urlBuilder.c();
					return chain.b(requestBuilder.c());
				}
				if (Intrinsics.areEqual("POST", method)) {
					// A POST without a body is sent unchanged and unsigned.
					final I_2 body = (I_2) request.g;
					if (body == null) {
						return chain.b(request);
					}
					if (body instanceof B_2) {
						final ArrayList<U4.A_2> list = new ArrayList<U4.A_2>();
						// Only the value partHeaders.k(0) returns is parsed: spaces and quotes are
						// removed, then it is split on semicolons. Two pieces, as in
						// form-data;name=title, mark a text field that is read and signed. Three,
						// as in form-data;name=f;filename=a.png, mark a part kept as it is and not
						// signed. A part with null headers or any other piece count is dropped
						// from the rebuilt body.
						for (final U4.A_2 part : (List<U4.A_2>) ((B_2)body).b) {
							final I_2 partBody = part.b;
							final v_2 partHeaders = part.a;
							if (partHeaders == null) {
								continue;
							}
							final List dispositionParts = StringsKt.split(StringsKt.replace(StringsKt.replace(partHeaders.k(0), " ", "", false), "\"", "", false), new String[] { ";" }, false, 0);
							final int size = dispositionParts.size();
							if (size != 2) {
								if (size != 3) {
									continue;
								}
								list.add(part);
							}
							else {
								// The text after the first = is the field name, so name=a=b gives
								// a; a piece with no = drops the part.
								final List nameParts = StringsKt.split((CharSequence)dispositionParts.get(1), new String[] { "=" }, false, 0);
								if (nameParts.size() <= 1) {
									continue;
								}
								final String fieldName = (String)nameParts.get(1);
								final i5.h_2 partBuffer = new i5.h_2();
								partBody.c(partBuffer);
								final String partValue = partBuffer.Y();
								// Blank text fields are neither signed nor re-added, so they
								// vanish from the request.
								if (StringsKt.isBlank(partValue)) {
									continue;
								}
								treeMap.put(fieldName, partValue);
							}
						}
						final HashMap hashMap2 = buildSignedParams(treeMap);
						// A fresh random UUID string, passed through w4.d_2.x, is the first
						// argument of the new B_2, so each rebuilt body differs.
						final String string = UUID.randomUUID().toString();
						Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
						final k_2 byteStringRef = k_2.f;
						final k_2 boundary = w4.d_2.x(string);
						final z_2 defaultType = B_2.e;
						final ArrayList<U4.A_2> list2 = new ArrayList<U4.A_2>();
						final z_2 formType = B_2.f;
						Intrinsics.checkNotNullParameter(formType, "type");
						if (!Intrinsics.areEqual(formType.b, "multipart")) {
							throw new IllegalArgumentException(("multipart != " + formType).toString());
						}
						// Text fields come back only from hashMap2, each with a
						// Content-Disposition header built here; the kept parts from list follow
						// after them.
						for (final Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
							final String key = (String)entry2.getKey();
							final String value = (String)entry2.getValue();
							Intrinsics.checkNotNullParameter(key, "name");
							Intrinsics.checkNotNullParameter(value, "value");
							final H_2 valueBody = d5.d_2.u(value, null);
							final StringBuilder sb = new StringBuilder("form-data; name=\"");
							final z_2 partDefaultType = B_2.e;
							// Escapes line feed, carriage return and double quote in the field
							// name: a"b becomes name="a%22b".
							for (int length = key.length(), index = 0; index < length; ++index) {
								final char ch = key.charAt(index);
								String escaped;
								if (ch != '\n') {
									if (ch != '\r') {
										if (ch != '\"') {
											sb.append(ch);
											continue;
										}
										escaped = "%22";
									}
									else {
										escaped = "%0D";
									}
								}
								else {
									escaped = "%0A";
								}
								sb.append(escaped);
							}
							sb.append('\"');
							final String string2 = sb.toString();
							Intrinsics.checkNotNullExpressionValue(string2, "StringBuilder().apply(builderAction).toString()");
							final U4.u_2 headersBuilder = new U4.u_2();
							headersBuilder.f("Content-Disposition", string2);
							final v_2 headers = headersBuilder.g();
							if (headers.f("Content-Type") != null) {
								throw new IllegalArgumentException("Unexpected header: Content-Type".toString());
							}
							if (headers.f("Content-Length") != null) {
								throw new IllegalArgumentException("Unexpected header: Content-Length".toString());
							}
							list2.add(new U4.A_2(headers, valueBody));
						}
						for (final U4.A_2 part : list) {
							Intrinsics.checkNotNullParameter(part, "part");
							list2.add(part);
						}
						if (!list2.isEmpty()) {
							final I_2 multipartBody = new B_2(boundary, formType, b_2.x(list2));
							final d_2 v2 = request.v();
							v2.k("POST", multipartBody);
							return chain.b(v2.c());
						}
						throw new IllegalStateException("Multipart body must have at least one part.".toString());
					}
					else {
						if (body instanceof s_2) {
							final s_2 formBody = (s_2)body;
							// formBody.a and formBody.b are read as parallel lists of names and
							// values, each passed through U4.b_2.f before signing. A blank value
							// is skipped, and since the body is rebuilt only from hashMap3, that
							// field is dropped. A repeated name keeps its last value, unlike GET,
							// which keeps the first.
							final List names = formBody.a;
							for (int size2 = names.size(), index = 0; index < size2; ++index) {
								final String decodedValue = U4.b_2.f((String)formBody.b.get(index), 0, 0, true, 3);
								if (!StringsKt.isBlank(decodedValue)) {
									treeMap.put(U4.b_2.f((String)names.get(index), 0, 0, true, 3), decodedValue);
								}
							}
							final HashMap hashMap3 = buildSignedParams(treeMap);
							final ArrayList<String> list3 = new ArrayList<String>();
							final ArrayList<String> list4 = new ArrayList<String>();
							// Keys and values pass through U4.b_2.b with the listed characters
							// before forming the new s_2, in hashMap3's iteration order.
							for (final Map.Entry entry3 : (Set<Map.Entry>) hashMap3.entrySet()) {
								final String key = (String)entry3.getKey();
								final String value = (String)entry3.getValue();
								Intrinsics.checkNotNullParameter(key, "name");
								Intrinsics.checkNotNullParameter(value, "value");
								list3.add(U4.b_2.b(key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
								list4.add(U4.b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
							}
							final s_2 signedFormBody = new s_2(list3, list4);
							final d_2 v3 = request.v();
							v3.k("POST", signedFormBody);
							return chain.b(v3.c());
						}
						// The body is read fully to get its text. A blank body yields no keys, so
						// the request is still rebuilt as a JSON object holding only the signing
						// fields.
						final i5.h_2 bodyBuffer = new i5.h_2();
						body.c(bodyBuffer);
						final String bodyText = bodyBuffer.Y();
						final HashMap<String, Object> jsonValues = new HashMap<String, Object>();
						// Any other body is treated as JSON text. If it is not a JSON object, the
						// error is printed and the request goes on unchanged, as it cannot hold the
						// signing fields.
						if (!StringsKt.isBlank(bodyText)) {
							try {
								final JSONObject jsonObject = new JSONObject(bodyText);
								final Iterator<String> keys = jsonObject.keys();
								Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
								while (keys.hasNext()) {
									final String jsonKey = keys.next();
									Intrinsics.checkNotNull(jsonKey);
									final String string3 = jsonObject.getString(jsonKey);
									Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
									// Only top-level keys are signed, each value read as a string;
									// the body sends each value with its own JSON type.
									treeMap.put(jsonKey, string3);
									jsonValues.put(jsonKey, jsonObject.get(jsonKey));
								}
							}
							catch (final Exception ex) {
								ex.printStackTrace();
								return chain.b(request);
							}
						}
						final HashMap hashMap4 = buildSignedParams(treeMap);
						// Body values are put back after signing. Where String.valueOf of the
						// parsed value equals the signed text, the value replaces it through
						// plainJson, so it is written with its own JSON type rather than as that
						// text.
						for (final Map.Entry<String, Object> entry4 : jsonValues.entrySet()) {
							// A signing field that the body also named keeps its signed value.
							if (String.valueOf(entry4.getValue()).equals(hashMap4.get(entry4.getKey()))) {
								hashMap4.put(entry4.getKey(), plainJson(entry4.getValue()));
							}
						}
						final G_2 moshi = this.jsonConverter;
						moshi.getClass();
						// JSON nulls from the body stay in it as nulls.
						final r_2 adapter = moshi.b(Map.class, U2.e_2.a, null).serializeNulls();
						final i5.h_2 jsonBuffer = new i5.h_2();
						try {
							if (false) {
								throw (IOException) null;
							}
							adapter.d(new T2.x_2(jsonBuffer), hashMap4);
						}
						catch (final IOException ex2) {
							// An IOException from the write surfaces as AssertionError, not as a
							// checked exception of this method.
							throw new AssertionError(ex2);
						}
						final H_2 jsonBody = d5.d_2.u(jsonBuffer.Y(), this.jsonMediaType);
						final d_2 v4 = request.v();
						v4.k("POST", jsonBody);
						return chain.b(v4.c());
					}
				}
				// Methods other than GET and POST on an allowed host pass through unsigned.
				return chain.b(request);
			}
		}
		return chain.b(request);
	}
}
