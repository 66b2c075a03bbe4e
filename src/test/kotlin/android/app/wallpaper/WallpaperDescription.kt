// Robolectric 4.18.1 的 ShadowWallpaperManager 引用这个 SDK 36 的类；sdk 35 下补空类
package android.app.wallpaper

class WallpaperDescription
