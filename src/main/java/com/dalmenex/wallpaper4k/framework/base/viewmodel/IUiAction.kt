package com.dalmenex.wallpaper4k.framework.base.viewmodel

import marker.UiContract

/**
 * Ui 行为接口
 */
@UiContract
interface IUiAction
