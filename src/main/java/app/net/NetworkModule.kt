package app.net

import app.http.HttpException
import app.httpcache.HttpDiskCacheInterceptor
import app.net.signing.RequestSigningInterceptor
import app.payment.api.PaymentApi
import app.wallpaper.api.WallpaperApi
import appcontext.AppContext
import com.dalmenex.wallpaper4k.network.moshi.adapter.BooleanAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Timeout
import provider.Providers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The HTTP stack: OkHttp (disk cache, then signing, then logging), Moshi with BooleanAdapter, and
 * Retrofit on Providers.provider's host. The API config slot must be set before first use.
 */
object NetworkModule {
    /** AES key and IV of the encrypted HTTP disk cache. */
    private const val CACHE_KEY = "W4kHttpCacheKey1"
    private const val CACHE_IV = "W4kHttpCacheIv01"

    // The disk cache runs before signing, so its file name comes from the unsigned URL and
    // stays the same from call to call.
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HttpDiskCacheInterceptor(AppContext.application, CACHE_KEY, CACHE_IV))
            .addInterceptor(RequestSigningInterceptor())
            .addInterceptor(HttpDiskCacheInterceptor())
            .build()
    }

    val moshi: Moshi by lazy { Moshi.Builder().add(BooleanAdapter()).build() }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Providers.provider.getHost())
            .client(okHttpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    val paymentApi: PaymentApi by lazy { retrofit.create(PaymentApi::class.java) }

    val wallpaperApi: WallpaperApi by lazy { retrofit.create(WallpaperApi::class.java) }
}

/**
 * Lets suspend API methods return kotlin.Result: a 2xx body becomes success, anything else
 * (an HTTP error, a network or parse failure) becomes failure.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any>> {
    override fun enqueue(callback: Callback<Result<Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
            }
        })
    }

    override fun execute(): Response<Result<Any>> = Response.success(
        try {
            toResult(delegate.execute())
        } catch (t: Exception) {
            Result.failure(t)
        }
    )

    private fun toResult(response: Response<Any>): Result<Any> {
        val body = response.body()
        return when {
            !response.isSuccessful -> Result.failure(HttpException(k5.Q_2(response)))
            body == null -> Result.failure(HttpException("HTTP ${response.code()} without a body"))
            else -> Result.success(body)
        }
    }

    override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
