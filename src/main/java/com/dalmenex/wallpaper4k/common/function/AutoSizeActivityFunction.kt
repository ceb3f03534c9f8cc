/*
 * Empty class whose Class object CommonAppComponent registers with FunctionRegistry.
 */
package com.dalmenex.wallpaper4k.common.function

internal class AutoSizeActivityFunction
