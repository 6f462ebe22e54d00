// Stand-in for an internal of AndroidX Fragment (DefaultSpecialEffectsController's effect info, not public): ends one special effect of an operation.
package unnamed;

public class SpecialEffectInfo {
    public Runnable onComplete;
    public boolean completed;

    public void completeSpecialEffect() {
        if (completed) return;
        completed = true;
        if (onComplete != null) onComplete.run();
    }
}
