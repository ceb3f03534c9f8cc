/*
 * Shared IUiAction supertype of InitWallpaperInfoAction and SetWallpaperAction that adds no
 * members.
 */
package app.payment.flow;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

public abstract class WallpaperUiAction implements IUiAction {

}
