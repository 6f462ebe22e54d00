package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36)
 * class in its fields and methods, and android-all 15 (SDK 35) lacks it, so every WallpaperManager
 * call under Robolectric failed with NoClassDefFoundError while the shadow's methods were read. A
 * Gradle build has it from the compile SDK's android.jar; android-all 16's own copy is Java 21
 * bytecode and won't load on Java 17. On SDK 35 the shadow only stores null in these fields.
 */
public final class WallpaperDescription {
}
