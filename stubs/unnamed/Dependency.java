// Stand-in for a dagger module dependency a provider method takes (an SDK internal under an invented name).
package unnamed;

public class Dependency {
    public Object value;
}
