/*
 * Intercepts HTTP calls in one of two modes, chosen by kind. In the logging mode each call gets a
 * strictly increasing base-36 id. Its method, URL, headers and body are handed to the j object's
 * methods under that id, then the call proceeds, and the response, the elapsed time and any
 * failure are recorded under the same id. In the cache mode, a call whose u_2 tag has a @DiskCache
 * member is answered from a per-request file when that file is fresh and decrypts to text wrapped
 * in braces. Otherwise the network reply is read whole, encrypted into that file and returned with
 * a rebuilt body. The fields key, iv and logger hold different types per mode, so each branch
 * casts them to what its constructor stored.
 */
package app.httpcache;

import B0.j;

import U4.F_2;
import U4.I_2;
import U4.J_2;
import U4.K;
import U4.L_2;
import U4.M_2;
import U4.v_2;
import U4.x_2;
import U4.y_2;
import U4.z_2;

import Z4.h_2;

import android.app.Application;
import android.content.Context;

import app.cache.DiskCache;
import app.crypto.CipherUtil;

import d5.l_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import k5.u_2;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Protocol;

// kind 0 logs requests and responses, kind 1 serves annotated calls from an encrypted disk cache
public final class HttpDiskCacheInterceptor implements y_2
{
    /**
     * 0 selects the logging branch and any other value the cache branch; the two constructors set
     * only 0 or 1.
     */
    public final int kind;
    /**
     * Holds a j instance in mode 0 and the Application context in mode 1.
     */
    public final Object logger;
    /**
     * Holds a SimpleDateFormat in mode 0 and the cipher key string in mode 1.
     */
    public final Serializable key;
    /**
     * Holds an AtomicLong with the last issued id in mode 0 and the cipher iv string in mode 1.
     */
    public final Serializable iv;

    public HttpDiskCacheInterceptor()
    {
        kind = 0;
        logger = new j(1);
        // The pattern gives 11 digits (day, 12-hour clock hour, minute, second, millisecond),
        // which the logging branch parses as a long.
        key = new SimpleDateFormat("ddhhmmssSSS", Locale.US);
        iv = new AtomicLong();
    }

