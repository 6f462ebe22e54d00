// Stand-in for Flogger's logging context (the backend's shared metadata holder).
package unnamed;

public final class LogContext {
}
