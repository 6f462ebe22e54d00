// Stand-in for Google Mobile Ads' JS-engine factory (SDK internal), only null-checked by DispatchAdapter.
package unnamed;

public class JsEngineFactory {
}
