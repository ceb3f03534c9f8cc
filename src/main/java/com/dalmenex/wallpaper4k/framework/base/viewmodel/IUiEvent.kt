package com.dalmenex.wallpaper4k.framework.base.viewmodel

import marker.UiContract

/**
 * Ui 事件接口
 */
@UiContract
interface IUiEvent
