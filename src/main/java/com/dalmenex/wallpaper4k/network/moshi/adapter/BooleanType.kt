/*
 * Moshi qualifier that sends a field through BooleanAdapter's integer mapping; runtime retention
 * lets Moshi see it.
 */
package com.dalmenex.wallpaper4k.network.moshi.adapter

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class BooleanType
