/*
 * Sealed root for UI events shared across screens; every subclass must be in this package and
 * module.
 */
package com.dalmenex.wallpaper4k.framework.base.viewmodel

import marker.UiContract

@UiContract
sealed class CommonUiEvent : IUiEvent
