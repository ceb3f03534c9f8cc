package com.dalmenex.wallpaper4k.framework.base.viewmodel

import marker.UiContract

/**
 * Ui 状态接口
 */
@UiContract
interface IUIState
