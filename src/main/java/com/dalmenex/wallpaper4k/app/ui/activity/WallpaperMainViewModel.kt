package com.dalmenex.wallpaper4k.app.ui.activity

import androidx.lifecycle.ViewModel

/** The main shell's view model; the shell keeps no state of its own. */
class WallpaperMainViewModel : ViewModel()