    /**
     * Both strings must be non-null; they are later passed to CipherUtil.encrypt and
     * CipherUtil.decrypt.
     */
    public HttpDiskCacheInterceptor(Application context, String key, String iv) {

        kind = 1;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iv, "iv");
        logger = context;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final K a(h_2 chain) {

        try {
            long startTime;
            F_2 request;
            j httpLoggingInterceptor;
            I_2 requestBody;
            v_2 headerList;

            switch (kind)
            {
                default:
                    Class<u_2> classObject = u_2.class;
                    k5.u_2 networkAccountKey;
                    K response;

                    // The request's tag map is read by class key; with no u_2 entry the call
                    // passes straight to chain.b untouched.
                    request = chain.e;

                    networkAccountKey = classObject.cast(((Map) request.h).get(u_2.class));
                    if (networkAccountKey == null)
                        response = chain.b(request);
                    else
                    {
                        DiskCache cacheRequestValue = networkAccountKey.c.getAnnotation(DiskCache.class);
                        if (cacheRequestValue == null)
                            response = chain.b(request);
                        else
                        {
                            String url = ((x_2) request.d).i_2;
                            // Only POST bodies join the cache key; other methods use an empty
                            // content string.
                            String method = "POST";
                            String content = "";
                            if (method.equals(request.e)) {
                                i5.h_2 buffer = new i5.h_2();
                                requestBody = (I_2) request.g;
                                if (requestBody != null) {
                                    requestBody.c(buffer);
                                }
                                Charset charset = Charset.defaultCharset();
                                // The body is written into a buffer and read back with the
                                // platform default charset.
                                content = buffer.N(charset);
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append(url);
                            sb.append("?");
                            sb.append(content);
                            // The file name is l_2.w0 of "url?content", so a GET to U keys on U
                            // followed by "?", and two POSTs to U with different bodies get
                            // different files.
                            String fileName = l_2.w0(sb.toString());
                            Context context = (Context) logger;
                            Intrinsics.checkNotNullParameter(context, "context");
                            File diskCacheFile = context.getExternalCacheDir();
                            // getExternalCacheDir is null while external storage is unavailable;
                            // the app's internal cache folder serves then.
                            String diskCachePath = (diskCacheFile != null ? diskCacheFile.getAbsolutePath(): context.getCacheDir().getAbsolutePath()) + "/httpCache";
                            File dir = new File(diskCachePath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            File file = new File(dir, fileName);
                            // The expiry is compared against a millisecond difference, so
                            // expiredTime is in milliseconds.
                            long expiredTime = cacheRequestValue.expiredTime();
                            Charset charset;
                            // File.lastModified gives 0 for a missing file, and the exists and
                            // length checks exclude missing and empty files. Example: expiredTime
                            // 60000 with a file written 30000 ms ago gives 30000 < 60000, so the
                            // file is used.
                            if (System.currentTimeMillis() - file.lastModified() < expiredTime && file.exists() && file.length() > 0) {
                                boolean error;
                                String jsonString;
                                charset = Charsets.UTF_8;
                                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                                // The reader goes to closeFinally on both paths, with the failure or
                                // with null.
                                try {
                                    jsonString = TextStreamsKt.readText(inputStreamReader);
                                } catch (Throwable t1) {
                                    try {
                                        throw t1;
                                    } finally {
                                        CloseableKt.closeFinally(inputStreamReader, t1);
                                    }
                                }
                                CloseableKt.closeFinally(inputStreamReader, null);
                                // error is passed as the ignoreCase argument of both brace checks.
                                error = false;
                                try {
                                    // A decrypt failure becomes "", which fails the length test
                                    // below, so the call falls through to the network.
                                    jsonString = CipherUtil.decrypt((String)key,(String)iv,jsonString);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    jsonString = "";
                                }
                                // Only text starting with "{" and ending with "}" is served;
                                // anything else leads to a network call that rewrites the file.
                                if (jsonString.length() > 0 && StringsKt.startsWith(jsonString, "{", error) && StringsKt.endsWith(jsonString, "}", error)) {
                                    // The cached answer is built from scratch: code 200, message
                                    // "from disk cache", HTTP_2, the original request, and a UTF-8
                                    // body with no content type.
                                    J_2 builder2 = new J_2();
                                    builder2.c = 200;
                                    Charset charset2 = Charsets.UTF_8;
                                    i5.h_2 buffer2 = new i5.h_2();
                                    Intrinsics.checkNotNullParameter(charset2, "charset");
                                    buffer2.k0(jsonString, 0, jsonString.length(), charset2);
                                    builder2.g = new L_2(null, Long.valueOf(buffer2.d), buffer2, 0);
                                    builder2.a = request;
                                    builder2.d = "from disk cache";
                                    builder2.b = Protocol.HTTP_2;
                                    return builder2.a();
                                }
                            }
                            K httpResponse = chain.b(request);
                            M_2 result1 = httpResponse.i;

                            if (result1 != null) {

                                // The whole body is held in one byte array, so lengths above
                                // 2147483647 are refused before reading.
                                long goodSize = result1.a();
                                if (goodSize > 2147483647L)
                                    throw new IOException("Cannot buffer entire body for content length: " + goodSize);
                                i5.j source = result1.f();
                                byte bytes[];

                                try {
                                    // The source is closed whether the full read succeeds or
                                    // throws.
                                    bytes = source.E();
                                } catch (Throwable t1) {
                                    try {
                                        throw t1;
                                    } finally {
                                        CloseableKt.closeFinally(source, t1);
                                    }
                                }
                                CloseableKt.closeFinally(source, null);
                                int len = bytes.length;
                                // -1 means the length is unknown and skips the check. Example: a
                                // declared 100 with 98 bytes read throws.
                                if ((goodSize != -1L) && (goodSize != len)) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append("Content-Length (");
                                    sb2.append(goodSize);
                                    sb2.append(") and stream length (");
                                    sb2.append(len);
                                    sb2.append(") disagree");
                                    throw new IOException(sb2.toString());
                                }
                                charset = Charsets.UTF_8;
                                String text = new String(bytes, charset);


                                // Only code-200 bodies are stored. An encrypt failure writes "",
                                // and like the empty file below it is never served because a file
                                // must have length above zero.
                                if (httpResponse.f == 200) {       // it is good response
                                    String response_body;
                                    try {
                                       response_body = CipherUtil.encrypt((String)key,(String)iv,text);
                                    }

                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                        response_body = "";
                                    }
                                    FilesKt.writeText(file, response_body, Charsets.UTF_8);
                                } else {
                                    FilesKt.writeText(file, "", Charsets.UTF_8);               // cache with empty string when response not good
                                }
                                // The original body stream was consumed by the read, so the
                                // response is rebuilt around a new buffer with the same bytes and
                                // the original content type.
                                J_2 builder = httpResponse.l();
                                z_2 responseBody = result1.b();
                                i5.h_2 buffer3 = new i5.h_2();
                                buffer3.c0(bytes);
                                Long resultLong = Long.valueOf(bytes.length);
                                builder.g = new L_2(responseBody,resultLong.longValue(), buffer3, 0);
                                response = builder.a();
                            } else {
                                // A response with no body is returned as is and no file is
                                // written.
                                response = httpResponse;
                            }
                        }
                    }
                    return response;

                case 0:
                    String requestUniqueName;

                    F_2 request1 = chain.e;
                    // Locking on the interceptor keeps two concurrent calls from reading the same
                    // last id and issuing it twice.
                    synchronized (this) {
                        long millis = Long.parseLong(((SimpleDateFormat) key).format(new Date()));
                        long currentSerialLong = ((AtomicLong) iv).get();

                        AtomicLong atomicLong;
                        long nextSerialLong;

                        // The formatted value can be smaller than the last id, for example after a
                        // month or 12-hour rollover, or equal within one millisecond. Example:
                        // last 5030709123 and now 5030709123 gives 5030709124, so ids keep rising.
                        if (millis > currentSerialLong)
                            nextSerialLong = millis;
                        else
                            nextSerialLong = currentSerialLong + 1L;
                        atomicLong = ((AtomicLong) iv);
                        atomicLong.set(nextSerialLong);
                        // Base 36 shortens the id; 35 gives "z" and 36 gives "10".
                        requestUniqueName = Long.toString(nextSerialLong, 36);
                    }
                    startTime = System.currentTimeMillis();

                    j httpLoggingInterceptor_2 = (j) logger;
                    // The discarded getClass() call throws a NullPointerException if logger is
                    // null; j.X below is static.
                    httpLoggingInterceptor_2.getClass();
                    j.X(3, requestUniqueName, (String) request1.e);

                    j.X(1, requestUniqueName, ((x_2) request1.d).i_2);
                    j.X(2, requestUniqueName, (String.valueOf(System.currentTimeMillis())));

                    // request2 is the copy that is sent and whose body is logged, while the header
                    // loop reads request1.
                    F_2 request2 = request1.v().c();
                    i5.h_2 buffer_2 = new i5.h_2();

                    requestBody = (I_2) request2.g;
                    if (requestBody != null) {

                        z_2 contentType = requestBody.b();
                        if (contentType != null) {
                            Character obj4 = Character.valueOf(':');
                            char obj5 = ' ';
                            // Concatenating the Character ':' and char ' ' gives lines such as
                            // "Content-Type: <type>".
                            j.X(4, requestUniqueName, "Content-Type" + obj4 + obj5 + contentType.a);
                        }
                        long contentLength = requestBody.a();
                        // -1 marks an unknown body length, for which no line is emitted.
                        if (contentLength != -1L) {
                            Character obj4 = Character.valueOf(':');
                            char obj5 = ' ';
                            j.X(4, requestUniqueName, "Content-Length" + obj4 + obj5 + contentLength);
                        }
                    }
                    headerList = (v_2) request1.f;
                    for (String key2 : (Set<String>) headerList.i()) {
                        // These two names are skipped, ignoring case, because the body already
                        // supplied them above.
                        if (!"Content-Type".equalsIgnoreCase(key2) && !"Content-Length".equalsIgnoreCase(key2)) {
                            Character obj5 = Character.valueOf(':');
                            char obj6 = ' ';
                            j.X(4, requestUniqueName, key2 + obj5 + obj6 + headerList.f(key2));

                        }
                    }

                    if (requestBody != null) {
                        Charset charset = Charset.defaultCharset();
                        // The body is written into a buffer and decoded with the platform default
                        // charset before going to Y.
                        requestBody.c(buffer_2);
                        String data = buffer_2.N(charset);
                        httpLoggingInterceptor = (j) logger;
                        httpLoggingInterceptor.Y(5, requestUniqueName, data);
                    }
                    try {
                        K resultResponse = chain.b(request2);
                        j httpLoggingInterceptor2 = (j) logger;
                        httpLoggingInterceptor2.b0(resultResponse, requestUniqueName);
                        // The elapsed time runs from just after id issue, so it includes the time
                        // spent logging the request.
                        long endTime = System.currentTimeMillis() - startTime;
                        j httpLoggingInterceptor3 = (j) logger;
                        httpLoggingInterceptor3.Z(requestUniqueName, 7, 0, String.valueOf(endTime));
                        httpLoggingInterceptor3.Z(requestUniqueName, 11, 0, "-->");
                        return resultResponse;
                    }
                    catch (Exception e) {
                        // Only Exception is caught here; other Throwables skip the failure, time
                        // and "-->" records and reach the outer catch.
                        httpLoggingInterceptor = (j) logger;
                        httpLoggingInterceptor.Z(requestUniqueName, 12, 0, e.getLocalizedMessage());
                        long delta = System.currentTimeMillis() - startTime;
                        j httpLoggingInterceptor5 = (j) logger;
                        httpLoggingInterceptor5.Z(requestUniqueName, 7, 0, String.valueOf(delta));
                        httpLoggingInterceptor5.Z(requestUniqueName, 11, 0, "-->");
                        // The failure is rethrown after being recorded, so the caller still sees
                        // it.
                        throw e;

                    }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler while checked
            // IOExceptions leave a() undeclared.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
