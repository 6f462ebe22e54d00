// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the base of an ad component's configuration (not com.alnolor.base.dao.BaseConfig).
package unnamed;

public class BaseConfig {
}
