// Stand-in for the scrambled AndroidX SavedStateHandle live value: h() sets the value it holds.
package unnamed;

public class SavedStateValue {
    public Object value;

    public void h(Object value) {
        this.value = value;
    }
}
