// Stand-in for the Android 16 class that Robolectric's wallpaper shadow names; SDK 35 has none.
package android.app.wallpaper;

public final class WallpaperDescription {
}
