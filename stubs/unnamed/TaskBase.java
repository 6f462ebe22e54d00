package unnamed;

/**
 * Stands in for the task base AbstractBaseTask extends (a library internal under an invented name;
 * it adds nothing).
 */
public abstract class TaskBase {
}
