// Stand-in for com.otaliastudios:cameraview's GL texture-program binding (no GL here).
package unnamed;

public final class ShaderBinding {
}
