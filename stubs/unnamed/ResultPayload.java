// Stand-in for com.otaliastudios:cameraview's VideoResult.Stub: what a finished video result is made of.
package unnamed;

public class ResultPayload {
    public Object file;
}
