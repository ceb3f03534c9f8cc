package app.payment.flow;

/** Not enough coins to unlock the wallpaper: the detail screen leaves for the shop. */
public final class DismissEvent extends WallpaperUiEvent {

    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    @Override
    public final String toString() {
        return "DismissEvent";
    }
}
