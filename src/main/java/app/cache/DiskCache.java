package app.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit method whose replies HttpDiskCacheInterceptor keeps on disk; a stored reply
 * younger than expiredTime milliseconds is served without the network.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DiskCache {
    long expiredTime();
}
