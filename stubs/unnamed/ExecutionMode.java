// Stand-in for com.otaliastudios:cameraview's engine orchestrator state that a scheduled task is
// bound to, under the name the camera code uses.
package unnamed;

public enum ExecutionMode {
    OFF, ENGINE, BIND, PREVIEW
}
