// Stand-in for the Facebook SDK's suggested-events view task (not served): the text of the view it watches.
package unnamed;

public final class ViewEventTask {
    public final String viewText;

    public ViewEventTask(String viewText) {
        this.viewText = viewText;
    }
}
