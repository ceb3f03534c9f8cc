/*
 * Shared IUiEvent supertype, extended by StartWallpaperServiceAction, that adds no members.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiEvent;

public abstract class WallpaperUiEvent implements IUiEvent {

}
