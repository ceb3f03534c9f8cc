package app.ui

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The dialog BaseDialogFragment shows, built with the fragment's theme. */
class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme)
