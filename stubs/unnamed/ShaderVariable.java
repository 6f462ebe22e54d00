// Stand-in for com.otaliastudios:cameraview's GL program location (attribute 1 or uniform 2) of a
// shader variable, by name.
package unnamed;

public final class ShaderVariable {
    public final int program;
    public final int type;
    public final String name;

    public ShaderVariable(int program, int type, String name) {
        this.program = program;
        this.type = type;
        this.name = name;
    }
}
