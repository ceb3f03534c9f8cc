package app.mvi.effect

/** Effects a view model sends to its screen (see app.ext.bindViewModel). */
sealed class UiEffect

object ShowLoadingEffect : UiEffect()

object HideLoadingEffect : UiEffect()

/** A message to show: the string [resId], or [text] when it is set. */
class MessageEffect(@JvmField val resId: Int, @JvmField val status: Int, @JvmField val text: String?) : UiEffect()
